package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProperty;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedProperty in entity cache.
 *
 * @see FeedProperty
 * @generated
 */
public class FeedPropertyCacheModel implements CacheModel<FeedProperty>,
	Serializable {
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(11);

		sb.append("{feedId=");
		sb.append(feedId);
		sb.append(", recordId=");
		sb.append(recordId);
		sb.append(", feedPropertyName=");
		sb.append(feedPropertyName);
		sb.append(", feedPropertyValue=");
		sb.append(feedPropertyValue);
		sb.append(", feedPropertyRequired=");
		sb.append(feedPropertyRequired);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public FeedProperty toEntityModel() {
		FeedPropertyImpl feedPropertyImpl = new FeedPropertyImpl();

		feedPropertyImpl.setFeedId(feedId);
		feedPropertyImpl.setRecordId(recordId);

		if (feedPropertyName == null) {
			feedPropertyImpl.setFeedPropertyName(StringPool.BLANK);
		}
		else {
			feedPropertyImpl.setFeedPropertyName(feedPropertyName);
		}

		if (feedPropertyValue == null) {
			feedPropertyImpl.setFeedPropertyValue(StringPool.BLANK);
		}
		else {
			feedPropertyImpl.setFeedPropertyValue(feedPropertyValue);
		}

		feedPropertyImpl.setFeedPropertyRequired(feedPropertyRequired);

		feedPropertyImpl.resetOriginalValues();

		return feedPropertyImpl;
	}

	public long feedId;
	public long recordId;
	public String feedPropertyName;
	public String feedPropertyValue;
	public boolean feedPropertyRequired;
}
