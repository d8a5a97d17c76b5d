/*
 * Mutable bean for one feed format: a numeric id plus name, description, mapping and rule strings,
 * with plain accessors and no checks.
 */
package com.calrerix.feeds.vo;

public class FeedFormatVO {
	
	private long feedFormatId;
	private String feedFormatName;
	private String feedFormatDesc;
	/**
	 * Mapping and rule are plain strings here; FeedSubscriptionDetailVO carries the same two
	 * values plus a format id, each with its own override flag.
	 */
	private String feedMapping;
	private String feedRule;
	
	public String getFeedRule() {
		return feedRule;
	}

	public void setFeedRule(String feedRule) {
		this.feedRule = feedRule;
	}

	public long getFeedFormatId() {
		return feedFormatId;
	}

	public void setFeedFormatId(long feedFormatId) {
		this.feedFormatId = feedFormatId;
	}

	public String getFeedFormatName() {
		return feedFormatName;
	}

	public void setFeedFormatName(String feedFormatName) {
		this.feedFormatName = feedFormatName;
	}

	public String getFeedFormatDesc() {
		return feedFormatDesc;
	}

	public void setFeedFormatDesc(String feedFormatDesc) {
		this.feedFormatDesc = feedFormatDesc;
	}

	public String getFeedMapping() {
		return feedMapping;
	}

	public void setFeedMapping(String feedMapping) {
		this.feedMapping = feedMapping;
	}
}
