/*
 * Identifies one subscription detail row by the pair feedId and feedSubscriptionId, and orders,
 * compares, hashes and prints keys on that pair. Both fields are primitive longs, so no method
 * here depends on a field being set, and a key built with the no-argument constructor holds (0,
 * 0). The fields are public and settable, so a key used in a hashed collection should stay
 * unchanged while it is there.
 */
package com.calrerix.feeds.service.persistence;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

/**
 * The primary key of the FeedSubscriptionDetail service: feedId, feedSubscriptionId.
 */
public class FeedSubscriptionDetailPK implements Comparable<FeedSubscriptionDetailPK>, Serializable {

	public long feedId;
	public long feedSubscriptionId;

	public FeedSubscriptionDetailPK() {
	}

	public FeedSubscriptionDetailPK(long feedId, long feedSubscriptionId) {
		this.feedId = feedId;
		this.feedSubscriptionId = feedSubscriptionId;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public long getFeedSubscriptionId() {
		return feedSubscriptionId;
	}

	public void setFeedSubscriptionId(long feedSubscriptionId) {
		this.feedSubscriptionId = feedSubscriptionId;
	}

	/**
	 * Orders by feedId first and by feedSubscriptionId only on a tie, and places a null argument
	 * after this key. For example, comparing (4, 9) with (4, 2) returns 1.
	 */
	public int compareTo(FeedSubscriptionDetailPK pk) {
		if (pk == null) {
			return -1;
		}

		int value = 0;

		if (feedId < pk.feedId) {
			value = -1;
		}
		else if (feedId > pk.feedId) {
			value = 1;
		}
		else {
			value = 0;
		}

		if (value != 0) {
			return value;
		}

		if (feedSubscriptionId < pk.feedSubscriptionId) {
			value = -1;
		}
		else if (feedSubscriptionId > pk.feedSubscriptionId) {
			value = 1;
		}
		else {
			value = 0;
		}

		if (value != 0) {
			return value;
		}

		return 0;
	}

	/**
	 * A failed cast counts as not equal, so an object of another class gives false instead of an
	 * exception.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		FeedSubscriptionDetailPK pk = null;

		try {
			pk = (FeedSubscriptionDetailPK)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		if ((feedId == pk.feedId) &&
			(feedSubscriptionId == pk.feedSubscriptionId)) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Joins the two decimal values with no separator, so (7, 15) hashes the text "715".
	 */
	@Override
	public int hashCode() {
		return (String.valueOf(feedId) + String.valueOf(feedSubscriptionId)).hashCode();
	}

	@Override
	public String toString() {
		// Produces text of the form {feedId=7, feedSubscriptionId=15}.
		StringBundler sb = new StringBundler(11);

		sb.append(StringPool.OPEN_CURLY_BRACE);

		sb.append("feedId");
		sb.append(StringPool.EQUAL);
		sb.append(feedId);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("feedSubscriptionId");
		sb.append(StringPool.EQUAL);
		sb.append(feedSubscriptionId);

		sb.append(StringPool.CLOSE_CURLY_BRACE);

		return sb.toString();
	}

}
