package com.calrerix.feeds.jobs.dto;

import java.util.List;

/**
 * One story of a typed (non-generic) feed, as unmarshalled through the feed's mapping: its
 * external id, headline, body, categories, images and, in a weather feed, its alert; once saved,
 * the id and article id of its journal article.
 */
public class FeedStoryDTO {

	private Long id;
	private String storyArticleId;
	private String externalStoryId;
	private long feedId;
	private String headline;
	private String body;
	private List<String> catCollection;
	private List<ImageDTO> images;
	private WeatherAlertDTO weatherAlertDTO;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getStoryArticleId() {
		return storyArticleId;
	}

	public void setStoryArticleId(String storyArticleId) {
		this.storyArticleId = storyArticleId;
	}

	public String getExternalStoryId() {
		return externalStoryId;
	}

	public void setExternalStoryId(String externalStoryId) {
		this.externalStoryId = externalStoryId;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public List<String> getCatCollection() {
		return catCollection;
	}

	public void setCatCollection(List<String> catCollection) {
		this.catCollection = catCollection;
	}

	public List<ImageDTO> getImages() {
		return images;
	}

	public void setImages(List<ImageDTO> images) {
		this.images = images;
	}

	public WeatherAlertDTO getWeatherAlertDTO() {
		return weatherAlertDTO;
	}

	public void setWeatherAlertDTO(WeatherAlertDTO weatherAlertDTO) {
		this.weatherAlertDTO = weatherAlertDTO;
	}
}
