package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedSubscription service. Represents a row in the &quot;FEED_SUBSCRIPTION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSubscriptionModel
 * @see com.calrerix.feeds.model.impl.FeedSubscriptionImpl
 */
public interface FeedSubscription extends FeedSubscriptionModel, PersistedModel {
}
