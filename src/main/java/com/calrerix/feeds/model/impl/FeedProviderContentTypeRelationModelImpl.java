/*
 * Maps a row that links a feed content type id to a feed provider type id onto a model object,
 * with the two ids together forming the composite primary key. The key getters build a new PK
 * object from the two private long fields on every call, and equals, hashCode and compareTo all
 * work through that PK. Table SQL, data-source names and cache flags are exposed as constants.
 * toCacheModel and clone copy the two ids into new objects, and toEscapedModel wraps this instance
 * in a proxy that is built once and then reused.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProviderContentTypeRelation;
import com.calrerix.feeds.model.FeedProviderContentTypeRelationModel;
import com.calrerix.feeds.service.persistence.FeedProviderContentTypeRelationPK;
import com.liferay.portal.kernel.bean.AutoEscapeBeanHandler;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ProxyUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.model.CacheModel;
import com.liferay.portal.model.impl.BaseModelImpl;
import com.liferay.util.service.ServiceProps;

import java.io.Serializable;

import java.sql.Types;

public class FeedProviderContentTypeRelationModelImpl
	extends BaseModelImpl<FeedProviderContentTypeRelation>
	implements FeedProviderContentTypeRelationModel {
	public static final String TABLE_NAME = "FEED_PROVIDER_CONTENT_TYPE_RELATION";
	/**
	 * Both columns are JDBC BIGINT to match the long fields, listed content type first, which is
	 * the same order as the primary key in TABLE_SQL_CREATE.
	 */
	public static final Object[][] TABLE_COLUMNS = {
			{ "FEED_CONTENT_TYPE_ID", Types.BIGINT },
			{ "FEED_PROVIDER_TYPE_ID", Types.BIGINT }
		};
	public static final String TABLE_SQL_CREATE = "create table FEED_PROVIDER_CONTENT_TYPE_RELATION (FEED_CONTENT_TYPE_ID LONG not null,FEED_PROVIDER_TYPE_ID LONG not null,primary key (FEED_CONTENT_TYPE_ID, FEED_PROVIDER_TYPE_ID))";
	public static final String TABLE_SQL_DROP = "drop table FEED_PROVIDER_CONTENT_TYPE_RELATION";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	/**
	 * If the property is absent or not a boolean, GetterUtil falls back to the given true, so
	 * entity caching stays on unless configuration turns it off.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.endplay.feeds.model.FeedProviderContentTypeRelation"),
			true);
	/**
	 * Falls back to true in the same way, so finder caching is on by default.
	 */
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.endplay.feeds.model.FeedProviderContentTypeRelation"),
			true);
	public static final boolean COLUMN_BITMASK_ENABLED = false;
	/**
	 * No default is passed, so a missing property yields GetterUtil's own default long.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.endplay.feeds.model.FeedProviderContentTypeRelation"));

	public FeedProviderContentTypeRelationModelImpl() {
	}

	/**
	 * A new PK is built on each call, so changing the returned object's fields does not alter this
	 * model; use setPrimaryKey for that.
	 */
	public FeedProviderContentTypeRelationPK getPrimaryKey() {
		return new FeedProviderContentTypeRelationPK(_feedContentTypeId,
			_feedProviderTypeId);
	}

	/**
	 * Reads both ids from the given key's fields; a null key throws NullPointerException before
	 * either id is set.
	 */
	public void setPrimaryKey(FeedProviderContentTypeRelationPK primaryKey) {
		setFeedContentTypeId(primaryKey.feedContentTypeId);
		setFeedProviderTypeId(primaryKey.feedProviderTypeId);
	}

	public Serializable getPrimaryKeyObj() {
		return new FeedProviderContentTypeRelationPK(_feedContentTypeId,
			_feedProviderTypeId);
	}

	/**
	 * Any Serializable other than FeedProviderContentTypeRelationPK fails this cast with
	 * ClassCastException.
	 */
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey((FeedProviderContentTypeRelationPK)primaryKeyObj);
	}

	public Class<?> getModelClass() {
		return FeedProviderContentTypeRelation.class;
	}

	public String getModelClassName() {
		return FeedProviderContentTypeRelation.class.getName();
	}

	public long getFeedContentTypeId() {
		return _feedContentTypeId;
	}

	public void setFeedContentTypeId(long feedContentTypeId) {
		_feedContentTypeId = feedContentTypeId;
	}

	public long getFeedProviderTypeId() {
		return _feedProviderTypeId;
	}

	public void setFeedProviderTypeId(long feedProviderTypeId) {
		_feedProviderTypeId = feedProviderTypeId;
	}

	@Override
	public FeedProviderContentTypeRelation toEscapedModel() {
		// The proxy is built on the first call, stored in _escapedModelProxy and returned on every
		// later call; it implements only the relation interface, and AutoEscapeBeanHandler wraps
		// this object.
		if (_escapedModelProxy == null) {
			_escapedModelProxy = (FeedProviderContentTypeRelation)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelProxyInterfaces,
					new AutoEscapeBeanHandler(this));
		}

		return _escapedModelProxy;
	}

	@Override
	public Object clone() {
		// Only the two primitive ids are copied, so the clone shares no mutable state with this
		// model and is equal to it, because equality is decided by the key alone.
		FeedProviderContentTypeRelationImpl feedProviderContentTypeRelationImpl =
			new FeedProviderContentTypeRelationImpl();

		feedProviderContentTypeRelationImpl.setFeedContentTypeId(getFeedContentTypeId());
		feedProviderContentTypeRelationImpl.setFeedProviderTypeId(getFeedProviderTypeId());

		feedProviderContentTypeRelationImpl.resetOriginalValues();

		return feedProviderContentTypeRelationImpl;
	}

	public int compareTo(
		FeedProviderContentTypeRelation feedProviderContentTypeRelation) {
		// Ordering is delegated entirely to the PK's compareTo; a null argument throws
		// NullPointerException here.
		FeedProviderContentTypeRelationPK primaryKey = feedProviderContentTypeRelation.getPrimaryKey();

		return getPrimaryKey().compareTo(primaryKey);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		FeedProviderContentTypeRelation feedProviderContentTypeRelation = null;

		// Objects that do not implement the relation interface are rejected by catching the failed
		// cast instead of testing with instanceof.
		try {
			feedProviderContentTypeRelation = (FeedProviderContentTypeRelation)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		FeedProviderContentTypeRelationPK primaryKey = feedProviderContentTypeRelation.getPrimaryKey();

		// The concrete class does not matter; two relations are equal exactly when their PK
		// objects are equal.
		if (getPrimaryKey().equals(primaryKey)) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Hashes the same PK that equals compares, which keeps hashCode consistent with equals.
		return getPrimaryKey().hashCode();
	}

	/**
	 * Empty because no original column values are tracked, so the resetOriginalValues calls in
	 * clone and toEntityModel have no effect.
	 */
	@Override
	public void resetOriginalValues() {
	}

	@Override
	public CacheModel<FeedProviderContentTypeRelation> toCacheModel() {
		// Copies both ids into the public fields of a new cache model, whose toEntityModel
		// performs the reverse copy.
		FeedProviderContentTypeRelationCacheModel feedProviderContentTypeRelationCacheModel =
			new FeedProviderContentTypeRelationCacheModel();

		feedProviderContentTypeRelationCacheModel.feedContentTypeId = getFeedContentTypeId();

		feedProviderContentTypeRelationCacheModel.feedProviderTypeId = getFeedProviderTypeId();

		return feedProviderContentTypeRelationCacheModel;
	}

	@Override
	public String toString() {
		// A capacity of 5 matches the five appends; for ids 3 and 7 the result is
		// {feedContentTypeId=3, feedProviderTypeId=7}.
		StringBundler sb = new StringBundler(5);

		sb.append("{feedContentTypeId=");
		sb.append(getFeedContentTypeId());
		sb.append(", feedProviderTypeId=");
		sb.append(getFeedProviderTypeId());
		sb.append("}");

		return sb.toString();
	}

	public String toXmlString() {
		// Ten appends fill the bundler exactly, and because the ids are numbers the CDATA sections
		// never contain a closing marker.
		StringBundler sb = new StringBundler(10);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.FeedProviderContentTypeRelation");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>feedContentTypeId</column-name><column-value><![CDATA[");
		sb.append(getFeedContentTypeId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedProviderTypeId</column-name><column-value><![CDATA[");
		sb.append(getFeedProviderTypeId());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Shared by all instances so that each escaped proxy is created with the interface's own class
	 * loader.
	 */
	private static ClassLoader _classLoader = FeedProviderContentTypeRelation.class.getClassLoader();
	private static Class<?>[] _escapedModelProxyInterfaces = new Class[] {
			FeedProviderContentTypeRelation.class
		};
	private long _feedContentTypeId;
	private long _feedProviderTypeId;
	/**
	 * Set only by toEscapedModel, and copied by neither clone nor toCacheModel.
	 */
	private FeedProviderContentTypeRelation _escapedModelProxy;
}
