/*
 * Declares the local service operations for feed subscription detail records, which are keyed by
 * FeedSubscriptionDetailPK. It covers single-record add, fetch, get, update and delete, list
 * lookups by subscription id or feed id, and three compound operations. The class-level annotation
 * runs methods in portal-isolated transactions that roll back on PortalException or
 * SystemException. The two key lookups replace that setting with a read-only one that only joins
 * an open transaction. Callers reach the service through FeedSubscriptionDetailLocalServiceUtil.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;
import java.util.Map;

/**
 * The interface for the feed subscription detail local service.
 *
 * @see FeedSubscriptionDetailLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedSubscriptionDetailLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedSubscriptionDetailLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedSubscriptionDetailLocalService extends BaseLocalService {

	public FeedSubscriptionDetail addFeedSubscriptionDetail(FeedSubscriptionDetail feedSubscriptionDetail)
		throws SystemException;

	// Declares PortalException besides SystemException, so a key with no matching row can surface
	// as a checked failure, and that failure triggers rollback.
	public FeedSubscriptionDetail deleteFeedSubscriptionDetail(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws PortalException, SystemException;

	// SUPPORTS propagation joins the caller's transaction when one is open and otherwise runs
	// without one. Only SystemException is declared, so absence cannot surface as a
	// PortalException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public FeedSubscriptionDetail fetchFeedSubscriptionDetail(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws SystemException;

	// Read-only like the fetch variant, but declares PortalException, which lets a missing key be
	// signalled to the caller.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public FeedSubscriptionDetail getFeedSubscriptionDetail(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws PortalException, SystemException;

	public FeedSubscriptionDetail updateFeedSubscriptionDetail(FeedSubscriptionDetail feedSubscriptionDetail)
		throws SystemException;

	// The merge flag is handed through as given; the one-argument overload takes no flag.
	public FeedSubscriptionDetail updateFeedSubscriptionDetail(FeedSubscriptionDetail feedSubscriptionDetail, boolean merge)
		throws SystemException;

	// Both finders take a primitive long id and return a list, so one subscription id or one feed
	// id can match many detail rows.
	public List<FeedSubscriptionDetail> findByFeedSubscriptionId(long feedSubscriptionId)
		throws SystemException;

	public List<FeedSubscriptionDetail> findByFeedId(long feedId)
		throws SystemException;

	// Unlike the finders, the ids are boxed Long values, so null is something a caller can pass.
	// Any writes this call makes share one transaction and roll back together.
	public FeedSubscriptionDetail addFeedSubscriptionDetailAndFeedSubscription(Long feedId, Long siteId, Long userId)
		throws SystemException;

	// The map is keyed by String with Integer lists as values. Its writes commit or roll back
	// together with the detail update.
	public FeedSubscriptionDetail updateFeedSubscriptionDetailCascade(FeedSubscriptionDetail feedSubscriptionDetail, Map<String, List<Integer>> categoryMap)
		throws SystemException;

	// Declares PortalException like the plain delete, and any writes made before such a failure
	// roll back with it.
	public void deleteFeedSubscriptionDetailCascade(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws PortalException, SystemException;

}
