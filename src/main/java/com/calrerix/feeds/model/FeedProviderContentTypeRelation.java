package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedProviderContentTypeRelation service. Represents a row in the &quot;FEED_PROVIDER_CONTENT_TYPE_RELATION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProviderContentTypeRelationModel
 * @see com.calrerix.feeds.model.impl.FeedProviderContentTypeRelationImpl
 */
public interface FeedProviderContentTypeRelation extends FeedProviderContentTypeRelationModel, PersistedModel {
}
