/*
 * Drives audience notification for two kinds of feed data, weather alerts and organization
 * closings. For each item it checks that the item is valid, loads any audience content stored for
 * it earlier and decides whether the content changed. When it did, a provider-specific notifier
 * re-associates the item with its audiences. The content is then filtered by expiry and resend
 * interval, and one JMS object message is queued per eligible content. putContentInQueue stamps
 * the content's notified date in the database before sending and restores the previous date if the
 * send fails. The JMS sender is a static field set through an instance setter, and per-company
 * global properties switch alerting and tracking logs on or off.
 */
package com.calrerix.feeds.utils;

import com.calrerix.feeds.audience.AudienceNotifier;
import com.calrerix.feeds.audience.AudienceNotifierFactory;
import com.calrerix.feeds.audience.ClosingsBusinessHelper;
import com.calrerix.feeds.audience.WeatherAlertBusinessHelper;
import com.calrerix.feeds.builder.ClosingDetailBuilder;
import com.calrerix.feeds.dynamic.AudienceSiteSeverity;
import com.calrerix.feeds.dynamic.AudienceSiteSeverityDateUtil;
import com.calrerix.feeds.dynamic.OrganizationList;
import com.calrerix.feeds.enums.AlertTypeEnum;
import com.calrerix.feeds.enums.AudienceContentTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jms.AudienceNotificationMessageDTO;
import com.calrerix.feeds.jms.JmsMsgConfig;
import com.calrerix.feeds.jms.JmsSender;
import com.calrerix.feeds.jobs.builder.AudienceContentBuilder;
import com.calrerix.feeds.jobs.config.AudienceNotifierConfig;
import com.calrerix.feeds.jobs.config.InBoundFeedConfiguration;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.jobs.dto.FeedStoryDTO;
import com.calrerix.feeds.jobs.dto.WeatherAlertMessageDTO;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.model.ClosingDetail;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.impl.AudienceNotificationLogImpl;
import com.calrerix.feeds.service.AudienceContentLocalServiceUtil;
import com.calrerix.feeds.service.AudienceNotificationLogLocalServiceUtil;
import com.calrerix.feeds.service.ClosingDetailLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.Group;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Every entry point is static; the only shared state is the JMS sender, so behaviour depends on
 * configuration properties and on the injected sender.
 */
public class AudienceUtil {
	/**
	 * Every log call in this class uses the fatal level, including routine entry and exit tracking
	 * gated by isAudienceFatalLoggerEnabled.
	 */
	private static final FeedServiceLogger LOG = FeedServiceLogger.getLogger(AudienceUtil.class.getName());

	/** The Constant UNDER_SCORE. */
	private static final String UNDER_SCORE = "_";

	/** The jms sender. */
	private static JmsSender _jmsSender;

	/**
	 * gets the jms sender.
	 * 
	 * @return the jms sender
	 */
	public static JmsSender getJmsSender() {
		return _jmsSender;
	}

	/**
	 * sets the jms sender.
	 * 
	 * @param jmsSender
	 *            the jms sender
	 */
	public void setJmsSender(JmsSender jmsSender) {
		// This instance setter writes a static field, so whichever instance calls it last supplies
		// the sender for every static method; until it has run, sendMsgToAudienceQueue returns
		// false and nothing is queued.
		_jmsSender = jmsSender;
	}

	/**
	 * Sends the weather alert message if the alert content is changed and if it is outside the given interval.
	 * 
	 * @param feedStoryDTO
	 *            the story data linked with weather alert
	 * @param weatherAlert
	 *            the weather alert object
	 * @param targetAreas
	 *            the list of target areas
	 * @param config
	 *            feed config
	 */
	public static void sendMessageForWeatherAlert(FeedStoryDTO feedStoryDTO, WeatherAlert weatherAlert,
			List<WeatherAlertTargetAreas> targetAreas, InBoundFeedConfiguration config) {
		// Weather entry point: validate, build the alert message, compare it with stored audience
		// content, re-associate audiences on change, then filter and queue when weather alerts are
		// enabled.
		if (isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::Entry sendMessageForWeatherAlert");
		}
		// This entry log is written on every call, whether or not tracking is enabled.
		LOG.fatal(
				String.format(
						"::Enter : sendMessageForWeatherAlert, Story ID [%s], Story Article Id [%s], current time:[%s]",
						feedStoryDTO.getId(), feedStoryDTO.getStoryArticleId(), DateUtil.getCurrentGMTTimeAsString()));
		// An invalid story, alert or feed configuration stops processing here, before any database
		// read or association.
		boolean isValid = validateWeatherAlert(feedStoryDTO, weatherAlert, targetAreas, config);
		if (!isValid) {
			LOG.fatal(("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::The weather story is not valid. Ext Story ID [%s], Story ID [%s], Story Article Id "
					+ "[%s], Weather Alert [%s]"), feedStoryDTO.getExternalStoryId(), feedStoryDTO.getId(),
					feedStoryDTO.getStoryArticleId(), weatherAlert);
			return;
		}
		// The prepared alert's id is the story id used below to look up audience content stored by
		// earlier runs.
		WeatherAlertMessageDTO currentAlert = WeatherAlertBusinessHelper.prepareAlertForStory(feedStoryDTO,
				weatherAlert, targetAreas, config);
		// Starts as true so that a first-time alert, or one whose stored content could not be
		// read, is treated as changed and associated from scratch.
		boolean contentChanged = true;

		// Retrieve the last association from DB, if any
		List<AudienceContent> lastAudienceContentList = null;
		try {
			// A SystemException leaves the list null, which takes the same path as an alert with
			// no stored content.
			lastAudienceContentList = AudienceContentLocalServiceUtil.getAudienceContentByStoryId(currentAlert.getId());
		} catch (SystemException e) {
			LOG.fatal(String.format("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::Error occured while getting the last audience content , the story id is [%s], story article id [%s] ",
					currentAlert.getId(), currentAlert.getStoryArticleId()));
		}
		if (CollectionUtils.isNotEmpty(lastAudienceContentList)) {
			AudienceContentBuilder builder = new AudienceContentBuilder();
			// Stored entities are copied into DTOs and attached to the alert, so hasContentChanged
			// and the later filter work on the previously associated audiences.
			List<AudienceContentDTO> lastAudienceContentDTOList = new ArrayList<AudienceContentDTO>(
					lastAudienceContentList.size());
			// Copy the association in to a different object
			for (AudienceContent audienceContent : lastAudienceContentList) {
				lastAudienceContentDTOList.add(builder.transferAudienceContentToAudienceContentDTO(audienceContent));
			}
			currentAlert.setRelatedContent(lastAudienceContentDTOList);
			// Only reached when stored content exists; its result replaces the default of true.
			contentChanged = WeatherAlertBusinessHelper.hasContentChanged(currentAlert, lastAudienceContentList, config);

		}
		// If content is changed, re-associate weather story to the audiences.
		if (contentChanged) {
			if (isAudienceFatalLoggerEnabled() && feedStoryDTO != null) {
				LOG.fatal(String.format("audience content had changed. Story ID [%s], Story Article Id [%s]",
						currentAlert.getId(), currentAlert.getStoryArticleId()));
			}
			// The freshly assigned content replaces the stored copy; if no notifier exists for the
			// provider, or it throws, this becomes null and the filter then returns nothing to
			// queue.
			currentAlert.setRelatedContent(loadAudienceContentFromDB(currentAlert));
		}
		// Association above happens even when alerts are disabled; only filtering and queueing
		// depend on this global switch.
		if (isWeatherAlertsEnabled(config)) {

			List<AudienceContentDTO> listContent = null;

			// run through audience Content list and filter out the expired
			// content and the contents that are still
			// under a waiting period
			listContent = filterEligibleWeatherAlerts(currentAlert, config);

			// If the content has changed then reset the changecontenct flag of the current alert and
			// all its associated audience contents
			if (contentChanged) {
				// Flags are cleared only after filtering, because filterEligibleWeatherAlerts
				// relies on each content's changed flag to bypass the interval check.
				WeatherAlertBusinessHelper.resetContentChangeFlag(currentAlert);
			}
			// push the content to
			// queue
			putWeatherMessagesInQueue(listContent, currentAlert, config);
		}
		if (isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::End sendMessageForWeatherAlert");
		}
	}

	/**
	 * Checks whether the Message is valid for audience notification and returns it.
	 * 
	 * @param feedStoryDTO
	 *            the story data linked with weather alert
	 * @param weatherAlert
	 *            the weather alert object
	 * @param targetAreas
	 *            the list of target areas
	 * @param configDTO
	 *            InboundFeedConfiguration
	 * @return true, if successful
	 */
	public static boolean validateWeatherAlert(FeedStoryDTO feedStoryDTO, WeatherAlert weatherAlert,
			List<WeatherAlertTargetAreas> targetAreas, InBoundFeedConfiguration configDTO) {
		// Checks are chained with &&, so feed config, then story, then alert are checked in that
		// order and later checks are skipped once one fails.
		boolean isValid = false;

		isValid = WeatherAlertBusinessHelper.validateFeedConfig(configDTO);
		// Process only the stories, that are still active.
		isValid = isValid && WeatherAlertBusinessHelper.validateStory(feedStoryDTO, weatherAlert);
		// Process only the weather alerts, that are still active.
		isValid = isValid
				&& WeatherAlertBusinessHelper.validateWeatherAlert(weatherAlert, targetAreas, configDTO, feedStoryDTO);
		return isValid;
	}

	/**
	 * Loads the audience content from the DB.
	 * 
	 * @param currentAlert
	 *            WeatherAlertMessageDTO
	 * @return List of AudienceContentDTO
	 */
	public static List<AudienceContentDTO> loadAudienceContentFromDB(WeatherAlertMessageDTO currentAlert) {

		// Returns null when the provider has no weather notifier or the association throws;
		// callers treat null like an empty list.
		List<AudienceContentDTO> listContent = null;

		AudienceNotifier notifier = WeatherAlertBusinessHelper
				.getWewatherAudienceNotifier(AudienceProviderEnum.getType(currentAlert.getAudienceProviderId()));
		try {
			// associate the weather alert with the audiences that need notification
			if (notifier != null) {
				listContent = notifier.assignContentToAudience(currentAlert);
			}

		} catch (Exception e) {
			LOG.fatal(e, String.format("Error occurred while associating the weather story id [%d] story article id "
					+ "[%s]", currentAlert.getId(), currentAlert.getStoryArticleId()));

		}
		return listContent;
	}

	/**
	 * Gets the audience notifier configuration for the weather alert story.
	 * 
	 * @param configDTO
	 *            InBoundFeedConfiguration
	 * @return AudienceNotifierConfig
	 */
	public static AudienceNotifierConfig getConfigForWeatherAlerts(InBoundFeedConfiguration configDTO)
			throws FeedServiceException {
		// Stays null for any feed whose content type is not weather, so callers get null rather
		// than a disabled config for other feeds.
		AudienceNotifierConfig config = null;
		if (configDTO.getFeed().getContentType() != null
				&& FeedContentTypeEnum.CONTENT_TYPE_WEATHER == configDTO.getFeed().getContentType()) {
			config = new AudienceNotifierConfig();
			boolean weatherAlertsEnabled = false;
			AudienceProviderEnum audienceProvider = null;
			Map<String, String> audienceStateCountyMap = null;
			Map<Long, List<AlertTypeEnum>> audienceSiteAlertMap = null;
			// When alerts are disabled, the provider lookup is skipped and the config is returned
			// with the flag false and null provider and maps.
			weatherAlertsEnabled = isWeatherAlertsEnabled(configDTO);
			if (weatherAlertsEnabled) {
				FeedProvider feedProvider = null;
				try {
					// Unlike the other lookups in this class, a SystemException here is rethrown
					// as FeedServiceException instead of being swallowed.
					feedProvider = FeedProviderLocalServiceUtil
							.fetchFeedProvider(configDTO.getFeed().getFeedProviderId());
				} catch (SystemException e) {
					LOG.fatal("get feed provider failed the feed provider id is "
							+ configDTO.getFeed().getFeedProviderId());
					throw new FeedServiceException(e);
				}
				// The provider's stored name is mapped onto AudienceProviderEnum; a name the enum
				// does not resolve yields null and is only logged below.
				audienceProvider = AudienceProviderEnum.getType(feedProvider.getFeedProviderName());
				if (audienceProvider != null) {
					// An UNKNOWN provider leaves both maps null, but the config is still returned
					// with alerts enabled.
					if (AudienceProviderEnum.UNKNOWN.compareTo(audienceProvider) == 0) {
						LOG.fatal("Unknown Audienc Provider : Hence could not send alerts for feed id : "
								+ configDTO.getFeed().getFeedId() + " Feed Provider ID :  "
								+ configDTO.getFeed().getFeedProviderId());
					} else if (AudienceProviderEnum.NWS.compareTo(audienceProvider) != 0) {
						// The state-county map and per-site alert types are loaded only for
						// providers other than NWS and UNKNOWN; for NWS both stay null.
						audienceStateCountyMap = WeatherAlertBusinessHelper
								.getStateCountyMapByProvider(audienceProvider);
						try {
							// A failure here leaves the site alert map null while the rest of the
							// config is still built and returned.
							audienceSiteAlertMap = getAllAudienceSiteAlertTypes();
						} catch (Exception e) {
							LOG.fatal(" Error occurred while retrieving the data from AUDIENCE_SITE_SEVERITY table.  Hence weather alerts "
									+ "mechanism will not work for this feed instance. Feed id : " + configDTO.getFeed().getFeedId()
									+ " Need to fix this issue, if this error occurrs repeatedly.", e);

						}
					}
				} else {
					LOG.fatal("Feed provider had be changed that not be consistent with AudienceProviderEnum. "
							+ "feed provider:" + feedProvider.getFeedProviderName());
				}
			}
			// The same setters run for every weather feed, so any field not filled above is stored
			// as null.
			config.setWeatherAlertsEnabled(weatherAlertsEnabled);
			config.setAudienceProvider(audienceProvider);
			config.setAudienceStateCountyMap(audienceStateCountyMap);
			config.setInboundFeedConfig(configDTO);
			config.setSiteAlertTypeMap(audienceSiteAlertMap);
		}
		return config;
	}

	/**
	 * Checks whether the weather alerts are enabled for this application or not. the global config property is
	 * checked to get this information.
	 * 
	 * @param config
	 *            InboundFeedConfiguration
	 * @return True if Weather alerts are supported, false otherwise
	 */
	public static boolean isWeatherAlertsEnabled(InBoundFeedConfiguration config) {

		// Reads a per-company global property; a missing value gives false. Unlike
		// isClosingAlertsEnabled, an exception from the lookup is not caught here and reaches the
		// caller.
		Boolean enabled = ConfigurationPropertyUtil.getInstance().getBoolean(config.getCompanyId(),
				config.getGlobalGroupId(), "ENABLE.AUDIENCE.WEATHER.ALERTS");
		if (enabled != null) {
			return enabled.booleanValue();
		} else {
			LOG.fatal("Global Property : ENABLE.AUDIENCE.WEATHER.ALERTS  is coming null ");
		}
		return false;
	}

	/**
	 * Filters the eligible weather alerts for audience notification.
	 * 
	 * @param currentAlert
	 *            WeatherAlertMessageDTO
	 * @param config
	 *            InBoundFeedConfiguration
	 * @return List of AudienceContentDTO
	 */
	public static List<AudienceContentDTO> filterEligibleWeatherAlerts(WeatherAlertMessageDTO currentAlert,
			InBoundFeedConfiguration config) {

		// Returns null, not an empty list, when the alert is null or has no related content;
		// putWeatherMessagesInQueue accepts either.
		List<AudienceContentDTO> listAllowedAlerts = null;

		if (currentAlert != null && CollectionUtils.isNotEmpty(currentAlert.getRelatedContent())) {
			listAllowedAlerts = new ArrayList<AudienceContentDTO>(currentAlert.getRelatedContent().size());
			for (AudienceContentDTO aContent : currentAlert.getRelatedContent()) {
				// Check if the content is expired.
				boolean isValid = WeatherAlertBusinessHelper.expiryDateCheck(aContent);
				// Expired content is dropped first. Of what remains, changed content is sent at
				// once, while unchanged content must also pass the resend interval check. For
				// example, unchanged content notified inside the waiting interval is dropped, but
				// the same content with its changed flag set is kept.
				if (isValid) {
					if (aContent.isContentChanged()) {
						listAllowedAlerts.add(aContent);
					} else {
						isValid = isValid && WeatherAlertBusinessHelper.weatherAlertIntervalCheck(aContent, config);
						if (isValid) {
							listAllowedAlerts.add(aContent);
						}
					}
				}
			}
		}
		return listAllowedAlerts;
	}

	/**
	 * puts the eligible weather alerts in the notification queue.
	 * 
	 * @param listContent
	 *            List of AudienceContentDTO
	 * @param alert
	 *            WeatherAlertMessageDTO
	 * @param configDTO
	 *            InBoundFeedConfiguration
	 */
	public static void putWeatherMessagesInQueue(List<AudienceContentDTO> listContent, WeatherAlertMessageDTO alert,
			InBoundFeedConfiguration configDTO) {
		// A null alert or an empty or null list queues nothing.
		if (alert != null && CollectionUtils.isNotEmpty(listContent)) {
			// prepare the Audience message
			for (AudienceContentDTO audienceContent : listContent) {
				// Each content's own id becomes the message id, and the alert travels with it as
				// the parent object.
				putContentInQueue(audienceContent.getId(), configDTO, audienceContent, alert);
			}
		}
	}

	/**
	 * Puts the audience notification message in the audience notification queue.
	 * 
	 * @param id
	 *            the unique id for re-tracing the message purpose
	 * @param configDTO
	 *            InBoundFeedConfiguration
	 * @param content
	 *            audience content
	 * @param parentObj
	 *            the parent entities dto, may be closing detail dto, or weather alert dto
	 */
	public static void putContentInQueue(Long id, InBoundFeedConfiguration configDTO, AudienceContentDTO content,
			Object parentObj) {
		// Shared by the weather and closing paths: builds the message, records the notification
		// time, sends, and rolls the time back if sending fails.
		if (isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::Entry putContentInQueue::Audience Content Id [%s]", id);
		}
		AudienceNotificationMessageDTO audienceObjMsg = new AudienceNotificationMessageDTO();
		// The feed's content type must be set, since its value is read without a null check.
		audienceObjMsg.setFeedContentTypeId(configDTO.getFeed().getContentType().getValue());
		audienceObjMsg.setId(id);
		audienceObjMsg.setDataObject(content);
		audienceObjMsg.setParentObject(parentObj);
		FeedProvider feedProvider = null;
		try {
			// If the provider lookup fails, the provider name stays unset, and
			// validateAudienceMessage rejects such messages on the consuming side because it
			// requires a non-blank provider name.
			feedProvider = FeedProviderLocalServiceUtil.fetchFeedProvider(configDTO.getFeed().getFeedProviderId());
		} catch (SystemException e1) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::Error occured while getting feed provider error the feed provider id is "
					+ configDTO.getFeed().getFeedProviderId());
		}
		if (feedProvider != null) {
			audienceObjMsg.setFeedProviderName(feedProvider.getFeedProviderName());
		}

		// If any exception while sending notification then we revert back the notified date to old notified date.

		Date lastNotifiedDate = content.getNotifiedDate();
		// Here update the last Notified date for content
		content.setNotifiedDate(new Date());

		boolean updated = false;
		// The new notified date is stored before sending. If the update reports false or throws,
		// the method returns without sending, and the DTO keeps the new date in memory.
		try {
			// Here update the last Notified date for content
			updated = AudienceContentLocalServiceUtil.updateNotifiedDate(content.getId(), content.getNotifiedDate());
			if (!updated) {
				if (isAudienceFatalLoggerEnabled()) {
					LOG.fatal(
							"Audience alert tracking::Thread ID " + Thread.currentThread().getId()
									+ "::Error occured while updating notified date of audience content [%s]. "
									+ "Hence Not sending the message.",
							content);
				}
				return;
			}
		} catch (SystemException e) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::Error occured while updating audience content notified Date, the content id is "
					+ content.getId() + " and error message is " + e.getMessage());
			return;
		}
		// No message config is passed, so the sender's own defaults apply to this message.
		boolean msgStatus = sendMsgToAudienceQueue(audienceObjMsg, null);
		// If any exception while sending notification then we revert back the notified date to old notified date.
		if (!msgStatus) {
			// On a failed send, the previous date is written back to both the DTO and the database
			// so the next run's interval check does not count this attempt. For example, content
			// last notified at 10:00 whose send fails at 10:30 goes back to 10:00.
			content.setNotifiedDate(lastNotifiedDate);

			try {
				// Here update the last Notified date for content
				updated = AudienceContentLocalServiceUtil.updateNotifiedDate(content.getId(),
						content.getNotifiedDate());
			} catch (SystemException e) {
				LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
						+ "::Error occured while updating audience content notified Date, the content id is "
						+ content.getId() + " and error message is " + e.getMessage());
				return;
			}
		}
		if (isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::End putContentInQueue::Audience Content Id [%s]", id);
		}
	}

	/**
	 * Collects the configured alert types of every staging site, keyed by group id.
	 * 
	 * @return map of group id to its alert types
	 */
	public static Map<Long, List<AlertTypeEnum>> getAllAudienceSiteAlertTypes() {

		// Collecting all the site types.
		Map<Long, List<AlertTypeEnum>> map = new HashMap<Long, List<AlertTypeEnum>>();
		// Only staging groups are scanned. Groups without severity rows are left out of the map,
		// so lookups for them return null rather than an empty list.
		List<Group> allSiteGroup = getStagingGroups();
		for (Group group : allSiteGroup) {
			List<AudienceSiteSeverity> audienceSiteSeverityList = AudienceSiteSeverityDateUtil.getInstance()
					.getAudienceSiteSeverityListByGroupId(group.getGroupId());
			if (CollectionUtils.isNotEmpty(audienceSiteSeverityList)) {
				List<AlertTypeEnum> alertTypeList = new ArrayList<AlertTypeEnum>(audienceSiteSeverityList.size());
				for (AudienceSiteSeverity audienceSiteSeverity : audienceSiteSeverityList) {
					// Each stored alert name is resolved through AlertTypeEnum.getType, so the
					// list may hold whatever that method returns for names it does not recognise.
					alertTypeList.add(AlertTypeEnum.getType(audienceSiteSeverity.getAlertName()));
				}
				map.put(group.getGroupId(), alertTypeList);
			}
		}
		return map;

	}

	/**
	 * Validate audience.
	 * 
	 * @param audience
	 *            the audience
	 * @return true, if successful
	 */
	public static boolean validateAudience(JournalArticle audience) {
		// Valid only for a non-null article whose structured content marks it active and whose
		// workflow status is approved.
		boolean isValid = false;
		isValid = audience != null;
		if (!isValid) {
			return false;
		}
		Map<String, String> dataMap = JournalArticleDataUtil.getJournalDataStringMap(audience);
		// The audience type field decides which status field is read; any other type leaves the
		// status empty, so the audience is invalid.
		String audienceType = JournalArticleDataUtil.getStringFromContentMap(dataMap, "audiance");
		String statusType = "";
		if ("AUDIANCE_CLOSINGS".equals(audienceType)) {
			statusType = JournalArticleDataUtil.getStringFromContentMap(dataMap, "closing_status");
		} else if ("AUDIANCE_WEATHER".equals(audienceType)) {
			statusType = JournalArticleDataUtil.getStringFromContentMap(dataMap, "weather_status");
		}
		boolean isActive = false;
		// Only the exact string ACTIVE counts; case and surrounding spaces are not normalised.
		if ("ACTIVE".equals(statusType)) {
			isActive = true;
		}
		int status = audience.getStatus();
		// Both conditions must hold. For example, an active audience in draft status is still
		// rejected.
		isValid = audience != null && isActive && WorkflowConstants.STATUS_APPROVED == status;
		return isValid;
	}

	/**
	 * sends the Obeject message to the Audience JMS Queue.
	 * 
	 * @param payload
	 *            the audience notification message
	 * @param jmsMsgConfig
	 *            the jms message config
	 * 
	 * @return true, if successful
	 */
	public static boolean sendMsgToAudienceQueue(AudienceNotificationMessageDTO payload, JmsMsgConfig jmsMsgConfig) {
		// Returns true only when a sender is set and sendObjectMessage returns without throwing;
		// any exception is logged and turned into false, which putContentInQueue uses to roll back
		// the notified date.
		boolean msgStatus = false;
		if (_jmsSender != null) {
			try {
				LOG.fatal(("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
						+ "::Begin sendMsgToAudienceQueue. Notification Message ID [%s], "
						+ "Current time: [%s]"), payload.getId(), DateUtil.getCurrentGMTTimeAsString());
				// Sends to the destination named AudienceMessage with the payload as an object
				// message.
				_jmsSender.sendObjectMessage("AudienceMessage", payload, jmsMsgConfig);
				msgStatus = true;
			} catch (Exception e) {
				LOG.fatal("send message error the message is : " + payload);
				msgStatus = false;
			}
		} else {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + ":: JMS sender not init");
		}
		return msgStatus;
	}

	/**
	 * Unmarshal Message.
	 * 
	 * @param message
	 *            the message
	 * 
	 * @return the audience message object
	 */
	public static AudienceNotificationMessageDTO unMarshalMessage(Message message) {
		// Returns null for a null message, a non-object message or a JMSException; a payload of
		// any other class makes the cast throw ClassCastException to the caller.
		AudienceNotificationMessageDTO msgDTO = null;
		boolean isValid = false;
		isValid = message != null && message instanceof ObjectMessage;
		if (isValid) {
			ObjectMessage objMsg = (ObjectMessage) message;
			if (objMsg != null) {
				try {
					msgDTO = (AudienceNotificationMessageDTO) objMsg.getObject();
				} catch (JMSException e) {

					LOG.fatal("Error ocurred while unmarshalling the jms message. ", e);
				}
			}
		}
		return msgDTO;
	}

	/**
	 * Accepts a message only if it has a data object, a positive content type id and a non-blank
	 * provider name, and both the content type and the provider resolve to known, non-UNKNOWN enum
	 * values.
	 */
	public static boolean validateAudienceMessage(AudienceNotificationMessageDTO notifyMsgDTO) {
		boolean isValid = false;
		isValid = notifyMsgDTO != null && notifyMsgDTO.getDataObject() != null
				&& notifyMsgDTO.getFeedContentTypeId() > 0 && StringUtils.isNotBlank(notifyMsgDTO.getFeedProviderName());
		if (isValid) {
			FeedContentTypeEnum feedContentType = FeedContentTypeEnum
					.getType(notifyMsgDTO.getFeedContentTypeId().longValue());
			AudienceProviderEnum audienceProvider = AudienceProviderEnum.getType(notifyMsgDTO.getFeedProviderName());
			isValid = feedContentType != null && FeedContentTypeEnum.CONTENT_TYPE_UNKNOWN != feedContentType
					&& audienceProvider != null && (AudienceProviderEnum.UNKNOWN != audienceProvider);
		}

		return isValid;
	}

	/**
	 * Update log notification.
	 * 
	 * @param audienceContentDTO
	 *            the audience content dto
	 */
	public static void updateLogNotification(AudienceContentDTO audienceContentDTO) {
		// Copies one content's notification outcome into a new log row; any failure, including the
		// insert, is logged and swallowed, so logging never interrupts the caller.
		try {
			AudienceNotificationLog notificationLog = new AudienceNotificationLogImpl();
			// Ids are copied only when positive, so a zero id leaves the log entity's default in
			// place.
			if (audienceContentDTO.getAudienceId() > 0) {
				notificationLog.setAudienceId(audienceContentDTO.getAudienceId());
			}
			if (audienceContentDTO.getClosingDetailId() > 0) {
				notificationLog.setClosingDetailId(audienceContentDTO.getClosingDetailId());
			}
			if (audienceContentDTO.getSiteId() > 0) {
				notificationLog.setSiteId(audienceContentDTO.getSiteId());
			}
			if (audienceContentDTO.getStoryId() > 0) {
				notificationLog.setPageId(audienceContentDTO.getStoryId());
			}
			notificationLog.setClosingStatusCode(audienceContentDTO.getClosingStatusCode());
			notificationLog.setAutoMode(audienceContentDTO.getAutoMode());
			if (audienceContentDTO.getWeatherAlertType() != null) {
				// Enum-valued fields are stored by name, and only when present.
				notificationLog.setWeatherAlertType(audienceContentDTO.getWeatherAlertType().getName());
			}
			notificationLog.setStoryBody(audienceContentDTO.getStoryBody());
			notificationLog.setEffectiveDate(audienceContentDTO.getEffectiveDate());
			notificationLog.setExpiryDate(audienceContentDTO.getExpiryDate());
			notificationLog.setNotifiedDate(audienceContentDTO.getNotifiedDate());
			if (audienceContentDTO.getMessageStatus() != null) {
				notificationLog.setMsgStatus(audienceContentDTO.getMessageStatus().getName());
			}
			if (audienceContentDTO.getErrorMessages() != null) {
				// Error messages are stored as the collection's toString form in a single column.
				notificationLog.setSsmErrorMessage(audienceContentDTO.getErrorMessages().toString());
			}
			notificationLog.setSsmRequestTimeStamp(audienceContentDTO.getSsmRequestTime());
			notificationLog.setSsmResponseTimeStamp(audienceContentDTO.getSsmResponseTime());
			notificationLog.setRetryCount(audienceContentDTO.getRetryCount());
			AudienceNotificationLogLocalServiceUtil.addAudienceNotificationLog(notificationLog);
		} catch (Exception e) {
			LOG.fatal(String.format("Error occurred while saving the "
					+ "AudienceNotificationLog for AudienceContent id [%d] Audience ID [%d]", audienceContentDTO.getId(),
					audienceContentDTO.getAudienceId()), e);
		}

	}

	/**
	 * Checks whether the closing alerts are enabled for this application or not. the global config property is checked
	 * to get this information.
	 * 
	 * @param config
	 * @return True if closing alerts are supported, false otherwise
	 */
	public static boolean isClosingAlertsEnabled(InBoundFeedConfiguration config) {
		// Any exception from the lookup, or a missing property, yields false, so closing alerts
		// stay off unless explicitly enabled.
		boolean result = false;
		Boolean enabled = null;
		try {
			enabled = ConfigurationPropertyUtil.getInstance().getBoolean(config.getCompanyId(),
					config.getGlobalGroupId(), "ENABLE.CLOSINGS.ALERTS");
		} catch (Exception e) {
			LOG.fatal("get configuration property of ENABLE.CLOSINGS.ALERTS error");
		}
		if (enabled != null) {
			result = enabled.booleanValue();
		} else {
			LOG.fatal("Global Property : ENABLE.CLOSINGS.ALERTS  is coming null ");
		}
		return result;
	}

	/**
	 * Saves the Closing information and notifies the associated audiences.
	 * 
	 * @param configDTO
	 *            InBoundFeedConfiguration
	 * @param groupId
	 *            the group id
	 * @param organizationList
	 *            the organization
	 * @param currentClosing
	 *            ClosingDetailDTO
	 */
	public static void saveClosingDetailAndNotify(InBoundFeedConfiguration configDTO, long groupId,
			OrganizationList organizationList, ClosingDetailDTO currentClosing) {
		// Closing entry point: validate, save or update the stored closing detail, decide whether
		// audience content changed, then filter and queue. The organization code is read before
		// the try block, so a null organizationList is not caught here.
		LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
				+ "::Entry saveClosingDetailAndNotify and organization code is : "
				+ organizationList.getOrganizationCode());
		try {
			// Requires a closing with a non-blank organization id and a status code before the
			// business validation runs.
			boolean isValid = currentClosing != null && StringUtils.isNotBlank(currentClosing.getOrganizationId())
					&& currentClosing.getStatusCode() != null;
			if (!isValid) {
				LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
						+ "::valid closing detail the closing detail organization id is "
						+ currentClosing.getOrganizationId());
				return;
			}
			isValid = ClosingsBusinessHelper.validateClosingDetail(currentClosing);
			if (!isValid) {
				LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
						+ "::valid closing detail fail the closing detail organization id is "
						+ currentClosing.getOrganizationId());
				return;
			}
			// The organization list id is converted through its string form to an Integer, so it
			// must fit in the int range; the result is the closing previously stored for that
			// organization, if any.
			ClosingDetail lastClosingDetail = ClosingDetailLocalServiceUtil
					.getClosingDetailByOrganizationId(Integer.valueOf(organizationList.getId().toString()));
			ClosingDetail closingDetail = null;
			boolean isEligibleToSave = ClosingsBusinessHelper.isEligibleToSave(currentClosing, lastClosingDetail);

			if (isEligibleToSave) {
				// The DTO is converted with the provider resolved from its own provider id and
				// then tied to the organization list's id.
				closingDetail = new ClosingDetailBuilder().convertFromDTO(currentClosing, groupId,
						AudienceProviderEnum.getType(currentClosing.getAudienceProviderId()), configDTO);
				closingDetail.setOrganizationId(Integer.valueOf(organizationList.getId().toString()));
				// A first closing for the organization is inserted and marked as not existing.
				if (lastClosingDetail == null) {
					closingDetail = ClosingDetailLocalServiceUtil.addClosingDetail(closingDetail);
					currentClosing.setExisting(false);
				} else {
					// Update the stored closing only if its status changed or it has expired.
					if ((currentClosing.getStatusCode() != null
							&& Long.valueOf(lastClosingDetail.getClosingStatusCode()) == null)
							|| (currentClosing.getStatusCode() == null
							&& Long.valueOf(lastClosingDetail.getClosingStatusCode()) != null)
							|| (currentClosing.getStatusCode() != null
							&& Long.valueOf(lastClosingDetail.getClosingStatusCode()) != null
							&& currentClosing.getStatusCode().intValue() != lastClosingDetail.getClosingStatusCode())
							|| (lastClosingDetail.getClosingExpireDate().getTime() < new Date().getTime())) {
						// Reusing the stored id makes updateClosingDetail overwrite the existing
						// row. This runs when the status codes differ or the stored closing has
						// expired; for example, stored status 2 and incoming 3 updates the row,
						// while matching codes with a future expiry leave it untouched.
						closingDetail.setClosingDetailId(lastClosingDetail.getClosingDetailId());
						closingDetail = ClosingDetailLocalServiceUtil.updateClosingDetail(closingDetail);
					}
					currentClosing.setExisting(true);
				}
				// Every closing saved or matched on this branch is flagged for notification and
				// takes its expiry and id from the built detail.
				currentClosing.setNotify(true);
				currentClosing.setExpiryDate(closingDetail.getClosingExpireDate());
				currentClosing.setId(closingDetail.getClosingDetailId());
			}
			if (isAudienceFatalLoggerEnabled()) {
				LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
						+ "::closing detail has saved and closing detail id is  " + currentClosing.getId());
			}

			// Defaults to true so that newly saved closings are always re-associated with
			// audiences.
			boolean contentChanged = true;
			// Only when a stored closing exists and this one was not eligible to save does the
			// method reuse the stored id and content and ask hasContentChanged whether
			// re-association is needed.
			if (lastClosingDetail != null && !isEligibleToSave) {
				currentClosing.setId(lastClosingDetail.getClosingDetailId());
				// Get the audience contents that are linked with previously saved closing detail
				List<AudienceContent> relatedContent = AudienceContentLocalServiceUtil
						.getAudienceContentByClosingDetailId(lastClosingDetail.getClosingDetailId());
				if (CollectionUtils.isNotEmpty(relatedContent)) {
					AudienceContentBuilder builder = new AudienceContentBuilder();
					List<AudienceContentDTO> lastAudienceContentDTOList = new ArrayList<AudienceContentDTO>(
							relatedContent.size());
					for (AudienceContent audienceContent : relatedContent) {
						lastAudienceContentDTOList
								.add(builder.transferAudienceContentToAudienceContentDTO(audienceContent));
					}
					currentClosing.setRelatedContent(lastAudienceContentDTOList);
				}

				contentChanged = ClosingsBusinessHelper.hasContentChanged(currentClosing, lastClosingDetail);

			}
			// The group id must be set before loadAudienceContentFromDB, because the notifier
			// receives the whole DTO.
			currentClosing.setGroupId(groupId);

			if (contentChanged) {
				currentClosing.setRelatedContent(loadAudienceContentFromDB(currentClosing));
			}
			if (isAudienceFatalLoggerEnabled()) {
				LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
						+ "::audience content has saved organization code is "
						+ organizationList.getOrganizationCode());
			}
			if (isClosingAlertsEnabled(configDTO)) {
				List<AudienceContentDTO> listContent = filterEligibleClosings(currentClosing, configDTO);
				// An empty result is only logged; putClosingDetailInQueue accepts a null or empty
				// list and sends nothing.
				if (CollectionUtils.isEmpty(listContent)) {
					LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
							+ "::audience content is null there will no message to be send, "
							+ "organization code is " + organizationList.getOrganizationCode());
				}
				// As in the weather path, flags are cleared after filtering so the changed flags
				// still decide eligibility.
				if (contentChanged) {
					ClosingsBusinessHelper.resetContentChangeFlag(currentClosing);
				}
				putClosingDetailInQueue(listContent, currentClosing, configDTO);
			}
		} catch (Exception e) {
			// Any exception in the save, association or queueing steps is logged here and not
			// rethrown.
			LOG.fatal(String.format("Error occurred while Saving ClosingsDTO for organization code [%s] "
					+ "for provider id [%d]", currentClosing.getOrganizationId(), configDTO.getFeed().getFeedProviderId()), e);
		}
		if (isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::Entry saveClosingDetailAndNotifyand organization code is : "
					+ organizationList.getOrganizationCode());
		}

	}

	/**
	 * Get Site Specific Org Id
	 * 
	 * @param siteId
	 * @param organizationId
	 * @return the site id and organization id joined by an underscore
	 */
	public static String getSiteSpecificOrgnId(long siteId, String organizationId) {
		// Joins the site id and organization id with an underscore; for example, 20143 and ABC12
		// give 20143_ABC12.
		StringBuilder sb = new StringBuilder();
		sb.append(siteId).append(UNDER_SCORE).append(organizationId);
		return sb.toString();
	}

	/**
	 * Loads the audience content from the DB.
	 * 
	 * @param dto
	 *            ClosingDetailDTO
	 * @return List of AudienceContentDTO
	 */
	public static List<AudienceContentDTO> loadAudienceContentFromDB(ClosingDetailDTO dto) {
		// Closing overload of the weather method: the notifier comes from ClosingsBusinessHelper
		// for the DTO's provider, and a missing notifier or an exception yields null.
		if (isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::Begin process loadAudienceContentFromDB()");
		}
		List<AudienceContentDTO> listContent = null;

		AudienceNotifier notifier = ClosingsBusinessHelper.getWewatherAudienceNotifier(AudienceProviderEnum.getType(dto.getAudienceProviderId()));
		try {
			// associate the closing with the audiences that need notification
			if (notifier != null) {
				listContent = notifier.assignContentToAudience(dto);
			}

		} catch (Exception e) {
			LOG.fatal(("Error occrred while associating the closing detail to audience."), e);
		}
		if (isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::End process loadAudienceContentFromDB() ");
		}

		return listContent;
	}

	/**
	 * Filters the eligible closings.
	 * 
	 * @param currentClosing
	 *            ClosingDetailDTO
	 * @param config
	 *            InBoundFeedConfiguration
	 * @return List of AudienceContentDTO
	 */
	public static List<AudienceContentDTO> filterEligibleClosings(ClosingDetailDTO currentClosing,
			InBoundFeedConfiguration config) {
		if (isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::Begin process filterEligibleClosings() ");
		}
		List<AudienceContentDTO> listAllowedClosings = null;
		// Uses the same rules as filterEligibleWeatherAlerts with the closing-specific expiry and
		// interval checks, and likewise returns null when there is no related content.
		if (currentClosing != null && CollectionUtils.isNotEmpty(currentClosing.getRelatedContent())) {
			listAllowedClosings = new ArrayList<AudienceContentDTO>(currentClosing.getRelatedContent().size());
			for (AudienceContentDTO aContent : currentClosing.getRelatedContent()) {
				// Check if the content is expired.
				boolean isValid = ClosingsBusinessHelper.expiryDateCheck(aContent);
				if (isValid) {
					if (aContent.isContentChanged()) {
						listAllowedClosings.add(aContent);
					} else {
						isValid = isValid && ClosingsBusinessHelper.closingAlertIntervalCheck(aContent, config);
						if (isValid) {
							listAllowedClosings.add(aContent);
						}
					}
				}
			}
		}
		if (isAudienceFatalLoggerEnabled()) {
			LOG.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "End process filterEligibleClosings() and allowed closing size is : "
					+ (listAllowedClosings == null ? 0 : listAllowedClosings.size()));
		}
		return listAllowedClosings;
	}

	/**
	 * puts the eligible closings in the notification queue.
	 * 
	 * @param listContent
	 *            List of AudienceContentDTO
	 * @param closingDetailDTO
	 *            ClosingDetailDTO
	 * @param configDTO
	 *            InBoundFeedConfiguration
	 */
	public static void putClosingDetailInQueue(List<AudienceContentDTO> listContent, ClosingDetailDTO closingDetailDTO,
			InBoundFeedConfiguration configDTO) {
		// Each eligible content is queued with the closing DTO as its parent; unlike the weather
		// variant, the parent is not checked for null.
		if (CollectionUtils.isNotEmpty(listContent)) {
			// prepare the Audience message
			for (AudienceContentDTO aContent : listContent) {
				putContentInQueue(aContent.getId(), configDTO, aContent, closingDetailDTO);
			}

		}
	}

	/**
	 * Decide whether enable FATAL tracking messages for Audience processing.
	 * 
	 * @return true if the audience fatal logger is enabled
	 */
	public static Boolean isAudienceFatalLoggerEnabled() {
		// Resolves the company from the thread-local context. Any lookup failure or missing
		// property gives false and writes a fatal log line on every call, and this method is
		// called many times per notification.
		boolean result = false;
		Boolean enabled = null;
		try {
			enabled = ConfigurationPropertyUtil.getInstance().getBoolean(CompanyThreadLocal.getCompanyId(),
					FeedInitConfigUtil.getGlobalGroupIdByCompanyId(CompanyThreadLocal.getCompanyId()),
					"AUDIENCE.FATAL.LOGGER");
		} catch (Exception e) {
			LOG.fatal("get configuration propery of AUDIENCE.FATAL.LOGGER error");
			enabled = null;
		}
		if (enabled != null) {
			result = enabled.booleanValue();
		} else {
			LOG.fatal("Global Property : AUDIENCE.FATAL.LOGGER is coming null ");
		}
		return result;
	}

	// Sending non closing notification for breaking and weather alerts
	public static void sendPageNotification(String articleId, long pageId, String pageType, long groupId)
			throws FeedServiceException {
		// Builds a notifier config from the group and audience article and hands it to the
		// breaking-news notifier for the page type. Group or article lookup failures are only
		// logged and leave those values null.
		AudienceNotifierConfig config = new AudienceNotifierConfig();
		Group group = null;
		try {
			group = GroupLocalServiceUtil.getGroup(groupId);
		} catch (PortalException e) {
			LOG.fatal("get group error the error message is ", e);
		} catch (SystemException e) {
			LOG.fatal("get group error the error message is ", e);
		}
		JournalArticle audience = null;
		try {
			audience = JournalArticleLocalServiceUtil.getArticle(groupId, articleId);
		} catch (PortalException e) {
			LOG.fatal("get audience error the error message is " + e.getMessage());
		} catch (SystemException e) {
			LOG.fatal("get audience error the error message is " + e.getMessage());
		}

		if (audience != null) {
			// Without a matching article, the audience component id is never set on the config.
			config.setAudienceCompId(audience.getId());
		}
		config.setPageId(pageId);
		config.setPageType(pageType);

		config.setGroup(group);
		config.setPageId(pageId);
		AudienceNotifier notifier = AudienceNotifierFactory.getNotifier(AudienceContentTypeEnum.BREAKINGNEWS, null, pageType, null);
		// Throws FeedServiceException when no notifier handles the page type; otherwise the
		// notifier does both the association and the notification.
		if (notifier != null) {
			notifier.assignToAudienceAndNotify(config);
		} else {
			String errMsg = "Could not find handler for audience notifier for  :" + AudienceContentTypeEnum.BREAKINGNEWS.getName()
					+ " and page type : " + pageType;
			LOG.fatal(errMsg);
			FeedServiceException bse = new FeedServiceException(errMsg);
			throw (bse);
		}
	}

	/**
	 * Delegates to FeedInitConfigUtil and returns its site list unchanged.
	 */
	public static List<Group> getAllSiteGroup() {
		return FeedInitConfigUtil.getAllSites();
	}

	/**
	 * Also supplies the groups scanned by getAllAudienceSiteAlertTypes.
	 */
	public static List<Group> getStagingGroups() {
		return FeedInitConfigUtil.getStagingSites();
	}

	public static Integer getHttpConnectionTimeOut() {
		// Reads the per-company timeout property and falls back to 5000 when it is missing.
		Integer timeOut = ConfigurationPropertyUtil.getInstance().getInteger(CompanyThreadLocal.getCompanyId(),
				FeedInitConfigUtil.getGlobalGroupIdByCompanyId(CompanyThreadLocal.getCompanyId()),
				"AUDIENCE.SSM.CONNECTION.TIMEOUT");
		if (timeOut == null) {
			LOG.fatal(String.format(
					"Global Property : AUDIENCE.SSM.CONNECTION.TIMEOUT  is not set. Hence using default [%d] ",
					5000));
			timeOut = new Integer(5000);
		}
		return timeOut;
	}

	public static Integer getHttpConnectionRetryCount() {
		// Falls back to 0 retries when the property is missing.
		Integer retryCount = ConfigurationPropertyUtil.getInstance().getInteger(CompanyThreadLocal.getCompanyId(),
				FeedInitConfigUtil.getGlobalGroupIdByCompanyId(CompanyThreadLocal.getCompanyId()),
				"AUDIENCE.SSM.HTTP.CONNECTION.RETRY");
		if (retryCount == null) {
			LOG.fatal("Global Property : AUDIENCE.SSM.HTTP.CONNECTION.RETRY is not set. ");
			retryCount = new Integer(0);
		}
		return retryCount;
	}
}
