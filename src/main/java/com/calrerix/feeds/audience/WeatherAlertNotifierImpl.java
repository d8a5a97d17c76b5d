/*
 * Turns a weather alert message into per-audience content records, and later sends one such record
 * to its audience. assignContentToAudience resolves the alert's target areas to audience articles
 * and calls associateAudienceContent for each one. That method builds an AudienceContentDTO and
 * takes the id and notified date from any stored record for the same audience, live site and
 * story. It saves the DTO when it is new or differs from that record and passes validation.
 * sendNotification takes the content DTO held by a notifier config and reloads its stored record
 * by id. It checks for changes during retry, expiry and audience validity, then hands the content
 * to the sender from the site's base audience configuration, recording each outcome as retry
 * eligibility and message status on that content.
 */
package com.calrerix.feeds.audience;

import com.calrerix.feeds.NoSuchAudienceContentException;
import com.calrerix.feeds.audience.dto.AudienceConfiguration;
import com.calrerix.feeds.audience.sender.AudienceSender;
import com.calrerix.feeds.enums.AlertTypeEnum;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.config.AudienceNotifierConfig;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.WeatherAlertMessageDTO;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.service.AudienceContentLocalServiceUtil;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.feeds.utils.DateUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Weather-alert notifier built on BaseAudienceNotifierImpl, whose getBaseAudienceConfig and
 * saveAudienceContent it uses for site configuration and persistence.
 */
public class WeatherAlertNotifierImpl extends BaseAudienceNotifierImpl {

	private static FeedServiceLogger log = FeedServiceLogger
			.getLogger(WeatherAlertNotifierImpl.class);

	public static final String UNDER_SCORE = "_";

	/**
	 * Associates the weather alert to audience.
	 * 
	 * @param alertMsg
	 *            Weather Alert
	 * @return List<AudienceContentDTO>
	 * @throws FeedServiceException
	 */

	@Override
	public List<AudienceContentDTO> assignContentToAudience(Object alertMsg)
			throws FeedServiceException {
		// The caller must pass a WeatherAlertMessageDTO; any other type fails this cast with a
		// ClassCastException before anything is logged.
		WeatherAlertMessageDTO weatherAlertMsg = (WeatherAlertMessageDTO) alertMsg;

		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal(
					"Audience alert tracking::Thread ID "
							+ Thread.currentThread().getId()
							+ "::Entry assignContentToAudience. Story ID [%s], Story Article Id [%s]",
					weatherAlertMsg.getId(),
					weatherAlertMsg.getStoryArticleId());
		}

		// Left null on both early returns, so the caller gets null rather than an empty list when
		// the alert has no target areas or no audience matches them.
		List<AudienceContentDTO> listContent = null;
		// getting audiences associated with the weather alert.
		if (CollectionUtils.isEmpty(weatherAlertMsg.getTargetAreas())) {
			log.fatal(String
					.format("No Audience Targets  found for story id [%d], story article id [%s]",
							weatherAlertMsg.getId(),
							weatherAlertMsg.getStoryArticleId()));
			return listContent;
		}

		// The helper maps the alert's target areas to audience articles; each returned article is
		// handled as one audience below.
		List<JournalArticle> targetJournalArticle = WeatherAlertBusinessHelper
				.getAudienceWithTargetArea(weatherAlertMsg);

		if (CollectionUtils.isEmpty(targetJournalArticle)) {
			log.fatal(String
					.format("No Audiences found for the given audience targets for story id [%d], story article id [%s]",
							weatherAlertMsg.getId(),
							weatherAlertMsg.getStoryArticleId()));
			return listContent;

		}

		// Sized for one entry per audience, but entries can be skipped, so the result may hold
		// fewer items than there are audiences.
		listContent = new ArrayList<AudienceContentDTO>(
				targetJournalArticle.size());

		AudienceContentDTO currentContent;
		for (JournalArticle journalArticle : targetJournalArticle) {

			currentContent = associateAudienceContent(weatherAlertMsg,
					journalArticle);
			// Keeps only DTOs that came back non-null with an id of zero or more; a null return
			// from an error or failed lookup, or an id of -1 or lower, drops that audience from
			// the result.
			if (currentContent != null && currentContent.getId() > -1L) {
				listContent.add(currentContent);
			}
		}

		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal(
					"Audience alert tracking::Thread ID "
							+ Thread.currentThread().getId()
							+ "::End assignContentToAudience. Story ID [%s], Story Article Id [%s]",
					weatherAlertMsg.getId(),
					weatherAlertMsg.getStoryArticleId());
		}

		return listContent;
	}

	/**
	 * Association of audience content to the audience. The save() also starts
	 * from here.
	 * 
	 * @param weatherAlertMsg
	 *            weather alert message
	 * @param audience
	 *            JournalArticle
	 * @return AudienceContentDTO
	 */
	public AudienceContentDTO associateAudienceContent(
			WeatherAlertMessageDTO weatherAlertMsg, JournalArticle audience) {
		// Any exception inside the outer try is caught at the end and turns the result into null,
		// which the caller filters out.
		AudienceContentDTO currentContent = null;
		try {
			AudienceContent lastContent = null;
			Group group = null;
			try {
				// If this lookup yields no group, the later getLiveGroupId call throws and the
				// outer catch returns null for this audience.
				group = GroupLocalServiceUtil.fetchGroup(audience.getGroupId());
			} catch (SystemException e1) {
				log.fatal("get group error the group id is : "
						+ audience.getGroupId());
				return null;
			}

			try {
				// The stored record is keyed by audience article id, the live site id and the
				// alert's story id; NoSuchAudienceContentException only means none exists yet, so
				// lastContent stays null and the alert is treated as new.
				lastContent = AudienceContentLocalServiceUtil
						.getAudienceContentByAudienceAndStoryId(
								audience.getId(), group.getLiveGroupId(),
								weatherAlertMsg.getId());

			} catch (NoSuchAudienceContentException e) {
				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					log.fatal("get the audience content entity is null the audience content id is "
							+ weatherAlertMsg.getId());
				}

			} catch (SystemException e1) {
				log.fatal("get the audience contente error the error message is ",
						e1);
				return null;

			}

			if (lastContent == null) {
				log.fatal(String.format(
						"No existing AudienceContentDTO Found for Audience Id [%d]",
						audience.getId()));
			}

			currentContent = new AudienceContentDTO();

			// set the properties needed by current content to be saved
			currentContent.setAudienceId(audience.getId());
			currentContent.setAutoMode(true);
			currentContent.setStoryBody(weatherAlertMsg.getStoryBody());
			// The dates are cloned so the DTO does not share mutable Date objects with the
			// message; a missing effective or expiry date throws here and ends in the outer catch.
			currentContent.setEffectiveDate((Date) weatherAlertMsg
					.getEffectiveDate().clone());
			currentContent.setExpiryDate((Date) weatherAlertMsg
					.getExpiryDate().clone());
			// The alert type is resolved from the message's alert type name through AlertTypeEnum.
			currentContent.setWeatherAlertType(AlertTypeEnum
					.getType(weatherAlertMsg.getAlertTypeName()));
			currentContent.setSiteId(group.getLiveGroupId());
			currentContent.setStoryId(weatherAlertMsg.getId());

			// Defaults to true so that content with no stored record is always considered for
			// saving.
			boolean contentChanged = true;

			if (lastContent != null) {
				// Copying the stored id and notified date makes the save below target the existing
				// record. When hasContentChanged reports no change, the DTO is returned with these
				// values and is not saved.
				currentContent.setId(lastContent.getId());
				currentContent.setNotifiedDate(lastContent.getNotifiedDate());
				contentChanged = WeatherAlertBusinessHelper.hasContentChanged(
						currentContent, lastContent);
			} 

			if (contentChanged) {
				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					log.fatal("Change in audience content. Hence saving the changes. Before saving [%s] ",
							currentContent);
				}
				// Only valid content is saved; content that fails this first check is returned
				// unsaved with its id as already set.
				if (WeatherAlertBusinessHelper.validateContent(currentContent)) {
					if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
						log.fatal(String
								.format("Change in audience content. Hence saving the changes. Before saving [%s] ",
										currentContent));
					}
					if (WeatherAlertBusinessHelper
							.validateContent(currentContent)) {
						// The persisted entity's id and notified date are copied back, so a newly
						// created record gives the caller its assigned id.
						AudienceContent audienceContent = saveAudienceContent(currentContent);
						currentContent.setId(audienceContent.getId());
						currentContent.setNotifiedDate(audienceContent
								.getNotifiedDate());
						if (currentContent != null) {
							currentContent.setContentChanged(contentChanged);
						}
						if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
							log.fatal(String
									.format("Change in audience content. Hence saved the changes.  After saving [%s] ",
											currentContent));
						}
					} else {
						log.fatal(String
								.format("Audience Content is not valid [%s]. Hence not saved in database. ",
										currentContent));
					}

				}
			}

		} catch (Exception e) {
			// The log call includes the alert id and the partly built DTO, which may still be null
			// if the failure came before it was created.
			if (weatherAlertMsg != null) {
				log.fatal(
						e,
						"Error occurred while associating the weather alert [%d] to audience content [%s]",
						weatherAlertMsg.getId(), currentContent);
			}
			currentContent = null;
		}
		return currentContent;
	}

	/**
	 * API to send the weather alerts
	 * 
	 * @param audienceNotifierConfig
	 *            AudienceNotifierConfig notification configuration
	 * @throws FeedServiceException
	 * @return AudienceNotifierConfig
	 */

	@Override
	public AudienceNotifierConfig sendNotification(
			AudienceNotifierConfig audienceNotifierConfig)
			throws FeedServiceException {

		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal("Audience alert tracking::Thread ID "
					+ Thread.currentThread().getId()
					+ "::Entry sendNotification");
		}

		// The config must already carry a content DTO, since its id is read immediately to reload
		// the stored record.
		AudienceContentDTO currentContent = audienceNotifierConfig
				.getAudienceContent();
		AudienceContent lastContent = null;
		try {
			// fetchAudienceContent returns null when no record has this id, which leads to the
			// final branch that marks the content AUDIENCE_CONTENT_NULL with no retry.
			lastContent = AudienceContentLocalServiceUtil
					.fetchAudienceContent(currentContent.getId());
		} catch (SystemException ex) {
			log.fatal(ex, "Error occured when fetch audience content, content id "
					+ currentContent.getId());
			return audienceNotifierConfig;
		}

		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal(
					"Send audience content: [%s] to SSM on :[%s],  story page id:[%s],audience component id:[%s]",
					currentContent, DateUtil.getCurrentGMTTimeAsString(),
					currentContent.getStoryId(),
					currentContent.getAudienceId());
		}

		if (currentContent != null && lastContent != null) {
			// A positive retry count means this is a resend; if the stored record now differs from
			// the DTO being retried, a newer version exists, so this one is dropped and not
			// retried again.
			if (currentContent.getRetryCount() > 0
					&& WeatherAlertBusinessHelper.hasContentChanged(
							currentContent, lastContent)) {

				log.fatal(
						"Audience alert tracking::Thread ID "
								+ Thread.currentThread().getId()
								+ "::Content changed while in retry mechanism. Hence ignoring this alert [%s]",
						currentContent);

				audienceNotifierConfig.getAudienceContent().setEligibleForRetry(
						false);
				return audienceNotifierConfig;
			}

			// Expiry Date Validation
			if (!WeatherAlertBusinessHelper.expiryDateCheck(currentContent)) {

				log.fatal(
						"Audience alert tracking::Thread ID "
								+ Thread.currentThread().getId()
								+ "::Audience Content has expired. Hence not sending.  [%s]",
						currentContent);

				// Expired content is neither sent nor retried, and its status records the expiry.
				audienceNotifierConfig.getAudienceContent().setEligibleForRetry(
						false);
				audienceNotifierConfig.getAudienceContent().setMessageStatus(AudienceStatusEnum.AUDIENCE_CONTENT_EXPIRED);
				return audienceNotifierConfig;

			}

			JournalArticle audience = null;

			// On failure the audience stays null and the error text is appended to the content, so
			// the validity check below decides what happens next.
			try {
				audience = JournalArticleLocalServiceUtil
						.getArticle(currentContent.getAudienceId());

			} catch (Exception e) {
				String errMsg = String
						.format("Error occurred while getting  Audience Component for id [%d]",
								currentContent.getAudienceId());

				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					log.fatal(errMsg, e);
				}
				log.fatal(errMsg, e);
				currentContent.getErrorMessages().append(errMsg);
			}

			// Failing this check, including a null audience, ends processing with status
			// NO_VALID_AUDIENCE and no retry.
			boolean isValid = AudienceUtil.validateAudience(audience);

			if (!isValid) {
				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					log.fatal(String
							.format("Audience alert tracking::Thread ID "
									+ Thread.currentThread().getId()
									+ "::It is not a valid audience [%d].  Hence no retry.",
									currentContent.getAudienceId()));
				}

				audienceNotifierConfig.getAudienceContent().setEligibleForRetry(
						false);
				audienceNotifierConfig.getAudienceContent().setMessageStatus(
						AudienceStatusEnum.NO_VALID_AUDIENCE);
				return audienceNotifierConfig;
			}
			Group group = null;
			// Either lookup failure is only logged; group then stays null and is still passed to
			// getBaseAudienceConfig.
			try {
				group = GroupLocalServiceUtil.getGroup(currentContent
						.getSiteId());
			} catch (PortalException e1) {
				log.fatal("get the group is error the error message is ", e1);
			} catch (SystemException e1) {
				log.fatal("get the group is error the error message is ", e1);
			}
			AudienceConfiguration baseAudienceConfiguration = getBaseAudienceConfig(group);
			AudienceSender sender = baseAudienceConfiguration
					.getAudienceSender();

			// The sender derives a configuration for this audience and content from the site's
			// base configuration; a null result means nothing can be sent.
			AudienceConfiguration audienceConfig = sender
					.getAudienceConfigForWeatherAlert(audience, currentContent,
							baseAudienceConfiguration);
			if (audienceConfig != null) {
				sender.notifyESP(audienceConfig, currentContent);
				// The same DTO, as updated by notifyESP, is stored back on the config that is
				// returned to the caller.
				audienceNotifierConfig.setAudienceContent(currentContent);
			} else {
				log.fatal(String
						.format("No valid audience configuration available for audience id [%d] content id [%d] Hence no retry.",
								audience.getId(), currentContent.getId()));
				audienceNotifierConfig.getAudienceContent().setEligibleForRetry(
						false);
			}

			if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
				log.fatal(
						"Audience alert tracking::Thread ID "
								+ Thread.currentThread().getId()
								+ "::End sendNotification");
			}
			return audienceNotifierConfig;
		} else {
			log.fatal(
					"Audience alert tracking::Thread ID "
							+ Thread.currentThread().getId()
							+ "::Either current content is null or last content is null Current : [%s] Last : [%s]",
					currentContent, lastContent);
			
			// Reached when the stored record no longer exists; the content is marked
			// AUDIENCE_CONTENT_NULL and excluded from retry.
			audienceNotifierConfig.getAudienceContent().setEligibleForRetry(
					false);
			audienceNotifierConfig.getAudienceContent().setMessageStatus(
					AudienceStatusEnum.AUDIENCE_CONTENT_NULL);
			return audienceNotifierConfig;
		}

	}

	@Override
	public AudienceNotifierConfig assignToAudienceAndNotify(
			AudienceNotifierConfig audienceNotifierConfig)
			throws FeedServiceException {
		// Only logs and returns null, so callers of this notifier get no config back from this
		// method.
		log.fatal("WeatherAlertNotifierImpl.assignToAudienceAndNotify is unimplemented.");
		return null;
	}

}
