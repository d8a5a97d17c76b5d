package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedSource;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedSource in entity cache.
 *
 * @see FeedSource
 * @generated
 */
public class FeedSourceCacheModel implements CacheModel<FeedSource>,
	Serializable {
	public long feedSourceId;
	public String feedSourceName;
	public String feedSourceDesc;

	@Override
	public String toString() {
		StringBundler sb = new StringBundler(7);

		sb.append("{feedSourceId=");
		sb.append(feedSourceId);
		sb.append(", feedSourceName=");
		sb.append(feedSourceName);
		sb.append(", feedSourceDesc=");
		sb.append(feedSourceDesc);
		sb.append("}");

		return sb.toString();
	}

	public FeedSource toEntityModel() {
		FeedSourceImpl feedSourceImpl = new FeedSourceImpl();

		feedSourceImpl.setFeedSourceId(feedSourceId);

		if (feedSourceName == null) {
			feedSourceImpl.setFeedSourceName(StringPool.BLANK);
		}
		else {
			feedSourceImpl.setFeedSourceName(feedSourceName);
		}

		if (feedSourceDesc == null) {
			feedSourceImpl.setFeedSourceDesc(StringPool.BLANK);
		}
		else {
			feedSourceImpl.setFeedSourceDesc(feedSourceDesc);
		}

		feedSourceImpl.resetOriginalValues();

		return feedSourceImpl;
	}
}
