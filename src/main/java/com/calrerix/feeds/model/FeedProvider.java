package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedProvider service. Represents a row in the &quot;FEED_PROVIDER&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProviderModel
 * @see com.calrerix.feeds.model.impl.FeedProviderImpl
 */
public interface FeedProvider extends FeedProviderModel, PersistedModel {
}
