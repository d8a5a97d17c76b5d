/*
 * Stores and queries feed category mapping rows through ORM sessions, backed by two caches: an
 * entity cache keyed by primary key and a finder cache keyed by each query's arguments. Reads
 * check the cache first, run a query on a miss and store the result, including a shared sentinel
 * for keys that have no row. Writes update the database and then invalidate the cache entries they
 * could make stale. The FinderPath constants name every cached query, and the column bitmasks on
 * two of them let updateImpl evict only entries for fields that actually changed; destroy drops
 * all caches.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedCategoryMappingException;
import com.calrerix.feeds.model.FeedCategoryMapping;
import com.calrerix.feeds.model.impl.FeedCategoryMappingImpl;
import com.calrerix.feeds.model.impl.FeedCategoryMappingModelImpl;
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

public class FeedCategoryMappingPersistenceImpl extends BasePersistenceImpl<FeedCategoryMapping>
	implements FeedCategoryMappingPersistence {
	/**
	 * Cache region names: the entity region plus separate list regions for paged and unpaged
	 * results. Count queries share the unpaged region, so clearing it also drops cached counts.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedCategoryMappingImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * The paged variant keys on feedId, start, end and comparator, so each page and each ordering
	 * is cached separately.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The unpaged variant carries the feedId column bitmask, which updateImpl tests to decide
	 * whether a change to feedId must evict this entry.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName() },
			FeedCategoryMappingModelImpl.FEEDID_COLUMN_BITMASK);
	/**
	 * Counts are cached as Long values in the unpaged region.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDID = new FinderPath(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedId",
			new String[] { Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME = new FinderPath(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedIdAndFeedCategoryName",
			new String[] { Long.class.getName(), String.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The bitmask combines both filtered columns, so a change to either feedId or feedCategoryName
	 * evicts this finder's entries.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME = new FinderPath(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedIdAndFeedCategoryName",
			new String[] { Long.class.getName(), String.class.getName() },
			FeedCategoryMappingModelImpl.FEEDID_COLUMN_BITMASK |
			FeedCategoryMappingModelImpl.FEEDCATEGORYNAME_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME = new FinderPath(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedIdAndFeedCategoryName",
			new String[] { Long.class.getName(), String.class.getName() });
	/**
	 * findAll results are cached under these paths, with no filter arguments.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Stores the entity under its key and resets its original values, so later change tracking
	 * compares against the cached state.
	 */
	public void cacheResult(FeedCategoryMapping feedCategoryMapping) {
		EntityCacheUtil.putResult(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingImpl.class, feedCategoryMapping.getPrimaryKey(), feedCategoryMapping);

		feedCategoryMapping.resetOriginalValues();
	}

	/**
	 * Entities already in the entity cache are left there rather than replaced by the newly loaded
	 * instance; each entity still has its original values reset.
	 */
	public void cacheResult(List<FeedCategoryMapping> feedCategoryMappings) {
		for (FeedCategoryMapping feedCategoryMapping : feedCategoryMappings) {
			if (EntityCacheUtil.getResult(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
						FeedCategoryMappingImpl.class, feedCategoryMapping.getPrimaryKey()) == null) {
				cacheResult(feedCategoryMapping);
			}
			else {
				feedCategoryMapping.resetOriginalValues();
			}
		}
	}

	@Override
	public void clearCache() {
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedCategoryMappingImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedCategoryMappingImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(FeedCategoryMapping feedCategoryMapping) {
		EntityCacheUtil.removeResult(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingImpl.class, feedCategoryMapping.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(List<FeedCategoryMapping> feedCategoryMappings) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedCategoryMapping feedCategoryMapping : feedCategoryMappings) {
			EntityCacheUtil.removeResult(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
				FeedCategoryMappingImpl.class, feedCategoryMapping.getPrimaryKey());
		}
	}

	/**
	 * Creates an in-memory entity only; setNew(true) tells updateImpl to treat the next save as an
	 * insert and to clear all unpaged finder results.
	 */
	public FeedCategoryMapping create(FeedCategoryMappingPK feedCategoryMappingPK) {
		FeedCategoryMapping feedCategoryMapping = new FeedCategoryMappingImpl();

		feedCategoryMapping.setNew(true);
		feedCategoryMapping.setPrimaryKey(feedCategoryMappingPK);

		return feedCategoryMapping;
	}

	public FeedCategoryMapping remove(FeedCategoryMappingPK feedCategoryMappingPK)
		throws NoSuchFeedCategoryMappingException, SystemException {
		// Widened to Serializable so the lookup and removal below are shared with the generic
		// overload.
		return remove((Serializable)feedCategoryMappingPK);
	}

	@Override
	public FeedCategoryMapping remove(Serializable primaryKey)
		throws NoSuchFeedCategoryMappingException, SystemException {
		Session session = null;

		try {
			session = openSession();

			FeedCategoryMapping feedCategoryMapping = (FeedCategoryMapping)session.get(FeedCategoryMappingImpl.class,
					primaryKey);

			if (feedCategoryMapping == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedCategoryMappingException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedCategoryMapping);
		}
		catch (NoSuchFeedCategoryMappingException nsee) {
			throw nsee;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	protected FeedCategoryMapping removeImpl(FeedCategoryMapping feedCategoryMapping) throws SystemException {
		// Unwraps first so the session receives the concrete implementation class.
		feedCategoryMapping = toUnwrappedModel(feedCategoryMapping);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedCategoryMapping);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(feedCategoryMapping);

		return feedCategoryMapping;
	}

	@Override
	public FeedCategoryMapping updateImpl(com.calrerix.feeds.model.FeedCategoryMapping feedCategoryMapping,
		boolean merge) throws SystemException {
		// Saves the entity, marks it as no longer new and refreshes the caches. Paged lists are
		// always cleared because any page could shift. Unpaged lists and counts are cleared
		// wholesale for a new row or when column bitmasks are disabled. Otherwise only entries for
		// changed columns are removed, under both the original and the current values, so the row
		// leaves its old result set and appears in its new one. For example, changing feedId from
		// 5 to 7 evicts the feedId finder and count for both 5 and 7.
		feedCategoryMapping = toUnwrappedModel(feedCategoryMapping);

		// Read before the update, because setNew(false) below would hide whether this was an
		// insert.
		boolean isNew = feedCategoryMapping.isNew();

		// The cast needs the unwrapped instance to be a FeedCategoryMappingModelImpl, which
		// supplies the column bitmask and the original values used below.
		FeedCategoryMappingModelImpl feedCategoryMappingModelImpl = (FeedCategoryMappingModelImpl)feedCategoryMapping;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedCategoryMapping, merge);

			feedCategoryMapping.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew || !FeedCategoryMappingModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// A nonzero AND means the entity's changed-column bitmask includes feedId.
			if ((feedCategoryMappingModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedCategoryMappingModelImpl.getOriginalFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);

				args = new Object[] {
						feedCategoryMappingModelImpl.getFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);
			}

			// Tests whether feedId or feedCategoryName changed, since either one alters which
			// name-filtered results the row belongs to.
			if ((feedCategoryMappingModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedCategoryMappingModelImpl.getOriginalFeedId(),
						feedCategoryMappingModelImpl.getOriginalFeedCategoryName()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME,
					args);

				args = new Object[] {
						feedCategoryMappingModelImpl.getFeedId(),
						feedCategoryMappingModelImpl.getFeedCategoryName()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME,
					args);
			}
		}

		// Puts the saved instance into the entity cache, replacing whatever was stored under the
		// key.
		EntityCacheUtil.putResult(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingImpl.class, feedCategoryMapping.getPrimaryKey(), feedCategoryMapping);

		return feedCategoryMapping;
	}

	/**
	 * Returns instances of the implementation class as they are. Any other model, such as a
	 * wrapper, is copied field by field, including the new flag and the key, into a fresh
	 * implementation instance.
	 */
	protected FeedCategoryMapping toUnwrappedModel(FeedCategoryMapping feedCategoryMapping) {
		if (feedCategoryMapping instanceof FeedCategoryMappingImpl) {
			return feedCategoryMapping;
		}

		FeedCategoryMappingImpl feedCategoryMappingImpl = new FeedCategoryMappingImpl();

		feedCategoryMappingImpl.setNew(feedCategoryMapping.isNew());
		feedCategoryMappingImpl.setPrimaryKey(feedCategoryMapping.getPrimaryKey());

		feedCategoryMappingImpl.setFeedId(feedCategoryMapping.getFeedId());
		feedCategoryMappingImpl.setFeedCategoryName(feedCategoryMapping.getFeedCategoryName());
		feedCategoryMappingImpl.setSubjectCatgoryId(feedCategoryMapping.getSubjectCatgoryId());

		return feedCategoryMappingImpl;
	}

	@Override
	public FeedCategoryMapping findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// The cast throws ClassCastException for a key that is not a FeedCategoryMappingPK.
		return findByPrimaryKey((FeedCategoryMappingPK)primaryKey);
	}

	/**
	 * Delegates to fetchByPrimaryKey and turns a null result into a logged warning plus
	 * NoSuchFeedCategoryMappingException.
	 */
	public FeedCategoryMapping findByPrimaryKey(FeedCategoryMappingPK feedCategoryMappingPK)
		throws NoSuchFeedCategoryMappingException, SystemException {
		FeedCategoryMapping feedCategoryMapping = fetchByPrimaryKey(feedCategoryMappingPK);

		if (feedCategoryMapping == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedCategoryMappingPK);
			}

			throw new NoSuchFeedCategoryMappingException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedCategoryMappingPK);
		}

		return feedCategoryMapping;
	}

	@Override
	public FeedCategoryMapping fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey((FeedCategoryMappingPK)primaryKey);
	}

	/**
	 * Checks the entity cache first; the null sentinel means an earlier lookup found no row, so
	 * null is returned without querying. On a true miss the row is loaded and cached. When the
	 * load finds nothing without an exception, the sentinel is cached so later lookups for the key
	 * skip the database; a failed load caches nothing.
	 */
	public FeedCategoryMapping fetchByPrimaryKey(FeedCategoryMappingPK feedCategoryMappingPK)
		throws SystemException {
		FeedCategoryMapping feedCategoryMapping = (FeedCategoryMapping)EntityCacheUtil.getResult(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
				FeedCategoryMappingImpl.class, feedCategoryMappingPK);

		// Compares by identity against the shared sentinel, not by equals.
		if (feedCategoryMapping == _nullFeedCategoryMapping) {
			return null;
		}

		if (feedCategoryMapping == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedCategoryMapping = (FeedCategoryMapping)session.get(FeedCategoryMappingImpl.class, feedCategoryMappingPK);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				if (feedCategoryMapping != null) {
					cacheResult(feedCategoryMapping);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedCategoryMappingModelImpl.ENTITY_CACHE_ENABLED,
						FeedCategoryMappingImpl.class, feedCategoryMappingPK, _nullFeedCategoryMapping);
				}

				closeSession(session);
			}
		}

		return feedCategoryMapping;
	}

	/**
	 * ALL_POS for both bounds with no comparator selects the unpaged finder path, so this call
	 * shares the entry that updateImpl evicts by feedId.
	 */
	public List<FeedCategoryMapping> findByFeedId(long feedId)
		throws SystemException {
		return findByFeedId(feedId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedCategoryMapping> findByFeedId(long feedId,
		int start, int end) throws SystemException {
		return findByFeedId(feedId, start, end, null);
	}

	/**
	 * Caches the list under the unpaged path when no range or ordering is given, and otherwise
	 * under the paged path keyed by all arguments. A cached list is verified before use and
	 * re-queried on a mismatch; a freshly queried result is stored in both the entity cache and
	 * the finder cache.
	 */
	public List<FeedCategoryMapping> findByFeedId(long feedId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID;
			finderArgs = new Object[] { feedId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDID;
			finderArgs = new Object[] {
					feedId,

					start, end, orderByComparator
				};
		}

		List<FeedCategoryMapping> list = (List<FeedCategoryMapping>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached list whose entries no longer all have this feedId is stale, so any mismatch
		// discards it and forces a fresh query; an empty cached list is returned without checking.
		if ((list != null) && !list.isEmpty()) {
			for (FeedCategoryMapping feedCategoryMapping : list) {
				if ((feedId != feedCategoryMapping.getFeedId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			// Capacity covers the select, the filter and three pieces per order field; with two
			// fields that is 3 + 2 * 3 = 9.
			if (orderByComparator != null) {
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_FEEDCATEGORYMAPPING_WHERE);

			query.append(_FINDER_COLUMN_FEEDID_FEEDID_2);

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

				// Binds the single placeholder in the feedId clause.
				qPos.add(feedId);

				// start and end pass through to QueryUtil as range limits; ALL_POS leaves the
				// result unbounded.
				list = (List<FeedCategoryMapping>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// list is still null only if the query threw, in which case the finder entry is
				// removed rather than stored.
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

	public List<FeedCategoryMapping> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException {
		return findByFeedIdAndFeedCategoryName(feedId, feedCategoryName, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedCategoryMapping> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName,
		int start, int end) throws SystemException {
		return findByFeedIdAndFeedCategoryName(feedId, feedCategoryName, start, end, null);
	}

	/**
	 * Uses the same caching and verification scheme as findByFeedId, adding feedCategoryName to
	 * the finder arguments and to the staleness check, where Validator.equals lets two null names
	 * compare equal.
	 */
	public List<FeedCategoryMapping> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME;
			finderArgs = new Object[] { feedId, feedCategoryName };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME;
			finderArgs = new Object[] {
					feedId, feedCategoryName,

					start, end, orderByComparator
				};
		}

		List<FeedCategoryMapping> list = (List<FeedCategoryMapping>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (FeedCategoryMapping feedCategoryMapping : list) {
				if ((feedId != feedCategoryMapping.getFeedId()) ||
						!Validator.equals(feedCategoryName, feedCategoryMapping.getFeedCategoryName())) {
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

			query.append(_SQL_SELECT_FEEDCATEGORYMAPPING_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDID_2);

			// Chooses the name condition: null matches IS NULL with no parameter, the blank string
			// matches IS NULL or equality with the bound blank value, and any other value matches
			// equality with it.
			if (feedCategoryName == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_1);
			}
			else {
				if (feedCategoryName.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_2);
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

				qPos.add(feedId);

				// A null name adds no placeholder to the query, so binding only non-null names
				// keeps the parameters aligned with the placeholders.
				if (feedCategoryName != null) {
					qPos.add(feedCategoryName);
				}

				list = (List<FeedCategoryMapping>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<FeedCategoryMapping> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<FeedCategoryMapping> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Caches under the paged path whenever a range or comparator is given; the unpaged case uses
	 * the shared empty argument array.
	 */
	public List<FeedCategoryMapping> findAll(int start, int end,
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

		List<FeedCategoryMapping> list = (List<FeedCategoryMapping>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// Without a comparator the plain select is used unchanged, so no StringBundler is needed.
		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDCATEGORYMAPPING);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDCATEGORYMAPPING;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				if (orderByComparator == null) {
					// The false flag asks for a list that can be reordered, because it is sorted
					// in place by the entities' natural order before caching.
					list = (List<FeedCategoryMapping>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedCategoryMapping>)QueryUtil.list(q, getDialect(), start,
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
	 * Loads every row for the feedId through the cached finder, then removes them one at a time,
	 * so each removal clears its own cache entries.
	 */
	public void removeByFeedId(long feedId)
		throws SystemException {
		for (FeedCategoryMapping feedCategoryMapping : findByFeedId(feedId)) {
			remove(feedCategoryMapping);
		}
	}

	public void removeByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException {
		for (FeedCategoryMapping feedCategoryMapping : findByFeedIdAndFeedCategoryName(feedId, feedCategoryName)) {
			remove(feedCategoryMapping);
		}
	}

	/**
	 * Removes every row one by one through the same per-entity path.
	 */
	public void removeAll() throws SystemException {
		for (FeedCategoryMapping feedCategoryMapping : findAll()) {
			remove(feedCategoryMapping);
		}
	}

	/**
	 * Returns the cached count when present. Otherwise it runs a COUNT query, stores a null result
	 * as 0 and caches the value under the feedId.
	 */
	public int countByFeedId(long feedId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEEDCATEGORYMAPPING_WHERE);

			query.append(_FINDER_COLUMN_FEEDID_FEEDID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Count counterpart of findByFeedIdAndFeedCategoryName: it builds the same null, blank or
	 * equality name condition and binds the name only when it is non-null.
	 */
	public int countByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedId, feedCategoryName };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(3);

			query.append(_SQL_COUNT_FEEDCATEGORYMAPPING_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDID_2);

			if (feedCategoryName == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_1);
			}
			else {
				if (feedCategoryName.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_2);
				}
			}

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedId);

				if (feedCategoryName != null) {
					qPos.add(feedCategoryName);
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

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Counts all rows and caches the total under the empty argument array.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDCATEGORYMAPPING);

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
	 * Reads the comma-separated listener class names from this model's service property and
	 * instantiates each one. The listeners field is assigned only after every class loads, so a
	 * single failure logs the error and leaves the field unchanged.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.FeedCategoryMapping")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedCategoryMapping>> listenersList = new ArrayList<ModelListener<FeedCategoryMapping>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedCategoryMapping>)InstanceFactory.newInstance(
							listenerClassName));
				}

				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				_log.error(e);
			}
		}
	}

	/**
	 * Removes the entity cache and the three finder regions outright, instead of only emptying
	 * them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedCategoryMappingImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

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
	 * Query fragments in the ORM query language. Every fragment uses the alias
	 * feedCategoryMapping, and the id.* paths reach the composite key's fields.
	 */
	private static final String _SQL_SELECT_FEEDCATEGORYMAPPING = "SELECT feedCategoryMapping FROM FeedCategoryMapping feedCategoryMapping";
	private static final String _SQL_SELECT_FEEDCATEGORYMAPPING_WHERE = "SELECT feedCategoryMapping FROM FeedCategoryMapping feedCategoryMapping WHERE ";
	private static final String _SQL_COUNT_FEEDCATEGORYMAPPING = "SELECT COUNT(feedCategoryMapping) FROM FeedCategoryMapping feedCategoryMapping";
	private static final String _SQL_COUNT_FEEDCATEGORYMAPPING_WHERE = "SELECT COUNT(feedCategoryMapping) FROM FeedCategoryMapping feedCategoryMapping WHERE ";
	private static final String _FINDER_COLUMN_FEEDID_FEEDID_2 = "feedCategoryMapping.id.feedId = ?";
	/**
	 * Ends in AND so the name condition can be appended directly after it.
	 */
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDID_2 = "feedCategoryMapping.id.feedId = ? AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_1 = "feedCategoryMapping.id.feedCategoryName IS NULL";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_2 = "feedCategoryMapping.id.feedCategoryName = ?";
	/**
	 * Used for the blank name: matches rows whose name is null or equal to the bound value.
	 */
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_3 = "(feedCategoryMapping.id.feedCategoryName IS NULL OR feedCategoryMapping.id.feedCategoryName = ?)";
	/**
	 * Prefix passed to appendOrderByComparator so that order fields are qualified with the query
	 * alias.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedCategoryMapping.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedCategoryMapping exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedCategoryMapping exists with the key {";
	/**
	 * Read once when the class loads; clearCache() consults it.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedCategoryMappingPersistenceImpl.class);
	/**
	 * Shared placeholder cached for keys that have no row. clone returns the same instance and its
	 * cache model converts back to it, so the identity check in fetchByPrimaryKey still recognises
	 * it after a cache copy or round trip.
	 */
	private static FeedCategoryMapping _nullFeedCategoryMapping = new FeedCategoryMappingImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedCategoryMapping> toCacheModel() {
				return _nullFeedCategoryMappingCacheModel;
			}
		};

	/**
	 * Cache form of the sentinel; toEntityModel always returns the one sentinel instance.
	 */
	private static CacheModel<FeedCategoryMapping> _nullFeedCategoryMappingCacheModel = new CacheModel<FeedCategoryMapping>() {
			public FeedCategoryMapping toEntityModel() {
				return _nullFeedCategoryMapping;
			}
		};
}
