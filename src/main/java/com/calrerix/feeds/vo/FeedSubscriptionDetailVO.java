/*
 * Carries the settings of a feed subscription, keyed by feed id and subscription id, where most
 * settings come as a value plus a boolean override flag. A new instance has every flag false,
 * numbers zero and strings null, so nothing counts as overridden until a setter turns a flag on.
 * Accessors are plain, and the boolean ones use the get prefix rather than is.
 */
package com.calrerix.feeds.vo;

public class FeedSubscriptionDetailVO {

	private long feedId;
	private long feedSubscriptionId;

	/**
	 * autoPublish is the actual value to set, and autoPublishOverride tells if
	 * the defined value is actually needs to be saved
	 */
	private boolean feedAutoPublish;
	private boolean feedAutoPublishOverride;

	/**
	 * autoGeoCode is the actual value to set, and autoGeoCodeOverride tells if
	 * the defined value is actually needs to be saved
	 */
	private boolean feedAutoGeoCode;
	private boolean feedAutoGeoCodeOverride;

	/**
	 * expirationDays is the actual value to set, and expirationDaysOverride
	 * tells if the defined value is actually needs to be saved
	 */
	private long feedExpirationDays;
	private boolean feedExpirationDaysOverride;

	/**
	 * The default category follows the same value-and-flag pattern, and its accessors use this
	 * same name, so any code that binds bean property names must use it too.
	 */
	private long feedDefaulatCategoryId;
	private boolean feedDefaulatCategoryIdOverride;
	
	/**
	 * Rule, mapping and format id match the fields of FeedFormatVO. Each has its own flag, so one
	 * can be overridden while the others are left alone.
	 */
	private String feedRule;
	private boolean feedRuleOverride;
	
	private String feedMapping;
	private boolean feedMappingOverride;
	
	private long feedFormatId;
	private boolean feedFormatIdOverride;

	/**
	 * Unlike the other flags, this one has no value field in this class, so the code that reads it
	 * decides what it overrides.
	 */
	private boolean feedCategoryOverride;

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public long getFeedSubscriptionId() {
		return feedSubscriptionId;
	}

	public void setFeedSubscriptionId(long feedSubscriptionId) {
		this.feedSubscriptionId = feedSubscriptionId;
	}

	/**
	 * Returns the stored value even when its override flag is false, so callers must check
	 * getFeedAutoPublishOverride themselves.
	 */
	public boolean getFeedAutoPublish() {
		return feedAutoPublish;
	}

	public void setFeedAutoPublish(boolean feedAutoPublish) {
		this.feedAutoPublish = feedAutoPublish;
	}

	public boolean getFeedAutoPublishOverride() {
		return feedAutoPublishOverride;
	}

	public void setFeedAutoPublishOverride(boolean feedAutoPublishOverride) {
		this.feedAutoPublishOverride = feedAutoPublishOverride;
	}

	public boolean getFeedAutoGeoCode() {
		return feedAutoGeoCode;
	}

	public void setFeedAutoGeoCode(boolean feedAutoGeoCode) {
		this.feedAutoGeoCode = feedAutoGeoCode;
	}

	public boolean getFeedAutoGeoCodeOverride() {
		return feedAutoGeoCodeOverride;
	}

	public void setFeedAutoGeoCodeOverride(boolean feedAutoGeoCodeOverride) {
		this.feedAutoGeoCodeOverride = feedAutoGeoCodeOverride;
	}

	/**
	 * Like every value getter here, this ignores its flag, and a zero read here may be just the
	 * unset default.
	 */
	public long getFeedExpirationDays() {
		return feedExpirationDays;
	}

	public void setFeedExpirationDays(long feedExpirationDays) {
		this.feedExpirationDays = feedExpirationDays;
	}

	public boolean getFeedExpirationDaysOverride() {
		return feedExpirationDaysOverride;
	}

	public void setFeedExpirationDaysOverride(boolean feedExpirationDaysOverride) {
		this.feedExpirationDaysOverride = feedExpirationDaysOverride;
	}
	
	public long getFeedDefaulatCategoryId() {
		return feedDefaulatCategoryId;
	}

	public void setFeedDefaulatCategoryId(long feedDefaulatCategoryId) {
		this.feedDefaulatCategoryId = feedDefaulatCategoryId;
	}

	public boolean getFeedDefaulatCategoryIdOverride() {
		return feedDefaulatCategoryIdOverride;
	}

	public void setFeedDefaulatCategoryIdOverride(boolean feedDefaulatCategoryIdOverride) {
		this.feedDefaulatCategoryIdOverride = feedDefaulatCategoryIdOverride;
	}
	
	public String getFeedRule() {
		return feedRule;
	}

	public void setFeedRule(String feedRule) {
		this.feedRule = feedRule;
	}

	public boolean getFeedRuleOverride() {
		return feedRuleOverride;
	}

	public void setFeedRuleOverride(boolean feedRuleOverride) {
		this.feedRuleOverride = feedRuleOverride;
	}
	
	public String getFeedMapping() {
		return feedMapping;
	}

	public void setFeedMapping(String feedMapping) {
		this.feedMapping = feedMapping;
	}

	public boolean getFeedMappingOverride() {
		return feedMappingOverride;
	}

	public void setFeedMappingOverride(boolean feedMappingOverride) {
		this.feedMappingOverride = feedMappingOverride;
	}

	public long getFeedFormatId() {
		return feedFormatId;
	}

	public void setFeedFormatId(long feedFormatId) {
		this.feedFormatId = feedFormatId;
	}

	public boolean getFeedFormatIdOverride() {
		return feedFormatIdOverride;
	}

	public void setFeedFormatIdOverride(boolean feedFormatIdOverride) {
		this.feedFormatIdOverride = feedFormatIdOverride;
	}

	public boolean getFeedCategoryOverride() {
		return feedCategoryOverride;
	}

	public void setFeedCategoryOverride(boolean feedCategoryOverride) {
		this.feedCategoryOverride = feedCategoryOverride;
	}
}
