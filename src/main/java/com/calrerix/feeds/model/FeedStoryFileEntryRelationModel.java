package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedStoryFileEntryRelation service. Represents a row in the &quot;FEED_STORY_FILE_ENTRY_RELATION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedStoryFileEntryRelation
 * @see com.calrerix.feeds.model.impl.FeedStoryFileEntryRelationImpl
 * @see com.calrerix.feeds.model.impl.FeedStoryFileEntryRelationModelImpl
 */
public interface FeedStoryFileEntryRelationModel extends BaseModel<FeedStoryFileEntryRelation> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedId();

	public void setFeedId(long feedId);

	@AutoEscape
	public String getExtStoryId();

	public void setExtStoryId(String extStoryId);

	public long getFileEntryId();

	public void setFileEntryId(long fileEntryId);

	public long getFileEntryTypeId();

	public void setFileEntryTypeId(long fileEntryTypeId);

	@AutoEscape
	public String getFeedFileEntryLocation();

	public void setFeedFileEntryLocation(String feedFileEntryLocation);

}
