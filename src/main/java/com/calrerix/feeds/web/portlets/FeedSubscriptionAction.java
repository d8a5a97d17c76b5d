/*
 * Serves a portlet where a site subscribes to feeds of the company's inbound feed providers and
 * overrides per-feed settings. Render requests go through doDispatch, which fills request
 * attributes for the subscription list or the override edit page before the parent class renders
 * the page. The action methods change subscriptions or overrides, then choose the next page
 * through the jspPage render parameter. After a failed save, saveFeedSubscriptionOverride sends
 * validationSucessful=false with the submitted category mappings, and showFeedSubscriptionEdit
 * then shows those values instead of reloading the stored ones.
 */
package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedSubscription;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionLocalServiceUtil;
import com.calrerix.feeds.service.helper.FeedServiceHelper;
import com.calrerix.feeds.service.helper.FeedSubscriptionServiceHelper;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.feeds.utils.JSONUtil;
import com.calrerix.feeds.vo.FeedSubscriptionDetailVO;
import com.calrerix.feeds.vo.FeedSubscriptionVO;
import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.calrerix.portlet.epdata.media.service.LookupDataLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.PortalUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

public class FeedSubscriptionAction extends MVCPortlet {
	private static Log _log = LogFactoryUtil.getLog(FeedSubscriptionAction.class);

	public static final String FEED_SETUP_VIEW = "/jsp/feed-setup-view.jsp";

	public static final String FEED_PROVIDER_EDIT = "/jsp/feed-provider-edit.jsp";

	public static final String FEED_SUBSCRIPTION_VIEW = "/jsp/feed-subscription-view.jsp";

	public static final String FEED_ADD = "/jsp/feed-add.jsp";

	public static final String FEED_SUBSCRIPTION_EDIT = "/jsp/feed-subscription-edit.jsp";

	@Override
	public void doView(RenderRequest renderRequest, RenderResponse renderResponse) throws IOException,
			PortletException {
		super.doView(renderRequest, renderResponse);

	}

	@Override
	protected void doDispatch(RenderRequest renderRequest, RenderResponse renderResponse) throws IOException,
			PortletException {
		// The path decides which attributes to prepare. An empty path counts as the subscription
		// list, and any other path gets nothing prepared here. The preparation must run before
		// super.doDispatch, because that call renders the page that reads these attributes.
		String path = getPath(renderRequest);
		if (StringUtils.isEmpty(path) || FEED_SUBSCRIPTION_VIEW.equals(path)) {
			feedSubscriptionView(renderRequest, renderResponse);
		} else if (FEED_SUBSCRIPTION_EDIT.equals(path)) {
			showFeedSubscriptionEdit(renderRequest, renderResponse);
		}
		super.doDispatch(renderRequest, renderResponse);
	}

	/**
	 * Builds a list of lists, with one inner list of subscription VOs for each inbound provider of
	 * the current company, each shaped by the site's subscription. Any failure is only logged and
	 * both attributes are still set, so the page must cope with a null or partly filled outer list
	 * and a null subscription.
	 */
	private void feedSubscriptionView(RenderRequest renderRequest, RenderResponse renderResponse) {
		List<List<FeedSubscriptionVO>> showFeedSubscritpionPage = null;
		FeedSubscription feedSubscription = null;
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute(WebKeys.THEME_DISPLAY);
		long siteId = themeDisplay.getScopeGroup().getGroupId();
		try {
			List<FeedProvider> allFeedProviders = FeedProviderLocalServiceUtil
					.getFeedProvidersByFeedProviderTypeIdAndCompanyId(CompanyThreadLocal.getCompanyId(), 
							FeedSourceTypeEnum.TYPE_INBOUND.getValue());
			if (CollectionUtils.isNotEmpty(allFeedProviders)) {
				showFeedSubscritpionPage = new ArrayList<List<FeedSubscriptionVO>>(allFeedProviders.size());
				try {
					// A site with no subscription record is a normal case: the exception becomes a
					// null subscription, and the helper still receives it for every provider.
					feedSubscription = FeedSubscriptionLocalServiceUtil.findBySiteId(siteId);
				} catch (NoSuchFeedSubscriptionException e) {
					feedSubscription = null;
				}

				// The site id reaches the helper wrapped in this list, which is built once and
				// shared by every provider call.
				List<Object> listObject = new ArrayList<Object>();
				List<FeedSubscriptionVO> feedSubscriptionVOs = null;
				listObject.add(Long.valueOf(siteId));
				for (int i = 0; i < allFeedProviders.size(); i++) {
					feedSubscriptionVOs = FeedSubscriptionServiceHelper.getFeedSubscriptionVO(
							allFeedProviders.get(i), feedSubscription, listObject);
					// Providers whose VO list is empty are dropped. With three providers of which
					// one yields nothing, the page gets two inner lists, so it cannot match them
					// to providers by index.
					if (CollectionUtils.isNotEmpty(feedSubscriptionVOs)) {
						showFeedSubscritpionPage.add(feedSubscriptionVOs);
					}
				}
			}
		} catch (Exception e) {
			_log.error(e);
		}

		renderRequest.setAttribute("showFeedSubscritpionPage", showFeedSubscritpionPage);
		renderRequest.setAttribute("feedSubscription", feedSubscription);

	}

	/**
	 * Toggles one feed for the site. When isGoSubscription is true a subscription detail is added;
	 * when false the detail keyed by feedId and feedSubscriptionId is deleted with its cascade. A
	 * positive feedSubscriptionId means the site already has a subscription record, so only the
	 * detail is added. Zero, which is what a missing parameter gives, creates the subscription for
	 * this site and user together with the detail. In every case the render returns to the jspPage
	 * the request named.
	 */
	public void unsubscribeOrSubscribe(ActionRequest actionRequest, ActionResponse actionResponse) {
		ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest.getAttribute(WebKeys.THEME_DISPLAY);
		long feedId = ParamUtil.getLong(actionRequest, "feedId");
		long feedSubscriptionId = ParamUtil.getLong(actionRequest, "feedSubscriptionId");
		Boolean isSubscribe = ParamUtil.getBoolean(actionRequest, "isGoSubscription");
		long siteId = themeDisplay.getScopeGroup().getGroupId();
		FeedSubscriptionDetailPK feedSubscriptionDetailPK = new FeedSubscriptionDetailPK(feedId, feedSubscriptionId);
		try {
			if (isSubscribe) {
				if (feedSubscriptionId > 0) {
					FeedSubscriptionDetail feedSubscriptionDetail = FeedSubscriptionServiceHelper
							.buildFeedSuscriptionDetail(feedId, feedSubscriptionId);
					FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetail(feedSubscriptionDetail);
				} else {
					FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetailAndFeedSubscription(feedId, siteId,
							themeDisplay.getUserId());
				}
			} else {
				FeedSubscriptionDetailLocalServiceUtil.getService().deleteFeedSubscriptionDetailCascade(
						feedSubscriptionDetailPK);
			}
			// Runs after the change to mark the feed's provider as active. If the feed cannot be
			// loaded here, the user sees the same session error as for a failed change.
			actionRequest.setAttribute("activeProviderId", FeedLocalServiceUtil.getFeed(feedId).getFeedProviderId());
		} catch (Exception e) {
			_log.error(e);
			SessionErrors.add(actionRequest, "feedSubscription edited");
		}
		actionResponse.setRenderParameter("jspPage", actionRequest.getParameter("jspPage"));

	}

	/**
	 * Prepares the override edit page for one feed of a subscription. Providers and feeds are
	 * narrowed to those the subscription has subscribed, and feeds come only from the provider in
	 * providerId, which reads as 0 when missing. On a first visit the category JSON comes from the
	 * store. After a failed save (validationSucessful=false) the submitted categoryMappings are
	 * shown instead, defaulting to "{}", and feedCategories stays an empty string.
	 */
	private void showFeedSubscriptionEdit(RenderRequest renderRequest, RenderResponse renderResponse) {
		long feedId = ParamUtil.getLong(renderRequest, "feedId");
		long feedSubscriptionId = ParamUtil.getLong(renderRequest, "feedSubscriptionId");
		long feedProviderId = ParamUtil.getLong(renderRequest, "providerId", 0);
		String feedCategories = "";
		String feedCategoryWithOverride = "";
		Boolean validationSucessful = ParamUtil.getBoolean(renderRequest, "validationSucessful", true);
		List<FeedProvider> providerList = new ArrayList<FeedProvider>();
		List<FeedProvider> providerListShowPage = null;
		List<Feed> feedListShowPage = new ArrayList<Feed>();
		Feed feedShowPage = null;
		FeedSubscriptionDetailVO feedSubscriptionDetailVO = null;
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute(WebKeys.THEME_DISPLAY);
		TimeZone timeZone = DateUtil.getDefaultTimeZone();

		if (validationSucessful) {
			try {
				// Makes two lookups: the categories with this subscription's overrides applied,
				// then the feed's own default categories. If the first fails, the second is
				// skipped and both stay empty strings.
				feedCategoryWithOverride = FeedServiceHelper.getFeedCategories(feedId, feedSubscriptionId);
				feedCategories = FeedServiceHelper.getFeedCategories(feedId);
			} catch (JsonGenerationException e) {
				_log.error(e);
			} catch (JsonMappingException e) {
				_log.error(e);
			} catch (SystemException e) {
				_log.error(e);
			} catch (IOException e) {
				_log.error(e);
			}
		} else {
			feedCategoryWithOverride = ParamUtil.getString(renderRequest, "categoryMappings", "{}");
		}

		// One catch covers this whole block. A failure part way, for example when loading the
		// feed, leaves every later attribute unset for the page, including feedSubscriptionId and
		// timeZone.
		try {
			List<Feed> feedList = FeedLocalServiceUtil.findFeedsByFeedProviderId(feedProviderId);
			providerList = FeedProviderLocalServiceUtil
					.getFeedProvidersByFeedProviderTypeIdAndCompanyId(CompanyThreadLocal.getCompanyId(),
							FeedSourceTypeEnum.TYPE_INBOUND.getValue());
			providerListShowPage = new ArrayList<FeedProvider>(providerList.size());
			for (FeedProvider feedProvider : providerList) {
				if (FeedSubscriptionServiceHelper.isFeedProviderHasSubscribed(feedSubscriptionId,
						feedProvider.getFeedProviderId()))
					providerListShowPage.add(feedProvider);
			}
			renderRequest.setAttribute("providerList", providerListShowPage);
			for (Feed feed : feedList) {
				if (FeedSubscriptionServiceHelper.isFeedHassubscribed(feedSubscriptionId, feed.getFeedId()))
					feedListShowPage.add(feed);
			}
			renderRequest.setAttribute("feedList", feedListShowPage);
			if (feedId > 0) {
				feedShowPage = FeedLocalServiceUtil.getFeed(feedId);
				feedSubscriptionDetailVO = FeedSubscriptionServiceHelper.getFeedSubscriptionDetailVO(feedId,
						feedSubscriptionId);
				// After a failed save, the submitted default category replaces the stored one, so
				// the user's choice survives on the redisplayed form.
				if (!validationSucessful)
					feedSubscriptionDetailVO.setFeedDefaulatCategoryId(ParamUtil.getLong(renderRequest,
							"defaultCategoryId"));
				renderRequest.setAttribute("feedSubscriptionDetailVO", feedSubscriptionDetailVO);
				renderRequest.setAttribute("feed", feedShowPage);

				String copyRightName = "FEED_ARTICLE_COPYRIGHTS";
				if (feedShowPage.getFeedContentTypeId() == FeedContentTypeEnum.CONTENT_TYPE_IMAGE.getValue()
						|| feedShowPage.getFeedContentTypeId() == FeedContentTypeEnum.CONTENT_TYPE_VIDEO.getValue())
					copyRightName = "MEDIA_COPYRIGHTS";

				long companyId = themeDisplay.getCompanyId();
				long groupId = themeDisplay.getCompanyGroupId();
				List<CopyrightBean> copyrightBeans = LookupDataLocalServiceUtil.getCopyrights(companyId, groupId,
						copyRightName);

				renderRequest.setAttribute("copyrightBeans", copyrightBeans);
			}

			String feedVocabularies = FeedServiceHelper.getFeedVocabularies("Content",
					themeDisplay.getCompanyGroupId());
			renderRequest.setAttribute("vocabularyIds", feedVocabularies);

			renderRequest.setAttribute("feedSubscriptionId", feedSubscriptionId);
			renderRequest.setAttribute("feedProviderId", feedProviderId);
			renderRequest.setAttribute("timeZone", timeZone);
			renderRequest.setAttribute("feedCategories", feedCategories);
			renderRequest.setAttribute("feedCategoryWithOverride", feedCategoryWithOverride);
		} catch (Exception e) {
			_log.error(e);
		}
	}

	/**
	 * Saves a subscription override from the form. The detail is built from request parameters,
	 * and a null result sends the user back to the list with an error. Category mappings are
	 * parsed from JSON; a parse failure is only logged, and the save goes on with a null map.
	 */
	public void saveFeedSubscriptionOverride(ActionRequest request, ActionResponse response) {
		List<String> errors = new ArrayList<String>();
		FeedSubscriptionDetail feedSubscriptionDetail = feedSubscriptionOverrideFromRequest(request);
		if (feedSubscriptionDetail == null) {
			SessionErrors.add(request, "feedSubscription edited");
			response.setRenderParameter("jspPage", FEED_SUBSCRIPTION_VIEW);
			return;
		}
		String categoryMappings = ParamUtil.getString(request, "categoryMappings");
		Map<String, List<Integer>> categoryMap = null;
		try {
			categoryMap = JSONUtil.stringToMap(categoryMappings);
		} catch (JsonParseException e) {
			_log.error(e);
		} catch (JsonMappingException e) {
			_log.error(e);
		} catch (IOException e) {
			_log.error(e);
		}

		// Check feed rule error
		boolean validRule = true;
		// A non-blank rule is compiled into a knowledge base stored on the detail. A null result
		// adds the feedoverride-ruleError key. An exception also fails the save but adds no key of
		// its own, so only the validator's keys, if any, reach the page.
		if (StringUtils.isNotBlank(feedSubscriptionDetail.getFeedRule())) {

			try {
				String feedRuleKnowledge = FeedServiceHelper.generateFeedRuleKnowledge(feedSubscriptionDetail
						.getFeedRule());

				if (feedRuleKnowledge != null) {
					feedSubscriptionDetail.setFeedRuleKnowledgeBase(feedRuleKnowledge);
				} else {
					validRule = false;
					errors.add("feedoverride-ruleError");
				}
			} catch (Exception e) {
				validRule = false;
				_log.error(e);
			}
		}

		// The single & makes the request validator run even when the rule is already invalid, so
		// both sets of errors are gathered in one pass and shown together.
		if (FeedSubscriptionValidator.validateOverrideFromRequest(request, errors) & validRule) {
			try {
				FeedSubscriptionDetailLocalServiceUtil.updateFeedSubscriptionDetailCascade(feedSubscriptionDetail,
						categoryMap);
				// Copies request parameters to the render, so the next page sees the submitted
				// values.
				PortalUtil.copyRequestParameters(request, response);
				request.setAttribute("activeProviderId", FeedLocalServiceUtil.getFeed(
						feedSubscriptionDetail.getFeedId()).getFeedProviderId());
				response.setRenderParameter("jspPage", FEED_SUBSCRIPTION_VIEW);
			} catch (Exception e) {
				SessionErrors.add(request, "feedSubscription edited");
				PortalUtil.copyRequestParameters(request, response);
				response.setRenderParameter("jspPage", FEED_SUBSCRIPTION_EDIT);
				_log.error(e);
			}
		} else {
			// On validation failure, each collected key becomes a session error. The category map
			// is turned back into JSON and passed as categoryMappings along with
			// validationSucessful=false, which showFeedSubscriptionEdit reads to refill the form.
			for (String error : errors) {
				SessionErrors.add(request, error);
			}
			PortalUtil.copyRequestParameters(request, response);
			try {
				// Any failure in this conversion, including a runtime one, is only logged, so the
				// edit page is still shown.
				categoryMappings = JSONUtil.getFeedCategories(categoryMap);
				response.setRenderParameter("categoryMappings", categoryMappings);
			} catch (JsonGenerationException e) {
				_log.error(e);
			} catch (JsonMappingException e) {
				_log.error(e);
			} catch (PortalException e) {
				_log.error(e);
			} catch (SystemException e) {
				_log.error(e);
			} catch (IOException e) {
				_log.error(e);
			} catch (RuntimeException e) {
				_log.error(e);
			}
			response.setRenderParameter("validationSucessful", "false");
			response.setRenderParameter("jspPage", FEED_SUBSCRIPTION_EDIT);
		}

	}

	/**
	 * Resets a feed's override to its defaults. Unless both feedId and feedSubscriptionId are
	 * positive, nothing happens and no page is chosen. Only SystemException is caught, and it
	 * leads to the edit page with an error.
	 */
	public void resetOverrideToDefaults(ActionRequest request, ActionResponse response) {

		long feedId = ParamUtil.getLong(request, "feedId");
		long feedSubscriptionId = ParamUtil.getLong(request, "feedSubscriptionId");

		if (feedId > 0 && feedSubscriptionId > 0) {
			FeedSubscriptionDetailPK feedSubscriptionDetailPK = new FeedSubscriptionDetailPK(feedId,
					feedSubscriptionId);

			try {
				FeedSubscriptionDetail feedSubscriptionDetail = FeedSubscriptionDetailLocalServiceUtil
						.fetchFeedSubscriptionDetail(feedSubscriptionDetailPK);
				// The detail is fetched by its two-part key and handed to the helper, and whatever
				// the helper returns is what gets written back.
				feedSubscriptionDetail = FeedSubscriptionServiceHelper.resetOverrideToDefaults(feedSubscriptionDetail);
				FeedSubscriptionDetailLocalServiceUtil.updateFeedSubscriptionDetail(feedSubscriptionDetail);
				SessionMessages.add(request, "feedSubscription edited");
				response.setRenderParameter("jspPage", FEED_SUBSCRIPTION_VIEW);
			} catch (SystemException e) {
				_log.error(e);
				SessionErrors.add(request, "feedSubscription edited");
				response.setRenderParameter("jspPage", FEED_SUBSCRIPTION_EDIT);
			}
		}
	}

	/**
	 * Always reads the override as an inbound-source detail, matching the inbound providers this
	 * portlet lists.
	 */
	private FeedSubscriptionDetail feedSubscriptionOverrideFromRequest(PortletRequest request) {
		return FeedSubscriptionServiceHelper.feedSubscriptionOverrideFromRequest(request,
				FeedSourceTypeEnum.TYPE_INBOUND.getValue());
	}

}
