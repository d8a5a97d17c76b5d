package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedContentType service. Represents a row in the &quot;FEED_CONTENT_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedContentType
 * @see com.calrerix.feeds.model.impl.FeedContentTypeImpl
 * @see com.calrerix.feeds.model.impl.FeedContentTypeModelImpl
 */
public interface FeedContentTypeModel extends BaseModel<FeedContentType> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedContentTypeId();

	public void setFeedContentTypeId(long feedContentTypeId);

	@AutoEscape
	public String getFeedContentTypeName();

	public void setFeedContentTypeName(String feedContentTypeName);

	@AutoEscape
	public String getFeedContentTypeDesc();

	public void setFeedContentTypeDesc(String feedContentTypeDesc);

}
