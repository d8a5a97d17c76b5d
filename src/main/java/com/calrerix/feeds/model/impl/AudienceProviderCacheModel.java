/*
 * Serializable cache snapshot of an AudienceProvider with four public fields; toEntityModel
 * rebuilds an AudienceProviderImpl, mapping a null name or description to blank, and toString
 * prints each field.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceProvider;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

public class AudienceProviderCacheModel implements CacheModel<AudienceProvider>,
	Serializable {
	/**
	 * An int, matching the entity's int primary key, unlike the long feedProviderId.
	 */
	public int audienceProviderId;

	public String audienceProviderName;

	public String audienceProviderDesc;

	public long feedProviderId;

	@Override
	public String toString() {
		// Capacity 9: a label and a value for each of the 4 fields, plus the closing brace.
		StringBundler sb = new StringBundler(9);

		sb.append("{audienceProviderId=");
		sb.append(audienceProviderId);
		sb.append(", audienceProviderName=");
		sb.append(audienceProviderName);
		sb.append(", audienceProviderDesc=");
		sb.append(audienceProviderDesc);
		sb.append(", feedProviderId=");
		sb.append(feedProviderId);
		sb.append("}");

		return sb.toString();
	}

	public AudienceProvider toEntityModel() {
		AudienceProviderImpl audienceProviderImpl = new AudienceProviderImpl();

		audienceProviderImpl.setAudienceProviderId(audienceProviderId);

		// AudienceProviderModelImpl.toCacheModel stores blank names as null, so this branch turns
		// them back into blank.
		if (audienceProviderName == null) {
			audienceProviderImpl.setAudienceProviderName(StringPool.BLANK);
		}
		else {
			audienceProviderImpl.setAudienceProviderName(audienceProviderName);
		}

		if (audienceProviderDesc == null) {
			audienceProviderImpl.setAudienceProviderDesc(StringPool.BLANK);
		}
		else {
			audienceProviderImpl.setAudienceProviderDesc(audienceProviderDesc);
		}

		audienceProviderImpl.setFeedProviderId(feedProviderId);

		audienceProviderImpl.resetOriginalValues();

		return audienceProviderImpl;
	}
}
