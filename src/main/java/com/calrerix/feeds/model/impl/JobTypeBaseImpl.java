package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.JobType;
import com.calrerix.feeds.service.JobTypeLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

/**
 * The extended model base implementation for the JobType service. Represents a row in the &quot;JOB_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see JobTypeImpl
 * @see com.calrerix.feeds.model.JobType
 */
public abstract class JobTypeBaseImpl extends JobTypeModelImpl
	implements JobType {
	@Override
	public void persist() throws SystemException {
		if (this.isNew()) {
			JobTypeLocalServiceUtil.addJobType(this);
		}
		else {
			JobTypeLocalServiceUtil.updateJobType(this);
		}
	}
}
