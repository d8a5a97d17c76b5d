package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedCategoryMappingOverride in entity cache.
 *
 * @see FeedCategoryMappingOverride
 * @generated
 */
public class FeedCategoryMappingOverrideCacheModel implements CacheModel<FeedCategoryMappingOverride>,
    Serializable {
    public long feedId;
    public long feedSubscriptionId;
    public String feedCategoryName;
    public long subjectCatgoryId;

    @Override
    public String toString() {
        StringBundler sb = new StringBundler(9);

        sb.append("{feedId=");
        sb.append(feedId);
        sb.append(", feedSubscriptionId=");
        sb.append(feedSubscriptionId);
        sb.append(", feedCategoryName=");
        sb.append(feedCategoryName);
        sb.append(", subjectCatgoryId=");
        sb.append(subjectCatgoryId);
        sb.append("}");

        return sb.toString();
    }

    @Override
    public FeedCategoryMappingOverride toEntityModel() {
        FeedCategoryMappingOverrideImpl feedCategoryMappingOverrideImpl = new FeedCategoryMappingOverrideImpl();

        feedCategoryMappingOverrideImpl.setFeedId(feedId);
        feedCategoryMappingOverrideImpl.setFeedSubscriptionId(feedSubscriptionId);

        if (feedCategoryName == null) {
            feedCategoryMappingOverrideImpl.setFeedCategoryName(StringPool.BLANK);
        } else {
            feedCategoryMappingOverrideImpl.setFeedCategoryName(feedCategoryName);
        }

        feedCategoryMappingOverrideImpl.setSubjectCatgoryId(subjectCatgoryId);

        feedCategoryMappingOverrideImpl.resetOriginalValues();

        return feedCategoryMappingOverrideImpl;
    }
}
