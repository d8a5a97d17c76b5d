/*
 * Holds an AudienceProvider's four columns in memory and maps them to the AUDIENCE_PROVIDER table,
 * whose integer AUDIENCE_PROVIDER_ID is the key used for ordering, equality and hashing. Getters
 * turn null strings into blank, and clone, toString, toXmlString and toCacheModel all read through
 * them. toCacheModel and AudienceProviderCacheModel.toEntityModel form a round trip in which blank
 * and null text both come back as blank. toEscapedModel builds one escaping proxy on demand and
 * keeps it.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceProvider;
import com.calrerix.feeds.model.AudienceProviderModel;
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

public class AudienceProviderModelImpl extends BaseModelImpl<AudienceProvider>
	implements AudienceProviderModel {
	public static final String TABLE_NAME = "AUDIENCE_PROVIDER";

	/**
	 * Column names paired with java.sql.Types codes, in the same order as the fields and the
	 * CREATE TABLE statement.
	 */
	public static final Object[][] TABLE_COLUMNS = {
			{ "AUDIENCE_PROVIDER_ID", Types.INTEGER },
			{ "AUDIENCE_PROVIDER_NAME", Types.VARCHAR },
			{ "AUDIENCE_PROVIDER_DESC", Types.VARCHAR },
			{ "FEED_PROVIDER_ID", Types.BIGINT }
		};

	/**
	 * Name and description are limited to 75 characters and may be null; the primary key column
	 * may not.
	 */
	public static final String TABLE_SQL_CREATE = "create table AUDIENCE_PROVIDER (AUDIENCE_PROVIDER_ID INTEGER not null primary key,AUDIENCE_PROVIDER_NAME VARCHAR(75) null,AUDIENCE_PROVIDER_DESC VARCHAR(75) null,FEED_PROVIDER_ID LONG)";

	public static final String TABLE_SQL_DROP = "drop table AUDIENCE_PROVIDER";

	public static final String DATA_SOURCE = "liferayDataSource";

	public static final String SESSION_FACTORY = "liferaySessionFactory";

	public static final String TX_MANAGER = "liferayTransactionManager";

	/**
	 * Read from service properties; GetterUtil falls back to true when the property is absent.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.endplay.feeds.model.AudienceProvider"),
			true);

	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.endplay.feeds.model.AudienceProvider"),
			true);

	public static final boolean COLUMN_BITMASK_ENABLED = false;

	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.endplay.feeds.model.AudienceProvider"));

	public int getPrimaryKey() {
		return _audienceProviderId;
	}

	/**
	 * Delegates to setAudienceProviderId, so the primary key and the id column are one and the
	 * same value.
	 */
	public void setPrimaryKey(int primaryKey) {
		setAudienceProviderId(primaryKey);
	}

	public Serializable getPrimaryKeyObj() {
		return new Integer(_audienceProviderId);
	}

	/**
	 * The argument must be an Integer: any other type fails the cast with ClassCastException, and
	 * null fails on intValue with NullPointerException.
	 */
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey(((Integer)primaryKeyObj).intValue());
	}

	public Class<?> getModelClass() {
		return AudienceProvider.class;
	}

	public String getModelClassName() {
		return AudienceProvider.class.getName();
	}

	public int getAudienceProviderId() {
		return _audienceProviderId;
	}

	public void setAudienceProviderId(int audienceProviderId) {
		_audienceProviderId = audienceProviderId;
	}

	/**
	 * Returns blank instead of null so callers need no null check; the field itself can still hold
	 * null.
	 */
	public String getAudienceProviderName() {
		if (_audienceProviderName == null) {
			return StringPool.BLANK;
		}
		else {
			return _audienceProviderName;
		}
	}

	public void setAudienceProviderName(String audienceProviderName) {
		_audienceProviderName = audienceProviderName;
	}

	public String getAudienceProviderDesc() {
		if (_audienceProviderDesc == null) {
			return StringPool.BLANK;
		}
		else {
			return _audienceProviderDesc;
		}
	}

	public void setAudienceProviderDesc(String audienceProviderDesc) {
		_audienceProviderDesc = audienceProviderDesc;
	}

	public long getFeedProviderId() {
		return _feedProviderId;
	}

	public void setFeedProviderId(long feedProviderId) {
		_feedProviderId = feedProviderId;
	}

	/**
	 * Built on the first call and reused afterwards; the proxy implements only AudienceProvider
	 * and routes calls through AutoEscapeBeanHandler over this instance.
	 */
	@Override
	public AudienceProvider toEscapedModel() {
		if (_escapedModelProxy == null) {
			_escapedModelProxy = (AudienceProvider)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelProxyInterfaces, new AutoEscapeBeanHandler(this));
		}

		return _escapedModelProxy;
	}

	/**
	 * Copies through the getters, so a null name or description becomes blank in the copy, which
	 * is a fresh AudienceProviderImpl with its own empty proxy slot.
	 */
	@Override
	public Object clone() {
		AudienceProviderImpl audienceProviderImpl = new AudienceProviderImpl();

		audienceProviderImpl.setAudienceProviderId(getAudienceProviderId());
		audienceProviderImpl.setAudienceProviderName(getAudienceProviderName());
		audienceProviderImpl.setAudienceProviderDesc(getAudienceProviderDesc());
		audienceProviderImpl.setFeedProviderId(getFeedProviderId());

		audienceProviderImpl.resetOriginalValues();

		return audienceProviderImpl;
	}

	/**
	 * Orders by primary key with comparisons rather than subtraction, which avoids int overflow:
	 * keys Integer.MIN_VALUE and 1 would give a positive difference after wrapping.
	 */
	public int compareTo(AudienceProvider audienceProvider) {
		int primaryKey = audienceProvider.getPrimaryKey();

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
	 * Equal to any non-null AudienceProvider with the same primary key, whatever its name,
	 * description or feed provider; other types are rejected by catching the failed cast.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		AudienceProvider audienceProvider = null;

		try {
			audienceProvider = (AudienceProvider)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		int primaryKey = audienceProvider.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return (int)getPrimaryKey();
	}

	/**
	 * Keeps no original column values, so there is nothing to reset; the cache model and clone
	 * still call it after copying.
	 */
	public void resetOriginalValues() {
	}

	/**
	 * Round trip example: a null name reads as blank through the getter, is stored here as null,
	 * and AudienceProviderCacheModel.toEntityModel turns it back into blank.
	 */
	public CacheModel<AudienceProvider> toCacheModel() {
		AudienceProviderCacheModel audienceProviderCacheModel = new AudienceProviderCacheModel();

		audienceProviderCacheModel.audienceProviderId = getAudienceProviderId();

		audienceProviderCacheModel.audienceProviderName = getAudienceProviderName();

		String audienceProviderName = audienceProviderCacheModel.audienceProviderName;

		// Empty strings are cached as null
		if ((audienceProviderName != null) && (audienceProviderName.length() == 0)) {
			audienceProviderCacheModel.audienceProviderName = null;
		}

		audienceProviderCacheModel.audienceProviderDesc = getAudienceProviderDesc();

		String audienceProviderDesc = audienceProviderCacheModel.audienceProviderDesc;

		if ((audienceProviderDesc != null) && (audienceProviderDesc.length() == 0)) {
			audienceProviderCacheModel.audienceProviderDesc = null;
		}

		audienceProviderCacheModel.feedProviderId = getFeedProviderId();

		return audienceProviderCacheModel;
	}

	@Override
	public String toString() {
		StringBundler sb = new StringBundler(9);

		sb.append("{audienceProviderId=");
		sb.append(getAudienceProviderId());
		sb.append(", audienceProviderName=");
		sb.append(getAudienceProviderName());
		sb.append(", audienceProviderDesc=");
		sb.append(getAudienceProviderDesc());
		sb.append(", feedProviderId=");
		sb.append(getFeedProviderId());
		sb.append("}");

		return sb.toString();
	}

	/**
	 * Emits the model name, then one column element per field with its value wrapped in CDATA, in
	 * the same field order as toString.
	 */
	public String toXmlString() {
		// Capacity 16: three header pieces, three pieces for each of the four columns, and the
		// closing tag.
		StringBundler sb = new StringBundler(16);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.AudienceProvider");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>audienceProviderId</column-name><column-value><![CDATA[");
		sb.append(getAudienceProviderId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>audienceProviderName</column-name><column-value><![CDATA[");
		sb.append(getAudienceProviderName());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>audienceProviderDesc</column-name><column-value><![CDATA[");
		sb.append(getAudienceProviderDesc());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedProviderId</column-name><column-value><![CDATA[");
		sb.append(getFeedProviderId());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Class loader and interface list handed to ProxyUtil when toEscapedModel creates the escaping
	 * proxy.
	 */
	private static ClassLoader _classLoader = AudienceProvider.class.getClassLoader();
	private static Class<?>[] _escapedModelProxyInterfaces = new Class[] {
			AudienceProvider.class
		};
	private int _audienceProviderId;
	private String _audienceProviderName;
	private String _audienceProviderDesc;
	private long _feedProviderId;
	private AudienceProvider _escapedModelProxy;
}
