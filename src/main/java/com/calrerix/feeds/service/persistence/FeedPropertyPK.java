/*
 * Composite key made of a feedId and a recordId. Keys sort by feedId first and then by recordId,
 * and equality and hashing both use the two fields, so the key works in sorted and hash-based
 * collections.
 */
package com.calrerix.feeds.service.persistence;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

/**
 * The primary key of the FeedProperty service: feedId, recordId.
 */
public class FeedPropertyPK implements Comparable<FeedPropertyPK>, Serializable {

	/**
	 * Both fields are public and mutable, so changing one after the key is placed in a hash-based
	 * collection leaves it stored under its old hash.
	 */
	public long feedId;
	public long recordId;

	public FeedPropertyPK() {
	}

	public FeedPropertyPK(long feedId, long recordId) {
		this.feedId = feedId;
		this.recordId = recordId;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	/**
	 * For example, (1, 9) sorts before (2, 0) because feedId decides first, and recordId is
	 * compared only when the feedIds match. A null argument returns -1, which puts this key ahead
	 * of null.
	 */
	public int compareTo(FeedPropertyPK pk) {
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

		if (recordId < pk.recordId) {
			value = -1;
		}
		else if (recordId > pk.recordId) {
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

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		FeedPropertyPK pk = null;

		try {
			// If the cast fails, the method returns false instead of throwing.
			pk = (FeedPropertyPK)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		if ((feedId == pk.feedId) &&
			(recordId == pk.recordId)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the two decimal strings joined together, so (1, 23) and (12, 3) both hash "123"
		// and collide, but equals still tells them apart.
		return (String.valueOf(feedId) + String.valueOf(recordId)).hashCode();
	}

	@Override
	public String toString() {
		// The capacity of 11 matches the eleven appends below, which produce text such as
		// {feedId=1, recordId=2}.
		StringBundler sb = new StringBundler(11);

		sb.append(StringPool.OPEN_CURLY_BRACE);

		sb.append("feedId");
		sb.append(StringPool.EQUAL);
		sb.append(feedId);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("recordId");
		sb.append(StringPool.EQUAL);
		sb.append(recordId);

		sb.append(StringPool.CLOSE_CURLY_BRACE);

		return sb.toString();
	}

}
