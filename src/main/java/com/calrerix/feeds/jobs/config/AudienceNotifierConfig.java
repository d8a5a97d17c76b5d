/*
 * Serializable holder of everything needed to notify an audience about one page or component. It
 * carries site, page, component and closing-detail identifiers, the audience provider, a
 * state-to-county map, per-key alert types, a retry count, and the content, closing-detail or
 * weather-alert payload. It links back to the InBoundFeedConfiguration that references it through
 * audienceConfig. Callers populate it through setters, and it has no behavior of its own.
 */
package com.calrerix.feeds.jobs.config;

import com.calrerix.feeds.enums.AlertTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.jobs.dto.WeatherAlertMessageDTO;
import com.liferay.portal.model.Group;
import com.liferay.portlet.journal.model.JournalArticle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AudienceNotifierConfig implements Serializable {

	/**
	 * The fixed version id must stay the same for earlier serialized instances to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private long audienceCompId;
	private long pageId;
	/**
	 * This field and the component field hold Liferay model objects, which are serialized together
	 * with this holder.
	 */
	private Group group;
	private String pageType;
	private JournalArticle component;
	private long closingDetailId;
	private long componentId;
	private long siteId;
	/**
	 * weatherAlertsEnabled defaults to false. Like the next four fields, it has package
	 * visibility, so classes in this package can read it without the accessor.
	 */
	boolean weatherAlertsEnabled;
	/**
	 * The provider and the maps below stay null until they are set, so readers must handle null.
	 */
	AudienceProviderEnum audienceProvider = null;
	Map<String, String> audienceStateCountyMap = null;
	/**
	 * This is a back-reference to the feed configuration. That configuration's audienceConfig can
	 * point here, which forms a cycle that serialization preserves.
	 */
	InBoundFeedConfiguration inboundFeedConfig = null;
	/**
	 * The map is keyed by a Long, and each entry lists the alert types enabled under that key.
	 */
	Map<Long, List<AlertTypeEnum>> siteAlertTypeMap = null;
	
	private AudienceContentDTO audienceContent;
	private ClosingDetailDTO closingDetail;
	private WeatherAlertMessageDTO weatherAlert;
	/**
	 * The retry count is an Integer, so null (never set) is distinct from zero, and callers
	 * unboxing it must set it first.
	 */
	private Integer retryCount;
	
	public long getAudienceCompId() {
		return audienceCompId;
	}

	public void setAudienceCompId(long audienceCompId) {
		this.audienceCompId = audienceCompId;
	}

	public long getPageId() {
		return pageId;
	}

	public void setPageId(long pageId) {
		this.pageId = pageId;
	}

	public Group getGroup() {
		return group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public JournalArticle getComponent() {
		return component;
	}

	public void setComponent(JournalArticle component) {
		this.component = component;
	}

	public long getClosingDetailId() {
		return closingDetailId;
	}

	public void setClosingDetailId(long closingDetailId) {
		this.closingDetailId = closingDetailId;
	}

	/**
	 * The getter uses the get prefix rather than is, so property-introspection tools see the
	 * property as weatherAlertsEnabled.
	 */
	public boolean getWeatherAlertsEnabled() {
		return weatherAlertsEnabled;
	}

	public void setWeatherAlertsEnabled(boolean weatherAlertsEnabled) {
		this.weatherAlertsEnabled = weatherAlertsEnabled;
	}

	public AudienceProviderEnum getAudienceProvider() {
		return audienceProvider;
	}

	public void setAudienceProvider(AudienceProviderEnum audienceProvider) {
		this.audienceProvider = audienceProvider;
	}

	public Map<String, String> getAudienceStateCountyMap() {
		return audienceStateCountyMap;
	}

	public void setAudienceStateCountyMap(Map<String, String> audienceStateCountyMap) {
		this.audienceStateCountyMap = audienceStateCountyMap;
	}

	public long getComponentId() {
		return componentId;
	}

	public void setComponentId(long componentId) {
		this.componentId = componentId;
	}

	public InBoundFeedConfiguration getInboundFeedConfig() {
		return inboundFeedConfig;
	}

	public void setInboundFeedConfig(InBoundFeedConfiguration inboundFeedConfig) {
		this.inboundFeedConfig = inboundFeedConfig;
	}

	public Map<Long, List<AlertTypeEnum>> getSiteAlertTypeMap() {
		return siteAlertTypeMap;
	}

	public void setSiteAlertTypeMap(Map<Long, List<AlertTypeEnum>> siteAlertTypeMap) {
		this.siteAlertTypeMap = siteAlertTypeMap;
	}

	public long getSiteId() {
		return siteId;
	}

	public void setSiteId(long siteId) {
		this.siteId = siteId;
	}

	public void setRetryCount(Integer retryCount) {
		this.retryCount = retryCount;
	}

	public Integer getRetryCount() {
		return retryCount;
	}

	public AudienceContentDTO getAudienceContent() {
		return audienceContent;
	}

	public void setAudienceContent(AudienceContentDTO audienceContent) {
		this.audienceContent = audienceContent;
	}

	public ClosingDetailDTO getClosingDetail() {
		return closingDetail;
	}

	public void setClosingDetail(ClosingDetailDTO closingDetail) {
		this.closingDetail = closingDetail;
	}

	public WeatherAlertMessageDTO getWeatherAlert() {
		return weatherAlert;
	}

	public void setWeatherAlert(WeatherAlertMessageDTO weatherAlert) {
		this.weatherAlert = weatherAlert;
	}
	
	

}
