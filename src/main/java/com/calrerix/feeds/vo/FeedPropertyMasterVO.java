/*
 * Wraps a list of FeedPropertyVO entries; the same list reference is stored and returned, without
 * copying.
 */
package com.calrerix.feeds.vo;

import java.util.List;

public class FeedPropertyMasterVO{
	
	private List<FeedPropertyVO> feedProperties;

	public List<FeedPropertyVO> getFeedProperties() {
		return feedProperties;
	}

	public void setFeedProperties(List<FeedPropertyVO> feedProperties) {
		this.feedProperties = feedProperties;
	}
}
