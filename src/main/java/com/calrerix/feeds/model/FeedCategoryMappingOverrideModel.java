package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.FeedCategoryMappingOverridePK;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedCategoryMappingOverride service. Represents a row in the &quot;FEED_CATEGORY_MAPPING_OVERRIDE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedCategoryMappingOverride
 * @see com.calrerix.feeds.model.impl.FeedCategoryMappingOverrideImpl
 * @see com.calrerix.feeds.model.impl.FeedCategoryMappingOverrideModelImpl
 */
public interface FeedCategoryMappingOverrideModel extends BaseModel<FeedCategoryMappingOverride> {

	public FeedCategoryMappingOverridePK getPrimaryKey();

	public void setPrimaryKey(FeedCategoryMappingOverridePK primaryKey);

	public long getFeedId();

	public void setFeedId(long feedId);

	public long getFeedSubscriptionId();

	public void setFeedSubscriptionId(long feedSubscriptionId);

	@AutoEscape
	public String getFeedCategoryName();

	public void setFeedCategoryName(String feedCategoryName);

	public long getSubjectCatgoryId();

	public void setSubjectCatgoryId(long subjectCatgoryId);

}
