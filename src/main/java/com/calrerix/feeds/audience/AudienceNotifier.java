package com.calrerix.feeds.audience;

import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.config.AudienceNotifierConfig;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;

import java.util.List;

/**
 * Interface to perform the allocation and notification of a given content.
 */

public interface AudienceNotifier {

    /**
     * Assign a content to audiences and send the notifications.
     * @param  content content to be assigned to audiences and sent to notifications to those audiences
     * @return         List of audienceContentDTO.
     * @throws FeedServiceException
     */
    public List<AudienceContentDTO> assignContentToAudience(Object content) throws FeedServiceException;

    /**
     * Performs the notification to audiences
     *
     * @param  config  AudienceNotifierConfig
     * @return         AudienceNotifierConfig
     * @throws         FeedServiceException
     */
    public AudienceNotifierConfig sendNotification(AudienceNotifierConfig config) throws FeedServiceException;
    
    /**
     * Assign a news story to audience, and notify them.
     *
     * @param  config  AudienceNotifierConfig
     * @return         AudienceNotifierConfig
     * @throws         FeedServiceException
     */
    public AudienceNotifierConfig assignToAudienceAndNotify(AudienceNotifierConfig config) throws FeedServiceException;
}
