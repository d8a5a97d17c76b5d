package com.calrerix.feeds.service.persistence;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

/**
 * The primary key of the FeedCopyright service: feedId, groupId.
 */
public class FeedCopyrightPK implements Comparable<FeedCopyrightPK>, Serializable {

	public long feedId;
	public long groupId;

	public FeedCopyrightPK() {
	}

	public FeedCopyrightPK(long feedId, long groupId) {
		this.feedId = feedId;
		this.groupId = groupId;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public int compareTo(FeedCopyrightPK pk) {
		if (pk == null) {
			// A null argument sorts after any real key.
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

		// groupId breaks ties only when the feedIds match. For example, (3, 9) sorts before (4,
		// 1), and (4, 1) sorts before (4, 2).
		if (groupId < pk.groupId) {
			value = -1;
		}
		else if (groupId > pk.groupId) {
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

		FeedCopyrightPK pk = null;

		try {
			// A non-FeedCopyrightPK argument ends in the catch below and yields false.
			pk = (FeedCopyrightPK)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		if ((feedId == pk.feedId) &&
			(groupId == pk.groupId)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the two decimal numbers joined together. (1, 23) and (12, 3) both hash "123";
		// that is allowed, because equals still tells them apart.
		return (String.valueOf(feedId) + String.valueOf(groupId)).hashCode();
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
		sb.append("groupId");
		sb.append(StringPool.EQUAL);
		sb.append(groupId);

		sb.append(StringPool.CLOSE_CURLY_BRACE);

		return sb.toString();
	}

}
