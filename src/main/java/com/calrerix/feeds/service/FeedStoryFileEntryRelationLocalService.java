/*
 * Declares the FeedStoryFileEntryRelation operations: add, update, and lookups by feed ID and
 * external story ID, with an optional third filter for the file entry type. The writes run in the
 * interface-level transaction, which rolls back on PortalException or SystemException. Both
 * lookups are read-only and use SUPPORTS propagation.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedStoryFileEntryRelation;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the feed story file entry relation local service.
 *
 * @see FeedStoryFileEntryRelationLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedStoryFileEntryRelationLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedStoryFileEntryRelationLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedStoryFileEntryRelationLocalService extends BaseLocalService {

	public FeedStoryFileEntryRelation addFeedStoryFileEntryRelation(FeedStoryFileEntryRelation feedStoryFileEntryRelation)
		throws SystemException;

	public FeedStoryFileEntryRelation updateFeedStoryFileEntryRelation(FeedStoryFileEntryRelation feedStoryFileEntryRelation)
		throws SystemException;

	public FeedStoryFileEntryRelation updateFeedStoryFileEntryRelation(FeedStoryFileEntryRelation feedStoryFileEntryRelation, boolean merge)
		throws SystemException;

	// Matches on the feed ID and the external story string, with no restriction on file entry
	// type.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedStoryFileEntryRelation> getFeedStoryFileEntries(long feedId, String extStoryId)
		throws SystemException;

	// This is the two-argument lookup with one more filter, fileEntryTypeId. It can only narrow
	// the result to a subset of what the two-argument form would return.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedStoryFileEntryRelation> getFeedStoryFileEntries(long feedId, String extStoryId, long fileEntryTypeId)
		throws SystemException;

}
