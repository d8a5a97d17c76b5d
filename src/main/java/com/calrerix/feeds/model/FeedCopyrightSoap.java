package com.calrerix.feeds.model;

import java.io.Serializable;

/**
 * This class is used by SOAP remote services, specifically {@link com.calrerix.feeds.service.http.FeedCopyrightServiceSoap}.
 *
 * @see com.calrerix.feeds.service.http.FeedCopyrightServiceSoap
 */
public class FeedCopyrightSoap implements Serializable {

	/**
	 * Leaves every field at 0 until its setter runs.
	 */
	public FeedCopyrightSoap() {
	}

	public long getFeedId() {
		return _feedId;
	}

	public void setFeedId(long feedId) {
		_feedId = feedId;
	}

	public long getGroupId() {
		return _groupId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public long getStoryCopyrightId() {
		return _storyCopyrightId;
	}

	public void setStoryCopyrightId(long storyCopyrightId) {
		_storyCopyrightId = storyCopyrightId;
	}

	private long _feedId;
	private long _groupId;
	private long _storyCopyrightId;

}
