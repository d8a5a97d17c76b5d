/*
 * Identifies one stored relation row by feedId, site and extStoryId, and orders, compares, hashes
 * and prints keys on those same three values. compareTo and equals call String methods on this
 * key's extStoryId directly, so it has to be set before they run; hashCode and toString do not
 * need it. Keys can be changed through the public fields and setters, so a key should not be
 * changed while it sits in a hashed collection.
 */
package com.calrerix.feeds.service.persistence;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

/**
 * The primary key of the FeedStoryJournalArticleRelations service: feedId, site, extStoryId.
 */
public class FeedStoryJournalArticleRelationsPK implements Comparable<FeedStoryJournalArticleRelationsPK>, Serializable {

	public long feedId;
	public long site;
	public String extStoryId;

	public FeedStoryJournalArticleRelationsPK() {
	}

	public FeedStoryJournalArticleRelationsPK(long feedId, long site, String extStoryId) {
		this.feedId = feedId;
		this.site = site;
		this.extStoryId = extStoryId;
	}

	public long getFeedId() {
		return feedId;
	}

	public void setFeedId(long feedId) {
		this.feedId = feedId;
	}

	public long getSite() {
		return site;
	}

	public void setSite(long site) {
		this.site = site;
	}

	public String getExtStoryId() {
		return extStoryId;
	}

	public void setExtStoryId(String extStoryId) {
		this.extStoryId = extStoryId;
	}

	/**
	 * Orders by feedId, then site, then extStoryId in String natural order, and a null argument
	 * sorts after this key because -1 is returned. For example, comparing (5, 2, "b") with (5, 3,
	 * "a") stops at site and gives -1.
	 */
	public int compareTo(FeedStoryJournalArticleRelationsPK pk) {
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

		if (site < pk.site) {
			value = -1;
		}
		else if (site > pk.site) {
			value = 1;
		}
		else {
			value = 0;
		}

		if (value != 0) {
			return value;
		}

		value = extStoryId.compareTo(pk.extStoryId);

		if (value != 0) {
			return value;
		}

		return 0;
	}

	/**
	 * A failed cast counts as not equal rather than throwing, and an instance of a subclass with
	 * the same three values counts as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		FeedStoryJournalArticleRelationsPK pk = null;

		try {
			pk = (FeedStoryJournalArticleRelationsPK)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		if ((feedId == pk.feedId) &&
			(site == pk.site) &&
			(extStoryId.equals(pk.extStoryId))) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Hashes the decimal text of the three values joined with no separator, so (12, 3, "x") hashes
	 * "123x". That is the same text as (1, 23, "x"), which is allowed because equals still tells
	 * the two apart.
	 */
	@Override
	public int hashCode() {
		return (String.valueOf(feedId) + String.valueOf(site) + String.valueOf(extStoryId)).hashCode();
	}

	@Override
	public String toString() {
		// Builds text of the form {feedId=5, site=2, extStoryId=abc}.
		StringBundler sb = new StringBundler(16);

		sb.append(StringPool.OPEN_CURLY_BRACE);

		sb.append("feedId");
		sb.append(StringPool.EQUAL);
		sb.append(feedId);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("site");
		sb.append(StringPool.EQUAL);
		sb.append(site);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("extStoryId");
		sb.append(StringPool.EQUAL);
		sb.append(extStoryId);

		sb.append(StringPool.CLOSE_CURLY_BRACE);

		return sb.toString();
	}

}
