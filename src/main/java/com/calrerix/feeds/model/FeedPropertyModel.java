package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.FeedPropertyPK;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedProperty service. Represents a row in the &quot;FEED_PROPERTY&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProperty
 * @see com.calrerix.feeds.model.impl.FeedPropertyImpl
 * @see com.calrerix.feeds.model.impl.FeedPropertyModelImpl
 */
public interface FeedPropertyModel extends BaseModel<FeedProperty> {

	public FeedPropertyPK getPrimaryKey();

	public void setPrimaryKey(FeedPropertyPK primaryKey);

	public long getFeedId();

	public void setFeedId(long feedId);

	public long getRecordId();

	public void setRecordId(long recordId);

	@AutoEscape
	public String getFeedPropertyName();

	public void setFeedPropertyName(String feedPropertyName);

	@AutoEscape
	public String getFeedPropertyValue();

	public void setFeedPropertyValue(String feedPropertyValue);

	public boolean getFeedPropertyRequired();

	public boolean isFeedPropertyRequired();

	public void setFeedPropertyRequired(boolean feedPropertyRequired);

}
