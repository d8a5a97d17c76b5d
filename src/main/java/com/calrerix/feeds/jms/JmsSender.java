package com.calrerix.feeds.jms;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.commons.lang.time.DateUtils;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 * jmsTemplate must be set before either send method is called.
 */
public class JmsSender {
	
	/** The Constant JOB_NAME. */
	private static final String JOB_NAME = "JobName";
	
	/** The Constant JMS_JBOSS_SCHEDULED_DELIVERY. */
	private static final String JMS_JBOSS_SCHEDULED_DELIVERY = "JMS_JBOSS_SCHEDULED_DELIVERY";
	
	/** The log. */
	private static Log log = LogFactoryUtil.getLog(JmsSender.class);
	
	/** The jms template. */
	private JmsTemplate jmsTemplate;
	
	/**
	 * Gets the jms template.
	 *
	 * @return the jms template
	 */
	public JmsTemplate getJmsTemplate() {
		return jmsTemplate;
	}
	
	/**
	 * Sets the jms template.
	 *
	 * @param jmsTemplate the new jms template
	 */
	public void setJmsTemplate(final JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}	

	/**
	 * Send object message.
	 *
	 * @param jobName the job name
	 * @param obj the obj
	 * @param jmsMsgConfig the jms msg config
	 */
	public void sendObjectMessage(final String jobName, final Serializable obj, final JmsMsgConfig jmsMsgConfig) {
		// The template supplies the session and calls this creator to build the message it sends.
		jmsTemplate.send(new MessageCreator() {
			public Message createMessage(Session session) throws JMSException {
				ObjectMessage msg = session.createObjectMessage();
				if(jmsMsgConfig != null){
					if(jmsMsgConfig.getTimeToDelay() != null){
						// The delay is added in seconds to the current instant; the GMT calendar
						// does not change the epoch millis. With 30, the delivery time is now plus
						// 30000 ms.
						Date date = DateUtils.addSeconds(Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime(), jmsMsgConfig.getTimeToDelay());
						if(log.isDebugEnabled()){
							log.debug(" Delayed JMS message is being scheudled at " + date);
						}
						// This holds epoch millis for JBoss scheduled delivery. getTimeToDelay
						// never returns null, so every send with a config gets this property, even
						// at 0 delay.
						msg.setLongProperty(JMS_JBOSS_SCHEDULED_DELIVERY, date.getTime());
					}
					if(jmsMsgConfig.getJmsMsgRefId() != null){
						// This is skipped when no reference is set, leaving the provider's default
						// correlation.
						msg.setJMSCorrelationID(jmsMsgConfig.getJmsMsgRefId());
					}
				}
				// JobName is set on every message, whether or not a config was passed.
				msg.setStringProperty(JOB_NAME, jobName);
				msg.setObject(obj);
				return msg;
			}
		});
	}

	/**
	 * Send text message.
	 *
	 * @param jobName the job name
	 * @param text the text
	 * @param jmsMsgConfig the jms msg config
	 */
	public void sendTextMessage(final String jobName, final String text, final JmsMsgConfig jmsMsgConfig) {
		// The header rules are the same as sendObjectMessage; only the body type differs.
		jmsTemplate.send(new MessageCreator() {
			public Message createMessage(Session session) throws JMSException {
				TextMessage msg = session.createTextMessage();
				if(jmsMsgConfig != null){
					if(jmsMsgConfig.getTimeToDelay() != null){
						Date date = DateUtils.addSeconds(Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime(), jmsMsgConfig.getTimeToDelay());
						if(log.isDebugEnabled()){
							log.debug(" Delayed JMS message is being scheudled at " + date);
						}
						msg.setLongProperty(JMS_JBOSS_SCHEDULED_DELIVERY, date.getTime());
					}
					if(jmsMsgConfig.getJmsMsgRefId() != null){
						msg.setJMSCorrelationID(jmsMsgConfig.getJmsMsgRefId());
					}
				}
				msg.setStringProperty(JOB_NAME, jobName);
				msg.setText(text);
				return msg;
			}
		});
	}

}
