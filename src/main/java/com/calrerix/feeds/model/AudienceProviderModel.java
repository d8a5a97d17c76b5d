package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the AudienceProvider service. Represents a row in the &quot;AUDIENCE_PROVIDER&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceProvider
 * @see com.calrerix.feeds.model.impl.AudienceProviderImpl
 * @see com.calrerix.feeds.model.impl.AudienceProviderModelImpl
 */
public interface AudienceProviderModel extends BaseModel<AudienceProvider> {

	public int getPrimaryKey();

	public void setPrimaryKey(int primaryKey);

	public int getAudienceProviderId();

	public void setAudienceProviderId(int audienceProviderId);

	@AutoEscape
	public String getAudienceProviderName();

	public void setAudienceProviderName(String audienceProviderName);

	@AutoEscape
	public String getAudienceProviderDesc();

	public void setAudienceProviderDesc(String audienceProviderDesc);

	public long getFeedProviderId();

	public void setFeedProviderId(long feedProviderId);

}
