/*
 * Backs the admin pages for outbound feeds: it loads data for the feed list and the add/edit form,
 * and it handles the save and delete actions. doDispatch reads the JSP path and runs the matching
 * loader. Each loader only puts lists and JSON strings into request attributes, then the
 * MVCPortlet dispatch renders the page. saveObFeed checks the feed with OutboundFeedValidator
 * before anything is written, and each action picks the next page by setting the jspPage render
 * parameter to one of the two path constants.
 */
package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.enums.FeedFormatTypeEnum;
import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedContentType;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.service.FeedContentTypeLocalServiceUtil;
import com.calrerix.feeds.service.FeedFormatLocalServiceUtil;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.helper.FeedPropertyServiceHelper;
import com.calrerix.feeds.service.helper.FeedServiceHelper;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.feeds.utils.JSONUtil;
import com.calrerix.feeds.vo.FeedFormatVO;
import com.calrerix.feeds.vo.FeedPropertyMasterVO;
import com.calrerix.feeds.vo.FeedProviderVO;
import com.calrerix.feeds.vo.FeedVO;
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
import java.util.ArrayList;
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

public class ObFeedManagementAction extends MVCPortlet{
	
	private static Log _log = LogFactoryUtil.getLog(ObFeedManagementAction.class);
	
	/**
	 * These paths are compared with exact equals in doDispatch and are also written back as
	 * jspPage values, so any change must be made in both roles.
	 */
	public static final String OB_FEED_SETUP_VIEW = "/jsp/ob-feed-setup-view.jsp";
	public static final String OB_FEED_ADD = "/jsp/ob-feed-add.jsp";
	
	@Override
	public void doView(RenderRequest renderRequest, RenderResponse renderResponse) throws IOException, PortletException {
		super.doView(renderRequest, renderResponse);
	}

	@Override
	protected void doDispatch(RenderRequest renderRequest,RenderResponse renderResponse) throws IOException, PortletException {
		
		String path = this.getPath(renderRequest);
		
		// An empty path is the first render with no jspPage, so the feed list is the default page.
		if(StringUtils.isEmpty(path)||OB_FEED_SETUP_VIEW.equals(path))
		{
			obFeedSetupView(renderRequest, renderResponse);
		}
		else if (OB_FEED_ADD.equals(path))
		{
			showObFeed(renderRequest, renderResponse);
		}
		
		// Runs after the loader so the JSP already sees the attributes the loader set.
		super.doDispatch(renderRequest, renderResponse);
	}
	
	private void obFeedSetupView(RenderRequest renderRequest, RenderResponse renderResponse)
	{
		int feedCount = 0;
		List<FeedProviderVO> prvoiderList = null;
		// On a SystemException the list stays null and is still set, so the page gets a null
		// attribute rather than an empty list.
		try {
			prvoiderList = FeedServiceHelper.getFeedProviderWithFeed(FeedSourceTypeEnum.TYPE_OUTBOUND.getValue());
		} catch (SystemException e) 
		{
			_log.error(e);
		}
		renderRequest.setAttribute("prvoiderList", prvoiderList);
	}
	
	public void saveObFeed(ActionRequest request, ActionResponse response)
	{
		Feed feed = feedFromRequest(request);
		
		try 
		{
			List<String> errors = new ArrayList<String>();

			// The validator fills errors with message keys, and nothing is stored unless it
			// returns true.
			if(OutboundFeedValidator.validateObFeed(feed,errors))
			{
				// An id of 0 marks a feed that has not been stored yet, for example a form posted
				// without feedId.
				if(feed.getFeedId() == 0)
				{
					feed = FeedLocalServiceUtil.addFeed(feed);
					SessionMessages.add(request, "feed added");
				}
				else 
				{
					feed = FeedLocalServiceUtil.updateFeed(feed);
					SessionMessages.add(request, "feed edited");
				}
				
				// Properties are saved after the add or update so they use the id of the returned
				// feed, which is the newly created id when adding.
				String feedProperties = ParamUtil.getString(request, "feedProperties");
				FeedPropertyMasterVO propertyMasterVO = (FeedPropertyMasterVO) JSONUtil.convertJSONToObject(feedProperties, new FeedPropertyMasterVO());
				
				FeedPropertyServiceHelper.saveOrUpdateFeedProperties(feed.getFeedId(), propertyMasterVO);
				
				response.setRenderParameter("jspPage",OB_FEED_SETUP_VIEW);	
			}
			else
			{
				for (String error : errors) 
				{
					SessionErrors.add(request, error);
				}
				// Copying the request parameters lets the add page show the values the user typed,
				// together with the error keys.
				PortalUtil.copyRequestParameters(request, response);
				response.setRenderParameter("jspPage",OB_FEED_ADD);	
			}	
		} 
		catch (Exception e) 
		{
			// This also catches failures in the property step, which runs after the feed add or
			// update has already completed.
			_log.error(e);
			SessionErrors.add(request, "addOrEditError");
			
			PortalUtil.copyRequestParameters(request, response);
			response.setRenderParameter("jspPage",OB_FEED_ADD);	
		}
	}
	
	public void showObFeed(RenderRequest request, RenderResponse response)
	{
		// ParamUtil gives 0 when a parameter is missing, so a request with no feedId loads an
		// empty add form and skips the block for existing feeds.
		long feedId = ParamUtil.getLong(request, "feedId");
		long providerId = ParamUtil.getLong(request, "providerId");
		
		FeedVO feedVO = new FeedVO();
		
		ThemeDisplay themeDisplay = (ThemeDisplay)request.getAttribute("THEME_DISPLAY");
		
		try
		{
			List<FeedFormatVO> feedFormatVOs = FeedServiceHelper.getFeedFormatVO(feedId);
			String strFeedFormatVOs = JSONUtil.CollectionToString(feedFormatVOs);
			feedVO.setStrFeedFormatVOs(strFeedFormatVOs);
			
			List<FeedContentType> feedContentTypes = FeedContentTypeLocalServiceUtil.getFeedContentTypeByFeedProviderTypeId(FeedSourceTypeEnum.TYPE_OUTBOUND.getValue());
			feedVO.setFeedContentTypes(feedContentTypes);
			
			feedVO.setFeedProviderId(providerId);
			
			if(feedId > 0)
			{
				// The feed list is set only when the company has exactly one outbound provider, so
				// with zero or several the page gets no obShowFeeds.
				List<FeedProvider> feedProviders = FeedProviderLocalServiceUtil.getFeedProvidersByFeedProviderTypeIdAndCompanyId(CompanyThreadLocal.getCompanyId(),FeedSourceTypeEnum.TYPE_OUTBOUND.getValue());
				if(feedProviders.size() == 1)
				{
					List<Feed> obShowFeeds = FeedLocalServiceUtil.findFeedsByFeedProviderId(feedProviders.get(0).getFeedProviderId());
					request.setAttribute("obShowFeeds", obShowFeeds);
				}
				
				Feed showObFeed = FeedLocalServiceUtil.getFeed(feedId);
				long feedFormatId = showObFeed.getFeedFormatId();
				// For any format other than XML, the mapping is copied from the format record onto
				// this in-memory feed for display. No update call follows here.
				if(feedFormatId != FeedFormatTypeEnum.TYPE_XML.getValue())
				{
					showObFeed.setFeedMapping(FeedFormatLocalServiceUtil.getFeedFormat(feedFormatId).getFeedMapping());
				}
				request.setAttribute("showObFeed", showObFeed);
				
				request.setAttribute("feedProperties", JSONUtil.CollectionToString(FeedPropertyServiceHelper.getFeedPropertiesByFeedId(feedId)));
				
				//to get time zone
				TimeZone timeZone = DateUtil.getDefaultTimeZone();
				request.setAttribute("timeZone", timeZone);
			}
			
			// Set for both new and existing feeds, and it depends on the THEME_DISPLAY attribute
			// being present.
			request.setAttribute("ddlFeedProperties", JSONUtil.CollectionToString(FeedPropertyServiceHelper.getDDLOBFeedProperties(themeDisplay.getCompanyId(),themeDisplay.getCompanyGroupId())));
			
			request.setAttribute("feedVO", feedVO);
			
		}catch(Exception e)
		{
			// Attributes set before the failure stay in place, but feedVO is set last, so it is
			// missing after any error.
			_log.error(e);
		}
	}
	
	public void deleteFeed(ActionRequest request, ActionResponse response)
	{
		long feedId = ParamUtil.getLong(request, "feedId");
		// With no feedId nothing is deleted, but the method still returns to the list view.
		if(feedId > 0)
		{
			try
			{
				List<FeedSubscriptionDetail> feedSubscriptionDetails = FeedSubscriptionDetailLocalServiceUtil.findByFeedId(feedId);
				
				// A feed is deleted together with its properties only when no subscription detail
				// refers to it. Otherwise the alertError attribute is set to "subscribed" and an
				// error is recorded under the same key used for success.
				if(CollectionUtils.isEmpty(feedSubscriptionDetails))
				{
					FeedLocalServiceUtil.deleteObFeedCascadeFeedProperty(feedId);
					SessionMessages.add(request, "feed deleted");
				}
				else 
				{
					request.setAttribute("alertError", "subscribed");
					SessionErrors.add(request, "feed deleted");
				}
			}catch(Exception e)
			{
				_log.error(e);
				SessionErrors.add(request, "feed deleted");
			}
		}
		
		// Every path through this method returns to the list view.
		PortalUtil.copyRequestParameters(request, response);
		response.setRenderParameter("jspPage",OB_FEED_SETUP_VIEW);
	}
	
	private Feed feedFromRequest(PortletRequest request) {

		return FeedServiceHelper.feedFromRequest(request);
	 }
	
}
