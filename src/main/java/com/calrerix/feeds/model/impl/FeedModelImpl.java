/*
 * Holds one row of the FEED table as a Liferay model object. Private fields mirror the 33 columns
 * listed in TABLE_COLUMNS and declared in TABLE_SQL_CREATE, and plain getters and setters expose
 * them. The setters for name, provider id and status id also do change tracking: they set bits in
 * _columnBitmask and keep the value held as of the last resetOriginalValues call, which
 * getOriginalFeedName, getOriginalFeedProviderId and getOriginalFeedStatusId return. clone,
 * toCacheModel, toString and toXmlString read state back through the getters, which turn null
 * strings into empty ones. resetOriginalValues starts a fresh tracking round and must follow a
 * batch of sets when the copy should show no changes.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedModel;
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
import java.util.Date;

/**
 * Identity rests on the primary key alone. equals, hashCode and compareTo all read only
 * getPrimaryKey, so two instances with the same feed id but different names or settings are equal
 * and sort together.
 */
public class FeedModelImpl extends BaseModelImpl<Feed> implements FeedModel {
	
	public static final String TABLE_NAME = "FEED";
	/**
	 * Pairs each column name with its java.sql.Types code, in the same order as the create
	 * statement. STATUS_ID backs feedStatusId, and FEED_ARCHIVE_DIR and FEED_FILE_FILTERS back
	 * archiveDir and fileFilters, whose Java names lack the feed prefix. A new column must be
	 * added here, to TABLE_SQL_CREATE, to the fields and to every copying method below.
	 */
	public static final Object[][] TABLE_COLUMNS = {
		{ "FEED_ID", Types.BIGINT },
		{ "FEED_NAME", Types.VARCHAR },
		{ "FEED_DESC", Types.VARCHAR },
		{ "FEED_URL", Types.VARCHAR },
		{ "FEED_ARCHIVE_DAYS", Types.BIGINT },
		{ "FEED_EXPIRATION_DAYS", Types.BIGINT },
		{ "FEED_LAST_EXT_STORY_ID", Types.VARCHAR },
		{ "FEED_CREATED_BY", Types.BIGINT },
		{ "FEED_CREATE_DATE", Types.TIMESTAMP },
		{ "FEED_MODIFIED_BY", Types.BIGINT },
		{ "FEED_MODIFIED_DATE", Types.TIMESTAMP },
		{ "FEED_AUTO_PUBLISH", Types.BOOLEAN },
		{ "FEED_AUTO_GEO_CODE", Types.BOOLEAN },
		{ "FEED_DEFAULT_CATG_ID", Types.BIGINT },
		{ "FEED_COPYRIGHT_ID", Types.BIGINT },
		{ "FEED_LAST_UPDATED_TIME", Types.TIMESTAMP },
		{ "FEED_STORY_EDITABLE", Types.BOOLEAN },
		{ "FEED_LOGIN_URL", Types.VARCHAR },
		{ "FEED_LOGIN_USER_ID", Types.VARCHAR },
		{ "FEED_LOGIN_PASSWORD", Types.VARCHAR },
		{ "FEED_MAPPING", Types.VARCHAR },
		{ "FEED_RULE", Types.VARCHAR },
		{ "FEED_RULE_KNOWLEDGE_BASE", Types.VARCHAR },
		{ "FEED_NBROWS", Types.BIGINT },
		{ "FEED_AUTHENTICATION", Types.BOOLEAN },
		{ "FEED_ARCHIVE_DIR", Types.VARCHAR },
		{ "FEED_FILE_FILTERS", Types.VARCHAR },
		{ "FEED_PROVIDER_ID", Types.BIGINT },
		{ "FEED_FORMAT_ID", Types.BIGINT },
		{ "STATUS_ID", Types.BIGINT },
		{ "FEED_PROTOCOL_ID", Types.BIGINT },
		{ "FEED_CONTENT_TYPE_ID", Types.BIGINT },
		{ "FEED_SECURITY_TYPE_ID", Types.BIGINT }
	};
	/**
	 * Every string column is VARCHAR(75) and nullable. The LONG and BOOLEAN columns carry no null
	 * clause. FEED_ID is the only primary key.
	 */
	public static final String TABLE_SQL_CREATE = "create table FEED (FEED_ID LONG not null primary key,FEED_NAME VARCHAR(75) null,FEED_DESC VARCHAR(75) null,FEED_URL VARCHAR(75) null,FEED_ARCHIVE_DAYS LONG,FEED_EXPIRATION_DAYS LONG,FEED_LAST_EXT_STORY_ID VARCHAR(75) null,FEED_CREATED_BY LONG,FEED_CREATE_DATE DATE null,FEED_MODIFIED_BY LONG,FEED_MODIFIED_DATE DATE null,FEED_AUTO_PUBLISH BOOLEAN,FEED_AUTO_GEO_CODE BOOLEAN,FEED_DEFAULT_CATG_ID LONG,FEED_COPYRIGHT_ID LONG,FEED_LAST_UPDATED_TIME DATE null,FEED_STORY_EDITABLE BOOLEAN,FEED_LOGIN_URL VARCHAR(75) null,FEED_LOGIN_USER_ID VARCHAR(75) null,FEED_LOGIN_PASSWORD VARCHAR(75) null,FEED_MAPPING VARCHAR(75) null,FEED_RULE VARCHAR(75) null,FEED_RULE_KNOWLEDGE_BASE VARCHAR(75) null,FEED_NBROWS LONG,FEED_AUTHENTICATION BOOLEAN,FEED_ARCHIVE_DIR VARCHAR(75) null,FEED_FILE_FILTERS VARCHAR(75) null,FEED_PROVIDER_ID LONG,FEED_FORMAT_ID LONG,STATUS_ID LONG,FEED_PROTOCOL_ID LONG,FEED_CONTENT_TYPE_ID LONG,FEED_SECURITY_TYPE_ID LONG)";
	public static final String TABLE_SQL_DROP = "drop table FEED";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	/**
	 * This flag and the next two read service properties. They fall back to true, through the
	 * default argument of GetterUtil.getBoolean, when the property is absent or not a boolean.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.endplay.feeds.model.Feed"),
			true);
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.endplay.feeds.model.Feed"),
			true);
	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.column.bitmask.enabled.com.endplay.feeds.model.Feed"),
			true);
	/**
	 * Bit values ORed into _columnBitmask by the tracked setters. Each is a distinct power of two,
	 * so several changes can be recorded at once. For example, setting the name and then the
	 * status gives 1 | 4 = 5.
	 */
	public static long FEEDNAME_COLUMN_BITMASK = 1L;
	public static long FEEDPROVIDERID_COLUMN_BITMASK = 2L;
	public static long FEEDSTATUSID_COLUMN_BITMASK = 4L;
	/**
	 * No default is passed, so GetterUtil.getLong yields 0 when the property is missing or not a
	 * number.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.endplay.feeds.model.Feed"));

	/**
	 * The primary key is the feed id itself; no separate key field exists.
	 */
	public long getPrimaryKey() {
		return _feedId;
	}

	public void setPrimaryKey(long primaryKey) {
		setFeedId(primaryKey);
	}

	/**
	 * Boxes the same value that getPrimaryKey returns, for callers that handle keys as
	 * Serializable.
	 */
	public Serializable getPrimaryKeyObj() {
		return new Long(_feedId);
	}

	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// Only a Long is accepted. Any other type fails with ClassCastException, and null fails
		// with NullPointerException when longValue is called.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	/**
	 * Reports the Feed interface rather than this implementation class, and getModelClassName
	 * returns that interface's name.
	 */
	public Class<?> getModelClass() {
		return Feed.class;
	}

	public String getModelClassName() {
		return Feed.class.getName();
	}

	// To get the id of the feed
	public long getFeedId() {
		return _feedId;
	}

	// To set the id of the feed
	public void setFeedId(long feedId) {
		_feedId = feedId;
	}

	// To get the name of the feed
	public String getFeedName() {
		// Each string-field getter in this class maps null to StringPool.BLANK, so callers never
		// see null. toCacheModel turns that empty string back into null.
		if (_feedName == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedName;
		}
	}

	// To set the name of the feed
	public void setFeedName(String feedName) {
		// The bit is set on every call, even when the new name equals the old one, so the bitmask
		// records calls rather than real differences.
		_columnBitmask |= FEEDNAME_COLUMN_BITMASK;

		// _originalFeedName is filled only while it is null, so the name held at the first change
		// after resetOriginalValues normally stays recorded through later sets.
		if (_originalFeedName == null) {
			_originalFeedName = _feedName;
		}

		_feedName = feedName;
	}

	public String getOriginalFeedName() {
		// GetterUtil.getString turns a null original into an empty string, matching how
		// getFeedName treats a null name.
		return GetterUtil.getString(_originalFeedName);
	}

	// To get the description of the feed
	public String getFeedDesc() {
		if (_feedDesc == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedDesc;
		}
	}

	// To set the description of the feed
	public void setFeedDesc(String feedDesc) {
		_feedDesc = feedDesc;
	}

	// To get the URL of the feed
	public String getFeedURL() {
		if (_feedURL == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedURL;
		}
	}

	// To set the URL of the feed
	public void setFeedURL(String feedURL) {
		_feedURL = feedURL;
	}

	// To get the number of archive days of the feed
	public long getFeedArchiveDays() {
		return _feedArchiveDays;
	}

	// To set the number of archive days of the feed
	public void setFeedArchiveDays(long feedArchiveDays) {
		_feedArchiveDays = feedArchiveDays;
	}

	public long getFeedExpirationDays() {
		return _feedExpirationDays;
	}

	public void setFeedExpirationDays(long feedExpirationDays) {
		_feedExpirationDays = feedExpirationDays;
	}

	// To get the External ID of the content
	public String getFeedLastExtStoryId() {
		if (_feedLastExtStoryId == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedLastExtStoryId;
		}
	}

	// To Set the External Id of the Content
	public void setFeedLastExtStoryId(String feedLastExtStoryId) {
		_feedLastExtStoryId = feedLastExtStoryId;
	}

	// To get the id of the user who created the feed
	public long getFeedCreatedBy() {
		return _feedCreatedBy;
	}

	// To set the id of the user who created the feed
	public void setFeedCreatedBy(long feedCreatedBy) {
		_feedCreatedBy = feedCreatedBy;
	}

	// To get date and time of feed creation
	public Date getFeedCreateDate() {
		return _feedCreateDate;
	}

	// To set date and time of feed creation
	public void setFeedCreateDate(Date feedCreateDate) {
		_feedCreateDate = feedCreateDate;
	}

	// To get the id of the user who has modified the Feed
	public long getFeedModifiedBy() {
		return _feedModifiedBy;
	}

	// To set the id of the user who has modified the Feed
	public void setFeedModifiedBy(long feedModifiedBy) {
		_feedModifiedBy = feedModifiedBy;
	}

	// To get the date and time when the feed was modified
	public Date getFeedModifiedDate() {
		return _feedModifiedDate;
	}

	// To set the date and time when the feed was modified
	public void setFeedModifiedDate(Date feedModifiedDate) {
		_feedModifiedDate = feedModifiedDate;
	}

	/**
	 * The get and is forms return the same field. clone, toCacheModel and toString all use the get
	 * form.
	 */
	public boolean getFeedAutoPublish() {
		return _feedAutoPublish;
	}

	public boolean isFeedAutoPublish() {
		return _feedAutoPublish;
	}

	public void setFeedAutoPublish(boolean feedAutoPublish) {
		_feedAutoPublish = feedAutoPublish;
	}

	// Determines if the content has to be Geo-coded
	public boolean getFeedAutoGeoCode() {
		return _feedAutoGeoCode;
	}

	// Determines if the content has to be Geo-coded
	public boolean isFeedAutoGeoCode() {
		return _feedAutoGeoCode;
	}

	// Determines if the content has to be Geo-coded
	public void setFeedAutoGeoCode(boolean feedAutoGeoCode) {
		_feedAutoGeoCode = feedAutoGeoCode;
	}

	// To get the Id of the the default Category
	public long getFeedDefaultCategoryId() {
		return _feedDefaultCategoryId;
	}

	// To set the Id of the the default Category
	public void setFeedDefaultCategoryId(long feedDefaultCategoryId) {
		_feedDefaultCategoryId = feedDefaultCategoryId;
	}

	// The Id of the copyright that has to be assigned to this content
	public long getFeedCopyrightId() {
		return _feedCopyrightId;
	}

	// Set the Id of the copyright that has to be assigned for this Content
	public void setFeedCopyrightId(long feedCopyrightId) {
		_feedCopyrightId = feedCopyrightId;
	}

	// To get the time and data when this Content was last updated

	public Date getFeedLastUpdatedTime() {
		return _feedLastUpdatedTime;
	}

	// To set the time and data when this Content is last updated

	public void setFeedLastUpdatedTime(Date feedLastUpdatedTime) {
		_feedLastUpdatedTime = feedLastUpdatedTime;
	}

	public boolean getFeedStoryEditable() {
		return _feedStoryEditable;
	}

	public boolean isFeedStoryEditable() {
		return _feedStoryEditable;
	}

	public void setFeedStoryEditable(boolean feedStoryEditable) {
		_feedStoryEditable = feedStoryEditable;
	}

	// To get the Authentication URL when a login is required to access the feed source
	public String getFeedLoginUrl() {
		if (_feedLoginUrl == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedLoginUrl;
		}
	}

	// To set the Authentication URL when a login is required to access the feed source
	public void setFeedLoginUrl(String feedLoginUrl) {
		_feedLoginUrl = feedLoginUrl;
	}

	// Login user Id to access the Authentication URL
	public String getFeedLoginUserId() {
		if (_feedLoginUserId == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedLoginUserId;
		}
	}

	// Login user Id to access the Authentication URL
	public void setFeedLoginUserId(String feedLoginUserId) {
		_feedLoginUserId = feedLoginUserId;
	}

	// Login password to access the Authentication URL
	public String getFeedLoginPassword() {
		if (_feedLoginPassword == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedLoginPassword;
		}
	}

	// Login password to access the Authentication URL
	public void setFeedLoginPassword(String feedLoginPassword) {
		_feedLoginPassword = feedLoginPassword;
	}

	public String getFeedMapping() {
		if (_feedMapping == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedMapping;
		}
	}

	public void setFeedMapping(String feedMapping) {
		_feedMapping = feedMapping;
	}

	public String getFeedRule() {
		if (_feedRule == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedRule;
		}
	}

	public void setFeedRule(String feedRule) {
		_feedRule = feedRule;
	}

	public String getFeedRuleKnowledgeBase() {
		if (_feedRuleKnowledgeBase == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedRuleKnowledgeBase;
		}
	}

	public void setFeedRuleKnowledgeBase(String feedRuleKnowledgeBase) {
		_feedRuleKnowledgeBase = feedRuleKnowledgeBase;
	}

	// The number of rows of the feed
	public long getFeedNbrows() {
		return _feedNbrows;
	}

	// The number of rows of the feed
	public void setFeedNbrows(long feedNbrows) {
		_feedNbrows = feedNbrows;
	}

	public boolean getFeedAuthentication() {
		return _feedAuthentication;
	}

	public boolean isFeedAuthentication() {
		return _feedAuthentication;
	}

	public void setFeedAuthentication(boolean feedAuthentication) {
		_feedAuthentication = feedAuthentication;
	}

	// Archive directory for the Feed Content
	public String getArchiveDir() {
		if (_archiveDir == null) {
			return StringPool.BLANK;
		}
		else {
			return _archiveDir;
		}
	}

	// Archive directory for the Feed Content
	public void setArchiveDir(String archiveDir) {
		_archiveDir = archiveDir;
	}

	// File filtering details for the feed content
	public String getFileFilters() {
		if (_fileFilters == null) {
			return StringPool.BLANK;
		}
		else {
			return _fileFilters;
		}
	}

	// File filtering details for the feed content
	public void setFileFilters(String fileFilters) {
		_fileFilters = fileFilters;
	}

	// Id of the provider of the feed
	public long getFeedProviderId() {
		return _feedProviderId;
	}

	// Id of the provider of the feed
	public void setFeedProviderId(long feedProviderId) {
		// A long cannot be null, so unlike the name, the provider id uses the separate flag
		// _setOriginalFeedProviderId to mark whether the original has been captured. For example,
		// provider 3 set to 7 and then to 9 leaves getOriginalFeedProviderId at 3 until
		// resetOriginalValues runs.
		_columnBitmask |= FEEDPROVIDERID_COLUMN_BITMASK;

		if (!_setOriginalFeedProviderId) {
			_setOriginalFeedProviderId = true;

			_originalFeedProviderId = _feedProviderId;
		}

		_feedProviderId = feedProviderId;
	}

	public long getOriginalFeedProviderId() {
		return _originalFeedProviderId;
	}

	public long getFeedFormatId() {
		return _feedFormatId;
	}

	public void setFeedFormatId(long feedFormatId) {
		_feedFormatId = feedFormatId;
	}

	public long getFeedStatusId() {
		return _feedStatusId;
	}

	public void setFeedStatusId(long feedStatusId) {
		// Same capture rule as the provider id, guarded by _setOriginalFeedStatusId. An original
		// status of 0 is therefore kept like any other value, and only the first set after a reset
		// records it.
		_columnBitmask |= FEEDSTATUSID_COLUMN_BITMASK;

		if (!_setOriginalFeedStatusId) {
			_setOriginalFeedStatusId = true;

			_originalFeedStatusId = _feedStatusId;
		}

		_feedStatusId = feedStatusId;
	}

	public long getOriginalFeedStatusId() {
		return _originalFeedStatusId;
	}

	public long getFeedProtocolId() {
		return _feedProtocolId;
	}

	public void setFeedProtocolId(long feedProtocolId) {
		_feedProtocolId = feedProtocolId;
	}

	public long getFeedContentTypeId() {
		return _feedContentTypeId;
	}

	public void setFeedContentTypeId(long feedContentTypeId) {
		_feedContentTypeId = feedContentTypeId;
	}

	public long getFeedSecurityTypeId() {
		return _feedSecurityTypeId;
	}

	public void setFeedSecurityTypeId(long feedSecurityTypeId) {
		_feedSecurityTypeId = feedSecurityTypeId;
	}

	/**
	 * Returns 0 right after resetOriginalValues. Otherwise it is the OR of the bits of the tracked
	 * setters called since then; setters of untracked columns never change it.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	@Override
	public Feed toEscapedModel() {
		// The proxy is built once and cached in _escapedModelProxy, so repeated calls return the
		// same object. It implements only Feed and routes each call through an
		// AutoEscapeBeanHandler that wraps this same instance.
		if (_escapedModelProxy == null) {
			_escapedModelProxy = (Feed)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelProxyInterfaces, new AutoEscapeBeanHandler(
						this));
		}

		return _escapedModelProxy;
	}

	public ExpandoBridge getExpandoBridge() {
		// The bridge is created lazily with company id 0, this model's class name and the primary
		// key as read on this first call, then reused. The field is transient, so after
		// deserialization it is null again and gets rebuilt here.
		if (_expandoBridge == null) {
			_expandoBridge = ExpandoBridgeFactoryUtil.getExpandoBridge(0,
					Feed.class.getName(), getPrimaryKey());
		}
		return _expandoBridge;
	}

	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		// Goes through getExpandoBridge, so the bridge is created if needed before attributes are
		// copied from the ServiceContext.
		getExpandoBridge().setAttributes(serviceContext);
	}

	@Override
	public Object clone() {
		// Copies every column into a new FeedImpl through getters and setters. Because the string
		// getters return empty strings for null, a null string field arrives in the copy as an
		// empty string.
		FeedImpl feedImpl = new FeedImpl();

		feedImpl.setFeedId(getFeedId());
		feedImpl.setFeedName(getFeedName());
		feedImpl.setFeedDesc(getFeedDesc());
		feedImpl.setFeedURL(getFeedURL());
		feedImpl.setFeedArchiveDays(getFeedArchiveDays());
		feedImpl.setFeedExpirationDays(getFeedExpirationDays());
		feedImpl.setFeedLastExtStoryId(getFeedLastExtStoryId());
		feedImpl.setFeedCreatedBy(getFeedCreatedBy());
		feedImpl.setFeedCreateDate(getFeedCreateDate());
		feedImpl.setFeedModifiedBy(getFeedModifiedBy());
		feedImpl.setFeedModifiedDate(getFeedModifiedDate());
		feedImpl.setFeedAutoPublish(getFeedAutoPublish());
		feedImpl.setFeedAutoGeoCode(getFeedAutoGeoCode());
		feedImpl.setFeedDefaultCategoryId(getFeedDefaultCategoryId());
		feedImpl.setFeedCopyrightId(getFeedCopyrightId());
		feedImpl.setFeedLastUpdatedTime(getFeedLastUpdatedTime());
		feedImpl.setFeedStoryEditable(getFeedStoryEditable());
		feedImpl.setFeedLoginUrl(getFeedLoginUrl());
		feedImpl.setFeedLoginUserId(getFeedLoginUserId());
		feedImpl.setFeedLoginPassword(getFeedLoginPassword());
		feedImpl.setFeedMapping(getFeedMapping());
		feedImpl.setFeedRule(getFeedRule());
		feedImpl.setFeedRuleKnowledgeBase(getFeedRuleKnowledgeBase());
		feedImpl.setFeedNbrows(getFeedNbrows());
		feedImpl.setFeedAuthentication(getFeedAuthentication());
		feedImpl.setArchiveDir(getArchiveDir());
		feedImpl.setFileFilters(getFileFilters());
		feedImpl.setFeedProviderId(getFeedProviderId());
		feedImpl.setFeedFormatId(getFeedFormatId());
		feedImpl.setFeedStatusId(getFeedStatusId());
		feedImpl.setFeedProtocolId(getFeedProtocolId());
		feedImpl.setFeedContentTypeId(getFeedContentTypeId());
		feedImpl.setFeedSecurityTypeId(getFeedSecurityTypeId());

		// The setters above set bitmask bits and capture originals on the copy. Resetting clears
		// the bitmask to 0 and makes the copied values the originals, so the copy starts with no
		// recorded changes.
		feedImpl.resetOriginalValues();

		return feedImpl;
	}

	public int compareTo(Feed feed) {
		// Orders by primary key in numeric order, for example keys 5 and 9 give -1. Comparing
		// explicitly keeps the sign right for any pair of long keys, where a subtraction cast to
		// int could overflow.
		long primaryKey = feed.getPrimaryKey();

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
		// Null is rejected first, because the cast below would accept it and the later
		// getPrimaryKey call would then throw.
		if (obj == null) {
			return false;
		}

		Feed feed = null;

		// Any object that is not a Feed is rejected when this cast throws ClassCastException. Any
		// Feed with the same key counts as equal, whatever its other fields.
		try {
			feed = (Feed)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		long primaryKey = feed.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Keeps the low 32 bits of the key, so keys that differ by a multiple of 2^32 share a
		// hash; 1 and 4294967297 both give 1. Equal keys still give equal hashes, as equals
		// requires.
		return (int)getPrimaryKey();
	}

	public void resetOriginalValues() {
		// Starts a new change-tracking round. The originals take the current values, both capture
		// flags are cleared so the next provider or status set captures again, and the bitmask
		// drops to 0.
		FeedModelImpl feedModelImpl = this;

		feedModelImpl._originalFeedName = feedModelImpl._feedName;

		feedModelImpl._originalFeedProviderId = feedModelImpl._feedProviderId;

		feedModelImpl._setOriginalFeedProviderId = false;

		feedModelImpl._originalFeedStatusId = feedModelImpl._feedStatusId;

		feedModelImpl._setOriginalFeedStatusId = false;

		feedModelImpl._columnBitmask = 0;
	}

	public CacheModel<Feed> toCacheModel() {
		// Fills a FeedCacheModel field by field. Strings go through the getters, then empty
		// strings are stored as null, so a null field and an empty field both end up null in the
		// cache model.
		FeedCacheModel feedCacheModel = new FeedCacheModel();

		feedCacheModel.feedId = getFeedId();

		feedCacheModel.feedName = getFeedName();

		String feedName = feedCacheModel.feedName;

		// getFeedName never returns null, so in practice this checks for the empty string. The
		// same pattern repeats for each string column below.
		if ((feedName != null) && (feedName.length() == 0)) {
			feedCacheModel.feedName = null;
		}

		feedCacheModel.feedDesc = getFeedDesc();

		String feedDesc = feedCacheModel.feedDesc;

		if ((feedDesc != null) && (feedDesc.length() == 0)) {
			feedCacheModel.feedDesc = null;
		}

		feedCacheModel.feedURL = getFeedURL();

		String feedURL = feedCacheModel.feedURL;

		if ((feedURL != null) && (feedURL.length() == 0)) {
			feedCacheModel.feedURL = null;
		}

		feedCacheModel.feedArchiveDays = getFeedArchiveDays();

		feedCacheModel.feedExpirationDays = getFeedExpirationDays();

		feedCacheModel.feedLastExtStoryId = getFeedLastExtStoryId();

		String feedLastExtStoryId = feedCacheModel.feedLastExtStoryId;

		if ((feedLastExtStoryId != null) &&
				(feedLastExtStoryId.length() == 0)) {
			feedCacheModel.feedLastExtStoryId = null;
		}

		feedCacheModel.feedCreatedBy = getFeedCreatedBy();

		Date feedCreateDate = getFeedCreateDate();

		// Dates are stored as epoch milliseconds, with Long.MIN_VALUE marking a null date. A date
		// 1500 ms after the epoch is stored as 1500.
		if (feedCreateDate != null) {
			feedCacheModel.feedCreateDate = feedCreateDate.getTime();
		}
		else {
			feedCacheModel.feedCreateDate = Long.MIN_VALUE;
		}

		feedCacheModel.feedModifiedBy = getFeedModifiedBy();

		Date feedModifiedDate = getFeedModifiedDate();

		if (feedModifiedDate != null) {
			feedCacheModel.feedModifiedDate = feedModifiedDate.getTime();
		}
		else {
			feedCacheModel.feedModifiedDate = Long.MIN_VALUE;
		}

		feedCacheModel.feedAutoPublish = getFeedAutoPublish();

		feedCacheModel.feedAutoGeoCode = getFeedAutoGeoCode();

		feedCacheModel.feedDefaultCategoryId = getFeedDefaultCategoryId();

		feedCacheModel.feedCopyrightId = getFeedCopyrightId();

		Date feedLastUpdatedTime = getFeedLastUpdatedTime();

		if (feedLastUpdatedTime != null) {
			feedCacheModel.feedLastUpdatedTime = feedLastUpdatedTime.getTime();
		}
		else {
			feedCacheModel.feedLastUpdatedTime = Long.MIN_VALUE;
		}

		feedCacheModel.feedStoryEditable = getFeedStoryEditable();

		feedCacheModel.feedLoginUrl = getFeedLoginUrl();

		String feedLoginUrl = feedCacheModel.feedLoginUrl;

		if ((feedLoginUrl != null) && (feedLoginUrl.length() == 0)) {
			feedCacheModel.feedLoginUrl = null;
		}

		feedCacheModel.feedLoginUserId = getFeedLoginUserId();

		String feedLoginUserId = feedCacheModel.feedLoginUserId;

		if ((feedLoginUserId != null) && (feedLoginUserId.length() == 0)) {
			feedCacheModel.feedLoginUserId = null;
		}

		feedCacheModel.feedLoginPassword = getFeedLoginPassword();

		String feedLoginPassword = feedCacheModel.feedLoginPassword;

		if ((feedLoginPassword != null) && (feedLoginPassword.length() == 0)) {
			feedCacheModel.feedLoginPassword = null;
		}

		feedCacheModel.feedMapping = getFeedMapping();

		String feedMapping = feedCacheModel.feedMapping;

		if ((feedMapping != null) && (feedMapping.length() == 0)) {
			feedCacheModel.feedMapping = null;
		}

		feedCacheModel.feedRule = getFeedRule();

		String feedRule = feedCacheModel.feedRule;

		if ((feedRule != null) && (feedRule.length() == 0)) {
			feedCacheModel.feedRule = null;
		}

		feedCacheModel.feedRuleKnowledgeBase = getFeedRuleKnowledgeBase();

		String feedRuleKnowledgeBase = feedCacheModel.feedRuleKnowledgeBase;

		if ((feedRuleKnowledgeBase != null) &&
				(feedRuleKnowledgeBase.length() == 0)) {
			feedCacheModel.feedRuleKnowledgeBase = null;
		}

		feedCacheModel.feedNbrows = getFeedNbrows();

		feedCacheModel.feedAuthentication = getFeedAuthentication();

		feedCacheModel.archiveDir = getArchiveDir();

		String archiveDir = feedCacheModel.archiveDir;

		if ((archiveDir != null) && (archiveDir.length() == 0)) {
			feedCacheModel.archiveDir = null;
		}

		feedCacheModel.fileFilters = getFileFilters();

		String fileFilters = feedCacheModel.fileFilters;

		if ((fileFilters != null) && (fileFilters.length() == 0)) {
			feedCacheModel.fileFilters = null;
		}

		feedCacheModel.feedProviderId = getFeedProviderId();

		feedCacheModel.feedFormatId = getFeedFormatId();

		feedCacheModel.feedStatusId = getFeedStatusId();

		feedCacheModel.feedProtocolId = getFeedProtocolId();

		feedCacheModel.feedContentTypeId = getFeedContentTypeId();

		feedCacheModel.feedSecurityTypeId = getFeedSecurityTypeId();

		return feedCacheModel;
	}

	@Override
	public String toString() {
		// A capacity of 67 covers 33 label and value pairs plus the closing brace.
		StringBundler sb = new StringBundler(67);

		sb.append("{feedId=");
		sb.append(getFeedId());
		sb.append(", feedName=");
		sb.append(getFeedName());
		sb.append(", feedDesc=");
		sb.append(getFeedDesc());
		sb.append(", feedURL=");
		sb.append(getFeedURL());
		sb.append(", feedArchiveDays=");
		sb.append(getFeedArchiveDays());
		sb.append(", feedExpirationDays=");
		sb.append(getFeedExpirationDays());
		sb.append(", feedLastExtStoryId=");
		sb.append(getFeedLastExtStoryId());
		sb.append(", feedCreatedBy=");
		sb.append(getFeedCreatedBy());
		sb.append(", feedCreateDate=");
		sb.append(getFeedCreateDate());
		sb.append(", feedModifiedBy=");
		sb.append(getFeedModifiedBy());
		sb.append(", feedModifiedDate=");
		sb.append(getFeedModifiedDate());
		sb.append(", feedAutoPublish=");
		sb.append(getFeedAutoPublish());
		sb.append(", feedAutoGeoCode=");
		sb.append(getFeedAutoGeoCode());
		sb.append(", feedDefaultCategoryId=");
		sb.append(getFeedDefaultCategoryId());
		sb.append(", feedCopyrightId=");
		sb.append(getFeedCopyrightId());
		sb.append(", feedLastUpdatedTime=");
		sb.append(getFeedLastUpdatedTime());
		sb.append(", feedStoryEditable=");
		sb.append(getFeedStoryEditable());
		sb.append(", feedLoginUrl=");
		sb.append(getFeedLoginUrl());
		sb.append(", feedLoginUserId=");
		sb.append(getFeedLoginUserId());
		sb.append(", feedLoginPassword=");
		// The password is written as a fixed mask, so the stored value never appears in this
		// string.
		sb.append("********");
		sb.append(", feedMapping=");
		sb.append(getFeedMapping());
		sb.append(", feedRule=");
		sb.append(getFeedRule());
		sb.append(", feedRuleKnowledgeBase=");
		sb.append(getFeedRuleKnowledgeBase());
		sb.append(", feedNbrows=");
		sb.append(getFeedNbrows());
		sb.append(", feedAuthentication=");
		sb.append(getFeedAuthentication());
		sb.append(", archiveDir=");
		sb.append(getArchiveDir());
		sb.append(", fileFilters=");
		sb.append(getFileFilters());
		sb.append(", feedProviderId=");
		sb.append(getFeedProviderId());
		sb.append(", feedFormatId=");
		sb.append(getFeedFormatId());
		sb.append(", feedStatusId=");
		sb.append(getFeedStatusId());
		sb.append(", feedProtocolId=");
		sb.append(getFeedProtocolId());
		sb.append(", feedContentTypeId=");
		sb.append(getFeedContentTypeId());
		sb.append(", feedSecurityTypeId=");
		sb.append(getFeedSecurityTypeId());
		sb.append("}");

		return sb.toString();
	}	

	public String toXmlString() {
		// A capacity of 103 covers three header parts, three appends for each of the 33 columns
		// and the closing tag.
		StringBundler sb = new StringBundler(103);

		sb.append("<model><model-name>");
		// The model name is a fixed string, not read from Feed.class, so it must be edited by hand
		// if the interface moves.
		sb.append("com.calrerix.feeds.model.Feed");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>feedId</column-name><column-value><![CDATA[");
		sb.append(getFeedId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedName</column-name><column-value><![CDATA[");
		sb.append(getFeedName());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedDesc</column-name><column-value><![CDATA[");
		sb.append(getFeedDesc());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedURL</column-name><column-value><![CDATA[");
		sb.append(getFeedURL());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedArchiveDays</column-name><column-value><![CDATA[");
		sb.append(getFeedArchiveDays());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedExpirationDays</column-name><column-value><![CDATA[");
		sb.append(getFeedExpirationDays());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedLastExtStoryId</column-name><column-value><![CDATA[");
		sb.append(getFeedLastExtStoryId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedCreatedBy</column-name><column-value><![CDATA[");
		sb.append(getFeedCreatedBy());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedCreateDate</column-name><column-value><![CDATA[");
		sb.append(getFeedCreateDate());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedModifiedBy</column-name><column-value><![CDATA[");
		sb.append(getFeedModifiedBy());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedModifiedDate</column-name><column-value><![CDATA[");
		sb.append(getFeedModifiedDate());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedAutoPublish</column-name><column-value><![CDATA[");
		sb.append(getFeedAutoPublish());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedAutoGeoCode</column-name><column-value><![CDATA[");
		sb.append(getFeedAutoGeoCode());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedDefaultCategoryId</column-name><column-value><![CDATA[");
		sb.append(getFeedDefaultCategoryId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedCopyrightId</column-name><column-value><![CDATA[");
		sb.append(getFeedCopyrightId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedLastUpdatedTime</column-name><column-value><![CDATA[");
		sb.append(getFeedLastUpdatedTime());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedStoryEditable</column-name><column-value><![CDATA[");
		sb.append(getFeedStoryEditable());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedLoginUrl</column-name><column-value><![CDATA[");
		sb.append(getFeedLoginUrl());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedLoginUserId</column-name><column-value><![CDATA[");
		sb.append(getFeedLoginUserId());
		sb.append("]]></column-value></column>");		
		sb.append(
			"<column><column-name>feedLoginPassword</column-name><column-value><![CDATA[");
		// The password is masked here as in toString, so the XML never carries the stored value.
		sb.append("********");
		sb.append("]]></column-value></column>");		
		sb.append(
			"<column><column-name>feedMapping</column-name><column-value><![CDATA[");
		sb.append(getFeedMapping());
		sb.append("]]></column-value></column>");	
		sb.append(
			"<column><column-name>feedRule</column-name><column-value><![CDATA[");
		sb.append(getFeedRule());
		sb.append("]]></column-value></column>");		
		sb.append(
			"<column><column-name>feedRuleKnowledgeBase</column-name><column-value><![CDATA[");
		sb.append(getFeedRuleKnowledgeBase());
		sb.append("]]></column-value></column>");		
		sb.append(
			"<column><column-name>feedNbrows</column-name><column-value><![CDATA[");
		sb.append(getFeedNbrows());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedAuthentication</column-name><column-value><![CDATA[");
		sb.append(getFeedAuthentication());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>archiveDir</column-name><column-value><![CDATA[");
		sb.append(getArchiveDir());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>fileFilters</column-name><column-value><![CDATA[");
		sb.append(getFileFilters());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedProviderId</column-name><column-value><![CDATA[");
		sb.append(getFeedProviderId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedFormatId</column-name><column-value><![CDATA[");
		sb.append(getFeedFormatId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedStatusId</column-name><column-value><![CDATA[");
		sb.append(getFeedStatusId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedProtocolId</column-name><column-value><![CDATA[");
		sb.append(getFeedProtocolId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedContentTypeId</column-name><column-value><![CDATA[");
		sb.append(getFeedContentTypeId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedSecurityTypeId</column-name><column-value><![CDATA[");
		sb.append(getFeedSecurityTypeId());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * The class loader and the interface list are used by toEscapedModel to build the proxy. Both
	 * are static and shared by all instances.
	 */
	private static ClassLoader _classLoader = Feed.class.getClassLoader();
	private static Class<?>[] _escapedModelProxyInterfaces = new Class[] {
			Feed.class
		};
	private long _feedId;
	private String _feedName;
	/**
	 * The name as of the last reset, filled lazily by setFeedName and overwritten by
	 * resetOriginalValues.
	 */
	private String _originalFeedName;
	private String _feedDesc;
	private String _feedURL;
	private long _feedArchiveDays;
	private long _feedExpirationDays;
	private String _feedLastExtStoryId;
	
	private long _feedCreatedBy;
	private Date _feedCreateDate;
	private long _feedModifiedBy;
	private Date _feedModifiedDate;
	
	private boolean _feedAutoPublish;
	private boolean _feedAutoGeoCode;
	private long _feedDefaultCategoryId;
	private long _feedCopyrightId;
	private Date _feedLastUpdatedTime;
	private boolean _feedStoryEditable;
	private String _feedLoginUrl;
	private String _feedLoginUserId; 
	private String _feedLoginPassword;
	private String _feedMapping;
	private String _feedRule;
	private String _feedRuleKnowledgeBase;
	private long _feedNbrows;
	private boolean _feedAuthentication;
	private String _archiveDir;
	private String _fileFilters;
	private long _feedProviderId;
	/**
	 * The provider id as of the last reset or first set after it. _setOriginalFeedProviderId
	 * records whether the capture has happened in this round.
	 */
	private long _originalFeedProviderId;
	private boolean _setOriginalFeedProviderId;
	private long _feedFormatId;
	private long _feedStatusId;
	/**
	 * The status id as of the last reset or first set after it, guarded by
	 * _setOriginalFeedStatusId in the same way.
	 */
	private long _originalFeedStatusId;
	private boolean _setOriginalFeedStatusId;
	private long _feedProtocolId;
	private long _feedContentTypeId;
	private long _feedSecurityTypeId;
	/**
	 * Cached by getExpandoBridge. Being transient, it is not serialized with the model.
	 */
	private transient ExpandoBridge _expandoBridge;
	/**
	 * Bits of the tracked columns set since the last reset, using the COLUMN_BITMASK constants.
	 */
	private long _columnBitmask;
	/**
	 * The escaped proxy, created on the first toEscapedModel call. clone does not copy it, so a
	 * clone builds its own.
	 */
	private Feed _escapedModelProxy;
}
