/*
 * Builds view objects that show which feeds a site subscribes to, and works out per-subscription
 * settings by weighing a subscription detail's overrides against the feed's own defaults. The
 * subscription lookups load a subscription's detail rows, collect their feed ids, and mark each
 * provider feed as subscribed when its id is among them. getFeedSubscriptionDetailVO goes from
 * stored detail to view: each setting comes from the detail when its override flag is set and from
 * the feed otherwise. feedSubscriptionOverrideFromRequest goes from form to detail, and
 * resetOverrideToDefaults clears the flags. All members are static, and the logger is the only
 * shared state.
 */
package com.calrerix.feeds.service.helper;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.enums.FeedFormatTypeEnum;
import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedSubscription;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.model.impl.FeedSubscriptionDetailImpl;
import com.calrerix.feeds.service.FeedCategoryLocalServiceUtil;
import com.calrerix.feeds.service.FeedFormatLocalServiceUtil;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionLocalServiceUtil;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.calrerix.feeds.vo.FeedSubscriptionDetailVO;
import com.calrerix.feeds.vo.FeedSubscriptionVO;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletRequest;

import org.apache.commons.collections.CollectionUtils;

public class FeedSubscriptionServiceHelper {

	/**
	 * Logger registered under FeedServiceHelper's name; only feedSubscriptionOverrideFromRequest
	 * writes to it, when a stored detail cannot be loaded.
	 */
	private static Log _log = LogFactoryUtil.getLog(FeedServiceHelper.class);

	/**
	 * Returns a map from provider id to one view object per feed of that provider, flagged
	 * subscribed or not for the site. It returns null when there are no providers at all. For
	 * example, provider 7 with feeds 11 and 12, and a detail row only for feed 12, gives {7: [11
	 * unsubscribed, 12 subscribed]}.
	 */
	public static Map<Long, List<FeedSubscriptionVO>> getFeedSubscriptionBySiteId(
			long siteId) throws SystemException,
			NoSuchFeedSubscriptionException {

		Map<Long, List<FeedSubscriptionVO>> feedSubscriptionMap = null;
		FeedSubscription feedSubscription = null;
		List<FeedProvider> allFeedProviders = FeedProviderLocalServiceUtil
				.getAllFeedProviders();
		if (CollectionUtils.isNotEmpty(allFeedProviders)) {
			feedSubscriptionMap = new HashMap<Long, List<FeedSubscriptionVO>>(
					allFeedProviders.size());
			// The site is expected to already have a subscription, because its id is read on the
			// next statement.
			feedSubscription = FeedSubscriptionLocalServiceUtil
					.findBySiteId(siteId);
			List<FeedSubscriptionDetail> details = FeedSubscriptionDetailLocalServiceUtil
					.findByFeedSubscriptionId(feedSubscription
							.getFeedSubscriptionId());
			// Ids of the feeds this subscription has detail rows for. Each id is read back from
			// the fetched Feed rather than from the detail row.
			List<Long> subscribedFeeds = new ArrayList<Long>(details.size());
			for (FeedSubscriptionDetail detail : details) {
				Feed feed = FeedLocalServiceUtil.fetchFeed(detail.getFeedId());
				subscribedFeeds.add(feed.getFeedId());
			}
			FeedProvider feedProvider = null;
			// Every provider lists all of its feeds, subscribed or not, so the caller can show
			// unsubscribed feeds as options.
			for (int i = 0; i < allFeedProviders.size(); i++) {
				feedProvider = allFeedProviders.get(i);
				List<Feed> findFeedsByFeedProviderId = FeedLocalServiceUtil
						.findFeedsByFeedProviderId(feedProvider
								.getFeedProviderId());
				if (CollectionUtils.isNotEmpty(findFeedsByFeedProviderId)) {
					List<FeedSubscriptionVO> feedSubscriptionVOs = new ArrayList<FeedSubscriptionVO>(
							findFeedsByFeedProviderId.size());
					Feed findFeed = null;
					FeedSubscriptionVO feedSubscriotionVO = null;
					for (int j = 0; j < findFeedsByFeedProviderId.size(); j++) {
						findFeed = findFeedsByFeedProviderId.get(j);
						feedSubscriotionVO = new FeedSubscriptionVO();
						feedSubscriotionVO.setSiteId(siteId);
						feedSubscriotionVO.setFeedProviderId(feedProvider
								.getFeedProviderId());
						feedSubscriotionVO.setFeedProviderName(feedProvider
								.getFeedProviderName());
						feedSubscriotionVO.setFeedId(findFeed.getFeedId());
						feedSubscriotionVO.setFeedName(findFeed.getFeedName());
						feedSubscriotionVO.setFeedStatusId(findFeed
								.getFeedStatusId());
						// The long id is autoboxed to Long, and List.contains compares with
						// equals, so the match is by value and not by reference.
						if (subscribedFeeds.contains(findFeed.getFeedId())) {
							feedSubscriotionVO.setSubscribed(true);
						} else {
							feedSubscriotionVO.setSubscribed(false);
						}
						feedSubscriptionVOs.add(feedSubscriotionVO);
					}
					// A key is added only for providers with at least one feed, so a provider with
					// no feeds has no entry rather than an empty list.
					feedSubscriptionMap.put(feedProvider.getFeedProviderId(),
							feedSubscriptionVOs);
				}
			}
		}
		return feedSubscriptionMap;
	}

	/**
	 * True when one of the subscription's detail rows points at feedId; false when the
	 * subscription has no detail rows. Each call queries the details again and fetches every
	 * listed feed, so callers that loop over feeds repeat that work once per feed.
	 */
	public static boolean isFeedHassubscribed(long feedSubscriptionId,
			long feedId) throws Exception {
		boolean isSubscribed = false;
		List<FeedSubscriptionDetail> details = FeedSubscriptionDetailLocalServiceUtil
				.findByFeedSubscriptionId(feedSubscriptionId);
		if (CollectionUtils.isNotEmpty(details)) {
			List<Long> subscribedFeeds = new ArrayList<Long>(details.size());
			for (FeedSubscriptionDetail detail : details) {
				Feed feed = FeedLocalServiceUtil.fetchFeed(detail.getFeedId());
				subscribedFeeds.add(feed.getFeedId());
			}
			if (subscribedFeeds.contains(feedId)) {
				isSubscribed = true;
			}
		}
		return isSubscribed;
	}

	/**
	 * True as soon as one feed of the provider is subscribed. For example, feeds 11 and 12 with
	 * only 12 subscribed returns true on the second check and stops there. A provider with no
	 * feeds gives false.
	 */
	public static boolean isFeedProviderHasSubscribed(long feedSubscriptionId,
			long feedProviderId) throws Exception {
		boolean isSubscribed = false;
		List<Feed> feedList = FeedLocalServiceUtil
				.findFeedsByFeedProviderId(feedProviderId);
		if (CollectionUtils.isNotEmpty(feedList)) {
			for (Feed feed : feedList) {
				if (isFeedHassubscribed(feedSubscriptionId, feed.getFeedId())) {
					isSubscribed = true;
					break;
				}
			}
		}
		return isSubscribed;
	}

	/**
	 * Delegates to the three-argument version with no extra argument list.
	 */
	public static List<FeedSubscriptionVO> getFeedSubscriptionVO(
			FeedProvider feedProvider, FeedSubscription feedSubscription)
			throws Exception {
		return getFeedSubscriptionVO(feedProvider, feedSubscription, null);
	}

	/**
	 * Builds one view object per feed of the provider. It returns null when the provider is null
	 * or has no feeds. When feedSubscription is null, every feed is marked unsubscribed.
	 */
	public static List<FeedSubscriptionVO> getFeedSubscriptionVO(
			FeedProvider feedProvider, FeedSubscription feedSubscription,
			List<Object> listObject) throws Exception {
		List<FeedSubscriptionVO> feedSubscriptionVOsShowPage = null;
		if (feedProvider != null) {
			List<Feed> feeds = FeedLocalServiceUtil
					.findFeedsByFeedProviderId(feedProvider.getFeedProviderId());
			if (CollectionUtils.isNotEmpty(feeds)) {
				feedSubscriptionVOsShowPage = new ArrayList<FeedSubscriptionVO>(
						feeds.size());
				FeedSubscriptionVO feedSubscriotionVO = null;
				for (Feed feed : feeds) {
					feedSubscriotionVO = new FeedSubscriptionVO();
					feedSubscriotionVO.setFeedProviderId(feedProvider
							.getFeedProviderId());
					feedSubscriotionVO.setFeedProviderName(feedProvider
							.getFeedProviderName());
					feedSubscriotionVO.setFeedId(feed.getFeedId());
					feedSubscriotionVO.setFeedName(feed.getFeedName());
					feedSubscriotionVO.setFeedStatusId(feed.getFeedStatusId());
					// Only inbound providers get a category count and a site id. For them, the
					// first element of listObject is taken to be the site id as a Long.
					if (feedProvider.getFeedProviderTypeId() == FeedSourceTypeEnum.TYPE_INBOUND
							.getValue()) {
						feedSubscriotionVO.setCategories(FeedCategoryLocalServiceUtil
								.getFeedCategoriesByFeedId(feed.getFeedId())
								.size());
						feedSubscriotionVO.setSiteId((Long) listObject.get(0));
					}
					if (feedSubscription != null
							&& isFeedHassubscribed(
									feedSubscription.getFeedSubscriptionId(),
									feed.getFeedId())) {
						feedSubscriotionVO.setSubscribed(true);
					} else {
						feedSubscriotionVO.setSubscribed(false);
					}
					feedSubscriptionVOsShowPage.add(feedSubscriotionVO);
				}
			}
		}
		return feedSubscriptionVOsShowPage;
	}

	/**
	 * Returns null unless both ids are positive. Otherwise it loads the feed, its provider and the
	 * detail keyed by the pair (feedId, feedSubscriptionId), and resolves each setting. For
	 * example, if the detail has the auto-publish override on with value false while the feed says
	 * true, the view object shows false.
	 */
	public static FeedSubscriptionDetailVO getFeedSubscriptionDetailVO(
			long feedId, long feedSubscriptionId) throws PortalException,
			SystemException {
		FeedSubscriptionDetailVO feedSubscriptionDetailVO = null;
		if (feedId > 0 && feedSubscriptionId > 0) {
			feedSubscriptionDetailVO = new FeedSubscriptionDetailVO();
			Feed feed = FeedLocalServiceUtil.getFeed(feedId);
			FeedProvider feedProvider = FeedProviderLocalServiceUtil
					.fetchFeedProvider(feed.getFeedProviderId());
			FeedSubscriptionDetailPK feedSubscriptionDetailPK = new FeedSubscriptionDetailPK(
					feedId, feedSubscriptionId);
			FeedSubscriptionDetail feedSubscriptionDetail = FeedSubscriptionDetailLocalServiceUtil
					.getFeedSubscriptionDetail(feedSubscriptionDetailPK);
			// Inbound providers resolve five settings from the detail or the feed. Any other
			// provider type only resolves the mapping.
			if (FeedSourceTypeEnum.TYPE_INBOUND.getValue() == feedProvider
					.getFeedProviderTypeId()) {
				if (feedSubscriptionDetail.getFeedAutoPublishOverride()) {
					feedSubscriptionDetailVO.setFeedAutoPublish(feedSubscriptionDetail
							.getFeedAutoPublish());
				} else {
					feedSubscriptionDetailVO.setFeedAutoPublish(feed
							.getFeedAutoPublish());
				}
				if (feedSubscriptionDetail.getFeedAutoGeoCodeOverride()) {
					feedSubscriptionDetailVO
							.setFeedAutoGeoCode(feedSubscriptionDetail
									.getFeedAutoGeoCode());
				} else {
					feedSubscriptionDetailVO.setFeedAutoGeoCode(feed
							.getFeedAutoGeoCode());
				}
				if (feedSubscriptionDetail.getFeedExpirationDaysOverride()) {
					feedSubscriptionDetailVO
							.setFeedExpirationDays(feedSubscriptionDetail
									.getFeedExpirationDays());
				} else {
					feedSubscriptionDetailVO
							.setFeedExpirationDays(feed.getFeedExpirationDays());
				}
				if (feedSubscriptionDetail.getFeedDefaulatCategoryIdOverride()) {
					feedSubscriptionDetailVO
							.setFeedDefaulatCategoryId(feedSubscriptionDetail
									.getFeedDefaulatCategoryId());
				} else {
					feedSubscriptionDetailVO
							.setFeedDefaulatCategoryId(feed
									.getFeedDefaultCategoryId());
				}
				if (feedSubscriptionDetail.getFeedRuleOverride()) {
					feedSubscriptionDetailVO.setFeedRule(feedSubscriptionDetail
							.getFeedRule());
				} else {
					feedSubscriptionDetailVO.setFeedRule(feed.getFeedRule());
				}
				// The raw override flags are copied as well, so the view object records both the
				// effective value and whether it came from the detail.
				feedSubscriptionDetailVO
						.setFeedCategoryOverride(feedSubscriptionDetail
								.getFeedCategoryOverride());
				feedSubscriptionDetailVO
						.setFeedAutoPublishOverride(feedSubscriptionDetail
								.getFeedAutoPublishOverride());
				feedSubscriptionDetailVO
						.setFeedAutoGeoCodeOverride(feedSubscriptionDetail
								.getFeedAutoGeoCodeOverride());
				feedSubscriptionDetailVO
						.setFeedExpirationDaysOverride(feedSubscriptionDetail
								.getFeedExpirationDaysOverride());
				feedSubscriptionDetailVO
						.setFeedDefaulatCategoryIdOverride(feedSubscriptionDetail
								.getFeedDefaulatCategoryIdOverride());
				feedSubscriptionDetailVO
						.setFeedRuleOverride(feedSubscriptionDetail
								.getFeedRuleOverride());
			} else {
				// The view object is filled in place, so the returned reference is not needed
				// here.
				getObFeedSubscriptionDetailVO(feedSubscriptionDetailVO,
						feedSubscriptionDetail, feed);
			}

			// Format id is resolved for every provider type, after the type-specific settings.
			if (feedSubscriptionDetail.getFeedFormatIdOverride()) {
				feedSubscriptionDetailVO
						.setFeedFormatId(feedSubscriptionDetail
								.getFeedFormatId());
			} else {
				feedSubscriptionDetailVO.setFeedFormatId(feed
						.getFeedFormatId());
			}
			feedSubscriptionDetailVO
					.setFeedFormatIdOverride(feedSubscriptionDetail
							.getFeedFormatIdOverride());
			feedSubscriptionDetailVO.setFeedId(feedId);
			feedSubscriptionDetailVO.setFeedSubscriptionId(feedSubscriptionId);

		}
		return feedSubscriptionDetailVO;
	}

	/**
	 * Resolves the mapping from the format that is actually in effect. With the XML format, the
	 * mapping text is stored on the detail or on the feed itself. For any other format id, the
	 * mapping comes from that format's own record. For example, a detail overriding the format to
	 * a non-XML id takes its mapping from that format record, not from the detail.
	 */
	private static FeedSubscriptionDetailVO getObFeedSubscriptionDetailVO(
			FeedSubscriptionDetailVO feedSubscriptionDetailVO,
			FeedSubscriptionDetail feedSubscriptionDetail, Feed feed)
			throws PortalException, SystemException {
		long feedFormatId = 0;
		if (feedSubscriptionDetail.getFeedFormatIdOverride()) {
			feedFormatId = feedSubscriptionDetail.getFeedFormatId();
			if (feedFormatId == FeedFormatTypeEnum.TYPE_XML.getValue()) {
				feedSubscriptionDetailVO
						.setFeedMapping(feedSubscriptionDetail.getFeedMapping());
			} else {
				feedSubscriptionDetailVO.setFeedMapping(FeedFormatLocalServiceUtil
						.getFeedFormat(feedFormatId).getFeedMapping());
			}
		}else {
			feedFormatId = feed.getFeedFormatId();
			if (feedFormatId == FeedFormatTypeEnum.TYPE_XML.getValue()) {
				feedSubscriptionDetailVO
						.setFeedMapping(feed.getFeedMapping());
			} else {
				feedSubscriptionDetailVO.setFeedMapping(FeedFormatLocalServiceUtil
						.getFeedFormat(feedFormatId).getFeedMapping());
			}
		}

		return feedSubscriptionDetailVO;
	}

	/**
	 * Creates an unsaved detail that carries only its composite key (feedId, feedSubscriptionId),
	 * and returns null unless both ids are positive. Nothing is persisted here.
	 */
	public static FeedSubscriptionDetail buildFeedSuscriptionDetail(
			long feedId, long feedSubscriptionId) {
		FeedSubscriptionDetail feedSubscriptionDetail = null;
		if (feedId > 0 && feedSubscriptionId > 0) {
			feedSubscriptionDetail = new FeedSubscriptionDetailImpl();
			FeedSubscriptionDetailPK feedSubscriptionDetailPK = new FeedSubscriptionDetailPK(
					feedId, feedSubscriptionId);
			feedSubscriptionDetail.setPrimaryKey(feedSubscriptionDetailPK);
		}
		return feedSubscriptionDetail;
	}

	/**
	 * Copies override settings from a form into a detail. Returns null when feedProviderTypeId is
	 * not positive or the stored detail cannot be loaded.
	 */
	public static FeedSubscriptionDetail feedSubscriptionOverrideFromRequest(
			PortletRequest request, long feedProviderTypeId) {
		FeedSubscriptionDetail feedSubscriptionDetail = null;
		// ParamUtil returns 0 when a parameter is missing or not a number, so absent ids fall
		// through to the new-detail branch below.
		long feedId = ParamUtil.getLong(request, "feedId");
		long feedSubscriptionId = ParamUtil.getLong(request,
				"feedSubscriptionId");
		if (feedProviderTypeId > 0) {
			// With both ids present, the stored detail is loaded and updated. Otherwise a fresh
			// detail without a primary key is filled in.
			if (feedId != 0 && feedSubscriptionId != 0) {
				FeedSubscriptionDetailPK feedSubscriptionDetailPK = new FeedSubscriptionDetailPK(
						feedId, feedSubscriptionId);
				try {
					feedSubscriptionDetail = FeedSubscriptionDetailLocalServiceUtil
							.getFeedSubscriptionDetail(feedSubscriptionDetailPK);
				} catch (PortalException e) {
					_log.error(e);
					return null;
				} catch (SystemException e) {
					_log.error(e);
					return null;
				}
			} else {
				feedSubscriptionDetail = new FeedSubscriptionDetailImpl();
			}

			// A value is written only when its override box is checked. When the box is unchecked,
			// the stored value is left as it was and only its flag turns false, so the value is
			// ignored on read.
			if (FeedSourceTypeEnum.TYPE_INBOUND.getValue() == feedProviderTypeId) {
				if (ParamUtil.getBoolean(request, "feedAutoPublishOverride")) {
					feedSubscriptionDetail.setFeedAutoPublish(ParamUtil
							.getBoolean(request, "feedAutoPublish"));
				}
				feedSubscriptionDetail.setFeedAutoPublishOverride(ParamUtil
						.getBoolean(request, "feedAutoPublishOverride"));
				if (ParamUtil.getBoolean(request, "feedAutoGeoCodeOverride")) {
					feedSubscriptionDetail.setFeedAutoGeoCode(ParamUtil
							.getBoolean(request, "feedAutoGeoCode"));
				}
				feedSubscriptionDetail.setFeedAutoGeoCodeOverride(ParamUtil
						.getBoolean(request, "feedAutoGeoCodeOverride"));
				if (ParamUtil
						.getBoolean(request, "feedExpirationDaysOverride")) {
					feedSubscriptionDetail.setFeedExpirationDays(ParamUtil
							.getLong(request, "feedExpirationDays"));
				}
				feedSubscriptionDetail
						.setFeedExpirationDaysOverride(ParamUtil.getBoolean(
								request, "feedExpirationDaysOverride"));
				if (ParamUtil.getBoolean(request,
						"feedDefaulatCategoryIdOverride")) {
					// The category value comes from the "defaultCategoryId" parameter, which has a
					// different name from its override flag.
					feedSubscriptionDetail.setFeedDefaulatCategoryId(ParamUtil
							.getLong(request, "defaultCategoryId"));
				}
				feedSubscriptionDetail
						.setFeedDefaulatCategoryIdOverride(ParamUtil
								.getBoolean(request,
										"feedDefaulatCategoryIdOverride"));
				if (ParamUtil.getBoolean(request, "feedRuleOverride")) {
					feedSubscriptionDetail.setFeedRule(ParamUtil.getString(
							request, "feedRule"));
				}
				// The category override flag is copied, but no category value is read with it.
				feedSubscriptionDetail.setFeedCategoryOverride(ParamUtil
						.getBoolean(request, "feedCategoryOverride"));
				feedSubscriptionDetail.setFeedRuleOverride(ParamUtil
						.getBoolean(request, "feedRuleOverride"));
			} else {
				// Other provider types only take the format and mapping overrides.
				obfeedSubscriptionOverrideFromRequest(request,
						feedSubscriptionDetail);
			}
		}
		return feedSubscriptionDetail;
	}

	/**
	 * Sets the format id only when its override is checked, and the mapping only when the
	 * overridden format is XML. This matches how getObFeedSubscriptionDetailVO reads mappings
	 * back: other formats take theirs from the format record. The detail is changed in place and
	 * also returned.
	 */
	private static FeedSubscriptionDetail obfeedSubscriptionOverrideFromRequest(
			PortletRequest request,
			FeedSubscriptionDetail feedSubscriptionDetail) {
		boolean feedFormatIdOverride = ParamUtil.getBoolean(request,
				"feedFormatIdOverride");
		long feedFormatId = ParamUtil.getLong(request, "feedFormatId");
		if (feedFormatIdOverride) {
			feedSubscriptionDetail.setFeedFormatId(feedFormatId);
		}
		feedSubscriptionDetail.setFeedFormatIdOverride(feedFormatIdOverride);
		if (feedFormatIdOverride
				&& feedFormatId == FeedFormatTypeEnum.TYPE_XML.getValue()) {
			feedSubscriptionDetail.setFeedMapping(ParamUtil.getString(request,
					"feedMapping"));
		}
		return feedSubscriptionDetail;
	}

	/**
	 * Turns off the seven override flags set below and leaves the stored values untouched. Since
	 * getFeedSubscriptionDetailVO reads a value only when its flag is set, the feed's defaults
	 * then take effect. A null detail is returned as null, and nothing is persisted.
	 */
	public static FeedSubscriptionDetail resetOverrideToDefaults(
			FeedSubscriptionDetail feedSubscriptionDetail) {
		if (feedSubscriptionDetail != null) {
			feedSubscriptionDetail.setFeedAutoPublishOverride(false);
			feedSubscriptionDetail.setFeedAutoGeoCodeOverride(false);
			feedSubscriptionDetail.setFeedExpirationDaysOverride(false);
			feedSubscriptionDetail.setFeedDefaulatCategoryIdOverride(false);
			feedSubscriptionDetail.setFeedRuleOverride(false);
			feedSubscriptionDetail.setFeedMappingOverride(false);
			feedSubscriptionDetail.setFeedFormatIdOverride(false);
		}
		return feedSubscriptionDetail;
	}

}
