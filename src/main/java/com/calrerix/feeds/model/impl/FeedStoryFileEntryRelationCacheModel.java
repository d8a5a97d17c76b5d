/*
 * Serializable snapshot of a FeedStoryFileEntryRelation held in the entity cache; the public
 * fields are filled from the entity, and toEntityModel rebuilds a FeedStoryFileEntryRelationImpl
 * from them.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedStoryFileEntryRelation;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedStoryFileEntryRelation in entity cache.
 *
 * @see FeedStoryFileEntryRelation
 */
public class FeedStoryFileEntryRelationCacheModel implements CacheModel<FeedStoryFileEntryRelation>,
	Serializable {
	public long feedId;
	public String extStoryId;
	public long fileEntryId;
	public long fileEntryTypeId;
	public String feedFileEntryLocation;

	@Override
	public String toString() {
		// Capacity 11 matches the eleven appends below.
		StringBundler sb = new StringBundler(11);

		sb.append("{feedId=");
		sb.append(feedId);
		sb.append(", extStoryId=");
		sb.append(extStoryId);
		sb.append(", fileEntryId=");
		sb.append(fileEntryId);
		sb.append(", fileEntryTypeId=");
		sb.append(fileEntryTypeId);
		sb.append(", feedFileEntryLocation=");
		sb.append(feedFileEntryLocation);
		sb.append("}");

		return sb.toString();
	}

	/**
	 * Builds a new entity on each call, so callers never share the same instance from one cache
	 * entry.
	 */
	public FeedStoryFileEntryRelation toEntityModel() {
		FeedStoryFileEntryRelationImpl feedStoryFileEntryRelationImpl = new FeedStoryFileEntryRelationImpl();

		feedStoryFileEntryRelationImpl.setFeedId(feedId);

		// A null string in the cache is restored as blank, so an entity built here never returns
		// null for this field.
		if (extStoryId == null) {
			feedStoryFileEntryRelationImpl.setExtStoryId(StringPool.BLANK);
		}
		else {
			feedStoryFileEntryRelationImpl.setExtStoryId(extStoryId);
		}

		feedStoryFileEntryRelationImpl.setFileEntryId(fileEntryId);
		feedStoryFileEntryRelationImpl.setFileEntryTypeId(fileEntryTypeId);

		if (feedFileEntryLocation == null) {
			feedStoryFileEntryRelationImpl.setFeedFileEntryLocation(StringPool.BLANK);
		}
		else {
			feedStoryFileEntryRelationImpl.setFeedFileEntryLocation(feedFileEntryLocation);
		}

		// Resets change tracking so the rebuilt entity starts with its loaded values as the
		// baseline.
		feedStoryFileEntryRelationImpl.resetOriginalValues();

		return feedStoryFileEntryRelationImpl;
	}
}
