/*
 * Maps one row of the AUDIENCE_NOTIFICATION_LOG table to a mutable in-memory model. The static
 * constants describe the table and its cache settings, and each column has a private field with a
 * plain getter and setter. Identity is the ID column alone: getPrimaryKey, compareTo, equals and
 * hashCode all read _id. String getters turn a null field into an empty string. toCacheModel turns
 * that empty string back into null and each null date into Long.MIN_VALUE. clone, toString and
 * toXmlString all read through the getters, so they see the same blank-for-null view of the
 * strings.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.model.AudienceNotificationLogModel;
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
 * The base model implementation for the AudienceNotificationLog service. Represents a row in the &quot;AUDIENCE_NOTIFICATION_LOG&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceNotificationLogImpl
 * @see com.calrerix.feeds.model.AudienceNotificationLog
 * @see com.calrerix.feeds.model.AudienceNotificationLogModel
 */
public class AudienceNotificationLogModelImpl extends BaseModelImpl<AudienceNotificationLog>
	implements AudienceNotificationLogModel {
	public static final String TABLE_NAME = "AUDIENCE_NOTIFICATION_LOG";
	/**
	 * Each entry pairs a column name with its java.sql.Types code, in the same order as the
	 * private fields and the column list in TABLE_SQL_CREATE.
	 */
	public static final Object[][] TABLE_COLUMNS = {
			{ "ID", Types.BIGINT },
			{ "AUDIENCE_ID", Types.BIGINT },
			{ "CLOSING_DETAIL_ID", Types.BIGINT },
			{ "SITE_ID", Types.BIGINT },
			{ "PAGE_ID", Types.BIGINT },
			{ "WEATHER_ALERT_TYPE", Types.VARCHAR },
			{ "CLOSING_STATUS_CODE", Types.BIGINT },
			{ "NOTIFIED_DATE", Types.TIMESTAMP },
			{ "AUTO_MODE", Types.BOOLEAN },
			{ "MSG_STATUS", Types.VARCHAR },
			{ "RETRY_COUNT", Types.INTEGER },
			{ "STORY_BODY", Types.CLOB },
			{ "EFFECTIVE_DATE", Types.TIMESTAMP },
			{ "EXPIRY_DATE", Types.TIMESTAMP },
			{ "SSM_REQUEST_TIME_STAMP", Types.TIMESTAMP },
			{ "SSM_RESPONSE_TIME_STAMP", Types.TIMESTAMP },
			{ "SSM_ERROR_MESSAGE", Types.VARCHAR }
		};
	/**
	 * ID is the primary key and the only column declared not null; it is the value getPrimaryKey
	 * and the identity methods below work from.
	 */
	public static final String TABLE_SQL_CREATE = "create table AUDIENCE_NOTIFICATION_LOG (ID LONG not null primary key,AUDIENCE_ID LONG,CLOSING_DETAIL_ID LONG,SITE_ID LONG,PAGE_ID LONG,WEATHER_ALERT_TYPE VARCHAR(75) null,CLOSING_STATUS_CODE LONG,NOTIFIED_DATE DATE null,AUTO_MODE BOOLEAN,MSG_STATUS VARCHAR(75) null,RETRY_COUNT INTEGER,STORY_BODY TEXT null,EFFECTIVE_DATE DATE null,EXPIRY_DATE DATE null,SSM_REQUEST_TIME_STAMP DATE null,SSM_RESPONSE_TIME_STAMP DATE null,SSM_ERROR_MESSAGE VARCHAR(75) null)";
	public static final String TABLE_SQL_DROP = "drop table AUDIENCE_NOTIFICATION_LOG";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	/**
	 * Read once when the class loads, from the service property keyed by this model's class name;
	 * GetterUtil.getBoolean falls back to true when the property is missing or not a boolean.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.calrerix.feeds.model.AudienceNotificationLog"),
			true);
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.calrerix.feeds.model.AudienceNotificationLog"),
			true);
	/**
	 * Fixed at false here rather than read from properties, and no setter in this class records
	 * changed columns in a bitmask.
	 */
	public static final boolean COLUMN_BITMASK_ENABLED = false;
	/**
	 * No default is passed, so a missing property yields GetterUtil's default long value.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.calrerix.feeds.model.AudienceNotificationLog"));

	public AudienceNotificationLogModelImpl() {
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
	 * Boxes the key into a new Long on each call, so two results for the same row must be compared
	 * with equals, not ==.
	 */
	@Override
	public Serializable getPrimaryKeyObj() {
		return new Long(_id);
	}

	/**
	 * The argument must be a Long: any other Serializable throws ClassCastException, and null
	 * throws NullPointerException when longValue is called.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return AudienceNotificationLog.class;
	}

	@Override
	public String getModelClassName() {
		return AudienceNotificationLog.class.getName();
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

	@Override
	public void setAudienceId(long audienceId) {
		_audienceId = audienceId;
	}

	@Override
	public long getClosingDetailId() {
		return _closingDetailId;
	}

	@Override
	public void setClosingDetailId(long closingDetailId) {
		_closingDetailId = closingDetailId;
	}

	@Override
	public long getSiteId() {
		return _siteId;
	}

	@Override
	public void setSiteId(long siteId) {
		_siteId = siteId;
	}

	@Override
	public long getPageId() {
		return _pageId;
	}

	@Override
	public void setPageId(long pageId) {
		_pageId = pageId;
	}

	/**
	 * Returns an empty string instead of null, so callers cannot tell a null column from an empty
	 * one through this getter; getMsgStatus, getStoryBody and getSsmErrorMessage follow the same
	 * rule.
	 */
	@Override
	public String getWeatherAlertType() {
		if (_weatherAlertType == null) {
			return StringPool.BLANK;
		}
		else {
			return _weatherAlertType;
		}
	}

	@Override
	public void setWeatherAlertType(String weatherAlertType) {
		_weatherAlertType = weatherAlertType;
	}

	@Override
	public long getClosingStatusCode() {
		return _closingStatusCode;
	}

	@Override
	public void setClosingStatusCode(long closingStatusCode) {
		_closingStatusCode = closingStatusCode;
	}

	@Override
	public Date getNotifiedDate() {
		return _notifiedDate;
	}

	@Override
	public void setNotifiedDate(Date notifiedDate) {
		_notifiedDate = notifiedDate;
	}

	/**
	 * getAutoMode and isAutoMode both read the same field.
	 */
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
	public String getMsgStatus() {
		if (_msgStatus == null) {
			return StringPool.BLANK;
		}
		else {
			return _msgStatus;
		}
	}

	@Override
	public void setMsgStatus(String msgStatus) {
		_msgStatus = msgStatus;
	}

	@Override
	public int getRetryCount() {
		return _retryCount;
	}

	@Override
	public void setRetryCount(int retryCount) {
		_retryCount = retryCount;
	}

	/**
	 * Backed by the CLOB column STORY_BODY; the same blank-for-null rule applies.
	 */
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

	@Override
	public Date getSsmRequestTimeStamp() {
		return _ssmRequestTimeStamp;
	}

	@Override
	public void setSsmRequestTimeStamp(Date ssmRequestTimeStamp) {
		_ssmRequestTimeStamp = ssmRequestTimeStamp;
	}

	@Override
	public Date getSsmResponseTimeStamp() {
		return _ssmResponseTimeStamp;
	}

	@Override
	public void setSsmResponseTimeStamp(Date ssmResponseTimeStamp) {
		_ssmResponseTimeStamp = ssmResponseTimeStamp;
	}

	@Override
	public String getSsmErrorMessage() {
		if (_ssmErrorMessage == null) {
			return StringPool.BLANK;
		}
		else {
			return _ssmErrorMessage;
		}
	}

	@Override
	public void setSsmErrorMessage(String ssmErrorMessage) {
		_ssmErrorMessage = ssmErrorMessage;
	}

	/**
	 * Builds the proxy on the first call only and returns that same instance afterwards. It
	 * implements just the AudienceNotificationLog interface and routes each call through an
	 * AutoEscapeBeanHandler wrapping this object.
	 */
	@Override
	public AudienceNotificationLog toEscapedModel() {
		if (_escapedModel == null) {
			_escapedModel = (AudienceNotificationLog)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelInterfaces, new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	/**
	 * Copies every column through the getters into a new AudienceNotificationLogImpl. A null
	 * string field therefore becomes an empty string in the copy, and the Date objects are shared
	 * between original and copy rather than duplicated.
	 */
	@Override
	public Object clone() {
		AudienceNotificationLogImpl audienceNotificationLogImpl = new AudienceNotificationLogImpl();

		audienceNotificationLogImpl.setId(getId());
		audienceNotificationLogImpl.setAudienceId(getAudienceId());
		audienceNotificationLogImpl.setClosingDetailId(getClosingDetailId());
		audienceNotificationLogImpl.setSiteId(getSiteId());
		audienceNotificationLogImpl.setPageId(getPageId());
		audienceNotificationLogImpl.setWeatherAlertType(getWeatherAlertType());
		audienceNotificationLogImpl.setClosingStatusCode(getClosingStatusCode());
		audienceNotificationLogImpl.setNotifiedDate(getNotifiedDate());
		audienceNotificationLogImpl.setAutoMode(getAutoMode());
		audienceNotificationLogImpl.setMsgStatus(getMsgStatus());
		audienceNotificationLogImpl.setRetryCount(getRetryCount());
		audienceNotificationLogImpl.setStoryBody(getStoryBody());
		audienceNotificationLogImpl.setEffectiveDate(getEffectiveDate());
		audienceNotificationLogImpl.setExpiryDate(getExpiryDate());
		audienceNotificationLogImpl.setSsmRequestTimeStamp(getSsmRequestTimeStamp());
		audienceNotificationLogImpl.setSsmResponseTimeStamp(getSsmResponseTimeStamp());
		audienceNotificationLogImpl.setSsmErrorMessage(getSsmErrorMessage());

		// Has no effect in this class, because resetOriginalValues below has an empty body.
		audienceNotificationLogImpl.resetOriginalValues();

		return audienceNotificationLogImpl;
	}

	/**
	 * Orders ascending by primary key using comparisons rather than subtraction, so keys far
	 * apart, such as Long.MIN_VALUE against 1, still give -1 instead of an overflowed sign.
	 */
	@Override
	public int compareTo(AudienceNotificationLog audienceNotificationLog) {
		long primaryKey = audienceNotificationLog.getPrimaryKey();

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
	 * Equality rests on the primary key alone, so two logs with the same ID but different status
	 * or dates are equal. Any object that is not an AudienceNotificationLog gives false through
	 * the caught ClassCastException.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		AudienceNotificationLog audienceNotificationLog = null;

		try {
			audienceNotificationLog = (AudienceNotificationLog)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		long primaryKey = audienceNotificationLog.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * The cast keeps only the low 32 bits of the key, e.g. 4294967297 (2^32 + 1) hashes to 1, so
	 * keys that differ only above bit 31 share a hash. This still agrees with equals.
	 */
	@Override
	public int hashCode() {
		return (int)getPrimaryKey();
	}

	/**
	 * Empty because this model keeps no original-value snapshots and no column bitmask.
	 */
	@Override
	public void resetOriginalValues() {
	}

	/**
	 * Fills the flat cache form: primitives are copied as they are, empty strings are stored as
	 * null, and dates are stored as epoch milliseconds with Long.MIN_VALUE for null.
	 */
	@Override
	public CacheModel<AudienceNotificationLog> toCacheModel() {
		AudienceNotificationLogCacheModel audienceNotificationLogCacheModel = new AudienceNotificationLogCacheModel();

		audienceNotificationLogCacheModel.id = getId();

		audienceNotificationLogCacheModel.audienceId = getAudienceId();

		audienceNotificationLogCacheModel.closingDetailId = getClosingDetailId();

		audienceNotificationLogCacheModel.siteId = getSiteId();

		audienceNotificationLogCacheModel.pageId = getPageId();

		// The getter has already turned null into "", so the null test always passes and the
		// length test decides. Both a null and an empty column end up cached as null.
		audienceNotificationLogCacheModel.weatherAlertType = getWeatherAlertType();

		String weatherAlertType = audienceNotificationLogCacheModel.weatherAlertType;

		if ((weatherAlertType != null) && (weatherAlertType.length() == 0)) {
			audienceNotificationLogCacheModel.weatherAlertType = null;
		}

		audienceNotificationLogCacheModel.closingStatusCode = getClosingStatusCode();

		Date notifiedDate = getNotifiedDate();

		if (notifiedDate != null) {
			audienceNotificationLogCacheModel.notifiedDate = notifiedDate.getTime();
		}
		else {
			// A long field cannot hold null, so Long.MIN_VALUE stands for a missing date in the
			// cache model; the other four dates below use the same mapping.
			audienceNotificationLogCacheModel.notifiedDate = Long.MIN_VALUE;
		}

		audienceNotificationLogCacheModel.autoMode = getAutoMode();

		audienceNotificationLogCacheModel.msgStatus = getMsgStatus();

		String msgStatus = audienceNotificationLogCacheModel.msgStatus;

		if ((msgStatus != null) && (msgStatus.length() == 0)) {
			audienceNotificationLogCacheModel.msgStatus = null;
		}

		audienceNotificationLogCacheModel.retryCount = getRetryCount();

		audienceNotificationLogCacheModel.storyBody = getStoryBody();

		String storyBody = audienceNotificationLogCacheModel.storyBody;

		if ((storyBody != null) && (storyBody.length() == 0)) {
			audienceNotificationLogCacheModel.storyBody = null;
		}

		Date effectiveDate = getEffectiveDate();

		if (effectiveDate != null) {
			audienceNotificationLogCacheModel.effectiveDate = effectiveDate.getTime();
		}
		else {
			audienceNotificationLogCacheModel.effectiveDate = Long.MIN_VALUE;
		}

		Date expiryDate = getExpiryDate();

		if (expiryDate != null) {
			audienceNotificationLogCacheModel.expiryDate = expiryDate.getTime();
		}
		else {
			audienceNotificationLogCacheModel.expiryDate = Long.MIN_VALUE;
		}

		Date ssmRequestTimeStamp = getSsmRequestTimeStamp();

		if (ssmRequestTimeStamp != null) {
			audienceNotificationLogCacheModel.ssmRequestTimeStamp = ssmRequestTimeStamp.getTime();
		}
		else {
			audienceNotificationLogCacheModel.ssmRequestTimeStamp = Long.MIN_VALUE;
		}

		Date ssmResponseTimeStamp = getSsmResponseTimeStamp();

		if (ssmResponseTimeStamp != null) {
			audienceNotificationLogCacheModel.ssmResponseTimeStamp = ssmResponseTimeStamp.getTime();
		}
		else {
			audienceNotificationLogCacheModel.ssmResponseTimeStamp = Long.MIN_VALUE;
		}

		audienceNotificationLogCacheModel.ssmErrorMessage = getSsmErrorMessage();

		String ssmErrorMessage = audienceNotificationLogCacheModel.ssmErrorMessage;

		if ((ssmErrorMessage != null) && (ssmErrorMessage.length() == 0)) {
			audienceNotificationLogCacheModel.ssmErrorMessage = null;
		}

		return audienceNotificationLogCacheModel;
	}

	/**
	 * Capacity 35 is one label and one value for each of the 17 columns, plus the closing brace
	 * (17 × 2 + 1).
	 */
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(35);

		sb.append("{id=");
		sb.append(getId());
		sb.append(", audienceId=");
		sb.append(getAudienceId());
		sb.append(", closingDetailId=");
		sb.append(getClosingDetailId());
		sb.append(", siteId=");
		sb.append(getSiteId());
		sb.append(", pageId=");
		sb.append(getPageId());
		sb.append(", weatherAlertType=");
		sb.append(getWeatherAlertType());
		sb.append(", closingStatusCode=");
		sb.append(getClosingStatusCode());
		sb.append(", notifiedDate=");
		sb.append(getNotifiedDate());
		sb.append(", autoMode=");
		sb.append(getAutoMode());
		sb.append(", msgStatus=");
		sb.append(getMsgStatus());
		sb.append(", retryCount=");
		sb.append(getRetryCount());
		sb.append(", storyBody=");
		sb.append(getStoryBody());
		sb.append(", effectiveDate=");
		sb.append(getEffectiveDate());
		sb.append(", expiryDate=");
		sb.append(getExpiryDate());
		sb.append(", ssmRequestTimeStamp=");
		sb.append(getSsmRequestTimeStamp());
		sb.append(", ssmResponseTimeStamp=");
		sb.append(getSsmResponseTimeStamp());
		sb.append(", ssmErrorMessage=");
		sb.append(getSsmErrorMessage());
		sb.append("}");

		return sb.toString();
	}

	/**
	 * Capacity 55 is the three model-name pieces, three pieces for each of the 17 columns and the
	 * closing tag (3 + 51 + 1). Each value is written inside a CDATA section exactly as its getter
	 * returns it.
	 */
	@Override
	public String toXmlString() {
		StringBundler sb = new StringBundler(55);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.AudienceNotificationLog");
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
			"<column><column-name>closingDetailId</column-name><column-value><![CDATA[");
		sb.append(getClosingDetailId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>siteId</column-name><column-value><![CDATA[");
		sb.append(getSiteId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>pageId</column-name><column-value><![CDATA[");
		sb.append(getPageId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>weatherAlertType</column-name><column-value><![CDATA[");
		sb.append(getWeatherAlertType());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>closingStatusCode</column-name><column-value><![CDATA[");
		sb.append(getClosingStatusCode());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>notifiedDate</column-name><column-value><![CDATA[");
		sb.append(getNotifiedDate());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>autoMode</column-name><column-value><![CDATA[");
		sb.append(getAutoMode());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>msgStatus</column-name><column-value><![CDATA[");
		sb.append(getMsgStatus());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>retryCount</column-name><column-value><![CDATA[");
		sb.append(getRetryCount());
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
		sb.append(
			"<column><column-name>ssmRequestTimeStamp</column-name><column-value><![CDATA[");
		sb.append(getSsmRequestTimeStamp());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>ssmResponseTimeStamp</column-name><column-value><![CDATA[");
		sb.append(getSsmResponseTimeStamp());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>ssmErrorMessage</column-name><column-value><![CDATA[");
		sb.append(getSsmErrorMessage());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Class loader and interface list that toEscapedModel passes to ProxyUtil when it builds the
	 * proxy.
	 */
	private static ClassLoader _classLoader = AudienceNotificationLog.class.getClassLoader();
	private static Class<?>[] _escapedModelInterfaces = new Class[] {
			AudienceNotificationLog.class
		};
	private long _id;
	private long _audienceId;
	private long _closingDetailId;
	private long _siteId;
	private long _pageId;
	private String _weatherAlertType;
	private long _closingStatusCode;
	private Date _notifiedDate;
	private boolean _autoMode;
	private String _msgStatus;
	private int _retryCount;
	private String _storyBody;
	private Date _effectiveDate;
	private Date _expiryDate;
	private Date _ssmRequestTimeStamp;
	private Date _ssmResponseTimeStamp;
	private String _ssmErrorMessage;
	/**
	 * Filled lazily by toEscapedModel and never cleared in this class, so every later call returns
	 * the same proxy.
	 */
	private AudienceNotificationLog _escapedModel;
}
