/*
 * Serializable cache snapshot of a FeedStoryJournalArticleRelations row with public fields for its
 * ids, site, external story id, journal article id and version. toEntityModel turns the snapshot
 * back into a new FeedStoryJournalArticleRelationsImpl.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedStoryJournalArticleRelations in entity cache.
 *
 * @see FeedStoryJournalArticleRelations
 */
public class FeedStoryJournalArticleRelationsCacheModel
	implements CacheModel<FeedStoryJournalArticleRelations>, Serializable {
	public long feedProviderId;
	public long feedId;
	public long site;
	public String extStoryId;
	public String journalArticleId;
	/**
	 * A Double wrapper, so unlike the long fields it can hold null.
	 */
	public Double version;

	@Override
	public String toString() {
		// Capacity 13 matches the thirteen appends below.
		StringBundler sb = new StringBundler(13);

		sb.append("{feedProviderId=");
		sb.append(feedProviderId);
		sb.append(", feedId=");
		sb.append(feedId);
		sb.append(", site=");
		sb.append(site);
		sb.append(", extStoryId=");
		sb.append(extStoryId);
		sb.append(", journalArticleId=");
		sb.append(journalArticleId);
		sb.append(", version=");
		sb.append(version);
		sb.append("}");

		return sb.toString();
	}

	public FeedStoryJournalArticleRelations toEntityModel() {
		FeedStoryJournalArticleRelationsImpl feedStoryJournalArticleRelationsImpl =
			new FeedStoryJournalArticleRelationsImpl();

		feedStoryJournalArticleRelationsImpl.setFeedProviderId(feedProviderId);
		feedStoryJournalArticleRelationsImpl.setFeedId(feedId);
		feedStoryJournalArticleRelationsImpl.setSite(site);

		// Null strings are restored as blank; the numeric fields are copied without any check.
		if (extStoryId == null) {
			feedStoryJournalArticleRelationsImpl.setExtStoryId(StringPool.BLANK);
		}
		else {
			feedStoryJournalArticleRelationsImpl.setExtStoryId(extStoryId);
		}

		if (journalArticleId == null) {
			feedStoryJournalArticleRelationsImpl.setJournalArticleId(StringPool.BLANK);
		}
		else {
			feedStoryJournalArticleRelationsImpl.setJournalArticleId(journalArticleId);
		}

		// Passed on unchanged with no null check, unlike the two string fields above.
		feedStoryJournalArticleRelationsImpl.setVersion(version);

		// Clears change tracking so the rebuilt entity treats these values as its original state.
		feedStoryJournalArticleRelationsImpl.resetOriginalValues();

		return feedStoryJournalArticleRelationsImpl;
	}
}
