/*
 * Declares the local service contract for per-subscription category mapping overrides. It offers
 * add, delete and update of single records, finders that narrow by feed id, subscription id and
 * category name, and three overloads that write a category map. Every method runs under the
 * interface-level Transactional settings, which roll back on PortalException or SystemException.
 * None is marked read-only, so the finders run under those settings as well.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;
import java.util.Map;

/**
 * The interface for the feed category mapping override local service.
 *
 * @see FeedCategoryMappingOverrideLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedCategoryMappingOverrideLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedCategoryMappingOverrideLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedCategoryMappingOverrideLocalService extends BaseLocalService {

	public FeedCategoryMappingOverride addFeedCategoryMappingOverride(FeedCategoryMappingOverride feedCategoryMappingOverride)
		throws SystemException;

	public FeedCategoryMappingOverride deleteFeedCategoryMappingOverride(FeedCategoryMappingOverride feedCategoryMappingOverride)
		throws SystemException;

	public FeedCategoryMappingOverride updateFeedCategoryMappingOverride(FeedCategoryMappingOverride feedCategoryMappingOverride)
		throws SystemException;

	public FeedCategoryMappingOverride updateFeedCategoryMappingOverride(FeedCategoryMappingOverride feedCategoryMappingOverride, boolean merge)
		throws SystemException;

	// The three finders narrow step by step: feed and category name, then feed and subscription,
	// then all three together. All take boxed ids, so null compiles as an argument.
	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryName(Long feedId, String feedCategoryName)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionId(Long feedId, Long feedSubscriptionId)
		throws SystemException;

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionIdAndCategoryName(Long feedId, Long feedSubscriptionId, String feedCategoryName)
		throws SystemException;

	// First of three map-writing overloads. This one takes a FeedSubscriptionDetail, while the
	// other two take feed and subscription ids directly.
	public void addOrUpdateCategoryOverride(FeedSubscriptionDetail detail, Map<String, List<Integer>> categoryMap)
		throws SystemException;

	// overrideFlag is a boxed Boolean, so callers can pass null as well as true or false. How each
	// value is applied is decided by the implementation.
	public void addOrUpdateCategoryOverride(Long feedId, Long feedSubscriptionId, Boolean overrideFlag, Map<String, List<Integer>> categoryMap)
		throws SystemException;

	public void addOrUpdateCategoryOverride(Long feedId, Long feedSubscriptionId, Map<String, List<Integer>> categoryMap)
		throws SystemException;

}
