package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

/**
 * The extended model base implementation for the FeedSubscriptionDetail
 * service.
 *
 * <p>
 * Never modify or reference this class directly. All methods that expect a feed
 * subscription detail model instance should use the {@link FeedSubscriptionDetail}
 * interface instead.
 * </p>
 */
public abstract class FeedSubscriptionDetailBaseImpl
    extends FeedSubscriptionDetailModelImpl implements FeedSubscriptionDetail {
    /**
     * Adds this entity if it is new, otherwise updates it.
     */
    public void persist() throws SystemException {
        // Only the isNew flag picks add or update; whether a detail row already exists is never
        // checked here.
        if (this.isNew()) {
            FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetail(this);
        } else {
            // Runs only for details that are not flagged new.
            FeedSubscriptionDetailLocalServiceUtil.updateFeedSubscriptionDetail(this);
        }
    }
}
