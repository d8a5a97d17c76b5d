/*
 * Receives audience notification messages from JMS, unmarshals and validates them, routes each one
 * by feed content type to the closings or weather-alert helper, logs the outcome and requeues
 * failed deliveries with a delay. onMessage drives this flow and calls
 * retryNotificationMessageWithDelay only when the helper's config reports a status other than
 * SUCCESS that is eligible for retry. The retry counter travels inside the message DTO, so each
 * requeued message carries its own incremented count. The retry limit and the delay come from
 * per-company configuration looked up through CompanyThreadLocal, so a thread without a company id
 * gets no retries.
 */
package com.calrerix.feeds.jms;

import com.calrerix.feeds.audience.ClosingsBusinessHelper;
import com.calrerix.feeds.audience.WeatherAlertBusinessHelper;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.jobs.config.AudienceNotifierConfig;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.feeds.utils.FeedInitConfigUtil;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

public class AudienceMessageListener implements MessageListener {

	/** The log. */
	private static FeedServiceLogger log = FeedServiceLogger.getLogger(AudienceMessageListener.class);


	/* (non-Javadoc)
	 * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
	 */
	public void onMessage(Message message) {
		// Stays null if the id cannot be read; processing goes on, and null is then passed as the
		// parent id on retry.
		String jmsMessageId = null;
		try {
			jmsMessageId = message.getJMSMessageID();
		}
		catch (JMSException e) {
			log.fatal("cannot get jmsMessageId");
		}
		if(AudienceUtil.isAudienceFatalLoggerEnabled()){
			log.fatal("begin : AudienceMessageListener.onMessage()");
			log.fatal(String.format("JMS Message Received :  Message ID is [%s] ",jmsMessageId));
		}

		AudienceNotificationMessageDTO notifyMsgDTO = null;

		notifyMsgDTO = AudienceUtil.unMarshalMessage(message);

		// The result of unMarshalMessage is not yet checked here, hence the null guard around the
		// id.
		log.fatal("Audience alert tracking::Thread ID "+Thread.currentThread().getId()+"::"+"End sendMsgToAudienceQueue. Notification Message ID [%s], Current time: [%s]",notifyMsgDTO == null ? null : notifyMsgDTO.getId(),DateUtil.getCurrentGMTTimeAsString());

		boolean isValid = AudienceUtil.validateAudienceMessage(notifyMsgDTO);
		if(!isValid){
			log.fatal("Audience alert tracking::Thread ID "+Thread.currentThread().getId()+"::"+"valid failed on AudienceUtil.validateAudienceMessage(notifyMsgDTO)"+notifyMsgDTO);
			return;
		}

		AudienceNotifierConfig config = null;

		FeedContentTypeEnum feedContentType = FeedContentTypeEnum.getType(Long.valueOf(notifyMsgDTO.getFeedContentTypeId().longValue()));
		AudienceProviderEnum audienceProvider = AudienceProviderEnum.getType(notifyMsgDTO.getFeedProviderName());

		// Only closings and weather produce a config; every other content type leaves config null,
		// so nothing is logged or retried.
		switch(feedContentType) {

		case CONTENT_TYPE_CLOSINGS :
			config = ClosingsBusinessHelper.processClosingDetailMessage(notifyMsgDTO, audienceProvider);
			break;

		case CONTENT_TYPE_WEATHER :
			config = WeatherAlertBusinessHelper.processWeatherAlertMessage(notifyMsgDTO, audienceProvider);
			break;

		default:
		{
			//No Business Action Required for any other message.
		}
		}

		if(config != null){
			AudienceUtil.updateLogNotification(config.getAudienceContent());
		}

		// Both conditions must hold: a status other than SUCCESS alone does not trigger a retry
		// unless the content is also marked eligible.
		if(config != null
				&& (AudienceStatusEnum.SUCCESS != config.getAudienceContent().getMessageStatus() && config.getAudienceContent().isEligibleForRetry())){
			// Copies the helper's count into the DTO, so the retry method increments from that
			// value rather than from the count the message arrived with.
			notifyMsgDTO.setRetryCount(config.getRetryCount());
			retryNotificationMessageWithDelay(notifyMsgDTO, jmsMessageId);
		}
	}

	/**
	 * Retry notification message with delay.
	 *
	 * @param audienceMsg the audience msg
	 * @param parentJmsMsgId parent JMS message id if it is a retry message
	 */
	public void retryNotificationMessageWithDelay(AudienceNotificationMessageDTO audienceMsg, String parentJmsMsgId){

		if(AudienceUtil.isAudienceFatalLoggerEnabled()){
			log.fatal("Audience alert tracking::Thread ID "+Thread.currentThread().getId()+"::"+"Entry retryNotificationMessageWithDelay");
		}

		boolean msgStatus = false;
		
		// If either id is -1, or the lookup throws, maxRetryCount stays 0 and the check below
		// rejects every retry.
		long globalCompanyId = CompanyThreadLocal.getCompanyId();
		long globalGroupId = FeedInitConfigUtil.getGlobalGroupIdByCompanyId(CompanyThreadLocal.getCompanyId());
		Integer maxRetryCount = 0;
		if(globalCompanyId != -1L
				&& globalGroupId != -1L){
			try {
				maxRetryCount = ConfigurationPropertyUtil.getInstance().getInteger(globalCompanyId, globalGroupId, "AUDIENCE.MSG.MAX.RETRIES");
			}
			catch (Exception e) {
				maxRetryCount = 0;
			}
		}
		
		int retryCount = audienceMsg.getRetryCount();

		// For example, with a limit of 3 a message arriving with count 2 is resent with count 3;
		// if that one fails, 3 < 3 is false and retrying stops. A null limit also stops it.
		if(maxRetryCount != null && retryCount < maxRetryCount){
			try {
				retryCount++;
				audienceMsg.setRetryCount(retryCount);
				// The count is kept on both the DTO and its data object so that they agree.
				audienceMsg.getDataObject().setRetryCount(audienceMsg.getRetryCount());
				Integer timeToDelay = 0;
				if(globalCompanyId != -1L
						&& globalGroupId != -1L){
					try {
						timeToDelay = ConfigurationPropertyUtil.getInstance().getInteger(globalCompanyId, globalGroupId, "AUDIENCE.MSG.DELAY.FOR.RETRY");
					}
					catch (Exception e) {
						timeToDelay = 0;
					}
				}
				// The configuration lookup may return null, which is treated as a delay of 0.
				timeToDelay = timeToDelay != null? timeToDelay : 0;
				JmsMsgConfig jmsMsgConfig = new JmsMsgConfig();
				jmsMsgConfig.setTimeToDelay(timeToDelay);
				// The message being retried becomes the reference id of the new message.
				jmsMsgConfig.setJmsMsgRefId(parentJmsMsgId);
				msgStatus = AudienceUtil.sendMsgToAudienceQueue(audienceMsg, jmsMsgConfig);
				if(AudienceUtil.isAudienceFatalLoggerEnabled()){
					log.fatal(" Retrying message for object id : "+audienceMsg.getId()+ " Retry Count :  "+ retryCount +"  parent message id : "+parentJmsMsgId);
				}
			} 
			catch (Exception e) {
				// Failures while requeueing are only logged; msgStatus stays false and the message
				// is not retried again here.
				log.fatal("Error occurred while re-sending JMS Message of : "+ audienceMsg, e);
			}
		}

		if(msgStatus){
			if(AudienceUtil.isAudienceFatalLoggerEnabled()){
				log.fatal("Successfully Resent the Message to  the queue for : "+ audienceMsg);	
			}
		}

		if(AudienceUtil.isAudienceFatalLoggerEnabled()){
			log.fatal("end : AudienceMessageListener.retryNotificationMessageWithDelay()");
		}

		if(AudienceUtil.isAudienceFatalLoggerEnabled()){
			log.fatal("Audience alert tracking::Thread ID "+Thread.currentThread().getId()+"::"+"End retryNotificationMessageWithDelay");
		}
	}


}
