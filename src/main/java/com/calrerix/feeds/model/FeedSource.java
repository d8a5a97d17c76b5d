package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedSource service. Represents a row in the &quot;FEED_SOURCE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSourceModel
 * @see com.calrerix.feeds.model.impl.FeedSourceImpl
 */
public interface FeedSource extends FeedSourceModel, PersistedModel {
}
