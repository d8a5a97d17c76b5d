/*
 * Static helpers for the closings audience-notification flow: validity and change checks on
 * closing details, audience content and inbound feed configuration, a resend-interval check, and
 * the step that turns a queued notification message into an AudienceNotifierConfig and sends it.
 * The methods keep no state apart from the shared logger, and failed checks are logged at fatal
 * level. processClosingDetailMessage copies the message into a config and calls
 * sendClosingDetailNotification, which asks AudienceNotifierFactory for the CLOSINGS notifier and
 * lets it send. ClosingsNotifierImpl calls hasContentChanged, validateContent and expiryDateCheck
 * while building and sending content.
 */
package com.calrerix.feeds.audience;

import com.calrerix.feeds.enums.AudienceContentTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jms.AudienceNotificationMessageDTO;
import com.calrerix.feeds.jobs.config.AudienceNotifierConfig;
import com.calrerix.feeds.jobs.config.InBoundFeedConfiguration;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.model.ClosingDetail;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;

import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class ClosingsBusinessHelper {

	private static FeedServiceLogger log = FeedServiceLogger.getLogger(ClosingsBusinessHelper.class.getName());

	/**
	 * Asks the factory for the CLOSINGS notifier for the given provider, passing null for the last
	 * two lookup arguments. When none is registered it logs at fatal level and returns null, so
	 * callers must check the result.
	 */
	public static AudienceNotifier getWewatherAudienceNotifier(AudienceProviderEnum audienceProvider) {

		AudienceNotifier notifier = null;

		notifier = AudienceNotifierFactory.getNotifier(AudienceContentTypeEnum.CLOSINGS, audienceProvider, null, null);

		if (notifier == null) {
			log.fatal(String.format("Could not find handler for audience notifier for [%s] for audience provider [%s]",
					AudienceContentTypeEnum.CLOSINGS, audienceProvider));
		}

		return notifier;
	}

	/**
	 * Checks whether the current closing detail is different from the one stored
	 * in the db.
	 *
	 * @param dto
	 *            the current closing detail.
	 */
	public static boolean isEligibleToSave(ClosingDetailDTO dto, ClosingDetail cacheObj) {
		boolean isEligible = false;

		if (cacheObj == null) {
			isEligible = true;
		} else {
			// Without a cached row the detail is always eligible. With one, it is eligible when
			// the numeric status differs or the cached expiry has passed. Example: cached status
			// 2, incoming status 2 and a cached expiry an hour ago give true; the same status with
			// a future expiry gives false and a log line.
			isEligible = dto.getStatusCode().intValue() != cacheObj.getClosingStatusCode()
					|| new Date().after(cacheObj.getClosingExpireDate());
		}

		if (dto != null && !isEligible) {
			log.fatal(String.format("Has Closing Detail [%d] content changed [%s]", dto.getId(), isEligible));
		}

		return isEligible;
	}

	/**
	 * Valid only when the organization id is not blank, a status code is present and the provider
	 * id is positive. For example, provider id 0 fails even with the other two set, and all three
	 * values are then logged.
	 */
	public static boolean validateClosingDetail(ClosingDetailDTO dto) {
		boolean isValid = false;
		isValid = StringUtils.isNotBlank(dto.getOrganizationId()) && dto.getStatusCode() != null
				&& dto.getAudienceProviderId() > 0;

		if (dto != null && !isValid) {

			log.fatal(String.format("begin : ClosngsBusnessHelper.validateClosingDetail()"));

			log.fatal(String.format(" Organization Code [%s]  Status Code [%s] Provider Id [%d]",
					dto.getOrganizationId(), dto.getStatusCode(), dto.getAudienceProviderId()));

			log.fatal(String.format("end : ClosngsBusnessHelper.validateClosingDetail() : Validity is : [%s]", isValid));
		}

		return isValid;
	}

	/**
	 * Only the status code is compared, so a detail whose expiry or other fields changed but whose
	 * status is the same counts as unchanged. The unchanged case logs both ids and both codes.
	 */
	public static boolean hasContentChanged(ClosingDetailDTO currClosing, ClosingDetail lastClosingDetail) {
		boolean isEligible = false;

		isEligible = currClosing.getStatusCode().intValue() != lastClosingDetail.getClosingStatusCode();

		if (!isEligible) {
			log.fatal("begin ClosingsBusinessHelper.hasContentChanged() ");
			log.fatal(String.format("Closing Detail Id :  Current [%d]  last [%d]", currClosing.getId(),
					lastClosingDetail.getClosingDetailId()));
			log.fatal(String.format(" Current Closing Status Code [%d]  Last Status Code [%d] ",
					currClosing.getStatusCode(), lastClosingDetail.getClosingStatusCode()));

			log.fatal(String.format("end  : ClosingsBusinessHelper.hasContentChanged() : Eligible [%s] ", isEligible));
		}
		return isEligible;
	}

	/**
	 * Uses the same status-only comparison for audience content, but logs the unchanged case only
	 * when the audience fatal logger is enabled.
	 */
	public static boolean hasContentChanged(AudienceContentDTO currentContent, AudienceContent lastContent) {

		boolean changed = false;

		changed = currentContent.getClosingStatusCode() != lastContent.getClosingStatusCode();

		if (AudienceUtil.isAudienceFatalLoggerEnabled() && !changed) {
			log.fatal(String.format("Audience Content ID :  Current [%d]  last [%d]", currentContent.getId(),
					lastContent.getId()));
			log.fatal(String.format(" Current Closing Status Code [%d]  Last Status Code [%d] ",
					currentContent.getClosingStatusCode(), lastContent.getClosingStatusCode()));
		}

		return changed;
	}

	/**
	 * A closings feed config is valid only with a feed provider id and exactly one subscribed
	 * site.
	 */
	public static boolean validateFeedConfig(InBoundFeedConfiguration config) {

		boolean isValid = false;
		
		isValid = config != null && CollectionUtils.isNotEmpty(config.getSubscribedSites())
				&& config.getFeed().getFeedProviderId() != null;

		if (isValid) {
			// Example: sites [5, 9] pass the non-empty check but fail here, and each group id is
			// logged. An empty list has already failed above.
			if (config.getSubscribedSites().size() != 1) {
				isValid = false;
				log.fatal(String.format("Feed [%d] is subscribed for more than one site :  ", config.getFeed().getFeedId()));
				
				for(Long groupId : config.getSubscribedSites()) {
					log.fatal(Long.toString(groupId));
				}
			}
		}
		
		if ( config != null ) {
			log.fatal(String.format("Is ClosingDetail Inbound Feed Config for feed [%d] is valid [%s]",
					config.getFeed().getFeedId(), isValid));
		}

		return isValid;
	}

	/**
	 * Invalid content returns false before any configuration lookup.
	 */
	public static boolean closingAlertIntervalCheck(AudienceContentDTO content, InBoundFeedConfiguration config) {
		if (AudienceUtil.isAudienceFatalLoggerEnabled()){
			log.fatal(String.format("begin : ClosingBusinessHelper.closingAlertIntervalCheck() for audience content id [%d]",content.getId()));
		}
		boolean isEligible = false;
		boolean isValid = validateContent(content);
		
		if (!isValid) {
			return isValid;
		}
		Integer interval = 0;
		try {
			// Reads the interval in hours per company and global group. Any lookup failure falls
			// back to 0.
			interval = ConfigurationPropertyUtil.getInstance().getInteger(config.getCompanyId(), config.getGlobalGroupId(), "AUDIENCE.SCHOOL.CLOSING.INTERVAL.IN.HOURS");
		} catch (Exception e) {
			log.fatal("get configuration property of AUDIENCE.SCHOOL.CLOSING.INTERVAL.IN.HOURS error the error message is " + e.getMessage());
			interval = 0;
		}
		
		Date curTime = new Date();
		if (AudienceUtil.isAudienceFatalLoggerEnabled()){
			log.fatal(String.format(" Current Date [%s]",DateUtil.format(curTime.getTime(), TimeZone.getTimeZone("GMT"))));
			if ( content.getNotifiedDate() != null ) {
				log.fatal(String.format("Last notified date [%s] ",DateUtil.format(content.getNotifiedDate().getTime(), TimeZone.getTimeZone("GMT"))));
			}
			else {
				log.fatal("Last notified date is null ");
			}
		}

		// Content that was never notified is eligible at once. Once notified, it is eligible only
		// with a positive interval and the current time past the notified date plus the interval.
		// Example: notified at 10:00 with interval 4 gives a next fire time of 14:00, so 14:30 is
		// eligible. With an interval of 0 or null, notified content is never eligible. In every
		// case the result is then cleared unless the current time is before the content's expiry
		// date.
		if (content.getNotifiedDate() != null) {
			if (interval != null && interval > 0) {
				Date nextFireTime = DateUtils.addHours(content.getNotifiedDate(), interval);
				if (curTime.after(nextFireTime)) {
					isEligible = true;
				}
				
				if (AudienceUtil.isAudienceFatalLoggerEnabled()){
					log.fatal(String.format(" Next Fire Time [%s] i.e. Last notified plus interval ",DateUtil.format(nextFireTime.getTime(), TimeZone.getTimeZone("GMT"))));
				}
			}
		} else {
			isEligible = true;
		}
		
		// now check if it is withing the expiry date.
		isEligible = isEligible && curTime.before(content.getExpiryDate());
		
		if (AudienceUtil.isAudienceFatalLoggerEnabled()){
			log.fatal(String.format("end : ClosingBusinessHelper.closingAlertIntervalCheck() for audience content id [%d] Eligible [%s]",content.getId(), isEligible));
		}
		return isEligible;
	}

	/**
	 * True only while the current time is strictly before the content's expiry date.
	 */
	public static boolean expiryDateCheck(AudienceContentDTO content) {
		boolean isValid = false;
		isValid = new Date().before(content.getExpiryDate());
		return isValid;
	}

	/**
	 * Requires non-null content with positive closing detail id, site id and audience id, and a
	 * non-null expiry date. Any failure logs the content.
	 */
	public static boolean validateContent(AudienceContentDTO content) {
		boolean isValid = false;
		
		isValid = content != null && content.getClosingDetailId() > 0 && content.getSiteId() > 0
				&& content.getExpiryDate() != null && content.getAudienceId() > 0;
		
		if ( !isValid ) {
			log.fatal(String.format("Validity of the audience content is [%s] [%s]", isValid, content));
		}
		
		return isValid;
	}

	/**
	 * Builds a new config from the message's id, data object as audience content, parent object
	 * cast to ClosingDetailDTO, and retry count, together with the given provider.
	 */
	public static AudienceNotifierConfig processClosingDetailMessage(AudienceNotificationMessageDTO notifyMsgDTO,
			AudienceProviderEnum audienceProvider) {
		AudienceNotifierConfig config = new AudienceNotifierConfig();
		config.setClosingDetailId(notifyMsgDTO.getId());
		config.setAudienceContent(notifyMsgDTO.getDataObject());
		config.setClosingDetail((ClosingDetailDTO) notifyMsgDTO.getParentObject());
		config.setAudienceProvider(audienceProvider);
		config.setRetryCount(notifyMsgDTO.getRetryCount());

		try {
			// Any exception from sending is logged and swallowed. The config as built before the
			// send is then returned, so the caller sees nothing from the notifier.
			config = sendClosingDetailNotification(config);
		} catch (Exception e) {
			log.fatal(e,"Error occurred while processing jms message of closing detaill ");
		}
		return config;
	}

	/**
	 * Clears the change flag on every non-null related content. A null or empty list is a no-op.
	 */
	public static void resetContentChangeFlag(ClosingDetailDTO closing) {
		if (CollectionUtils.isNotEmpty(closing.getRelatedContent())) {
			for (AudienceContentDTO aContent : closing.getRelatedContent()) {
				if (aContent != null) {
					aContent.setContentChanged(false);
				}
			}
		}
	}

	/**
	 * Sends the notification through the closings notifier.
	 * 
	 * @param config
	 * @return
	 * @throws FeedServiceException
	 */
	public static AudienceNotifierConfig sendClosingDetailNotification(AudienceNotifierConfig config)
			throws FeedServiceException {

		// Looks up the notifier by content type alone, with the provider argument null.
		AudienceNotifier notifier = AudienceNotifierFactory.getNotifier(AudienceContentTypeEnum.CLOSINGS, null, null, null);

		// Without a notifier the content is marked not eligible for retry, which requires the
		// config to carry an audience content.
		if (notifier != null) {
			config = notifier.sendNotification(config);
		} else {
			// if no eligible notifiers found, then don't retry. Enable the flag
			// to false.
			config.getAudienceContent().setEligibleForRetry(false);
		}

		return config;
	}
}
