/*
 * Extends AudienceConfiguration with settings for an emails API URL and a mailing API URL, a
 * parent folder, an email type, a domain, ids, a schedule date, credentials, and prepared post
 * bodies and header pairs. The public string constants are key names kept beside the fields; no
 * code in this class reads them, and some differ from the field names they sit next to, such as
 * DISTRIBUTION_DOMAIN beside domain. Setters store the given arrays and maps by reference, and
 * getters return them the same way.
 */
package com.calrerix.feeds.audience.dto;

import java.util.Map;

public class OngageAudienceConfiguration extends AudienceConfiguration {
	private static final long serialVersionUID = 1L;

	public static final String EMAIL_API_URL 		= "emailsAPIUrl";
	public static final String MAILING_API_URL 		= "mailingAPIUrl";
	public static final String PARENT_FOLDER_ID		= "parentFolderId";
	public static final String EMAIL_TYPE			= "emailType";
	public static final String DISTRIBUTION_DOMAIN	= "distributionDomain";
	public static final String ECID					= "ECID";
	public static final String SCHEDULE_DATE		= "scheduleDate";
	public static final String USERNAME				= "userName";
	public static final String PASSWORD				= "password";
	public static final String ACCESS_CODE			= "accessCode";
	
	private String emailsAPIUrl;
	private String mailingAPIUrl;
	/**
	 * Primitive ids default to 0 when never set, which cannot be told apart from an explicit 0.
	 */
	private long parentFolderId;
	private String emailType;
	private String domain;
	private long ecID;
	/**
	 * Kept as free text; nothing here parses or checks its format.
	 */
	private String scheduleDate;
	/**
	 * Arrays are kept as passed, so a caller editing an array afterwards also changes what this
	 * object returns.
	 */
	private long[] messageIds;
	private long[] segmentIds;
	private String userName;
	private String password;
	private String accessCode;
	
	/**
	 * Each map is null until its setter runs, and is stored and returned as the same instance, not
	 * copied.
	 */
	private Map<String,Object> emailsPostData;
	private Map<String,Object> mailingPostData;
	private Map<String,String> headerData;
	

	public String getEmailsAPIUrl() {
		return emailsAPIUrl;
	}

	public void setEmailsAPIUrl(String emailsAPIUrl) {
		this.emailsAPIUrl = emailsAPIUrl;
	}

	public String getMailingAPIUrl() {
		return mailingAPIUrl;
	}

	public void setMailingAPIUrl(String mailingAPIUrl) {
		this.mailingAPIUrl = mailingAPIUrl;
	}

	public long getParentFolderId() {
		return parentFolderId;
	}

	public void setParentFolderId(long parentFolderId) {
		this.parentFolderId = parentFolderId;
	}

	public String getEmailType() {
		return emailType;
	}

	public void setEmailType(String emailType) {
		this.emailType = emailType;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}


	public long getEcID() {
		return ecID;
	}

	public void setEcID(long ecID) {
		this.ecID = ecID;
	}

	public String getScheduleDate() {
		return scheduleDate;
	}

	public void setScheduleDate(String scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	public long[] getMessageIds() {
		return messageIds;
	}

	public void setMessageIds(long[] messageIds) {
		this.messageIds = messageIds;
	}

	public long[] getSegmentIds() {
		return segmentIds;
	}

	public void setSegmentIds(long[] segmentIds) {
		this.segmentIds = segmentIds;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public Map<String, Object> getEmailsPostData() {
		return emailsPostData;
	}

	public void setEmailsPostData(Map<String, Object> emailsPostData) {
		this.emailsPostData = emailsPostData;
	}

	public Map<String, Object> getMailingPostData() {
		return mailingPostData;
	}

	/**
	 * The parameter name is generic, but it fills mailingPostData, not emailsPostData.
	 */
	public void setMailingPostData(Map<String, Object> postData) {
		this.mailingPostData = postData;
	}

	public Map<String, String> getHeaderData() {
		return headerData;
	}

	public void setHeaderData(Map<String, String> headerData) {
		this.headerData = headerData;
	}

	
}
