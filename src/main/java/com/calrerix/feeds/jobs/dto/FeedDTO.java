package com.calrerix.feeds.jobs.dto;

import com.calrerix.common.util.DateUtil;
import com.calrerix.feeds.enums.AuthenticationTypeEnum;
import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.enums.FeedFormatTypeEnum;
import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.enums.TransportProtocolTypeEnum;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Objects;

/**
 * Data carrier for one feed's configuration and fetch state. Setters store the reference they are
 * given, so a Calendar changed by the caller after being set changes this DTO too.
 */
public class FeedDTO implements Serializable, Cloneable {

	/**
	 * Changing this value makes FeedDTO instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8511532750623151144L;

	private Long		feedId;
	private String		feedName;
	private String		feedDesc;

	private String		feedURL;
	private Long		feedCreatedBy;
	private Calendar	feedCreatedDate;

	private Long		feedModifiedBy;
	private Calendar	feedModifiedDate;

	private Long		feedCopyrightId;

	/**
	 * These Boolean wrappers, like storyEditable below, are null until set, and unboxing one that
	 * was never set throws NullPointerException.
	 */
	private Boolean		autoPublish;
	private Boolean		autoGeoCode;

	private Long		expirationDays;
	private Long		archiveDays;

	private Long		feedDefaultCategoryId;

	private Boolean		storyEditable;

	private String		feedLoginURL;
	private String		feedLoginUser;
	private String		feedLoginPassword;

	private String		feedMapping;

	private Calendar	feedLastRequestTime;

	private StatusTypeEnum									status;
	private FeedContentTypeEnum								contentType;
	private FeedFormatTypeEnum								feedFormat;

	private TransportProtocolTypeEnum feedProtocol;
	private AuthenticationTypeEnum authenticationType;
	private Long feedProviderId;

	private String feedLastExtStoryId;
	private Calendar feedLastUpdatedTime;
	private Long feedNbRows;

	private String feedRule;

	private String feedRuleSerializedKnowledge;

	private String archiveDir;

	private String fileFilters;

	/**
	 * A primitive, so unlike the Boolean flags it is never null and starts false on every new
	 * instance.
	 */
	private boolean needUpdate = false;

	public boolean isNeedUpdate() {
		return needUpdate;
	}

	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}

	/**
	 * @return the feedName
	 */
	public String getFeedName() {
		return feedName;
	}

	/**
	 * @param feedName the feedName to set
	 */
	public void setFeedName(String feedName) {
		this.feedName = feedName;
	}

	/**
	 * @return the feedDesc
	 */
	public String getFeedDesc() {
		return feedDesc;
	}

	/**
	 * @param feedDesc the feedDesc to set
	 */
	public void setFeedDesc(String feedDesc) {
		this.feedDesc = feedDesc;
	}

	/**
	 * @return the feedURL
	 */
	public String getFeedURL() {
		return feedURL;
	}

	/**
	 * @param feedURL the feedURL to set
	 */
	public void setFeedURL(String feedURL) {
		this.feedURL = feedURL;
	}

	/**
	 * @return the feedCreatedBy
	 */
	public Long getFeedCreatedBy() {
		return feedCreatedBy;
	}

	/**
	 * @param feedCreatedBy the feedCreatedBy to set
	 */
	public void setFeedCreatedBy(Long feedCreatedBy) {
		this.feedCreatedBy = feedCreatedBy;
	}

	/**
	 * @return the feedCreatedDate
	 */
	public Calendar getFeedCreatedDate() {
		return feedCreatedDate;
	}

	/**
	 * @param feedCreatedDate the feedCreatedDate to set
	 */
	public void setFeedCreatedDate(Calendar feedCreatedDate) {
		this.feedCreatedDate = feedCreatedDate;
	}

	/**
	 * @return the feedModifiedBy
	 */
	public Long getFeedModifiedBy() {
		return feedModifiedBy;
	}

	/**
	 * @param feedModifiedBy the feedModifiedBy to set
	 */
	public void setFeedModifiedBy(Long feedModifiedBy) {
		this.feedModifiedBy = feedModifiedBy;
	}

	/**
	 * @return the feedModifiedDate
	 */
	public Calendar getFeedModifiedDate() {
		return feedModifiedDate;
	}

	/**
	 * @param feedModifiedDate the feedModifiedDate to set
	 */
	public void setFeedModifiedDate(Calendar feedModifiedDate) {
		this.feedModifiedDate = feedModifiedDate;
	}

	/**
	 * @return the feedCopyrightId
	 */
	public Long getFeedCopyrightId() {
		return feedCopyrightId;
	}

	/**
	 * @param feedCopyrightId the feedCopyrightId to set
	 */
	public void setFeedCopyrightId(Long feedCopyrightId) {
		this.feedCopyrightId = feedCopyrightId;
	}

	/**
	 * @return the autoPublish
	 */
	public Boolean getAutoPublish() {
		return autoPublish;
	}

	/**
	 * @param autoPublish the autoPublish to set
	 */
	public void setAutoPublish(Boolean autoPublish) {
		this.autoPublish = autoPublish;
	}

	/**
	 * @return the autoGeoCode
	 */
	public Boolean getAutoGeoCode() {
		return autoGeoCode;
	}

	/**
	 * @param autoGeoCode the autoGeoCode to set
	 */
	public void setAutoGeoCode(Boolean autoGeoCode) {
		this.autoGeoCode = autoGeoCode;
	}

	/**
	 * @return the expirationDays
	 */
	public Long getExpirationDays() {
		return expirationDays;
	}

	/**
	 * @param expirationDays the expirationDays to set
	 */
	public void setExpirationDays(Long expirationDays) {
		this.expirationDays = expirationDays;
	}

	/**
	 * @return the archiveDays
	 */
	public Long getArchiveDays() {
		return archiveDays;
	}

	/**
	 * @param archiveDays the archiveDays to set
	 */
	public void setArchiveDays(Long archiveDays) {
		this.archiveDays = archiveDays;
	}

	/**
	 * @return the feedDefaultCategoryId
	 */
	public Long getFeedDefaultCategoryId() {
		return feedDefaultCategoryId;
	}

	/**
	 * @param feedDefaultCategoryId the feedDefaultCategoryId to set
	 */
	public void setFeedDefaultCategoryId(Long feedDefaultCategoryId) {
		this.feedDefaultCategoryId = feedDefaultCategoryId;
	}

	/**
	 * @return the storyEditable
	 */
	public Boolean getStoryEditable() {
		return storyEditable;
	}

	/**
	 * @param storyEditable the storyEditable to set
	 */
	public void setStoryEditable(Boolean storyEditable) {
		this.storyEditable = storyEditable;
	}

	/**
	 * @return the feedLoginURL
	 */
	public String getFeedLoginURL() {
		return feedLoginURL;
	}

	/**
	 * @param feedLoginURL the feedLoginURL to set
	 */
	public void setFeedLoginURL(String feedLoginURL) {
		this.feedLoginURL = feedLoginURL;
	}

	/**
	 * @return the feedLoginUser
	 */
	public String getFeedLoginUser() {
		return feedLoginUser;
	}

	/**
	 * @param feedLoginUser the feedLoginUser to set
	 */
	public void setFeedLoginUser(String feedLoginUser) {
		this.feedLoginUser = feedLoginUser;
	}

	/**
	 * @return the feedLoginPassword
	 */
	public String getFeedLoginPassword() {
		return feedLoginPassword;
	}

	/**
	 * @param feedLoginPassword the feedLoginPassword to set
	 */
	public void setFeedLoginPassword(String feedLoginPassword) {
		this.feedLoginPassword = feedLoginPassword;
	}

	/**
	 * @return the feedMapping
	 */
	public String getFeedMapping() {
		return feedMapping;
	}

	/**
	 * @param feedMapping the feedMapping to set
	 */
	public void setFeedMapping(String feedMapping) {
		this.feedMapping = feedMapping;
	}

	/**
	 * @return the feedLastRequestTime
	 */
	public Calendar getFeedLastRequestTime() {
		return feedLastRequestTime;
	}

	/**
	 * @param feedLastRequestTime the feedLastRequestTime to set
	 */
	public void setFeedLastRequestTime(Calendar feedLastRequestTime) {
		this.feedLastRequestTime = feedLastRequestTime;
	}

	/**
	 * @return the status
	 */
	public StatusTypeEnum getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(StatusTypeEnum status) {
		this.status = status;
	}

	/**
	 * @return the contentType
	 */
	public FeedContentTypeEnum getContentType() {
		return contentType;
	}

	/**
	 * @param contentType the contentType to set
	 */
	public void setContentType(FeedContentTypeEnum contentType) {
		this.contentType = contentType;
	}

	/**
	 * @return the feedFormat
	 */
	public FeedFormatTypeEnum getFeedFormat() {
		return feedFormat;
	}

	/**
	 * @param feedFormat the feedFormat to set
	 */
	public void setFeedFormat(FeedFormatTypeEnum feedFormat) {
		this.feedFormat = feedFormat;
	}

	/**
	 * Gives feedCreatedDate as text in the pattern "yyyy/MM/dd" (four-digit year, two-digit month
	 * and day, slash separated). Returns the empty string, not null, when no date is set.
	 * getFeedCreatedDate returns the Calendar itself.
	 */
	public String getCreatedDate() {
		if (feedCreatedDate != null) {
			return DateUtil.getDate(DateUtil.convertCalendar(feedCreatedDate), "yyyy/MM/dd");
		} else {
			return "";
		}
	}

	/**
	 * Follows the same rule as getCreatedDate, applied to feedModifiedDate: "yyyy/MM/dd" text, or
	 * "" when unset.
	 */
	public String getModifiedDate() {
		if (feedModifiedDate != null) {
			return DateUtil.getDate(DateUtil.convertCalendar(feedModifiedDate), "yyyy/MM/dd");
		} else {
			return "";
		}
	}

	/**
	 * Description: only the ID is compared
	 */
	@Override
	public boolean equals(Object obj) {
		// Only feedId decides equality, so name, URL, dates and every other field are ignored.
		// Objects.equals treats two null ids as equal, so two feeds whose ids were never set
		// compare equal. A null argument or any object that is not a FeedDTO gives false, and
		// instanceof also accepts subclass instances.
		boolean result = false;
		if (obj instanceof FeedDTO) {
			FeedDTO feedDTO = (FeedDTO) obj;

			if (Objects.equals(this.feedId, feedDTO.feedId)) {
				result = true;
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(feedId);
	}

	public AuthenticationTypeEnum getAuthenticationType() {
		return authenticationType;
	}

	public void setAuthenticationType(AuthenticationTypeEnum authenticationType) {
		this.authenticationType = authenticationType;
	}

	public TransportProtocolTypeEnum getFeedProtocol() {
		return feedProtocol;
	}

	public void setFeedProtocol(TransportProtocolTypeEnum feedProtocol) {
		this.feedProtocol = feedProtocol;
	}

	/**
	 * @return the feedLastUpdatedTime
	 */
	public Calendar getFeedLastUpdatedTime() {
		return feedLastUpdatedTime;
	}

	/**
	 * @param feedLastUpdatedTime the feedLastUpdatedTime to set
	 */
	public void setFeedLastUpdatedTime(Calendar feedLastUpdatedTime) {
		this.feedLastUpdatedTime = feedLastUpdatedTime;
	}

	public String getFeedRule() {
		return feedRule;
	}

	public void setFeedRule(String feedRule) {
		this.feedRule = feedRule;
	}

	public Long getFeedNbRows() {
		return feedNbRows;
	}

	public void setFeedNbRows(Long feedNbRows) {
		this.feedNbRows = feedNbRows;
	}

	public String getFeedLastExtStoryId() {
		return feedLastExtStoryId;
	}

	public void setFeedLastExtStoryId(String feedLastExtStoryId) {
		this.feedLastExtStoryId = feedLastExtStoryId;
	}

	/**
	 * This is the value equals compares. It stays null until setFeedId is called.
	 */
	public Long getFeedId() {
		return feedId;
	}

	public void setFeedId(Long feedId) {
		this.feedId = feedId;
	}

	public Long getFeedProviderId() {
		return feedProviderId;
	}

	public void setFeedProviderId(Long feedProviderId) {
		this.feedProviderId = feedProviderId;
	}

	public String getFeedRuleSerializedKnowledge() {
		return feedRuleSerializedKnowledge;
	}

	public void setFeedRuleSerializedKnowledge(String feedRuleSerializedKnowledge) {
		this.feedRuleSerializedKnowledge = feedRuleSerializedKnowledge;
	}

	
	public String getArchiveDir() {
		return archiveDir;
	}

	public void setArchiveDir(String archiveDir) {
		this.archiveDir = archiveDir;
	}

	public String getFileFilters() {
		return fileFilters;
	}

	public void setFileFilters(String fileFilters) {
		this.fileFilters = fileFilters;
	}

	
}
