/*
 * Groups a FeedProvider with its feeds, held both as Feed model objects and as FeedVO views. The
 * two lists are set separately, and nothing keeps them in step.
 */
package com.calrerix.feeds.vo;

import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;

import java.util.List;

public class FeedProviderVO {

	private FeedProvider feedProvider;
	private List<Feed> feeds;
	private List<FeedVO> feedVOs;
	
	
	public FeedProvider getFeedProvider() {
		return feedProvider;
	}
	public void setFeedProvider(FeedProvider feedProvider) {
		this.feedProvider = feedProvider;
	}
	public List<Feed> getFeeds() {
		return feeds;
	}
	public void setFeeds(List<Feed> feeds) {
		this.feeds = feeds;
	}
	public List<FeedVO> getFeedVOs() {
		return feedVOs;
	}
	public void setFeedVOs(List<FeedVO> feedVOs) {
		this.feedVOs = feedVOs;
	}
	
	
}
