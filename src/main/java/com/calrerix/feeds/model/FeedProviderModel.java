/*
 * Declares accessors for one stored feed provider row on top of Liferay's BaseModel: name and
 * description, postal address and contact fields, and long ids for country, provider type and
 * company. Every String getter is marked @AutoEscape, so its value is HTML-escaped when read
 * through Liferay's escaped-model wrapper.
 */
package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the FeedProvider service. Represents a row in the &quot;FEED_PROVIDER&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedProvider
 * @see com.calrerix.feeds.model.impl.FeedProviderImpl
 * @see com.calrerix.feeds.model.impl.FeedProviderModelImpl
 */
public interface FeedProviderModel extends BaseModel<FeedProvider> {

	/**
	 * The primary key is a long, the same type that FeedModel and AudienceProviderModel use for
	 * their feedProviderId columns.
	 */
	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedProviderId();

	public void setFeedProviderId(long feedProviderId);

	@AutoEscape
	public String getFeedProviderName();

	public void setFeedProviderName(String feedProviderName);

	@AutoEscape
	public String getFeedProviderDesc();

	public void setFeedProviderDesc(String feedProviderDesc);

	@AutoEscape
	public String getFeedProviderAddress1();

	public void setFeedProviderAddress1(String feedProviderAddress1);

	@AutoEscape
	public String getFeedProviderAddress2();

	public void setFeedProviderAddress2(String feedProviderAddress2);

	@AutoEscape
	public String getFeedProviderCity();

	public void setFeedProviderCity(String feedProviderCity);

	@AutoEscape
	public String getFeedProviderState();

	public void setFeedProviderState(String feedProviderState);

	/**
	 * The zip code and the contact phone are Strings, so leading zeros and punctuation are kept as
	 * given.
	 */
	@AutoEscape
	public String getFeedProviderZipCode();

	public void setFeedProviderZipCode(String feedProviderZipCode);

	@AutoEscape
	public String getFeedProviderContactName();

	public void setFeedProviderContactName(String feedProviderContactName);

	@AutoEscape
	public String getFeedProviderContactEmail();

	public void setFeedProviderContactEmail(String feedProviderContactEmail);

	@AutoEscape
	public String getFeedProviderContactPhone();

	public void setFeedProviderContactPhone(String feedProviderContactPhone);

	public long getFeedCountryId();

	public void setFeedCountryId(long feedCountryId);

	/**
	 * feedProviderTypeId is a long, matching the feedProviderTypeId in
	 * FeedProviderContentTypeModel and FeedProviderContentTypeRelationModel.
	 */
	public long getFeedProviderTypeId();

	public void setFeedProviderTypeId(long feedProviderTypeId);

	public long getCompanyId();

	public void setCompanyId(long companyId);

}
