/*
 * Flat, serializable snapshot of an AudienceContent entity for caching: strings are held as they
 * are and dates as epoch milliseconds, and toEntityModel rebuilds a fresh AudienceContentImpl from
 * those public fields. Long.MIN_VALUE in a date field and null in a string field mark missing
 * values; on the way back such dates become null and such strings become blank.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceContent;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

public class AudienceContentCacheModel implements CacheModel<AudienceContent>,
	Serializable {
	public long id;

	public long audienceId;

	public long siteId;

	public long storyId;

	public String weatherAlertTypeId;

	public long closingStatusCode;

	public long closingDetailId;

	/**
	 * Epoch milliseconds; 0 still rebuilds as a real date at the epoch, and only Long.MIN_VALUE
	 * rebuilds as null.
	 */
	public long notifiedDate;

	public boolean autoMode;

	public String storyBody;

	public long effectiveDate;

	public long expiryDate;

	@Override
	public String toString() {
		// Capacity 25 matches the appends below: a label and a value for each of the 12 fields,
		// plus the closing brace.
		StringBundler sb = new StringBundler(25);

		sb.append("{id=");
		sb.append(id);
		sb.append(", audienceId=");
		sb.append(audienceId);
		sb.append(", siteId=");
		sb.append(siteId);
		sb.append(", storyId=");
		sb.append(storyId);
		sb.append(", weatherAlertTypeId=");
		sb.append(weatherAlertTypeId);
		sb.append(", closingStatusCode=");
		sb.append(closingStatusCode);
		sb.append(", closingDetailId=");
		sb.append(closingDetailId);
		sb.append(", notifiedDate=");
		sb.append(notifiedDate);
		sb.append(", autoMode=");
		sb.append(autoMode);
		sb.append(", storyBody=");
		sb.append(storyBody);
		sb.append(", effectiveDate=");
		sb.append(effectiveDate);
		sb.append(", expiryDate=");
		sb.append(expiryDate);
		sb.append("}");

		return sb.toString();
	}

	public AudienceContent toEntityModel() {
		AudienceContentImpl audienceContentImpl = new AudienceContentImpl();

		audienceContentImpl.setId(id);
		audienceContentImpl.setAudienceId(audienceId);
		audienceContentImpl.setSiteId(siteId);
		audienceContentImpl.setStoryId(storyId);

		// A null string is restored as blank, so the rebuilt entity never gets null text from
		// here; storyBody follows the same rule.
		if (weatherAlertTypeId == null) {
			audienceContentImpl.setWeatherAlertTypeId(StringPool.BLANK);
		}
		else {
			audienceContentImpl.setWeatherAlertTypeId(weatherAlertTypeId);
		}

		audienceContentImpl.setClosingStatusCode(closingStatusCode);
		audienceContentImpl.setClosingDetailId(closingDetailId);

		// Long.MIN_VALUE stands for a null date
		if (notifiedDate == Long.MIN_VALUE) {
			audienceContentImpl.setNotifiedDate(null);
		}
		else {
			audienceContentImpl.setNotifiedDate(new Date(notifiedDate));
		}

		audienceContentImpl.setAutoMode(autoMode);

		if (storyBody == null) {
			audienceContentImpl.setStoryBody(StringPool.BLANK);
		}
		else {
			audienceContentImpl.setStoryBody(storyBody);
		}

		// Effective and expiry dates use the same Long.MIN_VALUE marker as notifiedDate; any other
		// value, including a negative one, becomes a Date.
		if (effectiveDate == Long.MIN_VALUE) {
			audienceContentImpl.setEffectiveDate(null);
		}
		else {
			audienceContentImpl.setEffectiveDate(new Date(effectiveDate));
		}

		if (expiryDate == Long.MIN_VALUE) {
			audienceContentImpl.setExpiryDate(null);
		}
		else {
			audienceContentImpl.setExpiryDate(new Date(expiryDate));
		}

		audienceContentImpl.resetOriginalValues();

		return audienceContentImpl;
	}
}
