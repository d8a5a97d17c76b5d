/*
 * Composite key with the same two long ids and the same rules for ordering, equality, hashing and
 * text as FeedProviderContentTypePK. Because equals casts to this class, a key of that other class
 * never equals one of this class, even with identical ids. The public fields can be set directly,
 * as well as through the setters.
 */
package com.calrerix.feeds.service.persistence;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

/**
 * The primary key of the FeedProviderContentTypeRelation service: feedContentTypeId, feedProviderTypeId.
 */
public class FeedProviderContentTypeRelationPK implements Comparable<FeedProviderContentTypeRelationPK>, Serializable {

	public long feedContentTypeId;
	public long feedProviderTypeId;

	/**
	 * Leaves both ids at 0 until they are set.
	 */
	public FeedProviderContentTypeRelationPK() {
	}

	public FeedProviderContentTypeRelationPK(long feedContentTypeId, long feedProviderTypeId) {
		this.feedContentTypeId = feedContentTypeId;
		this.feedProviderTypeId = feedProviderTypeId;
	}

	public long getFeedContentTypeId() {
		return feedContentTypeId;
	}

	public void setFeedContentTypeId(long feedContentTypeId) {
		this.feedContentTypeId = feedContentTypeId;
	}

	public long getFeedProviderTypeId() {
		return feedProviderTypeId;
	}

	public void setFeedProviderTypeId(long feedProviderTypeId) {
		this.feedProviderTypeId = feedProviderTypeId;
	}

	/**
	 * Compares feedContentTypeId first and feedProviderTypeId only on a tie; for example, (5,2)
	 * against (5,8) ties on the first id and returns -1 on the second. A null argument returns -1.
	 */
	public int compareTo(FeedProviderContentTypeRelationPK pk) {
		if (pk == null) {
			return -1;
		}

		int value = 0;

		if (feedContentTypeId < pk.feedContentTypeId) {
			value = -1;
		}
		else if (feedContentTypeId > pk.feedContentTypeId) {
			value = 1;
		}
		else {
			value = 0;
		}

		if (value != 0) {
			return value;
		}

		if (feedProviderTypeId < pk.feedProviderTypeId) {
			value = -1;
		}
		else if (feedProviderTypeId > pk.feedProviderTypeId) {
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
	 * Returns false for null and for any object that fails the cast; returns true only when both
	 * ids match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		FeedProviderContentTypeRelationPK pk = null;

		try {
			pk = (FeedProviderContentTypeRelationPK)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		if ((feedContentTypeId == pk.feedContentTypeId) &&
			(feedProviderTypeId == pk.feedProviderTypeId)) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Hashes the ids joined as decimal text; for example, ids 4 and 56 hash "456".
	 */
	@Override
	public int hashCode() {
		return (String.valueOf(feedContentTypeId) + String.valueOf(feedProviderTypeId)).hashCode();
	}

	/**
	 * Renders as {feedContentTypeId=7, feedProviderTypeId=3} for ids 7 and 3.
	 */
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(11);

		sb.append(StringPool.OPEN_CURLY_BRACE);

		sb.append("feedContentTypeId");
		sb.append(StringPool.EQUAL);
		sb.append(feedContentTypeId);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("feedProviderTypeId");
		sb.append(StringPool.EQUAL);
		sb.append(feedProviderTypeId);

		sb.append(StringPool.CLOSE_CURLY_BRACE);

		return sb.toString();
	}

}
