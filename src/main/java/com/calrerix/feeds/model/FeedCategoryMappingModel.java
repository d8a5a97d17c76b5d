package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.FeedCategoryMappingPK;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedCategoryMapping service. Represents a row in the &quot;FEED_CATEGORY_MAPPING&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedCategoryMapping
 * @see com.calrerix.feeds.model.impl.FeedCategoryMappingImpl
 * @see com.calrerix.feeds.model.impl.FeedCategoryMappingModelImpl
 */
public interface FeedCategoryMappingModel extends BaseModel<FeedCategoryMapping> {

	public FeedCategoryMappingPK getPrimaryKey();

	public void setPrimaryKey(FeedCategoryMappingPK primaryKey);

	public long getFeedId();

	public void setFeedId(long feedId);

	@AutoEscape
	public String getFeedCategoryName();

	public void setFeedCategoryName(String feedCategoryName);

	public long getSubjectCatgoryId();

	public void setSubjectCatgoryId(long subjectCatgoryId);

}
