/*
 * Implements ScheduleDetail storage over a Liferay ORM session, with two caches in front of the
 * database: an entity cache keyed by ScheduleDetailPK and a finder cache keyed by a FinderPath
 * plus its arguments. Reads consult the matching cache first, fall back to a query, then store
 * both the rows and the list or count they produced. updateImpl and removeImpl invalidate the
 * affected finder entries so later list and count calls do not return rows that no longer match.
 * Keys found absent are cached as a shared placeholder so repeated misses skip the database.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchScheduleDetailException;
import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.model.impl.ScheduleDetailImpl;
import com.calrerix.feeds.model.impl.ScheduleDetailModelImpl;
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

public class ScheduleDetailPersistenceImpl extends BasePersistenceImpl<ScheduleDetail>
	implements ScheduleDetailPersistence {
	/**
	 * Finder cache region names: one for the entity, one for paged or ordered list queries, and
	 * one for unpaged lists and counts. Clearing a region drops every finder path registered under
	 * it.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = ScheduleDetailImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Paged or ordered lookup by schedule id; its cache key also holds start, end and the
	 * comparator, and it carries no column bitmask, so updateImpl cannot evict single entries and
	 * clears the whole paged region on every save.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_SCHEDULEID = new FinderPath(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailModelImpl.FINDER_CACHE_ENABLED, ScheduleDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByScheduleId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * Unpaged lookup by schedule id; its column bitmask lets updateImpl evict only the entries for
	 * the old and new schedule id when that column has changed.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_SCHEDULEID = new FinderPath(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailModelImpl.FINDER_CACHE_ENABLED, ScheduleDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByScheduleId",
			new String[] { Long.class.getName() },
			ScheduleDetailModelImpl.SCHEDULEID_COLUMN_BITMASK);
	/**
	 * Count paths are registered in the unpaged region, so clearing that region also drops every
	 * cached count; their cached results are Long values rather than entities.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_SCHEDULEID = new FinderPath(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByScheduleId",
			new String[] { Long.class.getName() });
	/**
	 * The three feed id paths mirror the schedule id ones, with feedId as the argument.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDID = new FinderPath(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailModelImpl.FINDER_CACHE_ENABLED, ScheduleDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID = new FinderPath(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailModelImpl.FINDER_CACHE_ENABLED, ScheduleDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName() },
			ScheduleDetailModelImpl.FEEDID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDID = new FinderPath(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedId",
			new String[] { Long.class.getName() });
	/**
	 * The findAll paths take no column arguments; the unpaged one is looked up with
	 * FINDER_ARGS_EMPTY.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailModelImpl.FINDER_CACHE_ENABLED, ScheduleDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailModelImpl.FINDER_CACHE_ENABLED, ScheduleDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Stores the entity under its composite key, then resets the model's original-value tracking,
	 * which updateImpl later consults through the column bitmask and the getOriginal getters.
	 */
	public void cacheResult(ScheduleDetail scheduleDetail) {
		EntityCacheUtil.putResult(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailImpl.class, scheduleDetail.getPrimaryKey(), scheduleDetail);

		scheduleDetail.resetOriginalValues();
	}

	/**
	 * Caches only entities whose key is not yet in the entity cache, so an instance already cached
	 * is not replaced by the newly loaded copy; every entity still has its original values reset.
	 */
	public void cacheResult(List<ScheduleDetail> scheduleDetails) {
		for (ScheduleDetail scheduleDetail : scheduleDetails) {
			if (EntityCacheUtil.getResult(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
						ScheduleDetailImpl.class, scheduleDetail.getPrimaryKey()) == null) {
				cacheResult(scheduleDetail);
			}
			else {
				scheduleDetail.resetOriginalValues();
			}
		}
	}

	@Override
	public void clearCache() {
		// The Hibernate second-level cache region is cleared only when the portal property enables
		// it; the entity and finder caches are cleared either way.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(ScheduleDetailImpl.class.getName());
		}

		EntityCacheUtil.clearCache(ScheduleDetailImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(ScheduleDetail scheduleDetail) {
		// Evicts this one entity but both list regions, since any cached list or count may have
		// included it.
		EntityCacheUtil.removeResult(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailImpl.class, scheduleDetail.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(List<ScheduleDetail> scheduleDetails) {
		// The list regions are cleared once up front rather than once per entity.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (ScheduleDetail scheduleDetail : scheduleDetails) {
			EntityCacheUtil.removeResult(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
				ScheduleDetailImpl.class, scheduleDetail.getPrimaryKey());
		}
	}

	/**
	 * Builds an in-memory entity marked new with only its key set; nothing reaches the database
	 * until updateImpl saves it.
	 */
	public ScheduleDetail create(ScheduleDetailPK scheduleDetailPK) {
		ScheduleDetail scheduleDetail = new ScheduleDetailImpl();

		scheduleDetail.setNew(true);
		scheduleDetail.setPrimaryKey(scheduleDetailPK);

		return scheduleDetail;
	}

	public ScheduleDetail remove(ScheduleDetailPK scheduleDetailPK)
		throws NoSuchScheduleDetailException, SystemException {
		// The cast selects the Serializable overload below instead of calling this method again.
		return remove((Serializable)scheduleDetailPK);
	}

	@Override
	public ScheduleDetail remove(Serializable primaryKey)
		throws NoSuchScheduleDetailException, SystemException {
		Session session = null;

		try {
			session = openSession();

			// Loads through the session rather than fetchByPrimaryKey, so the row to delete is
			// located without the entity cache or its cached misses.
			ScheduleDetail scheduleDetail = (ScheduleDetail)session.get(ScheduleDetailImpl.class,
					primaryKey);

			if (scheduleDetail == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchScheduleDetailException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(scheduleDetail);
		}
		catch (NoSuchScheduleDetailException nsee) {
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
	protected ScheduleDetail removeImpl(ScheduleDetail scheduleDetail) throws SystemException {
		// Unwraps first so the session deletes a ScheduleDetailImpl, the mapped class, even when
		// some other ScheduleDetail implementation was passed in.
		scheduleDetail = toUnwrappedModel(scheduleDetail);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, scheduleDetail);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Cache eviction runs only after the delete succeeded; if the delete throws, the caches
		// keep the entity.
		clearCache(scheduleDetail);

		return scheduleDetail;
	}

	@Override
	public ScheduleDetail updateImpl(com.calrerix.feeds.model.ScheduleDetail scheduleDetail,
		boolean merge) throws SystemException {
		scheduleDetail = toUnwrappedModel(scheduleDetail);

		// isNew is read before saving because setNew(false) below overwrites it; a new row has no
		// earlier key values to target, so it later forces the whole unpaged region to be cleared.
		boolean isNew = scheduleDetail.isNew();

		ScheduleDetailModelImpl scheduleDetailModelImpl = (ScheduleDetailModelImpl)scheduleDetail;

		Session session = null;

		try {
			session = openSession();

			// The merge flag is passed to BatchSessionUtil unchanged; setNew(false) is reached
			// only if the save did not throw.
			BatchSessionUtil.update(session, scheduleDetail, merge);

			scheduleDetail.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paged lists are always dropped in full, because their cache keys also hold start, end
		// and comparator and cannot be singled out.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// Targeted eviction needs column-bitmask tracking; when it is disabled, or the row is new,
		// the whole unpaged region, counts included, is cleared instead.
		if (isNew || !ScheduleDetailModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// If the schedule id column changed since the original values were last reset, both
			// the old and the new schedule id lose their cached list and count: moving a row from
			// schedule 5 to 7 evicts the entries for {5} and {7}, since both results are now out
			// of date.
			if ((scheduleDetailModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_SCHEDULEID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						scheduleDetailModelImpl.getOriginalScheduleId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_SCHEDULEID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_SCHEDULEID,
					args);

				args = new Object[] {
						scheduleDetailModelImpl.getScheduleId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_SCHEDULEID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_SCHEDULEID,
					args);
			}

			// The same two-sided eviction for a change of feed id.
			if ((scheduleDetailModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						scheduleDetailModelImpl.getOriginalFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);

				args = new Object[] {
						scheduleDetailModelImpl.getFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);
			}
		}

		// Finally caches the saved entity under its key, replacing any earlier entry or the
		// placeholder that a miss in fetchByPrimaryKey stored.
		EntityCacheUtil.putResult(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleDetailImpl.class, scheduleDetail.getPrimaryKey(), scheduleDetail);

		return scheduleDetail;
	}

	/**
	 * ScheduleDetailImpl instances pass through as they are; anything else is copied field by
	 * field into a new ScheduleDetailImpl, so a field added to the model must also be copied here
	 * or it will not be saved or removed with the rest.
	 */
	protected ScheduleDetail toUnwrappedModel(ScheduleDetail scheduleDetail) {
		if (scheduleDetail instanceof ScheduleDetailImpl) {
			return scheduleDetail;
		}

		ScheduleDetailImpl scheduleDetailImpl = new ScheduleDetailImpl();

		scheduleDetailImpl.setNew(scheduleDetail.isNew());
		scheduleDetailImpl.setPrimaryKey(scheduleDetail.getPrimaryKey());

		scheduleDetailImpl.setFeedId(scheduleDetail.getFeedId());
		scheduleDetailImpl.setScheduleId(scheduleDetail.getScheduleId());
		scheduleDetailImpl.setScheduleStartDate(scheduleDetail.getScheduleStartDate());
		scheduleDetailImpl.setScheduleEndDate(scheduleDetail.getScheduleEndDate());
		scheduleDetailImpl.setInterval(scheduleDetail.getInterval());
		scheduleDetailImpl.setIntervalUnit(scheduleDetail.getIntervalUnit());
		scheduleDetailImpl.setLastRunStartDate(scheduleDetail.getLastRunStartDate());
		scheduleDetailImpl.setLastRunEndDate(scheduleDetail.getLastRunEndDate());
		scheduleDetailImpl.setScheduleDetailStatusId(scheduleDetail.getScheduleDetailStatusId());

		return scheduleDetailImpl;
	}

	@Override
	public ScheduleDetail findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// The cast throws ClassCastException when the key is not a ScheduleDetailPK.
		return findByPrimaryKey((ScheduleDetailPK)primaryKey);
	}

	public ScheduleDetail findByPrimaryKey(ScheduleDetailPK scheduleDetailPK)
		throws NoSuchScheduleDetailException, SystemException {
		// Builds on fetchByPrimaryKey, so it profits from the entity cache and cached misses, and
		// only turns a null result into the exception.
		ScheduleDetail scheduleDetail = fetchByPrimaryKey(scheduleDetailPK);

		if (scheduleDetail == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + scheduleDetailPK);
			}

			throw new NoSuchScheduleDetailException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				scheduleDetailPK);
		}

		return scheduleDetail;
	}

	@Override
	public ScheduleDetail fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey((ScheduleDetailPK)primaryKey);
	}

	public ScheduleDetail fetchByPrimaryKey(ScheduleDetailPK scheduleDetailPK)
		throws SystemException {
		// The cache can answer in three ways: a real entity, the _nullScheduleDetail placeholder
		// meaning the key was already looked up and not found, or null meaning nothing is known
		// yet.
		ScheduleDetail scheduleDetail = (ScheduleDetail)EntityCacheUtil.getResult(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
				ScheduleDetailImpl.class, scheduleDetailPK);

		if (scheduleDetail == _nullScheduleDetail) {
			return null;
		}

		if (scheduleDetail == null) {
			Session session = null;

			// hasException keeps a failed query from being cached as a miss; only a lookup that
			// completed and found nothing stores the placeholder.
			boolean hasException = false;

			try {
				session = openSession();

				scheduleDetail = (ScheduleDetail)session.get(ScheduleDetailImpl.class, scheduleDetailPK);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// This runs in finally, so it also runs when the query threw; with hasException
				// set and no entity, nothing is cached.
				if (scheduleDetail != null) {
					cacheResult(scheduleDetail);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(ScheduleDetailModelImpl.ENTITY_CACHE_ENABLED,
						ScheduleDetailImpl.class, scheduleDetailPK, _nullScheduleDetail);
				}

				closeSession(session);
			}
		}

		return scheduleDetail;
	}

	public List<ScheduleDetail> findByScheduleId(long scheduleId)
		throws SystemException {
		// ALL_POS for start and end with no comparator makes the full overload use the unpaged
		// finder path.
		return findByScheduleId(scheduleId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<ScheduleDetail> findByScheduleId(long scheduleId,
		int start, int end) throws SystemException {
		return findByScheduleId(scheduleId, start, end, null);
	}

	public List<ScheduleDetail> findByScheduleId(long scheduleId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Only the full, unordered case uses the short key {scheduleId} under the unpaged path;
		// any paging or ordering uses the paged path with start, end and comparator in the key,
		// e.g. {5, 0, 20, null}.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_SCHEDULEID;
			finderArgs = new Object[] { scheduleId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_SCHEDULEID;
			finderArgs = new Object[] {
					scheduleId,

					start, end, orderByComparator
				};
		}

		List<ScheduleDetail> list = (List<ScheduleDetail>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached list is discarded if any of its rows no longer has the requested schedule id,
		// forcing a fresh query; an empty cached list is returned as it is.
		if ((list != null) && !list.isEmpty()) {
			for (ScheduleDetail scheduleDetail : list) {
				if ((scheduleId != scheduleDetail.getScheduleId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// The builder is sized for the select, the where clause and three pieces per
				// order-by field appended below.
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_SCHEDULEDETAIL_WHERE);

			query.append(_FINDER_COLUMN_SCHEDULEID_SCHEDULEID_2);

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

				// Binds scheduleId to the single ? in _FINDER_COLUMN_SCHEDULEID_SCHEDULEID_2.
				qPos.add(scheduleId);

				// QueryUtil applies the start and end range through the database dialect; ALL_POS
				// for both returns every matching row.
				list = (List<ScheduleDetail>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// Also in finally: if the query failed, list is still null and the finder entry is
				// removed; on success the rows go to the entity cache and the list to the finder
				// cache under the same path and arguments it was looked up with.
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

	public List<ScheduleDetail> findByFeedId(long feedId)
		throws SystemException {
		return findByFeedId(feedId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<ScheduleDetail> findByFeedId(long feedId,
		int start, int end) throws SystemException {
		return findByFeedId(feedId, start, end, null);
	}

	/**
	 * Mirrors the schedule id lookup with feedId as the filter, including the check that cached
	 * rows still carry the requested feed id.
	 */
	public List<ScheduleDetail> findByFeedId(long feedId,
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

		List<ScheduleDetail> list = (List<ScheduleDetail>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (ScheduleDetail scheduleDetail : list) {
				if ((feedId != scheduleDetail.getFeedId())) {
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

			query.append(_SQL_SELECT_SCHEDULEDETAIL_WHERE);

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

				list = (List<ScheduleDetail>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<ScheduleDetail> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<ScheduleDetail> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	public List<ScheduleDetail> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			// The unpaged, unordered case uses the shared empty argument array as its key.
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<ScheduleDetail> list = (List<ScheduleDetail>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// Unlike the filtered finders there is no stale-row check, since every row qualifies.
		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_SCHEDULEDETAIL);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_SCHEDULEDETAIL;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator the query has no ORDER BY, so the rows are sorted in memory
				// by ScheduleDetail's natural ordering; the trailing false asks QueryUtil for a
				// modifiable list, which Collections.sort needs.
				if (orderByComparator == null) {
					list = (List<ScheduleDetail>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<ScheduleDetail>)QueryUtil.list(q, getDialect(), start,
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

	public void removeByScheduleId(long scheduleId)
		throws SystemException {
		// Loads the full unpaged list and passes each row to remove one at a time; with no
		// matching rows the loop does nothing and no exception is raised.
		for (ScheduleDetail scheduleDetail : findByScheduleId(scheduleId)) {
			remove(scheduleDetail);
		}
	}

	public void removeByFeedId(long feedId)
		throws SystemException {
		// Same per-row removal, filtered by feed id.
		for (ScheduleDetail scheduleDetail : findByFeedId(feedId)) {
			remove(scheduleDetail);
		}
	}

	public void removeAll() throws SystemException {
		for (ScheduleDetail scheduleDetail : findAll()) {
			remove(scheduleDetail);
		}
	}

	public int countByScheduleId(long scheduleId)
		throws SystemException {
		// The count is cached under FINDER_PATH_COUNT_BY_SCHEDULEID with key {scheduleId}; that
		// path lives in the unpaged region, so clearing that region or the targeted eviction in
		// updateImpl drops it.
		Object[] finderArgs = new Object[] { scheduleId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_SCHEDULEID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_SCHEDULEDETAIL_WHERE);

			query.append(_FINDER_COLUMN_SCHEDULEID_SCHEDULEID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(scheduleId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null result is stored and returned as 0, so the count is cached even when no
				// row matches.
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_SCHEDULEID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	public int countByFeedId(long feedId)
		throws SystemException {
		// Same caching and query pattern as countByScheduleId, filtered by feed id.
		Object[] finderArgs = new Object[] { feedId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_SCHEDULEDETAIL_WHERE);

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

	public int countAll() throws SystemException {
		// The total count is cached under FINDER_ARGS_EMPTY and, like the other counts, is dropped
		// whenever the unpaged region is cleared.
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_SCHEDULEDETAIL);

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
	 * Reads the comma-separated listener class names from the ScheduleDetail service property and
	 * instantiates each one. The array is assigned only after every class was created, so if any
	 * fails, the error is logged and listeners stays as it was.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.ScheduleDetail")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<ScheduleDetail>> listenersList = new ArrayList<ModelListener<ScheduleDetail>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<ScheduleDetail>)InstanceFactory.newInstance(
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
	 * Removes the entity cache and all three finder regions outright rather than clearing their
	 * contents.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(ScheduleDetailImpl.class.getName());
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
	 * ORM query strings over the alias scheduleDetail; the WHERE forms end in a space so a finder
	 * column clause can be appended directly.
	 */
	private static final String _SQL_SELECT_SCHEDULEDETAIL = "SELECT scheduleDetail FROM ScheduleDetail scheduleDetail";
	private static final String _SQL_SELECT_SCHEDULEDETAIL_WHERE = "SELECT scheduleDetail FROM ScheduleDetail scheduleDetail WHERE ";
	private static final String _SQL_COUNT_SCHEDULEDETAIL = "SELECT COUNT(scheduleDetail) FROM ScheduleDetail scheduleDetail";
	private static final String _SQL_COUNT_SCHEDULEDETAIL_WHERE = "SELECT COUNT(scheduleDetail) FROM ScheduleDetail scheduleDetail WHERE ";
	/**
	 * Filter clauses reach the key columns through scheduleDetail.id, the embedded composite key,
	 * and each has one ? bound through QueryPos.
	 */
	private static final String _FINDER_COLUMN_SCHEDULEID_SCHEDULEID_2 = "scheduleDetail.id.scheduleId = ?";
	private static final String _FINDER_COLUMN_FEEDID_FEEDID_2 = "scheduleDetail.id.feedId = ?";
	/**
	 * Prefix placed before each comparator field name when building ORDER BY.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "scheduleDetail.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No ScheduleDetail exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No ScheduleDetail exists with the key {";
	/**
	 * Read once when the class loads, so a later change to the property has no effect on
	 * clearCache.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(ScheduleDetailPersistenceImpl.class);
	/**
	 * Shared placeholder stored in the entity cache for keys known to be absent; fetchByPrimaryKey
	 * checks for it by identity. clone returns this same object and toCacheModel returns a model
	 * that rebuilds it, so copying it through either keeps the identity check true.
	 */
	private static ScheduleDetail _nullScheduleDetail = new ScheduleDetailImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<ScheduleDetail> toCacheModel() {
				return _nullScheduleDetailCacheModel;
			}
		};

	/**
	 * Its toEntityModel hands back the placeholder itself rather than a new entity.
	 */
	private static CacheModel<ScheduleDetail> _nullScheduleDetailCacheModel = new CacheModel<ScheduleDetail>() {
			public ScheduleDetail toEntityModel() {
				return _nullScheduleDetail;
			}
		};
}
