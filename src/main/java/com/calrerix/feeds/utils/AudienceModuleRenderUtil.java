/*
 * Prepares data for Velocity templates that render an audience module and a weather alert.
 * getDTOforRender loads the component article and converts it to a DTO. It then attaches at most
 * one content item, chosen by the component's content type: a weather alert story or a closing,
 * each kept only while it has not expired. getWeatherAlertInfoMap builds formatted dates and a
 * comma-joined county list for a story that came from the "WDT" feed provider. Lookup or
 * formatting failures are logged and yield null or an empty string rather than an exception.
 */
package com.calrerix.feeds.utils;

import com.calrerix.feeds.builder.AudienceComponentBuilder;
import com.calrerix.feeds.builder.ClosingDetailBuilder;
import com.calrerix.feeds.builder.WeatherAlertBuilder;
import com.calrerix.feeds.jobs.dto.AudienceComponentDTO;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.jobs.dto.WeatherAlertDTO;
import com.calrerix.feeds.jobs.dto.WeatherAlertStoryDTO;
import com.calrerix.feeds.model.ClosingDetail;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.service.ClosingDetailLocalServiceUtil;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.portal.deploy.hot.util.VelocityProxy;
import com.calrerix.portlet.epdata.media.story.StoryBean;
import com.calrerix.portlet.journal.service.ConfigurationPropertyLocalServiceUtil;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.calrerix.wdt.service.WeatherAlertLocalServiceUtil;
import com.calrerix.wdt.service.WeatherAlertTargetAreasLocalServiceUtil;
import com.calrerix.wdt.service.persistence.StateCountyMasterPK;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.time.DateFormatUtils;

public class AudienceModuleRenderUtil {

	/**
	 * Shared by the static and instance methods alike.
	 */
	private static Log _log = LogFactoryUtil.getLog(AudienceModuleRenderUtil.class);
	
	/**
	 * Keys into the story article's content map; see getWeatherAlertStoryDTOByContentId.
	 */
	public static final String STORY_BODY = "body";
	public static final String	STORY_HEADLINE	= "headline";

	/**
	 * Returns null only when the component article cannot be fetched or does not exist. If a later
	 * step throws, the exception is logged and the DTO built so far is returned without a content
	 * list.
	 */
	@VelocityProxy
	public AudienceComponentDTO getDTOforRender(long audienceComponentId,
			long audienceContentId) {

		AudienceComponentDTO audienceComponentDTO = null;

		try {
			
			
			JournalArticle audienceComponent = null;
			
			try {
				
				audienceComponent = JournalArticleLocalServiceUtil.fetchJournalArticle(audienceComponentId);
			} catch (SystemException e) {
				
				_log.error(String.format("Error occured when get audience component, audienceComponentId : [%s]", audienceComponentId), e);
				
				return null;
				
			}
			
			if(audienceComponent == null){
				
				if(_log.isDebugEnabled()){
					
					_log.debug("get audience component is null the audience component id is : " + audienceComponentId);
				}
				return null;
			}
			
				

			audienceComponentDTO = AudienceComponentBuilder
					.transferFullEntityToDTO(audienceComponent);
			// Capacity 1 because each switch branch adds no more than one item.
			List<AudienceContentDTO> listAudienceContentDTO = new ArrayList<AudienceContentDTO>(1);

			AudienceContentDTO audienceContentDTO = null;

			// The content type alone decides how audienceContentId is read: as a story article id
			// for WEATHER, or as a closing id for CLOSINGS. Any other type leaves the list empty.
			switch (audienceComponentDTO.getAudienceContentType()) {

			case WEATHER:
					
				WeatherAlertStoryDTO storyComponentDTO = getWeatherAlertStoryDTOByContentId(audienceContentId);

				// A story is dropped when it has no matching alert, as well as when the alert's
				// expire date is at or before the current time.
				if ((null != storyComponentDTO && null != storyComponentDTO.getWeatherAlertDTO()
						&& (DateUtil.getCurrentTime()
						.before(storyComponentDTO.getWeatherAlertDTO()
								.getExpireDate())))) {
					
					audienceContentDTO = new AudienceContentDTO();
					audienceContentDTO.setWeatherAlertStory(storyComponentDTO);
					listAudienceContentDTO.add(audienceContentDTO);
				}
				break;
			case CLOSINGS:
				
				ClosingDetail closingDetail = null;
				
				try {
					
					// The long id is narrowed to int, so ids outside int range wrap before the
					// lookup.
					closingDetail = ClosingDetailLocalServiceUtil.fetchClosingDetail((int) audienceContentId);
				} catch (SystemException e) {
					
					_log.error(e);
					closingDetail = null;
				}

				ClosingDetailDTO closingDetailDTO = null;

				if (null != closingDetail) {
					closingDetailDTO = new ClosingDetailDTO();
					ClosingDetailBuilder builder = new ClosingDetailBuilder();
					builder.transferClosingDetailEntityToDTO(closingDetail,
							closingDetailDTO);
				}
				
				// only closings that have not expired yet are shown
				if (null != closingDetailDTO && new Date().before(closingDetailDTO.getExpiryDate())) {
					audienceContentDTO = new AudienceContentDTO();
					audienceContentDTO.setClosingDetail(closingDetailDTO);
					listAudienceContentDTO.add(audienceContentDTO);
				}
					
				break;
			default:
				break;
			}
			// The list is always set, even when empty, so templates get a list rather than null.
			audienceComponentDTO.setListAudienceConent(listAudienceContentDTO);
		

		} catch (Exception e) {
			_log.error(e);
		}
		return audienceComponentDTO;
	}

	/**
	 * Builds the weather alert story for the given story article id
	 * 
	 * @param contentId
	 * @return
	 */
	private WeatherAlertStoryDTO getWeatherAlertStoryDTOByContentId(
			long contentId) {

		// Stays null when contentId is zero or negative, when the article is missing, or when the
		// fetch fails. A story without a matching alert is returned with no alert DTO, and
		// getDTOforRender then skips it.
		WeatherAlertStoryDTO weatherAlertStoryDTO = null;
		try {
			
			if(contentId > 0){
				
				JournalArticle story = null;
				
				try {
					
					story = JournalArticleLocalServiceUtil.fetchJournalArticle(contentId);
				} catch (SystemException e) {
					
					_log.error(String.format("Error occured when get weather story, weather story id : [%s]", contentId),e);
				}
				
				if(story != null){

					weatherAlertStoryDTO = new WeatherAlertStoryDTO();
					
					Map<String, String> dataMap = JournalArticleDataUtil.getJournalDataStringMap(story);
					
					String body = JournalArticleDataUtil.getStringFromContentMap(dataMap, STORY_BODY);
					String headline = JournalArticleDataUtil.getStringFromContentMap(dataMap, STORY_HEADLINE);
					
					weatherAlertStoryDTO.setBody(body);
					weatherAlertStoryDTO.setHeadline(headline);
					
					//set the alert info
					String weatherAlertArticleId = story.getArticleId();
					
					WeatherAlert weatherAlert = null;
					
					try {
						
						// The alert is keyed by the article's string articleId, not by the numeric
						// contentId used to fetch the article.
						weatherAlert = WeatherAlertLocalServiceUtil.fetchWeatherAlert(weatherAlertArticleId);
					} catch (SystemException e) {

						_log.error(e);
						weatherAlert = null;
					}
					
					if (null != weatherAlert) {

						WeatherAlertBuilder weatherAlertBuilder = new WeatherAlertBuilder();
						WeatherAlertDTO weatherAlertDTO = new WeatherAlertDTO();

						weatherAlertBuilder.transferEntityToDTO(weatherAlertDTO, weatherAlert);

						weatherAlertStoryDTO.setWeatherAlertDTO(weatherAlertDTO);
					}
				
				} // end if story != null.
					
			} // end if contentId > 0
			
		} catch (Exception e) {
			
			_log.error(e);
		}

		return weatherAlertStoryDTO;

	}

	/**
	 * Gives "" for a null date or a formatting failure. An unrecognised zone id falls back to GMT,
	 * as TimeZone.getTimeZone does.
	 */
	@VelocityProxy
	public static String getFormattedDate(Calendar date, String timeZone,
			String dateFormat) {

		String formattedDate = "";
		
		if (null != date) {
			
			try {
				
				formattedDate = DateFormatUtils.format(
						date.getTimeInMillis(), dateFormat,
						TimeZone.getTimeZone(timeZone));
			} catch (Exception e) {
				
				_log.error(e);
			}
		}

		
		return formattedDate;
	}

	/**
	 * Returns null when the feed id is not positive, when the feed or provider is missing, when
	 * the provider is not "WDT", or when any step throws. Otherwise it returns a map with
	 * EffectiveDate and ExpireDate, plus CountiesAffect when at least one county resolves.
	 */
	@VelocityProxy
	public Map<String, String> getWeatherAlertInfoMap(StoryBean storyBean) {
		
		try {
			
			long feedId = storyBean.getExtJournalArticle().getFeedId();
			long companyId = storyBean.getJournalArticle().getCompanyId();
			long groupId = storyBean.getJournalArticle().getGroupId();
			String articleId = storyBean.getJournalArticle().getArticleId();
			
			if(feedId <= 0){
				return null;
			}
			
			Feed feed = FeedLocalServiceUtil.getFeed(feedId);
			FeedProvider feedProvider = null;
			
			if(feed == null){
				return null;
			}
			
			feedProvider = FeedProviderLocalServiceUtil.getFeedProvider(feed.getFeedProviderId());
			
			//check the feed provider 
			if(feedProvider == null || !"WDT".equals(feedProvider.getFeedProviderName())){
				return null;
			}
			
			Map<String, String> alertMap = new HashMap<String, String>();		
			// Any exception from this lookup reaches the outer catch, so the caller gets null
			// rather than a partial map.
			WeatherAlert weatherAlert = WeatherAlertLocalServiceUtil.getWeatherAlert(articleId);
			
			//get time zone from configuration property
			String timeZone = ConfigurationPropertyLocalServiceUtil.getString(companyId, groupId, "timezone");
			
			alertMap.put("EffectiveDate", getFormattedDate(weatherAlert.getEffectiveDate(), timeZone));
			alertMap.put("ExpireDate", getFormattedDate(weatherAlert.getExpireDate(), timeZone));
			
			List<WeatherAlertTargetAreas> targetAreas = WeatherAlertTargetAreasLocalServiceUtil.getTargetAreasByArticleId(articleId);
			
			if(CollectionUtils.isNotEmpty(targetAreas)){
				
				StringBuilder countiesAffects = new StringBuilder();
				
				// Each resolved county is prefixed with a comma, and substring(1) drops the first
				// one. For counties Adams and Brown this builds ",Adams,Brown" and stores
				// "Adams,Brown". Areas with no county master record are skipped.
				for (WeatherAlertTargetAreas targetArea : targetAreas) {
					
					StateCountyMasterPK stateCountyMasterPK = new StateCountyMasterPK(targetArea.getRegionId(), targetArea.getCountyId());
					
					StateCountyMaster countyMaster = StateCountyMasterLocalServiceUtil.fetchStateCountyMaster(stateCountyMasterPK);
					
					if(countyMaster != null){
						countiesAffects.append(",").append(countyMaster.getCountyName());
					}
				}
				
				// If no county resolves, the key is left out rather than stored empty.
				if(countiesAffects.length() > 0){
					alertMap.put("CountiesAffect", countiesAffects.substring(1));
				}
			}
			
			
			return alertMap;					
			
		} catch (Exception e) {
			_log.error("Error when get alert info map.", e);			
		}
		
		return null;
	}
	
	/**
	 * Uses a fixed display pattern and returns null on a null date or failure, unlike the public
	 * overload, which returns "".
	 */
	private String getFormattedDate(Date date, String timeZone){
		String formattedDate = null;
		
		if(date != null){
			
			try {
				
				formattedDate = DateFormatUtils.format(date.getTime(), "EEEE, dd MMM yyyy, h:mm a z",
						TimeZone.getTimeZone(timeZone));
				
			} catch (RuntimeException e) {
				formattedDate = null;
			}			
		}
		
		return formattedDate;
	}
	
}
