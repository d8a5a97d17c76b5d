/*
 * Composite key of a schedule detail, made of a feed id and a schedule id, with value equality,
 * ordering and a readable string form. The persistence class uses it as the entity cache and
 * session lookup key, so equals and hashCode depend on these two ids alone.
 */
package com.calrerix.feeds.service.persistence;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

/**
 * The primary key of the ScheduleDetail service: feedId, scheduleId.
 */
public class ScheduleDetailPK implements Comparable<ScheduleDetailPK>, Serializable {

	public long feedId;
	public long scheduleId;

	public ScheduleDetailPK() {
	}

	public ScheduleDetailPK(long feedId, long scheduleId) {
		this.feedId = feedId;
		this.scheduleId = scheduleId;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public long getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(long scheduleId) {
		this.scheduleId = scheduleId;
	}

	/**
	 * Orders by feedId and falls back to scheduleId only on a tie: (1, 9) sorts before (2, 0), and
	 * (2, 0) before (2, 3). A null argument gives -1, placing this key ahead of it.
	 */
	public int compareTo(ScheduleDetailPK pk) {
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

		if (scheduleId < pk.scheduleId) {
			value = -1;
		}
		else if (scheduleId > pk.scheduleId) {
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

		ScheduleDetailPK pk = null;

		try {
			pk = (ScheduleDetailPK)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		if ((feedId == pk.feedId) &&
			(scheduleId == pk.scheduleId)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the decimal digits of both ids run together, so (1, 23) and (12, 3) share the
		// hash of "123"; equals still tells them apart.
		return (String.valueOf(feedId) + String.valueOf(scheduleId)).hashCode();
	}

	@Override
	public String toString() {
		// Yields text such as {feedId=1, scheduleId=2}, which the persistence class appends to its
		// not-found messages.
		StringBundler sb = new StringBundler(11);

		sb.append(StringPool.OPEN_CURLY_BRACE);

		sb.append("feedId");
		sb.append(StringPool.EQUAL);
		sb.append(feedId);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("scheduleId");
		sb.append(StringPool.EQUAL);
		sb.append(scheduleId);

		sb.append(StringPool.CLOSE_CURLY_BRACE);

		return sb.toString();
	}

}
