/*
 * Holds a flat, serializable copy of a provider type's three fields for the entity cache.
 * toEntityModel rebuilds a FeedProviderTypeImpl from it, turning null strings into blanks and
 * starting the entity with no tracked changes.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProviderType;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedProviderType in entity cache.
 *
 * @see FeedProviderType
 */
public class FeedProviderTypeCacheModel implements CacheModel<FeedProviderType>,
    Serializable {
    /**
     * Public fields, read and written without accessors; a null name or description stands for a
     * blank value.
     */
    public long feedProviderTypeId;
    public String feedProviderTypeName;
    public String feedProviderTypeDesc;

    @Override
    public String toString() {
        // Three labels, three values and the closing brace make seven appends.
        StringBundler sb = new StringBundler(7);

        sb.append("{feedProviderTypeId=");
        sb.append(feedProviderTypeId);
        sb.append(", feedProviderTypeName=");
        sb.append(feedProviderTypeName);
        sb.append(", feedProviderTypeDesc=");
        sb.append(feedProviderTypeDesc);
        sb.append("}");

        return sb.toString();
    }

    @Override
    public FeedProviderType toEntityModel() {
        FeedProviderTypeImpl feedProviderTypeImpl = new FeedProviderTypeImpl();

        feedProviderTypeImpl.setFeedProviderTypeId(feedProviderTypeId);

        if (feedProviderTypeName == null) {
            feedProviderTypeImpl.setFeedProviderTypeName(StringPool.BLANK);
        } else {
            feedProviderTypeImpl.setFeedProviderTypeName(feedProviderTypeName);
        }

        if (feedProviderTypeDesc == null) {
            feedProviderTypeImpl.setFeedProviderTypeDesc(StringPool.BLANK);
        } else {
            feedProviderTypeImpl.setFeedProviderTypeDesc(feedProviderTypeDesc);
        }

        // Resetting makes the rebuilt entity report no changed columns, as if freshly loaded.
        feedProviderTypeImpl.resetOriginalValues();

        return feedProviderTypeImpl;
    }
}
