/*
 * Adds a persist method to the FeedStoryFileEntryRelation model, which stores the entity through
 * the local service utility.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedStoryFileEntryRelation;
import com.calrerix.feeds.service.FeedStoryFileEntryRelationLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

/**
 * The extended model base implementation for the FeedStoryFileEntryRelation service.
 *
 * @see FeedStoryFileEntryRelationImpl
 * @see com.calrerix.feeds.model.FeedStoryFileEntryRelation
 */
public abstract class FeedStoryFileEntryRelationBaseImpl
	extends FeedStoryFileEntryRelationModelImpl
	implements FeedStoryFileEntryRelation {
	public FeedStoryFileEntryRelationBaseImpl() {
	}

	public void persist() throws SystemException {
		// isNew decides the path: a new entity is inserted with add, and an existing one is
		// written back with update.
		if (isNew()) {
			FeedStoryFileEntryRelationLocalServiceUtil.addFeedStoryFileEntryRelation(this);
		}
		else {
			FeedStoryFileEntryRelationLocalServiceUtil.updateFeedStoryFileEntryRelation(this);
		}
	}
}
