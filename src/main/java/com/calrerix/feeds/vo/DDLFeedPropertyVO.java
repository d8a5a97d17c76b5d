/*
 * Holds one property record as six string properties and the record's long id, with no logic
 * beyond getters and setters. The strings stay null and the id stays 0 until they are set, so an
 * instance that is only partly filled is sent with those defaults.
 */
package com.calrerix.feeds.vo;

/**
 * One record of the FEED_PROPERTY dynamic data list, sent to the outbound feed screens as
 * JSON.
 */
public class DDLFeedPropertyVO {

	private String propertyName;
	private String propertyValue;
	private String propertyDataType;
	private String propertyType;
	private String parameterName;
	private String feedProviderType;
	/**
	 * A primitive long, so an id that was never set reads as 0 rather than null.
	 */
	private long recordId;

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	public String getPropertyDataType() {
		return propertyDataType;
	}

	public void setPropertyDataType(String propertyDataType) {
		this.propertyDataType = propertyDataType;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	public String getFeedProviderType() {
		return feedProviderType;
	}

	public void setFeedProviderType(String feedProviderType) {
		this.feedProviderType = feedProviderType;
	}

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}
}
