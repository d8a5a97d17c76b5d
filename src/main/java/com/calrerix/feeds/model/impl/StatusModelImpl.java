/*
 * Maps one row of the STATUS table, a long key and two text columns, to a model object. It
 * converts that object into the other forms the portal asks for: a cache copy through
 * toCacheModel, a new StatusImpl through clone, an escaping proxy through toEscapedModel, and text
 * through toString and toXmlString. Identity rests on the primary key alone, because equals,
 * hashCode and compareTo all read getPrimaryKey, which is statusId. The text getters return "" in
 * place of null, and every conversion reads through them. The cache model then stores that "" as
 * null.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.Status;
import com.calrerix.feeds.model.StatusModel;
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
 * The base model implementation for the Status service. Represents a row in the &quot;STATUS&quot; database table, with each column mapped to a property of this class.
 *
 * @see StatusImpl
 * @see com.calrerix.feeds.model.Status
 * @see com.calrerix.feeds.model.StatusModel
 */
public class StatusModelImpl extends BaseModelImpl<Status>
	implements StatusModel {
	public static final String TABLE_NAME = "STATUS";
	/**
	 * Column names with their java.sql.Types codes, in the same order as the columns of
	 * TABLE_SQL_CREATE.
	 */
	public static final Object[][] TABLE_COLUMNS = {
			{ "STATUS_ID", Types.BIGINT },
			{ "STATUS_NAME", Types.VARCHAR },
			{ "STATUS_DESC", Types.VARCHAR }
		};
	public static final String TABLE_SQL_CREATE = "create table STATUS (STATUS_ID LONG not null primary key,STATUS_NAME VARCHAR(75) null,STATUS_DESC VARCHAR(75) null)";
	public static final String TABLE_SQL_DROP = "drop table STATUS";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	/**
	 * True unless the named service property says otherwise, because GetterUtil.getBoolean falls
	 * back to the given true when the property is absent.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.calrerix.feeds.model.Status"),
			true);
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.calrerix.feeds.model.Status"),
			true);
	public static final boolean COLUMN_BITMASK_ENABLED = false;
	/**
	 * No default is passed, so a missing property yields 0.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.calrerix.feeds.model.Status"));

	public StatusModelImpl() {
	}

	@Override
	public long getPrimaryKey() {
		return _statusId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setStatusId(primaryKey);
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		// Boxes the key so it can travel as a Serializable; setPrimaryKeyObj expects a Long back.
		return new Long(_statusId);
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// An argument that is not a Long throws ClassCastException, and null throws
		// NullPointerException when longValue is called.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return Status.class;
	}

	@Override
	public String getModelClassName() {
		return Status.class.getName();
	}

	@Override
	public long getStatusId() {
		return _statusId;
	}

	@Override
	public void setStatusId(long statusId) {
		_statusId = statusId;
	}

	@Override
	public String getStatusName() {
		// Null is reported as "", so callers never receive null; toCacheModel relies on this when
		// it maps "" to null.
		if (_statusName == null) {
			return StringPool.BLANK;
		}
		else {
			return _statusName;
		}
	}

	@Override
	public void setStatusName(String statusName) {
		_statusName = statusName;
	}

	@Override
	public String getStatusDesc() {
		if (_statusDesc == null) {
			return StringPool.BLANK;
		}
		else {
			return _statusDesc;
		}
	}

	@Override
	public void setStatusDesc(String statusDesc) {
		_statusDesc = statusDesc;
	}

	@Override
	public Status toEscapedModel() {
		// Built once and cached in _escapedModel, the proxy implements only Status, is created
		// with the class loader of Status, and routes calls to an AutoEscapeBeanHandler wrapping
		// this instance.
		if (_escapedModel == null) {
			_escapedModel = (Status)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelInterfaces, new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	@Override
	public Object clone() {
		StatusImpl statusImpl = new StatusImpl();

		// Copies through the getters, so a null name or description becomes "" in the copy.
		statusImpl.setStatusId(getStatusId());
		statusImpl.setStatusName(getStatusName());
		statusImpl.setStatusDesc(getStatusDesc());

		statusImpl.resetOriginalValues();

		return statusImpl;
	}

	@Override
	public int compareTo(Status status) {
		// Orders by key with < and > instead of subtraction, which avoids overflow. For example,
		// Long.MIN_VALUE minus 1 would wrap to a positive value and give the wrong sign.
		long primaryKey = status.getPrimaryKey();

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

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		Status status = null;

		// A non-Status argument makes the cast fail, and the caught exception is reported as not
		// equal.
		try {
			status = (Status)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		// Only the key is compared, so two Status objects with id 5 but different names are equal.
		long primaryKey = status.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// The cast keeps the low 32 bits of the key, so ids 1 and 4294967297 both hash to 1.
		// equals still tells them apart because it compares the full long.
		return (int)getPrimaryKey();
	}

	@Override
	public void resetOriginalValues() {
	}

	@Override
	public CacheModel<Status> toCacheModel() {
		StatusCacheModel statusCacheModel = new StatusCacheModel();

		statusCacheModel.statusId = getStatusId();

		// The getter turns a null name into "", which is then stored as null.
		// StatusCacheModel.toEntityModel turns it back into "".
		statusCacheModel.statusName = getStatusName();

		String statusName = statusCacheModel.statusName;

		if ((statusName != null) && (statusName.length() == 0)) {
			statusCacheModel.statusName = null;
		}

		// Same empty-to-null step as for the name.
		statusCacheModel.statusDesc = getStatusDesc();

		String statusDesc = statusCacheModel.statusDesc;

		if ((statusDesc != null) && (statusDesc.length() == 0)) {
			statusCacheModel.statusDesc = null;
		}

		return statusCacheModel;
	}

	@Override
	public String toString() {
		StringBundler sb = new StringBundler(7);

		sb.append("{statusId=");
		sb.append(getStatusId());
		sb.append(", statusName=");
		sb.append(getStatusName());
		sb.append(", statusDesc=");
		sb.append(getStatusDesc());
		sb.append("}");

		return sb.toString();
	}

	@Override
	public String toXmlString() {
		// Capacity 13 matches the appends: three for the header, three for each of the three
		// columns, and one closing tag.
		StringBundler sb = new StringBundler(13);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.Status");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>statusId</column-name><column-value><![CDATA[");
		sb.append(getStatusId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>statusName</column-name><column-value><![CDATA[");
		// Values go inside CDATA sections as they are; nothing here escapes them.
		sb.append(getStatusName());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>statusDesc</column-name><column-value><![CDATA[");
		sb.append(getStatusDesc());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Shared by all instances and used only to build escaped proxies.
	 */
	private static ClassLoader _classLoader = Status.class.getClassLoader();
	private static Class<?>[] _escapedModelInterfaces = new Class[] {
			Status.class
		};
	private long _statusId;
	private String _statusName;
	private String _statusDesc;
	private Status _escapedModel;
}
