package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedSubscription;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

/**
 * The cache model class for representing FeedSubscription in entity cache.
 *
 * @see FeedSubscription
 * @generated
 */
public class FeedSubscriptionCacheModel implements CacheModel<FeedSubscription>,
    Serializable {
    public long feedSubscriptionId;
    public long site;
    public long feedSubscriptionCreatedBy;
    public long feedSubscriptionCreatedDate;
    public long feedSubscriptionModifiedBy;
    public long feedSubscriptionModifiedDate;

    @Override
    public String toString() {
        StringBundler sb = new StringBundler(13);

        sb.append("{feedSubscriptionId=");
        sb.append(feedSubscriptionId);
        sb.append(", site=");
        sb.append(site);
        sb.append(", feedSubscriptionCreatedBy=");
        sb.append(feedSubscriptionCreatedBy);
        sb.append(", feedSubscriptionCreatedDate=");
        sb.append(feedSubscriptionCreatedDate);
        sb.append(", feedSubscriptionModifiedBy=");
        sb.append(feedSubscriptionModifiedBy);
        sb.append(", feedSubscriptionModifiedDate=");
        sb.append(feedSubscriptionModifiedDate);
        sb.append("}");

        return sb.toString();
    }

    public FeedSubscription toEntityModel() {
        FeedSubscriptionImpl feedSubscriptionImpl = new FeedSubscriptionImpl();

        feedSubscriptionImpl.setFeedSubscriptionId(feedSubscriptionId);
        feedSubscriptionImpl.setSite(site);
        feedSubscriptionImpl.setFeedSubscriptionCreatedBy(feedSubscriptionCreatedBy);

        if (feedSubscriptionCreatedDate == Long.MIN_VALUE) {
            feedSubscriptionImpl.setFeedSubscriptionCreatedDate(null);
        } else {
            feedSubscriptionImpl.setFeedSubscriptionCreatedDate(new Date(
                    feedSubscriptionCreatedDate));
        }

        feedSubscriptionImpl.setFeedSubscriptionModifiedBy(feedSubscriptionModifiedBy);

        if (feedSubscriptionModifiedDate == Long.MIN_VALUE) {
            feedSubscriptionImpl.setFeedSubscriptionModifiedDate(null);
        } else {
            feedSubscriptionImpl.setFeedSubscriptionModifiedDate(new Date(
                    feedSubscriptionModifiedDate));
        }

        feedSubscriptionImpl.resetOriginalValues();

        return feedSubscriptionImpl;
    }
}
