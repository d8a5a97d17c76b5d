package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.FeedCategoryPK;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedCategory service. Represents a row in the &quot;FEED_CATEGORY&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedCategory
 * @see com.calrerix.feeds.model.impl.FeedCategoryImpl
 * @see com.calrerix.feeds.model.impl.FeedCategoryModelImpl
 */
public interface FeedCategoryModel extends BaseModel<FeedCategory> {

	public FeedCategoryPK getPrimaryKey();

	public void setPrimaryKey(FeedCategoryPK primaryKey);

	public long getFeedId();

	public void setFeedId(long feedId);

	@AutoEscape
	public String getFeedCategoryName();

	public void setFeedCategoryName(String feedCategoryName);

	@AutoEscape
	public String getFeedCatgoryDesc();

	public void setFeedCatgoryDesc(String feedCatgoryDesc);

}
