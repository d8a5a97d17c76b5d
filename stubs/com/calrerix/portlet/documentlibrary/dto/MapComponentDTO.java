/*
 * Holds one map component's settings and image counters; each Boolean setter stores null as false,
 * and imageUrl, displayMap and endTime have setters but no getters in this stub.
 */
package com.calrerix.portlet.documentlibrary.dto;

import java.util.List;

/**
 * Stand-in for the map component bean of a document library module of the same maker, which is
 * not available here. firstTime marks the first image of a run, endTime its last.
 */
public class MapComponentDTO {

	private Integer componentId;

	private String imageUrl;

	private Long siteId;

	private Long companyId;

	private String articleId;

	private boolean scheduled;

	private boolean cropping;

	private long cropTop;

	private long cropBottom;

	private long cropLeft;

	private long cropRight;

	private boolean resize;

	private long resizeWidth;

	private long resizeHeight;

	private boolean quality;

	private Long qualityPct;

	private boolean looping;

	private Long loopMinutes;

	private boolean existThumbnail;

	private String thumbnailUrl;

	private Long lastImageNumber;

	private Long totalImages;

	private boolean displayMap;

	private boolean supportMultipleSizes;

	private String multipleImageSizes;

	private List<String> relatedLinks;

	private boolean firstTime;

	private boolean endTime;

	public Integer getComponentId() {
		return componentId;
	}

	public void setComponentId(Integer componentId) {
		this.componentId = componentId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public Long getSiteId() {
		return siteId;
	}

	public void setSiteId(Long siteId) {
		this.siteId = siteId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public String getArticleId() {
		return articleId;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public boolean isScheduled() {
		return scheduled;
	}

	public void setScheduled(Boolean scheduled) {
		this.scheduled = Boolean.TRUE.equals(scheduled);
	}

	public boolean isCropping() {
		return cropping;
	}

	public void setCropping(Boolean cropping) {
		this.cropping = Boolean.TRUE.equals(cropping);
	}

	public long getCropTop() {
		return cropTop;
	}

	public void setCropTop(long cropTop) {
		this.cropTop = cropTop;
	}

	public long getCropBottom() {
		return cropBottom;
	}

	public void setCropBottom(long cropBottom) {
		this.cropBottom = cropBottom;
	}

	public long getCropLeft() {
		return cropLeft;
	}

	public void setCropLeft(long cropLeft) {
		this.cropLeft = cropLeft;
	}

	public long getCropRight() {
		return cropRight;
	}

	public void setCropRight(long cropRight) {
		this.cropRight = cropRight;
	}

	public boolean isResize() {
		return resize;
	}

	public void setResize(Boolean resize) {
		this.resize = Boolean.TRUE.equals(resize);
	}

	public long getResizeWidth() {
		return resizeWidth;
	}

	public void setResizeWidth(long resizeWidth) {
		this.resizeWidth = resizeWidth;
	}

	public long getResizeHeight() {
		return resizeHeight;
	}

	public void setResizeHeight(long resizeHeight) {
		this.resizeHeight = resizeHeight;
	}

	public boolean isQuality() {
		return quality;
	}

	public void setQuality(Boolean quality) {
		this.quality = Boolean.TRUE.equals(quality);
	}

	public Long getQualityPct() {
		return qualityPct;
	}

	public void setQualityPct(Long qualityPct) {
		this.qualityPct = qualityPct;
	}

	public boolean isLooping() {
		return looping;
	}

	public void setLooping(Boolean looping) {
		this.looping = Boolean.TRUE.equals(looping);
	}

	public Long getLoopMinutes() {
		return loopMinutes;
	}

	public void setLoopMinutes(long loopMinutes) {
		this.loopMinutes = loopMinutes;
	}

	public boolean isExistThumbnail() {
		return existThumbnail;
	}

	public void setExistThumbnail(Boolean existThumbnail) {
		this.existThumbnail = Boolean.TRUE.equals(existThumbnail);
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public Long getLastImageNumber() {
		return lastImageNumber;
	}

	public void setLastImageNumber(long lastImageNumber) {
		this.lastImageNumber = lastImageNumber;
	}

	public Long getTotalImages() {
		return totalImages;
	}

	public void setTotalImages(long totalImages) {
		this.totalImages = totalImages;
	}

	public void setDisplayMap(Boolean displayMap) {
		this.displayMap = Boolean.TRUE.equals(displayMap);
	}

	public boolean isSupportMultipleSizes() {
		return supportMultipleSizes;
	}

	public void setSupportMultipleSizes(Boolean supportMultipleSizes) {
		this.supportMultipleSizes = Boolean.TRUE.equals(supportMultipleSizes);
	}

	public String getMultipleImageSizes() {
		return multipleImageSizes;
	}

	public void setMultipleImageSizes(String multipleImageSizes) {
		this.multipleImageSizes = multipleImageSizes;
	}

	public List<String> getRelatedLinks() {
		return relatedLinks;
	}

	public void setRelatedLinks(List<String> relatedLinks) {
		this.relatedLinks = relatedLinks;
	}

	public boolean isFirstTime() {
		return firstTime;
	}

	public void setFirstTime(boolean firstTime) {
		this.firstTime = firstTime;
	}

	public void setEndTime(boolean endTime) {
		this.endTime = endTime;
	}

}
