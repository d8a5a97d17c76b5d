/*
 * Maps one row of FEED_STORY_FILE_ENTRY_RELATION, holding a feed id, an external story id, a file
 * entry id, a type id and a location, to an in-memory model whose identity is the FILE_ENTRY_ID
 * column. Setters for the feed id, external story id and file entry type id also save the value
 * held before the change and set a bit in _columnBitmask. Callers can then read both the original
 * value and which of these columns changed. resetOriginalValues, called at the end of clone, makes
 * the current values the originals and clears the bitmask. String getters return empty for null,
 * and toCacheModel stores empty strings back as null.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedStoryFileEntryRelation;
import com.calrerix.feeds.model.FeedStoryFileEntryRelationModel;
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
 * The base model implementation for the FeedStoryFileEntryRelation service. Represents a row in the &quot;FEED_STORY_FILE_ENTRY_RELATION&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedStoryFileEntryRelationImpl
 * @see com.calrerix.feeds.model.FeedStoryFileEntryRelation
 * @see com.calrerix.feeds.model.FeedStoryFileEntryRelationModel
 */
public class FeedStoryFileEntryRelationModelImpl extends BaseModelImpl<FeedStoryFileEntryRelation>
	implements FeedStoryFileEntryRelationModel {
	public static final String TABLE_NAME = "FEED_STORY_FILE_ENTRY_RELATION";
	public static final Object[][] TABLE_COLUMNS = {
			{ "FEED_ID", Types.BIGINT },
			{ "EXT_STORY_ID", Types.VARCHAR },
			{ "FILE_ENTRY_ID", Types.BIGINT },
			{ "FILE_ENTRY_TYPE_ID", Types.BIGINT },
			{ "FEED_FILE_ENTRY_LOCATION", Types.VARCHAR }
		};
	/**
	 * FILE_ENTRY_ID is the primary key, so getPrimaryKey and the identity methods use _fileEntryId
	 * rather than FEED_ID.
	 */
	public static final String TABLE_SQL_CREATE = "create table FEED_STORY_FILE_ENTRY_RELATION (FEED_ID LONG,EXT_STORY_ID VARCHAR(75) null,FILE_ENTRY_ID LONG not null primary key,FILE_ENTRY_TYPE_ID LONG,FEED_FILE_ENTRY_LOCATION VARCHAR(75) null)";
	public static final String TABLE_SQL_DROP = "drop table FEED_STORY_FILE_ENTRY_RELATION";
	public static final String DATA_SOURCE = "liferayDataSource";
	public static final String SESSION_FACTORY = "liferaySessionFactory";
	public static final String TX_MANAGER = "liferayTransactionManager";
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.entity.cache.enabled.com.calrerix.feeds.model.FeedStoryFileEntryRelation"),
			true);
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.finder.cache.enabled.com.calrerix.feeds.model.FeedStoryFileEntryRelation"),
			true);
	/**
	 * Read from service properties with true as the fallback; the tracked setters update
	 * _columnBitmask whatever this flag holds.
	 */
	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(ServiceProps.get(
				"value.object.column.bitmask.enabled.com.calrerix.feeds.model.FeedStoryFileEntryRelation"),
			true);
	/**
	 * One distinct power of two per tracked column, so OR-ing them keeps each change separate:
	 * changing the feed id and the type id gives 2 | 4 = 6.
	 */
	public static long EXTSTORYID_COLUMN_BITMASK = 1L;
	public static long FEEDID_COLUMN_BITMASK = 2L;
	public static long FILEENTRYTYPEID_COLUMN_BITMASK = 4L;
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(ServiceProps.get(
				"lock.expiration.time.com.calrerix.feeds.model.FeedStoryFileEntryRelation"));

	public FeedStoryFileEntryRelationModelImpl() {
	}

	@Override
	public long getPrimaryKey() {
		return _fileEntryId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setFileEntryId(primaryKey);
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return new Long(_fileEntryId);
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return FeedStoryFileEntryRelation.class;
	}

	@Override
	public String getModelClassName() {
		return FeedStoryFileEntryRelation.class.getName();
	}

	@Override
	public long getFeedId() {
		return _feedId;
	}

	/**
	 * Sets the FEED_ID bit and, on the first call since the last reset, saves the value held
	 * before this call as the original. Example: with feed id 5 after a reset, setFeedId(7) then
	 * setFeedId(9) leaves the original at 5 and the current value at 9.
	 */
	@Override
	public void setFeedId(long feedId) {
		_columnBitmask |= FEEDID_COLUMN_BITMASK;

		if (!_setOriginalFeedId) {
			_setOriginalFeedId = true;

			_originalFeedId = _feedId;
		}

		_feedId = feedId;
	}

	/**
	 * Returns the feed id as it stood at the last resetOriginalValues, or the value saved by the
	 * first setFeedId after it.
	 */
	public long getOriginalFeedId() {
		return _originalFeedId;
	}

	@Override
	public String getExtStoryId() {
		if (_extStoryId == null) {
			return StringPool.BLANK;
		}
		else {
			return _extStoryId;
		}
	}

	/**
	 * Unlike the long columns, there is no flag here; the original is replaced only while it is
	 * null. Once a reset has stored a non-null story id it stays, while a null one is overwritten
	 * by the current value on each call.
	 */
	@Override
	public void setExtStoryId(String extStoryId) {
		_columnBitmask |= EXTSTORYID_COLUMN_BITMASK;

		if (_originalExtStoryId == null) {
			_originalExtStoryId = _extStoryId;
		}

		_extStoryId = extStoryId;
	}

	/**
	 * GetterUtil.getString turns a null original into an empty string, matching the blank-for-null
	 * view of getExtStoryId.
	 */
	public String getOriginalExtStoryId() {
		return GetterUtil.getString(_originalExtStoryId);
	}

	@Override
	public long getFileEntryId() {
		return _fileEntryId;
	}

	/**
	 * Not tracked in the bitmask and no original is kept for it.
	 */
	@Override
	public void setFileEntryId(long fileEntryId) {
		_fileEntryId = fileEntryId;
	}

	@Override
	public long getFileEntryTypeId() {
		return _fileEntryTypeId;
	}

	/**
	 * Uses the same first-change capture as setFeedId, with bit 4 and the
	 * _setOriginalFileEntryTypeId flag.
	 */
	@Override
	public void setFileEntryTypeId(long fileEntryTypeId) {
		_columnBitmask |= FILEENTRYTYPEID_COLUMN_BITMASK;

		if (!_setOriginalFileEntryTypeId) {
			_setOriginalFileEntryTypeId = true;

			_originalFileEntryTypeId = _fileEntryTypeId;
		}

		_fileEntryTypeId = fileEntryTypeId;
	}

	public long getOriginalFileEntryTypeId() {
		return _originalFileEntryTypeId;
	}

	@Override
	public String getFeedFileEntryLocation() {
		if (_feedFileEntryLocation == null) {
			return StringPool.BLANK;
		}
		else {
			return _feedFileEntryLocation;
		}
	}

	@Override
	public void setFeedFileEntryLocation(String feedFileEntryLocation) {
		_feedFileEntryLocation = feedFileEntryLocation;
	}

	/**
	 * OR of the bits for tracked columns set since the last reset; zero means none of the feed id,
	 * story id or type id has been set since then.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	/**
	 * Built on the first call and reused afterwards; calls on the proxy go through an
	 * AutoEscapeBeanHandler wrapping this object.
	 */
	@Override
	public FeedStoryFileEntryRelation toEscapedModel() {
		if (_escapedModel == null) {
			_escapedModel = (FeedStoryFileEntryRelation)ProxyUtil.newProxyInstance(_classLoader,
					_escapedModelInterfaces, new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	/**
	 * Copying through the setters sets bits and originals in the copy. resetOriginalValues then
	 * makes the copied values the originals and zeroes the bitmask, so the clone starts with no
	 * recorded changes.
	 */
	@Override
	public Object clone() {
		FeedStoryFileEntryRelationImpl feedStoryFileEntryRelationImpl = new FeedStoryFileEntryRelationImpl();

		feedStoryFileEntryRelationImpl.setFeedId(getFeedId());
		feedStoryFileEntryRelationImpl.setExtStoryId(getExtStoryId());
		feedStoryFileEntryRelationImpl.setFileEntryId(getFileEntryId());
		feedStoryFileEntryRelationImpl.setFileEntryTypeId(getFileEntryTypeId());
		feedStoryFileEntryRelationImpl.setFeedFileEntryLocation(getFeedFileEntryLocation());

		feedStoryFileEntryRelationImpl.resetOriginalValues();

		return feedStoryFileEntryRelationImpl;
	}

	/**
	 * Orders ascending by FILE_ENTRY_ID using comparisons, so widely separated keys cannot
	 * overflow the sign.
	 */
	@Override
	public int compareTo(FeedStoryFileEntryRelation feedStoryFileEntryRelation) {
		long primaryKey = feedStoryFileEntryRelation.getPrimaryKey();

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
	 * Equality uses only FILE_ENTRY_ID, so relations with the same file entry but a different feed
	 * or story are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		FeedStoryFileEntryRelation feedStoryFileEntryRelation = null;

		try {
			feedStoryFileEntryRelation = (FeedStoryFileEntryRelation)obj;
		}
		catch (ClassCastException cce) {
			return false;
		}

		long primaryKey = feedStoryFileEntryRelation.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Keeps the low 32 bits of the key, e.g. 4294967297 hashes to 1; this is consistent with
	 * equals.
	 */
	@Override
	public int hashCode() {
		return (int)getPrimaryKey();
	}

	/**
	 * Stores the current tracked values as originals and clears both _setOriginal flags, so the
	 * next setFeedId or setFileEntryTypeId captures again; it also zeroes the bitmask.
	 */
	@Override
	public void resetOriginalValues() {
		FeedStoryFileEntryRelationModelImpl feedStoryFileEntryRelationModelImpl = this;

		feedStoryFileEntryRelationModelImpl._originalFeedId = feedStoryFileEntryRelationModelImpl._feedId;

		feedStoryFileEntryRelationModelImpl._setOriginalFeedId = false;

		feedStoryFileEntryRelationModelImpl._originalExtStoryId = feedStoryFileEntryRelationModelImpl._extStoryId;

		feedStoryFileEntryRelationModelImpl._originalFileEntryTypeId = feedStoryFileEntryRelationModelImpl._fileEntryTypeId;

		feedStoryFileEntryRelationModelImpl._setOriginalFileEntryTypeId = false;

		feedStoryFileEntryRelationModelImpl._columnBitmask = 0;
	}

	/**
	 * Strings are cached as null when empty, so a null column and an empty one cache the same way;
	 * the long fields are copied as they are.
	 */
	@Override
	public CacheModel<FeedStoryFileEntryRelation> toCacheModel() {
		FeedStoryFileEntryRelationCacheModel feedStoryFileEntryRelationCacheModel = new FeedStoryFileEntryRelationCacheModel();

		feedStoryFileEntryRelationCacheModel.feedId = getFeedId();

		feedStoryFileEntryRelationCacheModel.extStoryId = getExtStoryId();

		String extStoryId = feedStoryFileEntryRelationCacheModel.extStoryId;

		if ((extStoryId != null) && (extStoryId.length() == 0)) {
			feedStoryFileEntryRelationCacheModel.extStoryId = null;
		}

		feedStoryFileEntryRelationCacheModel.fileEntryId = getFileEntryId();

		feedStoryFileEntryRelationCacheModel.fileEntryTypeId = getFileEntryTypeId();

		feedStoryFileEntryRelationCacheModel.feedFileEntryLocation = getFeedFileEntryLocation();

		String feedFileEntryLocation = feedStoryFileEntryRelationCacheModel.feedFileEntryLocation;

		if ((feedFileEntryLocation != null) && (feedFileEntryLocation.length() == 0)) {
			feedStoryFileEntryRelationCacheModel.feedFileEntryLocation = null;
		}

		return feedStoryFileEntryRelationCacheModel;
	}

	/**
	 * Capacity 11 is one label and one value for each of the 5 columns, plus the closing brace.
	 */
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(11);

		sb.append("{feedId=");
		sb.append(getFeedId());
		sb.append(", extStoryId=");
		sb.append(getExtStoryId());
		sb.append(", fileEntryId=");
		sb.append(getFileEntryId());
		sb.append(", fileEntryTypeId=");
		sb.append(getFileEntryTypeId());
		sb.append(", feedFileEntryLocation=");
		sb.append(getFeedFileEntryLocation());
		sb.append("}");

		return sb.toString();
	}

	/**
	 * Capacity 19 is the three model-name pieces, three pieces for each of the 5 columns and the
	 * closing tag (3 + 15 + 1).
	 */
	@Override
	public String toXmlString() {
		StringBundler sb = new StringBundler(19);

		sb.append("<model><model-name>");
		sb.append("com.calrerix.feeds.model.FeedStoryFileEntryRelation");
		sb.append("</model-name>");

		sb.append(
			"<column><column-name>feedId</column-name><column-value><![CDATA[");
		sb.append(getFeedId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>extStoryId</column-name><column-value><![CDATA[");
		sb.append(getExtStoryId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>fileEntryId</column-name><column-value><![CDATA[");
		sb.append(getFileEntryId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>fileEntryTypeId</column-name><column-value><![CDATA[");
		sb.append(getFileEntryTypeId());
		sb.append("]]></column-value></column>");
		sb.append(
			"<column><column-name>feedFileEntryLocation</column-name><column-value><![CDATA[");
		sb.append(getFeedFileEntryLocation());
		sb.append("]]></column-value></column>");

		sb.append("</model>");

		return sb.toString();
	}

	private static ClassLoader _classLoader = FeedStoryFileEntryRelation.class.getClassLoader();
	private static Class<?>[] _escapedModelInterfaces = new Class[] {
			FeedStoryFileEntryRelation.class
		};
	private long _feedId;
	private long _originalFeedId;
	/**
	 * Marks whether _originalFeedId has been captured since the last reset; without it, a second
	 * setFeedId would overwrite the saved original.
	 */
	private boolean _setOriginalFeedId;
	private String _extStoryId;
	private String _originalExtStoryId;
	private long _fileEntryId;
	private long _fileEntryTypeId;
	private long _originalFileEntryTypeId;
	private boolean _setOriginalFileEntryTypeId;
	private String _feedFileEntryLocation;
	/**
	 * Holds bits from the COLUMN_BITMASK constants: set by the tracked setters, read by
	 * getColumnBitmask and zeroed by resetOriginalValues.
	 */
	private long _columnBitmask;
	private FeedStoryFileEntryRelation _escapedModel;
}
