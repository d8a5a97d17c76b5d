package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedSource service. Represents a row in the &quot;FEED_SOURCE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSource
 * @see com.calrerix.feeds.model.impl.FeedSourceImpl
 * @see com.calrerix.feeds.model.impl.FeedSourceModelImpl
 */
public interface FeedSourceModel extends BaseModel<FeedSource> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedSourceId();

	public void setFeedSourceId(long feedSourceId);

	@AutoEscape
	public String getFeedSourceName();

	public void setFeedSourceName(String feedSourceName);

	@AutoEscape
	public String getFeedSourceDesc();

	public void setFeedSourceDesc(String feedSourceDesc);

}
