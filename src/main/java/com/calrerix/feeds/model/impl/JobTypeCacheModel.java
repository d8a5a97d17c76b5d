/*
 * Serializable, flat copy of a JobType row for the entity cache. JobTypeModelImpl.toCacheModel
 * fills its public fields, and toEntityModel turns them back into a JobTypeImpl.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.JobType;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing JobType in entity cache.
 *
 * @see JobType
 */
public class JobTypeCacheModel implements CacheModel<JobType>,
	Serializable {
	public long jobTypeId;
	public String jobTypeName;
	public String jobTypeDesc;

	@Override
	public String toString() {
		StringBundler sb = new StringBundler(7);

		sb.append("{jobTypeId=");
		sb.append(jobTypeId);
		sb.append(", jobTypeName=");
		sb.append(jobTypeName);
		sb.append(", jobTypeDesc=");
		sb.append(jobTypeDesc);
		sb.append("}");

		return sb.toString();
	}

	/**
	 * A null name or description is restored as StringPool.BLANK; toCacheModel stores an empty
	 * string as null, so the rebuilt entity reads the same through its getters. The closing
	 * resetOriginalValues does nothing for this model.
	 */
	@Override
	public JobType toEntityModel() {
		JobTypeImpl jobTypeImpl = new JobTypeImpl();

		jobTypeImpl.setJobTypeId(jobTypeId);

		if (jobTypeName == null) {
			jobTypeImpl.setJobTypeName(StringPool.BLANK);
		}
		else {
			jobTypeImpl.setJobTypeName(jobTypeName);
		}

		if (jobTypeDesc == null) {
			jobTypeImpl.setJobTypeDesc(StringPool.BLANK);
		}
		else {
			jobTypeImpl.setJobTypeDesc(jobTypeDesc);
		}

		jobTypeImpl.resetOriginalValues();

		return jobTypeImpl;
	}
}
