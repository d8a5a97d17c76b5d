package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.FeedStoryJournalArticleRelationsPK;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedStoryJournalArticleRelations service. Represents a row in the &quot;FEED_STORY_JOURNAL_RELATION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedStoryJournalArticleRelations
 * @see com.calrerix.feeds.model.impl.FeedStoryJournalArticleRelationsImpl
 * @see com.calrerix.feeds.model.impl.FeedStoryJournalArticleRelationsModelImpl
 */
public interface FeedStoryJournalArticleRelationsModel extends BaseModel<FeedStoryJournalArticleRelations> {

	public FeedStoryJournalArticleRelationsPK getPrimaryKey();

	public void setPrimaryKey(FeedStoryJournalArticleRelationsPK primaryKey);

	public long getFeedProviderId();

	public void setFeedProviderId(long feedProviderId);

	public long getFeedId();

	public void setFeedId(long feedId);

	public long getSite();

	public void setSite(long site);

	@AutoEscape
	public String getExtStoryId();

	public void setExtStoryId(String extStoryId);

	@AutoEscape
	public String getJournalArticleId();

	public void setJournalArticleId(String journalArticleId);

	public Double getVersion();

	public void setVersion(Double version);

}
