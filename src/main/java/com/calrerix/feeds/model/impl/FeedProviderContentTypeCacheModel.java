package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProviderContentType;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedProviderContentType in entity cache.
 *
 * @see FeedProviderContentType
 * @generated
 */
public class FeedProviderContentTypeCacheModel implements CacheModel<FeedProviderContentType>,
	Serializable {
	public long feedContentTypeId;
	public long feedProviderTypeId;

	@Override
	public String toString() {
		StringBundler sb = new StringBundler(5);

		sb.append("{feedContentTypeId=");
		sb.append(feedContentTypeId);
		sb.append(", feedProviderTypeId=");
		sb.append(feedProviderTypeId);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public FeedProviderContentType toEntityModel() {
		FeedProviderContentTypeImpl feedProviderContentTypeImpl = new FeedProviderContentTypeImpl();

		feedProviderContentTypeImpl.setFeedContentTypeId(feedContentTypeId);
		feedProviderContentTypeImpl.setFeedProviderTypeId(feedProviderTypeId);

		feedProviderContentTypeImpl.resetOriginalValues();

		return feedProviderContentTypeImpl;
	}
}
