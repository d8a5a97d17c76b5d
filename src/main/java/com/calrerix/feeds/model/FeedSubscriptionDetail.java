package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedSubscriptionDetail service. Represents a row in the &quot;FEED_SUBSCRIPTION_DETAIL&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSubscriptionDetailModel
 * @see com.calrerix.feeds.model.impl.FeedSubscriptionDetailImpl
 */
public interface FeedSubscriptionDetail extends FeedSubscriptionDetailModel, PersistedModel {
}
