package com.calrerix.feeds.jobs.config;

import com.calrerix.feeds.jobs.dto.FeedDTO;
import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.liferay.portal.model.User;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class InBoundFeedConfiguration implements Serializable {

    /**
     * Keeping this id constant keeps earlier serialized instances readable.
     */
    private static final long serialVersionUID = 5323086030723134653L;
    private FeedDTO feed;
    private List<Long> subscribedSites;
    /**
     * The outer key is a Long, and each inner map sends an incoming category string to a list of
     * global category ids.
     */
    private Map<Long, Map<String, List<Long>>> allFeedCategoriesMapping;
    /**
     * A Calendar is mutable, and this holder stores the reference it is given, so changes made
     * elsewhere show up here.
     */
    private Calendar currentDateTime;
    private TransportConfigDTO transportConfigDTO;
    /**
     * Each FeedConfigurationDTO is stored under a Long key, and the builder reads autoPublish and
     * expirationDays from a selected entry.
     */
    private Map<Long, FeedConfigurationDTO> feedConfigurationDTOWithSiteId;
    private long companyId;
    private long globalGroupId;
    /**
     * The feed user must be set before buildBasicImage runs, because that method reads its user id
     * directly.
     */
    private User feedUser;
    /**
     * This can point to an AudienceNotifierConfig whose inboundFeedConfig points back here.
     */
    private AudienceNotifierConfig audienceConfig;
    private String archiveFileName;
    /**
     * archiveFlag is a Boolean and stays null until it is set, unlike the two primitive switches
     * below.
     */
    private Boolean archiveFlag;
    /**
     * Both media archiving and feed-XML logging are on unless they are switched off explicitly.
     */
    private boolean archiveMediaFile = true;
    private boolean logFeedXml = true;

    /**
     * @return the archiveFileName
     */
    public String getArchiveFileName() {
        return archiveFileName;
    }

    /**
     * @param archiveFileName the archiveFileName to set
     */
    public void setArchiveFileName(String archiveFileName) {
        this.archiveFileName = archiveFileName;
    }

    /**
     * @return the archiveFlag
     */
    public Boolean getArchiveFlag() {
        return archiveFlag;
    }

    /**
     * @param archiveFlag the archiveFlag to set
     */
    public void setArchiveFlag(Boolean archiveFlag) {
        this.archiveFlag = archiveFlag;
    }

    public FeedDTO getFeed() {
        return feed;
    }

    public void setFeed(FeedDTO feed) {
        this.feed = feed;
    }

    public List<Long> getSubscribedSites() {
        return subscribedSites;
    }

    public void setSubscribedSites(List<Long> subscribedSites) {
        this.subscribedSites = subscribedSites;
    }

    /**
     * @return the currentDateTime
     */
    public Calendar getCurrentDateTime() {
        return currentDateTime;
    }

    /**
     * @param currentDateTime the currentDateTime to set
     */
    public void setCurrentDateTime(Calendar currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public TransportConfigDTO getTransportConfigDTO() {
        return transportConfigDTO;
    }

    public void setTransportConfigDTO(TransportConfigDTO transportConfigDTO) {
        this.transportConfigDTO = transportConfigDTO;
    }

    public Map<Long, Map<String, List<Long>>> getAllFeedCategoriesMapping() {
        return allFeedCategoriesMapping;
    }

    public void setAllFeedCategoriesMapping(Map<Long, Map<String, List<Long>>> allFeedCategoriesMapping) {
        this.allFeedCategoriesMapping = allFeedCategoriesMapping;
    }

    public Map<Long, FeedConfigurationDTO> getFeedConfigurationDTOWithSiteId() {
        return feedConfigurationDTOWithSiteId;
    }

    public void setFeedConfigurationDTOWithSiteId(Map<Long, FeedConfigurationDTO> feedConfigurationDTOWithSiteId) {
        this.feedConfigurationDTOWithSiteId = feedConfigurationDTOWithSiteId;
    }

    /**
     * This is a static accessor for the serialization id constant, and it does not depend on any
     * instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getGlobalGroupId() {
        return globalGroupId;
    }

    public void setGlobalGroupId(long globalGroupId) {
        this.globalGroupId = globalGroupId;
    }

    public User getFeedUser() {
        return feedUser;
    }

    public void setFeedUser(User feedUser) {
        this.feedUser = feedUser;
    }

    public AudienceNotifierConfig getAudienceConfig() {
        return audienceConfig;
    }

    public void setAudienceConfig(AudienceNotifierConfig audienceConfig) {
        this.audienceConfig = audienceConfig;
    }

    public boolean isLogFeedXml() {
        return logFeedXml;
    }

    public void setLogFeedXml(boolean logFeedXml) {
        this.logFeedXml = logFeedXml;
    }

    public boolean isArchiveMediaFile() {
        return archiveMediaFile;
    }

    public void setArchiveMediaFile(boolean archiveMediaFile) {
        this.archiveMediaFile = archiveMediaFile;
    }
}
