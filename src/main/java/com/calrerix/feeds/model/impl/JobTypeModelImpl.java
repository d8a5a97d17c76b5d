/*
 * Holds one JOB_TYPE row as an id key and two text fields, and converts it into a cache model, a
 * clone, an escaping proxy, and string and XML dumps. The text getters never return null, because
 * a null field reads as StringPool.BLANK. toCacheModel turns that blank back into null, and
 * JobTypeCacheModel.toEntityModel restores it as blank. No column is tracked for change, so column
 * bitmasks are off and resetOriginalValues has nothing to do. Identity, ordering and hashing rest
 * on the id alone.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.JobType;
import com.calrerix.feeds.model.JobTypeModel;
import com.liferay.portal.kernel.bean.AutoEscapeBeanHandler;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ProxyUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;
import com.liferay.portal.model.impl.BaseModelImpl;
import com.liferay.util.service.ServiceProps;

import java.io.Serializable;

import java.sql.Types;

/**
 * The base model implementation for the JobType service. Represents a row in the &quot;JOB_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see JobTypeImpl
 * @see com.calrerix.feeds.model.JobType
 * @see com.calrerix.feeds.model.JobTypeModel
 */
public class JobTypeModelImpl extends BaseModelImpl<JobType>
	implements JobTypeModel {
	public static final String TABLE_NAME = "JOB_TYPE";
	/**
	 * Column names with their java.sql.Types codes, in the same order as TABLE_SQL_CREATE and the
	 * fields below.
	 */
	public static final Object[][] TABLE_COLUMNS = {
			{ "JOB_TYPE_ID", Types.BIGINT },
			{ "JOB_TYPE_NAME", Types.VARCHAR },
			{ "JOB_TYPE_DESC", Types.VARCHAR }
		};
	/**
	 * Both text columns are VARCHAR(75) and nullable; only the key column is not null.
	 */
	public static final String TABLE_SQL_CREATE = "create table JOB_TYPE (JOB_TYPE_ID LONG not null primary key,JOB_TYPE_NAME VARCHAR(75) null,JOB_TYPE_DESC VARCHAR(75) null)";
	public static final String TABLE_SQL_DROP = "drop table JOB_TYPE";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	/**
	 * Both cache flags come from the service properties and default to true when the property is
	 * unset or not a boolean.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.calrerix.feeds.model.JobType"),
			true);
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.calrerix.feeds.model.JobType"),
			true);
	/**
	 * Fixed at false instead of read from the properties; no setter here records change bits.
	 */
	public static final boolean COLUMN_BITMASK_ENABLED = false;
	/**
	 * Gives 0 when the property is missing or not a number.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.calrerix.feeds.model.JobType"));

	public JobTypeModelImpl() {
	}

	/**
	 * The primary key is the job type id; the primary key setters end in setJobTypeId.
	 */
	@Override
	public long getPrimaryKey() {
		return _jobTypeId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setJobTypeId(primaryKey);
	}

	/**
	 * Returns a new Long on every call, so results must be compared with equals.
	 */
	@Override
	public Serializable getPrimaryKeyObj() {
		return new Long(_jobTypeId);
	}

	/**
	 * A non-Long argument throws ClassCastException, and null throws NullPointerException when it
	 * is unboxed.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return JobType.class;
	}

	@Override
	public String getModelClassName() {
		return JobType.class.getName();
	}

	@Override
	public long getJobTypeId() {
		return _jobTypeId;
	}

	@Override
	public void setJobTypeId(long jobTypeId) {
		_jobTypeId = jobTypeId;
	}

	/**
	 * A null field comes back as StringPool.BLANK, so callers, clone, toString and toXmlString
	 * never receive null.
	 */
	@Override
	public String getJobTypeName() {
		if (_jobTypeName == null) {
			return StringPool.BLANK;
		}
		else {
			return _jobTypeName;
		}
	}

	@Override
	public void setJobTypeName(String jobTypeName) {
		_jobTypeName = jobTypeName;
	}

	/**
	 * Same null-to-blank rule as getJobTypeName.
	 */
	@Override
	public String getJobTypeDesc() {
		if (_jobTypeDesc == null) {
			return StringPool.BLANK;
		}
		else {
			return _jobTypeDesc;
		}
	}

	@Override
	public void setJobTypeDesc(String jobTypeDesc) {
		_jobTypeDesc = jobTypeDesc;
	}

	@Override
	public JobType toEscapedModel() {
		if (_escapedModel == null) {
			_escapedModel = (JobType)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelInterfaces, new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	/**
	 * Copies through the getters, so a null name or description becomes an empty string in the
	 * clone.
	 */
	@Override
	public Object clone() {
		JobTypeImpl jobTypeImpl = new JobTypeImpl();

		jobTypeImpl.setJobTypeId(getJobTypeId());
		jobTypeImpl.setJobTypeName(getJobTypeName());
		jobTypeImpl.setJobTypeDesc(getJobTypeDesc());

		jobTypeImpl.resetOriginalValues();

		return jobTypeImpl;
	}

	@Override
	public int compareTo(JobType jobType) {
		long primaryKey = jobType.getPrimaryKey();

		if (getPrimaryKey() < primaryKey) {
			return -1;
		}
		else if (getPrimaryKey() > primaryKey) {
			return 1;
		}
		else {
			return 0;
		}
	}

	/**
	 * Equal when the other object implements JobType and has the same id. Null returns false
	 * through the first check, and other types return false through the caught ClassCastException.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		JobType jobType = null;

		try {
			jobType = (JobType)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		long primaryKey = jobType.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Keeps the low 32 bits of the id; ids 5 and 4294967301 share the hash 5 but are not equal.
	 */
	@Override
	public int hashCode() {
		return (int)getPrimaryKey();
	}

	/**
	 * Empty because no field here keeps an original value.
	 */
	@Override
	public void resetOriginalValues() {
	}

	/**
	 * Each text field passes through its getter, so null arrives as blank, and blank is then
	 * stored as null. A field holding either null or "" is therefore cached as null, and
	 * JobTypeCacheModel.toEntityModel rebuilds it as blank.
	 */
	@Override
	public CacheModel<JobType> toCacheModel() {
		JobTypeCacheModel jobTypeCacheModel = new JobTypeCacheModel();

		jobTypeCacheModel.jobTypeId = getJobTypeId();

		jobTypeCacheModel.jobTypeName = getJobTypeName();

		String jobTypeName = jobTypeCacheModel.jobTypeName;

		if ((jobTypeName != null) && (jobTypeName.length() == 0)) {
			jobTypeCacheModel.jobTypeName = null;
		}

		jobTypeCacheModel.jobTypeDesc = getJobTypeDesc();

		String jobTypeDesc = jobTypeCacheModel.jobTypeDesc;

		if ((jobTypeDesc != null) && (jobTypeDesc.length() == 0)) {
			jobTypeCacheModel.jobTypeDesc = null;
		}

		return jobTypeCacheModel;
	}

	/**
	 * The capacity of 7 covers three labels, three values and the closing brace.
	 */
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(7);

		sb.append("{jobTypeId=");
		sb.append(getJobTypeId());
		sb.append(", jobTypeName=");
		sb.append(getJobTypeName());
		sb.append(", jobTypeDesc=");
		sb.append(getJobTypeDesc());
		sb.append("}");

		return sb.toString();
	}

	/**
	 * The capacity of 13 covers three appends for the model name, three for each of the three
	 * columns, and the closing tag.
	 */
	@Override
	public String toXmlString() {
		StringBundler sb = new StringBundler(13);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.JobType");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>jobTypeId</column-name><column-value><![CDATA[");
		sb.append(getJobTypeId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>jobTypeName</column-name><column-value><![CDATA[");
		sb.append(getJobTypeName());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>jobTypeDesc</column-name><column-value><![CDATA[");
		sb.append(getJobTypeDesc());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Class loader and interface list that toEscapedModel uses for its proxy; all instances share
	 * them.
	 */
	private static ClassLoader _classLoader = JobType.class.getClassLoader();
	private static Class<?>[] _escapedModelInterfaces = new Class[] {
			JobType.class
		};
	private long _jobTypeId;
	/**
	 * Can hold null; getJobTypeName hides that by returning blank.
	 */
	private String _jobTypeName;
	private String _jobTypeDesc;
	/**
	 * Created on the first toEscapedModel call and reused afterwards.
	 */
	private JobType _escapedModel;
}
