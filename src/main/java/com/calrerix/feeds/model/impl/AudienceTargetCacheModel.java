/*
 * Serializable cache snapshot of an AudienceTarget; toEntityModel builds a new AudienceTargetImpl
 * from the six public fields, turning each null string into blank, and toString prints them in
 * declaration order.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceTarget;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

public class AudienceTargetCacheModel implements CacheModel<AudienceTarget>,
	Serializable {
	/**
	 * Held as text, not a number, so it goes through the same null-to-blank rule as the other two
	 * strings.
	 */
	public String journalArticleId;

	public long groupId;

	public String audienceOrgnId;

	public String stateFipsCountyId;

	public long audienceProviderId;

	public int audienceContentTypeId;

	@Override
	public String toString() {
		// Capacity 13: a label and a value for each of the 6 fields, plus the closing brace.
		StringBundler sb = new StringBundler(13);

		sb.append("{journalArticleId=");
		sb.append(journalArticleId);
		sb.append(", groupId=");
		sb.append(groupId);
		sb.append(", audienceOrgnId=");
		sb.append(audienceOrgnId);
		sb.append(", stateFipsCountyId=");
		sb.append(stateFipsCountyId);
		sb.append(", audienceProviderId=");
		sb.append(audienceProviderId);
		sb.append(", audienceContentTypeId=");
		sb.append(audienceContentTypeId);
		sb.append("}");

		return sb.toString();
	}

	public AudienceTarget toEntityModel() {
		AudienceTargetImpl audienceTargetImpl = new AudienceTargetImpl();

		// A null journalArticleId, audienceOrgnId or stateFipsCountyId rebuilds as
		// StringPool.BLANK, so none of these three comes back null.
		if (journalArticleId == null) {
			audienceTargetImpl.setJournalArticleId(StringPool.BLANK);
		}
		else {
			audienceTargetImpl.setJournalArticleId(journalArticleId);
		}

		audienceTargetImpl.setGroupId(groupId);

		if (audienceOrgnId == null) {
			audienceTargetImpl.setAudienceOrgnId(StringPool.BLANK);
		}
		else {
			audienceTargetImpl.setAudienceOrgnId(audienceOrgnId);
		}

		if (stateFipsCountyId == null) {
			audienceTargetImpl.setStateFipsCountyId(StringPool.BLANK);
		}
		else {
			audienceTargetImpl.setStateFipsCountyId(stateFipsCountyId);
		}

		// The long and int ids are copied directly; they have no missing-value marker, so 0 stays
		// 0.
		audienceTargetImpl.setAudienceProviderId(audienceProviderId);
		audienceTargetImpl.setAudienceContentTypeId(audienceContentTypeId);

		audienceTargetImpl.resetOriginalValues();

		return audienceTargetImpl;
	}
}
