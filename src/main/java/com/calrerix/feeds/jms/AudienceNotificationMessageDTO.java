package com.calrerix.feeds.jms;

import com.calrerix.feeds.jobs.dto.AudienceContentDTO;

import java.io.Serializable;

/**
 * Payload of the audience JMS ObjectMessage: one audience content to notify, with the closing
 * detail or weather alert it came from as parent object. Everything it holds must be
 * Serializable.
 */
public class AudienceNotificationMessageDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private Long feedContentTypeId;
	private String feedProviderName;
	private AudienceContentDTO dataObject;
	/** A ClosingDetailDTO or a WeatherAlertMessageDTO. */
	private Object parentObject;
	/** Starts at 0, the first send. */
	private Integer retryCount = 0;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFeedContentTypeId() {
		return feedContentTypeId;
	}

	public void setFeedContentTypeId(Long feedContentTypeId) {
		this.feedContentTypeId = feedContentTypeId;
	}

	public String getFeedProviderName() {
		return feedProviderName;
	}

	public void setFeedProviderName(String feedProviderName) {
		this.feedProviderName = feedProviderName;
	}

	public AudienceContentDTO getDataObject() {
		return dataObject;
	}

	public void setDataObject(AudienceContentDTO dataObject) {
		this.dataObject = dataObject;
	}

	public Object getParentObject() {
		return parentObject;
	}

	public void setParentObject(Object parentObject) {
		this.parentObject = parentObject;
	}

	public Integer getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(Integer retryCount) {
		this.retryCount = retryCount;
	}

	@Override
	public String toString() {
		return "AudienceNotificationMessageDTO [id=" + id + ", feedContentTypeId=" + feedContentTypeId
				+ ", feedProviderName=" + feedProviderName + ", retryCount=" + retryCount + "]";
	}
}
