/*
 * Implements SchedulePersistence with ORM sessions behind two caches: an entity cache keyed by
 * primary key, and a finder cache keyed by a FinderPath plus its arguments. Each read checks its
 * cache first and queries only on a miss. It then stores what it found, including "none" markers,
 * so repeated calls skip the database. Saves and deletes go through updateImpl and removeImpl.
 * Each opens a session, writes, and closes it, then drops or refreshes the list, count and
 * feed-provider entries that the write affected. A shared sentinel schedule marks primary keys
 * known to have no row.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchScheduleException;
import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.model.impl.ScheduleImpl;
import com.calrerix.feeds.model.impl.ScheduleModelImpl;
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

public class SchedulePersistenceImpl extends BasePersistenceImpl<Schedule>
	implements SchedulePersistence {
	public static final String FINDER_CLASS_NAME_ENTITY = ScheduleImpl.class.getName();
	/**
	 * The two list suffixes put paginated and unpaginated results in separate cache regions, so
	 * each group can be cleared on its own.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * The column bitmask tied to this path lets updateImpl check whether feedProviderId changed
	 * since the schedule was loaded.
	 */
	public static final FinderPath FINDER_PATH_FETCH_BY_FEEDPROVIDERID = new FinderPath(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleModelImpl.FINDER_CACHE_ENABLED, ScheduleImpl.class,
			FINDER_CLASS_NAME_ENTITY, "fetchByFeedProviderId",
			new String[] { Long.class.getName() },
			ScheduleModelImpl.FEEDPROVIDERID_COLUMN_BITMASK);
	/**
	 * Counts are stored in the unpaginated list region, so clearing that region also discards
	 * cached counts.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDPROVIDERID = new FinderPath(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedProviderId",
			new String[] { Long.class.getName() });
	/**
	 * Any findAll call with a range or comparator is cached here under {start, end, comparator}.
	 * The no-argument form uses the path below with empty args.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleModelImpl.FINDER_CACHE_ENABLED, ScheduleImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleModelImpl.FINDER_CACHE_ENABLED, ScheduleImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * The schedule is registered under its primary key and under its feedProviderId. Original
	 * values are reset so that the next updateImpl measures changes, such as
	 * getOriginalFeedProviderId, from this cached state.
	 */
	public void cacheResult(Schedule schedule) {
		EntityCacheUtil.putResult(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleImpl.class, schedule.getPrimaryKey(), schedule);

		FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_FEEDPROVIDERID,
			new Object[] { schedule.getFeedProviderId() }, schedule);

		schedule.resetOriginalValues();
	}

	/**
	 * Schedules already in the entity cache are not re-registered, so the cached instance stays in
	 * place. Only their original values are reset.
	 */
	public void cacheResult(List<Schedule> schedules) {
		for (Schedule schedule : schedules) {
			if (EntityCacheUtil.getResult(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
						ScheduleImpl.class, schedule.getPrimaryKey()) == null) {
				cacheResult(schedule);
			}
			else {
				schedule.resetOriginalValues();
			}
		}
	}

	@Override
	public void clearCache() {
		// The second-level cache region is cleared only when the
		// hibernate.cache.use_second_level_cache property was true when the class loaded.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(ScheduleImpl.class.getName());
		}

		EntityCacheUtil.clearCache(ScheduleImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Removes one schedule's entity entry and its feed-provider entry. It also clears both list
	 * regions, because any cached list or count could include it.
	 */
	@Override
	public void clearCache(Schedule schedule) {
		EntityCacheUtil.removeResult(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleImpl.class, schedule.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		clearUniqueFindersCache(schedule);
	}

	@Override
	public void clearCache(List<Schedule> schedules) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (Schedule schedule : schedules) {
			EntityCacheUtil.removeResult(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
				ScheduleImpl.class, schedule.getPrimaryKey());

			clearUniqueFindersCache(schedule);
		}
	}

	/**
	 * Uses the schedule's current feedProviderId as the key.
	 */
	protected void clearUniqueFindersCache(Schedule schedule) {
		FinderCacheUtil.removeResult(FINDER_PATH_FETCH_BY_FEEDPROVIDERID,
			new Object[] { schedule.getFeedProviderId() });
	}

	/**
	 * The schedule is built in memory only. Nothing is stored or cached until it is passed to
	 * updateImpl, which sees isNew true and takes the insert path.
	 */
	public Schedule create(long scheduleId) {
		Schedule schedule = new ScheduleImpl();

		schedule.setNew(true);
		schedule.setPrimaryKey(scheduleId);

		return schedule;
	}

	public Schedule remove(long scheduleId)
		throws NoSuchScheduleException, SystemException {
		return remove(Long.valueOf(scheduleId));
	}

	/**
	 * Reads straight from the session, bypassing both caches. NoSuchScheduleException is rethrown
	 * as is, while any other failure goes through processException. A found row is handed to the
	 * inherited remove(Schedule).
	 */
	@Override
	public Schedule remove(Serializable primaryKey)
		throws NoSuchScheduleException, SystemException {
		Session session = null;

		try {
			session = openSession();

			Schedule schedule = (Schedule)session.get(ScheduleImpl.class,
					primaryKey);

			if (schedule == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchScheduleException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(schedule);
		}
		catch (NoSuchScheduleException nsee) {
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
	 * The caches are cleared only after the delete succeeds. If BatchSessionUtil.delete throws,
	 * the method leaves before clearCache and the cached entries remain.
	 */
	@Override
	protected Schedule removeImpl(Schedule schedule) throws SystemException {
		schedule = toUnwrappedModel(schedule);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, schedule);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(schedule);

		return schedule;
	}

	@Override
	public Schedule updateImpl(com.calrerix.feeds.model.Schedule schedule,
		boolean merge) throws SystemException {
		schedule = toUnwrappedModel(schedule);

		// isNew is captured before setNew(false), because the cache steps after the write need to
		// know whether this was an insert.
		boolean isNew = schedule.isNew();

		ScheduleModelImpl scheduleModelImpl = (ScheduleModelImpl)schedule;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, schedule, merge);

			schedule.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paginated lists are always discarded, since any save may change which rows a page holds
		// or their order.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// The unpaginated region, which also holds counts, is cleared for inserts, or on every
		// save when column bitmask tracking is disabled.
		if (isNew || !ScheduleModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		EntityCacheUtil.putResult(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
			ScheduleImpl.class, schedule.getPrimaryKey(), schedule);

		// An inserted schedule is registered directly under its feedProviderId.
		if (isNew) {
			FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_FEEDPROVIDERID,
				new Object[] { schedule.getFeedProviderId() }, schedule);
		}
		else {
			// For an update, the feed-provider entries change only if feedProviderId is marked as
			// changed. Example: the id moves from 5 to 9, so the count and fetch entries for 5 are
			// dropped and fetch(9) is cached as this schedule.
			if ((scheduleModelImpl.getColumnBitmask() &
					FINDER_PATH_FETCH_BY_FEEDPROVIDERID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] { scheduleModelImpl.getOriginalFeedProviderId() };

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERID, args);
				FinderCacheUtil.removeResult(FINDER_PATH_FETCH_BY_FEEDPROVIDERID, args);

				FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_FEEDPROVIDERID,
					new Object[] { schedule.getFeedProviderId() }, schedule);
			}
		}

		return schedule;
	}

	/**
	 * A ScheduleImpl is returned unchanged. Any other implementation is copied field by field into
	 * a new ScheduleImpl for the session. A field added to Schedule must also be copied here, or
	 * saves and deletes of such objects will lose it.
	 */
	protected Schedule toUnwrappedModel(Schedule schedule) {
		if (schedule instanceof ScheduleImpl) {
			return schedule;
		}

		ScheduleImpl scheduleImpl = new ScheduleImpl();

		scheduleImpl.setNew(schedule.isNew());
		scheduleImpl.setPrimaryKey(schedule.getPrimaryKey());

		scheduleImpl.setScheduleId(schedule.getScheduleId());
		scheduleImpl.setScheduleCreatedDate(schedule.getScheduleCreatedDate());
		scheduleImpl.setScheduleModifiedDate(schedule.getScheduleModifiedDate());
		scheduleImpl.setScheduleModifiedBy(schedule.getScheduleModifiedBy());
		scheduleImpl.setScheduleCreatedBy(schedule.getScheduleCreatedBy());
		scheduleImpl.setScheduleStatusId(schedule.getScheduleStatusId());
		scheduleImpl.setJobTypeId(schedule.getJobTypeId());
		scheduleImpl.setFeedProviderId(schedule.getFeedProviderId());

		return scheduleImpl;
	}

	@Override
	public Schedule findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// The key must be a Long. Any other type throws ClassCastException, and null throws
		// NullPointerException on unboxing.
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	public Schedule findByPrimaryKey(long scheduleId)
		throws NoSuchScheduleException, SystemException {
		// Goes through the cached fetch and turns a null result into a warning plus
		// NoSuchScheduleException.
		Schedule schedule = fetchByPrimaryKey(scheduleId);

		if (schedule == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + scheduleId);
			}

			throw new NoSuchScheduleException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				scheduleId);
		}

		return schedule;
	}

	@Override
	public Schedule fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	public Schedule fetchByPrimaryKey(long scheduleId)
		throws SystemException {
		// The cache lookup has three outcomes: the sentinel means the key is known to be absent
		// and returns null without a query; null means not cached, so the database is queried;
		// anything else is the cached schedule.
		Schedule schedule = (Schedule)EntityCacheUtil.getResult(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
				ScheduleImpl.class, scheduleId);

		if (schedule == _nullSchedule) {
			return null;
		}

		if (schedule == null) {
			Session session = null;

			// The finally block also runs when the query fails. Without this flag, a failure would
			// cache the sentinel and hide an existing row until the cache is cleared.
			boolean hasException = false;

			try {
				session = openSession();

				schedule = (Schedule)session.get(ScheduleImpl.class, scheduleId);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				if (schedule != null) {
					cacheResult(schedule);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(ScheduleModelImpl.ENTITY_CACHE_ENABLED,
						ScheduleImpl.class, scheduleId, _nullSchedule);
				}

				closeSession(session);
			}
		}

		return schedule;
	}

	public Schedule findByFeedProviderId(long feedProviderId)
		throws NoSuchScheduleException, SystemException {
		Schedule schedule = fetchByFeedProviderId(feedProviderId);

		if (schedule == null) {
			// Capacity 4 matches the four appends. For feedProviderId 42 the message reads "No
			// Schedule exists with the key {feedProviderId=42}".
			StringBundler msg = new StringBundler(4);

			msg.append(_NO_SUCH_ENTITY_WITH_KEY);

			msg.append("feedProviderId=");
			msg.append(feedProviderId);

			msg.append("}");

			if (_log.isWarnEnabled()) {
				_log.warn(msg.toString());
			}

			throw new NoSuchScheduleException(msg.toString());
		}

		return schedule;
	}

	public Schedule fetchByFeedProviderId(long feedProviderId)
		throws SystemException {
		return fetchByFeedProviderId(feedProviderId, true);
	}

	public Schedule fetchByFeedProviderId(long feedProviderId,
		boolean retrieveFromCache) throws SystemException {
		// Under this path the finder cache holds either a Schedule or an empty List, which records
		// that no schedule has this id.
		Object[] finderArgs = new Object[] { feedProviderId };

		Object result = null;

		if (retrieveFromCache) {
			result = FinderCacheUtil.getResult(FINDER_PATH_FETCH_BY_FEEDPROVIDERID,
					finderArgs, this);
		}

		if (result instanceof Schedule) {
			Schedule schedule = (Schedule)result;

			// A cached schedule whose feedProviderId no longer equals the argument is discarded
			// and the database is queried again.
			if ((feedProviderId != schedule.getFeedProviderId())) {
				result = null;
			}
		}

		if (result == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_SELECT_SCHEDULE_WHERE);

			query.append(_FINDER_COLUMN_FEEDPROVIDERID_FEEDPROVIDERID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedProviderId);

				List<Schedule> list = q.list();

				result = list;

				Schedule schedule = null;

				// The empty list is cached as a "none" marker. A later cache hit finds it and
				// returns null through the List branch below.
				if (list.isEmpty()) {
					FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_FEEDPROVIDERID,
						finderArgs, list);
				}
				else {
					// If several rows match, only the first is used. cacheResult already stores it
					// under its own feedProviderId, so the extra put below runs only when that
					// differs from the argument.
					schedule = list.get(0);

					cacheResult(schedule);

					if ((schedule.getFeedProviderId() != feedProviderId)) {
						FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_FEEDPROVIDERID,
							finderArgs, schedule);
					}
				}

				// The finally block still runs after this return. result already holds the list,
				// so the entry is removed only if the query failed before that assignment.
				return schedule;
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (result == null) {
					FinderCacheUtil.removeResult(FINDER_PATH_FETCH_BY_FEEDPROVIDERID,
						finderArgs);
				}

				closeSession(session);
			}
		}
		else {
			if (result instanceof List<?>) {
				return null;
			}
			else {
				return (Schedule)result;
			}
		}
	}

	public List<Schedule> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<Schedule> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	public List<Schedule> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		// Only findAll() with no range and no comparator uses the unpaginated path with empty
		// args. For example, findAll(0, 20) is cached on the paginated path as {0, 20, null}.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<Schedule> list = (List<Schedule>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_SCHEDULE);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_SCHEDULE;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator, the fetched page is sorted in memory with
				// Collections.sort, using Schedule's own ordering. Only the rows within start to
				// end are sorted, not the whole table.
				if (orderByComparator == null) {
					list = (List<Schedule>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<Schedule>)QueryUtil.list(q, getDialect(), start,
							end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// list is still null only if the query failed. Otherwise each schedule is cached
				// by key and the whole list under its finder path.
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
	 * Throws NoSuchScheduleException when the id has no schedule. Otherwise it deletes the one
	 * schedule that the fetch returns.
	 */
	public void removeByFeedProviderId(long feedProviderId)
		throws NoSuchScheduleException, SystemException {
		Schedule schedule = findByFeedProviderId(feedProviderId);

		remove(schedule);
	}

	public void removeAll() throws SystemException {
		// Each schedule goes through remove, so every delete also clears that schedule's cache
		// entries.
		for (Schedule schedule : findAll()) {
			remove(schedule);
		}
	}

	public int countByFeedProviderId(long feedProviderId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedProviderId };

		// A cached count is a Long. The finder cache stores the boxed value, and the method
		// narrows it to int on return.
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_SCHEDULE_WHERE);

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
				// A null query result becomes 0, so a feed provider with no schedules is cached as
				// a zero count instead of being queried every time.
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

	public int countAll() throws SystemException {
		// Uses FINDER_ARGS_EMPTY as the key because the total has no parameters.
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_SCHEDULE);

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
	 * Reads a property of listener class names, creates each by name, and installs them as this
	 * persistence's model listeners. If any class fails to load, the error is logged and no
	 * listeners from this property are installed.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.Schedule")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<Schedule>> listenersList = new ArrayList<ModelListener<Schedule>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<Schedule>)InstanceFactory.newInstance(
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
	 * Removes the cache regions outright, whereas clearCache only empties them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(ScheduleImpl.class.getName());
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
	private static final String _SQL_SELECT_SCHEDULE = "SELECT schedule FROM Schedule schedule";
	/**
	 * The trailing WHERE is completed by _FINDER_COLUMN_FEEDPROVIDERID_FEEDPROVIDERID_2, whose ?
	 * is bound through QueryPos.
	 */
	private static final String _SQL_SELECT_SCHEDULE_WHERE = "SELECT schedule FROM Schedule schedule WHERE ";
	private static final String _SQL_COUNT_SCHEDULE = "SELECT COUNT(schedule) FROM Schedule schedule";
	private static final String _SQL_COUNT_SCHEDULE_WHERE = "SELECT COUNT(schedule) FROM Schedule schedule WHERE ";
	private static final String _FINDER_COLUMN_FEEDPROVIDERID_FEEDPROVIDERID_2 = "schedule.feedProviderId = ?";
	private static final String _ORDER_BY_ENTITY_ALIAS = "schedule.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No Schedule exists with the primary key ";
	/**
	 * The opening brace is closed by findByFeedProviderId after it appends the key and value.
	 */
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No Schedule exists with the key {";
	/**
	 * Read once, when the class loads.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(SchedulePersistenceImpl.class);
	/**
	 * This sentinel is a ScheduleImpl whose clone returns itself and whose cache model maps back
	 * to it. That keeps the identity check in fetchByPrimaryKey working after the entity cache
	 * copies or rebuilds the entry.
	 */
	private static Schedule _nullSchedule = new ScheduleImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<Schedule> toCacheModel() {
				return _nullScheduleCacheModel;
			}
		};

	/**
	 * Rebuilding from this cache model always yields the same sentinel instance.
	 */
	private static CacheModel<Schedule> _nullScheduleCacheModel = new CacheModel<Schedule>() {
			public Schedule toEntityModel() {
				return _nullSchedule;
			}
		};
}
