/*
 * Keeps a feed content type's id, name and description as serializable public fields for the
 * entity cache, and rebuilds a model object from them. toEntityModel creates a new
 * FeedContentTypeImpl and copies the fields across, turning null strings into blanks, then resets
 * its original values.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedContentType;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedContentType in entity cache.
 *
 * @see FeedContentType
 */
public class FeedContentTypeCacheModel implements CacheModel<FeedContentType>,
		Serializable {
	public long feedContentTypeId;
	public String feedContentTypeName;
	public String feedContentTypeDesc;

	@Override
	public String toString() {
		// Capacity 7 matches the seven appends: three labels, three values and the closing brace.
		StringBundler sb = new StringBundler(7);

		sb.append("{feedContentTypeId=");
		sb.append(feedContentTypeId);
		sb.append(", feedContentTypeName=");
		sb.append(feedContentTypeName);
		sb.append(", feedContentTypeDesc=");
		sb.append(feedContentTypeDesc);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public FeedContentType toEntityModel() {
		FeedContentTypeImpl feedContentTypeImpl = new FeedContentTypeImpl();

		feedContentTypeImpl.setFeedContentTypeId(feedContentTypeId);

		// A null name or description is stored as a blank string, so the rebuilt entity never
		// holds null text.
		if (feedContentTypeName == null) {
			feedContentTypeImpl.setFeedContentTypeName(StringPool.BLANK);
		}
		else {
			feedContentTypeImpl.setFeedContentTypeName(feedContentTypeName);
		}

		if (feedContentTypeDesc == null) {
			feedContentTypeImpl.setFeedContentTypeDesc(StringPool.BLANK);
		}
		else {
			feedContentTypeImpl.setFeedContentTypeDesc(feedContentTypeDesc);
		}

		feedContentTypeImpl.resetOriginalValues();

		return feedContentTypeImpl;
	}
}
