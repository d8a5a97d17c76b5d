package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedProviderType service. Represents a row in the &quot;FEED_PROVIDER_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProviderTypeModel
 * @see com.calrerix.feeds.model.impl.FeedProviderTypeImpl
 */
public interface FeedProviderType extends FeedProviderTypeModel, PersistedModel {
}
