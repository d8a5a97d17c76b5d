/*
 * Holds one FEED_SUBSCRIPTION row in memory as plain fields (an id key, a site value, creator and
 * modifier ids and two dates) and converts it into the forms the persistence layer works with: a
 * cache model, a clone, an escaping proxy, and string and XML dumps. Identity, ordering and
 * hashing rest on the id alone, so two instances with the same id are equal whatever their other
 * fields hold. Only the site value is tracked for change. setSite sets a bit in _columnBitmask and
 * keeps the value held before its first call, until resetOriginalValues takes the current value as
 * the new baseline and clears the bit. clone ends with that reset, so a copy starts with no
 * recorded change.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedSubscription;
import com.calrerix.feeds.model.FeedSubscriptionModel;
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
 * The base model implementation for the FeedSubscription service. Represents a row in the &quot;FEED_SUBSCRIPTION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSubscriptionImpl
 * @see com.calrerix.feeds.model.FeedSubscription
 * @see com.calrerix.feeds.model.FeedSubscriptionModel
 */
public class FeedSubscriptionModelImpl extends BaseModelImpl<FeedSubscription>
	implements FeedSubscriptionModel {
	public static final String TABLE_NAME = "FEED_SUBSCRIPTION";
	/**
	 * Column names paired with their java.sql.Types codes, listed in the same order as the columns
	 * in TABLE_SQL_CREATE and the instance fields below; a new column has to be added in all three
	 * places to keep them aligned.
	 */
	public static final Object[][] TABLE_COLUMNS = {
			{ "FEED_SUBSCRIPTION_ID", Types.BIGINT },
			{ "SITE_ID", Types.BIGINT },
			{ "FEED_SUBSCRIPTION_CREATED_BY", Types.BIGINT },
			{ "FEED_SUBSCRIPTION_CREATED_DATE", Types.TIMESTAMP },
			{ "FEED_SUBSCRIPTION_MODIFIED_BY", Types.BIGINT },
			{ "FEED_SUBSCRIPTION_MODIFIED_DATE", Types.TIMESTAMP }
		};
	/**
	 * Only FEED_SUBSCRIPTION_ID is declared not null, as the primary key; both date columns accept
	 * null, which is why toCacheModel checks each date before reading it.
	 */
	public static final String TABLE_SQL_CREATE = "create table FEED_SUBSCRIPTION (FEED_SUBSCRIPTION_ID LONG not null primary key,SITE_ID LONG,FEED_SUBSCRIPTION_CREATED_BY LONG,FEED_SUBSCRIPTION_CREATED_DATE DATE null,FEED_SUBSCRIPTION_MODIFIED_BY LONG,FEED_SUBSCRIPTION_MODIFIED_DATE DATE null)";
	public static final String TABLE_SQL_DROP = "drop table FEED_SUBSCRIPTION";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	/**
	 * Read from the service properties under a key built from the model class name;
	 * GetterUtil.getBoolean returns the default true when the property is absent or not a boolean,
	 * so entity caching stays on unless it is switched off.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.calrerix.feeds.model.FeedSubscription"),
			true);
	/**
	 * Same lookup as the entity cache flag, with the same default of true.
	 */
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.calrerix.feeds.model.FeedSubscription"),
			true);
	/**
	 * Same lookup and default as the cache flags; it governs whether the bit that setSite records
	 * is put to use.
	 */
	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.column.bitmask.enabled.com.calrerix.feeds.model.FeedSubscription"),
			true);
	/**
	 * setSite ORs this value into _columnBitmask; with value 1 it is the lowest bit, so
	 * getColumnBitmask returns 1 after any site change and 0 otherwise.
	 */
	public static long SITE_COLUMN_BITMASK = 1L;
	/**
	 * Parsed with GetterUtil.getLong, which gives 0 when the property is missing or not a number.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.calrerix.feeds.model.FeedSubscription"));

	public FeedSubscriptionModelImpl() {
	}

	/**
	 * The primary key is the subscription id itself; setPrimaryKey and setPrimaryKeyObj both end
	 * in setFeedSubscriptionId, so the two names always refer to the same field.
	 */
	@Override
	public long getPrimaryKey() {
		return _feedSubscriptionId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setFeedSubscriptionId(primaryKey);
	}

	/**
	 * Boxes the id into a new Long on every call, so results from two calls have to be compared
	 * with equals, not ==.
	 */
	@Override
	public Serializable getPrimaryKeyObj() {
		return new Long(_feedSubscriptionId);
	}

	/**
	 * The argument must be a Long: any other Serializable throws ClassCastException, and null
	 * throws NullPointerException when it is unboxed.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return FeedSubscription.class;
	}

	@Override
	public String getModelClassName() {
		return FeedSubscription.class.getName();
	}

	@Override
	public long getFeedSubscriptionId() {
		return _feedSubscriptionId;
	}

	@Override
	public void setFeedSubscriptionId(long feedSubscriptionId) {
		_feedSubscriptionId = feedSubscriptionId;
	}

	@Override
	public long getSite() {
		return _site;
	}

	/**
	 * Sets the site change bit and, only on the first call since the last resetOriginalValues,
	 * keeps the value being replaced as the original. Example: a row loaded with site 10 and then
	 * reset has original 10; setSite(20) followed by setSite(30) leaves the original at 10, the
	 * site at 30 and the bitmask at 1. The bit is set even when the new value equals the old one.
	 */
	@Override
	public void setSite(long site) {
		_columnBitmask |= SITE_COLUMN_BITMASK;

		if (!_setOriginalSite) {
			_setOriginalSite = true;

			_originalSite = _site;
		}

		_site = site;
	}

	/**
	 * Site as it stood before the first setSite call since the last reset; on an instance that was
	 * never reset this is 0, the default of the long field.
	 */
	public long getOriginalSite() {
		return _originalSite;
	}

	@Override
	public long getFeedSubscriptionCreatedBy() {
		return _feedSubscriptionCreatedBy;
	}

	@Override
	public void setFeedSubscriptionCreatedBy(long feedSubscriptionCreatedBy) {
		_feedSubscriptionCreatedBy = feedSubscriptionCreatedBy;
	}

	@Override
	public Date getFeedSubscriptionCreatedDate() {
		return _feedSubscriptionCreatedDate;
	}

	@Override
	public void setFeedSubscriptionCreatedDate(Date feedSubscriptionCreatedDate) {
		_feedSubscriptionCreatedDate = feedSubscriptionCreatedDate;
	}

	@Override
	public long getFeedSubscriptionModifiedBy() {
		return _feedSubscriptionModifiedBy;
	}

	@Override
	public void setFeedSubscriptionModifiedBy(long feedSubscriptionModifiedBy) {
		_feedSubscriptionModifiedBy = feedSubscriptionModifiedBy;
	}

	@Override
	public Date getFeedSubscriptionModifiedDate() {
		return _feedSubscriptionModifiedDate;
	}

	@Override
	public void setFeedSubscriptionModifiedDate(Date feedSubscriptionModifiedDate) {
		_feedSubscriptionModifiedDate = feedSubscriptionModifiedDate;
	}

	/**
	 * Holds SITE_COLUMN_BITMASK once setSite has run and 0 after resetOriginalValues.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	/**
	 * Builds the proxy on the first call and keeps it in _escapedModel, so every later call
	 * returns the same proxy. The proxy implements only the FeedSubscription interface and passes
	 * each call to an AutoEscapeBeanHandler that wraps this instance.
	 */
	@Override
	public FeedSubscription toEscapedModel() {
		if (_escapedModel == null) {
			_escapedModel = (FeedSubscription)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelInterfaces, new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	/**
	 * Copies each field through the setters. Calling setSite on the new instance sets its change
	 * bit and records 0 as its original site, so the closing resetOriginalValues is needed to make
	 * the copied site the baseline and clear the bitmask. The two Date objects are shared with
	 * this instance, not copied.
	 */
	@Override
	public Object clone() {
		FeedSubscriptionImpl feedSubscriptionImpl = new FeedSubscriptionImpl();

		feedSubscriptionImpl.setFeedSubscriptionId(getFeedSubscriptionId());
		feedSubscriptionImpl.setSite(getSite());
		feedSubscriptionImpl.setFeedSubscriptionCreatedBy(getFeedSubscriptionCreatedBy());
		feedSubscriptionImpl.setFeedSubscriptionCreatedDate(getFeedSubscriptionCreatedDate());
		feedSubscriptionImpl.setFeedSubscriptionModifiedBy(getFeedSubscriptionModifiedBy());
		feedSubscriptionImpl.setFeedSubscriptionModifiedDate(getFeedSubscriptionModifiedDate());

		feedSubscriptionImpl.resetOriginalValues();

		return feedSubscriptionImpl;
	}

	/**
	 * Orders by primary key alone. Comparing the keys instead of subtracting them keeps the sign
	 * right for keys far apart, such as Long.MAX_VALUE against -1, where the subtraction would
	 * overflow.
	 */
	@Override
	public int compareTo(FeedSubscription feedSubscription) {
		long primaryKey = feedSubscription.getPrimaryKey();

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
	 * Equality rests on the primary key alone: any object that implements FeedSubscription and has
	 * the same id is equal, even when its other fields differ. Null returns false through the
	 * first check, and an object of another type returns false through the caught
	 * ClassCastException.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		FeedSubscription feedSubscription = null;

		try {
			feedSubscription = (FeedSubscription)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		long primaryKey = feedSubscription.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Keeps the low 32 bits of the id, which stays consistent with equals. Ids 1 and 4294967297
	 * both hash to 1; that is allowed, because only equal objects are required to share a hash.
	 */
	@Override
	public int hashCode() {
		return (int)getPrimaryKey();
	}

	/**
	 * Takes the current site as the original, lets the next setSite record a fresh original, and
	 * clears every change bit.
	 */
	@Override
	public void resetOriginalValues() {
		FeedSubscriptionModelImpl feedSubscriptionModelImpl = this;

		feedSubscriptionModelImpl._originalSite = feedSubscriptionModelImpl._site;

		feedSubscriptionModelImpl._setOriginalSite = false;

		feedSubscriptionModelImpl._columnBitmask = 0;
	}

	/**
	 * Copies the fields into a FeedSubscriptionCacheModel. Each date is stored as the millisecond
	 * value from getTime, and a null date is stored as Long.MIN_VALUE.
	 */
	@Override
	public CacheModel<FeedSubscription> toCacheModel() {
		FeedSubscriptionCacheModel feedSubscriptionCacheModel = new FeedSubscriptionCacheModel();

		feedSubscriptionCacheModel.feedSubscriptionId = getFeedSubscriptionId();

		feedSubscriptionCacheModel.site = getSite();

		feedSubscriptionCacheModel.feedSubscriptionCreatedBy = getFeedSubscriptionCreatedBy();

		Date feedSubscriptionCreatedDate = getFeedSubscriptionCreatedDate();

		if (feedSubscriptionCreatedDate != null) {
			feedSubscriptionCacheModel.feedSubscriptionCreatedDate = feedSubscriptionCreatedDate.getTime();
		}
		else {
			feedSubscriptionCacheModel.feedSubscriptionCreatedDate = Long.MIN_VALUE;
		}

		feedSubscriptionCacheModel.feedSubscriptionModifiedBy = getFeedSubscriptionModifiedBy();

		Date feedSubscriptionModifiedDate = getFeedSubscriptionModifiedDate();

		if (feedSubscriptionModifiedDate != null) {
			feedSubscriptionCacheModel.feedSubscriptionModifiedDate = feedSubscriptionModifiedDate.getTime();
		}
		else {
			feedSubscriptionCacheModel.feedSubscriptionModifiedDate = Long.MIN_VALUE;
		}

		return feedSubscriptionCacheModel;
	}

	/**
	 * The capacity of 13 matches the number of appends: six labels, six values and the closing
	 * brace.
	 */
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(13);

		sb.append("{feedSubscriptionId=");
		sb.append(getFeedSubscriptionId());
		sb.append(", site=");
		sb.append(getSite());
		sb.append(", feedSubscriptionCreatedBy=");
		sb.append(getFeedSubscriptionCreatedBy());
		sb.append(", feedSubscriptionCreatedDate=");
		sb.append(getFeedSubscriptionCreatedDate());
		sb.append(", feedSubscriptionModifiedBy=");
		sb.append(getFeedSubscriptionModifiedBy());
		sb.append(", feedSubscriptionModifiedDate=");
		sb.append(getFeedSubscriptionModifiedDate());
		sb.append("}");

		return sb.toString();
	}

	/**
	 * The capacity of 22 matches the number of appends: three for the model name, three for each
	 * of the six columns, and the closing tag.
	 */
	@Override
	public String toXmlString() {
		StringBundler sb = new StringBundler(22);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.FeedSubscription");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>feedSubscriptionId</column-name><column-value><![CDATA[");
		sb.append(getFeedSubscriptionId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>site</column-name><column-value><![CDATA[");
		sb.append(getSite());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedSubscriptionCreatedBy</column-name><column-value><![CDATA[");
		sb.append(getFeedSubscriptionCreatedBy());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedSubscriptionCreatedDate</column-name><column-value><![CDATA[");
		sb.append(getFeedSubscriptionCreatedDate());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedSubscriptionModifiedBy</column-name><column-value><![CDATA[");
		sb.append(getFeedSubscriptionModifiedBy());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedSubscriptionModifiedDate</column-name><column-value><![CDATA[");
		sb.append(getFeedSubscriptionModifiedDate());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Class loader and interface list that toEscapedModel uses to build its proxy; they are
	 * static, so all instances share them.
	 */
	private static ClassLoader _classLoader = FeedSubscription.class.getClassLoader();
	private static Class<?>[] _escapedModelInterfaces = new Class[] {
			FeedSubscription.class
		};
	private long _feedSubscriptionId;
	private long _site;
	/**
	 * Site value before the first setSite call since the last reset; getOriginalSite returns it.
	 */
	private long _originalSite;
	/**
	 * False until setSite first runs after a reset, so only that first call records _originalSite.
	 */
	private boolean _setOriginalSite;
	private long _feedSubscriptionCreatedBy;
	private Date _feedSubscriptionCreatedDate;
	private long _feedSubscriptionModifiedBy;
	private Date _feedSubscriptionModifiedDate;
	private long _columnBitmask;
	/**
	 * Escaping proxy, created on the first toEscapedModel call and reused afterwards.
	 */
	private FeedSubscription _escapedModel;
}
