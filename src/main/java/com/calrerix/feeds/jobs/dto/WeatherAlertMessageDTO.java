/*
 * Holds one weather alert prepared as a story message: alert type name, audience provider id, site
 * id, story body, effective and expiry dates, target areas, related content and external story and
 * article ids. Times are java.util.Date here, not Calendar as in WeatherAlertDTO. Numeric and
 * boolean fields are primitives that default to 0 and false, while the lists and strings start
 * null. The type is a serializable holder with no equality of its own.
 */
package com.calrerix.feeds.jobs.dto;

import com.calrerix.wdt.model.WeatherAlertTargetAreas;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class WeatherAlertMessageDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private long id;
	private boolean autoMode;
	private String alertTypeName;
	private long audienceProviderId;
	private String storyBody;
	private Date effectiveDate;
	private Date expiryDate;
	private long siteId;
	/**
	 * These two lists have no access modifier, so code in the same package can reach them
	 * directly, and both stay null until set.
	 */
	List<WeatherAlertTargetAreas> targetAreas;
	List<AudienceContentDTO> relatedContent;
	private String extStoryId;
	private String storyArticleId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public boolean isAutoMode() {
		return autoMode;
	}

	public void setAutoMode(boolean autoMode) {
		this.autoMode = autoMode;
	}

	public long getAudienceProviderId() {
		return audienceProviderId;
	}

	public void setAudienceProviderId(long audienceProviderId) {
		this.audienceProviderId = audienceProviderId;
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

	public Date getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getAlertTypeName() {
		return alertTypeName;
	}

	public void setAlertTypeName(String alertTypeName) {
		this.alertTypeName = alertTypeName;
	}

	public List<AudienceContentDTO> getRelatedContent() {
		return relatedContent;
	}

	public void setRelatedContent(List<AudienceContentDTO> relatedContent) {
		this.relatedContent = relatedContent;
	}

	/**
	 * Leaves out storyBody, siteId, relatedContent and extStoryId, which keeps long story text out
	 * of the string. storyArticleId is printed second, right after id.
	 */
	@Override
	public String toString() {
		return "WeatherAlertMessageDTO [id=" + id + ", storyArticleId=" + storyArticleId + ", autoMode=" + autoMode + ", alertTypeName="
				+ alertTypeName + ", audienceProviderId=" + audienceProviderId + ", effectiveDate=" + effectiveDate + ", expiryDate="
				+ expiryDate + ", targetAreas=" + targetAreas + "]";
	}

	public List<WeatherAlertTargetAreas> getTargetAreas() {
		return targetAreas;
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setTargetAreas(List<WeatherAlertTargetAreas> targetAreas) {
		this.targetAreas = targetAreas;
	}

	public long getSiteId() {
		return siteId;
	}

	public void setSiteId(long siteId) {
		this.siteId = siteId;
	}

	public String getExtStoryId() {
		return extStoryId;
	}

	public void setExtStoryId(String extStoryId) {
		this.extStoryId = extStoryId;
	}

	public String getStoryArticleId() {
		return storyArticleId;
	}

	public void setStoryArticleId(String storyArticleId) {
		this.storyArticleId = storyArticleId;
	}

}
