/*
 * Groups a provider's id and name with its schedule details. The list is stored and returned as
 * the same reference, null until set, so the caller and this object share one list.
 */
package com.calrerix.feeds.vo;

import java.util.List;

/**
 * A provider's schedule as the schedule screen lists it: one detail per scheduled feed.
 */
public class ScheduleVO {

	private long feedProviderId;
	private String feedProviderName;
	private List<ScheduleDetailVO> scheduleDetails;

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

	public List<ScheduleDetailVO> getScheduleDetails() {
		return scheduleDetails;
	}

	public void setScheduleDetails(List<ScheduleDetailVO> scheduleDetails) {
		this.scheduleDetails = scheduleDetails;
	}
}
