package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedCopyright;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedCopyright in entity cache.
 *
 * @see FeedCopyright
 */
public class FeedCopyrightCacheModel implements CacheModel<FeedCopyright>,
		Serializable {
	public long feedId;
	public long groupId;
	public long storyCopyrightId;

	@Override
	public String toString() {
		// Capacity 7 matches the seven appends: three labels, three values and the closing brace.
		StringBundler sb = new StringBundler(7);

		sb.append("{feedId=");
		sb.append(feedId);
		sb.append(", groupId=");
		sb.append(groupId);
		sb.append(", storyCopyrightId=");
		sb.append(storyCopyrightId);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public FeedCopyright toEntityModel() {
		FeedCopyrightImpl feedCopyrightImpl = new FeedCopyrightImpl();

		feedCopyrightImpl.setFeedId(feedId);
		feedCopyrightImpl.setGroupId(groupId);
		feedCopyrightImpl.setStoryCopyrightId(storyCopyrightId);

		// This runs after the setters so that the values just copied become the entity's original
		// values.
		feedCopyrightImpl.resetOriginalValues();

		return feedCopyrightImpl;
	}
}
