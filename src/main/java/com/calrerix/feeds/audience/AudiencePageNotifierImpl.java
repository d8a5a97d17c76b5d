/*
 * Sends a breaking-news notification for one journal article page to one audience component and
 * records the outcome. assignToAudienceAndNotify loads the page from the config's page id and
 * accepts only "feed-story" and "story" types. It builds a DTO with the audience, story and site
 * ids, reusing the id of any existing audience content row, then passes it to
 * processPageNotification. That method loads the audience component, requires its
 * breaking_news_status to be "ACTIVE", resolves the group's base configuration and sender,
 * notifies the ESP, and persists the result through the base class. Problems surface as
 * FeedServiceException, and the config passed in is returned as received.
 */
package com.calrerix.feeds.audience;

import com.calrerix.feeds.NoSuchAudienceContentException;
import com.calrerix.feeds.audience.dto.AudienceConfiguration;
import com.calrerix.feeds.audience.sender.AudienceSender;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.config.AudienceNotifierConfig;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.service.AudienceContentLocalServiceUtil;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.model.Group;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AudiencePageNotifierImpl extends BaseAudienceNotifierImpl {

    private static Log log = LogFactoryUtil.getLog(AudiencePageNotifierImpl.class);

    /**
     * Assign a news story to audience, and notify them.
     *
     * @param  config                        COntainer with the audience notifier configuration.
     * @return                               AudienceNotifierConfig
     * @throws                               FeedServiceException
     */
    @Override
    public AudienceNotifierConfig assignToAudienceAndNotify(AudienceNotifierConfig config) throws FeedServiceException {

        if (log.isDebugEnabled()) {
            log.debug("begin : assignToPageAndNotify()");
        }

        // The page id is used directly as the journal article primary key.
        long pageId = config.getPageId();
        JournalArticle page = null;
        try {
            // A page that can't be loaded is logged and raised as a FeedServiceException.
            page = JournalArticleLocalServiceUtil.getArticle(pageId);
        } catch (PortalException e) {
            log.fatal("get the page error the error message is ", e);
            throw new FeedServiceException("Page can't be loaded for page id : " + pageId);
        } catch (SystemException e) {
            log.fatal("get the page error the error message is ", e);
            throw new FeedServiceException("Page can't be loaded for page id : " + pageId);
        }

        final Long audienceCompId = config.getAudienceCompId();
        final Group group = config.getGroup();

        // A null page skips every step below, so the method returns the config without notifying
        // anyone.
        if (page != null) {

            if (!isAllowedForAudienceNotification(page.getType())) {

                FeedServiceException bse = new FeedServiceException("Page type "+ page.getType()+" is not allowed for sending Alert Notification.");
                throw bse;
            }

            // The site id comes from the config's group, so the group must be set on the config
            // before this call.
            AudienceContentDTO currentContent = new AudienceContentDTO();
            currentContent.setAudienceId(audienceCompId);
            currentContent.setStoryId(page.getId());
            currentContent.setSiteId(group.getGroupId());
            currentContent.setAutoMode(false);

            // The lookup is keyed by audience component, site and story. A missing row or a
            // SystemException leaves lastContent null, so saveAudienceContent later inserts a new
            // row; a found row lends its id, so that row is updated instead.
            AudienceContent lastContent = null;
            try {
                lastContent = AudienceContentLocalServiceUtil.getAudienceContentByAudienceAndStoryId(audienceCompId, group.getGroupId(), page.getId());
            } catch (NoSuchAudienceContentException e) {

                if (log.isDebugEnabled()) {
                    log.debug("get the audience content entity is null the audience component id is " + audienceCompId);
                }
            } catch (SystemException e) {
                log.fatal("get the audience contente error the error message is ", e);
            }

            if (lastContent != null) {
                currentContent.setId(lastContent.getId());
            }

            //Returns the notified content, null if no audience configuration
            currentContent = processPageNotification(currentContent, page, group);

            // Null here means either the group has no default audience configuration or the sender
            // produced no breaking-news configuration for this page.
            if (currentContent == null) {
                FeedServiceException bse = new FeedServiceException("Audience Configuration can't be found. ");
                throw bse;
            }

        }

        if (log.isDebugEnabled()) {
            log.debug("end : assignToPageAndNotify()");
        }

        // The same config object is returned; only the DTO built above carries the notification
        // outcome.
        return config;

    }

    /**
     *  Evaluates if the journal article is of type "feed-story" or "story"
     *
     * @param  pageType  a string.
     * @return          boolean
     */
    protected boolean isAllowedForAudienceNotification(String pageType) {

        // Matching is exact and case-sensitive, and a null type gives false.
        boolean result = false;
        if ("feed-story".equals(pageType) || "story".equals(pageType)) {
            result = true;
        }

        return result;
    }

    public AudienceContentDTO processPageNotification(AudienceContentDTO audienceContentDTO, JournalArticle page, Group group) throws FeedServiceException {

        // The incoming DTO is mutated in place and the same reference is returned.
        AudienceContentDTO audienceContentDTOResult = audienceContentDTO;
        JournalArticle audience = null;

        // Any failure to load the audience component is only debug-logged and treated as not
        // found, which leads to the "valid Audience Component ID" exception below.
        try {
            audience = JournalArticleLocalServiceUtil.getArticle(audienceContentDTO.getAudienceId());
        } 
        catch(Exception e){

            if (log.isDebugEnabled()) {
                log.debug("Error occurred while getting the AudienceComponent for id : " + audienceContentDTO.getAudienceId(), e);
            }
        } 

        // Only the exact value ACTIVE allows a send; any other value, including an empty one,
        // falls to the final else and throws.
        String status = "";
        if(audience != null){
            Map<String, String> data = JournalArticleDataUtil.getJournalDataStringMap(audience);
            status = JournalArticleDataUtil.getStringFromContentMap(data, "breaking_news_status");
        }

        // audience component not found
        if (audience == null) {
            if (log.isDebugEnabled()) {
                log.debug("Audience Component is null for audience component id :: " + audienceContentDTO.getAudienceId());
            }

            FeedServiceException bse = new FeedServiceException("Please enter valid Audience Component ID. ");
            throw bse;
        }
        else if("ACTIVE".equals(status)) {

            // Get the default audience configuration
            final AudienceConfiguration baseAudienceConfiguration = this.getBaseAudienceConfig(group);
            // Returning null rather than throwing lets the caller report the missing configuration
            // with its own message.
            if (baseAudienceConfiguration == null) {
                return null;
            }
            final AudienceSender sender = baseAudienceConfiguration.getAudienceSender();
            // The sender taken from the base configuration both builds the breaking-news
            // configuration and performs the ESP send, so the ESP named in the group's default
            // configuration decides how delivery happens.
            final AudienceConfiguration audienceConfig = sender.getAudienceConfigurationForBreakingNews(audience, audienceContentDTO, page, group, baseAudienceConfiguration);

            if (audienceConfig == null) {
                return null;
            }
            // The timestamp is taken before the send, so the recorded notified date marks when the
            // attempt began.
            final Date notifiedDate = new Date();
            //send to ESP
            sender.notifyESP(audienceConfig, audienceContentDTO);
            //clear notified date if notification is failure
            if (AudienceStatusEnum.SUCCESS != audienceContentDTO.getMessageStatus()) {
                audienceContentDTO.setNotifiedDate(null);
            }
            // Enter the entry in audience content table
            try {
                // The row is saved whatever the send status, so failed attempts are recorded too.
                // Whether it is inserted or updated depends on the id copied from lastContent
                // earlier.
                final AudienceContent audienceContent = saveAudienceContent(audienceContentDTO);
                if (AudienceStatusEnum.SUCCESS == audienceContentDTO.getMessageStatus()) {
                    // On success the notified date is written in a separate update; a false result
                    // is only logged and does not stop the rest of the block.
                    final boolean updated = AudienceContentLocalServiceUtil.updateNotifiedDate(audienceContent.getId(), notifiedDate);
                    if(!updated) {
                        log.fatal(String.format("Error occurred while updating notified date of audience content [%s]", audienceContentDTO));
                    }
                }
                // retrieve audience content id and set it in audience content DTO
                audienceContentDTO.setId(audienceContent.getId());
                if (AudienceStatusEnum.SUCCESS == audienceContentDTO.getMessageStatus()) {
                    audienceContentDTO.setNotifiedDate(notifiedDate);
                }
                AudienceUtil.updateLogNotification(audienceContentDTO);
            } catch (Exception e) {
                // Errors while recording are logged and swallowed, so a successful send still
                // returns normally even if persisting it failed.
                log.fatal("Error occurred while saving the status 'SUCCESS' in AudienceNotificationLog for AudienceContent id : " + audienceContentDTO.getComponentId() + " : Audience ID : " + audienceContentDTO.getAudienceId(), e);
            }

            // This check runs after persistence, so a failed send is stored first and then raised,
            // with the sender's error messages as the exception text.
            if (AudienceStatusEnum.SUCCESS != audienceContentDTO.getMessageStatus()) {
                FeedServiceException bse = new FeedServiceException(audienceContentDTO.getErrorMessages().toString());
                throw bse;
            }

        } else {

            // The same text is logged and thrown, so the reason appears in the log even when the
            // caller discards the exception.
            log.fatal("Audience Component is either in suspended state or not in saved status.  Hence alert is not being sent for audience component id : " + audienceContentDTO.getAudienceId());
            FeedServiceException bse = new FeedServiceException("Audience Component is either in suspended state or not in saved status.  Hence alert is not being sent for audience component id : " + audienceContentDTO.getAudienceId());
            throw bse;
 
        }

        audienceContentDTOResult = audienceContentDTO;

        return audienceContentDTOResult;
    }

    @Override
    public List<AudienceContentDTO> assignContentToAudience(Object object)
            throws FeedServiceException {
        log.fatal("Unimplemented method  :  AudiencePageNotifier.assignContentToAudience()");
        return null;
    }

    @Override
    public AudienceNotifierConfig sendNotification(AudienceNotifierConfig config)
            throws FeedServiceException {

        log.fatal("Unimplemented method  :  AudiencePageNotifier.sendNotification()");
        return null;
    }
}
