/*
 * Keeps a feed format's id, name, description, mapping and rule as serializable public fields for
 * the entity cache, and rebuilds a FeedFormatImpl from them. toEntityModel copies every field and
 * turns each null string into a blank one, then resets the entity's original values.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedFormat;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedFormat in entity cache.
 *
 * @see FeedFormat
 */
public class FeedFormatCacheModel implements CacheModel<FeedFormat>,
		Serializable {
	public long feedFormatId;
	public String feedFormatName;
	public String feedFormatDesc;
	public String feedMapping;
	public String feedRule;

	@Override
	public String toString() {
		// Capacity 11 is two appends for each of the five fields plus the closing brace, so each
		// new field raises it by two.
		StringBundler sb = new StringBundler(11);

		sb.append("{feedFormatId=");
		sb.append(feedFormatId);
		sb.append(", feedFormatName=");
		sb.append(feedFormatName);
		sb.append(", feedFormatDesc=");
		sb.append(feedFormatDesc);
		sb.append(", feedMapping=");
		sb.append(feedMapping);
		sb.append(", feedRule=");
		sb.append(feedRule);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public FeedFormat toEntityModel() {
		FeedFormatImpl feedFormatImpl = new FeedFormatImpl();

		feedFormatImpl.setFeedFormatId(feedFormatId);

		if (feedFormatName == null) {
			feedFormatImpl.setFeedFormatName(StringPool.BLANK);
		}
		else {
			feedFormatImpl.setFeedFormatName(feedFormatName);
		}

		if (feedFormatDesc == null) {
			feedFormatImpl.setFeedFormatDesc(StringPool.BLANK);
		}
		else {
			feedFormatImpl.setFeedFormatDesc(feedFormatDesc);
		}

		// Mapping and rule follow the same null-to-blank rule as name and description, so none of
		// the four strings reaches the entity as null.
		if (feedMapping == null) {
			feedFormatImpl.setFeedMapping(StringPool.BLANK);
		}
		else {
			feedFormatImpl.setFeedMapping(feedMapping);
		}

		if (feedRule == null) {
			feedFormatImpl.setFeedRule(StringPool.BLANK);
		}
		else {
			feedFormatImpl.setFeedRule(feedRule);
		}

		feedFormatImpl.resetOriginalValues();

		return feedFormatImpl;
	}
}
