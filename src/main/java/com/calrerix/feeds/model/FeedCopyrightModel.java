package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.FeedCopyrightPK;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedCopyright service. Represents a row in the &quot;FEED_COPYRIGHT&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedCopyright
 * @see com.calrerix.feeds.model.impl.FeedCopyrightImpl
 * @see com.calrerix.feeds.model.impl.FeedCopyrightModelImpl
 */
public interface FeedCopyrightModel extends BaseModel<FeedCopyright> {

	public FeedCopyrightPK getPrimaryKey();

	public void setPrimaryKey(FeedCopyrightPK primaryKey);

	public long getFeedId();

	public void setFeedId(long feedId);

	public long getGroupId();

	public void setGroupId(long groupId);

	public long getStoryCopyrightId();

	public void setStoryCopyrightId(long storyCopyrightId);

}
