/*
 * Adds a persist method to the FeedStoryJournalArticleRelations model, sending the entity to the
 * local service utility for insert or update.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.service.FeedStoryJournalArticleRelationsLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

/**
 * The extended model base implementation for the FeedStoryJournalArticleRelations service.
 *
 * @see FeedStoryJournalArticleRelationsImpl
 * @see com.calrerix.feeds.model.FeedStoryJournalArticleRelations
 */
public abstract class FeedStoryJournalArticleRelationsBaseImpl
	extends FeedStoryJournalArticleRelationsModelImpl
	implements FeedStoryJournalArticleRelations {
	public FeedStoryJournalArticleRelationsBaseImpl() {
	}

	public void persist() throws SystemException {
		// A new entity is added and an existing one is updated, chosen by the inherited isNew
		// flag.
		if (isNew()) {
			FeedStoryJournalArticleRelationsLocalServiceUtil.addFeedStoryJournalArticleRelations(this);
		}
		else {
			FeedStoryJournalArticleRelationsLocalServiceUtil.updateFeedStoryJournalArticleRelations(this);
		}
	}
}
