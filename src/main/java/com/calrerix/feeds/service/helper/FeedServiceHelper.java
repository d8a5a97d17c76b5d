/*
 * Builds view objects and JSON strings for feed administration screens from the feed, provider,
 * category and format services and Liferay's asset services, and turns portlet request parameters
 * into a Feed entity. Provider listings wrap each provider with its feeds, built by
 * buildScheduleDetailVO and given a category count. The two category methods resolve each feed
 * category's mapped asset categories into comma-joined ids and "_CATEGORY_"-joined names, then
 * serialize the list with JSONUtil. feedFromRequest either loads an existing feed or creates a new
 * one, then copies the fields that match the provider type. Every method is static, and the only
 * shared state is the logger.
 */
package com.calrerix.feeds.service.helper;

import com.calrerix.feeds.enums.FeedFormatTypeEnum;
import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedCategory;
import com.calrerix.feeds.model.FeedCategoryMapping;
import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.calrerix.feeds.model.FeedFormat;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.model.impl.FeedImpl;
import com.calrerix.feeds.service.FeedCategoryLocalServiceUtil;
import com.calrerix.feeds.service.FeedCategoryMappingLocalServiceUtil;
import com.calrerix.feeds.service.FeedCategoryMappingOverrideLocalServiceUtil;
import com.calrerix.feeds.service.FeedFormatLocalServiceUtil;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.feeds.utils.DroolsUtil;
import com.calrerix.feeds.utils.JSONUtil;
import com.calrerix.feeds.vo.FeedCategoryVO;
import com.calrerix.feeds.vo.FeedFormatVO;
import com.calrerix.feeds.vo.FeedProviderVO;
import com.calrerix.feeds.vo.FeedVO;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetVocabulary;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetVocabularyLocalServiceUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.portlet.PortletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.drools.KnowledgeBase;

public class FeedServiceHelper {
	
	/**
	 * Shared by all methods to trace entry and exit at debug level and to log failed lookups.
	 */
	private static Log _log = LogFactoryUtil.getLog(FeedServiceHelper.class);

	/**
	 * Loads every provider without filtering by company or type, so providers that have no feeds
	 * still appear, just without a feed list. Each feed costs one extra category query, made only
	 * to fill in its category count.
	 */
	public static List<FeedProviderVO> getAllFeedProviderWithFeed() throws SystemException {
		
		ArrayList<FeedProviderVO> list = new ArrayList<FeedProviderVO>();
		
		List<FeedProvider> providers = FeedProviderLocalServiceUtil.getAllFeedProviders();
		
		FeedProviderVO feedProviderVO = null;
		
		for (FeedProvider provider : providers) {
			
			feedProviderVO = new FeedProviderVO();
			feedProviderVO.setFeedProvider(provider);
			
			List<Feed> feeds = FeedLocalServiceUtil.findFeedsByFeedProviderId(provider.getFeedProviderId());
			List<FeedVO> feedVOs = null;
			
			// An empty or null feed list skips setFeedVOs, so the provider's feed list stays at
			// whatever FeedProviderVO holds by default.
			if (CollectionUtils.isNotEmpty(feeds)) {
				feedVOs = new ArrayList<FeedVO>(feeds.size());
				FeedVO feedVO = null;
				for (Feed feed : feeds) {
					feedVO = buildScheduleDetailVO(feed);
					feedVO.setCategoryCount(FeedCategoryLocalServiceUtil.getFeedCategoriesByFeedId(feed.getFeedId()).size());
					feedVOs.add(feedVO);
				}
				feedProviderVO.setFeedVOs(feedVOs);
			}
			list.add(feedProviderVO);
		}
		
		return list;
	}
	
	/**
	 * Same assembly as getAllFeedProviderWithFeed, but providers are filtered by the given type id
	 * and by the company id held in CompanyThreadLocal. The result therefore depends on which
	 * company the calling thread is bound to.
	 */
	public static List<FeedProviderVO> getFeedProviderWithFeed(long feedProviderTypeId) throws SystemException {
		
		ArrayList<FeedProviderVO> list = new ArrayList<FeedProviderVO>();
		
		List<FeedProvider> providers = FeedProviderLocalServiceUtil.getFeedProvidersByFeedProviderTypeIdAndCompanyId(CompanyThreadLocal.getCompanyId(), feedProviderTypeId);
		
		FeedProviderVO feedProviderVO = null;
		
		for (FeedProvider provider : providers) {
			
			feedProviderVO = new FeedProviderVO();
			feedProviderVO.setFeedProvider(provider);
			
			List<Feed> feeds = FeedLocalServiceUtil.findFeedsByFeedProviderId(provider.getFeedProviderId());
			List<FeedVO> feedVOs = null;
			
			if (CollectionUtils.isNotEmpty(feeds)) {
				feedVOs = new ArrayList<FeedVO>(feeds.size());
				FeedVO feedVO = null;
				for (Feed feed : feeds) {
					feedVO = buildScheduleDetailVO(feed);
					feedVO.setCategoryCount(FeedCategoryLocalServiceUtil.getFeedCategoriesByFeedId(feed.getFeedId()).size());
					feedVOs.add(feedVO);
				}
				feedProviderVO.setFeedVOs(feedVOs);
			}
			list.add(feedProviderVO);
		}
		
		return list;
	}
	
	/**
	 * Copies only the id, name, status and URL, and returns null for a null feed. Callers such as
	 * the provider listings fill in the category count afterwards.
	 */
	public static FeedVO buildScheduleDetailVO (Feed feed) {
		FeedVO feedVO = null;
		if (feed != null) {
			feedVO = new FeedVO();
			feedVO.setFeedId(feed.getFeedId());
			feedVO.setFeedName(feed.getFeedName());
			feedVO.setFeedStatusId(feed.getFeedStatusId());
			feedVO.setFeedURL(feed.getFeedURL());
		}
		return feedVO;
	}

	/**
	 * For each category of the feed, looks up its mappings by feed id and category name and
	 * resolves each mapped subject category id to an AssetCategory. When the feed has no
	 * categories, the list stays null and null is what gets passed to JSONUtil.
	 */
	public static String getFeedCategories(long feedId) throws SystemException, JsonGenerationException, JsonMappingException, IOException {
		
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getFeedCategories():");
		}
		
		List<FeedCategoryVO> feedCategories = null;
		List<FeedCategory> feedCategoriesByFeedId = FeedCategoryLocalServiceUtil.getFeedCategoriesByFeedId(feedId);
		if (CollectionUtils.isNotEmpty(feedCategoriesByFeedId)) {
			feedCategories = new ArrayList<FeedCategoryVO>(feedCategoriesByFeedId.size());
			FeedCategory feedCategory = null;
			FeedCategoryVO feedCategoryVO = null;
			for (int i = 0; i < feedCategoriesByFeedId.size(); i++) {
				feedCategoryVO = new FeedCategoryVO();
				feedCategory = feedCategoriesByFeedId.get(i);
				String feedCategoryName = feedCategory.getFeedCategoryName();
				feedCategoryVO.setCategoryName(feedCategoryName);				
				List<FeedCategoryMapping> feedCategoryMappings = FeedCategoryMappingLocalServiceUtil.getFeedCategoryMappings(feedId, feedCategoryName);
				// A category without mappings is still added, but its ids and names are never set.
				if(CollectionUtils.isNotEmpty(feedCategoryMappings)) {
					List<Long> fcmIds = new ArrayList<Long>(feedCategoryMappings.size());
					List<String> fcmNames = new ArrayList<String>(feedCategoryMappings.size());
					for (int j = 0; j < feedCategoryMappings.size(); j++) {
						long categoryId = feedCategoryMappings.get(j).getSubjectCatgoryId();
						try {
							// A missing asset category raises PortalException. The catch logs it
							// and skips that mapping, so the id and the name are appended together
							// or not at all.
							AssetCategory assetCategory = AssetCategoryLocalServiceUtil.getAssetCategory(feedCategoryMappings.get(j).getSubjectCatgoryId());
							fcmIds.add(categoryId);
							fcmNames.add(assetCategory.getName());
						} catch (PortalException e) {
							_log.error("category didn't exist of category id :" + categoryId, e);
						}
					}
					// Example: mappings 11 and 14 that resolve to "Sports" and "Local News" give
					// ids "11,14" and names "Sports_CATEGORY_Local News". Consumers pair the
					// entries by position after splitting on these two separators.
					feedCategoryVO.setIds(StringUtils.join(fcmIds, ","));
					feedCategoryVO.setNames(StringUtils.join(fcmNames, "_CATEGORY_"));
				}
				
				feedCategories.add(feedCategoryVO);
			}
		}
		
		if (_log.isDebugEnabled()) {
			_log.debug("End: getFeedCategories(): ");
		}
		
		return JSONUtil.CollectionToString(feedCategories);
	}
	
	
	/**
	 * Subscription-aware variant: for each feed category, the subscription's override mappings are
	 * used when any exist, and otherwise the feed's own mappings are used. Unlike the one-argument
	 * form, a feed with no categories serializes an empty list. Every category gets ids and names
	 * set, which are empty strings when nothing resolves.
	 */
	public static String getFeedCategories(long feedId, long feedSubscriptionId) throws SystemException, JsonGenerationException, JsonMappingException, IOException {
		
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getFeedCategories():");
		}
		
		FeedCategoryMappingOverrideLocalServiceUtil.findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId);
		List<FeedCategory> feedCategoryList = FeedCategoryLocalServiceUtil.getFeedCategoriesByFeedId(feedId);
		// Created before the emptiness check, so an empty list, not null, reaches JSONUtil when
		// there are no categories.
		List<FeedCategoryVO> feedCategoryVOs = new ArrayList<FeedCategoryVO>(feedCategoryList.size());		
		
		if (CollectionUtils.isNotEmpty(feedCategoryList)) {
			for (FeedCategory feedCategory : feedCategoryList) {
				FeedCategoryVO feedCategoryVO = new FeedCategoryVO();
				feedCategoryVO.setCategoryName(feedCategory.getFeedCategoryName());				
				
				List<FeedCategoryMappingOverride> feedCategoryOverrideList = FeedCategoryMappingOverrideLocalServiceUtil.findByFeedIdAndFeedSubscriptionIdAndCategoryName(feedId, feedSubscriptionId, feedCategory.getFeedCategoryName());
				List<FeedCategoryMapping> feedCategoryMappingList = FeedCategoryMappingLocalServiceUtil.getFeedCategoryMappings(feedId, feedCategory.getFeedCategoryName());
				
				List<Long> subjectCategoryIds = null;
				List<String> fcmNames = null;
				
				// subscription overrides take precedence over the feed's own mappings
				if(CollectionUtils.isNotEmpty(feedCategoryOverrideList)) {
					
					// Overrides win even if none of them resolves to an existing asset category.
					// In that case the category ends up with empty ids rather than falling back to
					// the feed's mappings.
					subjectCategoryIds = new ArrayList<Long>(feedCategoryOverrideList.size());
					fcmNames = new ArrayList<String>(feedCategoryOverrideList.size());
					
					for (FeedCategoryMappingOverride feedCategoryMappingOverride : feedCategoryOverrideList) {
						
						Long subjectCategoryId = feedCategoryMappingOverride.getSubjectCatgoryId();
						// Id and name are added only after the lookup succeeds, so both lists
						// stay aligned. The branch below does the same.
						
						try {
							AssetCategory assetCategory = AssetCategoryLocalServiceUtil.getAssetCategory(subjectCategoryId);
							subjectCategoryIds.add(subjectCategoryId);
							fcmNames.add(assetCategory.getName());
						} catch (PortalException e) {
							_log.error("category didn't exist of subjectCategoryId id :" + subjectCategoryId, e);
						}						
						
					}					
				}else {
					
					// Fallback used only when the subscription has no override rows for this
					// category name.
					subjectCategoryIds = new ArrayList<Long>(feedCategoryMappingList.size());
					fcmNames = new ArrayList<String>(feedCategoryMappingList.size());
					
					for (FeedCategoryMapping feedCategoryMapping : feedCategoryMappingList) {
						
						Long subjectCategoryId = feedCategoryMapping.getSubjectCatgoryId();

						try {
							AssetCategory assetCategory = AssetCategoryLocalServiceUtil.getAssetCategory(subjectCategoryId);
							subjectCategoryIds.add(subjectCategoryId);
							fcmNames.add(assetCategory.getName());
						} catch (PortalException e) {
							_log.error("category didn't exist of subjectCategoryId id :" + subjectCategoryId, e);
						}						
						
					}						
				}
				
				feedCategoryVO.setIds(StringUtils.join(subjectCategoryIds, ","));
				feedCategoryVO.setNames(StringUtils.join(fcmNames, "_CATEGORY_"));		
				
				feedCategoryVOs.add(feedCategoryVO);
			}
		}
		
		if (_log.isDebugEnabled()) {
			_log.debug("End: getFeedCategories(): ");
		}
		
		return JSONUtil.CollectionToString(feedCategoryVOs);
	}
	
	/**
	 * Returns the id, as a string, of the group vocabulary whose name matches case-insensitively.
	 * The loop does not stop at a match, so if several names match, the last one in list order
	 * wins. Returns null when the name is empty or nothing matches.
	 */
	public static String getFeedVocabularies(String vocabularyName, long groupId) throws SystemException, PortalException {
		
		String vocabularyIds= null;
		
		if (StringUtils.isNotEmpty(vocabularyName)) {
			
			List<AssetVocabulary> groupVocabularies = AssetVocabularyLocalServiceUtil.getGroupVocabularies(groupId);
			
			if (CollectionUtils.isNotEmpty(groupVocabularies)) {
				AssetVocabulary assetVocabulary = null;
				for (int i = 0; i < groupVocabularies.size(); i++) {
					assetVocabulary = groupVocabularies.get(i);
					if (assetVocabulary.getName().equalsIgnoreCase(vocabularyName)) {
						vocabularyIds = Long.toString(assetVocabulary.getVocabularyId());
					}
				}
			}
		}
		
		return vocabularyIds;
	}
	
	public static Feed feedFromRequest(PortletRequest request) {
		
		// The theme display supplies the user id recorded as creator or modifier.
		ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute("THEME_DISPLAY");

		Feed feed = null;		
		Date date = new Date();
		
		long feedId = ParamUtil.getLong(request, "feedId");
		long feedProviderTypeId = ParamUtil.getLong(request, "feedProviderTypeId");
		
		// A positive feedId loads the stored feed. If that lookup fails, feed stays null, the
		// first setter below throws, the catch logs it, and null is returned.
		if (feedId > 0) {
			try {
				feed = FeedLocalServiceUtil.getService().getFeed(feedId);
			} catch (PortalException e) {
				_log.error(e);
			} catch (SystemException e) {
				_log.error(e);
			}
		} else {
			// Creation fields are set only for new feeds. The created and modified dates share the
			// same Date instance.
			feed = new FeedImpl();
			feed.setFeedCreateDate(date);
			feed.setFeedCreatedBy(themeDisplay.getUserId());
		}		
		
		try {
			feed.setFeedName(ParamUtil.getString(request, "feedName"));
			feed.setFeedDesc(ParamUtil.getString(request, "feedDescription"));
			feed.setFeedFormatId(ParamUtil.getLong(request, "feedFormat"));
			feed.setFeedContentTypeId(ParamUtil.getLong(request, "contentType"));
			feed.setFeedProviderId(ParamUtil.getLong(request, "providerId"));
			feed.setFeedStatusId(ParamUtil.getLong(request, "status"));
			feed.setFeedURL(ParamUtil.getString(request, "feedUrl"));
			feed.setFeedModifiedDate(date);
			feed.setFeedModifiedBy(themeDisplay.getUserId());
			// if feedProvider is collecting(inbound), protocol, login and archiving settings are read too.
			if(feedProviderTypeId == FeedSourceTypeEnum.TYPE_INBOUND.getValue()){
				feed.setFeedProtocolId(ParamUtil.getLong(request,"feedProtocol"));
				feed.setFeedSecurityTypeId(ParamUtil.getLong(request, "authentication"));
				// A positive authentication id stores host, user and password. Otherwise all three
				// are cleared to null, so turning authentication off removes stored credentials.
				if(ParamUtil.getLong(request, "authentication") > 0){
					feed.setFeedLoginUrl(ParamUtil.getString(request, "hostName"));
					feed.setFeedLoginUserId(ParamUtil.getString(request, "userName"));
					feed.setFeedLoginPassword(ParamUtil.getString(request, "password")); 
				}
				else{
					feed.setFeedLoginUrl(null);
					feed.setFeedLoginUserId(null);
					feed.setFeedLoginPassword(null);					
				}
				feed.setFeedCopyrightId(ParamUtil.getLong(request,"imageCopyright"));
				feed.setFeedRule(ParamUtil.getString(request, "feedRules"));
				feed.setFeedAutoPublish(ParamUtil.getBoolean(request, "autoPublishToSite"));
				feed.setFeedAutoGeoCode(ParamUtil.getBoolean(request, "autoGeocode"));
				feed.setFeedArchiveDays(ParamUtil.getLong(request, "archiveDate"));
				feed.setFeedExpirationDays(ParamUtil.getLong(request, "expirationDate"));
				feed.setFeedDefaultCategoryId(ParamUtil.getLong(request, "defaultCategoryId"));
				Long copyrightId = ParamUtil.getLong(request, "imageCopyright");
				if(copyrightId == -1){
					copyrightId = ParamUtil.getLong(request, "feedArticleCopyright");
				}
				feed.setFeedCopyrightId(copyrightId);
				feed.setFeedMapping(ParamUtil.getString(request, "feedMapping"));
				feed.setArchiveDir(ParamUtil.getString(request, "archiveDir"));
				feed.setFileFilters(ParamUtil.getString(request, "fileFilters"));
				String feedLastUpdatedTimeStr = ParamUtil.getString(request, "feedLastUpdatedTime");
				// A blank value leaves the feed's existing last-updated time unchanged. A parse
				// failure is logged and also leaves it unchanged, without stopping the other
				// fields.
				if(StringUtils.isNotBlank(feedLastUpdatedTimeStr)) {
					try {
						feed.setFeedLastUpdatedTime(DateUtil.parseToGalendar(feedLastUpdatedTimeStr, 0, 0, 0, TimeZone.getTimeZone("GMT")).getTime());
					} catch (ParseException e) {
						_log.error("Parse feed last updated time failed.", e);
					}
				}
			} else if(feedProviderTypeId == FeedSourceTypeEnum.TYPE_OUTBOUND.getValue()){
				feed.setFeedAuthentication(ParamUtil.getBoolean(request, "feedAuthentication"));
				feed.setFeedProtocolId(1);
				feed.setFeedSecurityTypeId(1);
				if(ParamUtil.getLong(request, "feedFormat") == FeedFormatTypeEnum.TYPE_XML.getValue()){
					feed.setFeedMapping(ParamUtil.getString(request, "feedMapping"));
				}
			}
			
		} catch (Exception e) {
			_log.error(e);
		}
		
		return feed;
	}

	public static List<FeedFormatVO> getFeedFormatVO(long feedId) throws SystemException {
		// Subscription id 0 skips the subscription lookup, so the XML mapping always comes from
		// the feed.
		return getFeedFormatVO(feedId, 0);
	}
	
	/**
	 * Lists every stored format. The XML entry takes the subscription's mapping only when the
	 * subscription overrides the format and its override is XML; otherwise it takes the feed's
	 * mapping, or "" when there is no feed. Other formats keep their own stored mapping. Returns
	 * null when no formats exist.
	 */
	public static List<FeedFormatVO> getFeedFormatVO(long feedId, long feedSubscriptionId) throws SystemException {
		List<FeedFormatVO> feedFormatVOs = null;
		Feed feed = null;
		FeedSubscriptionDetail feedSubscriptionDetail = null;
		List<FeedFormat> feedFormts = FeedFormatLocalServiceUtil.getAllFeedFormat();
		if (feedId > 0) {
			feed = FeedLocalServiceUtil.fetchFeed(feedId);
		}
		
		if(feedId > 0 && feedSubscriptionId > 0){
			feedSubscriptionDetail = FeedSubscriptionDetailLocalServiceUtil.fetchFeedSubscriptionDetail(new FeedSubscriptionDetailPK (feedId, feedSubscriptionId));
		}
		
		if (CollectionUtils.isNotEmpty(feedFormts)) {
			feedFormatVOs = new ArrayList<FeedFormatVO>();
			for (FeedFormat feedFormat : feedFormts) {
				FeedFormatVO feedFormatVO = new FeedFormatVO();
				feedFormatVO.setFeedFormatId(feedFormat.getFeedFormatId());
				feedFormatVO.setFeedFormatName(feedFormat.getFeedFormatName());
				feedFormatVO.setFeedFormatDesc(feedFormat.getFeedFormatDesc());
				if (feedFormat.getFeedFormatId() == FeedFormatTypeEnum.TYPE_XML.getValue()) {
					// All three conditions must hold: an override for a non-XML format must not
					// supply a mapping to the XML entry.
					if(feedSubscriptionDetail != null && feedSubscriptionDetail.getFeedFormatIdOverride() && feedSubscriptionDetail.getFeedFormatId() == FeedFormatTypeEnum.TYPE_XML.getValue()) {
						feedFormatVO.setFeedMapping(feedSubscriptionDetail.getFeedMapping());
					} else {
						feedFormatVO.setFeedMapping(feed != null ? feed.getFeedMapping() : "");										
					}
				} else {
					feedFormatVO.setFeedMapping(feedFormat.getFeedMapping());
				}
				feedFormatVOs.add(feedFormatVO);
			}
		}
		
		return feedFormatVOs;
	}
	
	/**
	 * Compiles the rule text into a Drools knowledge base through DroolsUtil and returns its
	 * serialized form. Returns null when no knowledge base is produced, and any compile or
	 * serialization exception is passed on to the caller.
	 */
	public static String generateFeedRuleKnowledge(String rule) throws Exception {
		KnowledgeBase knowledgeBase = DroolsUtil.createKnowledgeBase(rule);
		if(knowledgeBase != null) {
			return DroolsUtil.serializeRule(knowledgeBase);
		}
		return null;
	}
}
