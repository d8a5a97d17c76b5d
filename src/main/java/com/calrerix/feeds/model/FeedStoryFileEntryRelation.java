package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedStoryFileEntryRelation service. Represents a row in the &quot;FEED_STORY_FILE_ENTRY_RELATION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedStoryFileEntryRelationModel
 * @see com.calrerix.feeds.model.impl.FeedStoryFileEntryRelationImpl
 */
public interface FeedStoryFileEntryRelation extends FeedStoryFileEntryRelationModel, PersistedModel {
}
