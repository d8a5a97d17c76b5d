/*
 * Holds one named property of a feed: the feed id, a record id, a name, a value, a required flag
 * and a data-type name, all set and read through plain accessors.
 */
package com.calrerix.feeds.vo;

public class FeedPropertyVO {
	
	private long feedId;
	private long recordId; 
	private String feedPropertyName;
	/**
	 * The value is always text, and nothing here checks it against propertyDataType or enforces
	 * the required flag.
	 */
	private String feedPropertyValue;
	/**
	 * Defaults to false, so a property counts as optional until the setter marks it required.
	 */
	private boolean feedPropertyRequired;
	private String propertyDataType;
	
	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	public String getFeedPropertyName() {
		return feedPropertyName;
	}

	public void setFeedPropertyName(String feedPropertyName) {
		this.feedPropertyName = feedPropertyName;
	}

	public String getFeedPropertyValue() {
		return feedPropertyValue;
	}

	public void setFeedPropertyValue(String feedPropertyValue) {
		this.feedPropertyValue = feedPropertyValue;
	}

	public boolean isFeedPropertyRequired() {
		return feedPropertyRequired;
	}

	public void setFeedPropertyRequired(boolean feedPropertyRequired) {
		this.feedPropertyRequired = feedPropertyRequired;
	}

	public String getPropertyDataType() {
		return propertyDataType;
	}

	public void setPropertyDataType(String propertyDataType) {
		this.propertyDataType = propertyDataType;
	}
}
