/*
 * Manages the current site's subscription to outbound feeds. On render, doDispatch either loads
 * the list of outbound feeds along with the site's subscription, or loads one subscribed feed for
 * editing with its formats, properties and override detail. The actions subscribe, unsubscribe,
 * save overrides or reset overrides on FeedSubscriptionDetail rows, each keyed by the pair
 * (feedId, feedSubscriptionId). The site is the scope group taken from THEME_DISPLAY and the
 * company comes from CompanyThreadLocal. Every action then sets jspPage to choose the next render.
 */
package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedSubscription;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionLocalServiceUtil;
import com.calrerix.feeds.service.helper.FeedPropertyServiceHelper;
import com.calrerix.feeds.service.helper.FeedServiceHelper;
import com.calrerix.feeds.service.helper.FeedSubscriptionServiceHelper;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.feeds.utils.JSONUtil;
import com.calrerix.feeds.vo.FeedFormatVO;
import com.calrerix.feeds.vo.FeedSubscriptionDetailVO;
import com.calrerix.feeds.vo.FeedSubscriptionVO;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.PortalUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.util.List;
import java.util.TimeZone;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class ObFeedSubscriptionAction extends MVCPortlet {

	private static Log _log = LogFactoryUtil
			.getLog(ObFeedSubscriptionAction.class);

	public static final String OB_FEED_SUBSCRIPTION_VIEW = "/jsp/ob-feed-subscription-view.jsp";
	public static final String OB_FEED_SUBSCRIPTION_EDIT = "/jsp/ob-feed-subscription-edit.jsp";

	@Override
	public void doView(RenderRequest renderRequest,
			RenderResponse renderResponse) throws IOException,
			PortletException {
		super.doView(renderRequest, renderResponse);
	}

	@Override
	protected void doDispatch(RenderRequest renderRequest,
			RenderResponse renderResponse) throws IOException,
			PortletException {
		String path = this.getPath(renderRequest);
		// Paths are compared ignoring case here, and an empty path shows the list.
		if (StringUtils.isEmpty(path) || OB_FEED_SUBSCRIPTION_VIEW.equalsIgnoreCase(path)) {
			feedSubscriptionView(renderRequest, renderResponse);
		} else if (OB_FEED_SUBSCRIPTION_EDIT.equalsIgnoreCase(path)){
			showObFeedSubscriptionEdit(renderRequest, renderResponse);
		}
		super.doDispatch(renderRequest, renderResponse);
	}

	private void feedSubscriptionView(RenderRequest renderRequest,
			RenderResponse renderResponse) {
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest
				.getAttribute("THEME_DISPLAY");
		// The subscription is looked up by scope group, so each site has its own subscription.
		long siteId = themeDisplay.getScopeGroup().getGroupId();
		List<FeedSubscriptionVO> feedSubscriptionVOsShowPage = null;
		try {
			List<FeedProvider> obFeedProviders = FeedProviderLocalServiceUtil
					.getFeedProvidersByFeedProviderTypeIdAndCompanyId(
							CompanyThreadLocal.getCompanyId(),
							FeedSourceTypeEnum.TYPE_OUTBOUND.getValue());
			// Any count other than exactly one stops loading. The exception is caught below and
			// only logged, so the page renders without the subscription attributes.
			if (obFeedProviders.size() != 1) {
				throw new SystemException(
						"outbound feedprovider's size > 1.");
			}
			
			FeedSubscription feedSubscription = null;
			
			// A site with no subscription is not an error: the helper gets null and the
			// feedSubscription attribute is left unset.
			try {
				feedSubscription = FeedSubscriptionLocalServiceUtil.findBySiteId(siteId);
				renderRequest.setAttribute("feedSubscription", feedSubscription);
			} catch (NoSuchFeedSubscriptionException e) {
				feedSubscription = null;
			}
			
			feedSubscriptionVOsShowPage = FeedSubscriptionServiceHelper.getFeedSubscriptionVO(obFeedProviders.get(0), feedSubscription);
			
			// An empty or null result leaves the attribute unset, so the JSP sees null rather than
			// an empty list.
			if (CollectionUtils.isNotEmpty(feedSubscriptionVOsShowPage)) {
				renderRequest.setAttribute("feedSubscriptionVOsShowPage",
						feedSubscriptionVOsShowPage);
			}
		} catch (Exception e) {
			_log.error(e);
		}
	}

	public void unsubscribeOrSubscribe(ActionRequest actionRequest,
			ActionResponse actionResponse) {
		ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest
				.getAttribute("THEME_DISPLAY");		
		long feedId = ParamUtil.getLong(actionRequest, "feedId");
		long feedSubscriptionId = ParamUtil.getLong(actionRequest,
				"feedSubscriptionId");
		
		// A missing parameter reads as false, which makes the action unsubscribe.
		Boolean isSubscribe = ParamUtil.getBoolean(actionRequest, "isGoSubscription");
		long siteId = themeDisplay.getScopeGroup().getGroupId();

		// The key is built for every request but only the unsubscribe branch uses it.
		FeedSubscriptionDetailPK feedSubscriptionDetailPK = new FeedSubscriptionDetailPK(
				feedId, feedSubscriptionId);
		try {
			if(isSubscribe)
			{
				// A positive subscription id means the site already has a subscription, so only
				// the detail row is added. With id 0, the helper creates the subscription and its
				// detail together from the site id and the current user.
				if(feedSubscriptionId > 0)
				{
					FeedSubscriptionDetail feedSubscriptionDetail = FeedSubscriptionServiceHelper.buildFeedSuscriptionDetail(feedId, feedSubscriptionId);
					FeedSubscriptionDetailLocalServiceUtil
							.addFeedSubscriptionDetail(feedSubscriptionDetail);
				}
				else 
				{
					FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetailAndFeedSubscription(feedId, siteId, themeDisplay.getUserId());
				}
			}
			else
			{
				// Only the detail row for this feed is deleted, and the site's subscription row is
				// left as it is.
				FeedSubscriptionDetailLocalServiceUtil
						.deleteFeedSubscriptionDetail(feedSubscriptionDetailPK);
			}
		} catch (Exception e) {
			_log.error(e);
			// Failures are logged and recorded under the same key used by the edit actions, and
			// the user is always sent back to the list.
			SessionErrors.add(actionRequest, "feedSubscription edited");
		}
		actionResponse.setRenderParameter("jspPage",OB_FEED_SUBSCRIPTION_VIEW);
	}
	
	private void showObFeedSubscriptionEdit(RenderRequest request, RenderResponse response)
	{
		long feedId = ParamUtil.getLong(request, "feedId");
		long feedSubscriptionId = ParamUtil.getLong(request, "feedSubscriptionId");
		
		ThemeDisplay themeDisplay = (ThemeDisplay)request.getAttribute("THEME_DISPLAY");
		
		// Both ids must be positive, otherwise no attributes are set and the edit page renders
		// empty.
		if(feedId > 0 && feedSubscriptionId > 0)
		{
			try
			{
				List<FeedFormatVO> feedFormatVOs = FeedServiceHelper.getFeedFormatVO(feedId,feedSubscriptionId);
				String strFeedFormatVOs = JSONUtil.CollectionToString(feedFormatVOs);
				request.setAttribute("feedFormatVOs", strFeedFormatVOs);
				
				List<FeedProvider> feedProviders= FeedProviderLocalServiceUtil.getFeedProvidersByFeedProviderTypeIdAndCompanyId(CompanyThreadLocal.getCompanyId(),FeedSourceTypeEnum.TYPE_OUTBOUND.getValue());
				
				if(feedProviders.size() == 1)
				{
					List<Feed> showObFeeds = FeedLocalServiceUtil.findFeedsByFeedProviderId(feedProviders.get(0).getFeedProviderId());
					// The loop walks backwards so that remove(i) shifts only entries already
					// checked. For example, with three feeds, removing index 2 leaves indexes 0
					// and 1 still to visit. A failed check drops the feed as well, so only feeds
					// confirmed as subscribed under this subscription remain.
					for (int i = showObFeeds.size() -1 ; i >= 0; i--) 
					{
						try
						{	
							if(!FeedSubscriptionServiceHelper.isFeedHassubscribed(feedSubscriptionId, showObFeeds.get(i).getFeedId()))
							{
								showObFeeds.remove(i);
							}
						}
						catch (Exception e) 
						{
							showObFeeds.remove(i);
						}
					}
					request.setAttribute("showObFeeds", showObFeeds);
				}
				
				Feed showObFeed = FeedLocalServiceUtil.fetchFeed(feedId);
				request.setAttribute("showObFeed", showObFeed);
				
				FeedSubscriptionDetailVO feedSubscriptionDetailVOShowPage = FeedSubscriptionServiceHelper.getFeedSubscriptionDetailVO(feedId, feedSubscriptionId);				
				
				request.setAttribute("feedSubscriptionDetailVOShowPage", feedSubscriptionDetailVOShowPage);

				// Both property sets are turned into JSON strings for the page, in the same way as
				// on the management form.
				request.setAttribute("ddlFeedProperties", JSONUtil.CollectionToString(FeedPropertyServiceHelper.getDDLOBFeedProperties(themeDisplay.getCompanyId(),themeDisplay.getCompanyGroupId())));
				request.setAttribute("feedProperties", JSONUtil.CollectionToString(FeedPropertyServiceHelper.getFeedPropertiesByFeedId(feedId)));
				
				//to get time zone
				TimeZone timeZone = DateUtil.getDefaultTimeZone();
				request.setAttribute("timeZone", timeZone);
			}catch(Exception e)
			{
				_log.error(e);
			}
		}
	}
	
	public void saveObFeedSubscriptionDetail(ActionRequest request, ActionResponse response)
	{
		FeedSubscriptionDetail feedSubscriptionDetail = feedSubscriptionOverrideFromRequest(request);
		// When the helper cannot build a detail from the request, nothing is saved and the user
		// goes back to the list with an error.
		if (feedSubscriptionDetail == null)
		{
			SessionErrors.add(request, "feedSubscription edited");
			response.setRenderParameter("jspPage",OB_FEED_SUBSCRIPTION_VIEW);
			return;
		}
		
		try 
		{
			FeedSubscriptionDetailLocalServiceUtil.updateFeedSubscriptionDetail(feedSubscriptionDetail);
			SessionMessages.add(request, "feedSubscription edited");
			response.setRenderParameter("jspPage",OB_FEED_SUBSCRIPTION_VIEW);	
		} 
		catch (SystemException e) 
		{
			_log.error(e);
			SessionErrors.add(request, "feedSubscription edited");
			response.setRenderParameter("jspPage",OB_FEED_SUBSCRIPTION_EDIT);	
		}	
		
		// This runs on both success and failure, after the jspPage value has been chosen.
		PortalUtil.copyRequestParameters(request, response);
	}
	
	public void resetOverrideToDefaults(ActionRequest request,ActionResponse response)
	{
		long feedId = ParamUtil.getLong(request, "feedId");
		long feedSubscriptionId = ParamUtil.getLong(request, "feedSubscriptionId");
		// Without both ids the method does nothing at all, not even set jspPage.
		if (feedId > 0 && feedSubscriptionId > 0) {
			FeedSubscriptionDetailPK feedSubscriptionDetailPK = new FeedSubscriptionDetailPK(
					feedId, feedSubscriptionId);
			
			FeedSubscriptionDetail feedSubscriptionDetail;
			try {
				feedSubscriptionDetail = FeedSubscriptionDetailLocalServiceUtil.fetchFeedSubscriptionDetail(feedSubscriptionDetailPK);
				
				// The stored detail is passed through the helper and its result is what gets
				// saved.
				feedSubscriptionDetail = FeedSubscriptionServiceHelper.resetOverrideToDefaults(feedSubscriptionDetail);	
				
				FeedSubscriptionDetailLocalServiceUtil.updateFeedSubscriptionDetail(feedSubscriptionDetail);
				
				SessionMessages.add(request, "feedSubscription edited");
				
				response.setRenderParameter("jspPage",OB_FEED_SUBSCRIPTION_VIEW);	
			} 
			catch (SystemException e) 
			{
				_log.error(e);
				SessionErrors.add(request, "feedSubscription edited");
				response.setRenderParameter("jspPage",OB_FEED_SUBSCRIPTION_EDIT);	
			}		
		}
	}	
	
	private FeedSubscriptionDetail feedSubscriptionOverrideFromRequest(PortletRequest request)
	{
		// The outbound type value tells the helper which kind of feed the override form belongs
		// to.
		return FeedSubscriptionServiceHelper.feedSubscriptionOverrideFromRequest(request,FeedSourceTypeEnum.TYPE_OUTBOUND.getValue());
	}
}
