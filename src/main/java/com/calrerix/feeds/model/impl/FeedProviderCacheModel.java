package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProvider;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedProvider in entity cache.
 *
 * @see FeedProvider
 * @generated
 */
public class FeedProviderCacheModel implements CacheModel<FeedProvider>,
	Serializable {
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(29);

		sb.append("{feedProviderId=");
		sb.append(feedProviderId);
		sb.append(", feedProviderName=");
		sb.append(feedProviderName);
		sb.append(", feedProviderDesc=");
		sb.append(feedProviderDesc);
		sb.append(", feedProviderAddress1=");
		sb.append(feedProviderAddress1);
		sb.append(", feedProviderAddress2=");
		sb.append(feedProviderAddress2);
		sb.append(", feedProviderCity=");
		sb.append(feedProviderCity);
		sb.append(", feedProviderState=");
		sb.append(feedProviderState);
		sb.append(", feedProviderZipCode=");
		sb.append(feedProviderZipCode);
		sb.append(", feedProviderContactName=");
		sb.append(feedProviderContactName);
		sb.append(", feedProviderContactEmail=");
		sb.append(feedProviderContactEmail);
		sb.append(", feedProviderContactPhone=");
		sb.append(feedProviderContactPhone);
		sb.append(", feedCountryId=");
		sb.append(feedCountryId);
		sb.append(", feedProviderTypeId=");
		sb.append(feedProviderTypeId);
		sb.append(", companyId=");
		sb.append(companyId);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public FeedProvider toEntityModel() {
		FeedProviderImpl feedProviderImpl = new FeedProviderImpl();

		feedProviderImpl.setFeedProviderId(feedProviderId);

		if (feedProviderName == null) {
			feedProviderImpl.setFeedProviderName(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderName(feedProviderName);
		}

		if (feedProviderDesc == null) {
			feedProviderImpl.setFeedProviderDesc(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderDesc(feedProviderDesc);
		}

		if (feedProviderAddress1 == null) {
			feedProviderImpl.setFeedProviderAddress1(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderAddress1(feedProviderAddress1);
		}

		if (feedProviderAddress2 == null) {
			feedProviderImpl.setFeedProviderAddress2(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderAddress2(feedProviderAddress2);
		}

		if (feedProviderCity == null) {
			feedProviderImpl.setFeedProviderCity(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderCity(feedProviderCity);
		}

		if (feedProviderState == null) {
			feedProviderImpl.setFeedProviderState(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderState(feedProviderState);
		}

		if (feedProviderZipCode == null) {
			feedProviderImpl.setFeedProviderZipCode(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderZipCode(feedProviderZipCode);
		}

		if (feedProviderContactName == null) {
			feedProviderImpl.setFeedProviderContactName(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderContactName(feedProviderContactName);
		}

		if (feedProviderContactEmail == null) {
			feedProviderImpl.setFeedProviderContactEmail(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderContactEmail(feedProviderContactEmail);
		}

		if (feedProviderContactPhone == null) {
			feedProviderImpl.setFeedProviderContactPhone(StringPool.BLANK);
		}
		else {
			feedProviderImpl.setFeedProviderContactPhone(feedProviderContactPhone);
		}

		feedProviderImpl.setFeedCountryId(feedCountryId);
		feedProviderImpl.setFeedProviderTypeId(feedProviderTypeId);
		feedProviderImpl.setCompanyId(companyId);

		feedProviderImpl.resetOriginalValues();

		return feedProviderImpl;
	}

	public long feedProviderId;
	public String feedProviderName;
	public String feedProviderDesc;
	public String feedProviderAddress1;
	public String feedProviderAddress2;
	public String feedProviderCity;
	public String feedProviderState;
	public String feedProviderZipCode;
	public String feedProviderContactName;
	public String feedProviderContactEmail;
	public String feedProviderContactPhone;
	public long feedCountryId;
	public long feedProviderTypeId;
	public long companyId;
}
