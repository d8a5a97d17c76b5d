package com.calrerix.feeds.jms;

import java.io.Serializable;

/**
 * Per-send options read by JmsSender: a delay in seconds and a correlation reference.
 */
public class JmsMsgConfig implements Serializable{

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** timeToDelayinSeconds. */
	private Integer timeToDelay = new Integer(0);
	
	/** The jms msg ref id. */
	private String jmsMsgRefId = null;

	/**
	 * Gets the jms msg ref id.
	 *
	 * @return the jms msg ref id
	 */
	public String getJmsMsgRefId() {
		return jmsMsgRefId;
	}

	/**
	 * Sets the jms msg ref id.
	 *
	 * @param jmsMsgRefId the new jms msg ref id
	 */
	public void setJmsMsgRefId(String jmsMsgRefId) {
		this.jmsMsgRefId = jmsMsgRefId;
	}

	/**
	 * Gets the time to delay.
	 *
	 * @return the time to delay
	 */
	public Integer getTimeToDelay() {
		// Null is replaced by 0 on read, so this never returns null.
		if(this.timeToDelay == null){
			this.timeToDelay = new Integer(0);
		}
		return timeToDelay;
	}

	/**
	 * Sets the time to delay.
	 *
	 * @param timeToDelay the new time to delay
	 */
	public void setTimeToDelay(Integer timeToDelay) {
		this.timeToDelay = timeToDelay;
	}
			
	@Override
	public String toString() {
		return "JmsMsgConfig [timeToDelay=" + timeToDelay + ", jmsMsgRefId="
				+ jmsMsgRefId + "]";
	}
}
