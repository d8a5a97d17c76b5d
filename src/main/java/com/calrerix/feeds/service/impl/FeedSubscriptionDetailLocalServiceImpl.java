package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.calrerix.feeds.model.FeedSubscription;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.model.impl.FeedSubscriptionDetailImpl;
import com.calrerix.feeds.model.impl.FeedSubscriptionImpl;
import com.calrerix.feeds.service.base.FeedSubscriptionDetailLocalServiceBaseImpl;
import com.calrerix.feeds.service.helper.FeedSubscriptionServiceHelper;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The implementation of the feed subscription detail local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.service.FeedSubscriptionDetailLocalService} interface.
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 * @see FeedSubscriptionDetailLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil
 */
public class FeedSubscriptionDetailLocalServiceImpl
    extends FeedSubscriptionDetailLocalServiceBaseImpl {
	/**
	 * The logger uses FeedLocalServiceImpl's category, so debug output from this class appears
	 * under that name.
	 */
	private static Log _log = LogFactoryUtil.getLog(FeedLocalServiceImpl.class);
	 /**
 * Returns all the Feed Subscription details matching the subscription id.
 *
 * @param feedSubscriptionId the feed subscription id
 * @return the feed subscription details
 * @throws SystemException if a system exception occurred
 */
public List<FeedSubscriptionDetail> findByFeedSubscriptionId(long feedSubscriptionId) throws SystemException {
		return feedSubscriptionDetailPersistence.findByFeedSubscriptionId(feedSubscriptionId);
	}

	/**
 * Returns all the Feed Subscription details matching the feed id.
 *
 * @param feedId the feed id
 * @return the feed subscription details
 * @throws SystemException if a system exception occurred
 */
public List<FeedSubscriptionDetail> findByFeedId(long feedId) throws SystemException {
		return feedSubscriptionDetailPersistence.findByFeedId(feedId);
	}

	/**
	 * add the information of Feed,Site and User to DataBase
	 * @param feedId
	 * @param siteId
	 * @param userId
	 * @return FeedSubscriptionDetail
	 * @throws SystemException if a system exception occurred
	 */
	public FeedSubscriptionDetail addFeedSubscriptionDetailAndFeedSubscription(Long feedId,
			Long siteId, Long userId) throws SystemException {
		FeedSubscriptionDetail feedSubscriptionDetail = new FeedSubscriptionDetailImpl();
		Feed feed = null;
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: addFeedSubscriptionDetail():");
		}
	 // A new subscription row is created on every call. No existing subscription for the site is
	 // looked up or reused.
	 FeedSubscription feedSubscription = new FeedSubscriptionImpl();
		feedSubscription.setSite(siteId);
		feedSubscription.setFeedSubscriptionCreatedBy(userId);

		//setting the values to the Subscription .
		feedSubscription.setFeedSubscriptionCreatedDate(new Date());
		feedSubscription.setFeedSubscriptionModifiedBy(userId);
		feedSubscription.setFeedSubscriptionModifiedDate(new Date());

		//adding the Feed Subscription to the Feed Subscription Table.
		feedSubscription = feedSubscriptionLocalService.addFeedSubscription(feedSubscription);

		//Adding Feed Subscription Detail to Feed Detail Table
		feedSubscriptionDetail = FeedSubscriptionServiceHelper.buildFeedSuscriptionDetail(feedId,
				feedSubscription.getFeedSubscriptionId());
		// The subscription must be stored first, because the id it receives in addFeedSubscription
		// becomes part of this detail's key (feed id plus subscription id).
		feedSubscriptionDetail = addFeedSubscriptionDetail(feedSubscriptionDetail);

		if (_log.isDebugEnabled()) {
			_log.debug("End: addFeedSubscriptionDetail(): ");
		}
		return feedSubscriptionDetail;
	}


	/**
	 * Updates the feed subscription detail in the database or adds it if it
	 * does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param feedSubscriptionDetail the feed subscription detail
	 * @param categoryMap Map containing category override info
	 * @return the feed subscription detail that was updated
	 * @throws SystemException if a system exception occurred
	 */
	public FeedSubscriptionDetail updateFeedSubscriptionDetailCascade(
			FeedSubscriptionDetail feedSubscriptionDetail,
			Map<String, List<Integer>> categoryMap) throws SystemException {
		// The detail is saved before the overrides so that the overrides are built from the stored
		// instance, which is also the one returned.
		feedSubscriptionDetail = updateFeedSubscriptionDetail(feedSubscriptionDetail);
		getFeedCategoryMappingOverrideLocalService()
				.addOrUpdateCategoryOverride(feedSubscriptionDetail, categoryMap);
		return feedSubscriptionDetail;
	}

	/**
	 * Delete the feed subscription detail and its category mapping overrides
	 *
	 * @param feedSubscriptionDetailPK the primary key of the feed subscription detail
	 * @throws PortalException if a portal exception occurred
	 * @throws SystemException if a system exception occurred
	 */
	public void deleteFeedSubscriptionDetailCascade(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws PortalException, SystemException {
		// Overrides are removed one by one before the detail, so none are left referring to a
		// deleted detail. If deleting the detail then fails, the overrides are already gone and
		// this method does not restore them.
		List<FeedCategoryMappingOverride> feedCategoryMappingOverrideList =
				getFeedCategoryMappingOverrideLocalService().findByFeedIdAndFeedSubscriptionId(
						feedSubscriptionDetailPK.getFeedId(), feedSubscriptionDetailPK.getFeedSubscriptionId());
		for(FeedCategoryMappingOverride feedCategoryMappingOverride : feedCategoryMappingOverrideList) {
			getFeedCategoryMappingOverrideLocalService()
					.deleteFeedCategoryMappingOverride(feedCategoryMappingOverride);
		}
		deleteFeedSubscriptionDetail(feedSubscriptionDetailPK);
	}
}
