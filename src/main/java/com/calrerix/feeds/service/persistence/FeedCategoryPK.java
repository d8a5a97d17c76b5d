/*
 * Composite key for a feed category, made of a numeric feedId and a category name. compareTo
 * orders keys by feedId and then by the name's String ordering. equals and hashCode use the same
 * two fields, so equal keys always hash alike. The fields are public and mutable, so a key must
 * not change while it sits in a hash-based collection.
 */
package com.calrerix.feeds.service.persistence;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

/**
 * The primary key of the FeedCategory service: feedId, feedCategoryName.
 */
public class FeedCategoryPK implements Comparable<FeedCategoryPK>, Serializable {

	public long feedId;
	public String feedCategoryName;

	public FeedCategoryPK() {
	}

	public FeedCategoryPK(long feedId, String feedCategoryName) {
		this.feedId = feedId;
		this.feedCategoryName = feedCategoryName;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public String getFeedCategoryName() {
		return feedCategoryName;
	}

	public void setFeedCategoryName(String feedCategoryName) {
		this.feedCategoryName = feedCategoryName;
	}

	public int compareTo(FeedCategoryPK pk) {
		// A null argument sorts after this key, so non-null keys come first.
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

		// Reached only when the feedIds are equal. Both names must be non-null here, because
		// String.compareTo throws NullPointerException otherwise.
		value = feedCategoryName.compareTo(pk.feedCategoryName);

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

		FeedCategoryPK pk = null;

		try {
			// An argument of another type fails the cast, and the method returns false instead of
			// throwing.
			pk = (FeedCategoryPK)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		if ((feedId == pk.feedId) &&
			(feedCategoryName.equals(pk.feedCategoryName))) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Joins the decimal id and the name, so feedId 12 with name "ab" hashes the string "12ab".
		// A null name adds "null".
		return (String.valueOf(feedId) + String.valueOf(feedCategoryName)).hashCode();
	}

	@Override
	public String toString() {
		StringBundler sb = new StringBundler(11);

		sb.append(StringPool.OPEN_CURLY_BRACE);

		sb.append("feedId");
		sb.append(StringPool.EQUAL);
		sb.append(feedId);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("feedCategoryName");
		sb.append(StringPool.EQUAL);
		sb.append(feedCategoryName);

		sb.append(StringPool.CLOSE_CURLY_BRACE);

		return sb.toString();
	}

}
