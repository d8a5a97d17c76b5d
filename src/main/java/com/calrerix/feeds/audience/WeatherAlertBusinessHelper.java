/*
 * Static helpers for the weather-alert audience notification flow. They check an inbound feed
 * configuration, a story and its alert, and keep only the alert's target areas whose
 * "providerName_countyId" key appears in the configured state/county map. From these they build a
 * WeatherAlertMessageDTO. They then decide whether a fresh notification is due by comparing the
 * alert with earlier alert or stored content data and by checking an hourly re-notify interval
 * read from configuration. The validation methods must pass before prepareAlertForStory runs,
 * because it reads the provider and both dates with no null checks. processWeatherAlertMessage
 * turns a JMS message into an AudienceNotifierConfig and passes it to the notifier the factory
 * returns for WEATHER content.
 */
package com.calrerix.feeds.audience;

import com.calrerix.feeds.dynamic.AudienceSiteSeverity;
import com.calrerix.feeds.dynamic.AudienceSiteSeverityDateUtil;
import com.calrerix.feeds.enums.AudienceContentTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jms.AudienceNotificationMessageDTO;
import com.calrerix.feeds.jobs.config.AudienceNotifierConfig;
import com.calrerix.feeds.jobs.config.InBoundFeedConfiguration;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.FeedStoryDTO;
import com.calrerix.feeds.jobs.dto.WeatherAlertMessageDTO;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.service.AudienceTargetLocalServiceUtil;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * The Class WeatherAlertBusinessHelper.
 */
public class WeatherAlertBusinessHelper {

	/** The Constant LOG. */
	private static final FeedServiceLogger LOG = FeedServiceLogger.getLogger(WeatherAlertBusinessHelper.class.getName());
	
	/** The Constant UNDER_SCORE. */
	private static final String UNDER_SCORE = "_";
	
	/**
	 * Gets the wewather audience notifier.
	 *
	 * @param audienceProvider
	 *            the audience provider
	 * @return the wewather audience notifier
	 */
	public static AudienceNotifier getWewatherAudienceNotifier(AudienceProviderEnum audienceProvider) {

		// Stays null when no provider is given, so callers must handle a null notifier as well as
		// a missing factory handler.
		AudienceNotifier notifier = null;

		if (audienceProvider != null) {
			notifier = AudienceNotifierFactory.getNotifier(AudienceContentTypeEnum.WEATHER, audienceProvider, null,
					null);

			// A missing handler is only logged here; sendWeatherAlertDetailNotification reacts to
			// the null by marking the content as not eligible for retry.
			if (notifier == null) {
				LOG.fatal(String.format(
						"Could not find handler for audience notifier for [%s] for audience provider [%s]",
						 AudienceContentTypeEnum.WEATHER, audienceProvider));
			}
		}

		return notifier;
	}
	
	/**
	 * Validate feed config.
	 *
	 * @param config
	 *            the config
	 * @return true, if successful
	 */
	public static boolean validateFeedConfig(InBoundFeedConfiguration config) {

		boolean isValid = false;
		// The && chain short-circuits, so a null config yields false before getFeed() is touched;
		// a non-null config must have a non-null feed. Valid means auto publish is on, at least
		// one subscribed site exists, an audience config exists, and weather alerts are enabled.
		isValid = (config != null) && config.getFeed().getAutoPublish() &&
				 CollectionUtils.isNotEmpty(config.getSubscribedSites()) && 
				 config.getAudienceConfig() != null && 
				 config.getAudienceConfig().getWeatherAlertsEnabled();
		
		// Logs only for a present config, since the message reads its feed id.
		if(config != null && !isValid){
			LOG.fatal(String.format(
					"Is Inbound Feed Config is valid a valid WDT feed [%d]  : [%s] ",
					 config.getFeed().getFeedId(),isValid));

		}

		return isValid;
	}
	
	/**
	 * Validate story.
	 *
	 * @param feedStoryDTO
	 *            the feed story dto
	 * @param weatherAlert
	 *            the weather alert
	 * @return true, if successful
	 */
	public static boolean validateStory(FeedStoryDTO feedStoryDTO, WeatherAlert weatherAlert) {
		
		boolean isValid = false;
		
		// A null or non-positive story id fails. For example, id 0 is rejected even when the alert
		// is present.
		isValid = feedStoryDTO!=null && feedStoryDTO.getId()!=null 
				  && feedStoryDTO.getId() >0 && weatherAlert!=null;
		
		// Guarded on a non-null id so the %d placeholder always gets a value.
		if(feedStoryDTO!=null && feedStoryDTO.getId()!=null && !isValid){
			LOG.fatal(String.format(
					"Is feed story id [%d], story articleId [%s] is valid alert  : [%s]",
					 feedStoryDTO.getId(),feedStoryDTO.getStoryArticleId(),isValid));

		}

		return  isValid;
		
	}
	
	/**
	 * Validate weather alert.
	 *
	 * @param weatherAlert
	 *            the weather alert
	 * @param targetAreas
	 *            the target areas
	 * @param config
	 *            the config
	 * @param feedStoryDTO
	 *            the feed story dto
	 * @return true, if successful
	 */
	public static boolean validateWeatherAlert(WeatherAlert weatherAlert,
		 List<WeatherAlertTargetAreas> targetAreas,
		 InBoundFeedConfiguration config,FeedStoryDTO feedStoryDTO) {

		boolean isValid = false;

		// Cheap field checks come first, so the site lookups and county map lookups further down
		// run only for an alert that has a provider, both dates, a non-blank name and at least one
		// target area. config and its audience config must be non-null here, which
		// validateFeedConfig guarantees.
		isValid = (weatherAlert != null)
				// Audience Provider Check
				&& (config.getAudienceConfig().getAudienceProvider() != null)
				&& (AudienceProviderEnum.UNKNOWN != config
						.getAudienceConfig().getAudienceProvider())
				// Weather Alert details check
				&& (weatherAlert.getEffectiveDate() != null)
				&& (weatherAlert.getExpireDate() != null)
				&& (weatherAlert.getAlertName() != null)
				&& StringUtils.isNotBlank(weatherAlert.getAlertName())
				// Weather Alert target Area check
				&& CollectionUtils.isNotEmpty(targetAreas)
				
				// Alert Type vaild for subsribed site check
				&& hasValidAlertTypeForSubscrSites(weatherAlert, config)
				
				// Weather Alert target Area check
				&& hasValidTargetAreas(targetAreas, config);
		
		// feedStoryDTO must be non-null on this path, because its id is logged. Dates are
		// formatted in GMT so the output does not depend on the server time zone.
		if (weatherAlert != null && !isValid) {

			LOG.fatal(String.format(" Audience Provider [%s] ",config.getAudienceConfig().getAudienceProvider()));
			LOG.fatal(String.format(" Effective Date [%s] ",weatherAlert.getEffectiveDate() != null ? DateUtil.format(weatherAlert.getEffectiveDate().getTime(), TimeZone.getTimeZone("GMT")) : null));
			LOG.fatal(String.format(" Expiry Date [%s] of story ,story component id:[%d]",weatherAlert.getExpireDate() != null ? DateUtil.format(weatherAlert.getExpireDate().getTime(), TimeZone.getTimeZone("GMT")) : null, feedStoryDTO.getId()));
			LOG.fatal(String.format(" Alert Name [%s] ",weatherAlert.getAlertName()));
			LOG.fatal(String.format(
					"Is  Weather Alert of Story id [%d] story article Id [%s]  valid : [%s] ",
					 feedStoryDTO.getId(),feedStoryDTO.getStoryArticleId(), isValid));
		}

		return isValid;
	}
	
	/**
	 * Checks for valid alert type for subscr sites.
	 *
	 * @param weatherAlert
	 *            the weather alert
	 * @param config
	 *            the config
	 * @return true, if successful
	 */
	public static boolean hasValidAlertTypeForSubscrSites(WeatherAlert weatherAlert,InBoundFeedConfiguration config){
		
		boolean isValid = false;
		
		// Valid as soon as one subscribed site allows the alert type
		if (weatherAlert != null && CollectionUtils.isNotEmpty(config.getSubscribedSites())) {
			
			// Raw iterator, so each element is cast to Long. Null site ids are skipped rather than
			// failing the check.
			Iterator iterator = config.getSubscribedSites().iterator();
			while (iterator.hasNext()) {
				Long subscribedSiteId = (Long) iterator.next();
				if (subscribedSiteId != null) {
					// Each call does a group lookup and a severity list fetch, which is why the
					// loop stops at the first site that allows the alert name. An empty
					// subscription list leaves the result false.
					isValid = validateAlertType(subscribedSiteId, weatherAlert.getAlertName());

					if (isValid) {
						break;
					}
				}
			}
		}

		if (weatherAlert != null && !isValid) {
			LOG.fatal(String.format("Weather Alert has Valid AlertType For SubscrSites [%s]",
					 isValid));
		}
		
		return isValid;
	}
	
	/**
	 * Validate alert type.
	 *
	 * @param siteId
	 *            the site id
	 * @param alertName
	 *            the alert name
	 * @return true, if successful
	 */
	public static boolean validateAlertType(long siteId, String alertName){
		boolean isEligible = false;
		List<AudienceSiteSeverity> audienceSiteSeverityList = null;
		Group group = null;
		try{
			// A SystemException from the group lookup makes the site ineligible instead of
			// propagating.
			group = GroupLocalServiceUtil.fetchGroup(siteId);
		}catch(SystemException e){
			LOG.fatal("get group error the group id is " + siteId);
			return false;
		}
		// When the site has a staging group, severities are read under the staging group's id. For
		// example, site 100 with staging group 200 uses the list for 200.
		if(group != null && group.getStagingGroup() != null){
			siteId = group.getStagingGroup().getGroupId();
		}
		audienceSiteSeverityList = AudienceSiteSeverityDateUtil.getInstance().getAudienceSiteSeverityListByGroupId(siteId);
		if (audienceSiteSeverityList != null) {
			for(AudienceSiteSeverity audienceSiteSeverity: audienceSiteSeverityList){
				// The alert name must match exactly, case included; a null alertName never
				// matches.
				if(audienceSiteSeverity.getAlertName().equals(alertName)){
					isEligible = true;
					break;
				}
			}
		}
		
		if(AudienceUtil.isAudienceFatalLoggerEnabled()){
			LOG.fatal(String.format("Alert type [%s] is allowed for site id [%d]", alertName, siteId));
		}
		return isEligible;
	}
	
	/**
	 * Checks for valid target areas.
	 *
	 * @param targetAreas
	 *            the target areas
	 * @param config
	 *            the config
	 * @return true, if successful
	 */
	public static boolean hasValidTargetAreas(List<WeatherAlertTargetAreas> targetAreas, InBoundFeedConfiguration config){
		boolean isValid = false;
		
		//Get Map of valid State/County codes from the configuration
		Map<String, String> countyMap = config.getAudienceConfig().getAudienceStateCountyMap();
		
		if (targetAreas != null && countyMap != null && CollectionUtils.isNotEmpty(targetAreas)) {
			Iterator iterator = targetAreas.iterator();

			while (iterator.hasNext()) {
				WeatherAlertTargetAreas targetArea = (WeatherAlertTargetAreas) iterator.next();
				
					// The first target area whose key is in the map makes the whole list valid;
					// the remaining areas are not inspected.
					Object obj = countyMap.get(getWeatherAlertKey(targetArea, config.getAudienceConfig().getAudienceProvider()));
					if (obj != null) {
						isValid = true;
						break;
					}
			}
		}

		// The log is skipped for an empty list, even when the logger flag is on.
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			if (CollectionUtils.isNotEmpty(targetAreas)) {
				LOG.fatal(String.format("Weather Alert has valid target areas [%s] ", isValid));
			} 
		}

		return isValid;
	}
	
	
	/**
	 * Prepare alert for story.
	 *
	 * @param feedStroyDTO
	 *            the feed stroy dto
	 * @param weatherAlert
	 *            the weather alert
	 * @param targetAreas
	 *            the target areas
	 * @param configDTO
	 *            the config dto
	 * @return the weather alert message dto
	 */
	public static WeatherAlertMessageDTO prepareAlertForStory(
			FeedStoryDTO feedStroyDTO, WeatherAlert weatherAlert,
			List<WeatherAlertTargetAreas> targetAreas,
			InBoundFeedConfiguration configDTO) {

		// Precondition: the alert has passed validateWeatherAlert, so the provider and both dates
		// are non-null.
		WeatherAlertMessageDTO weatherAlertMsg = new WeatherAlertMessageDTO();
		weatherAlertMsg.setId(feedStroyDTO.getId());
		weatherAlertMsg.setAutoMode(true);
		weatherAlertMsg.setAlertTypeName(weatherAlert.getAlertName());
		weatherAlertMsg.setAudienceProviderId(configDTO.getAudienceConfig().getAudienceProvider().getValue());
		weatherAlertMsg.setStoryBody(feedStroyDTO.getBody());
		// The dates are cloned, so later edits to the message's Date objects do not change the
		// WeatherAlert model.
		weatherAlertMsg.setEffectiveDate((Date) weatherAlert.getEffectiveDate()
				.clone());
		weatherAlertMsg.setExpiryDate((Date) weatherAlert.getExpireDate()
				.clone());
		// Only areas whose key is in the configured county map are carried. The list can therefore
		// be shorter than the alert's own areas, or empty.
		weatherAlertMsg.setTargetAreas(filterValidTargetAreas(targetAreas, configDTO));
		weatherAlertMsg.setStoryArticleId(feedStroyDTO.getStoryArticleId());

		return weatherAlertMsg;
	}
	
	private static List<WeatherAlertTargetAreas> filterValidTargetAreas(
			List<WeatherAlertTargetAreas> targetAreas,
			InBoundFeedConfiguration config) {

		// targetAreas must be non-null, because size() is called before the emptiness check below.
		List<WeatherAlertTargetAreas> validTargetAreas = new ArrayList<WeatherAlertTargetAreas>(targetAreas.size());
		
		Map<String, String> countyMap = config.getAudienceConfig().getAudienceStateCountyMap();

		// A null map or an empty input yields an empty list. Matching areas keep their original
		// order.
		if (CollectionUtils.isNotEmpty(targetAreas) && countyMap != null) {
			for (WeatherAlertTargetAreas targetArea : targetAreas) {
				Object obj = countyMap.get(getWeatherAlertKey(targetArea,config.getAudienceConfig().getAudienceProvider()));
				if (obj != null) {
					validTargetAreas.add(targetArea);
				}
			}
		}
		
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Previous Target Areas ::: " + targetAreas.toString());
			LOG.fatal("Modified Target Areas ::: " + validTargetAreas.toString());
		}

		return validTargetAreas;
	}
	
	/**
	 * Checks for content changed.
	 *
	 * @param currentAlert
	 *            the current alert
	 * @param lastAlert
	 *            the last alert
	 * @param config
	 *            the config
	 * @return true, if successful
	 */
	public static boolean hasContentChanged(WeatherAlertMessageDTO currentAlert, 
			WeatherAlertMessageDTO lastAlert, InBoundFeedConfiguration config){

		boolean isEligible = false;
		
		// Any of these changes makes the alert eligible: story id, story body, effective or expiry
		// date to the second, or target areas. isEqualCollection compares element counts and
		// ignores order, so [A, B] and [B, A] count as unchanged.
		isEligible = isEligible
				|| (currentAlert.getId() != lastAlert.getId())// story id
				|| !StringUtils.equals(currentAlert.getStoryBody(), lastAlert.getStoryBody())// story body
		        || (compareDateWithoutTime(currentAlert.getEffectiveDate().getTime(), lastAlert.getEffectiveDate().getTime()) != 0)
		        || (compareDateWithoutTime(currentAlert.getExpiryDate().getTime(), lastAlert.getExpiryDate().getTime()) != 0)
				|| !CollectionUtils.isEqualCollection(currentAlert.getTargetAreas(),lastAlert.getTargetAreas());// target area changed
		
		if (!isEligible) {
			// With nothing else changed, each current area decides on its own. An area with no
			// related content at all is eligible. An area with a matching state/county code is
			// eligible only if the interval check passes. An area with no match is new and
			// eligible.
			for (WeatherAlertTargetAreas targetArea : currentAlert.getTargetAreas()) {
				if (CollectionUtils.isNotEmpty(currentAlert.getRelatedContent())) {
					boolean found = false;
					for (AudienceContentDTO aContent : currentAlert.getRelatedContent()) {
						if (StringUtils.equals(targetArea.getCountyId(), aContent.getStateCountyCode())) {
							// Only content rows for this area are interval-checked. Because the
							// check validates the content first, an invalid row cannot make the
							// area eligible.
							isEligible = isEligible || weatherAlertIntervalCheck(aContent, config);// weather alert interval
							found = true;
						}
						if (isEligible) {
							break;
						}
					}
					
					// The not-found rule runs after the whole related-content scan, so it applies
					// only when no row carries this area's county code.
					if(!found){
						//target area not found,  so this is a new target area and eligible for notification
						isEligible = true;
					}
					
				} else {
					isEligible = true;
				}
				if (isEligible) {
					break;
				}
			}
		}
		
		return isEligible;
	}
	
/**
 * Compares two instants to whole-second precision, not by date alone. The set call rewrites the
 * same year-to-second fields, and only the milliseconds are zeroed. So 10:00:00.100 and
 * 10:00:00.900 compare equal, while 10:00:00 and 10:00:01 differ. Fields are read in the default
 * time zone.
 */
public static int compareDateWithoutTime(long date1, long date2) {
        
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date1);
        cal1.set(cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH),
                        cal1.get(Calendar.DATE), cal1.get(Calendar.HOUR_OF_DAY),
                        cal1.get(Calendar.MINUTE), cal1.get(Calendar.SECOND));
        cal1.set(Calendar.MILLISECOND, 0);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(date2);
        cal2.set(cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH),
                        cal2.get(Calendar.DATE), cal2.get(Calendar.HOUR_OF_DAY),
                        cal2.get(Calendar.MINUTE), cal2.get(Calendar.SECOND));
        cal2.set(Calendar.MILLISECOND, 0);
        // Calendar.compareTo returns a negative, zero or positive value by instant. Callers only
        // test for non-zero.
        return cal1.compareTo(cal2);
}
	
	/**
	 * The method is used to execute weather alert interval for notification .
	 *
	 * @param content
	 *            the content
	 * @param config
	 *            the config
	 * @return true, if successful
	 */
	public static boolean weatherAlertIntervalCheck(
			AudienceContentDTO content, InBoundFeedConfiguration config) {

		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			LOG.fatal(String
					.format("begin : WeatherAlertBusinessHelper.weatherAlertIntervalCheck() for audience content id [%d]",
							 content.getId()));
		}

		boolean isEligible = false;
		// Content that fails validation is never eligible, even when it was never notified.
		boolean isValid = validateContent(content);
		
		if(!isValid){
			return isValid;
		}

		// fetch notification interval (in hours) from config
		Integer interval = 0;
		try {
			interval = ConfigurationPropertyUtil.getInstance().getInteger(config.getCompanyId(), config.getGlobalGroupId(), "AUDIENCE.WEATHER.ALERT.INTERVAL.IN.HOURS");
		} catch(Exception e){
			LOG.fatal("get configuration property of AUDIENCE.WEATHER.ALERT.INTERVAL.IN.HOURS error the error message is " + e.getMessage());
		}
		Date curDate = new Date();

		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			LOG.fatal(String.format(" Current Date [%s]", curDate));
			if(content.getNotifiedDate() != null){
				LOG.fatal(String.format("Last notified date [%s] ",content.getNotifiedDate().getTime()));
			}else {
				LOG.fatal("Last notified date is null ");
			}
			// Safe to dereference because validateContent already required a non-null expiry date.
			LOG.fatal(String.format(" Expirity date [%s]", content.getExpiryDate().getTime()));
		}

		
		// Content never notified is eligible right away. Notified content waits for the interval:
		// notified at 08:00 with interval 3 gives 11:00. Exactly 11:00:00 is not after that time,
		// so it is not eligible; 11:00:01 is.
		if(content.getNotifiedDate() != null){
			
			if (interval != null && interval > 0) {
				// If it is greater than last process date plus interval, return true
				
				Date nextFireTime = DateUtils.addHours(content.getNotifiedDate(), interval);
				
				if (curDate.after(nextFireTime)) {
					isEligible = true;
				}
				if(AudienceUtil.isAudienceFatalLoggerEnabled()){
					LOG.fatal(String.format(" Next Fire Time [%s] i.e. Last notified plus interval ", nextFireTime.getTime()));
				}
			}
		} else {
			//audience created in previous run, and is ready for first time notification
			isEligible = true;
		}
		
		if(AudienceUtil.isAudienceFatalLoggerEnabled()){
			LOG.fatal(String
					.format("end : WeatherAlertBusinessHelper.weatherAlertIntervalCheck() for audience content id [%d] Eligible [%s]",
							 content.getId(), isEligible));
		}
		
		return isEligible;

	}
	
	/**
	 * Validate content.
	 *
	 * @param content
	 *            the content
	 * @return true, if successful
	 */
	public static boolean validateContent(AudienceContentDTO content) {

		boolean isValid = false;
		
		// siteId > 0 is checked before validateAlertType, so no group lookup happens for an unset
		// site. validateAlertType also ties the content's alert type to the site's allowed
		// severities.
		isValid = content != null && content.getWeatherAlertType() != null
				&& content.getSiteId() > 0
				&& validateAlertType(content.getSiteId(), content.getWeatherAlertType().getName())
				&& content.getEffectiveDate() != null
				&& content.getExpiryDate() != null
				&& content.getAudienceId() > 0;

		if (!isValid) {
			// Also logs when content is null, because String.format prints it as "null".
			LOG.fatal(String.format(
					"Validity of the audience content is [%s] [%s]", isValid,
					 content));
		}
		return isValid;
	}
	
	/**
	 * Expiry date check.
	 *
	 * @param content
	 *            the content
	 * @return true, if successful
	 */
	public static boolean expiryDateCheck(AudienceContentDTO content) {
		boolean isValid = false;

		// True only while now is strictly before the expiry. content and its expiry date must be
		// non-null.
		isValid = new Date().before(content.getExpiryDate());

		return isValid;
	}
	
	/**
	 * Reset content change flag.
	 *
	 * @param currentAlert
	 *            the current alert
	 */
	public static void resetContentChangeFlag(WeatherAlertMessageDTO currentAlert){

		// Clears the contentChanged flag on every non-null related content. A null or empty list
		// is a no-op.
		if (CollectionUtils.isNotEmpty(currentAlert.getRelatedContent())) {
			
			for(AudienceContentDTO aContent : currentAlert.getRelatedContent()){
				if(aContent != null){
					aContent.setContentChanged(false);
				}
			}
			
		}

	}
	
	/**
	 * Gets the weather alert key.
	 *
	 * @param targetArea
	 *            the target area
	 * @param audienceProvider
	 *            the audience provider
	 * @return the weather alert key
	 */
	public static String getWeatherAlertKey(WeatherAlertTargetAreas targetArea,
			AudienceProviderEnum audienceProvider) {
		String key = null;

		if (targetArea != null && audienceProvider != null
				&& StringUtils.isNotBlank(audienceProvider.getName())
				&& StringUtils.isNotBlank(targetArea.getCountyId())) {
			// Builds "providerName_countyId"; for example, provider name P and county C1 give
			// "P_C1". Returns null when either part is blank, so such areas can never match a map
			// entry.
			key = audienceProvider.getName() + UNDER_SCORE
					+ targetArea.getCountyId() ;
		}
		return key;
	}
	
	
	/**
	 * Overload for a single stored row. It compares only the body and the two dates to the second;
	 * story id and target areas are not compared. lastContent and all four dates must be non-null.
	 */
	public static boolean hasContentChanged(AudienceContentDTO currentContentDTO, AudienceContent lastContent){
		boolean changed = false;
		
		changed = (!StringUtils.equals(lastContent.getStoryBody(), currentContentDTO.getStoryBody()))
				|| (compareDateWithoutTime(currentContentDTO.getEffectiveDate().getTime(), lastContent.getEffectiveDate().getTime()) != 0)
		        || (compareDateWithoutTime(currentContentDTO.getExpiryDate().getTime(), lastContent.getExpiryDate().getTime()) != 0);
		
		return changed;
	}

	public static Map<String, String> getStateCountyMapByProvider(AudienceProviderEnum audienceProvider) {

		// Each key maps to itself, so the map serves as a set for the key lookups in
		// hasValidTargetAreas and filterValidTargetAreas. Duplicate counties collapse into one
		// entry.
		Map<String, String> map = new HashMap<String, String>();
		try{
			List<String> audienceCounties = AudienceTargetLocalServiceUtil.getAllAudienceCounties();
			
			for(String countyId: audienceCounties){
				if(StringUtils.isNotEmpty(countyId)){
					map.put(getAlertKey(countyId, audienceProvider), getAlertKey(countyId, audienceProvider));
				}
			}
			return map;
		}catch(SystemException e){
			// On failure the map built so far is returned. It is empty when the county list itself
			// could not be fetched.
			LOG.fatal("get all audience counties failed the faile message is : " + e.getMessage());
		}
		
		return map;
	}
	
	public static String getAlertKey(String countyId, AudienceProviderEnum audienceProvider) {
		String key = null;
		
		// Unlike getWeatherAlertKey, this does not check that the provider name is non-blank.
		if (audienceProvider != null && StringUtils.isNotBlank(countyId)) {
			key = audienceProvider.getName() + "_" + countyId;
		}
		return key;
	}
	
	/**
	 * Overload that compares against stored content rows; having no stored rows means the alert is
	 * always eligible.
	 */
	public static boolean hasContentChanged(WeatherAlertMessageDTO currentAlert, List<AudienceContent> lastAudienceContentList, InBoundFeedConfiguration config) {
		boolean isEligible = false;
		
		if (CollectionUtils.isNotEmpty(lastAudienceContentList)) {


			Set<Long> audienceContentIdSet = new HashSet<Long>(lastAudienceContentList.size());
			for (AudienceContent audienceContent : lastAudienceContentList) {

				// The loop stops at the first stored row whose story id, body or dates differ.
				// audienceContentIdSet is then incomplete, but it is only used when nothing
				// differed.
				if (isEligible) {
					break;
				}

				isEligible = isEligible || (currentAlert.getId() != audienceContent.getStoryId())// story id
						|| !StringUtils.equals(currentAlert.getStoryBody(), audienceContent.getStoryBody())// story body
				        || (compareDateWithoutTime(currentAlert.getEffectiveDate().getTime(), audienceContent.getEffectiveDate().getTime()) != 0)
				        || (compareDateWithoutTime(currentAlert.getExpiryDate().getTime(), audienceContent.getExpiryDate().getTime()) != 0);

				audienceContentIdSet.add(audienceContent.getAudienceId());
			}

			if (!isEligible) {
				// When every row matches, eligibility depends on whether the set of stored
				// audience ids equals the ids of the latest approved articles for the current
				// target areas. Both sides are sets, so duplicates and order are ignored.
				List<JournalArticle> audienceList = WeatherAlertBusinessHelper.getAudienceWithTargetArea(currentAlert);

				Set<Long> audienceIdSet = new HashSet<Long>(
						audienceList.size());
				for (JournalArticle journalArticle : audienceList) {
					audienceIdSet.add(journalArticle.getId());
				}

				isEligible = isEligible
						|| !CollectionUtils.isEqualCollection(
								audienceContentIdSet, audienceIdSet);
			}
			
			if (!isEligible) {
				// Last step: any related content that passes the interval check makes the alert
				// eligible. getRelatedContent must be non-null here, because it is iterated
				// directly.
				for (AudienceContentDTO audienceContentDTO : currentAlert
						.getRelatedContent()) {
					isEligible = isEligible				
							|| WeatherAlertBusinessHelper.weatherAlertIntervalCheck(
									audienceContentDTO, config);// weather alert interval

					if (isEligible) {
						break;
					}
				}
			}
		} else {
			isEligible = true;
		}

		return isEligible;
	}
	
	public static List<JournalArticle> getAudienceWithTargetArea(WeatherAlertMessageDTO weatherAlertMsg){
		if(AudienceUtil.isAudienceFatalLoggerEnabled()){
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Entry getAudienceWithTargetArea. Story ID [%s], Story Article Id [%s]",
					weatherAlertMsg.getId(), weatherAlertMsg.getStoryArticleId());
		}
		List<JournalArticle> targetJournalArticle = new ArrayList<JournalArticle>();
		List<AudienceTarget> targets = new ArrayList<AudienceTarget>();
		// Targets are gathered for every county of the message. A target found under two counties
		// appears twice, and its article is added twice.
		for(WeatherAlertTargetAreas targetArea: weatherAlertMsg.getTargetAreas()){
			targets.addAll(AudienceTargetLocalServiceUtil.getAudienceTargetByStateCountyId(targetArea.getCountyId()));
		}
		
		for(AudienceTarget target: targets){
			JournalArticle article;
			try {
				// Only the latest approved version of each article is used. A target without one
				// is logged and skipped, so the result can be shorter than the targets list.
				article = JournalArticleLocalServiceUtil.getLatestArticle(target.getGroupId(), target.getJournalArticleId(), WorkflowConstants.STATUS_APPROVED);
				targetJournalArticle.add(article);
			} catch (PortalException e) {
				LOG.fatal("Cannot find latested approved article : articleId:" + target.getJournalArticleId() + " groupId:" + target.getGroupId());
			} catch(SystemException e){
				LOG.fatal(e);
			}
			
		}
		
		
		if(AudienceUtil.isAudienceFatalLoggerEnabled()){
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::End getAudienceWithTargetArea. Story ID [%s], Story Article Id [%s]",
					weatherAlertMsg.getId(), weatherAlertMsg.getStoryArticleId());
		}
		
		return targetJournalArticle;
	}
	
	/**
	 * Process weather alert message.
	 *
	 * @param notifyMsgDTO
	 *            the notify msg dto
	 * @param audienceProvider
	 *            the audience provider
	 * @return the audience notifier config
	 */
	public static AudienceNotifierConfig processWeatherAlertMessage(AudienceNotificationMessageDTO notifyMsgDTO
			,AudienceProviderEnum audienceProvider) {

		AudienceNotifierConfig config = null;
		
		//Start Weather Alert processing only for the WDT audience provider
		if (AudienceProviderEnum.WDT == audienceProvider) {

			config = new AudienceNotifierConfig();
			config.setAudienceContent(notifyMsgDTO.getDataObject());
			// The parent object must be a WeatherAlertMessageDTO; this cast sits outside the try,
			// so any other type throws to the caller.
			config.setWeatherAlert((WeatherAlertMessageDTO) notifyMsgDTO
					.getParentObject());
			config.setAudienceProvider(audienceProvider);
			config.setRetryCount(notifyMsgDTO.getRetryCount());
			try{
				// If sending throws, the exception is logged and the config built above is
				// returned unchanged instead of the notifier's result.
				config = sendWeatherAlertDetailNotification(config);
			}catch(Exception e){
				LOG.fatal("Error occurred while processing jms message of weather alert",e);
			}
		}

		return config;

	}
	
	/**
	 * Send weather alert detail notification.
	 *
	 * @param config
	 *            the config
	 * @return the audience notifier config
	 * @throws FeedServiceException
	 *             the feed service exception
	 */
	public static AudienceNotifierConfig sendWeatherAlertDetailNotification(AudienceNotifierConfig config)
			throws FeedServiceException {
		
		AudienceNotifier notifier = getWewatherAudienceNotifier(config
				.getAudienceProvider());
		// Without a notifier the content is marked as not eligible for retry, so config must
		// already hold its audience content.
		if(notifier != null){
			config = notifier.sendNotification(config);
		}else{
			config.getAudienceContent().setEligibleForRetry(false);
		}
		
		return config;
	}
}
