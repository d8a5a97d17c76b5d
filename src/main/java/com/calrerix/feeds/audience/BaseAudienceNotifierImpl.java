/*
 * Shared helpers for notifier implementations: copying a DTO onto an AudienceContent entity,
 * resolving a group's default audience configuration together with the sender it names, formatting
 * a Calendar, and inserting or updating an audience content row. Subclasses call
 * getBaseAudienceConfig before sending and saveAudienceContent afterwards, as
 * AudiencePageNotifierImpl does. Lookup failures in getBaseAudienceConfig become
 * FeedServiceException, while saveAudienceContent logs its failures and returns null instead of
 * throwing.
 */
package com.calrerix.feeds.audience;

import com.calrerix.feeds.audience.dto.AudienceConfiguration;
import com.calrerix.feeds.audience.sender.AudienceSender;
import com.calrerix.feeds.audience.sender.AudienceSenderFactory;
import com.calrerix.feeds.enums.AudienceESPEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.builder.AudienceContentBuilder;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.model.impl.AudienceContentImpl;
import com.calrerix.feeds.service.AudienceContentLocalServiceUtil;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.portlet.journal.model.ExtJournalArticle;
import com.calrerix.portlet.journal.service.ExtJournalArticleLocalServiceUtil;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.Group;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.time.DateFormatUtils;

/**
 * Base class for the implementation of the Audience Notifier class.
 * It will have methods that are shared between the child classes.
 */
public abstract class BaseAudienceNotifierImpl implements AudienceNotifier {

    private static FeedServiceLogger log = FeedServiceLogger.getLogger(BaseAudienceNotifierImpl.class);

    protected static String FAILURE_DATABASE_ERROR = "FAILURE AND ALSO DATABASE ERROR OCURRED";

    /**
     * Populate a AudienceContent instance from AudienceContentDTO.
     * 
     * @param audienceContentDTO
     * @param audienceContent
     */
    protected void transferAudienceContentDTOToEntity(AudienceContentDTO audienceContentDTO, AudienceContent audienceContent) {

        AudienceContentBuilder acBuilder = new AudienceContentBuilder();
        acBuilder.transferAudienceContentDTOToEntity(audienceContentDTO, audienceContent);
    }

    /**
     * Fetch the specified group's default base audience configuration component
     *
     * @param group
     * @return AudienceConfiguration, or null if the group has none
     */
    protected AudienceConfiguration getBaseAudienceConfig(Group group) throws FeedServiceException {

        AudienceConfiguration audienceConfig = null;
        List<ExtJournalArticle> extjrList = null;
        try {
            // Searches the group's company and group for default components of type
            // "AUDIENCE_CONFIGURATION". A SystemException is logged and rethrown as
            // FeedServiceException carrying only the original message.
            extjrList = ExtJournalArticleLocalServiceUtil.findDefaultModuleComponentExtJournalArticles(group.getCompanyId(), group.getGroupId(), "component", "AUDIENCE_CONFIGURATION");
        } catch (SystemException e) {
            log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::No default SSM configuration");
            throw new FeedServiceException(e.getMessage());
        }

        JournalArticle defaultAudienceConfiguration = null;
        // A null or empty list leaves the article null, so the method returns null; when several
        // defaults exist, only the first in list order is used.
        if (CollectionUtils.isNotEmpty(extjrList)) {
            try {
                defaultAudienceConfiguration = JournalArticleLocalServiceUtil.getArticle(extjrList.get(0).getGroupId(), extjrList.get(0)
                        .getArticleId());
            } catch (PortalException e) {
                defaultAudienceConfiguration = null;
                throw new FeedServiceException(e.getMessage());
            } catch (SystemException e) {
                defaultAudienceConfiguration = null;
                throw new FeedServiceException(e.getMessage());
            }
        }
        if (defaultAudienceConfiguration == null) {
            return audienceConfig;
        }

        Map<String, String> data = JournalArticleDataUtil.getJournalDataStringMap(defaultAudienceConfiguration);
        // The "audienceESP" value in the article content selects the sender through
        // AudienceESPEnum and the factory. The sender then builds the configuration from the same
        // article and is attached to it so callers can send through it.
        String audienceSender = JournalArticleDataUtil.getStringFromContentMap(data, "audienceESP");

        AudienceSender sender = AudienceSenderFactory.getSender(AudienceESPEnum.getType(audienceSender));
        audienceConfig = sender.getBaseAudienceConfig(defaultAudienceConfiguration);
        audienceConfig.setAudienceSender(sender);

        return audienceConfig;
    }

    /**
     * Converts a {@link Calendar} to a {@link String} date time.
     *
     * @param date {@link Calendar}
     * @param timeZone "UTC", used for example
     * @param dateFormat e.g. YYYYMMDDHHmmss
     * @return the formatted date, or an empty string if it can't be formatted
     */
    protected String getFormattedDate(Calendar date, String timeZone, String dateFormat) {
        // Returns an empty string both for a null date and when formatting throws a
        // RuntimeException, such as for an invalid pattern. For example, a Calendar at 0 ms with
        // "UTC" and "yyyyMMddHHmmss" yields "19700101000000". An unknown time zone ID falls back
        // to GMT, as TimeZone.getTimeZone does.
        String formattedDate = "";
        if (date != null) {
            try {
                formattedDate = DateFormatUtils.format(date.getTimeInMillis(), dateFormat, TimeZone.getTimeZone(timeZone));
            } catch (RuntimeException e) {
                formattedDate = "";
            }
        }
        return formattedDate;
    }

    /**
     * Insert or update an audience content entity
     * 
     * @param currentContent
     * @return AudienceContent
     */
    protected AudienceContent saveAudienceContent(AudienceContentDTO currentContent) {

        if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
            log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + ":: begin save audience content ");
        }

        AudienceContent audienceContent = null;
        // Only a positive id counts as an existing row; a null DTO or an id of 0 leads straight to
        // an insert.
        if (currentContent != null && currentContent.getId() > 0) {
            try {
                audienceContent = AudienceContentLocalServiceUtil.fetchAudienceContent(currentContent.getId());
            } catch (SystemException e) {
                // A row that can't be fetched, because it is absent or because of a
                // SystemException, is treated as new, so the DTO's id then results in an insert
                // rather than an update.
                audienceContent = null;
                log.fatal("get audience content is error the error message is ", e);
            }
        }

        boolean saveFlag = false;

        if (audienceContent == null) {
            audienceContent = new AudienceContentImpl();
            saveFlag = true;
        }

        AudienceContentBuilder builder = new AudienceContentBuilder();
        // The DTO fields are copied onto the entity in both cases, so an update overwrites the
        // stored values with the DTO's.
        builder.transferAudienceContentDTOToEntity(currentContent, audienceContent);

        if (saveFlag) {
            try {
                audienceContent = AudienceContentLocalServiceUtil.addAudienceContent(audienceContent);
            } catch (SystemException e) {
                // On add or update failure the method returns null after logging, and callers must
                // handle that null.
                audienceContent = null;
                log.fatal("add audience content is error the error message is ", e);
            }
        } else {
            try {
                audienceContent = AudienceContentLocalServiceUtil.updateAudienceContent(audienceContent);
            } catch (SystemException e) {
                audienceContent = null;
                log.fatal("update audience content is error the error message is ", e);
            }
        }

        if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
            log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::end save audience content ");
        }
        return audienceContent;
    }

}
