package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedProtocol service. Represents a row in the &quot;FEED_PROTOCOL&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProtocol
 * @see com.calrerix.feeds.model.impl.FeedProtocolImpl
 * @see com.calrerix.feeds.model.impl.FeedProtocolModelImpl
 */
public interface FeedProtocolModel extends BaseModel<FeedProtocol> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedProtocolId();

	public void setFeedProtocolId(long feedProtocolId);

	@AutoEscape
	public String getFeedProtocolName();

	public void setFeedProtocolName(String feedProtocolName);

	@AutoEscape
	public String getFeedProtocolDesc();

	public void setFeedProtocolDesc(String feedProtocolDesc);

}
