package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedStoryFileEntryRelation service.
 *
 * @see FeedStoryFileEntryRelationBaseImpl
 * @see com.calrerix.feeds.model.FeedStoryFileEntryRelation
 */
public class FeedStoryFileEntryRelationImpl
	extends FeedStoryFileEntryRelationBaseImpl {
	/**
	 * Adds nothing; fields and persist() come from the base classes.
	 */
	public FeedStoryFileEntryRelationImpl() {
	}
}
