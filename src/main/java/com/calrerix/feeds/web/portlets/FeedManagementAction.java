/*
 * Manages inbound feed providers, their feeds and the Quartz-backed schedules that fetch those
 * feeds, as a Liferay MVC portlet. On render, doDispatch picks a loader from the jspPage path, the
 * loader puts lists and entities into request attributes, and MVCPortlet then includes the JSP.
 * Each action reads form parameters, calls the local services, records SessionMessages or
 * SessionErrors, copies the request parameters to the response and sets jspPage, so the next
 * render goes to the right screen. When validation fails, an action returns to the edit page with
 * a validation flag set to false, and the loader then rebuilds the form from parameters instead of
 * from stored data. Saving a schedule stores the Schedule and its ScheduleDetail and then
 * registers a Quartz job for each affected detail.
 */
package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.NoSuchScheduleException;
import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedContentType;
import com.calrerix.feeds.model.FeedFormat;
import com.calrerix.feeds.model.FeedProtocol;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedSecurityType;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.model.impl.FeedImpl;
import com.calrerix.feeds.model.impl.FeedProviderImpl;
import com.calrerix.feeds.model.impl.ScheduleDetailImpl;
import com.calrerix.feeds.model.impl.ScheduleImpl;
import com.calrerix.feeds.service.FeedContentTypeLocalServiceUtil;
import com.calrerix.feeds.service.FeedFormatLocalServiceUtil;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProtocolLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSecurityTypeLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.ScheduleDetailLocalServiceUtil;
import com.calrerix.feeds.service.ScheduleLocalServiceUtil;
import com.calrerix.feeds.service.helper.FeedServiceHelper;
import com.calrerix.feeds.service.helper.ScheduleServiceHelper;
import com.calrerix.feeds.service.persistence.ScheduleDetailPK;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.feeds.utils.JSONUtil;
import com.calrerix.feeds.utils.QuartzJobUtil;
import com.calrerix.feeds.utils.SchedulerUtil;
import com.calrerix.feeds.vo.FeedProviderVO;
import com.calrerix.feeds.vo.ScheduleDetailVO;
import com.calrerix.feeds.vo.ScheduleVO;
import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.calrerix.portlet.epdata.media.service.LookupDataLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.model.Country;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.service.CountryServiceUtil;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.PortalUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
import org.apache.commons.lang.time.DateFormatUtils;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.quartz.Scheduler;
import org.springframework.context.ApplicationContext;
import org.springframework.web.portlet.context.PortletApplicationContextUtils;

public class FeedManagementAction extends MVCPortlet {

	private static Log _log = LogFactoryUtil.getLog(FeedManagementAction.class);
	/**
	 * These paths are both the jspPage render parameter that actions set and the keys doDispatch
	 * compares against, so changing one value changes both routing and the JSP that is included.
	 */
	public static final String FEED_SETUP_VIEW = "/jsp/feed-setup-view.jsp";
	public static final String FEED_PROVIDER_EDIT = "/jsp/feed-provider-edit.jsp";
	public static final String FEED_ADD = "/jsp/feed-add.jsp";
	public static final String FEED_SCHEDULE_EDIT = "/jsp/feed-scheduling-edit.jsp";
	public static final String FEED_SCHEDULE_VIEW = "/jsp/feed-scheduling-view.jsp";

	@Override
	public void doView(RenderRequest renderRequest,
			RenderResponse renderResponse) throws IOException, PortletException {
		super.doView(renderRequest, renderResponse);
	}

	@Override
	protected void doDispatch(RenderRequest renderRequest,
			RenderResponse renderResponse) throws IOException, PortletException {

		// The loader runs before super.doDispatch so its request attributes exist when MVCPortlet
		// includes the JSP for the same path. A path that matches none of the constants gets no
		// loader, but the JSP is still included.
		String path = getPath(renderRequest);
		// An empty path means the portlet's default view, which is the provider and feed list.
		if (StringUtils.isEmpty(path) || FEED_SETUP_VIEW.equals(path)) {
			feedSetupView(renderRequest, renderResponse);
		} else if (FEED_PROVIDER_EDIT.equals(path)) {
			showFeedProvider(renderRequest, renderResponse);
		} else if (FEED_ADD.equals(path)) {
			showFeed(renderRequest, renderResponse);
		} else if (FEED_SCHEDULE_EDIT.equals(path)) {
			scheduleEditView(renderRequest, renderResponse);
		} else if (FEED_SCHEDULE_VIEW.equals(path)) {
			scheduleView(renderRequest, renderResponse);
		}

		super.doDispatch(renderRequest, renderResponse);

	}
	

	/** FeedProvider Screen starts here*/

	private void feedSetupView(RenderRequest renderRequest,
			RenderResponse renderResponse) {
		int feedCount = 0;
		List<FeedProviderVO> prvoiderList = null;
		try {
			// Loads the inbound providers together with their feeds for the setup list. On
			// SystemException the list stays null and the JSP receives a null attribute.
			prvoiderList = FeedServiceHelper.getFeedProviderWithFeed(FeedSourceTypeEnum.TYPE_INBOUND.getValue());

		} catch (SystemException e) {
			_log.error(e);
		}
		renderRequest.setAttribute("prvoiderList", prvoiderList);
	}

	public void deleteFeedProvider(ActionRequest actionRequest,
			ActionResponse actionResponse) {

		// The parameter defaults to 0 when it is missing, and that skips the delete entirely while
		// still returning to the setup view.
		long feedProviderId = ParamUtil.getLong(actionRequest, "providerId");
		List<Feed> listFeeds;

		try {
			if (feedProviderId > 0) {
				listFeeds = FeedLocalServiceUtil
						.findFeedsByFeedProviderId(feedProviderId);

				// A provider can be removed only when no feeds reference it. Otherwise the error
				// key is recorded and alertError "hasFeed" tells the view why.
				if (CollectionUtils.isEmpty(listFeeds)) {
					FeedProviderLocalServiceUtil
							.deleteFeedProvider(feedProviderId);
					SessionMessages.add(actionRequest, "feedProvider deleted");

				} else {
					// The same key "feedProvider deleted" is used for success in SessionMessages
					// and for failure in SessionErrors, so the view tells them apart by which
					// collection holds it.
					SessionErrors.add(actionRequest, "feedProvider deleted");
					actionRequest.setAttribute("alertError", "hasFeed");
				}

			}
		} catch (SystemException e) {
			SessionErrors.add(actionRequest, "feedProvider deleted");
			_log.error(e);
		} catch (PortalException e) {
			SessionErrors.add(actionRequest, "feedProvider deleted");
			_log.error(e);
		}
		// Copying the parameters keeps the incoming values, such as providerId, available to the
		// setup view render.
		PortalUtil.copyRequestParameters(actionRequest, actionResponse);
		actionResponse.setRenderParameter("jspPage", FEED_SETUP_VIEW);
	}

	public void deleteFeed(ActionRequest actionRequest,
			ActionResponse actionResponse) {

		long feedProviderId;
		long feedId = ParamUtil.getLong(actionRequest, "feedId");
		if (feedId > 0) {
			try {
				List<FeedSubscriptionDetail> feedSubscriptionDetails = FeedSubscriptionDetailLocalServiceUtil
						.findByFeedId(feedId);
				List<ScheduleDetail> lScheduleDetails = ScheduleDetailLocalServiceUtil
						.findByFeedId(feedId);

				// Deletion is allowed only when the feed has no subscriptions and no schedule
				// details. Each blocked case sets a different alertError value:
				// "subscribedANDScheduled", "subscribed" or "scheduled".
				if (CollectionUtils.isEmpty(feedSubscriptionDetails)
						&& CollectionUtils.isEmpty(lScheduleDetails)) {
					// The owning provider id is read before deleteCascade, because the feed record
					// is gone afterwards. The id is stored as activeProviderId for the setup view.
					feedProviderId = FeedLocalServiceUtil.getFeed(feedId)
							.getFeedProviderId();
					actionRequest.setAttribute("activeProviderId",
							feedProviderId);
					FeedLocalServiceUtil.deleteCascade(feedId);
					SessionMessages.add(actionRequest, "feed deleted");
				} else if (CollectionUtils.isNotEmpty(feedSubscriptionDetails)
						&& CollectionUtils.isNotEmpty(lScheduleDetails)) {
					SessionErrors.add(actionRequest, "feed deleted");
					actionRequest.setAttribute("alertError",
							"subscribedANDScheduled");
				} else {
					if (CollectionUtils.isNotEmpty(feedSubscriptionDetails)) {
						SessionErrors.add(actionRequest, "feed deleted");
						actionRequest.setAttribute("alertError", "subscribed");
					} else if (CollectionUtils.isNotEmpty(lScheduleDetails)) {
						SessionErrors.add(actionRequest, "feed deleted");
						actionRequest.setAttribute("alertError", "scheduled");
					}
				}
			} catch (Exception e) {
				SessionErrors.add(actionRequest, "feed deleted");
				_log.error(e);
			}
		}
		PortalUtil.copyRequestParameters(actionRequest, actionResponse);
		actionResponse.setRenderParameter("jspPage", FEED_SETUP_VIEW);
	}

	public void saveFeedProvider(ActionRequest request, ActionResponse response) {

		// The provider is built only from request parameters; no stored entity is loaded first.
		FeedProvider feedProvider = feedProviderFromRequest(request);
		List<String> errors = new ArrayList<String>();
		
		//validate feed provider; if successful save it, otherwise return to the edit page with errors
		if (FeedProviderValidator.validateFeedProvider(feedProvider, errors)) {
			// feedProviderFromRequest uses id 0 when the parameter is missing, so a new provider
			// takes the add branch and an existing one takes the update branch.
			if (feedProvider.getFeedProviderId() > 0) {
				try {
					FeedProviderLocalServiceUtil.updateFeedProvider(feedProvider, false);
					SessionMessages.add(request, "feedProvider edited");
				} catch (SystemException e) {
					SessionErrors.add(request, "feedProvider edited");
				}
			} else {
				try {
					FeedProviderLocalServiceUtil.addFeedProvider(feedProvider);
					SessionMessages.add(request, "feedProvider added");
				} catch (SystemException e) {
					_log.error(e);
					SessionErrors.add(request, "feedProvider added");
				}
			}
			PortalUtil.copyRequestParameters(request, response);
			response.setRenderParameter("jspPage", FEED_SETUP_VIEW);
		} else {
			// Each validator error key becomes its own SessionErrors entry. The request parameters
			// are copied so the edit page can refill the form with what the user typed.
			for (String error : errors) {
				SessionErrors.add(request, error);
			}
			PortalUtil.copyRequestParameters(request, response);
			response.setRenderParameter("jspPage", FEED_PROVIDER_EDIT);
		}
	}

	/**
	 * Writes the provider without running FeedProviderValidator and stays on the edit page.
	 * Service exceptions propagate to the portlet container instead of becoming session errors.
	 */
	public void editFeedProvider(ActionRequest request, ActionResponse response)
			throws Exception {

		FeedProvider feedProvider = feedProviderFromRequest(request);
		FeedProviderLocalServiceUtil.updateFeedProvider(feedProvider, false);
		PortalUtil.copyRequestParameters(request, response);
		response.setRenderParameter("jspPage", FEED_PROVIDER_EDIT);
	}

	public void showFeedProvider(RenderRequest request, RenderResponse response) {

		// An id of 0 or less means add mode, where only the country list is loaded and no
		// feedProvider attribute is set.
		long feedProviderId = ParamUtil.getLong(request, "feedProviderId");

		List<Country> countries = null;

		try {
			// Countries are fetched first, so an exception during the provider lookup still leaves
			// the country list set. The attribute is assigned after the catch.
			countries = CountryServiceUtil.getCountries();
			if (feedProviderId > 0) {
				FeedProvider feedProvider = null;
				feedProvider = FeedProviderLocalServiceUtil
						.getFeedProvider(feedProviderId);
				request.setAttribute("feedProvider", feedProvider);
			}
		} catch (Exception e) {
			_log.error(e);
		}
		request.setAttribute("countries", countries);

	}
	
	public void saveFeed(ActionRequest request, ActionResponse response) throws SystemException {
		List<String> errors = new ArrayList<String>();
		Feed feed = feedFromRequest(request);
		// categoryMappings arrives as a JSON object string. If parsing fails, the error is only
		// logged and categoryMap stays null, and that null is then passed to addOrUpdateFeed or
		// getFeedCategories.
		String categoryMappings =ParamUtil.getString(request, "categoryMappings");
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
		boolean validRule = true;
		// A non-blank rule is compiled into a knowledge-base string that is stored on the feed. A
		// null result and an exception both count as an invalid rule and add "feed-ruleError".
		if(StringUtils.isNotBlank(feed.getFeedRule())){
			
				try {
					String feedRuleKnowledge = FeedServiceHelper
							.generateFeedRuleKnowledge(feed.getFeedRule());
					if (feedRuleKnowledge != null) {
						feed.setFeedRuleKnowledgeBase(feedRuleKnowledge);
					} else {
						validRule = false;
						errors.add("feed-ruleError");
					}
				} catch (Exception e) {
					validRule = false;
					errors.add("feed-ruleError");
					_log.error(e);
				}
		}
		// The single & evaluates all three operands even when an earlier one is false, so both
		// validators always add their errors to the list before the branch is chosen.
		if(FeedValidator.validateFeedFromRequest(request, errors) & FeedValidator.validateFeed(feed, errors) & validRule){
			try {
				feed = FeedLocalServiceUtil.addOrUpdateFeed(feed, categoryMap);
				// The message depends on the posted feedId rather than on the saved feed: a
				// positive id means an edit, and 0 means a new feed.
				if(ParamUtil.getLong(request, "feedId") > 0){
					SessionMessages.add(request, "feed edited");
				}else{
					SessionMessages.add(request, "feed added");
				}
			} catch (SystemException e) {
				_log.error(e);
				// A storage failure is logged and rethrown, so neither a render parameter nor a
				// session message is set for this case.
				throw e;
			}
			request.setAttribute("providerId", feed.getFeedProviderId());
			request.setAttribute("activeProviderId", feed.getFeedProviderId());
			PortalUtil.copyRequestParameters(request, response);
			response.setRenderParameter("jspPage", FEED_SETUP_VIEW);
		}else{
			for (String error : errors) {
				SessionErrors.add(request, error);
			}
			PortalUtil.copyRequestParameters(request, response);
			try{
				// The parsed map is turned back into a JSON string and sent as a render parameter.
				// Together with validationSucessful=false, this makes showFeed keep the user's
				// mappings instead of reloading the stored ones.
				categoryMappings = JSONUtil.getFeedCategories(categoryMap);
				response.setRenderParameter("categoryMappings", categoryMappings);
			}catch(Exception e){
				_log.error(e);
			}
			response.setRenderParameter("validationSucessful", "false");
			response.setRenderParameter("jspPage", FEED_ADD);
		}
	}

	public void showFeed(RenderRequest request, RenderResponse response) {
		/** Initialize all data here */
		long feedId = ParamUtil.getLong(request, "feedId");
		long providerId = ParamUtil.getLong(request, "providerId");
		// When true, the provider and feed lists for the selector controls are loaded, and
		// isEditFeed is set as a request attribute.
		Boolean isEditFeed = ParamUtil.getBoolean(request, "isEditFeed"); //For set check box
		String categoryMappings = ParamUtil.getString(request, "categoryMappings", "{}");
		// The default of true covers a normal first render. saveFeed sets it to false only after a
		// failed validation.
		Boolean validationSucessful = ParamUtil.getBoolean(request, "validationSucessful", true);
		String providerName = null;
		Feed feed = new FeedImpl();
		List<FeedProvider> providerList = null;
		List<Feed> feedList = null;
		List<FeedProtocol> feedProtocols = null;
		List<FeedFormat> feedFormats = null;
		List<FeedSecurityType> feedSecurityTypes = null;
		List<FeedContentType> contentTypes = null;
		TimeZone timeZone = DateUtil.getDefaultTimeZone();

		try {
			if(feedId > 0){
				// For an existing feed, the provider always comes from the stored feed, and any
				// providerId parameter is overridden.
				feed = FeedLocalServiceUtil.getFeed(feedId);
				providerId = feed.getFeedProviderId();
				// After a failed save, the stored feed's default category is replaced with the
				// submitted one, and the categoryMappings render parameter is kept. Otherwise both
				// come from storage through getFeedCategories.
				if(!validationSucessful){
					feed.setFeedDefaultCategoryId(ParamUtil.getLong(request, "defaultCategoryId"));
				}else{
					categoryMappings = FeedServiceHelper.getFeedCategories(feedId);
				}
				request.setAttribute("feed", feed);
			}
			if (isEditFeed) {
				providerList = FeedProviderLocalServiceUtil
						.getFeedProvidersByFeedProviderTypeIdAndCompanyId(
								CompanyThreadLocal.getCompanyId(),
								FeedSourceTypeEnum.TYPE_INBOUND.getValue());
				// Lists the feeds of the provider resolved above, which is the stored feed's
				// provider when feedId is positive.
				feedList = FeedLocalServiceUtil
						.findFeedsByFeedProviderId(providerId);
				request.setAttribute("isEditFeed", true);
			}
			if(providerId > 0){
				providerName = FeedProviderLocalServiceUtil.getFeedProvider(
						providerId).getFeedProviderName();
				request.setAttribute("providerName", providerName);

			}
			feedProtocols = FeedProtocolLocalServiceUtil.getAllFeedProtocol();
			feedFormats =  FeedFormatLocalServiceUtil.getAllFeedFormat();
			feedSecurityTypes = FeedSecurityTypeLocalServiceUtil.getAllFeedSecurityType();
			contentTypes = FeedContentTypeLocalServiceUtil.getFeedContentTypeByFeedProviderTypeId(FeedSourceTypeEnum.TYPE_INBOUND.getValue());
			ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute("THEME_DISPLAY");
			
			String feedVocabularies = FeedServiceHelper.getFeedVocabularies("Content", themeDisplay.getCompanyGroupId());
			request.setAttribute("vocabularyIds", feedVocabularies);
			
			String copyRightName = "FEED_ARTICLE_COPYRIGHTS";
			long companyId = themeDisplay.getCompanyId();
			long groupId = themeDisplay.getCompanyGroupId();	
			List<CopyrightBean> feedArticleCopyrightBeans = LookupDataLocalServiceUtil.getCopyrights(companyId, groupId, copyRightName);
			//set copyright names for articles in request
			request.setAttribute("feedArticleCopyrightBeans", feedArticleCopyrightBeans);
			//set copyright names for media items in request
			List<CopyrightBean> mediaCopyrightBeans = LookupDataLocalServiceUtil.getCopyrights(themeDisplay.getCompanyId(), themeDisplay.getCompanyGroupId(),"MEDIA_COPYRIGHTS");
			request.setAttribute("mediaCopyrightBeans", mediaCopyrightBeans);
		} catch (PortalException e) {
			_log.error(e);
		} catch (SystemException e) {
			_log.error(e);
		} catch (Exception e){
			_log.error(e);
		}
		// These attributes are set after the try block, so they are set even when a lookup throws.
		// In that case any list not yet loaded is null, because one failure skips every later
		// lookup.
		request.setAttribute("feedProtocols", feedProtocols);
		request.setAttribute("feedFormats", feedFormats);
		request.setAttribute("feedSecurityTypes", feedSecurityTypes);
		request.setAttribute("providerId", providerId);
		request.setAttribute("feedId", feedId);
		request.setAttribute("providerList", providerList);
		request.setAttribute("feedList", feedList);
		request.setAttribute("timeZone", timeZone);
		request.setAttribute("contentType", contentTypes);
		request.setAttribute("feedCategories", categoryMappings);

	}

	private FeedProvider feedProviderFromRequest(PortletRequest request) {

		// A new provider object is always built from scratch. Missing text parameters become empty
		// strings and missing ids become 0, through ParamUtil defaults.
		FeedProvider feedProvider = new FeedProviderImpl();

		feedProvider
				.setFeedProviderId(ParamUtil.getLong(request, "feedProviderId"));
		feedProvider.setFeedProviderName(ParamUtil.getString(request, "providerName"));
		feedProvider
				.setFeedProviderDesc(ParamUtil.getString(request, "providerDescription"));
		feedProvider.setFeedProviderContactName(ParamUtil.getString(request,
				"contactName"));
		feedProvider.setFeedProviderContactEmail(ParamUtil.getString(request,
				"emailAddress"));
		feedProvider.setFeedProviderAddress1(ParamUtil.getString(request,
				"addressLine1"));
		feedProvider.setFeedProviderAddress2(ParamUtil.getString(request,
				"addressLine2"));
		feedProvider.setFeedProviderCity(ParamUtil.getString(request, "city"));
		feedProvider.setFeedProviderState(ParamUtil.getString(request, "state"));
		feedProvider.setFeedProviderZipCode(ParamUtil.getString(request,
				"zipCode"));
		feedProvider.setFeedCountryId(ParamUtil.getLong(request, "countryId"));

		// The type is always inbound and the company comes from the current thread, so neither can
		// be set from the form.
		feedProvider.setFeedProviderTypeId(FeedSourceTypeEnum.TYPE_INBOUND
						.getValue());

		feedProvider.setCompanyId(CompanyThreadLocal.getCompanyId());

		return feedProvider;

	}

	private Feed feedFromRequest(PortletRequest request) {
		return FeedServiceHelper.feedFromRequest(request);
	}

	/******************************************/

	/** Schedule Screen Starts Here **************/

	private void scheduleEditView(RenderRequest renderRequest,
			RenderResponse renderResponse) {

		// In edit mode, isEdit defaults to true. The add screen must pass false explicitly.
		Long feedId = ParamUtil.getLong(renderRequest, "feedId", 0);
		Long feedProviderId = ParamUtil.getLong(renderRequest, "feedProviderId",0);
		boolean isEdit = ParamUtil.getBoolean(renderRequest, "isEdit", true);

		List<FeedProvider> providerList = new ArrayList<FeedProvider>();
		List<Feed> feeds = new ArrayList<Feed>();
		ScheduleDetailVO scheduleDetailVO = null;
		Boolean validationSuccess = ParamUtil.getBoolean(renderRequest,"validationSuccess", true);

		try {

			// Provider filtering depends on mode. In edit mode, a provider is kept only when it
			// has a schedule with at least one detail. In add mode, it is kept when it has active
			// feeds and either no schedule or fewer details than active feeds. Example: 3 active
			// feeds and a schedule with 2 details gives 2 < 3, so the provider is listed for add,
			// and since the details are not empty it is listed for edit too.
			providerList = FeedProviderLocalServiceUtil
					.getFeedProvidersByFeedProviderTypeIdAndCompanyId(
							CompanyThreadLocal.getCompanyId(),
							FeedSourceTypeEnum.TYPE_INBOUND.getValue());
			List<FeedProvider> newProviderList = new ArrayList<FeedProvider>();
			for (FeedProvider feedProvider : providerList) {
				Schedule schedule = null;
				List<Feed> feedList = FeedLocalServiceUtil
						.findFeedsByFeedProviderIdAndStatusType(
								feedProvider.getFeedProviderId(),
								StatusTypeEnum.TYPE_ON.getValue());
				try {
					schedule = ScheduleLocalServiceUtil
							.findByFeedProviderId(feedProvider
									.getFeedProviderId());
				} catch (NoSuchScheduleException e) {
					// With no schedule, the provider qualifies only for add mode and only if it
					// has at least one active feed. continue skips the detail checks, since
					// schedule is null.
					if (!isEdit && feedList.size() > 0) {
						newProviderList.add(feedProvider);
						continue;
					}
				}
				if (schedule != null) {
					List<ScheduleDetail> details = ScheduleServiceHelper
							.getScheduleDetail(schedule.getScheduleId());
					if (isEdit && CollectionUtils.isNotEmpty(details)) {
						newProviderList.add(feedProvider);
					}
					if (!isEdit && details.size() < feedList.size()) {
						newProviderList.add(feedProvider);
					}
				}
			}
			providerList = newProviderList;

			// feedProviderId is 0 then get id of first feedProvider in
			// providerList
			if (feedProviderId == 0 && providerList != null
					&& providerList.size() > 0) {
				feedProviderId = providerList.get(0).getFeedProviderId();
			}
			// filter feeds ,
			feeds = FeedLocalServiceUtil
					.findFeedsByFeedProviderIdAndStatusType(feedProviderId,
							StatusTypeEnum.TYPE_ON.getValue());
			List<Feed> newFeedList = new ArrayList<Feed>();
			// A local schedule is shared with the detail-building branch below, which reads the
			// chosen provider's detail from it.
			Schedule schedule = null;
			try {
				schedule = ScheduleLocalServiceUtil
						.findByFeedProviderId(feedProviderId);
			} catch (NoSuchScheduleException e) {
				if (!isEdit) {
					newFeedList = feeds; // If add schedule and no schedule is
					// available then set all feed in newFeedList
				}
			}
			if (schedule != null) {
				// Each active feed is checked for a detail under the composite key of feed id and
				// schedule id. Edit mode lists the feeds that already have one, and add mode lists
				// those that do not.
				for (Feed feed : feeds) {
					ScheduleDetail detail = ScheduleDetailLocalServiceUtil
							.fetchScheduleDetail(new ScheduleDetailPK(feed
									.getFeedId(), schedule.getScheduleId()));
					if (isEdit && detail != null) {
						newFeedList.add(feed);
					}
					if (!isEdit && detail == null) {
						newFeedList.add(feed);
					}
				}
			}
			feeds = newFeedList;
			/**
			 * isEdit true(Update) false(Add) validationSuccess false(
			 * setrenderRequestAttribute from renderParameter )
			 */
			if (validationSuccess == false) {
				scheduleDetailVO = new ScheduleDetailVO();
				scheduleDetailVO.setScheduleStartDateStr(ParamUtil
						.getString(renderRequest, "scheduleStartDate"));
				scheduleDetailVO.setStartHour(ParamUtil.getInteger(
						renderRequest, "startHour"));
				scheduleDetailVO.setStartMinute(ParamUtil.getInteger(
						renderRequest, "startMinute"));
				scheduleDetailVO.setStartTimeType(ParamUtil.getInteger(
						renderRequest, "startTimeType"));
				scheduleDetailVO.setScheduleEndDateStr(ParamUtil.getString(
						renderRequest, "scheduleEndDate"));
				scheduleDetailVO.setEndHour(ParamUtil.getInteger(renderRequest,
						"endHour"));
				scheduleDetailVO.setEndMinute(ParamUtil.getInteger(
						renderRequest, "endMinute"));
				scheduleDetailVO.setEndTimeType(ParamUtil.getInteger(
						renderRequest, "endTimeType"));
				scheduleDetailVO.setInterval(ParamUtil.getInteger(
						renderRequest, "interval"));
				scheduleDetailVO.setIntervalUnit(ParamUtil.getInteger(
						renderRequest, "intervalUnit"));
			} else {
				// The stored detail is loaded only when editing a specific feed with an existing
				// schedule. Otherwise scheduleDetailVO stays null, which gives an empty form.
				if (feedId > 0 && isEdit == true) {
					if (schedule != null) {
						ScheduleDetail scheduleDetail = ScheduleDetailLocalServiceUtil
								.fetchScheduleDetail(new ScheduleDetailPK(
										feedId, schedule.getScheduleId()));
						if (scheduleDetail != null) {
							scheduleDetailVO = new ScheduleDetailVO();
							TimeZone timezone = DateUtil.getDefaultTimeZone();

							// Calendar.HOUR is on a 12-hour clock, 0 to 11, and AM_PM is 0 or 1.
							// This matches the hour, minute and time-type form fields. Example:
							// 14:30 gives hour 2, minute 30, type 1; noon gives hour 0, type 1.
							Calendar startCalendar = DateUtil
									.convertDateToCalendar(
											scheduleDetail
													.getScheduleStartDate(),
											timezone);
							scheduleDetailVO.setStartHour(startCalendar
									.get(Calendar.HOUR));
							scheduleDetailVO.setStartMinute(startCalendar
									.get(Calendar.MINUTE));
							scheduleDetailVO.setStartTimeType(startCalendar
									.get(Calendar.AM_PM));
							scheduleDetailVO.setScheduleStartDateStr(DateFormatUtils
									.format(startCalendar, "MM/dd/yyyy",
											timezone));
							// The end date is optional, so the end fields stay at the value
							// object's defaults when it is absent.
							if (scheduleDetail.getScheduleEndDate() != null) {
								Calendar endCalendar = DateUtil
										.convertDateToCalendar(
												scheduleDetail
														.getScheduleEndDate(),
												timezone);
								scheduleDetailVO.setEndHour(endCalendar
										.get(Calendar.HOUR));
								scheduleDetailVO.setEndMinute(endCalendar
										.get(Calendar.MINUTE));
								scheduleDetailVO.setEndTimeType(endCalendar
										.get(Calendar.AM_PM));
								scheduleDetailVO.setScheduleEndDateStr(DateFormatUtils
										.format(endCalendar, "MM/dd/yyyy",
												timezone));
							}
							scheduleDetailVO.setInterval(scheduleDetail
									.getInterval());
							scheduleDetailVO.setIntervalUnit(scheduleDetail
									.getIntervalUnit());
							scheduleDetailVO.setScheduleId(scheduleDetail
									.getScheduleId());
							scheduleDetailVO.setFeedId(scheduleDetail
									.getFeedId());
						}
					}
				}
			}
		} catch (SystemException e) {
			_log.error(e);
		}
		renderRequest.setAttribute("providerList", providerList);
		renderRequest.setAttribute("feedList", feeds);
		renderRequest.setAttribute("feedProviderId", feedProviderId);
		renderRequest.setAttribute("feedId", feedId);
		renderRequest.setAttribute("scheduleDetailVO", scheduleDetailVO);
		renderRequest.setAttribute("isEdit", isEdit);
		renderRequest.setAttribute("validationSuccess", validationSuccess);
	}

	public void saveSchedule(ActionRequest actionRequest,
			ActionResponse actionResponse) throws SystemException,
			PortletException {

		ScheduleDetailVO scheduleDetailVO = scheduleDetailVOFromRequest(actionRequest);
		List<String> errors = new ArrayList<String>();

		// The value object keeps the raw strings for the validator. scheduleDetailFromRequest runs
		// only after validation passes, so its date parsing sees input that has already been
		// checked.
		if (ScheduleValidator.validate(scheduleDetailVO, errors)) {

			Schedule schedule = new ScheduleImpl();
			schedule.setFeedProviderId(ParamUtil.getLong(actionRequest,
					"feedProviderId", -2));
			ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest
					.getAttribute("THEME_DISPLAY");
			Long userId = themeDisplay.getUserId();
			Date currentDate = new Date();
			try {
				// The lookup only checks whether this provider already has a schedule. Creator
				// fields are set only on the first save, while the modified fields are set on
				// every save.
				ScheduleLocalServiceUtil.findByFeedProviderId(schedule
						.getFeedProviderId());
			} catch (NoSuchScheduleException e) {
				schedule.setScheduleCreatedBy(userId);
				schedule.setScheduleCreatedDate(currentDate);
			}

			schedule.setScheduleStatusId(StatusTypeEnum.TYPE_PENDING
					.getValue());

			schedule.setScheduleModifiedBy(userId);
			schedule.setScheduleModifiedDate(currentDate);

			// To create detail of current schedule
			ScheduleDetail scheduleDetail = scheduleDetailFromRequest(actionRequest);
			// addOrUpdate receives the new Schedule and its one detail, and the returned schedule
			// supplies the schedule id used for the job lookups below.
			schedule = ScheduleLocalServiceUtil.addOrUpdate(schedule, scheduleDetail);

			if (null != schedule) {
				long feedId = ParamUtil.getLong(actionRequest, "feedId");
				// feedId -1 means every active feed of the provider. A Quartz job is saved for
				// each feed's detail under this schedule. Any other id saves the job for that one
				// feed only.
				if (feedId == -1) {
					List<Feed> feeds = FeedLocalServiceUtil.findFeedsByFeedProviderIdAndStatusType(schedule.getFeedProviderId(),
							StatusTypeEnum.TYPE_ON.getValue());
					for(Feed feed :feeds){
						scheduleDetail = ScheduleDetailLocalServiceUtil.fetchScheduleDetail(new ScheduleDetailPK(feed.getFeedId(),schedule.getScheduleId()));
						QuartzJobUtil.saveJobWithScheduleDetail(scheduleDetail,
								getScheduler());
					}
				} else {
					scheduleDetail = ScheduleDetailLocalServiceUtil.fetchScheduleDetail(new ScheduleDetailPK(feedId,schedule.getScheduleId()));
					QuartzJobUtil.saveJobWithScheduleDetail(scheduleDetail,
							getScheduler());
				}
			}
			PortalUtil.copyRequestParameters(actionRequest, actionResponse);
			actionRequest.setAttribute("activeProviderId", schedule.getFeedProviderId());
			actionResponse.setRenderParameter("jspPage", FEED_SCHEDULE_VIEW);

		} else {
			for (String error : errors) {
				SessionErrors.add(actionRequest, error);
			}
			PortalUtil.copyRequestParameters(actionRequest, actionResponse);
			// validationSuccess=false tells scheduleEditView to rebuild the form from the copied
			// parameters.
			actionResponse.setRenderParameter("jspPage", FEED_SCHEDULE_EDIT);
			actionResponse.setRenderParameter("validationSuccess", "false");
		}
	}

	private ScheduleDetail scheduleDetailFromRequest(
			ActionRequest actionRequest) throws PortletException {

		ScheduleDetail scheduleDetail = new ScheduleDetailImpl();

		// feedId can be -1, the all-feeds value that saveSchedule checks after the save.
		scheduleDetail.setFeedId(ParamUtil.getLong(actionRequest, "feedId"));

		scheduleDetail.setInterval(ParamUtil.getInteger(actionRequest,
				"interval"));

		scheduleDetail.setIntervalUnit(ParamUtil.getInteger(actionRequest,
				"intervalUnit"));

		scheduleDetail
				.setScheduleDetailStatusId(StatusTypeEnum.TYPE_PENDING.getValue());

		Date startDate = null;
		Date endDate = null;

		TimeZone timeZone = DateUtil.getDefaultTimeZone();

		String scheduleStartDateStr = ParamUtil.getString(actionRequest,
				"scheduleStartDate");
		int startHour = ParamUtil.getInteger(actionRequest, "startHour");
		int startMinutes = ParamUtil.getInteger(actionRequest, "startMinute");
		int startTimeType = ParamUtil.getInteger(actionRequest,
				"startTimeType");

		// A start date is required. A parse failure is logged and turned into a PortletException,
		// which saveSchedule declares and therefore propagates.
		try {
			startDate = DateUtil.parseToGalendar(scheduleStartDateStr,
					startHour, startMinutes, startTimeType, timeZone).getTime();
		} catch (ParseException e) {
			_log.error(e);
			throw new PortletException();
		}
		scheduleDetail.setScheduleStartDate(startDate);

		String scheduleEndDateStr = ParamUtil.getString(actionRequest,
				"scheduleEndDate");
		int endHour = ParamUtil.getInteger(actionRequest, "endHour");
		int endMinute = ParamUtil.getInteger(actionRequest, "endMinute");
		int endTimeType = ParamUtil.getInteger(actionRequest,
				"endTimeType");

		// An empty end date leaves endDate null, which stores an open-ended schedule. This matches
		// the null check in scheduleEditView.
		if (StringUtils.isNotEmpty(scheduleEndDateStr)) {
			try {
				endDate = DateUtil.parseToGalendar(scheduleEndDateStr, endHour,
						endMinute, endTimeType, timeZone).getTime();
			} catch (ParseException e) {
				_log.error(e);
				throw new PortletException();
			}
		}
		scheduleDetail.setScheduleEndDate(endDate);

		return scheduleDetail;
	}

	private ScheduleDetailVO scheduleDetailVOFromRequest(
			ActionRequest actionRequest) {

		// Holds the raw form values, with the default time zone attached, so ScheduleValidator can
		// check them before any date parsing happens.
		ScheduleDetailVO scheduleDetailVO = new ScheduleDetailVO();
		scheduleDetailVO.setScheduleStartDateStr(ParamUtil.getString(
				actionRequest, "scheduleStartDate"));
		scheduleDetailVO.setStartHour(ParamUtil.getInteger(actionRequest,
				"startHour"));
		scheduleDetailVO.setStartMinute(ParamUtil.getInteger(actionRequest,
				"startMinute"));
		scheduleDetailVO.setStartTimeType(ParamUtil.getInteger(actionRequest,
				"startTimeType"));
		scheduleDetailVO.setScheduleEndDateStr(ParamUtil.getString(
				actionRequest, "scheduleEndDate"));
		scheduleDetailVO.setEndHour(ParamUtil.getInteger(actionRequest,
				"endHour"));
		scheduleDetailVO.setEndMinute(ParamUtil.getInteger(actionRequest,
				"endMinute"));
		scheduleDetailVO.setEndTimeType(ParamUtil.getInteger(actionRequest,
				"endTimeType"));
		scheduleDetailVO.setInterval(ParamUtil.getInteger(actionRequest,
				"interval"));
		scheduleDetailVO.setIntervalUnit(ParamUtil.getInteger(actionRequest,
				"intervalUnit"));
		TimeZone timeZone = DateUtil.getDefaultTimeZone();
		scheduleDetailVO.setTimeZone(timeZone);
		return scheduleDetailVO;
	}

	/**
	 * Looks up the bean named "schedulerBean" in the portlet's Spring application context. It
	 * returns null only if getBean yields null; the cast assumes a Quartz Scheduler.
	 */
	private Scheduler getScheduler() {
		Scheduler scheduler = null;
		final ApplicationContext context = (ApplicationContext) PortletApplicationContextUtils
				.getWebApplicationContext(getPortletContext());

		Object o = context.getBean("schedulerBean");
		if (o != null) {
			scheduler = (Scheduler) o;
		}
		return scheduler;

	}

	private void scheduleView(RenderRequest renderRequest,
			RenderResponse renderResponse) {

		// Schedules are fetched with the default time zone's id, so their dates display in that
		// zone for inbound providers only.
		String timezone = DateUtil.getDefaultTimeZone().getID();
		try {
			List<ScheduleVO> allFeedSchedule = ScheduleServiceHelper
					.getFeedSchedule(getPortletContext(), timezone,
							FeedSourceTypeEnum.TYPE_INBOUND.getValue());
			// Both attributes are set only when at least one schedule exists. scheduleCount is the
			// total number of details across all schedules; for example, schedules with 2 and 3
			// details give 5.
			if (CollectionUtils.isNotEmpty(allFeedSchedule)) {
				renderRequest.setAttribute("allFeedSchedule", allFeedSchedule);
				int scheduleCount = 0;
				for (ScheduleVO scheduleVO : allFeedSchedule) {
					scheduleCount += scheduleVO.getScheduleDetails().size();
				}
				renderRequest.setAttribute("scheduleCount", scheduleCount);
			}

		} catch (NoSuchScheduleException e) {
			_log.error(e);
		} catch (SystemException e) {
			_log.error(e);
		} catch (FeedServiceException e) {
			_log.error(e);
		} catch (PortalException e) {
			_log.error(e);
		}
	}

	public void deleteSchedule(ActionRequest actionRequest,
			ActionResponse actionResponse) {
		if (_log.isDebugEnabled()) {
			_log.debug("Begin:deleteAllSchedule()");
		}

		long feedProviderId = ParamUtil.getLong(actionRequest,
				"feedProviderId", 0);
		// The scheduler is handed to ScheduleServiceHelper before the delete call, so the helper
		// can remove the Quartz jobs as well as the stored schedule. Here it comes from
		// SchedulerUtil rather than getScheduler.
		Scheduler scheduler = SchedulerUtil.getScheduler(getPortletContext());
		ScheduleServiceHelper.setScheduler(scheduler);
		try {
			// A missing feedProviderId is passed as 0. Failures are only logged, and the view is
			// shown whether the delete succeeded or not.
			ScheduleServiceHelper.deleteAllSchedule(feedProviderId);

		} catch (PortalException e) {
			_log.error(e);
		} catch (FeedServiceException e) {
			_log.error(e);
		} catch (SystemException e) {
			_log.error(e);
		}
		if (_log.isDebugEnabled()) {
			_log.debug("End:deleteAllSchedule()");
		}
		PortalUtil.copyRequestParameters(actionRequest, actionResponse);
		actionResponse.setRenderParameter("jspPage", FEED_SCHEDULE_VIEW);
	}

	public void deleteScheduleDetail(ActionRequest actionRequest,
			ActionResponse actionResponse) {

		if (_log.isDebugEnabled()) {
			_log.debug("Begin:deleteScheduleDetail()");
		}

		long scheduleId = ParamUtil.getLong(actionRequest, "scheduleId", 0);
		long feedId = ParamUtil.getLong(actionRequest, "feedId", 0);
		Scheduler scheduler = SchedulerUtil.getScheduler(getPortletContext());
		ScheduleServiceHelper.setScheduler(scheduler);
		try {
			// The provider id is read before the detail is deleted so that activeProviderId can
			// point the schedule view at that provider. If this lookup throws, the delete is
			// skipped.
			long feedProviderId = ScheduleLocalServiceUtil.getSchedule(scheduleId).getFeedProviderId();
			ScheduleServiceHelper.deleteScheduleDetail(scheduleId,
					Long.valueOf(feedId));
			actionRequest.setAttribute("activeProviderId", feedProviderId);
		} catch (PortalException e) {
			_log.error(e);
		} catch (FeedServiceException e) {
			_log.error(e);
		} catch (SystemException e) {
			_log.error(e);
		}
		if (_log.isDebugEnabled()) {
			_log.debug("End:deleteScheduleDetail()");
		}
		PortalUtil.copyRequestParameters(actionRequest, actionResponse);
		
		actionResponse.setRenderParameter("jspPage", FEED_SCHEDULE_VIEW);
	}

}
