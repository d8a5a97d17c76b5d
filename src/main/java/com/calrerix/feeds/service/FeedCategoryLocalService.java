/*
 * Declares operations on feed category records keyed by the composite FeedCategoryPK: add, delete,
 * fetch, update and a lookup by feed id. It also declares addCategoryCascade, which takes a feed
 * and a map from String keys to lists of Integer values. Lookups are read-only and join any
 * running transaction. Writes use the interface-level transaction with portal isolation.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedCategory;
import com.calrerix.feeds.service.persistence.FeedCategoryPK;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;
import java.util.Map;

/**
 * The interface for the feed category local service.
 *
 * @see FeedCategoryLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedCategoryLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedCategoryLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedCategoryLocalService extends BaseLocalService {

	public FeedCategory addFeedCategory(FeedCategory feedCategory)
		throws SystemException;

	public FeedCategory deleteFeedCategory(FeedCategory feedCategory)
		throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public FeedCategory fetchFeedCategory(FeedCategoryPK feedCategoryPK)
		throws SystemException;

	public FeedCategory updateFeedCategory(FeedCategory feedCategory)
		throws SystemException;

	public FeedCategory updateFeedCategory(FeedCategory feedCategory, boolean merge)
		throws SystemException;

	// Takes the feed's long id, not the composite key used by fetchFeedCategory.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedCategory> getFeedCategoriesByFeedId(long feedId)
		throws SystemException;

	// Runs as one write call under the interface-level annotation, so a SystemException thrown
	// from it marks that transaction for rollback.
	public void addCategoryCascade(Feed feed, Map<String, List<Integer>> categoryMap)
		throws SystemException;

}
