/*
 * Implements FeedPersistence by running queries through sessions from the base class, with two
 * caches in front of the database. One is an entity cache keyed by primary key; the other is a
 * finder cache keyed by a FinderPath plus its arguments. Every finder takes the same path: build
 * the cache key and return a cached list if its rows still match the arguments. Otherwise it
 * builds a query from the string constants at the end of the class, binds parameters in clause
 * order, runs it, and caches both the entities and the list. Writes go through updateImpl and
 * removeImpl, which evict the finder entries a change could make stale and refresh or drop the
 * entity cache entry. A sentinel Feed records keys known to have no row, so repeated misses skip
 * the database.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedException;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.impl.FeedImpl;
import com.calrerix.feeds.model.impl.FeedModelImpl;
import com.liferay.portal.NoSuchModelException;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.cache.CacheRegistryUtil;
import com.liferay.portal.kernel.dao.orm.EntityCacheUtil;
import com.liferay.portal.kernel.dao.orm.FinderCacheUtil;
import com.liferay.portal.kernel.dao.orm.FinderPath;
import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.InstanceFactory;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.CacheModel;
import com.liferay.portal.model.ModelListener;
import com.liferay.portal.service.persistence.BatchSessionUtil;
import com.liferay.portal.service.persistence.ResourcePersistence;
import com.liferay.portal.service.persistence.UserPersistence;
import com.liferay.portal.service.persistence.impl.BasePersistenceImpl;
import com.liferay.util.service.ServiceProps;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedPersistenceImpl extends BasePersistenceImpl<Feed>
	implements FeedPersistence {
	/**
	 * Also names the entity-level finder cache, which only the whole-class clearCache and destroy
	 * touch.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedImpl.class.getName();
	/**
	 * Paged results live under the .List1 name, which updateImpl clears wholesale on every write.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	/**
	 * Unpaged lists and all counts live under the .List2 name, which updateImpl clears selectively
	 * for updates and wholesale for inserts.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Paged variant: its key holds the provider id plus start, end and comparator, so each range
	 * and ordering is a separate entry.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERID = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedProviderId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * Unpaged variant carries FEEDPROVIDERID_COLUMN_BITMASK; updateImpl evicts its entries only
	 * when the model's column bitmask shows that column changed.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERID = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedProviderId",
			new String[] { Long.class.getName() },
			FeedModelImpl.FEEDPROVIDERID_COLUMN_BITMASK);
	/**
	 * Count path caches a Long under the .List2 name and is evicted together with the unpaged list
	 * for the same provider id.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDPROVIDERID = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedProviderId",
			new String[] { Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERIDANDFEEDSTATUSID = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedProviderIdAndFeedStatusId",
			new String[] { Long.class.getName(), Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The bitmask is the OR of both columns, so a change to either the provider or the status id
	 * evicts this pair's entries.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDFEEDSTATUSID = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedProviderIdAndFeedStatusId",
			new String[] { Long.class.getName(), Long.class.getName() },
			FeedModelImpl.FEEDPROVIDERID_COLUMN_BITMASK |
			FeedModelImpl.FEEDSTATUSID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDFEEDSTATUSID = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedProviderIdAndFeedStatusId",
			new String[] { Long.class.getName(), Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDSTATUSID = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedStatusId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSTATUSID = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedStatusId",
			new String[] { Long.class.getName() },
			FeedModelImpl.FEEDSTATUSID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDSTATUSID = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedStatusId",
			new String[] { Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDNAME = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedName",
			new String[] { String.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDNAME = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedName",
			new String[] { String.class.getName() },
			FeedModelImpl.FEEDNAME_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDNAME = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedName",
			new String[] { String.class.getName() });
	/**
	 * The findAll paths carry no column bitmask. The paged one is dropped on every write. The
	 * unpaged one is dropped on inserts, when bitmask tracking is off, and on every removal.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, FeedImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Puts the feed into the entity cache under its primary key, then resets the model's
	 * original-value tracking. updateImpl later reads that tracking through the getOriginal
	 * getters and getColumnBitmask.
	 */
	public void cacheResult(Feed feed) {
		EntityCacheUtil.putResult(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedImpl.class, feed.getPrimaryKey(), feed);

		feed.resetOriginalValues();
	}

	/**
	 * Caches only feeds whose key is not already present, so an existing cached instance stays in
	 * place. Every feed in the list still has its original values reset, and an empty list does
	 * nothing.
	 */
	public void cacheResult(List<Feed> feeds) {
		for (Feed feed : feeds) {
			if (EntityCacheUtil.getResult(FeedModelImpl.ENTITY_CACHE_ENABLED,
						FeedImpl.class, feed.getPrimaryKey()) == null) {
				cacheResult(feed);
			}
			else {
				feed.resetOriginalValues();
			}
		}
	}

	/**
	 * Drops every cached Feed. The second-level cache registry is cleared only when
	 * hibernate.cache.use_second_level_cache was true at class load; the entity cache and all
	 * three finder caches are always cleared.
	 */
	@Override
	public void clearCache() {
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Removes one feed from the entity cache and clears both list caches wholesale, since the feed
	 * may appear in any cached list or count under any arguments.
	 */
	@Override
	public void clearCache(Feed feed) {
		EntityCacheUtil.removeResult(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedImpl.class, feed.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Has the same effect as clearCache(Feed) per element, but clears the list caches once up
	 * front; an empty list still clears them.
	 */
	@Override
	public void clearCache(List<Feed> feeds) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (Feed feed : feeds) {
			EntityCacheUtil.removeResult(FeedModelImpl.ENTITY_CACHE_ENABLED,
				FeedImpl.class, feed.getPrimaryKey());
		}
	}

	/**
	 * Builds an unsaved FeedImpl with only the key set; nothing is written or cached until
	 * updateImpl. The new flag makes the first updateImpl treat the save as an insert.
	 */
	public Feed create(long feedId) {
		Feed feed = new FeedImpl();

		feed.setNew(true);
		feed.setPrimaryKey(feedId);

		return feed;
	}

	/**
	 * Boxes the id so the Serializable overload performs the lookup and removal.
	 */
	public Feed remove(long feedId)
		throws NoSuchFeedException, SystemException {
		return remove(Long.valueOf(feedId));
	}

	/**
	 * Reads the row through the session instead of the entity cache. A missing row is logged at
	 * warn level and reported as NoSuchFeedException; a found row is handed to the inherited
	 * remove(Feed).
	 */
	@Override
	public Feed remove(Serializable primaryKey)
		throws NoSuchFeedException, SystemException {
		Session session = null;

		try {
			session = openSession();

			Feed feed = (Feed)session.get(FeedImpl.class,
					primaryKey);

			if (feed == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feed);
		}
		catch (NoSuchFeedException nsee) {
			throw nsee;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Deletes the feed in its own session and clears its cache entries only after the delete
	 * returned. If the delete throws, processException converts the error and the caches stay as
	 * they were.
	 */
	@Override
	protected Feed removeImpl(Feed feed) throws SystemException {
		// A Feed of another class, such as a wrapper, is copied into a FeedImpl first, since the
		// session calls in this class work with FeedImpl.
		feed = toUnwrappedModel(feed);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feed);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(feed);

		return feed;
	}

	/**
	 * Inserts or updates the feed, then invalidates the finder entries the write could make stale
	 * and stores the feed in the entity cache. The merge flag is passed straight to
	 * BatchSessionUtil.update.
	 */
	@Override
	public Feed updateImpl(com.calrerix.feeds.model.Feed feed,
		boolean merge) throws SystemException {
		feed = toUnwrappedModel(feed);

		// Captured before the write, because setNew(false) below would otherwise hide that this
		// call was an insert.
		boolean isNew = feed.isNew();

		FeedModelImpl feedModelImpl = (FeedModelImpl)feed;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feed, merge);

			// Cleared only after a write that did not throw, so a feed whose insert failed stays
			// flagged new.
			feed.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Any write can change which rows fall in a given range or ordering, so every paged entry
		// is dropped regardless of which columns changed.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// An insert can join any unpaged list or count. Without bitmask tracking there is no way
		// to tell which columns changed, so in either case the whole unpaged cache goes.
		if (isNew || !FeedModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// For each finder, ANDing the model bitmask with the finder's bitmask gives non-zero
			// only if one of its columns changed. Entries for both the old and the new values are
			// evicted. Moving a feed from provider 3 to provider 5 changes the list and count for
			// both, so keys {3} and {5} are removed and the next calls requery.
			if ((feedModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedModelImpl.getOriginalFeedProviderId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERID,
					args);

				args = new Object[] {
						feedModelImpl.getFeedProviderId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERID,
					args);
			}

			// The pair is evicted under the old pair and the new pair. Changing only the status
			// from 1 to 2 while the provider stays 3 evicts keys {3, 1} and {3, 2}.
			if ((feedModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDFEEDSTATUSID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedModelImpl.getOriginalFeedProviderId(),
						feedModelImpl.getOriginalFeedStatusId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDFEEDSTATUSID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDFEEDSTATUSID,
					args);

				args = new Object[] {
						feedModelImpl.getFeedProviderId(),
						feedModelImpl.getFeedStatusId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDFEEDSTATUSID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDFEEDSTATUSID,
					args);
			}

			if ((feedModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSTATUSID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedModelImpl.getOriginalFeedStatusId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDSTATUSID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSTATUSID,
					args);

				args = new Object[] {
						feedModelImpl.getFeedStatusId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDSTATUSID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSTATUSID,
					args);
			}

			// Names are evicted under the original and the current string, so renaming a feed
			// refreshes the lists and counts for both names.
			if ((feedModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDNAME.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedModelImpl.getOriginalFeedName()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDNAME,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDNAME,
					args);

				args = new Object[] {
						feedModelImpl.getFeedName()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDNAME,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDNAME,
					args);
			}
		}

		// The written feed replaces whatever was cached under its key, including a sentinel left
		// by an earlier fetchByPrimaryKey miss.
		EntityCacheUtil.putResult(FeedModelImpl.ENTITY_CACHE_ENABLED,
			FeedImpl.class, feed.getPrimaryKey(), feed);

		return feed;
	}

	/**
	 * Returns a FeedImpl unchanged. Any other Feed is copied field by field, together with its new
	 * flag and primary key, into a fresh FeedImpl. A field added to the model must also be copied
	 * here, or writes of wrapped feeds will not carry it.
	 */
	protected Feed toUnwrappedModel(Feed feed) {
		if (feed instanceof FeedImpl) {
			return feed;
		}

		FeedImpl feedImpl = new FeedImpl();

		feedImpl.setNew(feed.isNew());
		feedImpl.setPrimaryKey(feed.getPrimaryKey());

		feedImpl.setFeedId(feed.getFeedId());
		feedImpl.setFeedName(feed.getFeedName());
		feedImpl.setFeedDesc(feed.getFeedDesc());
		feedImpl.setFeedURL(feed.getFeedURL());
		feedImpl.setFeedArchiveDays(feed.getFeedArchiveDays());
		feedImpl.setFeedExpirationDays(feed.getFeedExpirationDays());
		feedImpl.setFeedLastExtStoryId(feed.getFeedLastExtStoryId());
		feedImpl.setFeedCreatedBy(feed.getFeedCreatedBy());
		feedImpl.setFeedCreateDate(feed.getFeedCreateDate());
		feedImpl.setFeedModifiedBy(feed.getFeedModifiedBy());
		feedImpl.setFeedModifiedDate(feed.getFeedModifiedDate());
		feedImpl.setFeedAutoPublish(feed.isFeedAutoPublish());
		feedImpl.setFeedAutoGeoCode(feed.isFeedAutoGeoCode());
		feedImpl.setFeedDefaultCategoryId(feed.getFeedDefaultCategoryId());
		feedImpl.setFeedCopyrightId(feed.getFeedCopyrightId());
		feedImpl.setFeedLastUpdatedTime(feed.getFeedLastUpdatedTime());
		feedImpl.setFeedStoryEditable(feed.isFeedStoryEditable());
		feedImpl.setFeedLoginUrl(feed.getFeedLoginUrl());
		feedImpl.setFeedLoginUserId(feed.getFeedLoginUserId());
		feedImpl.setFeedLoginPassword(feed.getFeedLoginPassword());
		feedImpl.setFeedMapping(feed.getFeedMapping());
		feedImpl.setFeedRule(feed.getFeedRule());
		feedImpl.setFeedRuleKnowledgeBase(feed.getFeedRuleKnowledgeBase());
		feedImpl.setFeedNbrows(feed.getFeedNbrows());
		feedImpl.setFeedAuthentication(feed.isFeedAuthentication());
		feedImpl.setArchiveDir(feed.getArchiveDir());
		feedImpl.setFileFilters(feed.getFileFilters());
		feedImpl.setFeedProviderId(feed.getFeedProviderId());
		feedImpl.setFeedFormatId(feed.getFeedFormatId());
		feedImpl.setFeedStatusId(feed.getFeedStatusId());
		feedImpl.setFeedProtocolId(feed.getFeedProtocolId());
		feedImpl.setFeedContentTypeId(feed.getFeedContentTypeId());
		feedImpl.setFeedSecurityTypeId(feed.getFeedSecurityTypeId());

		return feedImpl;
	}

	/**
	 * The key must be a Long; any other Serializable fails the cast with ClassCastException.
	 */
	@Override
	public Feed findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Turns a null from fetchByPrimaryKey, whether it came from the sentinel or from the database,
	 * into a logged NoSuchFeedException.
	 */
	public Feed findByPrimaryKey(long feedId)
		throws NoSuchFeedException, SystemException {
		Feed feed = fetchByPrimaryKey(feedId);

		if (feed == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedId);
			}

			throw new NoSuchFeedException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedId);
		}

		return feed;
	}

	@Override
	public Feed fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Looks in the entity cache first and opens a session only on a miss. A hit on _nullFeed means
	 * an earlier lookup found no row, so null is returned without a query. Fetching id 42 twice
	 * when no row 42 exists therefore queries once.
	 */
	public Feed fetchByPrimaryKey(long feedId)
		throws SystemException {
		Feed feed = (Feed)EntityCacheUtil.getResult(FeedModelImpl.ENTITY_CACHE_ENABLED,
				FeedImpl.class, feedId);

		if (feed == _nullFeed) {
			return null;
		}

		if (feed == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feed = (Feed)session.get(FeedImpl.class, feedId);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// Runs in finally. A found row is cached through cacheResult, and a confirmed miss
				// stores the sentinel. After an exception nothing is cached, so the next call
				// tries the database again.
				if (feed != null) {
					cacheResult(feed);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedModelImpl.ENTITY_CACHE_ENABLED,
						FeedImpl.class, feedId, _nullFeed);
				}

				closeSession(session);
			}
		}

		return feed;
	}

	public List<Feed> findByFeedProviderId(long feedProviderId)
		throws SystemException {
		return findByFeedProviderId(feedProviderId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<Feed> findByFeedProviderId(long feedProviderId,
		int start, int end) throws SystemException {
		return findByFeedProviderId(feedProviderId, start, end, null);
	}

	/**
	 * Unpaged, unordered calls use the .List2 path keyed only by the provider id. Any range or
	 * comparator selects the paged path, whose key also holds start, end and the comparator.
	 */
	public List<Feed> findByFeedProviderId(long feedProviderId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERID;
			finderArgs = new Object[] { feedProviderId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERID;
			finderArgs = new Object[] {
					feedProviderId,

					start, end, orderByComparator
				};
		}

		List<Feed> list = (List<Feed>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached list is reused only if every feed in it still has the requested provider id;
		// one mismatch discards it and the query reruns. An empty cached list has nothing to check
		// and is returned as is.
		if ((list != null) && !list.isEmpty()) {
			for (Feed feed : list) {
				if ((feedProviderId != feed.getFeedProviderId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			// Capacity counts the appended fragments: 2 without ordering. With a comparator of 2
			// fields it is 3 + 2 * 3 = 9, leaving room for what appendOrderByComparator adds.
			if (orderByComparator != null) {
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_FEED_WHERE);

			query.append(_FINDER_COLUMN_FEEDPROVIDERID_FEEDPROVIDERID_2);

			if (orderByComparator != null) {
				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);
			}

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				// Bound in the order of the ? placeholders in the appended clause.
				qPos.add(feedProviderId);

				// QueryUtil.list applies start and end; with ALL_POS for both, the whole result
				// comes back.
				list = (List<Feed>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// After an exception the list is still null, so the finder entry is removed.
				// Otherwise the feeds go to the entity cache and the list to the finder cache
				// under the key built above.
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	public List<Feed> findByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId)
		throws SystemException {
		return findByFeedProviderIdAndFeedStatusId(feedProviderId, feedStatusId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<Feed> findByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId,
		int start, int end) throws SystemException {
		return findByFeedProviderIdAndFeedStatusId(feedProviderId, feedStatusId, start, end, null);
	}

	/**
	 * Follows the same flow as findByFeedProviderId with a two-value key; both ids must match for
	 * a cached list to be reused.
	 */
	public List<Feed> findByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDFEEDSTATUSID;
			finderArgs = new Object[] { feedProviderId, feedStatusId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERIDANDFEEDSTATUSID;
			finderArgs = new Object[] {
					feedProviderId, feedStatusId,

					start, end, orderByComparator
				};
		}

		List<Feed> list = (List<Feed>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (Feed feed : list) {
				if ((feedProviderId != feed.getFeedProviderId()) ||
						(feedStatusId != feed.getFeedStatusId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				query = new StringBundler(4 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(3);
			}

			query.append(_SQL_SELECT_FEED_WHERE);

			// The provider clause ends in AND, so it must come right before the status clause.
			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDFEEDSTATUSID_FEEDPROVIDERID_2);

			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDFEEDSTATUSID_FEEDSTATUSID_2);

			if (orderByComparator != null) {
				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);
			}

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				// Provider first, then status, matching the order of the appended clauses.
				qPos.add(feedProviderId);

				qPos.add(feedStatusId);

				list = (List<Feed>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	public List<Feed> findByFeedStatusId(long feedStatusId)
		throws SystemException {
		return findByFeedStatusId(feedStatusId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<Feed> findByFeedStatusId(long feedStatusId,
		int start, int end) throws SystemException {
		return findByFeedStatusId(feedStatusId, start, end, null);
	}

	/**
	 * Follows the same flow as findByFeedProviderId, keyed on the status id alone.
	 */
	public List<Feed> findByFeedStatusId(long feedStatusId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSTATUSID;
			finderArgs = new Object[] { feedStatusId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDSTATUSID;
			finderArgs = new Object[] {
					feedStatusId,

					start, end, orderByComparator
				};
		}

		List<Feed> list = (List<Feed>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (Feed feed : list) {
				if ((feedStatusId != feed.getFeedStatusId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_FEED_WHERE);

			query.append(_FINDER_COLUMN_FEEDSTATUSID_FEEDSTATUSID_2);

			if (orderByComparator != null) {
				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);
			}

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedStatusId);

				list = (List<Feed>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	public List<Feed> findByFeedName(String feedName)
		throws SystemException {
		return findByFeedName(feedName, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<Feed> findByFeedName(String feedName,
		int start, int end) throws SystemException {
		return findByFeedName(feedName, start, end, null);
	}

	/**
	 * Follows the same flow as the other finders, except that the where clause depends on the name
	 * given.
	 */
	public List<Feed> findByFeedName(String feedName,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDNAME;
			finderArgs = new Object[] { feedName };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDNAME;
			finderArgs = new Object[] {
					feedName,

					start, end, orderByComparator
				};
		}

		List<Feed> list = (List<Feed>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (Feed feed : list) {
				if (!Validator.equals(feedName, feed.getFeedName())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_FEED_WHERE);

			// A null name selects rows whose name IS NULL, an empty string selects rows whose name
			// is null or equal to it, and any other value needs an exact match.
			if (feedName == null) {
				query.append(_FINDER_COLUMN_FEEDNAME_FEEDNAME_1);
			}
			else {
				if (feedName.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDNAME_FEEDNAME_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDNAME_FEEDNAME_2);
				}
			}

			if (orderByComparator != null) {
				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);
			}

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				// The IS NULL clause has no placeholder, so the name is bound only when it is not
				// null; otherwise the bound value would have no place in the query.
				if (feedName != null) {
					qPos.add(feedName);
				}

				list = (List<Feed>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	public List<Feed> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<Feed> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Returns every feed in the range, from the finder cache when present. With no range and no
	 * comparator the key is FINDER_ARGS_EMPTY on the unpaged path; otherwise start, end and
	 * comparator form the key. No element check is done on a cached list, because no column
	 * filters it.
	 */
	public List<Feed> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<Feed> list = (List<Feed>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			// With a comparator its fields are appended as ORDER BY terms; without one the bare
			// select string is used as is.
			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEED);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEED;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator the query has no ORDER BY. The list is fetched with the
				// extra false flag and sorted in place by the feeds' natural order. With a range,
				// the rows are cut first and only that range is sorted.
				if (orderByComparator == null) {
					list = (List<Feed>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<Feed>)QueryUtil.list(q, getDialect(), start,
							end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	/**
	 * Loads every matching feed through the finder, which may serve a cached list, and removes
	 * each through remove(Feed). Each removal clears the list caches again.
	 */
	public void removeByFeedProviderId(long feedProviderId)
		throws SystemException {
		for (Feed feed : findByFeedProviderId(feedProviderId)) {
			remove(feed);
		}
	}

	public void removeByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId)
		throws SystemException {
		for (Feed feed : findByFeedProviderIdAndFeedStatusId(feedProviderId, feedStatusId)) {
			remove(feed);
		}
	}

	public void removeByFeedStatusId(long feedStatusId)
		throws SystemException {
		for (Feed feed : findByFeedStatusId(feedStatusId)) {
			remove(feed);
		}
	}

	public void removeByFeedName(String feedName)
		throws SystemException {
		for (Feed feed : findByFeedName(feedName)) {
			remove(feed);
		}
	}

	/**
	 * Removes feeds one by one rather than with a single delete, so each removal goes through
	 * remove(Feed) and clears the caches for that feed.
	 */
	public void removeAll() throws SystemException {
		for (Feed feed : findAll()) {
			remove(feed);
		}
	}

	/**
	 * Returns the cached Long when present. Otherwise it runs a COUNT query with the same where
	 * clause as findByFeedProviderId and caches the result under the count path, which updateImpl
	 * evicts alongside the unpaged list.
	 */
	public int countByFeedProviderId(long feedProviderId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedProviderId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEED_WHERE);

			query.append(_FINDER_COLUMN_FEEDPROVIDERID_FEEDPROVIDERID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedProviderId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null query result is stored and returned as 0.
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Counts with the same two-clause where and binding order as
	 * findByFeedProviderIdAndFeedStatusId.
	 */
	public int countByFeedProviderIdAndFeedStatusId(long feedProviderId, long feedStatusId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedProviderId, feedStatusId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDFEEDSTATUSID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(3);

			query.append(_SQL_COUNT_FEED_WHERE);

			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDFEEDSTATUSID_FEEDPROVIDERID_2);

			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDFEEDSTATUSID_FEEDSTATUSID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedProviderId);

				qPos.add(feedStatusId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDFEEDSTATUSID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Counts by status id alone, with one bound parameter.
	 */
	public int countByFeedStatusId(long feedStatusId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedStatusId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDSTATUSID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEED_WHERE);

			query.append(_FINDER_COLUMN_FEEDSTATUSID_FEEDSTATUSID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedStatusId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDSTATUSID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Uses the same three-way null, empty or exact name clause as findByFeedName, and binds the
	 * name only when it is not null.
	 */
	public int countByFeedName(String feedName)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedName };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDNAME,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEED_WHERE);

			if (feedName == null) {
				query.append(_FINDER_COLUMN_FEEDNAME_FEEDNAME_1);
			}
			else {
				if (feedName.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDNAME_FEEDNAME_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDNAME_FEEDNAME_2);
				}
			}

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				if (feedName != null) {
					qPos.add(feedName);
				}

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDNAME,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Counts every feed with no where clause, cached under FINDER_PATH_COUNT_ALL with
	 * FINDER_ARGS_EMPTY as the key.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEED);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_ALL,
					FINDER_ARGS_EMPTY, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Reads the value.object.listener property for Feed, splits it into class names and
	 * instantiates each as a ModelListener. If the split yields no names, nothing changes.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.Feed")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<Feed>> listenersList = new ArrayList<ModelListener<Feed>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<Feed>)InstanceFactory.newInstance(
							listenerClassName));
				}

				// Assigned only after every class was instantiated. If any one fails, the error is
				// logged and listeners keeps its previous value.
				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				_log.error(e);
			}
		}
	}

	/**
	 * Removes the entity cache and the three finder caches used by this class entirely, rather
	 * than only emptying them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Persistence beans filled in by injection by type, not by this class.
	 */
	@BeanReference(type = AudienceContentPersistence.class)
	protected AudienceContentPersistence audienceContentPersistence;
	@BeanReference(type = AudienceNotificationLogPersistence.class)
	protected AudienceNotificationLogPersistence audienceNotificationLogPersistence;
	@BeanReference(type = AudienceProviderPersistence.class)
	protected AudienceProviderPersistence audienceProviderPersistence;
	@BeanReference(type = AudienceTargetPersistence.class)
	protected AudienceTargetPersistence audienceTargetPersistence;
	@BeanReference(type = ClosingDetailPersistence.class)
	protected ClosingDetailPersistence closingDetailPersistence;
	@BeanReference(type = FeedPersistence.class)
	protected FeedPersistence feedPersistence;
	@BeanReference(type = FeedCategoryPersistence.class)
	protected FeedCategoryPersistence feedCategoryPersistence;
	@BeanReference(type = FeedCategoryMappingPersistence.class)
	protected FeedCategoryMappingPersistence feedCategoryMappingPersistence;
	@BeanReference(type = FeedCategoryMappingOverridePersistence.class)
	protected FeedCategoryMappingOverridePersistence feedCategoryMappingOverridePersistence;
	@BeanReference(type = FeedContentTypePersistence.class)
	protected FeedContentTypePersistence feedContentTypePersistence;
	@BeanReference(type = FeedCopyrightPersistence.class)
	protected FeedCopyrightPersistence feedCopyrightPersistence;
	@BeanReference(type = FeedFormatPersistence.class)
	protected FeedFormatPersistence feedFormatPersistence;
	@BeanReference(type = FeedPropertyPersistence.class)
	protected FeedPropertyPersistence feedPropertyPersistence;
	@BeanReference(type = FeedProtocolPersistence.class)
	protected FeedProtocolPersistence feedProtocolPersistence;
	@BeanReference(type = FeedProviderPersistence.class)
	protected FeedProviderPersistence feedProviderPersistence;
	@BeanReference(type = FeedProviderContentTypePersistence.class)
	protected FeedProviderContentTypePersistence feedProviderContentTypePersistence;
	@BeanReference(type = FeedProviderTypePersistence.class)
	protected FeedProviderTypePersistence feedProviderTypePersistence;
	@BeanReference(type = FeedSecurityTypePersistence.class)
	protected FeedSecurityTypePersistence feedSecurityTypePersistence;
	@BeanReference(type = FeedStoryFileEntryRelationPersistence.class)
	protected FeedStoryFileEntryRelationPersistence feedStoryFileEntryRelationPersistence;
	@BeanReference(type = FeedStoryJournalArticleRelationsPersistence.class)
	protected FeedStoryJournalArticleRelationsPersistence feedStoryJournalArticleRelationsPersistence;
	@BeanReference(type = FeedSubscriptionPersistence.class)
	protected FeedSubscriptionPersistence feedSubscriptionPersistence;
	@BeanReference(type = FeedSubscriptionDetailPersistence.class)
	protected FeedSubscriptionDetailPersistence feedSubscriptionDetailPersistence;
	@BeanReference(type = JobTypePersistence.class)
	protected JobTypePersistence jobTypePersistence;
	@BeanReference(type = SchedulePersistence.class)
	protected SchedulePersistence schedulePersistence;
	@BeanReference(type = ScheduleDetailPersistence.class)
	protected ScheduleDetailPersistence scheduleDetailPersistence;
	@BeanReference(type = StatusPersistence.class)
	protected StatusPersistence statusPersistence;
	@BeanReference(type = ResourcePersistence.class)
	protected ResourcePersistence resourcePersistence;
	@BeanReference(type = UserPersistence.class)
	protected UserPersistence userPersistence;
	/**
	 * Queries use the alias feed. The finders append a where clause to the _WHERE forms, and
	 * _ORDER_BY_ENTITY_ALIAS prefixes comparator fields with that alias.
	 */
	private static final String _SQL_SELECT_FEED = "SELECT feed FROM Feed feed";
	private static final String _SQL_SELECT_FEED_WHERE = "SELECT feed FROM Feed feed WHERE ";
	private static final String _SQL_COUNT_FEED = "SELECT COUNT(feed) FROM Feed feed";
	private static final String _SQL_COUNT_FEED_WHERE = "SELECT COUNT(feed) FROM Feed feed WHERE ";
	private static final String _FINDER_COLUMN_FEEDPROVIDERID_FEEDPROVIDERID_2 = "feed.feedProviderId = ?";
	private static final String _FINDER_COLUMN_FEEDPROVIDERIDANDFEEDSTATUSID_FEEDPROVIDERID_2 = "feed.feedProviderId = ? AND ";
	private static final String _FINDER_COLUMN_FEEDPROVIDERIDANDFEEDSTATUSID_FEEDSTATUSID_2 = "feed.feedStatusId = ?";
	private static final String _FINDER_COLUMN_FEEDSTATUSID_FEEDSTATUSID_2 = "feed.feedStatusId = ?";
	/**
	 * Three name clauses: _1 for a null name, with no placeholder; _2 for an exact match; _3 for
	 * an empty name, matching null or equal stored values.
	 */
	private static final String _FINDER_COLUMN_FEEDNAME_FEEDNAME_1 = "feed.feedName IS NULL";
	private static final String _FINDER_COLUMN_FEEDNAME_FEEDNAME_2 = "feed.feedName = ?";
	private static final String _FINDER_COLUMN_FEEDNAME_FEEDNAME_3 = "(feed.feedName IS NULL OR feed.feedName = ?)";
	private static final String _ORDER_BY_ENTITY_ALIAS = "feed.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No Feed exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No Feed exists with the key {";
	/**
	 * Read once when the class loads; clearCache() checks it to decide whether to clear the
	 * second-level cache registry too.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedPersistenceImpl.class);
	/**
	 * Sentinel stored in the entity cache for keys with no row. clone returns this same object,
	 * and toCacheModel returns a model that rebuilds it as this object. A clone or a cache-model
	 * round trip therefore yields the same instance, and the == check in fetchByPrimaryKey holds.
	 */
	private static Feed _nullFeed = new FeedImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<Feed> toCacheModel() {
				return _nullFeedCacheModel;
			}
		};

	/**
	 * Cache model for the sentinel; converting it back always yields _nullFeed.
	 */
	private static CacheModel<Feed> _nullFeedCacheModel = new CacheModel<Feed>() {
			public Feed toEntityModel() {
				return _nullFeed;
			}
		};
}
