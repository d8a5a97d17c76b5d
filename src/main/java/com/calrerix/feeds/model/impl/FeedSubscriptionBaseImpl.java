package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedSubscription;
import com.calrerix.feeds.service.FeedSubscriptionLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

/**
 * The extended model base implementation for the FeedSubscription service.
 *
 * <p>
 * Never modify or reference this class directly. All methods that expect a feed
 * subscription model instance should use the {@link FeedSubscription} interface
 * instead.
 * </p>
 */
public abstract class FeedSubscriptionBaseImpl extends FeedSubscriptionModelImpl
    implements FeedSubscription {
    /**
     * Adds this entity if it is new, otherwise updates it.
     */
    public void persist() throws SystemException {
        // Only the isNew flag picks add or update; whether the row already exists is never checked
        // here.
        if (this.isNew()) {
            FeedSubscriptionLocalServiceUtil.addFeedSubscription(this);
        } else {
            // Runs only for entities not flagged new.
            FeedSubscriptionLocalServiceUtil.updateFeedSubscription(this);
        }
    }
}
