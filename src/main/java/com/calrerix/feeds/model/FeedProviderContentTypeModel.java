package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.FeedProviderContentTypePK;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedProviderContentType service. Represents a row in the &quot;FEED_PROVIDER_CONTENT_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProviderContentType
 * @see com.calrerix.feeds.model.impl.FeedProviderContentTypeImpl
 * @see com.calrerix.feeds.model.impl.FeedProviderContentTypeModelImpl
 */
public interface FeedProviderContentTypeModel extends BaseModel<FeedProviderContentType> {

	public FeedProviderContentTypePK getPrimaryKey();

	public void setPrimaryKey(FeedProviderContentTypePK primaryKey);

	public long getFeedContentTypeId();

	public void setFeedContentTypeId(long feedContentTypeId);

	public long getFeedProviderTypeId();

	public void setFeedProviderTypeId(long feedProviderTypeId);

}
