package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

import java.util.Date;

/**
 * The base model interface for the AudienceContent service. Represents a row in the &quot;AUDIENCE_CONTENT&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceContent
 * @see com.calrerix.feeds.model.impl.AudienceContentImpl
 * @see com.calrerix.feeds.model.impl.AudienceContentModelImpl
 */
public interface AudienceContentModel extends BaseModel<AudienceContent> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getId();

	public void setId(long id);

	public long getAudienceId();

	public void setAudienceId(long audienceId);

	public long getSiteId();

	public void setSiteId(long siteId);

	public long getStoryId();

	public void setStoryId(long storyId);

	@AutoEscape
	public String getWeatherAlertTypeId();

	public void setWeatherAlertTypeId(String weatherAlertTypeId);

	public long getClosingStatusCode();

	public void setClosingStatusCode(long closingStatusCode);

	public long getClosingDetailId();

	public void setClosingDetailId(long closingDetailId);

	public Date getNotifiedDate();

	public void setNotifiedDate(Date notifiedDate);

	public boolean getAutoMode();

	public boolean isAutoMode();

	public void setAutoMode(boolean autoMode);

	@AutoEscape
	public String getStoryBody();

	public void setStoryBody(String storyBody);

	public Date getEffectiveDate();

	public void setEffectiveDate(Date effectiveDate);

	public Date getExpiryDate();

	public void setExpiryDate(Date expiryDate);

}
