/*
 * Holds the two key ids of a relation in public fields of a serializable object for caching. The
 * model's toCacheModel fills these fields, and toEntityModel copies them back into a fresh
 * relation implementation.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProviderContentTypeRelation;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

public class FeedProviderContentTypeRelationCacheModel
	implements CacheModel<FeedProviderContentTypeRelation>, Serializable {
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

	public FeedProviderContentTypeRelation toEntityModel() {
		FeedProviderContentTypeRelationImpl feedProviderContentTypeRelationImpl = new FeedProviderContentTypeRelationImpl();

		feedProviderContentTypeRelationImpl.setFeedContentTypeId(feedContentTypeId);
		feedProviderContentTypeRelationImpl.setFeedProviderTypeId(feedProviderTypeId);

		// resetOriginalValues has an empty body in the model class, so this call changes no state
		// on the rebuilt entity.
		feedProviderContentTypeRelationImpl.resetOriginalValues();

		return feedProviderContentTypeRelationImpl;
	}
}
