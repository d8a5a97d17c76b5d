package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedStoryJournalArticleRelations service. Represents a row in the &quot;FEED_STORY_JOURNAL_RELATION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedStoryJournalArticleRelationsModel
 * @see com.calrerix.feeds.model.impl.FeedStoryJournalArticleRelationsImpl
 */
public interface FeedStoryJournalArticleRelations extends FeedStoryJournalArticleRelationsModel, PersistedModel {
}
