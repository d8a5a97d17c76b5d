package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the Status service. Represents a row in the &quot;STATUS&quot; database table, with each column mapped to a property of this class.
 *
 * @see Status
 * @see com.calrerix.feeds.model.impl.StatusImpl
 * @see com.calrerix.feeds.model.impl.StatusModelImpl
 */
public interface StatusModel extends BaseModel<Status> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getStatusId();

	public void setStatusId(long statusId);

	@AutoEscape
	public String getStatusName();

	public void setStatusName(String statusName);

	@AutoEscape
	public String getStatusDesc();

	public void setStatusDesc(String statusDesc);

}
