/*
 * Holds one AUDIENCE_CONTENT row in memory as twelve fields with getters and setters, and derives
 * the escaped proxy, the cache model, a copy and text forms from it. Five long columns
 * (audienceId, siteId, storyId, closingStatusCode, closingDetailId) are change-tracked: each
 * setter ORs a bit into _columnBitmask and, on its first call since the last resetOriginalValues,
 * saves the prior value as the original. clone, toCacheModel, toString and toXmlString all read
 * through the getters, so null strings appear there as blank. Identity in equals, hashCode and
 * compareTo depends only on the primary key _id.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.model.AudienceContentModel;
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

import java.util.Date;

/**
 * The base model implementation for the AudienceContent service. Represents a row in the &quot;AUDIENCE_CONTENT&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceContentImpl
 * @see com.calrerix.feeds.model.AudienceContent
 * @see com.calrerix.feeds.model.AudienceContentModel
 */
public class AudienceContentModelImpl extends BaseModelImpl<AudienceContent>
	implements AudienceContentModel {
	public static final String TABLE_NAME = "AUDIENCE_CONTENT";
	/**
	 * Column name and java.sql.Types pairs, in the same order as the columns in TABLE_SQL_CREATE;
	 * keep both in step when a column is added.
	 */
	public static final Object[][] TABLE_COLUMNS = {
			{ "ID", Types.BIGINT },
			{ "AUDIENCE_ID", Types.BIGINT },
			{ "SITE_ID", Types.BIGINT },
			{ "STORY_ID", Types.BIGINT },
			{ "WEATHER_ALERT_TYPE_ID", Types.VARCHAR },
			{ "CLOSING_STATUS_CODE", Types.BIGINT },
			{ "CLOSING_DETAIL_ID", Types.BIGINT },
			{ "NOTIFIED_DATE", Types.TIMESTAMP },
			{ "AUTO_MODE", Types.BOOLEAN },
			{ "STORY_BODY", Types.CLOB },
			{ "EFFECTIVE_DATE", Types.TIMESTAMP },
			{ "EXPIRY_DATE", Types.TIMESTAMP }
		};
	/**
	 * Uses the portal's generic type names (LONG, TEXT, DATE) rather than database-specific ones;
	 * ID is the only not-null column.
	 */
	public static final String TABLE_SQL_CREATE = "create table AUDIENCE_CONTENT (ID LONG not null primary key,AUDIENCE_ID LONG,SITE_ID LONG,STORY_ID LONG,WEATHER_ALERT_TYPE_ID VARCHAR(75) null,CLOSING_STATUS_CODE LONG,CLOSING_DETAIL_ID LONG,NOTIFIED_DATE DATE null,AUTO_MODE BOOLEAN,STORY_BODY TEXT null,EFFECTIVE_DATE DATE null,EXPIRY_DATE DATE null)";
	public static final String TABLE_SQL_DROP = "drop table AUDIENCE_CONTENT";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	/**
	 * Each of these three flags falls back to true when its service property is absent or
	 * unparseable, because GetterUtil returns the given default in that case.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.calrerix.feeds.model.AudienceContent"),
			true);
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.calrerix.feeds.model.AudienceContent"),
			true);
	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.column.bitmask.enabled.com.calrerix.feeds.model.AudienceContent"),
			true);
	/**
	 * One distinct power of two per tracked column, so several can be ORed together; for example
	 * setting siteId and storyId yields 8 | 16 = 24.
	 */
	public static long AUDIENCEID_COLUMN_BITMASK = 1L;
	public static long CLOSINGDETAILID_COLUMN_BITMASK = 2L;
	public static long CLOSINGSTATUSCODE_COLUMN_BITMASK = 4L;
	public static long SITEID_COLUMN_BITMASK = 8L;
	public static long STORYID_COLUMN_BITMASK = 16L;
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.calrerix.feeds.model.AudienceContent"));

	public AudienceContentModelImpl() {
	}

	@Override
	public long getPrimaryKey() {
		return _id;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setId(primaryKey);
	}

	/**
	 * Boxes _id; the matching setter casts back to Long, so passing any other Serializable type
	 * throws ClassCastException, and null throws NullPointerException on unboxing.
	 */
	@Override
	public Serializable getPrimaryKeyObj() {
		return new Long(_id);
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return AudienceContent.class;
	}

	@Override
	public String getModelClassName() {
		return AudienceContent.class.getName();
	}

	@Override
	public long getId() {
		return _id;
	}

	@Override
	public void setId(long id) {
		_id = id;
	}

	@Override
	public long getAudienceId() {
		return _audienceId;
	}

	/**
	 * Marks the column as changed even when the new value equals the old one. The original is
	 * captured only on the first set after a reset: loaded with 5 and reset, then set to 7 and 9,
	 * the current value is 9 while getOriginalAudienceId still returns 5.
	 */
	@Override
	public void setAudienceId(long audienceId) {
		_columnBitmask |= AUDIENCEID_COLUMN_BITMASK;

		if (!_setOriginalAudienceId) {
			_setOriginalAudienceId = true;

			_originalAudienceId = _audienceId;
		}

		_audienceId = audienceId;
	}

	/**
	 * Returns the value as of the last resetOriginalValues, or the field's value before the first
	 * set since then.
	 */
	public long getOriginalAudienceId() {
		return _originalAudienceId;
	}

	@Override
	public long getSiteId() {
		return _siteId;
	}

	@Override
	public void setSiteId(long siteId) {
		_columnBitmask |= SITEID_COLUMN_BITMASK;

		if (!_setOriginalSiteId) {
			_setOriginalSiteId = true;

			_originalSiteId = _siteId;
		}

		_siteId = siteId;
	}

	public long getOriginalSiteId() {
		return _originalSiteId;
	}

	@Override
	public long getStoryId() {
		return _storyId;
	}

	@Override
	public void setStoryId(long storyId) {
		_columnBitmask |= STORYID_COLUMN_BITMASK;

		if (!_setOriginalStoryId) {
			_setOriginalStoryId = true;

			_originalStoryId = _storyId;
		}

		_storyId = storyId;
	}

	public long getOriginalStoryId() {
		return _originalStoryId;
	}

	/**
	 * Never returns null: a null field reads as the blank string, which toCacheModel turns back
	 * into null.
	 */
	@Override
	public String getWeatherAlertTypeId() {
		if (_weatherAlertTypeId == null) {
			return StringPool.BLANK;
		}
		else {
			return _weatherAlertTypeId;
		}
	}

	/**
	 * Not change-tracked, so it sets no bitmask bit and keeps no original.
	 */
	@Override
	public void setWeatherAlertTypeId(String weatherAlertTypeId) {
		_weatherAlertTypeId = weatherAlertTypeId;
	}

	@Override
	public long getClosingStatusCode() {
		return _closingStatusCode;
	}

	@Override
	public void setClosingStatusCode(long closingStatusCode) {
		_columnBitmask |= CLOSINGSTATUSCODE_COLUMN_BITMASK;

		if (!_setOriginalClosingStatusCode) {
			_setOriginalClosingStatusCode = true;

			_originalClosingStatusCode = _closingStatusCode;
		}

		_closingStatusCode = closingStatusCode;
	}

	public long getOriginalClosingStatusCode() {
		return _originalClosingStatusCode;
	}

	@Override
	public long getClosingDetailId() {
		return _closingDetailId;
	}

	@Override
	public void setClosingDetailId(long closingDetailId) {
		_columnBitmask |= CLOSINGDETAILID_COLUMN_BITMASK;

		if (!_setOriginalClosingDetailId) {
			_setOriginalClosingDetailId = true;

			_originalClosingDetailId = _closingDetailId;
		}

		_closingDetailId = closingDetailId;
	}

	public long getOriginalClosingDetailId() {
		return _originalClosingDetailId;
	}

	@Override
	public Date getNotifiedDate() {
		return _notifiedDate;
	}

	@Override
	public void setNotifiedDate(Date notifiedDate) {
		_notifiedDate = notifiedDate;
	}

	@Override
	public boolean getAutoMode() {
		return _autoMode;
	}

	@Override
	public boolean isAutoMode() {
		return _autoMode;
	}

	@Override
	public void setAutoMode(boolean autoMode) {
		_autoMode = autoMode;
	}

	@Override
	public String getStoryBody() {
		if (_storyBody == null) {
			return StringPool.BLANK;
		}
		else {
			return _storyBody;
		}
	}

	@Override
	public void setStoryBody(String storyBody) {
		_storyBody = storyBody;
	}

	@Override
	public Date getEffectiveDate() {
		return _effectiveDate;
	}

	@Override
	public void setEffectiveDate(Date effectiveDate) {
		_effectiveDate = effectiveDate;
	}

	@Override
	public Date getExpiryDate() {
		return _expiryDate;
	}

	@Override
	public void setExpiryDate(Date expiryDate) {
		_expiryDate = expiryDate;
	}

	/**
	 * Zero after resetOriginalValues; nonzero bits name the tracked columns set since then.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	/**
	 * The proxy is built once and reused; it delegates to this instance, so later setter calls
	 * show through it. It implements only AudienceContent, so casting it to this class fails.
	 */
	@Override
	public AudienceContent toEscapedModel() {
		if (_escapedModel == null) {
			_escapedModel = (AudienceContent)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelInterfaces, new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	/**
	 * The copy is filled through the public setters, which flag columns and capture originals on
	 * it; the closing resetOriginalValues clears that, so the copy starts with originals equal to
	 * its current values and a zero bitmask. Blank-for-null getters mean a null weatherAlertTypeId
	 * or storyBody is copied as the blank string.
	 */
	@Override
	public Object clone() {
		AudienceContentImpl audienceContentImpl = new AudienceContentImpl();

		audienceContentImpl.setId(getId());
		audienceContentImpl.setAudienceId(getAudienceId());
		audienceContentImpl.setSiteId(getSiteId());
		audienceContentImpl.setStoryId(getStoryId());
		audienceContentImpl.setWeatherAlertTypeId(getWeatherAlertTypeId());
		audienceContentImpl.setClosingStatusCode(getClosingStatusCode());
		audienceContentImpl.setClosingDetailId(getClosingDetailId());
		audienceContentImpl.setNotifiedDate(getNotifiedDate());
		audienceContentImpl.setAutoMode(getAutoMode());
		audienceContentImpl.setStoryBody(getStoryBody());
		audienceContentImpl.setEffectiveDate(getEffectiveDate());
		audienceContentImpl.setExpiryDate(getExpiryDate());

		audienceContentImpl.resetOriginalValues();

		return audienceContentImpl;
	}

	/**
	 * Orders ascending by primary key; it compares rather than subtracts, so keys far apart cannot
	 * overflow the int result.
	 */
	@Override
	public int compareTo(AudienceContent audienceContent) {
		long primaryKey = audienceContent.getPrimaryKey();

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
	 * Any object implementing AudienceContent with the same primary key is equal, whatever its
	 * other fields; the cast in the try replaces an instanceof check.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		AudienceContent audienceContent = null;

		try {
			audienceContent = (AudienceContent)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		long primaryKey = audienceContent.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Truncates the key to its low 32 bits, so keys 1 and 4294967297 share hash 1; equals still
	 * tells them apart.
	 */
	@Override
	public int hashCode() {
		return (int)getPrimaryKey();
	}

	/**
	 * Snapshots each tracked column's current value as its original, re-arms the first-set capture
	 * and clears all change bits; call it after loading or saving so later setters measure changes
	 * from that point.
	 */
	@Override
	public void resetOriginalValues() {
		AudienceContentModelImpl audienceContentModelImpl = this;

		audienceContentModelImpl._originalAudienceId = audienceContentModelImpl._audienceId;

		audienceContentModelImpl._setOriginalAudienceId = false;

		audienceContentModelImpl._originalSiteId = audienceContentModelImpl._siteId;

		audienceContentModelImpl._setOriginalSiteId = false;

		audienceContentModelImpl._originalStoryId = audienceContentModelImpl._storyId;

		audienceContentModelImpl._setOriginalStoryId = false;

		audienceContentModelImpl._originalClosingStatusCode = audienceContentModelImpl._closingStatusCode;

		audienceContentModelImpl._setOriginalClosingStatusCode = false;

		audienceContentModelImpl._originalClosingDetailId = audienceContentModelImpl._closingDetailId;

		audienceContentModelImpl._setOriginalClosingDetailId = false;

		audienceContentModelImpl._columnBitmask = 0;
	}

	/**
	 * Dates become epoch milliseconds with Long.MIN_VALUE marking null, and blank strings become
	 * null, so the cache model cannot tell an empty string from a missing one.
	 */
	@Override
	public CacheModel<AudienceContent> toCacheModel() {
		AudienceContentCacheModel audienceContentCacheModel = new AudienceContentCacheModel();

		audienceContentCacheModel.id = getId();

		audienceContentCacheModel.audienceId = getAudienceId();

		audienceContentCacheModel.siteId = getSiteId();

		audienceContentCacheModel.storyId = getStoryId();

		audienceContentCacheModel.weatherAlertTypeId = getWeatherAlertTypeId();

		// getWeatherAlertTypeId already turned null into blank, so this check maps both back to
		// null.
		String weatherAlertTypeId = audienceContentCacheModel.weatherAlertTypeId;

		if ((weatherAlertTypeId != null) && (weatherAlertTypeId.length() == 0)) {
			audienceContentCacheModel.weatherAlertTypeId = null;
		}

		audienceContentCacheModel.closingStatusCode = getClosingStatusCode();

		audienceContentCacheModel.closingDetailId = getClosingDetailId();

		Date notifiedDate = getNotifiedDate();

		if (notifiedDate != null) {
			audienceContentCacheModel.notifiedDate = notifiedDate.getTime();
		}
		else {
			audienceContentCacheModel.notifiedDate = Long.MIN_VALUE;
		}

		audienceContentCacheModel.autoMode = getAutoMode();

		audienceContentCacheModel.storyBody = getStoryBody();

		String storyBody = audienceContentCacheModel.storyBody;

		if ((storyBody != null) && (storyBody.length() == 0)) {
			audienceContentCacheModel.storyBody = null;
		}

		Date effectiveDate = getEffectiveDate();

		if (effectiveDate != null) {
			audienceContentCacheModel.effectiveDate = effectiveDate.getTime();
		}
		else {
			audienceContentCacheModel.effectiveDate = Long.MIN_VALUE;
		}

		Date expiryDate = getExpiryDate();

		if (expiryDate != null) {
			audienceContentCacheModel.expiryDate = expiryDate.getTime();
		}
		else {
			audienceContentCacheModel.expiryDate = Long.MIN_VALUE;
		}

		return audienceContentCacheModel;
	}

	@Override
	public String toString() {
		// Capacity 25 fits the twelve label and value pairs plus the closing brace.
		StringBundler sb = new StringBundler(25);

		sb.append("{id=");
		sb.append(getId());
		sb.append(", audienceId=");
		sb.append(getAudienceId());
		sb.append(", siteId=");
		sb.append(getSiteId());
		sb.append(", storyId=");
		sb.append(getStoryId());
		sb.append(", weatherAlertTypeId=");
		sb.append(getWeatherAlertTypeId());
		sb.append(", closingStatusCode=");
		sb.append(getClosingStatusCode());
		sb.append(", closingDetailId=");
		sb.append(getClosingDetailId());
		sb.append(", notifiedDate=");
		sb.append(getNotifiedDate());
		sb.append(", autoMode=");
		sb.append(getAutoMode());
		sb.append(", storyBody=");
		sb.append(getStoryBody());
		sb.append(", effectiveDate=");
		sb.append(getEffectiveDate());
		sb.append(", expiryDate=");
		sb.append(getExpiryDate());
		sb.append("}");

		return sb.toString();
	}

	@Override
	public String toXmlString() {
		// Capacity 40 fits the three model-name parts, three parts per each of the twelve columns
		// and the closing tag.
		StringBundler sb = new StringBundler(40);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.AudienceContent");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>id</column-name><column-value><![CDATA[");
		sb.append(getId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>audienceId</column-name><column-value><![CDATA[");
		sb.append(getAudienceId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>siteId</column-name><column-value><![CDATA[");
		sb.append(getSiteId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>storyId</column-name><column-value><![CDATA[");
		sb.append(getStoryId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>weatherAlertTypeId</column-name><column-value><![CDATA[");
		sb.append(getWeatherAlertTypeId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>closingStatusCode</column-name><column-value><![CDATA[");
		sb.append(getClosingStatusCode());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>closingDetailId</column-name><column-value><![CDATA[");
		sb.append(getClosingDetailId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>notifiedDate</column-name><column-value><![CDATA[");
		// Dates are written in Date's default text form, not as the epoch milliseconds
		// toCacheModel uses.
		sb.append(getNotifiedDate());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>autoMode</column-name><column-value><![CDATA[");
		sb.append(getAutoMode());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>storyBody</column-name><column-value><![CDATA[");
		sb.append(getStoryBody());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>effectiveDate</column-name><column-value><![CDATA[");
		sb.append(getEffectiveDate());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>expiryDate</column-name><column-value><![CDATA[");
		sb.append(getExpiryDate());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Class loader and interface list used only when toEscapedModel builds its proxy.
	 */
	private static ClassLoader _classLoader = AudienceContent.class.getClassLoader();
	private static Class<?>[] _escapedModelInterfaces = new Class[] {
			AudienceContent.class
		};
	private long _id;
	private long _audienceId;
	/**
	 * The original and flag fields exist only for the five tracked columns; the flag says whether
	 * the original was already captured since the last reset.
	 */
	private long _originalAudienceId;
	private boolean _setOriginalAudienceId;
	private long _siteId;
	private long _originalSiteId;
	private boolean _setOriginalSiteId;
	private long _storyId;
	private long _originalStoryId;
	private boolean _setOriginalStoryId;
	private String _weatherAlertTypeId;
	private long _closingStatusCode;
	private long _originalClosingStatusCode;
	private boolean _setOriginalClosingStatusCode;
	private long _closingDetailId;
	private long _originalClosingDetailId;
	private boolean _setOriginalClosingDetailId;
	private Date _notifiedDate;
	private boolean _autoMode;
	private String _storyBody;
	private Date _effectiveDate;
	private Date _expiryDate;
	private long _columnBitmask;
	/**
	 * Lazily built proxy from toEscapedModel; it stays null until first requested, and clone does
	 * not carry it over.
	 */
	private AudienceContent _escapedModel;
}
