package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedSecurityType service. Represents a row in the &quot;FEED_SECURITY_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSecurityType
 * @see com.calrerix.feeds.model.impl.FeedSecurityTypeImpl
 * @see com.calrerix.feeds.model.impl.FeedSecurityTypeModelImpl
 */
public interface FeedSecurityTypeModel extends BaseModel<FeedSecurityType> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedSecurityTypeId();

	public void setFeedSecurityTypeId(long feedSecurityTypeId);

	@AutoEscape
	public String getFeedSecurityTypeDesc();

	public void setFeedSecurityTypeDesc(String feedSecurityTypeDesc);

	@AutoEscape
	public String getFeedSecurityTypeName();

	public void setFeedSecurityTypeName(String feedSecurityTypeName);

}
