/*
 * Holds one Status row as public fields so the entity cache can store it, and rebuilds a
 * StatusImpl from those fields. StatusModelImpl.toCacheModel fills the fields and turns empty
 * strings into null. toEntityModel turns null back into "", so a blank name or description comes
 * back as "" after the round trip.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.Status;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing Status in entity cache.
 *
 * @see Status
 */
public class StatusCacheModel implements CacheModel<Status>,
	Serializable {
	public long statusId;
	public String statusName;
	public String statusDesc;

	@Override
	public String toString() {
		// Capacity 7 equals the number of appends that follow.
		StringBundler sb = new StringBundler(7);

		sb.append("{statusId=");
		sb.append(statusId);
		sb.append(", statusName=");
		sb.append(statusName);
		sb.append(", statusDesc=");
		sb.append(statusDesc);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public Status toEntityModel() {
		StatusImpl statusImpl = new StatusImpl();

		statusImpl.setStatusId(statusId);

		// A cached null becomes "", so the rebuilt entity holds the same text the model getters
		// reported before caching.
		if (statusName == null) {
			statusImpl.setStatusName(StringPool.BLANK);
		}
		else {
			statusImpl.setStatusName(statusName);
		}

		if (statusDesc == null) {
			statusImpl.setStatusDesc(StringPool.BLANK);
		}
		else {
			statusImpl.setStatusDesc(statusDesc);
		}

		statusImpl.resetOriginalValues();

		return statusImpl;
	}
}
