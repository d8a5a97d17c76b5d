/*
 * Serializable cache snapshot of an AudienceNotificationLog, holding each column in a public
 * field, with dates as epoch milliseconds. toEntityModel builds a new AudienceNotificationLogImpl
 * from the fields, turning Long.MIN_VALUE dates into null and null strings into blank, and
 * toString prints every field in declaration order. Each of the five date fields and four string
 * fields follows that same rule, so after rebuilding, a blank string cannot be told apart from one
 * that was null.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceNotificationLog;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

public class AudienceNotificationLogCacheModel implements CacheModel<AudienceNotificationLog>,
	Serializable {
	public long id;

	public long audienceId;

	public long closingDetailId;

	public long siteId;

	public long pageId;

	public String weatherAlertType;

	public long closingStatusCode;

	public long notifiedDate;

	public boolean autoMode;

	public String msgStatus;

	/**
	 * Plain int counter; unlike the dates and strings it has no marker for a missing value, so 0
	 * rebuilds as 0.
	 */
	public int retryCount;

	public String storyBody;

	public long effectiveDate;

	public long expiryDate;

	/**
	 * Request and response timestamps are epoch milliseconds like the other dates, with
	 * Long.MIN_VALUE standing for no timestamp.
	 */
	public long ssmRequestTimeStamp;

	public long ssmResponseTimeStamp;

	public String ssmErrorMessage;

	@Override
	public String toString() {
		// Capacity 35 is one label and one value for each of the 17 fields, plus the closing
		// brace.
		StringBundler sb = new StringBundler(35);

		sb.append("{id=");
		sb.append(id);
		sb.append(", audienceId=");
		sb.append(audienceId);
		sb.append(", closingDetailId=");
		sb.append(closingDetailId);
		sb.append(", siteId=");
		sb.append(siteId);
		sb.append(", pageId=");
		sb.append(pageId);
		sb.append(", weatherAlertType=");
		sb.append(weatherAlertType);
		sb.append(", closingStatusCode=");
		sb.append(closingStatusCode);
		sb.append(", notifiedDate=");
		sb.append(notifiedDate);
		sb.append(", autoMode=");
		sb.append(autoMode);
		sb.append(", msgStatus=");
		sb.append(msgStatus);
		sb.append(", retryCount=");
		sb.append(retryCount);
		sb.append(", storyBody=");
		sb.append(storyBody);
		sb.append(", effectiveDate=");
		sb.append(effectiveDate);
		sb.append(", expiryDate=");
		sb.append(expiryDate);
		sb.append(", ssmRequestTimeStamp=");
		sb.append(ssmRequestTimeStamp);
		sb.append(", ssmResponseTimeStamp=");
		sb.append(ssmResponseTimeStamp);
		sb.append(", ssmErrorMessage=");
		sb.append(ssmErrorMessage);
		sb.append("}");

		return sb.toString();
	}

	public AudienceNotificationLog toEntityModel() {
		AudienceNotificationLogImpl audienceNotificationLogImpl = new AudienceNotificationLogImpl();

		audienceNotificationLogImpl.setId(id);
		audienceNotificationLogImpl.setAudienceId(audienceId);
		audienceNotificationLogImpl.setClosingDetailId(closingDetailId);
		audienceNotificationLogImpl.setSiteId(siteId);
		audienceNotificationLogImpl.setPageId(pageId);

		// Null becomes StringPool.BLANK, so the rebuilt log never gets a null weather alert type
		// from here.
		if (weatherAlertType == null) {
			audienceNotificationLogImpl.setWeatherAlertType(StringPool.BLANK);
		}
		else {
			audienceNotificationLogImpl.setWeatherAlertType(weatherAlertType);
		}

		audienceNotificationLogImpl.setClosingStatusCode(closingStatusCode);

		// Long.MIN_VALUE stands for a null date
		if (notifiedDate == Long.MIN_VALUE) {
			audienceNotificationLogImpl.setNotifiedDate(null);
		}
		else {
			audienceNotificationLogImpl.setNotifiedDate(new Date(notifiedDate));
		}

		audienceNotificationLogImpl.setAutoMode(autoMode);

		if (msgStatus == null) {
			audienceNotificationLogImpl.setMsgStatus(StringPool.BLANK);
		}
		else {
			audienceNotificationLogImpl.setMsgStatus(msgStatus);
		}

		audienceNotificationLogImpl.setRetryCount(retryCount);

		if (storyBody == null) {
			audienceNotificationLogImpl.setStoryBody(StringPool.BLANK);
		}
		else {
			audienceNotificationLogImpl.setStoryBody(storyBody);
		}

		if (effectiveDate == Long.MIN_VALUE) {
			audienceNotificationLogImpl.setEffectiveDate(null);
		}
		else {
			audienceNotificationLogImpl.setEffectiveDate(new Date(effectiveDate));
		}

		if (expiryDate == Long.MIN_VALUE) {
			audienceNotificationLogImpl.setExpiryDate(null);
		}
		else {
			audienceNotificationLogImpl.setExpiryDate(new Date(expiryDate));
		}

		if (ssmRequestTimeStamp == Long.MIN_VALUE) {
			audienceNotificationLogImpl.setSsmRequestTimeStamp(null);
		}
		else {
			// For example, an ssmRequestTimeStamp of 1000 becomes a Date one second after the
			// epoch, while Long.MIN_VALUE leaves the timestamp null.
			audienceNotificationLogImpl.setSsmRequestTimeStamp(new Date(
					ssmRequestTimeStamp));
		}

		if (ssmResponseTimeStamp == Long.MIN_VALUE) {
			audienceNotificationLogImpl.setSsmResponseTimeStamp(null);
		}
		else {
			audienceNotificationLogImpl.setSsmResponseTimeStamp(new Date(
					ssmResponseTimeStamp));
		}

		// An absent error message comes back as blank rather than null.
		if (ssmErrorMessage == null) {
			audienceNotificationLogImpl.setSsmErrorMessage(StringPool.BLANK);
		}
		else {
			audienceNotificationLogImpl.setSsmErrorMessage(ssmErrorMessage);
		}

		// Called last, after all seventeen setters, on the new instance that is returned.
		audienceNotificationLogImpl.resetOriginalValues();

		return audienceNotificationLogImpl;
	}
}
