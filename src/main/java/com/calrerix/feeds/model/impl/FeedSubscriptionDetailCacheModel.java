package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedSubscriptionDetail in entity cache.
 *
 * @see FeedSubscriptionDetail
 * @generated
 */
public class FeedSubscriptionDetailCacheModel implements CacheModel<FeedSubscriptionDetail>,
    Serializable {
    public long feedId;
    public long feedSubscriptionId;
    public boolean feedAutoPublish;
    public boolean feedAutoPublishOverride;
    public boolean feedAutoGeoCode;
    public boolean feedAutoGeoCodeOverride;
    public long feedExpirationDays;
    public boolean feedExpirationDaysOverride;
    public long feedDefaulatCategoryId;
    public boolean feedDefaulatCategoryIdOverride;
    public String feedRule;
    public String feedRuleKnowledgeBase;
    public boolean feedRuleOverride;
    public String feedMapping;
    public boolean feedMappingOverride;
    public long feedFormatId;
    public boolean feedFormatIdOverride;
    public boolean feedStoryEditable;
    public boolean feedCategoryOverride;

    @Override
    public String toString() {
        StringBundler sb = new StringBundler(39);

        sb.append("{feedId=");
        sb.append(feedId);
        sb.append(", feedSubscriptionId=");
        sb.append(feedSubscriptionId);
        sb.append(", feedAutoPublish=");
        sb.append(feedAutoPublish);
        sb.append(", feedAutoPublishOverride=");
        sb.append(feedAutoPublishOverride);
        sb.append(", feedAutoGeoCode=");
        sb.append(feedAutoGeoCode);
        sb.append(", feedAutoGeoCodeOverride=");
        sb.append(feedAutoGeoCodeOverride);
        sb.append(", feedExpirationDays=");
        sb.append(feedExpirationDays);
        sb.append(", feedExpirationDaysOverride=");
        sb.append(feedExpirationDaysOverride);
        sb.append(", feedDefaulatCategoryId=");
        sb.append(feedDefaulatCategoryId);
        sb.append(", feedDefaulatCategoryIdOverride=");
        sb.append(feedDefaulatCategoryIdOverride);
        sb.append(", feedRule=");
        sb.append(feedRule);
        sb.append(", feedRuleKnowledgeBase=");
        sb.append(feedRuleKnowledgeBase);
        sb.append(", feedRuleOverride=");
        sb.append(feedRuleOverride);
        sb.append(", feedMapping=");
        sb.append(feedMapping);
        sb.append(", feedMappingOverride=");
        sb.append(feedMappingOverride);
        sb.append(", feedFormatId=");
        sb.append(feedFormatId);
        sb.append(", feedFormatIdOverride=");
        sb.append(feedFormatIdOverride);
        sb.append(", feedStoryEditable=");
        sb.append(feedStoryEditable);
        sb.append(", feedCategoryOverride=");
        sb.append(feedCategoryOverride);
        sb.append("}");

        return sb.toString();
    }

    public FeedSubscriptionDetail toEntityModel() {
        FeedSubscriptionDetailImpl feedSubscriptionDetailImpl = new FeedSubscriptionDetailImpl();

        feedSubscriptionDetailImpl.setFeedId(feedId);
        feedSubscriptionDetailImpl.setFeedSubscriptionId(feedSubscriptionId);
        feedSubscriptionDetailImpl.setFeedAutoPublish(feedAutoPublish);
        feedSubscriptionDetailImpl.setFeedAutoPublishOverride(feedAutoPublishOverride);
        feedSubscriptionDetailImpl.setFeedAutoGeoCode(feedAutoGeoCode);
        feedSubscriptionDetailImpl.setFeedAutoGeoCodeOverride(feedAutoGeoCodeOverride);
        feedSubscriptionDetailImpl.setFeedExpirationDays(feedExpirationDays);
        feedSubscriptionDetailImpl.setFeedExpirationDaysOverride(feedExpirationDaysOverride);
        feedSubscriptionDetailImpl.setFeedDefaulatCategoryId(feedDefaulatCategoryId);
        feedSubscriptionDetailImpl.setFeedDefaulatCategoryIdOverride(feedDefaulatCategoryIdOverride);

        if (feedRule == null) {
            feedSubscriptionDetailImpl.setFeedRule(StringPool.BLANK);
        } else {
            feedSubscriptionDetailImpl.setFeedRule(feedRule);
        }

        if (feedRuleKnowledgeBase == null) {
            feedSubscriptionDetailImpl.setFeedRuleKnowledgeBase(StringPool.BLANK);
        } else {
            feedSubscriptionDetailImpl.setFeedRuleKnowledgeBase(feedRuleKnowledgeBase);
        }

        feedSubscriptionDetailImpl.setFeedRuleOverride(feedRuleOverride);

        if (feedMapping == null) {
            feedSubscriptionDetailImpl.setFeedMapping(StringPool.BLANK);
        } else {
            feedSubscriptionDetailImpl.setFeedMapping(feedMapping);
        }

        feedSubscriptionDetailImpl.setFeedMappingOverride(feedMappingOverride);
        feedSubscriptionDetailImpl.setFeedFormatId(feedFormatId);
        feedSubscriptionDetailImpl.setFeedFormatIdOverride(feedFormatIdOverride);
        feedSubscriptionDetailImpl.setFeedStoryEditable(feedStoryEditable);
        feedSubscriptionDetailImpl.setFeedCategoryOverride(feedCategoryOverride);

        feedSubscriptionDetailImpl.resetOriginalValues();

        return feedSubscriptionDetailImpl;
    }
}
