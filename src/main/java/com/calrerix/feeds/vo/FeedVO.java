/*
 * Flat view of one feed: its id, name, URL, status id, a category count, content types, format
 * data and a provider id, with plain accessors and no logic.
 */
package com.calrerix.feeds.vo;

import com.calrerix.feeds.model.FeedContentType;

import java.util.List;

public class FeedVO {
	private long feedId;
	private String feedName;
	private String feedURL;
	private long feedStatusId;
	/**
	 * The count is set from outside; nothing here derives it from the other fields.
	 */
	private long categoryCount;
	/**
	 * Format data is held as one string, not as a list of FeedFormatVO, and nothing here builds or
	 * parses it.
	 */
	private String strFeedFormatVOs;
	private List<FeedContentType> feedContentTypes;
	/**
	 * Links to the provider by id only, whereas FeedProviderVO holds the provider object itself.
	 */
	private long feedProviderId;
	
	public String getStrFeedFormatVOs() {
		return strFeedFormatVOs;
	}

	public void setStrFeedFormatVOs(String strFeedFormatVOs) {
		this.strFeedFormatVOs = strFeedFormatVOs;
	}

	public long getFeedProviderId() {
		return feedProviderId;
	}

	public void setFeedProviderId(long feedProviderId) {
		this.feedProviderId = feedProviderId;
	}

	public List<FeedContentType> getFeedContentTypes() {
		return feedContentTypes;
	}

	public void setFeedContentTypes(List<FeedContentType> feedContentTypes) {
		this.feedContentTypes = feedContentTypes;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public String getFeedName() {
		return feedName;
	}

	public void setFeedName(String feedName) {
		this.feedName = feedName;
	}

	public String getFeedURL() {
		return feedURL;
	}

	public void setFeedURL(String feedURL) {
		this.feedURL = feedURL;
	}

	public long getFeedStatusId() {
		return feedStatusId;
	}

	public void setFeedStatusId(long feedStatusId) {
		this.feedStatusId = feedStatusId;
	}

	public long getCategoryCount() {
		return categoryCount;
	}

	public void setCategoryCount(long categoryCount) {
		this.categoryCount = categoryCount;
	}
}
