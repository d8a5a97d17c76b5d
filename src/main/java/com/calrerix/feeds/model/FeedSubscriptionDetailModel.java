/*
 * Declares the accessors for one row of FEED_SUBSCRIPTION_DETAIL, keyed by a composite
 * FeedSubscriptionDetailPK object rather than a single long. Most value columns come paired with a
 * boolean column of the same stem ending in Override, and the interface only declares both halves,
 * so how a flag bears on its value is decided by implementing and calling code. Every boolean
 * column is exposed through both a get and an is accessor that return the same primitive.
 */
package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedSubscriptionDetail service. Represents a row in the &quot;FEED_SUBSCRIPTION_DETAIL&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSubscriptionDetail
 * @see com.calrerix.feeds.model.impl.FeedSubscriptionDetailImpl
 * @see com.calrerix.feeds.model.impl.FeedSubscriptionDetailModelImpl
 */
public interface FeedSubscriptionDetailModel extends BaseModel<FeedSubscriptionDetail> {

	/**
	 * The key is a FeedSubscriptionDetailPK object, so callers build or compare keys through that
	 * class instead of a long.
	 */
	public FeedSubscriptionDetailPK getPrimaryKey();

	public void setPrimaryKey(FeedSubscriptionDetailPK primaryKey);

	public long getFeedId();

	public void setFeedId(long feedId);

	public long getFeedSubscriptionId();

	public void setFeedSubscriptionId(long feedSubscriptionId);

	/**
	 * Both get and is forms exist for each boolean column; an implementation must return the same
	 * value from each, since callers may use either.
	 */
	public boolean getFeedAutoPublish();

	public boolean isFeedAutoPublish();

	public void setFeedAutoPublish(boolean feedAutoPublish);

	public boolean getFeedAutoPublishOverride();

	public boolean isFeedAutoPublishOverride();

	public void setFeedAutoPublishOverride(boolean feedAutoPublishOverride);

	public boolean getFeedAutoGeoCode();

	public boolean isFeedAutoGeoCode();

	public void setFeedAutoGeoCode(boolean feedAutoGeoCode);

	public boolean getFeedAutoGeoCodeOverride();

	public boolean isFeedAutoGeoCodeOverride();

	public void setFeedAutoGeoCodeOverride(boolean feedAutoGeoCodeOverride);

	public long getFeedExpirationDays();

	public void setFeedExpirationDays(long feedExpirationDays);

	public boolean getFeedExpirationDaysOverride();

	public boolean isFeedExpirationDaysOverride();

	public void setFeedExpirationDaysOverride(boolean feedExpirationDaysOverride);

	/**
	 * Holds a long id, paired below with its own Override flag like the other configurable values.
	 */
	public long getFeedDefaulatCategoryId();

	public void setFeedDefaulatCategoryId(long feedDefaulatCategoryId);

	public boolean getFeedDefaulatCategoryIdOverride();

	public boolean isFeedDefaulatCategoryIdOverride();

	public void setFeedDefaulatCategoryIdOverride(boolean feedDefaulatCategoryIdOverride);

	@AutoEscape
	public String getFeedRule();

	public void setFeedRule(String feedRule);

	/**
	 * Stored as a String here, so any parsing of the rule or knowledge base happens outside this
	 * interface.
	 */
	@AutoEscape
	public String getFeedRuleKnowledgeBase();

	public void setFeedRuleKnowledgeBase(String feedRuleKnowledgeBase);

	public boolean getFeedRuleOverride();

	public boolean isFeedRuleOverride();

	public void setFeedRuleOverride(boolean feedRuleOverride);

	@AutoEscape
	public String getFeedMapping();

	public void setFeedMapping(String feedMapping);

	public boolean getFeedMappingOverride();

	public boolean isFeedMappingOverride();

	public void setFeedMappingOverride(boolean feedMappingOverride);

	public long getFeedFormatId();

	public void setFeedFormatId(long feedFormatId);

	public boolean getFeedFormatIdOverride();

	public boolean isFeedFormatIdOverride();

	public void setFeedFormatIdOverride(boolean feedFormatIdOverride);

	/**
	 * Unlike most value columns, this flag has no Override companion in this interface.
	 */
	public boolean getFeedStoryEditable();

	public boolean isFeedStoryEditable();

	public void setFeedStoryEditable(boolean feedStoryEditable);

	/**
	 * A lone Override flag: no category value column of a matching stem sits beside it here,
	 * unlike the pairs above.
	 */
	public boolean getFeedCategoryOverride();

	public boolean isFeedCategoryOverride();

	public void setFeedCategoryOverride(boolean feedCategoryOverride);

}
