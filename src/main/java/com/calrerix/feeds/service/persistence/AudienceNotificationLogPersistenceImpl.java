/*
 * Stores and loads AudienceNotificationLog entities through a Liferay Hibernate session and keeps
 * two caches in front of it: an entity cache keyed by primary key, and a finder cache for findAll
 * lists and the row count. Reads check the cache first and fall back to a session query, then fill
 * the cache. Inserts, updates and deletes go through BatchSessionUtil and then refresh or
 * invalidate the affected cache entries. A shared sentinel instance marks keys known to be absent,
 * so repeated misses skip the database. Model listeners are loaded from a service property in
 * afterPropertiesSet, and destroy drops every cache region.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchAudienceNotificationLogException;
import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.model.impl.AudienceNotificationLogImpl;
import com.calrerix.feeds.model.impl.AudienceNotificationLogModelImpl;
import com.liferay.portal.NoSuchModelException;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.cache.CacheRegistryUtil;
import com.liferay.portal.kernel.dao.orm.EntityCacheUtil;
import com.liferay.portal.kernel.dao.orm.FinderCacheUtil;
import com.liferay.portal.kernel.dao.orm.FinderPath;
import com.liferay.portal.kernel.dao.orm.Query;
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

public class AudienceNotificationLogPersistenceImpl
	extends BasePersistenceImpl<AudienceNotificationLog>
	implements AudienceNotificationLogPersistence {
	/**
	 * Each finder cache region is named after the entity class name. The list regions add a
	 * suffix, so paginated lists, unpaginated lists and the count can be cleared separately.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = AudienceNotificationLogImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Used for any findAll call with bounds or a comparator; the cache key is the triple start,
	 * end, comparator.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
			AudienceNotificationLogModelImpl.FINDER_CACHE_ENABLED,
			AudienceNotificationLogImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll",
			new String[0]);
	/**
	 * Used only when findAll asks for every row with no comparator; the cache key is the empty
	 * argument array.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
			AudienceNotificationLogModelImpl.FINDER_CACHE_ENABLED,
			AudienceNotificationLogImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll",
			new String[0]);
	/**
	 * Shares the unpaginated list region, so clearing FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION
	 * also drops the cached count.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
			AudienceNotificationLogModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll",
			new String[0]);

	/**
	 * Stores the entity under its primary key and then calls resetOriginalValues on it after
	 * caching.
	 */
	public void cacheResult(AudienceNotificationLog audienceNotificationLog) {
		EntityCacheUtil.putResult(AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
			AudienceNotificationLogImpl.class,
			audienceNotificationLog.getPrimaryKey(), audienceNotificationLog);
		audienceNotificationLog.resetOriginalValues();
	}

	/**
	 * Caches only entities whose key is not already in the entity cache, so an existing cached
	 * instance is not replaced by the copy from a list query. Skipped entities still get
	 * resetOriginalValues.
	 */
	public void cacheResult(
		List<AudienceNotificationLog> audienceNotificationLogs) {
		for (AudienceNotificationLog audienceNotificationLog : audienceNotificationLogs) {
			if (EntityCacheUtil.getResult(
						AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
						AudienceNotificationLogImpl.class,
						audienceNotificationLog.getPrimaryKey()) == null) {
				cacheResult(audienceNotificationLog);
			}
			else {
				audienceNotificationLog.resetOriginalValues();
			}
		}
	}

	public void clearCache() {
		// The Hibernate second-level region is cleared only when
		// hibernate.cache.use_second_level_cache was true at class load.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(AudienceNotificationLogImpl.class.getName());
		}

		EntityCacheUtil.clearCache(AudienceNotificationLogImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Any cached list may contain this entity, so both list regions are cleared along with its
	 * entity entry. The entity-named finder region is left alone.
	 */
	public void clearCache(AudienceNotificationLog audienceNotificationLog) {
		EntityCacheUtil.removeResult(AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
			AudienceNotificationLogImpl.class,
			audienceNotificationLog.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Batch form of the single-entity clear; the list regions are cleared once, not once per
	 * entity.
	 */
	public void clearCache(
		List<AudienceNotificationLog> audienceNotificationLogs) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (AudienceNotificationLog audienceNotificationLog : audienceNotificationLogs) {
			EntityCacheUtil.removeResult(AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
				AudienceNotificationLogImpl.class,
				audienceNotificationLog.getPrimaryKey());
		}
	}

	/**
	 * Builds a transient entity marked new with the given key. Nothing touches the database until
	 * it is passed to update.
	 */
	public AudienceNotificationLog create(long id) {
		AudienceNotificationLog audienceNotificationLog = new AudienceNotificationLogImpl();

		audienceNotificationLog.setNew(true);
		audienceNotificationLog.setPrimaryKey(id);

		return audienceNotificationLog;
	}

	public AudienceNotificationLog remove(long id)
		throws NoSuchAudienceNotificationLogException, SystemException {
		return remove(Long.valueOf(id));
	}

	/**
	 * Loads the row in its own session to confirm it exists, warning and throwing if it does not,
	 * and then hands the loaded entity to the inherited remove(AudienceNotificationLog).
	 */
	@Override
	public AudienceNotificationLog remove(Serializable primaryKey)
		throws NoSuchAudienceNotificationLogException, SystemException {
		Session session = null;

		try {
			session = openSession();

			AudienceNotificationLog audienceNotificationLog = (AudienceNotificationLog)session.get(AudienceNotificationLogImpl.class,
					primaryKey);

			if (audienceNotificationLog == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(
						_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchAudienceNotificationLogException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(audienceNotificationLog);
		}
		catch (NoSuchAudienceNotificationLogException nsee) {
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
	 * Deletes the unwrapped entity and clears its caches only after the session has closed. If the
	 * delete fails, processException throws first and the cache entries stay.
	 */
	@Override
	protected AudienceNotificationLog removeImpl(
		AudienceNotificationLog audienceNotificationLog)
		throws SystemException {
		audienceNotificationLog = toUnwrappedModel(audienceNotificationLog);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, audienceNotificationLog);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(audienceNotificationLog);

		return audienceNotificationLog;
	}

	/**
	 * isNew is read before setNew(false), because that flag decides which finder regions to clear
	 * after the write succeeds. The saved instance then replaces whatever the entity cache held
	 * for its key.
	 */
	@Override
	public AudienceNotificationLog updateImpl(
		com.calrerix.feeds.model.AudienceNotificationLog audienceNotificationLog,
		boolean merge) throws SystemException {
		audienceNotificationLog = toUnwrappedModel(audienceNotificationLog);

		boolean isNew = audienceNotificationLog.isNew();

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, audienceNotificationLog, merge);

			audienceNotificationLog.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// The paginated region is always cleared. The unpaginated list and count are cleared only
		// for a new row, since only an insert changes membership and count. For example, inserting
		// a log invalidates a cached countAll of 5, while editing an existing log keeps it.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		EntityCacheUtil.putResult(AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
			AudienceNotificationLogImpl.class,
			audienceNotificationLog.getPrimaryKey(), audienceNotificationLog);

		return audienceNotificationLog;
	}

	/**
	 * Session and cache calls work with AudienceNotificationLogImpl. An instance of another
	 * implementation is copied field by field, including the new flag and primary key, into a
	 * fresh impl, while an impl instance is returned as the same object.
	 */
	protected AudienceNotificationLog toUnwrappedModel(
		AudienceNotificationLog audienceNotificationLog) {
		if (audienceNotificationLog instanceof AudienceNotificationLogImpl) {
			return audienceNotificationLog;
		}

		AudienceNotificationLogImpl audienceNotificationLogImpl = new AudienceNotificationLogImpl();

		audienceNotificationLogImpl.setNew(audienceNotificationLog.isNew());
		audienceNotificationLogImpl.setPrimaryKey(audienceNotificationLog.getPrimaryKey());

		audienceNotificationLogImpl.setId(audienceNotificationLog.getId());
		audienceNotificationLogImpl.setAudienceId(audienceNotificationLog.getAudienceId());
		audienceNotificationLogImpl.setClosingDetailId(audienceNotificationLog.getClosingDetailId());
		audienceNotificationLogImpl.setSiteId(audienceNotificationLog.getSiteId());
		audienceNotificationLogImpl.setPageId(audienceNotificationLog.getPageId());
		audienceNotificationLogImpl.setWeatherAlertType(audienceNotificationLog.getWeatherAlertType());
		audienceNotificationLogImpl.setClosingStatusCode(audienceNotificationLog.getClosingStatusCode());
		audienceNotificationLogImpl.setNotifiedDate(audienceNotificationLog.getNotifiedDate());
		audienceNotificationLogImpl.setAutoMode(audienceNotificationLog.isAutoMode());
		audienceNotificationLogImpl.setMsgStatus(audienceNotificationLog.getMsgStatus());
		audienceNotificationLogImpl.setRetryCount(audienceNotificationLog.getRetryCount());
		audienceNotificationLogImpl.setStoryBody(audienceNotificationLog.getStoryBody());
		audienceNotificationLogImpl.setEffectiveDate(audienceNotificationLog.getEffectiveDate());
		audienceNotificationLogImpl.setExpiryDate(audienceNotificationLog.getExpiryDate());
		audienceNotificationLogImpl.setSsmRequestTimeStamp(audienceNotificationLog.getSsmRequestTimeStamp());
		audienceNotificationLogImpl.setSsmResponseTimeStamp(audienceNotificationLog.getSsmResponseTimeStamp());
		audienceNotificationLogImpl.setSsmErrorMessage(audienceNotificationLog.getSsmErrorMessage());

		return audienceNotificationLogImpl;
	}

	/**
	 * The Serializable overloads cast the key to Long, so a key of any other type throws
	 * ClassCastException.
	 */
	@Override
	public AudienceNotificationLog findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Relies on fetchByPrimaryKey, including its cache and sentinel handling, and turns a null
	 * result into a logged warning and NoSuchAudienceNotificationLogException.
	 */
	public AudienceNotificationLog findByPrimaryKey(long id)
		throws NoSuchAudienceNotificationLogException, SystemException {
		AudienceNotificationLog audienceNotificationLog = fetchByPrimaryKey(id);

		if (audienceNotificationLog == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + id);
			}

			throw new NoSuchAudienceNotificationLogException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				id);
		}

		return audienceNotificationLog;
	}

	@Override
	public AudienceNotificationLog fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * The entity cache gives one of three outcomes: the sentinel means the row is known to be
	 * missing and null is returned with no query; null means unknown and the session is queried;
	 * anything else is the cached entity.
	 */
	public AudienceNotificationLog fetchByPrimaryKey(long id)
		throws SystemException {
		AudienceNotificationLog audienceNotificationLog = (AudienceNotificationLog)EntityCacheUtil.getResult(AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
				AudienceNotificationLogImpl.class, id);

		if (audienceNotificationLog == _nullAudienceNotificationLog) {
			return null;
		}

		if (audienceNotificationLog == null) {
			Session session = null;

			// Lets the finally block tell a failed load from a genuine miss. Only a genuine miss
			// caches the sentinel, so a transient error does not make the key look absent later.
			boolean hasException = false;

			try {
				session = openSession();

				audienceNotificationLog = (AudienceNotificationLog)session.get(AudienceNotificationLogImpl.class,
						Long.valueOf(id));
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// Runs in finally, so the result is cached on the normal path before the session
				// is closed.
				if (audienceNotificationLog != null) {
					cacheResult(audienceNotificationLog);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(AudienceNotificationLogModelImpl.ENTITY_CACHE_ENABLED,
						AudienceNotificationLogImpl.class, id,
						_nullAudienceNotificationLog);
				}

				closeSession(session);
			}
		}

		return audienceNotificationLog;
	}

	public List<AudienceNotificationLog> findAll() throws SystemException {
		return findAll(-1, -1, null);
	}

	public List<AudienceNotificationLog> findAll(int start, int end)
		throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Picks a finder path and key, returns a cached list if present, and otherwise builds the
	 * query, runs it in a session and caches both the list and each entity.
	 */
	public List<AudienceNotificationLog> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		// For example, findAll(0, 20) takes the paginated path with key {0, 20, null}, while a
		// call with both bounds at ALL_POS and no comparator shares one cached full list.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<AudienceNotificationLog> list = (List<AudienceNotificationLog>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// Sizes the StringBundler as two slots plus three per order field; two order
				// fields give a capacity of 8.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_AUDIENCENOTIFICATIONLOG);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_AUDIENCENOTIFICATIONLOG;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// With no comparator, the extra false argument asks QueryUtil for a modifiable
				// list so Collections.sort can sort it in place by the entity's natural order.
				// With a comparator, the order comes from the generated ORDER BY.
				if (orderByComparator == null) {
					list = (List<AudienceNotificationLog>)QueryUtil.list(q,
							getDialect(), start, end, false);

					Collections.sort(list);
				}
				else {
					list = (List<AudienceNotificationLog>)QueryUtil.list(q,
							getDialect(), start, end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// When the query failed, list is still null, so any finder entry under this key is
				// removed. On success each entity is put in the entity cache and the list is
				// stored under the finder key.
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
	 * Deletes row by row through remove, so every entity gets the same cache invalidation as a
	 * single delete. The whole table is loaded into memory first.
	 */
	public void removeAll() throws SystemException {
		for (AudienceNotificationLog audienceNotificationLog : findAll()) {
			remove(audienceNotificationLog);
		}
	}

	/**
	 * The count is cached under FINDER_PATH_COUNT_ALL with an empty key. A null query result is
	 * stored as 0 before caching.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_AUDIENCENOTIFICATIONLOG);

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

		// Narrows the long count to int, so a count above Integer.MAX_VALUE does not come back
		// intact.
		return count.intValue();
	}

	/**
	 * Splits the configured value into class names and instantiates each one by name. If any class
	 * fails, the error is logged and listeners keeps its previous value, because the array is
	 * assigned only after every instance is built. An empty property registers nothing.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.endplay.feeds.model.AudienceNotificationLog")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<AudienceNotificationLog>> listenersList = new ArrayList<ModelListener<AudienceNotificationLog>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<AudienceNotificationLog>)InstanceFactory.newInstance(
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
	 * Removes the cache regions themselves, unlike clearCache, which only empties them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(AudienceNotificationLogImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * The BeanReference annotation has these fields filled with the bean of the declared type.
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
	 * HQL strings; the alias audienceNotificationLog matches the _ORDER_BY_ENTITY_ALIAS prefix
	 * that appendOrderByComparator puts before each order field.
	 */
	private static final String _SQL_SELECT_AUDIENCENOTIFICATIONLOG = "SELECT audienceNotificationLog FROM AudienceNotificationLog audienceNotificationLog";
	private static final String _SQL_COUNT_AUDIENCENOTIFICATIONLOG = "SELECT COUNT(audienceNotificationLog) FROM AudienceNotificationLog audienceNotificationLog";
	private static final String _ORDER_BY_ENTITY_ALIAS = "audienceNotificationLog.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No AudienceNotificationLog exists with the primary key ";
	/**
	 * Read once when the class loads; a later change to the property has no effect on clearCache.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(AudienceNotificationLogPersistenceImpl.class);
	/**
	 * Sentinel stored in the entity cache for missing keys. clone returns itself and toCacheModel
	 * returns a cache model whose toEntityModel gives back this same object, so identity survives
	 * a cache round trip and the == test in fetchByPrimaryKey keeps matching.
	 */
	private static AudienceNotificationLog _nullAudienceNotificationLog = new AudienceNotificationLogImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<AudienceNotificationLog> toCacheModel() {
				return _nullAudienceNotificationLogCacheModel;
			}
		};

	private static CacheModel<AudienceNotificationLog> _nullAudienceNotificationLogCacheModel =
		new CacheModel<AudienceNotificationLog>() {
			public AudienceNotificationLog toEntityModel() {
				return _nullAudienceNotificationLog;
			}
		};
}
