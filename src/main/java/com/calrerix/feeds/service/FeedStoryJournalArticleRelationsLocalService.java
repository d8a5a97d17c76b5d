/*
 * Declares the FeedStoryJournalArticleRelations operations. Records are keyed by the composite
 * FeedStoryJournalArticleRelationsPK, fetched by that key, deleted by passing the entity itself,
 * and listed by provider, site and external story ID. Writes use the interface-level transaction,
 * which rolls back on PortalException or SystemException. Reads are read-only with SUPPORTS
 * propagation.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.service.persistence.FeedStoryJournalArticleRelationsPK;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the feed story journal article relations local service.
 *
 * @see FeedStoryJournalArticleRelationsLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedStoryJournalArticleRelationsLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedStoryJournalArticleRelationsLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedStoryJournalArticleRelationsLocalService extends BaseLocalService {

	public FeedStoryJournalArticleRelations addFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations)
		throws SystemException;

	// Takes the whole entity rather than a key, so a caller holding only the composite key fetches
	// the record first and then passes it here.
	public FeedStoryJournalArticleRelations deleteFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations)
		throws SystemException;

	// Looks up one record by its composite key and declares only SystemException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public FeedStoryJournalArticleRelations fetchFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK)
		throws SystemException;

	public FeedStoryJournalArticleRelations updateFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations)
		throws SystemException;

	public FeedStoryJournalArticleRelations updateFeedStoryJournalArticleRelations(FeedStoryJournalArticleRelations feedStoryJournalArticleRelations, boolean merge)
		throws SystemException;

	// Filters on three values: the provider ID, the site as a long, and the external story string.
	// It returns a list, so several relations can share one combination.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedStoryJournalArticleRelations> getFeedStoryJournalArticleRelationses(long feedProviderId, long site, String extStoryId)
		throws SystemException;

}
