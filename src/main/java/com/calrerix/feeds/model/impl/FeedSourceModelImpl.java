/*
 * Maps one row of the FEED_SOURCE table (id, name and description) onto a model bean for the
 * persistence layer. The string getters turn null into a blank string, and equals, hashCode and
 * compareTo depend only on the primary key. clone and toCacheModel copy the fields into a new
 * FeedSourceImpl or into a serializable cache snapshot. toEscapedModel and getExpandoBridge each
 * build one helper object on first use and keep it on the instance. The static constants hold the
 * table SQL and the cache settings read from service properties.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedSource;
import com.calrerix.feeds.model.FeedSourceModel;
import com.liferay.portal.kernel.bean.AutoEscapeBeanHandler;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ProxyUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;
import com.liferay.portal.model.impl.BaseModelImpl;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.expando.model.ExpandoBridge;
import com.liferay.portlet.expando.util.ExpandoBridgeFactoryUtil;
import com.liferay.util.service.ServiceProps;

import java.io.Serializable;

import java.sql.Types;

/**
 * The base model implementation for the FeedSource service. Represents a row in the &quot;FEED_SOURCE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSourceImpl
 * @see com.calrerix.feeds.model.FeedSource
 * @see com.calrerix.feeds.model.FeedSourceModel
 */
public class FeedSourceModelImpl extends BaseModelImpl<FeedSource>
	implements FeedSourceModel {
	public static final String TABLE_NAME = "FEED_SOURCE";
	/**
	 * Column order and SQL types match the column list in TABLE_SQL_CREATE below.
	 */
	public static final Object[][] TABLE_COLUMNS = {
			{ "FEED_SOURCE_ID", Types.BIGINT },
			{ "FEED_SOURCE_NAME", Types.VARCHAR },
			{ "FEED_SOURCE_DESC", Types.VARCHAR }
		};
	public static final String TABLE_SQL_CREATE = "create table FEED_SOURCE (FEED_SOURCE_ID LONG not null primary key,FEED_SOURCE_NAME VARCHAR(75) null,FEED_SOURCE_DESC VARCHAR(75) null)";
	public static final String TABLE_SQL_DROP = "drop table FEED_SOURCE";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	/**
	 * Falls back to true when the service property is absent or unparsable, so entity caching is
	 * on by default.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.endplay.feeds.model.FeedSource"),
			true);
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.endplay.feeds.model.FeedSource"),
			true);
	public static final boolean COLUMN_BITMASK_ENABLED = false;
	/**
	 * Parsed from service properties by GetterUtil, which substitutes its own default when the key
	 * is missing.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.endplay.feeds.model.FeedSource"));

	public FeedSourceModelImpl() {
	}

	public long getPrimaryKey() {
		return _feedSourceId;
	}

	public void setPrimaryKey(long primaryKey) {
		setFeedSourceId(primaryKey);
	}

	public Serializable getPrimaryKeyObj() {
		// A new Long wrapper is allocated on every call.
		return new Long(_feedSourceId);
	}

	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// The argument must be a Long: any other type throws ClassCastException, and null throws
		// NullPointerException on unboxing.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	public Class<?> getModelClass() {
		return FeedSource.class;
	}

	public String getModelClassName() {
		return FeedSource.class.getName();
	}

	public long getFeedSourceId() {
		return _feedSourceId;
	}

	public void setFeedSourceId(long feedSourceId) {
		_feedSourceId = feedSourceId;
	}

	public String getFeedSourceName() {
		// Null is reported as blank, so callers cannot tell an unset name from an empty one.
		if (_feedSourceName == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedSourceName;
		}
	}

	public void setFeedSourceName(String feedSourceName) {
		_feedSourceName = feedSourceName;
	}

	public String getFeedSourceDesc() {
		if (_feedSourceDesc == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedSourceDesc;
		}
	}

	public void setFeedSourceDesc(String feedSourceDesc) {
		_feedSourceDesc = feedSourceDesc;
	}

	@Override
	public FeedSource toEscapedModel() {
		// The proxy is built once and reused; its AutoEscapeBeanHandler delegates to this
		// instance, so later setter calls are visible through it.
		if (_escapedModelProxy == null) {
			_escapedModelProxy = (FeedSource)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelProxyInterfaces,
					new AutoEscapeBeanHandler(this));
		}

		return _escapedModelProxy;
	}

	public ExpandoBridge getExpandoBridge() {
		// The bridge is bound to the primary key current at the first call, and a later
		// setPrimaryKey does not rebuild it.
		if (_expandoBridge == null) {
			_expandoBridge = ExpandoBridgeFactoryUtil.getExpandoBridge(0,
					FeedSource.class.getName(), getPrimaryKey());
		}

		return _expandoBridge;
	}

	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		// Creates the bridge first if needed, so it uses the current primary key when none exists
		// yet.
		getExpandoBridge().setAttributes(serviceContext);
	}

	@Override
	public Object clone() {
		// Copies through the getters, so a null name or description becomes blank in the clone.
		FeedSourceImpl feedSourceImpl = new FeedSourceImpl();

		feedSourceImpl.setFeedSourceId(getFeedSourceId());
		feedSourceImpl.setFeedSourceName(getFeedSourceName());
		feedSourceImpl.setFeedSourceDesc(getFeedSourceDesc());

		feedSourceImpl.resetOriginalValues();

		return feedSourceImpl;
	}

	public int compareTo(FeedSource feedSource) {
		long primaryKey = feedSource.getPrimaryKey();

		// Explicit comparisons avoid the overflow that subtracting two long keys could cause.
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

		FeedSource feedSource = null;

		// Any object that does not implement FeedSource causes a ClassCastException here, which is
		// turned into a false result.
		try {
			feedSource = (FeedSource)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		long primaryKey = feedSource.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Keeps only the low 32 bits of the key, so ids that differ by a multiple of 2^32 share a
		// hash code.
		return (int)getPrimaryKey();
	}

	public void resetOriginalValues() {
	}

	public CacheModel<FeedSource> toCacheModel() {
		FeedSourceCacheModel feedSourceCacheModel = new FeedSourceCacheModel();

		feedSourceCacheModel.feedSourceId = getFeedSourceId();

		// The getter has already turned null into blank.
		feedSourceCacheModel.feedSourceName = getFeedSourceName();

		String feedSourceName = feedSourceCacheModel.feedSourceName;

		// Blank is stored back as null, so both null and "" reach the cache as null, for example
		// feedSourceName "" becomes null.
		if ((feedSourceName != null) && (feedSourceName.length() == 0)) {
			feedSourceCacheModel.feedSourceName = null;
		}

		feedSourceCacheModel.feedSourceDesc = getFeedSourceDesc();

		String feedSourceDesc = feedSourceCacheModel.feedSourceDesc;

		if ((feedSourceDesc != null) && (feedSourceDesc.length() == 0)) {
			feedSourceCacheModel.feedSourceDesc = null;
		}

		return feedSourceCacheModel;
	}

	@Override
	public String toString() {
		// Capacity 7 matches the seven appends that follow.
		StringBundler sb = new StringBundler(7);

		sb.append("{feedSourceId=");
		sb.append(getFeedSourceId());
		sb.append(", feedSourceName=");
		sb.append(getFeedSourceName());
		sb.append(", feedSourceDesc=");
		sb.append(getFeedSourceDesc());
		sb.append("}");

		return sb.toString();
	}

	public String toXmlString() {
		// Capacity 13 matches the thirteen appends below.
		StringBundler sb = new StringBundler(13);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.FeedSource");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>feedSourceId</column-name><column-value><![CDATA[");
		sb.append(getFeedSourceId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedSourceName</column-name><column-value><![CDATA[");
		sb.append(getFeedSourceName());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedSourceDesc</column-name><column-value><![CDATA[");
		sb.append(getFeedSourceDesc());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	private static ClassLoader _classLoader = FeedSource.class.getClassLoader();
	/**
	 * Only FeedSource is listed, so the escaped proxy can be cast to that interface alone.
	 */
	private static Class<?>[] _escapedModelProxyInterfaces = new Class[] {
			FeedSource.class
		};
	private long _feedSourceId;
	private String _feedSourceName;
	private String _feedSourceDesc;
	/**
	 * Transient, so it is dropped on serialization and rebuilt by getExpandoBridge on the next
	 * call.
	 */
	private transient ExpandoBridge _expandoBridge;
	private FeedSource _escapedModelProxy;
}
