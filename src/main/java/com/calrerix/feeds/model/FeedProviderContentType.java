package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedProviderContentType service. Represents a row in the &quot;FEED_PROVIDER_CONTENT_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProviderContentTypeModel
 * @see com.calrerix.feeds.model.impl.FeedProviderContentTypeImpl
 */
public interface FeedProviderContentType extends FeedProviderContentTypeModel, PersistedModel {
}
