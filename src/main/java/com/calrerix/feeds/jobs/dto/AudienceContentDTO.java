/*
 * Serializable record of one content item being sent to an audience: ids tying it to the audience,
 * component, story, site and closing detail, the story text and validity dates, the alert type and
 * nested story or closing data, and the bookkeeping of a send attempt such as request and response
 * times, status, error text and retry state. Fields are read and written straight through
 * accessors, except errorMessages, which has no setter and is filled by appending to the builder
 * its getter returns.
 */
package com.calrerix.feeds.jobs.dto;

import com.calrerix.feeds.enums.AlertTypeEnum;
import com.calrerix.feeds.enums.AudienceStatusEnum;

import java.io.Serializable;
import java.util.Date;

public class AudienceContentDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primitive ids start at 0 rather than null, so an id that was never set reads as 0.
     */
    private long id;
    private long audienceId;
    private long closingDetailId;
    private long componentId;
    private long componentTypeId;
    private long storyId;
    private long siteId;
    private long closingStatusCode;
    private boolean autoMode;
    private long nwsSeverityTypeId;
    private String storyBody;
    /**
     * Dates are stored and returned by reference; mutating a returned Date changes this object as
     * well.
     */
    private Date effectiveDate;
    private Date expiryDate;
    private Date notifiedDate;
    private AlertTypeEnum weatherAlertType;
    private String stateCountyCode;
    private String extStoryId;
    /**
     * Nested DTOs stay null until set; nothing here fills them from the matching id fields such as
     * closingDetailId.
     */
    private WeatherAlertStoryDTO weatherAlertStory;
    private ClosingDetailDTO closingDetail;
    private Date ssmRequestTime;
    private Date ssmResponseTime;
    /**
     * Created with the object and never replaced, so it is never null and text appended by one
     * caller stays for every later reader.
     */
    private StringBuilder errorMessages = new StringBuilder();
    private AudienceStatusEnum messageStatus;
    /**
     * Starts at 0 and changes only through setRetryCount; nothing in this class counts attempts.
     */
    private int retryCount;
    /**
     * Starts true, so a new item counts as retryable until a caller clears it.
     */
    private boolean eligibleForRetry = true;
    /**
     * Explicitly false, the same as the default; only setContentChanged turns it on.
     */
    private boolean contentChanged = false;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClosingDetailId() {
        return closingDetailId;
    }

    public void setClosingDetailId(long closingDetailId) {
        this.closingDetailId = closingDetailId;
    }

    public long getComponentId() {
        return componentId;
    }

    public void setComponentId(long componentId) {
        this.componentId = componentId;
    }

    public long getComponentTypeId() {
        return componentTypeId;
    }

    public void setComponentTypeId(long componentTypeId) {
        this.componentTypeId = componentTypeId;
    }

    public long getSiteId() {
        return siteId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public long getClosingStatusCode() {
        return closingStatusCode;
    }

    public void setClosingStatusCode(long closingStatusCode) {
        this.closingStatusCode = closingStatusCode;
    }

    public boolean getAutoMode() {
        return autoMode;
    }

    public void setAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
    }

    public long getNwsSeverityTypeId() {
        return nwsSeverityTypeId;
    }

    public void setNwsSeverityTypeId(long nwsSeverityTypeId) {
        this.nwsSeverityTypeId = nwsSeverityTypeId;
    }

    public String getStoryBody() {
        return storyBody;
    }

    public void setStoryBody(String storyBody) {
        this.storyBody = storyBody;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * No check that expiry falls after the effective date; any pair is accepted.
     */
    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public ClosingDetailDTO getClosingDetail() {
        return closingDetail;
    }

    public void setClosingDetail(ClosingDetailDTO closingDetail) {
        this.closingDetail = closingDetail;
    }

    public Date getNotifiedDate() {
        return notifiedDate;
    }

    public void setNotifiedDate(Date notifiedDate) {
        this.notifiedDate = notifiedDate;
    }

    /**
     * Returns the live builder, not a copy; append to it to record an error, since there is no
     * setter.
     */
    public StringBuilder getErrorMessages() {
        return errorMessages;
    }

    public AudienceStatusEnum getMessageStatus() {
        return messageStatus;
    }

    /**
     * Stored as given, null included; messageStatus stays null until this is called.
     */
    public void setMessageStatus(AudienceStatusEnum msgStatus) {
        this.messageStatus = msgStatus;
    }

    /**
     * @return the ssmResponseTime
     */
    public Date getSsmResponseTime() {
        return ssmResponseTime;
    }

    /**
     * @param ssmResponseTime
     *            the ssmResponseTime to set
     */
    public void setSsmResponseTime(Date ssmResponseTime) {
        this.ssmResponseTime = ssmResponseTime;
    }

    public AlertTypeEnum getWeatherAlertType() {
        return weatherAlertType;
    }

    public void setWeatherAlertType(AlertTypeEnum weatherAlertType) {
        this.weatherAlertType = weatherAlertType;
    }

    public boolean isEligibleForRetry() {
        return eligibleForRetry;
    }

    public void setEligibleForRetry(boolean eligibleForRetry) {
        this.eligibleForRetry = eligibleForRetry;
    }

    public boolean isContentChanged() {
        return contentChanged;
    }

    public void setContentChanged(boolean contentChanged) {
        this.contentChanged = contentChanged;
    }

    /**
     * @return the ssmRequestTime
     */
    public Date getSsmRequestTime() {
        return ssmRequestTime;
    }

    /**
     * @param ssmRequestTime
     *            the ssmRequestTime to set
     */
    public void setSsmRequestTime(Date ssmRequestTime) {
        this.ssmRequestTime = ssmRequestTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Plain string, null until set; no format is checked here.
     */
    public String getStateCountyCode() {
        return stateCountyCode;
    }

    public void setStateCountyCode(String stateCountyCode) {
        this.stateCountyCode = stateCountyCode;
    }

    @Override
    public String toString() {
        // Prints messageStatus under the label messageSuccess and leaves out audienceId,
        // extStoryId, stateCountyCode, retryCount and the nested story and closing objects;
        // storyBody is printed whole.
        return "AudienceContentDTO [id=" + id + ", closingDetailId=" + closingDetailId + ", componentId=" + componentId + ", componentTypeId="
                + componentTypeId + ", storyId=" + storyId + ", siteId=" + siteId + ", closingStatusCode=" + closingStatusCode + ", autoMode=" + autoMode
                + ", nwsSeverityTypeId=" + nwsSeverityTypeId + ", storyBody=" + storyBody + ", effectiveDate=" + effectiveDate + ", expiryDate=" + expiryDate
                + ", notifiedDate=" + notifiedDate + ", weatherAlertType=" + weatherAlertType + ", ssmRequestTime=" + ssmRequestTime + ", ssmResponseTime="
                + ssmResponseTime + ", errorMessages=" + errorMessages + ", messageSuccess=" + messageStatus + ", eligibleForRetry=" + eligibleForRetry
                + ", contentChanged=" + contentChanged + "]";
    }

    public long getAudienceId() {
        return audienceId;
    }

    public void setAudienceId(long audienceId) {
        this.audienceId = audienceId;
    }

    public long getStoryId() {
        return storyId;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    /**
     * Kept apart from the numeric storyId; neither is derived from the other.
     */
    public String getExtStoryId() {
        return extStoryId;
    }

    public void setExtStoryId(String extStoryId) {
        this.extStoryId = extStoryId;
    }

    public WeatherAlertStoryDTO getWeatherAlertStory() {
        return weatherAlertStory;
    }

    public void setWeatherAlertStory(WeatherAlertStoryDTO weatherAlertStory) {
        this.weatherAlertStory = weatherAlertStory;
    }
}
