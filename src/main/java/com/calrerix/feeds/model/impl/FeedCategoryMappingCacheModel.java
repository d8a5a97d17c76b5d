package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedCategoryMapping;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedCategoryMapping in entity cache.
 *
 * @see FeedCategoryMapping
 * @generated
 */
public class FeedCategoryMappingCacheModel implements CacheModel<FeedCategoryMapping>,
    Serializable {
    @Override
    public String toString() {
        StringBundler sb = new StringBundler(7);

        sb.append("{feedId=");
        sb.append(feedId);
        sb.append(", feedCategoryName=");
        sb.append(feedCategoryName);
        sb.append(", subjectCatgoryId=");
        sb.append(subjectCatgoryId);
        sb.append("}");

        return sb.toString();
    }

    public FeedCategoryMapping toEntityModel() {
        FeedCategoryMappingImpl feedCategoryMappingImpl = new FeedCategoryMappingImpl();

        feedCategoryMappingImpl.setFeedId(feedId);

        if (feedCategoryName == null) {
            feedCategoryMappingImpl.setFeedCategoryName(StringPool.BLANK);
        } else {
            feedCategoryMappingImpl.setFeedCategoryName(feedCategoryName);
        }

        feedCategoryMappingImpl.setSubjectCatgoryId(subjectCatgoryId);

        feedCategoryMappingImpl.resetOriginalValues();

        return feedCategoryMappingImpl;
    }

    public long feedId;
    public String feedCategoryName;
    public long subjectCatgoryId;
}
