/*
 * Holds one SCHEDULE row in memory (an id key, two dates, creator and modifier ids, and status,
 * job-type and feed-provider id values) and converts it into a cache model, a clone, an escaping
 * proxy, and string and XML dumps. Only the feed-provider id is tracked for change.
 * setFeedProviderId sets a bit in _columnBitmask and keeps the value from before its first call,
 * until resetOriginalValues takes the current value as the new baseline and clears the bit. clone
 * ends with that reset, so a copy starts with no recorded change. Identity, ordering and hashing
 * rest on the id alone.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.model.ScheduleModel;
import com.liferay.portal.kernel.bean.AutoEscapeBeanHandler;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ProxyUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.model.CacheModel;
import com.liferay.portal.model.impl.BaseModelImpl;
import com.liferay.util.service.ServiceProps;

import java.io.Serializable;

import java.sql.Types;

import java.util.Date;

/**
 * The base model implementation for the Schedule service. Represents a row in the &quot;SCHEDULE&quot; database table, with each column mapped to a property of this class.
 *
 * @see ScheduleImpl
 * @see com.calrerix.feeds.model.Schedule
 * @see com.calrerix.feeds.model.ScheduleModel
 */
public class ScheduleModelImpl extends BaseModelImpl<Schedule>
	implements ScheduleModel {
	public static final String TABLE_NAME = "SCHEDULE";
	/**
	 * Column names with their java.sql.Types codes, in the same order as TABLE_SQL_CREATE and the
	 * fields below; STATUS_ID sits in the position that the field order gives to
	 * _scheduleStatusId.
	 */
	public static final Object[][] TABLE_COLUMNS = {
			{ "SCHEDULE_ID", Types.BIGINT },
			{ "SCHEDULE_CREATED_DATE", Types.TIMESTAMP },
			{ "SCHEDULE_MODIFIED_DATE", Types.TIMESTAMP },
			{ "SCHEDULE_MODIFIED_BY", Types.BIGINT },
			{ "SCHEDULE_CREATED_BY", Types.BIGINT },
			{ "STATUS_ID", Types.BIGINT },
			{ "JOB_TYPE_ID", Types.BIGINT },
			{ "FEED_PROVIDER_ID", Types.BIGINT }
		};
	/**
	 * Only SCHEDULE_ID is not null; both date columns accept null, which toCacheModel handles.
	 */
	public static final String TABLE_SQL_CREATE = "create table SCHEDULE (SCHEDULE_ID LONG not null primary key,SCHEDULE_CREATED_DATE DATE null,SCHEDULE_MODIFIED_DATE DATE null,SCHEDULE_MODIFIED_BY LONG,SCHEDULE_CREATED_BY LONG,STATUS_ID LONG,JOB_TYPE_ID LONG,FEED_PROVIDER_ID LONG)";
	public static final String TABLE_SQL_DROP = "drop table SCHEDULE";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	/**
	 * Read from the service properties under a key built from the model class name, with a default
	 * of true when the property is unset or not a boolean.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.calrerix.feeds.model.Schedule"),
			true);
	/**
	 * Same lookup and default of true as the entity cache flag.
	 */
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.calrerix.feeds.model.Schedule"),
			true);
	/**
	 * Same lookup and default; it governs whether the bit that setFeedProviderId records is put to
	 * use.
	 */
	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.column.bitmask.enabled.com.calrerix.feeds.model.Schedule"),
			true);
	/**
	 * setFeedProviderId ORs this value into _columnBitmask; being bit 1, it makes getColumnBitmask
	 * return 1 after any feed-provider change and 0 otherwise.
	 */
	public static long FEEDPROVIDERID_COLUMN_BITMASK = 1L;
	/**
	 * Parsed with GetterUtil.getLong, which gives 0 when the property is missing or not a number.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.calrerix.feeds.model.Schedule"));

	public ScheduleModelImpl() {
	}

	/**
	 * The primary key is the schedule id; setPrimaryKey and setPrimaryKeyObj both end in
	 * setScheduleId.
	 */
	@Override
	public long getPrimaryKey() {
		return _scheduleId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setScheduleId(primaryKey);
	}

	/**
	 * Returns a new Long on every call, so results must be compared with equals, not ==.
	 */
	@Override
	public Serializable getPrimaryKeyObj() {
		return new Long(_scheduleId);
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
		return Schedule.class;
	}

	@Override
	public String getModelClassName() {
		return Schedule.class.getName();
	}

	@Override
	public long getScheduleId() {
		return _scheduleId;
	}

	@Override
	public void setScheduleId(long scheduleId) {
		_scheduleId = scheduleId;
	}

	@Override
	public Date getScheduleCreatedDate() {
		return _scheduleCreatedDate;
	}

	@Override
	public void setScheduleCreatedDate(Date scheduleCreatedDate) {
		_scheduleCreatedDate = scheduleCreatedDate;
	}

	@Override
	public Date getScheduleModifiedDate() {
		return _scheduleModifiedDate;
	}

	@Override
	public void setScheduleModifiedDate(Date scheduleModifiedDate) {
		_scheduleModifiedDate = scheduleModifiedDate;
	}

	@Override
	public long getScheduleModifiedBy() {
		return _scheduleModifiedBy;
	}

	@Override
	public void setScheduleModifiedBy(long scheduleModifiedBy) {
		_scheduleModifiedBy = scheduleModifiedBy;
	}

	@Override
	public long getScheduleCreatedBy() {
		return _scheduleCreatedBy;
	}

	@Override
	public void setScheduleCreatedBy(long scheduleCreatedBy) {
		_scheduleCreatedBy = scheduleCreatedBy;
	}

	@Override
	public long getScheduleStatusId() {
		return _scheduleStatusId;
	}

	@Override
	public void setScheduleStatusId(long scheduleStatusId) {
		_scheduleStatusId = scheduleStatusId;
	}

	@Override
	public long getJobTypeId() {
		return _jobTypeId;
	}

	@Override
	public void setJobTypeId(long jobTypeId) {
		_jobTypeId = jobTypeId;
	}

	@Override
	public long getFeedProviderId() {
		return _feedProviderId;
	}

	/**
	 * Sets the feed-provider change bit and, only on the first call since the last reset, keeps
	 * the value being replaced as the original. Example: a row loaded with provider 7 and then
	 * reset has original 7; setFeedProviderId(8) followed by setFeedProviderId(9) leaves the
	 * original at 7, the current value at 9 and the bitmask at 1. Setting the same value again
	 * still sets the bit.
	 */
	@Override
	public void setFeedProviderId(long feedProviderId) {
		_columnBitmask |= FEEDPROVIDERID_COLUMN_BITMASK;

		if (!_setOriginalFeedProviderId) {
			_setOriginalFeedProviderId = true;

			_originalFeedProviderId = _feedProviderId;
		}

		_feedProviderId = feedProviderId;
	}

	/**
	 * Feed-provider id before the first setFeedProviderId call since the last reset; on an
	 * instance that was never reset this is 0.
	 */
	public long getOriginalFeedProviderId() {
		return _originalFeedProviderId;
	}

	/**
	 * Holds FEEDPROVIDERID_COLUMN_BITMASK once setFeedProviderId has run and 0 after
	 * resetOriginalValues.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	/**
	 * Creates the proxy once and keeps it in _escapedModel. The proxy implements only the Schedule
	 * interface and passes each call to an AutoEscapeBeanHandler that wraps this instance.
	 */
	@Override
	public Schedule toEscapedModel() {
		if (_escapedModel == null) {
			_escapedModel = (Schedule)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelInterfaces, new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	/**
	 * Copies each field through the setters. setFeedProviderId on the new instance sets its bit
	 * and records 0 as the original, so the closing resetOriginalValues is needed to make the
	 * copied value the baseline with a clear bitmask. The two Date objects are shared with this
	 * instance, not copied.
	 */
	@Override
	public Object clone() {
		ScheduleImpl scheduleImpl = new ScheduleImpl();

		scheduleImpl.setScheduleId(getScheduleId());
		scheduleImpl.setScheduleCreatedDate(getScheduleCreatedDate());
		scheduleImpl.setScheduleModifiedDate(getScheduleModifiedDate());
		scheduleImpl.setScheduleModifiedBy(getScheduleModifiedBy());
		scheduleImpl.setScheduleCreatedBy(getScheduleCreatedBy());
		scheduleImpl.setScheduleStatusId(getScheduleStatusId());
		scheduleImpl.setJobTypeId(getJobTypeId());
		scheduleImpl.setFeedProviderId(getFeedProviderId());

		scheduleImpl.resetOriginalValues();

		return scheduleImpl;
	}

	/**
	 * Orders by primary key alone. Comparing the keys instead of subtracting them avoids overflow
	 * for keys far apart, such as Long.MAX_VALUE against -1.
	 */
	@Override
	public int compareTo(Schedule schedule) {
		long primaryKey = schedule.getPrimaryKey();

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
	 * Equal when the other object implements Schedule and has the same id, regardless of its other
	 * fields. Null returns false through the first check, and other types return false through the
	 * caught ClassCastException.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		Schedule schedule = null;

		try {
			schedule = (Schedule)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		long primaryKey = schedule.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Keeps the low 32 bits of the id, which stays consistent with equals; ids 2 and 4294967298
	 * both hash to 2.
	 */
	@Override
	public int hashCode() {
		return (int)getPrimaryKey();
	}

	/**
	 * Takes the current feed-provider id as the original, lets the next setFeedProviderId record a
	 * fresh original, and clears every change bit.
	 */
	@Override
	public void resetOriginalValues() {
		ScheduleModelImpl scheduleModelImpl = this;

		scheduleModelImpl._originalFeedProviderId = scheduleModelImpl._feedProviderId;

		scheduleModelImpl._setOriginalFeedProviderId = false;

		scheduleModelImpl._columnBitmask = 0;
	}

	/**
	 * Copies the fields into a ScheduleCacheModel. Each date is stored as its millisecond value
	 * from getTime, and a null date as Long.MIN_VALUE; the id fields are copied unchanged.
	 */
	@Override
	public CacheModel<Schedule> toCacheModel() {
		ScheduleCacheModel scheduleCacheModel = new ScheduleCacheModel();

		scheduleCacheModel.scheduleId = getScheduleId();

		Date scheduleCreatedDate = getScheduleCreatedDate();

		if (scheduleCreatedDate != null) {
			scheduleCacheModel.scheduleCreatedDate = scheduleCreatedDate.getTime();
		}
		else {
			scheduleCacheModel.scheduleCreatedDate = Long.MIN_VALUE;
		}

		Date scheduleModifiedDate = getScheduleModifiedDate();

		if (scheduleModifiedDate != null) {
			scheduleCacheModel.scheduleModifiedDate = scheduleModifiedDate.getTime();
		}
		else {
			scheduleCacheModel.scheduleModifiedDate = Long.MIN_VALUE;
		}

		scheduleCacheModel.scheduleModifiedBy = getScheduleModifiedBy();

		scheduleCacheModel.scheduleCreatedBy = getScheduleCreatedBy();

		scheduleCacheModel.scheduleStatusId = getScheduleStatusId();

		scheduleCacheModel.jobTypeId = getJobTypeId();

		scheduleCacheModel.feedProviderId = getFeedProviderId();

		return scheduleCacheModel;
	}

	/**
	 * The capacity of 17 covers eight labels, eight values and the closing brace.
	 */
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(17);

		sb.append("{scheduleId=");
		sb.append(getScheduleId());
		sb.append(", scheduleCreatedDate=");
		sb.append(getScheduleCreatedDate());
		sb.append(", scheduleModifiedDate=");
		sb.append(getScheduleModifiedDate());
		sb.append(", scheduleModifiedBy=");
		sb.append(getScheduleModifiedBy());
		sb.append(", scheduleCreatedBy=");
		sb.append(getScheduleCreatedBy());
		sb.append(", scheduleStatusId=");
		sb.append(getScheduleStatusId());
		sb.append(", jobTypeId=");
		sb.append(getJobTypeId());
		sb.append(", feedProviderId=");
		sb.append(getFeedProviderId());
		sb.append("}");

		return sb.toString();
	}

	/**
	 * The capacity of 28 covers three appends for the model name, three for each of the eight
	 * columns, and the closing tag.
	 */
	@Override
	public String toXmlString() {
		StringBundler sb = new StringBundler(28);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.Schedule");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>scheduleId</column-name><column-value><![CDATA[");
		sb.append(getScheduleId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>scheduleCreatedDate</column-name><column-value><![CDATA[");
		sb.append(getScheduleCreatedDate());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>scheduleModifiedDate</column-name><column-value><![CDATA[");
		sb.append(getScheduleModifiedDate());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>scheduleModifiedBy</column-name><column-value><![CDATA[");
		sb.append(getScheduleModifiedBy());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>scheduleCreatedBy</column-name><column-value><![CDATA[");
		sb.append(getScheduleCreatedBy());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>scheduleStatusId</column-name><column-value><![CDATA[");
		sb.append(getScheduleStatusId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>jobTypeId</column-name><column-value><![CDATA[");
		sb.append(getJobTypeId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedProviderId</column-name><column-value><![CDATA[");
		sb.append(getFeedProviderId());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Class loader and interface list for the proxy built in toEscapedModel; all instances share
	 * them.
	 */
	private static ClassLoader _classLoader = Schedule.class.getClassLoader();
	private static Class<?>[] _escapedModelInterfaces = new Class[] {
			Schedule.class
		};
	private long _scheduleId;
	private Date _scheduleCreatedDate;
	private Date _scheduleModifiedDate;
	private long _scheduleModifiedBy;
	private long _scheduleCreatedBy;
	private long _scheduleStatusId;
	private long _jobTypeId;
	private long _feedProviderId;
	/**
	 * Feed-provider id before the first setFeedProviderId call since the last reset;
	 * getOriginalFeedProviderId returns it.
	 */
	private long _originalFeedProviderId;
	/**
	 * False until setFeedProviderId first runs after a reset, so only that first call records the
	 * original.
	 */
	private boolean _setOriginalFeedProviderId;
	private long _columnBitmask;
	/**
	 * Escaping proxy, created on the first toEscapedModel call and reused afterwards.
	 */
	private Schedule _escapedModel;
}
