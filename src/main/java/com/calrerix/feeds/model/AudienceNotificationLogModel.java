/*
 * Declares typed read and write accessors for one stored notification log row on top of Liferay's
 * BaseModel, so the generic persistence and service code can handle it; AudienceNotificationLog
 * adds PersistedModel on top. Each column is a getter/setter pair, and the String getters marked
 * @AutoEscape have their values HTML-escaped when the model is read through Liferay's
 * escaped-model wrapper.
 */
package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

import java.util.Date;

/**
 * The base model interface for the AudienceNotificationLog service. Represents a row in the &quot;AUDIENCE_NOTIFICATION_LOG&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceNotificationLog
 * @see com.calrerix.feeds.model.impl.AudienceNotificationLogImpl
 * @see com.calrerix.feeds.model.impl.AudienceNotificationLogModelImpl
 */
public interface AudienceNotificationLogModel extends BaseModel<AudienceNotificationLog> {

	/**
	 * The primary key is a plain long, so code that looks this model up passes a long rather than
	 * a composite key object.
	 */
	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getId();

	public void setId(long id);

	public long getAudienceId();

	public void setAudienceId(long audienceId);

	public long getClosingDetailId();

	public void setClosingDetailId(long closingDetailId);

	public long getSiteId();

	public void setSiteId(long siteId);

	public long getPageId();

	public void setPageId(long pageId);

	@AutoEscape
	public String getWeatherAlertType();

	public void setWeatherAlertType(String weatherAlertType);

	public long getClosingStatusCode();

	public void setClosingStatusCode(long closingStatusCode);

	public Date getNotifiedDate();

	public void setNotifiedDate(Date notifiedDate);

	public boolean getAutoMode();

	/**
	 * Sits beside getAutoMode so that both bean naming styles have a reader, while setAutoMode is
	 * the only writer.
	 */
	public boolean isAutoMode();

	public void setAutoMode(boolean autoMode);

	@AutoEscape
	public String getMsgStatus();

	public void setMsgStatus(String msgStatus);

	/**
	 * retryCount is the only int column here; every other numeric column in this interface is a
	 * long.
	 */
	public int getRetryCount();

	public void setRetryCount(int retryCount);

	@AutoEscape
	public String getStoryBody();

	public void setStoryBody(String storyBody);

	public Date getEffectiveDate();

	public void setEffectiveDate(Date effectiveDate);

	public Date getExpiryDate();

	public void setExpiryDate(Date expiryDate);

	public Date getSsmRequestTimeStamp();

	public void setSsmRequestTimeStamp(Date ssmRequestTimeStamp);

	public Date getSsmResponseTimeStamp();

	public void setSsmResponseTimeStamp(Date ssmResponseTimeStamp);

	@AutoEscape
	public String getSsmErrorMessage();

	public void setSsmErrorMessage(String ssmErrorMessage);

}
