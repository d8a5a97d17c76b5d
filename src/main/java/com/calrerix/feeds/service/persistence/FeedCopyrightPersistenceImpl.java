/*
 * Persistence for FeedCopyright entities keyed by FeedCopyrightPK, backed by an ORM session and
 * two caches. Single-entity reads go through fetchByPrimaryKey, which checks the entity cache and
 * records misses with a sentinel object. List and count queries cache their results under
 * FinderPath keys. Writes in updateImpl and removeImpl run in a short session and then evict or
 * refresh the affected cache entries, so later cached reads match the database. Each query method
 * opens its own session and closes it in a finally block.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedCopyrightException;
import com.calrerix.feeds.model.FeedCopyright;
import com.calrerix.feeds.model.impl.FeedCopyrightImpl;
import com.calrerix.feeds.model.impl.FeedCopyrightModelImpl;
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
import com.liferay.portal.kernel.util.StringUtil;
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

public class FeedCopyrightPersistenceImpl extends BasePersistenceImpl<FeedCopyright>
	implements FeedCopyrightPersistence {
	/**
	 * Cache names: single entities use the entity name, ranged or ordered results use the List1
	 * name, and unranged results plus counts use the List2 name. Clearing List2 therefore also
	 * drops cached counts.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedCopyrightImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Key for findByFeedId calls with a range or an ordering. Its arguments include start, end and
	 * the comparator, so each page and each ordering is cached on its own.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
			FeedCopyrightModelImpl.FINDER_CACHE_ENABLED, FeedCopyrightImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * Key for the full, unordered findByFeedId result. Its FEEDID column bitmask lets updateImpl
	 * evict only the affected feedId entries when that column changed.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
			FeedCopyrightModelImpl.FINDER_CACHE_ENABLED, FeedCopyrightImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName() },
			FeedCopyrightModelImpl.FEEDID_COLUMN_BITMASK);
	/**
	 * Per-feed counts are stored as Long under the List2 name, so clearing that name evicts them
	 * as well.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDID = new FinderPath(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
			FeedCopyrightModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedId",
			new String[] { Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
			FeedCopyrightModelImpl.FINDER_CACHE_ENABLED, FeedCopyrightImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	/**
	 * Unranged, unordered findAll result, cached under the empty argument array.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
			FeedCopyrightModelImpl.FINDER_CACHE_ENABLED, FeedCopyrightImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
			FeedCopyrightModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Stores the entity under its primary key and resets its original values, so updateImpl's
	 * change tracking later compares against the state now cached.
	 */
	public void cacheResult(FeedCopyright feedCopyright) {
		EntityCacheUtil.putResult(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
			FeedCopyrightImpl.class, feedCopyright.getPrimaryKey(), feedCopyright);

		feedCopyright.resetOriginalValues();
	}

	public void cacheResult(List<FeedCopyright> feedCopyrights) {
		for (FeedCopyright feedCopyright : feedCopyrights) {
			// An entity already in the entity cache is not replaced: the cached instance stays,
			// and only the passed entity's original values are reset.
			if (EntityCacheUtil.getResult(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
						FeedCopyrightImpl.class, feedCopyright.getPrimaryKey()) == null) {
				cacheResult(feedCopyright);
			}
			else {
				feedCopyright.resetOriginalValues();
			}
		}
	}

	@Override
	public void clearCache() {
		// The second-level cache region is cleared only when
		// hibernate.cache.use_second_level_cache is true. The entity and finder caches are cleared
		// in every case.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedCopyrightImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedCopyrightImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(FeedCopyright feedCopyright) {
		// Evicts this entity and clears all cached lists and counts, since any of them may have
		// included it.
		EntityCacheUtil.removeResult(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
			FeedCopyrightImpl.class, feedCopyright.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(List<FeedCopyright> feedCopyrights) {
		// Both list caches are cleared once, before the loop, rather than once per entity.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedCopyright feedCopyright : feedCopyrights) {
			EntityCacheUtil.removeResult(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
				FeedCopyrightImpl.class, feedCopyright.getPrimaryKey());
		}
	}

	/**
	 * Builds an in-memory entity marked new. No database row or cache entry exists until it goes
	 * through updateImpl.
	 */
	public FeedCopyright create(FeedCopyrightPK feedCopyrightPK) {
		FeedCopyright feedCopyright = new FeedCopyrightImpl();

		feedCopyright.setNew(true);
		feedCopyright.setPrimaryKey(feedCopyrightPK);

		return feedCopyright;
	}

	public FeedCopyright remove(FeedCopyrightPK feedCopyrightPK)
		throws NoSuchFeedCopyrightException, SystemException {
		// The cast selects the Serializable overload below, which does the lookup and the delete.
		return remove((Serializable)feedCopyrightPK);
	}

	@Override
	public FeedCopyright remove(Serializable primaryKey)
		throws NoSuchFeedCopyrightException, SystemException {
		Session session = null;

		try {
			session = openSession();

			// Loaded straight from the session, so a cached null sentinel is never consulted here.
			FeedCopyright feedCopyright = (FeedCopyright)session.get(FeedCopyrightImpl.class,
					primaryKey);

			if (feedCopyright == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedCopyrightException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			// Hands the loaded entity to the remove(FeedCopyright) overload inherited from
			// BasePersistenceImpl.
			return remove(feedCopyright);
		}
		catch (NoSuchFeedCopyrightException nsee) {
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
	protected FeedCopyright removeImpl(FeedCopyright feedCopyright) throws SystemException {
		// Any FeedCopyright that is not a FeedCopyrightImpl is copied into one before the delete.
		feedCopyright = toUnwrappedModel(feedCopyright);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedCopyright);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Runs only after the delete succeeded. If processException throws, the cached entity and
		// lists stay in place.
		clearCache(feedCopyright);

		return feedCopyright;
	}

	@Override
	public FeedCopyright updateImpl(com.calrerix.feeds.model.FeedCopyright feedCopyright,
		boolean merge) throws SystemException {
		// The FeedCopyrightModelImpl cast below depends on getting an instance from this
		// unwrapping.
		feedCopyright = toUnwrappedModel(feedCopyright);

		// Captured before the update, because setNew(false) below overwrites the flag.
		boolean isNew = feedCopyright.isNew();

		FeedCopyrightModelImpl feedCopyrightModelImpl = (FeedCopyrightModelImpl)feedCopyright;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedCopyright, merge);

			feedCopyright.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paginated results cannot be tied to a single feedId, so they are always dropped.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// A new row can join any feed's list, and without column tracking no change can be ruled
		// out. In either case all unranged lists and counts are dropped.
		if (isNew || !FeedCopyrightModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// Runs only when feedId changed. Entries for both the old and the new feedId are
			// evicted. For example, moving a row from feed 4 to feed 7 removes the list and count
			// entries for 4 and for 7, and other feeds stay cached.
			if ((feedCopyrightModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedCopyrightModelImpl.getOriginalFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);

				args = new Object[] {
						feedCopyrightModelImpl.getFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);
			}
		}

		// Refreshes the entity cache with the saved instance, so the next fetchByPrimaryKey for
		// this key needs no query.
		EntityCacheUtil.putResult(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
			FeedCopyrightImpl.class, feedCopyright.getPrimaryKey(), feedCopyright);

		return feedCopyright;
	}

	/**
	 * A FeedCopyrightImpl is returned unchanged. Any other implementation is copied field by
	 * field, including its new flag and primary key, so the session and the casts receive the
	 * implementation class.
	 */
	protected FeedCopyright toUnwrappedModel(FeedCopyright feedCopyright) {
		if (feedCopyright instanceof FeedCopyrightImpl) {
			return feedCopyright;
		}

		FeedCopyrightImpl feedCopyrightImpl = new FeedCopyrightImpl();

		feedCopyrightImpl.setNew(feedCopyright.isNew());
		feedCopyrightImpl.setPrimaryKey(feedCopyright.getPrimaryKey());

		feedCopyrightImpl.setFeedId(feedCopyright.getFeedId());
		feedCopyrightImpl.setGroupId(feedCopyright.getGroupId());
		feedCopyrightImpl.setStoryCopyrightId(feedCopyright.getStoryCopyrightId());

		return feedCopyrightImpl;
	}

	@Override
	public FeedCopyright findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// A key that is not a FeedCopyrightPK fails here with ClassCastException.
		return findByPrimaryKey((FeedCopyrightPK)primaryKey);
	}

	public FeedCopyright findByPrimaryKey(FeedCopyrightPK feedCopyrightPK)
		throws NoSuchFeedCopyrightException, SystemException {
		// Reuses the cached lookup, but reports a missing row by throwing
		// NoSuchFeedCopyrightException instead of returning null.
		FeedCopyright feedCopyright = fetchByPrimaryKey(feedCopyrightPK);

		if (feedCopyright == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedCopyrightPK);
			}

			throw new NoSuchFeedCopyrightException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedCopyrightPK);
		}

		return feedCopyright;
	}

	@Override
	public FeedCopyright fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey((FeedCopyrightPK)primaryKey);
	}

	public FeedCopyright fetchByPrimaryKey(FeedCopyrightPK feedCopyrightPK)
		throws SystemException {
		// The entity cache gives three outcomes: the sentinel means the row is known to be absent,
		// null means nothing is cached, and anything else is the cached entity.
		FeedCopyright feedCopyright = (FeedCopyright)EntityCacheUtil.getResult(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
				FeedCopyrightImpl.class, feedCopyrightPK);

		if (feedCopyright == _nullFeedCopyright) {
			return null;
		}

		if (feedCopyright == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedCopyright = (FeedCopyright)session.get(FeedCopyrightImpl.class, feedCopyrightPK);
			}
			catch (Exception e) {
				// Marks the failure so the finally block does not cache the sentinel, and a
				// database error is not remembered as a missing row.
				hasException = true;

				throw processException(e);
			}
			finally {
				// Runs whether or not the query threw. A found entity is cached, and a clean miss
				// caches the sentinel, so the next call for this key returns null without a query.
				if (feedCopyright != null) {
					cacheResult(feedCopyright);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedCopyrightModelImpl.ENTITY_CACHE_ENABLED,
						FeedCopyrightImpl.class, feedCopyrightPK, _nullFeedCopyright);
				}

				closeSession(session);
			}
		}

		return feedCopyright;
	}

	public List<FeedCopyright> findByFeedId(long feedId)
		throws SystemException {
		// ALL_POS for both bounds and no comparator select the unranged finder key.
		return findByFeedId(feedId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedCopyright> findByFeedId(long feedId,
		int start, int end) throws SystemException {
		return findByFeedId(feedId, start, end, null);
	}

	public List<FeedCopyright> findByFeedId(long feedId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Only the unranged, unordered call uses the short key {feedId}. Any range or ordering
		// uses the longer key, for example {4, 0, 20, null} for start 0 and end 20 on feed 4.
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

		List<FeedCopyright> list = (List<FeedCopyright>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// Each entity in a cached list is checked against the requested feedId. One mismatch
		// discards the list and forces a fresh query.
		if ((list != null) && !list.isEmpty()) {
			for (FeedCopyright feedCopyright : list) {
				if ((feedId != feedCopyright.getFeedId())) {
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

			query.append(_SQL_SELECT_FEEDCOPYRIGHT_WHERE);

			// Matches on the feedId part of the composite id. qPos.add below binds the ? to
			// feedId.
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

				qPos.add(feedId);

				// QueryUtil.list applies start and end for the session's dialect. ALL_POS for both
				// returns every matching row.
				list = (List<FeedCopyright>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// This block also runs after an exception. In that case list is still null, so the
				// finder entry is removed rather than cached. Otherwise each entity is cached
				// first, then the list.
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

	public List<FeedCopyright> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<FeedCopyright> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	public List<FeedCopyright> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		// This first value is replaced in both branches below.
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

		List<FeedCopyright> list = (List<FeedCopyright>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDCOPYRIGHT);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDCOPYRIGHT;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				if (orderByComparator == null) {
					// Without a comparator the HQL has no ORDER BY, so the rows are sorted in
					// memory by FeedCopyright's natural ordering before they are cached.
					list = (List<FeedCopyright>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedCopyright>)QueryUtil.list(q, getDialect(), start,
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

	public void removeByFeedId(long feedId)
		throws SystemException {
		// Loads the feed's rows through the cached findByFeedId and deletes them one at a time.
		for (FeedCopyright feedCopyright : findByFeedId(feedId)) {
			remove(feedCopyright);
		}
	}

	public void removeAll() throws SystemException {
		// Loads every row through findAll and removes them one by one, so the work grows with the
		// table size.
		for (FeedCopyright feedCopyright : findAll()) {
			remove(feedCopyright);
		}
	}

	public int countByFeedId(long feedId)
		throws SystemException {
		// Each count is cached per feedId under FINDER_PATH_COUNT_BY_FEEDID.
		Object[] finderArgs = new Object[] { feedId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEEDCOPYRIGHT_WHERE);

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
				// A null query result becomes 0 before caching, so intValue below always has a
				// Long to read.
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

	public int countAll() throws SystemException {
		// Total row count, cached under the empty argument array, with the same null-to-zero
		// handling as countByFeedId.
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDCOPYRIGHT);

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

	public void afterPropertiesSet() {
		// Reads the value.object.listener property for FeedCopyright and splits it into listener
		// class names.
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.FeedCopyright")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedCopyright>> listenersList = new ArrayList<ModelListener<FeedCopyright>>();

				for (String listenerClassName : listenerClassNames) {
					// Each name is instantiated by reflection. If any one fails, the exception is
					// logged and none of the listeners are installed.
					listenersList.add((ModelListener<FeedCopyright>)InstanceFactory.newInstance(
							listenerClassName));
				}

				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				_log.error(e);
			}
		}
	}

	public void destroy() {
		// Removes the entity cache region and all three finder regions, not just their contents.
		EntityCacheUtil.removeCache(FeedCopyrightImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Sibling persistence beans injected by type.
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
	 * HQL templates. The WHERE variants are completed by appending _FINDER_COLUMN_FEEDID_FEEDID_2.
	 */
	private static final String _SQL_SELECT_FEEDCOPYRIGHT = "SELECT feedCopyright FROM FeedCopyright feedCopyright";
	private static final String _SQL_SELECT_FEEDCOPYRIGHT_WHERE = "SELECT feedCopyright FROM FeedCopyright feedCopyright WHERE ";
	private static final String _SQL_COUNT_FEEDCOPYRIGHT = "SELECT COUNT(feedCopyright) FROM FeedCopyright feedCopyright";
	private static final String _SQL_COUNT_FEEDCOPYRIGHT_WHERE = "SELECT COUNT(feedCopyright) FROM FeedCopyright feedCopyright WHERE ";
	/**
	 * Reaches feedId through the entity's composite id property.
	 */
	private static final String _FINDER_COLUMN_FEEDID_FEEDID_2 = "feedCopyright.id.feedId = ?";
	/**
	 * Prefix put before order-by field names so they resolve against the query alias
	 * feedCopyright.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedCopyright.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedCopyright exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedCopyright exists with the key {";
	/**
	 * Read once when the class loads. It decides whether clearCache() also clears the second-level
	 * cache region.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedCopyrightPersistenceImpl.class);
	/**
	 * Sentinel cached for keys known to have no row. fetchByPrimaryKey compares against it by
	 * identity, so clone returns this object rather than a copy.
	 */
	private static FeedCopyright _nullFeedCopyright = new FeedCopyrightImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedCopyright> toCacheModel() {
				// Converting to a cache model and back returns the same sentinel instance, which
				// keeps the identity check in fetchByPrimaryKey valid.
				return _nullFeedCopyrightCacheModel;
			}
		};

	private static CacheModel<FeedCopyright> _nullFeedCopyrightCacheModel = new CacheModel<FeedCopyright>() {
			public FeedCopyright toEntityModel() {
				return _nullFeedCopyright;
			}
		};
}
