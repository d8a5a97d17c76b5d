package com.calrerix.feeds.jobs.dto;

import java.util.List;

/**
 * Root object of a typed (non-generic) feed document, unmarshalled through the feed's mapping: the
 * stories of a news or weather feed, or the closings of a closings feed.
 */
public class InBoundWireFeedDTO {

	private List<FeedStoryDTO> feedStories;
	private List<ClosingDetailDTO> closingDetails;

	public List<FeedStoryDTO> getFeedStories() {
		return feedStories;
	}

	public void setFeedStories(List<FeedStoryDTO> feedStories) {
		this.feedStories = feedStories;
	}

	public List<ClosingDetailDTO> getClosingDetails() {
		return closingDetails;
	}

	public void setClosingDetails(List<ClosingDetailDTO> closingDetails) {
		this.closingDetails = closingDetails;
	}
}
