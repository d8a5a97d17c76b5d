package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedProviderType service. Represents a row in the &quot;FEED_PROVIDER_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProviderType
 * @see com.calrerix.feeds.model.impl.FeedProviderTypeImpl
 * @see com.calrerix.feeds.model.impl.FeedProviderTypeModelImpl
 */
public interface FeedProviderTypeModel extends BaseModel<FeedProviderType> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedProviderTypeId();

	public void setFeedProviderTypeId(long feedProviderTypeId);

	@AutoEscape
	public String getFeedProviderTypeName();

	public void setFeedProviderTypeName(String feedProviderTypeName);

	@AutoEscape
	public String getFeedProviderTypeDesc();

	public void setFeedProviderTypeDesc(String feedProviderTypeDesc);

}
