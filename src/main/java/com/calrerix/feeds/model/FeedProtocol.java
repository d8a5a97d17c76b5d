package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedProtocol service. Represents a row in the &quot;FEED_PROTOCOL&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProtocolModel
 * @see com.calrerix.feeds.model.impl.FeedProtocolImpl
 */
public interface FeedProtocol extends FeedProtocolModel, PersistedModel {
}
