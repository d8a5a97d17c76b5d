/*
 * Closings implementation of the audience notifier, working in two stages. assignContentToAudience
 * takes a closing detail, finds the organization list for its organization code, provider and
 * group, loads the audience targets and their latest approved journal articles, and builds one
 * AudienceContentDTO per article, saving it through the inherited saveAudienceContent when its
 * status changed. sendNotification later takes one such content inside an AudienceNotifierConfig,
 * rechecks it against the stored record, its expiry date and the audience article, and passes it
 * to the AudienceSender from the inherited base configuration. Outcomes are reported back through
 * the content's retry flag and message status rather than through exceptions.
 */
package com.calrerix.feeds.audience;

import com.calrerix.feeds.NoSuchAudienceContentException;
import com.calrerix.feeds.audience.dto.AudienceConfiguration;
import com.calrerix.feeds.audience.sender.AudienceSender;
import com.calrerix.feeds.dynamic.OrganizationList;
import com.calrerix.feeds.dynamic.OrganizationListDataUtil;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.config.AudienceNotifierConfig;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.service.AudienceContentLocalServiceUtil;
import com.calrerix.feeds.service.AudienceTargetLocalServiceUtil;
import com.calrerix.feeds.utils.AudienceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ClosingsNotifierImpl extends BaseAudienceNotifierImpl {

	private static FeedServiceLogger log = FeedServiceLogger.getLogger(ClosingsNotifierImpl.class.getName());

	/**
	 * Returns null, not an empty list, when no organization list is found or no target yields an
	 * approved article. Otherwise it returns one entry per article for which
	 * associateAudienceContent produced content. The argument must be a ClosingDetailDTO.
	 */
	@Override
	public List<AudienceContentDTO> assignContentToAudience(Object obj) throws FeedServiceException {
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Entry assignContentToAudience");
		}
		ClosingDetailDTO closingDetailDTO = (ClosingDetailDTO) obj;
		List<AudienceContentDTO> listContent = null;
		// get the audience list from Organization Audience Provider Table
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Entry assignContentToAudience process assign content to audience the organization id is : "
					+ closingDetailDTO.getOrganizationId());
		}
		OrganizationList orgnizationList = null;
		try {
			// Lookup errors are logged and treated like a missing list. The provider id is
			// narrowed to int for this call.
			orgnizationList = OrganizationListDataUtil
					.getInstance()
					.getOrganizationListByOrganizationCodeAndaudienceProviderId(closingDetailDTO.getOrganizationId(), (int) closingDetailDTO.getAudienceProviderId(),
							closingDetailDTO.getGroupId());
		} catch (Exception e) {
			log.fatal(e, "get organization list error the error message is : ");
		}
		if (orgnizationList == null) {
			log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Entry get organization list is null the organization code is : "
					+ closingDetailDTO.getOrganizationId() + "and group id is : " + closingDetailDTO.getGroupId());
			return listContent;
		}
		List<JournalArticle> targetJournalArticle = new ArrayList<JournalArticle>();
		List<AudienceTarget> targets = new ArrayList<AudienceTarget>();

		// Targets are keyed by the organization code and provider id taken from the found list,
		// not from the incoming detail.
		targets.addAll(AudienceTargetLocalServiceUtil.getAudienceTargetByOrganizationIdAndProviderId(orgnizationList.getOrganizationCode(), orgnizationList.getAudienceProviderId()
				.intValue()));

		for (AudienceTarget target : targets) {
			try {
				// Only the latest approved version of each target article is used. A target
				// without one is logged and skipped, so one missing article does not stop the
				// others.
				JournalArticle article = JournalArticleLocalServiceUtil.getLatestArticle(target.getGroupId(), target.getJournalArticleId(), WorkflowConstants.STATUS_APPROVED);
				targetJournalArticle.add(article);
			} catch (PortalException e) {
				log.fatal("Cannot find latested approved article : articleId:" + target.getJournalArticleId() + " groupId:" + target.getGroupId());
			} catch (SystemException e) {

				log.fatal(e);
			}
		}

		if (CollectionUtils.isEmpty(targetJournalArticle)) {
			log.fatal(String
					.format("No Audiences found for closing organization code [%s]  Provider id [%d] ", closingDetailDTO.getOrganizationId(), closingDetailDTO.getAudienceProviderId()));
			return listContent;
		}

		listContent = new ArrayList<AudienceContentDTO>(targetJournalArticle.size());

		for (JournalArticle audience : targetJournalArticle) {
			if (audience != null) {
				// Null articles are skipped. Each non-null content is added even when unchanged,
				// so the list may hold contents that were not saved on this run.
				AudienceContentDTO currentContent = associateAudienceContent(closingDetailDTO, audience);
				if (currentContent != null) {
					listContent.add(currentContent);
				}
			}
		}

		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::End assignContentToAudience");
		}
		return listContent;
	}

	/**
	 * Builds the audience content for one article and closing detail. The site id is the live
	 * group id of the article's group. The previous record is looked up by article id, live group
	 * id and closing detail id, and a lookup failure is treated like no previous record.
	 */
	private AudienceContentDTO associateAudienceContent(ClosingDetailDTO closingDetail, JournalArticle audience) {
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Entry associateAudienceContent audience article id is : " + audience.getArticleId());
		}
		AudienceContentDTO currentContent = null;
		Group group = null;
		try {
			group = GroupLocalServiceUtil.fetchGroup(audience.getGroupId());
		} catch (SystemException e1) {
			log.fatal("get group error the group id is : " + audience.getGroupId());
			return null;
		}
		AudienceContent lastContent;
		try {
			lastContent = AudienceContentLocalServiceUtil.getAudienceContentByAudienceAndClosingDetailId(audience.getId(), group.getLiveGroupId(),
					closingDetail.getId());
		} catch (NoSuchAudienceContentException e1) {
			log.fatal("get audience content error the error message is ");
			lastContent = null;
		} catch (SystemException e1) {
			log.fatal("get audience content error the error message is ");
			lastContent = null;
		}

		if (lastContent == null) {
			// first time for this content to this audience.
			if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
				log.fatal(String.format("No existing AudienceContentDTO Found for Audience Id [%d]", audience.getId()));
			}
		}
		currentContent = new AudienceContentDTO();
		currentContent.setAudienceId(audience.getId());
		currentContent.setAutoMode(true);
		currentContent.setClosingDetailId(closingDetail.getId());
		currentContent.setClosingStatusCode(new Long(closingDetail.getStatusCode()));
		currentContent.setExpiryDate(closingDetail.getExpiryDate());
		currentContent.setSiteId(group.getLiveGroupId());
		currentContent.setClosingDetail(closingDetail);

		boolean contentChanged = true;
		// With a previous record, the new DTO takes its id and notified date, so resend timing is
		// kept and only a different status code counts as a change. Without one, contentChanged
		// stays true and the content is saved as new.
		if (lastContent != null) {
			currentContent.setId(lastContent.getId());
			currentContent.setNotifiedDate(lastContent.getNotifiedDate());
			contentChanged = ClosingsBusinessHelper.hasContentChanged(currentContent, lastContent);
		}

		// Changed content is saved only when validateContent passes. The saved record's id and
		// notified date then replace those on the DTO, and only then is the change flag set here.
		// Invalid or unchanged content is still returned, unsaved and without the flag set here.
		if (contentChanged) {
			if (ClosingsBusinessHelper.validateContent(currentContent)) {
				AudienceContent audienceContent = saveAudienceContent(currentContent);
				currentContent.setId(audienceContent.getId());
				currentContent.setNotifiedDate(audienceContent.getNotifiedDate());
				if (currentContent != null) {
					currentContent.setContentChanged(contentChanged);
				}
			} else {
				log.fatal("Audience Content is not valid [%s]", currentContent);
			}

		} else {
			if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
				log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::the closing Audience content data not change " + audience.getArticleId());
			}

		}
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::End associateAudienceContent audience article id is : " + audience.getArticleId());
		}
		return currentContent;
	}

	/**
	 * If the stored record cannot be read, the config is returned untouched. A missing content or
	 * stored record ends with no retry and AUDIENCE_CONTENT_NULL. Otherwise the checks run in
	 * order: status change during retry, expiry, audience article validity, then sender
	 * configuration, and each failing check turns retry off before returning.
	 */
	@Override
	public AudienceNotifierConfig sendNotification(AudienceNotifierConfig config) throws FeedServiceException {
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Entry sendNotification and audience content id is " + config.getAudienceContent().getId());
		}
		AudienceContentDTO currentContent = config.getAudienceContent();
		AudienceContent lastContent = null;
		try {
			lastContent = AudienceContentLocalServiceUtil.fetchAudienceContent(currentContent.getId());
		} catch (SystemException e1) {
			log.fatal("get audience content error the audience content id is : " + currentContent.getId() + " and error message is : " + e1.getMessage());
			return config;
		}
		if (currentContent != null && lastContent != null) {
			// Status changes are checked only on retries (retry count above zero), so a first
			// attempt is sent even if the stored status differs. Example: retry count 2, stored
			// status 1 and content status 3 drop the alert with no retry. Expired content instead
			// gets AUDIENCE_CONTENT_EXPIRED.
			if (currentContent.getRetryCount() > 0 && ClosingsBusinessHelper.hasContentChanged(currentContent, lastContent)) {
				// content changed while in retry mechanism. Hence don't process
				// further.
				config.getAudienceContent().setEligibleForRetry(false);
				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Content changed while in retry mechanism. Hence ignoring this alert [%s]",
							currentContent);
				}
				return config;
			} else if (!ClosingsBusinessHelper.expiryDateCheck(currentContent)) {
				// if the audience content has expired. Let the message expire.
				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Audience Content has expired. Hence not sending.  [%s]", currentContent);
				}
				config.getAudienceContent().setEligibleForRetry(false);
				config.getAudienceContent().setMessageStatus(AudienceStatusEnum.AUDIENCE_CONTENT_EXPIRED);
				return config;
			}
			JournalArticle audience = null;
			try {
				// Fetches the article by the content's audience id, which associateAudienceContent
				// set from the article's id. A failure leaves audience null and appends the
				// message to the content's errors, and validateAudience below then decides the
				// outcome.
				audience = JournalArticleLocalServiceUtil.getArticle(currentContent.getAudienceId());
			} catch (Exception e) {
				String errMsg = String.format("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Error occurred while getting  Audience Component for id [%d]",
						currentContent.getAudienceId());
				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					log.fatal(errMsg, e);
				}
				log.fatal(errMsg, e);
				currentContent.getErrorMessages().append(errMsg);
			}

			boolean isValid = AudienceUtil.validateAudience(audience);
			if (!isValid) {
				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					log.fatal(String.format("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::It is not a valid audience [%s]. Hence no retry.",
							audience != null ? audience.getArticleId() : null));
				}
				config.getAudienceContent().setEligibleForRetry(false);
				config.getAudienceContent().setMessageStatus(AudienceStatusEnum.NO_VALID_AUDIENCE);
				return config;
			}
			if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
				log.fatal(String.format("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::the audience data has valided the audience id is ", audience.getArticleId()));
			}
			Group group = null;
			try {
				// Reads the group by the content's site id. A failure is logged and a null group
				// is passed on to getBaseAudienceConfig.
				group = GroupLocalServiceUtil.getGroup(currentContent.getSiteId());
			} catch (PortalException e) {
				log.fatal("get the group is error the error message is ", e);
			} catch (SystemException e) {
				log.fatal("get the group is error the error message is ", e);
			}
			AudienceConfiguration baseAudienceConfiguration = getBaseAudienceConfig(group);
			AudienceSender sender = baseAudienceConfiguration.getAudienceSender();
			// The base configuration supplies the sender, which derives a closing-specific
			// configuration from the article, the content and the base. A null result means
			// nothing is sent and retry is turned off.
			AudienceConfiguration audienceConfig = sender.getAudienceConfigForClosingDetail(audience, currentContent, baseAudienceConfiguration);

			if (audienceConfig != null) {
				// notifyESP does the delivery. The same content object is then stored back on the
				// config for the caller.
				sender.notifyESP(audienceConfig, currentContent);
				config.setAudienceContent(currentContent);
			} else {
				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					log.fatal(String
							.format("Audience alert tracking::Thread ID "
									+ Thread.currentThread().getId()
									+ "::No valid audience configuration available for audience id [%d] content id [%d] Hence no retry.",
									Long.valueOf(audience.getId()), Long.valueOf(currentContent.getId())));
				}
				config.getAudienceContent().setEligibleForRetry(false);
			}
		} else {
			config.getAudienceContent().setEligibleForRetry(false);
			if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
				log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Either current content is null or last content is null Current : [%s] Last : [%s]",
						currentContent, lastContent);
			}
			config.getAudienceContent().setMessageStatus(AudienceStatusEnum.AUDIENCE_CONTENT_NULL);
			return config;
		}
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::End sendNotificationand audience content id is " + config.getAudienceContent().getId());
		}
		return config;
	}

	/**
	 * Returns null for every input after a fatal log entry.
	 */
	@Override
	public AudienceNotifierConfig assignToAudienceAndNotify(AudienceNotifierConfig config) throws FeedServiceException {
		log.fatal("ClosingsNotifierImpl.assignToAudienceAndNotify is unimplemented.");
        return null;
	}
}
