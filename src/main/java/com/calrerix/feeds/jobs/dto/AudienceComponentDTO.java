/*
 * Serializable holder for one audience and its settings: content type and provider, each kept both
 * as an enum and as a numeric id, a target, the URL, name and reference id, active and auto-mode
 * flags, the last notification and last status ids, a group id, and the list of content items for
 * it. Every accessor reads or writes its field directly, so nothing here keeps the enum and id
 * forms in step, and toString is the only derived output.
 */
package com.calrerix.feeds.jobs.dto;

import com.calrerix.feeds.enums.AudienceContentTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class AudienceComponentDTO implements Serializable {
    /**
     * Kept fixed so serialized forms stay readable when fields are added, since new fields take
     * defaults and dropped ones are ignored; changing a field's type needs a new value.
     */
    private static final long serialVersionUID = 1L;

    private AudienceContentTypeEnum audienceContentType;
    private AudienceProviderEnum audienceProvider;
    private AudienceTargetDTO audienceTarget;
    private String audienceURL;
    private String audienceName;
    private String audienceRefId;
    /**
     * Primitive flags default to false, so a fresh object is inactive and not in auto mode until
     * set.
     */
    private boolean active;
    private boolean autoMode;
    private Calendar lastNotifiedDate;
    /**
     * Null until set; the setter stores and the getter returns the caller's list itself, so
     * changes made through either reference show up here.
     */
    private List<AudienceContentDTO> listAudienceConent;
    /**
     * Primitive ids default to 0, which can't be told apart from an id that was never set.
     */
    private long lastClosingStatusId;
    private long lastSeverityId;
    private long audienceContentTypeId;
    private long audienceProviderId;
    
    private long groupId;

    public AudienceTargetDTO getAudienceTarget() {
        return audienceTarget;
    }

    public void setAudienceTarget(AudienceTargetDTO audienceTarget) {
        this.audienceTarget = audienceTarget;
    }

    public String getAudienceURL() {
        return audienceURL;
    }

    public void setAudienceURL(String audienceURL) {
        this.audienceURL = audienceURL;
    }

    public String getAudienceName() {
        return audienceName;
    }

    public void setAudienceName(String audienceName) {
        this.audienceName = audienceName;
    }

    public String getAudienceRefId() {
        return audienceRefId;
    }

    public void setAudienceRefId(String audienceRefId) {
        this.audienceRefId = audienceRefId;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getAutoMode() {
        return autoMode;
    }

    public void setAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
    }

    /**
     * The Calendar is shared by reference, so changing the returned object changes this DTO's date
     * too.
     */
    public Calendar getLastNotifiedDate() {
        return lastNotifiedDate;
    }

    public void setLastNotifiedDate(Calendar lastNotifiedDate) {
        this.lastNotifiedDate = lastNotifiedDate;
    }
    
    public long getLastClosingStatusId() {
        return lastClosingStatusId;
    }

    public void setLastClosingStatusId(long lastClosingStatusId) {
        this.lastClosingStatusId = lastClosingStatusId;
    }

    public long getLastSeverityId() {
        return lastSeverityId;
    }

    public void setLastSeverityId(long lastSeverityId) {
        this.lastSeverityId = lastSeverityId;
    }

    /**
     * @return the listAudienceConent
     */
    public List<AudienceContentDTO> getListAudienceConent() {
        return listAudienceConent;
    }

    /**
     * @param listAudienceConent
     *            the listAudienceConent to set
     */
    public void setListAudienceConent(List<AudienceContentDTO> listAudienceConent) {
        this.listAudienceConent = listAudienceConent;
    }

    public AudienceContentTypeEnum getAudienceContentType() {
        return audienceContentType;
    }

    public void setAudienceContentType(AudienceContentTypeEnum audienceContentType) {
        this.audienceContentType = audienceContentType;
    }

    public AudienceProviderEnum getAudienceProvider() {
        return audienceProvider;
    }

    public void setAudienceProvider(AudienceProviderEnum audienceProvider) {
        this.audienceProvider = audienceProvider;
    }

    public long getAudienceContentTypeId() {
        return audienceContentTypeId;
    }

    /**
     * Nothing links this to setAudienceContentType, so a caller that changes one has to set the
     * other itself if both must agree.
     */
    public void setAudienceContentTypeId(long audienceContentTypeId) {
        this.audienceContentTypeId = audienceContentTypeId;
    }

    public long getAudienceProviderId() {
        return audienceProviderId;
    }

    public void setAudienceProviderId(long audienceProviderId) {
        this.audienceProviderId = audienceProviderId;
    }

    @Override
    public String toString() {
        // Prints every content item through its own toString, story bodies included, and leaves
        // out audienceTarget and groupId.
        return "AudienceComponentDTO [audienceContentType=" + audienceContentType + ", audienceProvider=" + audienceProvider + ", audienceURL="
                + audienceURL + ", audienceName=" + audienceName + ", audienceRefId=" + audienceRefId + ", active=" + active + ", autoMode=" + autoMode
                + ", lastNotifiedDate=" + lastNotifiedDate + ", listAudienceConent=" + listAudienceConent + ", lastClosingStatusId=" + lastClosingStatusId
                + ", lastSeverityId=" + lastSeverityId + ", audienceContentTypeId=" + audienceContentTypeId + ", audienceProviderId=" + audienceProviderId
                + "]";
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

}
