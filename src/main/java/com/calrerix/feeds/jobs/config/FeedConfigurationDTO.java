/*
 * Mutable per-site settings for one feed subscription. InBoundFeedConfiguration keeps these
 * objects keyed by a Long, and FeedStoryBuilder.buildOverrideDate reads autoPublish and
 * expirationDays from them. The class does not implement Serializable, unlike both configuration
 * classes that are shown here. The Boolean and Long fields stay null until they are set, while the
 * primitive fields default to 0.
 */
package com.calrerix.feeds.jobs.config;

public class FeedConfigurationDTO {

    /**
     * autoPublish must be set before buildOverrideDate runs, since that method unboxes it, and a
     * true value makes it stamp the publish date.
     */
    private Boolean autoPublish;

    /**
     * This is a number of days added to the current time for expiration. It is stored as a long
     * but cast to int when used.
     */
    private long expirationDays;

    /**
     * The category id used when no incoming category maps; it is a primitive, so an unset value
     * reads as 0.
     */
    private long defaultCategoryId;

    private String rule;

    /**
     * The serialized form of the feed rule is held as a plain string, kept separately from the
     * rule text above.
     */
    private String feedRuleSerializedKnowledge;

    private Boolean feedAutoGeoCode;

    private String feedMapping;

    private long feedFormatId;

    /**
     * feedStoryEditable and feedCategoryOverride are Boolean, so null (not configured) can be told
     * apart from false.
     */
    private Boolean feedStoryEditable;

    private Boolean feedCategoryOverride;

    /**
     * The feed and subscription ids are nullable Longs, whereas the group and user ids below
     * default to 0.
     */
    private Long feedId;

    private Long feedSubscriptionId;

    private long groupId;

    private long userId;

    public Boolean getAutoPublish() {
        return autoPublish;
    }

    public void setAutoPublish(Boolean autoPublish) {
        this.autoPublish = autoPublish;
    }

    public long getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(long expirationDays) {
        this.expirationDays = expirationDays;
    }

    public long getDefaultCategoryId() {
        return defaultCategoryId;
    }

    public void setDefaultCategoryId(long defaultCategoryId) {
        this.defaultCategoryId = defaultCategoryId;
    }

    /**
     * @return the rule
     */
    public String getRule() {
        return rule;
    }

    /**
     * @param rule the rule to set
     */
    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * @return the feedAutoGeoCode
     */
    public Boolean getFeedAutoGeoCode() {
        return feedAutoGeoCode;
    }

    /**
     * @param feedAutoGeoCode the feedAutoGeoCode to set
     */
    public void setFeedAutoGeoCode(Boolean feedAutoGeoCode) {
        this.feedAutoGeoCode = feedAutoGeoCode;
    }

    /**
     * @return the feedMapping
     */
    public String getFeedMapping() {
        return feedMapping;
    }

    /**
     * @param feedMapping the feedMapping to set
     */
    public void setFeedMapping(String feedMapping) {
        this.feedMapping = feedMapping;
    }

    /**
     * @return the feedFormatId
     */
    public long getFeedFormatId() {
        return feedFormatId;
    }

    /**
     * @param feedFormatId the feedFormatId to set
     */
    public void setFeedFormatId(long feedFormatId) {
        this.feedFormatId = feedFormatId;
    }

    /**
     * @return the feedStoryEditable
     */
    public Boolean getFeedStoryEditable() {
        return feedStoryEditable;
    }

    /**
     * @param feedStoryEditable the feedStoryEditable to set
     */
    public void setFeedStoryEditable(Boolean feedStoryEditable) {
        this.feedStoryEditable = feedStoryEditable;
    }

    /**
     * @return the feedCategoryOverride
     */
    public Boolean getFeedCategoryOverride() {
        return feedCategoryOverride;
    }

    /**
     * @param feedCategoryOverride the feedCategoryOverride to set
     */
    public void setFeedCategoryOverride(Boolean feedCategoryOverride) {
        this.feedCategoryOverride = feedCategoryOverride;
    }

    /**
     * @return the feedId
     */
    public Long getFeedId() {
        return feedId;
    }

    /**
     * @param feedId the feedId to set
     */
    public void setFeedId(Long feedId) {
        this.feedId = feedId;
    }

    /**
     * @return the feedSubscriptionId
     */
    public Long getFeedSubscriptionId() {
        return feedSubscriptionId;
    }

    /**
     * @param feedSubscriptionId the feedSubscriptionId to set
     */
    public void setFeedSubscriptionId(Long feedSubscriptionId) {
        this.feedSubscriptionId = feedSubscriptionId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getFeedRuleSerializedKnowledge() {
        return feedRuleSerializedKnowledge;
    }

    public void setFeedRuleSerializedKnowledge(String feedRuleSerializedKnowledge) {
        this.feedRuleSerializedKnowledge = feedRuleSerializedKnowledge;
    }
}
