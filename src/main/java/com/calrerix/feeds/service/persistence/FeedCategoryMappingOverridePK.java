/*
 * Holds the four-part composite key of a feed category mapping override (feed id, subscription id,
 * category name, subject category id) and gives it the ordering, equality, hashing and text form
 * it needs as a lookup and cache key. Fields are public and also have setters, so the key is
 * mutable. compareTo, equals and hashCode all read the same four fields, so a key should not
 * change while it sits in a hashed or sorted collection.
 */
package com.calrerix.feeds.service.persistence;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

/**
 * The primary key of the FeedCategoryMappingOverride service: feedId, feedSubscriptionId, feedCategoryName, subjectCatgoryId.
 */
public class FeedCategoryMappingOverridePK implements Comparable<FeedCategoryMappingOverridePK>, Serializable {

	public long feedId;
	public long feedSubscriptionId;
	public String feedCategoryName;
	public long subjectCatgoryId;

	/**
	 * Leaves the three longs at zero and the name null; set feedCategoryName before comparing or
	 * testing equality, because both dereference it.
	 */
	public FeedCategoryMappingOverridePK() {
	}

	public FeedCategoryMappingOverridePK(long feedId, long feedSubscriptionId, String feedCategoryName, long subjectCatgoryId) {
		this.feedId = feedId;
		this.feedSubscriptionId = feedSubscriptionId;
		this.feedCategoryName = feedCategoryName;
		this.subjectCatgoryId = subjectCatgoryId;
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

	public String getFeedCategoryName() {
		return feedCategoryName;
	}

	public void setFeedCategoryName(String feedCategoryName) {
		this.feedCategoryName = feedCategoryName;
	}

	public long getSubjectCatgoryId() {
		return subjectCatgoryId;
	}

	public void setSubjectCatgoryId(long subjectCatgoryId) {
		this.subjectCatgoryId = subjectCatgoryId;
	}

	/**
	 * Compares field by field in the order feedId, feedSubscriptionId, feedCategoryName,
	 * subjectCatgoryId and returns at the first difference. For example, (1,5,"A",9) sorts before
	 * (1,5,"B",0) because the names decide before subjectCatgoryId is read. A null argument yields
	 * -1.
	 */
	public int compareTo(FeedCategoryMappingOverridePK pk) {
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

		// String.compareTo is lexicographic and case-sensitive, and this key's name must be
		// non-null here.
		value = feedCategoryName.compareTo(pk.feedCategoryName);

		if (value != 0) {
			return value;
		}

		if (subjectCatgoryId < pk.subjectCatgoryId) {
			value = -1;
		}
		else if (subjectCatgoryId > pk.subjectCatgoryId) {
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

		FeedCategoryMappingOverridePK pk = null;

		// The cast takes the place of an instanceof test: any object of another type makes equals
		// return false.
		try {
			pk = (FeedCategoryMappingOverridePK)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		if ((feedId == pk.feedId) &&
			(feedSubscriptionId == pk.feedSubscriptionId) &&
			(feedCategoryName.equals(pk.feedCategoryName)) &&
			(subjectCatgoryId == pk.subjectCatgoryId)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Joins the four values as decimal text and hashes the string, so equal keys get equal
		// hashes. Different keys can share a hash: feedId 1 with subscription 23 and feedId 12
		// with subscription 3 both start "123". A null name contributes "null".
		return (String.valueOf(feedId) + String.valueOf(feedSubscriptionId) + String.valueOf(feedCategoryName) + String.valueOf(subjectCatgoryId)).hashCode();
	}

	@Override
	public String toString() {
		// Produces text such as {feedId=1, feedSubscriptionId=2, feedCategoryName=News,
		// subjectCatgoryId=3}, which the persistence class appends to its not-found messages.
		StringBundler sb = new StringBundler(21);

		sb.append(StringPool.OPEN_CURLY_BRACE);

		sb.append("feedId");
		sb.append(StringPool.EQUAL);
		sb.append(feedId);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("feedSubscriptionId");
		sb.append(StringPool.EQUAL);
		sb.append(feedSubscriptionId);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("feedCategoryName");
		sb.append(StringPool.EQUAL);
		sb.append(feedCategoryName);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("subjectCatgoryId");
		sb.append(StringPool.EQUAL);
		sb.append(subjectCatgoryId);

		sb.append(StringPool.CLOSE_CURLY_BRACE);

		return sb.toString();
	}

}
