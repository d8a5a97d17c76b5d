/*
 * Plain bean holding the site, the provider's id and name, the feed's id, name and status id, a
 * category count and a subscription flag. It has no logic beyond getters and setters. Every id
 * defaults to 0, the names to null and the flag to false until set.
 */
package com.calrerix.feeds.vo;

/**
 * One feed of a provider as the subscription screens list it, with whether the site subscribes
 * to it and, for inbound feeds, how many feed categories it has.
 */
public class FeedSubscriptionVO {

	private long siteId;
	private long feedProviderId;
	private String feedProviderName;
	private long feedId;
	private String feedName;
	private long feedStatusId;
	/**
	 * A count rather than a list of categories; it reads 0 both when nothing was set and when
	 * there are no categories.
	 */
	private int categories;
	/**
	 * Defaults to false, so a feed reads as unsubscribed unless this is set explicitly.
	 */
	private boolean subscribed;

	public long getSiteId() {
		return siteId;
	}

	public void setSiteId(long siteId) {
		this.siteId = siteId;
	}

	public long getFeedProviderId() {
		return feedProviderId;
	}

	public void setFeedProviderId(long feedProviderId) {
		this.feedProviderId = feedProviderId;
	}

	public String getFeedProviderName() {
		return feedProviderName;
	}

	public void setFeedProviderName(String feedProviderName) {
		this.feedProviderName = feedProviderName;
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

	public long getFeedStatusId() {
		return feedStatusId;
	}

	public void setFeedStatusId(long feedStatusId) {
		this.feedStatusId = feedStatusId;
	}

	public int getCategories() {
		return categories;
	}

	public void setCategories(int categories) {
		this.categories = categories;
	}

	public boolean isSubscribed() {
		return subscribed;
	}

	public void setSubscribed(boolean subscribed) {
		this.subscribed = subscribed;
	}
}
