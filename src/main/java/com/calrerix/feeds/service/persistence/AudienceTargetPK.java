/*
 * Holds the two-part key of an AudienceTarget, an article id string plus a group id. It gives that
 * key value semantics so it can be compared, sorted and used as a hash key. Ordering and equality
 * both check the article id first and then the group id.
 */
package com.calrerix.feeds.service.persistence;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;

import java.io.Serializable;

/**
 * The primary key of the AudienceTarget service: journalArticleId, groupId.
 */
public class AudienceTargetPK implements Comparable<AudienceTargetPK>, Serializable {

	public String journalArticleId;
	public long groupId;

	public AudienceTargetPK() {
	}

	public AudienceTargetPK(String journalArticleId, long groupId) {
		this.journalArticleId = journalArticleId;
		this.groupId = groupId;
	}

	public String getJournalArticleId() {
		return journalArticleId;
	}

	public void setJournalArticleId(String journalArticleId) {
		this.journalArticleId = journalArticleId;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	/**
	 * Sorts by journalArticleId as a string and, on a tie, by groupId as a number; a null argument
	 * returns -1. For example, ("A1", 5) against ("A1", 7) ties on the string and returns -1.
	 */
	public int compareTo(AudienceTargetPK pk) {
		if (pk == null) {
			return -1;
		}

		int value = 0;

		value = journalArticleId.compareTo(pk.journalArticleId);

		if (value != 0) {
			return value;
		}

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

		AudienceTargetPK pk = null;

		// A failed cast makes any argument that is not an AudienceTargetPK return false instead of
		// throwing.
		try {
			pk = (AudienceTargetPK)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		if ((journalArticleId.equals(pk.journalArticleId)) &&
			(groupId == pk.groupId)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Equal keys build the same text, such as "A15" for ("A1", 5), so the hash stays
		// consistent with equals.
		return (String.valueOf(journalArticleId) + String.valueOf(groupId)).hashCode();
	}

	@Override
	public String toString() {
		// Produces text such as {journalArticleId=A1, groupId=5}.
		StringBundler sb = new StringBundler(11);

		sb.append(StringPool.OPEN_CURLY_BRACE);

		sb.append("journalArticleId");
		sb.append(StringPool.EQUAL);
		sb.append(journalArticleId);

		sb.append(StringPool.COMMA);
		sb.append(StringPool.SPACE);
		sb.append("groupId");
		sb.append(StringPool.EQUAL);
		sb.append(groupId);

		sb.append(StringPool.CLOSE_CURLY_BRACE);

		return sb.toString();
	}

}
