/*
 * Declares accessors for one stored closing detail row on top of Liferay's BaseModel, as
 * getter/setter pairs whose @AutoEscape-marked String getters are HTML-escaped when read through
 * Liferay's escaped-model wrapper.
 */
package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

import java.util.Date;

/**
 * The base model interface for the ClosingDetail service. Represents a row in the &quot;CLOSING_DETAIL&quot; database table, with each column mapped to a property of this class.
 *
 * @see ClosingDetail
 * @see com.calrerix.feeds.model.impl.ClosingDetailImpl
 * @see com.calrerix.feeds.model.impl.ClosingDetailModelImpl
 */
public interface ClosingDetailModel extends BaseModel<ClosingDetail> {

	/**
	 * Unlike the audience models, this key and closingDetailId are int. The long closingDetailId
	 * fields in AudienceContentModel and AudienceNotificationLogModel can hold any value of this
	 * int, but narrowing one back to an int needs a cast.
	 */
	public int getPrimaryKey();

	public void setPrimaryKey(int primaryKey);

	public int getClosingDetailId();

	public void setClosingDetailId(int closingDetailId);

	@AutoEscape
	public String getClosingCountyName();

	public void setClosingCountyName(String closingCountyName);

	@AutoEscape
	public String getClosingStateName();

	public void setClosingStateName(String closingStateName);

	@AutoEscape
	public String getClosingComments();

	public void setClosingComments(String closingComments);

	@AutoEscape
	public String getClosingHomePageUrl();

	public void setClosingHomePageUrl(String closingHomePageUrl);

	@AutoEscape
	public String getOrganizationCategoryName();

	public void setOrganizationCategoryName(String organizationCategoryName);

	public Date getClosingDateline();

	public void setClosingDateline(Date closingDateline);

	public int getOrganizationId();

	public void setOrganizationId(int organizationId);

	public Date getClosingCreateDate();

	public void setClosingCreateDate(Date closingCreateDate);

	public Date getClosingEditDate();

	public void setClosingEditDate(Date closingEditDate);

	public Date getClosingExpireDate();

	public void setClosingExpireDate(Date closingExpireDate);

	/**
	 * closingStatusCode is a long, the same type the audience content and notification log models
	 * use for their status code.
	 */
	public long getClosingStatusCode();

	public void setClosingStatusCode(long closingStatusCode);

	@AutoEscape
	public String getClosingStatusName();

	public void setClosingStatusName(String closingStatusName);

	@AutoEscape
	public String getDateLineStr();

	public void setDateLineStr(String dateLineStr);

}
