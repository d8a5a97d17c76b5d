package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedFormat service. Represents a row in the &quot;FEED_FORMAT&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedFormat
 * @see com.calrerix.feeds.model.impl.FeedFormatImpl
 * @see com.calrerix.feeds.model.impl.FeedFormatModelImpl
 */
public interface FeedFormatModel extends BaseModel<FeedFormat> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedFormatId();

	public void setFeedFormatId(long feedFormatId);

	@AutoEscape
	public String getFeedFormatName();

	public void setFeedFormatName(String feedFormatName);

	@AutoEscape
	public String getFeedFormatDesc();

	public void setFeedFormatDesc(String feedFormatDesc);

	@AutoEscape
	public String getFeedMapping();

	public void setFeedMapping(String feedMapping);

	@AutoEscape
	public String getFeedRule();

	public void setFeedRule(String feedRule);

}
