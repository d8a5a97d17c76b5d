package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedCategory;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedCategory in entity cache.
 *
 * @see FeedCategory
 * @generated
 */
public class FeedCategoryCacheModel implements CacheModel<FeedCategory>,
    Serializable {
    @Override
    public String toString() {
        StringBundler sb = new StringBundler(7);

        sb.append("{feedId=");
        sb.append(feedId);
        sb.append(", feedCategoryName=");
        sb.append(feedCategoryName);
        sb.append(", feedCatgoryDesc=");
        sb.append(feedCatgoryDesc);
        sb.append("}");

        return sb.toString();
    }

    public FeedCategory toEntityModel() {
        FeedCategoryImpl feedCategoryImpl = new FeedCategoryImpl();

        feedCategoryImpl.setFeedId(feedId);

        if (feedCategoryName == null) {
            feedCategoryImpl.setFeedCategoryName(StringPool.BLANK);
        } else {
            feedCategoryImpl.setFeedCategoryName(feedCategoryName);
        }

        if (feedCatgoryDesc == null) {
            feedCategoryImpl.setFeedCatgoryDesc(StringPool.BLANK);
        } else {
            feedCategoryImpl.setFeedCatgoryDesc(feedCatgoryDesc);
        }

        feedCategoryImpl.resetOriginalValues();

        return feedCategoryImpl;
    }

    public long feedId;
    public String feedCategoryName;
    public String feedCatgoryDesc;
}
