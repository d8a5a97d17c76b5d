package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.ClosingDetail;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

/**
 * The cache model class for representing ClosingDetail in entity cache.
 *
 * @see ClosingDetail
 * @generated
 */
public class ClosingDetailCacheModel implements CacheModel<ClosingDetail>,
	Serializable {
	public int closingDetailId;
	public String closingCountyName;
	public String closingStateName;
	public String closingComments;
	public String closingHomePageUrl;
	public String organizationCategoryName;
	public long closingDateline;
	public int organizationId;
	public long closingCreateDate;
	public long closingEditDate;
	public long closingExpireDate;
	public long closingStatusCode;
	public String closingStatusName;
	public String dateLineStr;

	@Override
	public String toString() {
		StringBundler sb = new StringBundler(29);

		sb.append("{closingDetailId=");
		sb.append(closingDetailId);
		sb.append(", closingCountyName=");
		sb.append(closingCountyName);
		sb.append(", closingStateName=");
		sb.append(closingStateName);
		sb.append(", closingComments=");
		sb.append(closingComments);
		sb.append(", closingHomePageUrl=");
		sb.append(closingHomePageUrl);
		sb.append(", organizationCategoryName=");
		sb.append(organizationCategoryName);
		sb.append(", closingDateline=");
		sb.append(closingDateline);
		sb.append(", organizationId=");
		sb.append(organizationId);
		sb.append(", closingCreateDate=");
		sb.append(closingCreateDate);
		sb.append(", closingEditDate=");
		sb.append(closingEditDate);
		sb.append(", closingExpireDate=");
		sb.append(closingExpireDate);
		sb.append(", closingStatusCode=");
		sb.append(closingStatusCode);
		sb.append(", closingStatusName=");
		sb.append(closingStatusName);
		sb.append(", dateLineStr=");
		sb.append(dateLineStr);
		sb.append("}");

		return sb.toString();
	}

	public ClosingDetail toEntityModel() {
		ClosingDetailImpl closingDetailImpl = new ClosingDetailImpl();

		closingDetailImpl.setClosingDetailId(closingDetailId);

		if (closingCountyName == null) {
			closingDetailImpl.setClosingCountyName(StringPool.BLANK);
		}
		else {
			closingDetailImpl.setClosingCountyName(closingCountyName);
		}

		if (closingStateName == null) {
			closingDetailImpl.setClosingStateName(StringPool.BLANK);
		}
		else {
			closingDetailImpl.setClosingStateName(closingStateName);
		}

		if (closingComments == null) {
			closingDetailImpl.setClosingComments(StringPool.BLANK);
		}
		else {
			closingDetailImpl.setClosingComments(closingComments);
		}

		if (closingHomePageUrl == null) {
			closingDetailImpl.setClosingHomePageUrl(StringPool.BLANK);
		}
		else {
			closingDetailImpl.setClosingHomePageUrl(closingHomePageUrl);
		}

		if (organizationCategoryName == null) {
			closingDetailImpl.setOrganizationCategoryName(StringPool.BLANK);
		}
		else {
			closingDetailImpl.setOrganizationCategoryName(organizationCategoryName);
		}

		if (closingDateline == Long.MIN_VALUE) {
			closingDetailImpl.setClosingDateline(null);
		}
		else {
			closingDetailImpl.setClosingDateline(new Date(closingDateline));
		}

		closingDetailImpl.setOrganizationId(organizationId);

		if (closingCreateDate == Long.MIN_VALUE) {
			closingDetailImpl.setClosingCreateDate(null);
		}
		else {
			closingDetailImpl.setClosingCreateDate(new Date(closingCreateDate));
		}

		if (closingEditDate == Long.MIN_VALUE) {
			closingDetailImpl.setClosingEditDate(null);
		}
		else {
			closingDetailImpl.setClosingEditDate(new Date(closingEditDate));
		}

		if (closingExpireDate == Long.MIN_VALUE) {
			closingDetailImpl.setClosingExpireDate(null);
		}
		else {
			closingDetailImpl.setClosingExpireDate(new Date(closingExpireDate));
		}

		closingDetailImpl.setClosingStatusCode(closingStatusCode);

		if (closingStatusName == null) {
			closingDetailImpl.setClosingStatusName(StringPool.BLANK);
		}
		else {
			closingDetailImpl.setClosingStatusName(closingStatusName);
		}

		if (dateLineStr == null) {
			closingDetailImpl.setDateLineStr(StringPool.BLANK);
		}
		else {
			closingDetailImpl.setDateLineStr(dateLineStr);
		}

		closingDetailImpl.resetOriginalValues();

		return closingDetailImpl;
	}
}
