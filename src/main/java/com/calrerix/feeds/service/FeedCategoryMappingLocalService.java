/*
 * Declares the local service contract for feed category mapping records: add, delete and update of
 * single records, lookups keyed by feed id, and a bulk write of a whole category map for one feed.
 * The interface-level Transactional annotation covers every method, so a PortalException or
 * SystemException thrown by an implementation rolls back the transaction. Only
 * getFeedCategoryMappings overrides this with a read-only setting that joins a caller's
 * transaction rather than requiring one.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedCategoryMapping;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;
import java.util.Map;

/**
 * The interface for the feed category mapping local service.
 *
 * @see FeedCategoryMappingLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedCategoryMappingLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedCategoryMappingLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedCategoryMappingLocalService extends BaseLocalService {

	public FeedCategoryMapping addFeedCategoryMapping(FeedCategoryMapping feedCategoryMapping)
		throws SystemException;

	public FeedCategoryMapping deleteFeedCategoryMapping(FeedCategoryMapping feedCategoryMapping)
		throws SystemException;

	public FeedCategoryMapping updateFeedCategoryMapping(FeedCategoryMapping feedCategoryMapping)
		throws SystemException;

	public FeedCategoryMapping updateFeedCategoryMapping(FeedCategoryMapping feedCategoryMapping, boolean merge)
		throws SystemException;

	public int countCategoryMapping(long feedId) throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedCategoryMapping> getFeedCategoryMappings(long feedId, String feedCategoryName)
		throws SystemException;

	// Takes a boxed Long, unlike the primitive long in countCategoryMapping, so null compiles
	// here. It has no read-only override and runs under the interface-level settings.
	public List<FeedCategoryMapping> findByFeedId(Long feedId)
		throws SystemException;

	// Writes the full category map for one feed in a single call, so a SystemException part way
	// through rolls back the enclosing transaction.
	public void addOrUpdateFeedCategorMappings(long feedId, Map<String, List<Integer>> categoryMap)
		throws SystemException;

}
