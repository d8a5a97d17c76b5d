package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedStoryJournalArticleRelations service.
 *
 * @see FeedStoryJournalArticleRelationsBaseImpl
 * @see com.calrerix.feeds.model.FeedStoryJournalArticleRelations
 */
public class FeedStoryJournalArticleRelationsImpl
	extends FeedStoryJournalArticleRelationsBaseImpl {
	/**
	 * Adds nothing; fields and persist() come from FeedStoryJournalArticleRelationsBaseImpl.
	 */
	public FeedStoryJournalArticleRelationsImpl() {
	}
}
