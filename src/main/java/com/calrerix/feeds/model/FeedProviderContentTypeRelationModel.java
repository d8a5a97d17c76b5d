package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.FeedProviderContentTypeRelationPK;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedProviderContentTypeRelation service. Represents a row in the &quot;FEED_PROVIDER_CONTENT_TYPE_RELATION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProviderContentTypeRelation
 * @see com.calrerix.feeds.model.impl.FeedProviderContentTypeRelationImpl
 * @see com.calrerix.feeds.model.impl.FeedProviderContentTypeRelationModelImpl
 */
public interface FeedProviderContentTypeRelationModel extends BaseModel<FeedProviderContentTypeRelation> {

	public FeedProviderContentTypeRelationPK getPrimaryKey();

	public void setPrimaryKey(FeedProviderContentTypeRelationPK primaryKey);

	public long getFeedContentTypeId();

	public void setFeedContentTypeId(long feedContentTypeId);

	public long getFeedProviderTypeId();

	public void setFeedProviderTypeId(long feedProviderTypeId);

}
