/*
 * Builds a string-to-string request parameter map and a request URL from an external content
 * function's settings. setExtFunctionDTO takes the URL from the DTO and copies each recognised
 * argument's value into the map under its key, while the public setters add the remaining keys
 * directly. Because every setter writes to the same map, a later write to a key replaces an
 * earlier one, so the order of calls decides the final value. getRequestParameters hands out that
 * map itself.
 */
package com.calrerix.feeds.audience.dto;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class SSMAudienceConfiguration extends AudienceConfiguration {
	private static final long serialVersionUID = 2L;
	public static String STR_TRUE = "true";
	public static String STR_FALSE = "false";
	// Config parameter keys
	public static String AFFILLIATE_GUID = "txtAffiliateGUID";
	public static String MESSAGE_TYPE = "txtMessageType";
	public static String DELIVERY_METHOD = "txtDeliveryMethod";
	public static String MESSAGE_NAME = "txtMessageName";
	public static String AUDIENCE_GUID = "txtAudienceGUID";
	public static String SUBJECT = "txtSubject";
	public static String EMAIL_BODY = "txtBody";
	public static String IMPORT_FROM_URL = "txtImport";
	public static String IMPORT_NOW = "txtImportNow";
	public static String IMPORT_URL = "txtImportURL";
	public static String SCHEDULE_DATE = "txtScheduleDate";
	public static String SCHEDULE_TIME = "txtScheduleTime";
	public static String READ_TRACKING = "txtReadTracking";
	public static String LINK_TRACKING = "txtLinkTracking";
	public static String FROM_EMAIL_ADDRESS = "txtFromEmailAddress";
	public static String FORWARD_TO_EMAIL_ADDRESS = "txtForwardToAddress";
	public static String CONFIRMATION_EMAIL_ADDRESS = "txtConfirmationEmailAddress";
	public static String TEST_EMAIL_ADDRESS = "txtTestEmailAddress";
	public static String SMS_MESSAGE_TYPE = "txtSMSMessageType";
	public static String SMS_MESSAGE_SUBJECT = "txtSMSMessageSubject";
	public static String SMS_MESSAGE_BODY = "txtSMSMessageBody";
	public static String IS_BREAKING_NEWS = "txtIsBreakingNews";
	
	
	/**
	 * The last DTO passed to setExtFunctionDTO, null included.
	 */
	private ExternalContentFunctionDTO extFunctionDTO = null;
	private String requestURL;
	/**
	 * Shared by every setter; 12 is only an initial capacity, and HashMap grows beyond it and
	 * accepts null values.
	 */
	private Map<String,String> requestParameters = new HashMap<String,String>(12);
	
	/**
	 * Stores the DTO first even when it is null; a null DTO leaves the request URL and existing
	 * parameters untouched, and a second DTO adds to the earlier parameters rather than clearing
	 * them.
	 */
	public void setExtFunctionDTO(ExternalContentFunctionDTO dto) {
		this.extFunctionDTO = dto;
		if(dto != null) {
			// Copied even when the DTO's URL is null, which replaces a URL taken from an earlier
			// DTO.
			setRequestURL(dto.getUrl());
		}
		// Apply configuration parameters		
		if(dto != null && CollectionUtils.isNotEmpty(dto.getFunctionArguments())) {
			// Thirteen argument names are recognised; the subject, message name, audience GUID,
			// import and import-URL, SMS and breaking-news keys are skipped here and can only come
			// from the public setters.
			for(ExternalFunctionArgumentDTO arguentDTO : dto.getFunctionArguments()) {
				if(arguentDTO != null) {
					// Calling equals on the constant means an argument with a null name matches
					// nothing rather than throwing. Example: arguments txtSubject="Hi" and
					// txtBody="B" leave only txtBody=B in the map.
					if(AFFILLIATE_GUID.equals(arguentDTO.getName())) {
						setAffilliateGUId(arguentDTO.getValue());
					}else if(MESSAGE_TYPE.equals(arguentDTO.getName())) {
						setMessageType(arguentDTO.getValue());
					}else if(TEST_EMAIL_ADDRESS.equals(arguentDTO.getName())) {
						setTestEmailAddress(arguentDTO.getValue());
					}else if(DELIVERY_METHOD.equals(arguentDTO.getName())) {
						setDeliveryMethod(arguentDTO.getValue());
					}else if(EMAIL_BODY.equals(arguentDTO.getName())) {
						setEmailBody(arguentDTO.getValue());
					}else if(FROM_EMAIL_ADDRESS.equals(arguentDTO.getName())) {
						setFromEmailAddress(arguentDTO.getValue());
					}else if(FORWARD_TO_EMAIL_ADDRESS.equals(arguentDTO.getName())){
						setForwardEmailAddress(arguentDTO.getValue());
					}else if(CONFIRMATION_EMAIL_ADDRESS.equals(arguentDTO.getName())) {
						setConfirmationEmailAddress(arguentDTO.getValue());
					}else if(SCHEDULE_DATE.equals(arguentDTO.getName())) {
						setScheduleDate(arguentDTO.getValue());
					}else if(SCHEDULE_TIME.equals(arguentDTO.getName())) {
						setScheduleTime(arguentDTO.getValue());
					}else if(IMPORT_NOW.equals(arguentDTO.getName())) {
						setImportNow(arguentDTO.getValue());
					}else if(READ_TRACKING.equals(arguentDTO.getName())) {
						setReadTracking(arguentDTO.getValue());
					}else if(LINK_TRACKING.equals(arguentDTO.getName())){
						setLinkTracking(arguentDTO.getValue());
					}
				}
			}
		}
	}
	
	/**
	 * Private like most setters fed by the loop, so these keys can only be set from a DTO's
	 * arguments; setEmailBody and setImportNow are the public exceptions.
	 */
	private void setMessageType(String msgType) {
		requestParameters.put(SSMAudienceConfiguration.MESSAGE_TYPE, msgType);
	}


	private void setAffilliateGUId(String affilliateGUID) {
		requestParameters.put(SSMAudienceConfiguration.AFFILLIATE_GUID, affilliateGUID);
	}
	
	public void setAudienceGUID(String audienceGUID) {
		requestParameters.put(SSMAudienceConfiguration.AUDIENCE_GUID, audienceGUID);
	}

	/**
	 * Public and also matched in setExtFunctionDTO, so whichever runs last wins: setEmailBody("A")
	 * followed by a txtBody argument of "B" leaves B.
	 */
	public void setEmailBody(String body) {
		requestParameters.put(SSMAudienceConfiguration.EMAIL_BODY, body);
	}
	
	public void setImportFromURL(String importFromURL) {
		requestParameters.put(SSMAudienceConfiguration.IMPORT_FROM_URL, importFromURL);
	}
	
	public void setImportURL(String importURL) {
		requestParameters.put(SSMAudienceConfiguration.IMPORT_URL, importURL);
	}
	
	public void setMessageName(String messageName) {
		requestParameters.put(SSMAudienceConfiguration.MESSAGE_NAME, messageName);
	}

	public void setSubject(String subject) {
		requestParameters.put(SSMAudienceConfiguration.SUBJECT, subject);
	}

	private void setFromEmailAddress(String fromEmailAddress) {
		requestParameters.put(SSMAudienceConfiguration.FROM_EMAIL_ADDRESS, fromEmailAddress);
	}
	private void setForwardEmailAddress(String forwardEmailAddress) {
		requestParameters.put(SSMAudienceConfiguration.FORWARD_TO_EMAIL_ADDRESS, forwardEmailAddress);
	}
	
	private void setConfirmationEmailAddress(String confirmationEmailAddress) {
		requestParameters.put(SSMAudienceConfiguration.CONFIRMATION_EMAIL_ADDRESS, confirmationEmailAddress);
	}
	private void setScheduleDate(String ScheduleDate) {
		requestParameters.put(SSMAudienceConfiguration.SCHEDULE_DATE, ScheduleDate);
	}
	private void setScheduleTime(String scheduleTime) {
		requestParameters.put(SSMAudienceConfiguration.SCHEDULE_TIME, scheduleTime);
	}
	private void setDeliveryMethod(String deliveryMethod) {
		requestParameters.put(SSMAudienceConfiguration.DELIVERY_METHOD, deliveryMethod);
	}
	private void setTestEmailAddress(String testEmailAddress) {
		requestParameters.put(SSMAudienceConfiguration.TEST_EMAIL_ADDRESS, testEmailAddress);
	}

	/**
	 * Also fed by the IMPORT_NOW argument, so the same last-write rule as setEmailBody applies.
	 */
	public void setImportNow(String imortNow) {
		requestParameters.put(SSMAudienceConfiguration.IMPORT_NOW, imortNow);
	}

	private void setReadTracking(String readTracking) {
		requestParameters.put(SSMAudienceConfiguration.READ_TRACKING, readTracking);
	}
    /**
     * Writes under LINK_TRACKING, keeping link and read tracking as separate map entries.
     */
    private void setLinkTracking(String readTracking) {
		requestParameters.put(SSMAudienceConfiguration.LINK_TRACKING, readTracking);
	}

    /**
     * Returns the live map, not a copy, so changes made by a caller show up in later reads and the
     * reverse.
     */
    public Map<String,String> getRequestParameters() {
		return requestParameters;
	}

	public String getRequestURL() {
		return requestURL;
	}

	/**
	 * Private, so the URL is only ever set from a DTO's getUrl.
	 */
	private void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}
	
	/**
	 * The SMS keys and the breaking-news key are never matched by the argument loop, so these
	 * setters are their only source.
	 */
	public void setSMSMessageType(String smsMsgType) {
		requestParameters.put(SSMAudienceConfiguration.SMS_MESSAGE_TYPE, smsMsgType);
	}
	
	public void setSMSMessageSubject(String smsMsgSubject) {
		requestParameters.put(SSMAudienceConfiguration.SMS_MESSAGE_SUBJECT, smsMsgSubject);
	}
	
	public void setSMSMessagBody(String smsMsgBody) {
		requestParameters.put(SSMAudienceConfiguration.SMS_MESSAGE_BODY, smsMsgBody);
	}
	
	public void setIsBreakingNews(String txtIsBreakingNews) {
		requestParameters.put(SSMAudienceConfiguration.IS_BREAKING_NEWS, txtIsBreakingNews);
	}
	
	
}
