package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the JobType service. Represents a row in the &quot;JOB_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see JobTypeModel
 * @see com.calrerix.feeds.model.impl.JobTypeImpl
 */
public interface JobType extends JobTypeModel, PersistedModel {
}
