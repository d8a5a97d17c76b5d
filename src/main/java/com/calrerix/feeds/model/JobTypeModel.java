package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the JobType service. Represents a row in the &quot;JOB_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see JobType
 * @see com.calrerix.feeds.model.impl.JobTypeImpl
 * @see com.calrerix.feeds.model.impl.JobTypeModelImpl
 */
public interface JobTypeModel extends BaseModel<JobType> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getJobTypeId();

	public void setJobTypeId(long jobTypeId);

	@AutoEscape
	public String getJobTypeName();

	public void setJobTypeName(String jobTypeName);

	@AutoEscape
	public String getJobTypeDesc();

	public void setJobTypeDesc(String jobTypeDesc);

}
