package com.calrerix.feeds.model;

import com.liferay.portal.model.BaseModel;

import java.util.Date;

/**
 * The base model interface for the FeedSubscription service. Represents a row in the &quot;FEED_SUBSCRIPTION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSubscription
 * @see com.calrerix.feeds.model.impl.FeedSubscriptionImpl
 * @see com.calrerix.feeds.model.impl.FeedSubscriptionModelImpl
 */
public interface FeedSubscriptionModel extends BaseModel<FeedSubscription> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedSubscriptionId();

	public void setFeedSubscriptionId(long feedSubscriptionId);

	public long getSite();

	public void setSite(long site);

	public long getFeedSubscriptionCreatedBy();

	public void setFeedSubscriptionCreatedBy(long feedSubscriptionCreatedBy);

	public Date getFeedSubscriptionCreatedDate();

	public void setFeedSubscriptionCreatedDate(Date feedSubscriptionCreatedDate);

	public long getFeedSubscriptionModifiedBy();

	public void setFeedSubscriptionModifiedBy(long feedSubscriptionModifiedBy);

	public Date getFeedSubscriptionModifiedDate();

	public void setFeedSubscriptionModifiedDate(Date feedSubscriptionModifiedDate);

}
