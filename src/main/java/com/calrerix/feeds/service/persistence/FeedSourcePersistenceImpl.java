package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedSourceException;
import com.calrerix.feeds.model.FeedSource;
import com.calrerix.feeds.model.impl.FeedSourceImpl;
import com.calrerix.feeds.model.impl.FeedSourceModelImpl;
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

/**
 * The persistence implementation for the feed source service.
 */
public class FeedSourcePersistenceImpl extends BasePersistenceImpl<FeedSource>
	implements FeedSourcePersistence {
	/**
	 * The entity class name is the base for the finder cache region names below: List1 holds paged
	 * and ordered results, List2 holds the full list and the count.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedSourceImpl.class.getName();

	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
	".List1";

	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
	".List2";

	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
			FeedSourceModelImpl.FINDER_CACHE_ENABLED, FeedSourceImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
			FeedSourceModelImpl.FINDER_CACHE_ENABLED, FeedSourceImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	/**
	 * The count is stored under the unpaginated list name, so every clear of
	 * FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION also drops the cached count.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
			FeedSourceModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Caches the feed source in the entity cache if it is enabled.
	 *
	 * @param feedSource the feed source to cache
	 */
	public void cacheResult(FeedSource feedSource) {
		EntityCacheUtil.putResult(FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
			FeedSourceImpl.class, feedSource.getPrimaryKey(), feedSource);

		feedSource.resetOriginalValues();
	}

	/**
	 * Caches the feed sources in the entity cache if it is enabled.
	 *
	 * @param feedSources the feed sources to cache
	 */
	public void cacheResult(List<FeedSource> feedSources) {
		for (FeedSource feedSource : feedSources) {
			// A row already in the entity cache is not overwritten. Its original values are still
			// reset to match the freshly loaded row.
			if (EntityCacheUtil.getResult(
						FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
						FeedSourceImpl.class, feedSource.getPrimaryKey()) == null) {
				cacheResult(feedSource);
			}
			else {
				feedSource.resetOriginalValues();
			}
		}
	}

	/**
	 * Clears the cache for all feed sources.
	 *
	 * <p>
	 * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache() {
		// Hibernate's second-level cache is cleared only when the portal property enables it.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedSourceImpl.class.getName());
		}

		// Clears all FeedSource entries, including cached absent markers.
		EntityCacheUtil.clearCache(FeedSourceImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Clears the cache for the feed source.
	 *
	 * <p>
	 * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache(FeedSource feedSource) {
		// Lists may contain this row, so both list caches are cleared along with its entity entry.
		EntityCacheUtil.removeResult(FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
			FeedSourceImpl.class, feedSource.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	public void clearCache(List<FeedSource> feedSources) {
		// Clears the list caches once for the whole batch, then removes each row's entity entry.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedSource feedSource : feedSources) {
			EntityCacheUtil.removeResult(FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
				FeedSourceImpl.class, feedSource.getPrimaryKey());
		}
	}

	/**
	 * Creates a new feed source with the primary key. Does not add the feed source to the database.
	 *
	 * @param feedSourceId the primary key for the new feed source
	 * @return the new feed source
	 */
	public FeedSource create(long feedSourceId) {
		// Only builds the object. setNew(true) makes the first updateImpl call treat it as new and
		// clear the full list and count caches.
		FeedSource feedSource = new FeedSourceImpl();

		feedSource.setNew(true);
		feedSource.setPrimaryKey(feedSourceId);

		return feedSource;
	}

	/**
	 * Removes the feed source with the primary key from the database.
	 *
	 * @param feedSourceId the primary key of the feed source to remove
	 * @return the feed source that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedSourceException if a feed source with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedSource remove(long feedSourceId)
		throws NoSuchFeedSourceException, SystemException {
		// Boxes the key so that both overloads share one lookup and error path.
		return remove(Long.valueOf(feedSourceId));
	}

	/**
	 * Removes the feed source with the primary key from the database.
	 *
	 * @param primaryKey the primary key of the feed source to remove
	 * @return the feed source that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedSourceException if a feed source with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedSource remove(Serializable primaryKey)
		throws NoSuchFeedSourceException, SystemException {
		Session session = null;

		try {
			session = openSession();

			// A direct session read that bypasses the entity cache, so the row removed is the one
			// in the database.
			FeedSource feedSource = (FeedSource)session.get(FeedSourceImpl.class,
					primaryKey);

			if (feedSource == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedSourceException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedSource);
		}
		catch (NoSuchFeedSourceException nsee) {
			// Rethrown unchanged so that processException below does not wrap the not-found case
			// in a SystemException.
			throw nsee;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	protected FeedSource removeImpl(FeedSource feedSource)
		throws SystemException {
		feedSource = toUnwrappedModel(feedSource);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedSource);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Caches are cleared only after the delete succeeded and the session closed. If the delete
		// throws, the caches are left untouched.
		clearCache(feedSource);

		return feedSource;
	}

	public FeedSource updateImpl(
		com.calrerix.feeds.model.FeedSource feedSource, boolean merge)
		throws SystemException {
		// Non-Impl models are copied before Hibernate sees them. A field added to FeedSource must
		// also be copied in toUnwrappedModel, or updates will drop it.
		feedSource = toUnwrappedModel(feedSource);

		// Read before the update because setNew(false) below overwrites it.
		boolean isNew = feedSource.isNew();

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedSource, merge);

			feedSource.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paged lists are always cleared because a changed row can move between pages. The full
		// list and the count only change when a row is added, so they are cleared only for new
		// rows.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		// The stored instance replaces whatever the entity cache held under this key, including
		// the absent marker.
		EntityCacheUtil.putResult(FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
			FeedSourceImpl.class, feedSource.getPrimaryKey(), feedSource);

		return feedSource;
	}

	/**
	 * Returns the argument itself when it is already a FeedSourceImpl. Otherwise it copies the new
	 * flag, primary key and the three columns into a fresh FeedSourceImpl.
	 */
	protected FeedSource toUnwrappedModel(FeedSource feedSource) {
		if (feedSource instanceof FeedSourceImpl) {
			return feedSource;
		}

		FeedSourceImpl feedSourceImpl = new FeedSourceImpl();

		feedSourceImpl.setNew(feedSource.isNew());
		feedSourceImpl.setPrimaryKey(feedSource.getPrimaryKey());

		feedSourceImpl.setFeedSourceId(feedSource.getFeedSourceId());
		feedSourceImpl.setFeedSourceName(feedSource.getFeedSourceName());
		feedSourceImpl.setFeedSourceDesc(feedSource.getFeedSourceDesc());

		return feedSourceImpl;
	}

	/**
	 * Returns the feed source with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed source to find
	 * @return the feed source
	 * @throws com.liferay.portal.NoSuchModelException if a feed source with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedSource findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// Only Long keys are accepted; any other Serializable throws ClassCastException.
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Returns the feed source with the primary key or throws a {@link com.calrerix.feeds.NoSuchFeedSourceException} if it could not be found.
	 *
	 * @param feedSourceId the primary key of the feed source to find
	 * @return the feed source
	 * @throws com.calrerix.feeds.NoSuchFeedSourceException if a feed source with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedSource findByPrimaryKey(long feedSourceId)
		throws NoSuchFeedSourceException, SystemException {
		FeedSource feedSource = fetchByPrimaryKey(feedSourceId);

		if (feedSource == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedSourceId);
			}

			throw new NoSuchFeedSourceException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedSourceId);
		}

		return feedSource;
	}

	/**
	 * Returns the feed source with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed source to find
	 * @return the feed source, or <code>null</code> if a feed source with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedSource fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		// Only Long keys are accepted; any other Serializable throws ClassCastException.
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Returns the feed source with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param feedSourceId the primary key of the feed source to find
	 * @return the feed source, or <code>null</code> if a feed source with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedSource fetchByPrimaryKey(long feedSourceId)
		throws SystemException {
		FeedSource feedSource = (FeedSource)EntityCacheUtil.getResult(FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
				FeedSourceImpl.class, feedSourceId);

		// _nullFeedSource marks a key already looked up and known to be absent, so repeated misses
		// skip the database. The check is by identity, so it must come before the null test below.
		if (feedSource == _nullFeedSource) {
			return null;
		}

		if (feedSource == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedSource = (FeedSource)session.get(FeedSourceImpl.class,
						Long.valueOf(feedSourceId));
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// The found row, or the absent marker when no row was found, is cached here. After
				// an exception nothing is cached, so a failed query is not later read as a missing
				// row.
				if (feedSource != null) {
					cacheResult(feedSource);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedSourceModelImpl.ENTITY_CACHE_ENABLED,
						FeedSourceImpl.class, feedSourceId, _nullFeedSource);
				}

				closeSession(session);
			}
		}

		return feedSource;
	}

	/**
	 * Returns all the feed sources.
	 *
	 * @return the feed sources
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedSource> findAll() throws SystemException {
		// -1 is QueryUtil.ALL_POS, so this call uses the unpaginated cache entry.
		return findAll(-1, -1, null);
	}

	/**
	 * Returns a range of all the feed sources.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. The returned result set is sorted in the natural order of the feed sources.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed sources to return
	 * @param end the upper bound of the range of feed sources to return (not inclusive)
	 * @return the range of feed sources
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedSource> findAll(int start, int end)
		throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Returns an ordered range of all the feed sources.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, the query will not have an ORDER BY clause and the returned result set will be sorted in the natural order of the feed sources.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed sources to return
	 * @param end the upper bound of the range of feed sources to return (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of feed sources
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedSource> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Only the call with no range and no comparator uses the shared empty key. Any other call
		// is keyed on all three arguments; findAll(0, 20, null), for example, caches under {0, 20,
		// null}.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<FeedSource> list = (List<FeedSource>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// The buffer holds two entries plus three for each order-by field; two fields give
				// a capacity of 8.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDSOURCE);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDSOURCE;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// With no comparator the query has no ORDER BY, so the fetched rows are sorted
				// here in FeedSource natural order. Only the fetched range is sorted, not the
				// whole table. The false argument asks for a modifiable list, which
				// Collections.sort needs.
				if (orderByComparator == null) {
					list = (List<FeedSource>)QueryUtil.list(q, getDialect(),
							start, end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedSource>)QueryUtil.list(q, getDialect(),
							start, end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// The list is still null only when the query failed, so any entry under this key
				// is removed rather than left in place.
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					// Rows not already in the entity cache are cached, so later primary-key
					// lookups can skip the database.
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	/**
	 * Removes all the feed sources from the database.
	 *
	 * @throws SystemException if a system exception occurred
	 */
	public void removeAll() throws SystemException {
		// Rows are removed one at a time from a fully loaded list, and each removal clears the
		// caches again.
		for (FeedSource feedSource : findAll()) {
			remove(feedSource);
		}
	}

	/**
	 * Returns the number of feed sources.
	 *
	 * @return the number of feed sources
	 * @throws SystemException if a system exception occurred
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDSOURCE);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A missing count result is treated as zero and cached as zero.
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
	 * Initializes the feed source persistence.
	 */
	public void afterPropertiesSet() {
		// The property holds comma-separated listener class names. A missing property gives an
		// empty array, and then no listeners are installed.
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.endplay.feeds.model.FeedSource")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedSource>> listenersList = new ArrayList<ModelListener<FeedSource>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedSource>)InstanceFactory.newInstance(
							listenerClassName));
				}

				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				// If any class fails to load, the whole list is discarded and only the error is
				// logged, leaving listeners as they were.
				_log.error(e);
			}
		}
	}

	public void destroy() {
		EntityCacheUtil.removeCache(FeedSourceImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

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
	@BeanReference(type = FeedFormatPersistence.class)
	protected FeedFormatPersistence feedFormatPersistence;
	@BeanReference(type = FeedProtocolPersistence.class)
	protected FeedProtocolPersistence feedProtocolPersistence;
	@BeanReference(type = FeedProviderPersistence.class)
	protected FeedProviderPersistence feedProviderPersistence;
	@BeanReference(type = FeedSecurityTypePersistence.class)
	protected FeedSecurityTypePersistence feedSecurityTypePersistence;
	@BeanReference(type = FeedSourcePersistence.class)
	protected FeedSourcePersistence feedSourcePersistence;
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
	private static final String _SQL_SELECT_FEEDSOURCE = "SELECT feedSource FROM FeedSource feedSource";
	private static final String _SQL_COUNT_FEEDSOURCE = "SELECT COUNT(feedSource) FROM FeedSource feedSource";
	/**
	 * The trailing dot lets order-by field names be appended directly to the alias.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedSource.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedSource exists with the primary key ";
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedSourcePersistenceImpl.class);
	/**
	 * clone returns this and the cache model maps back to the same instance, so copies made
	 * through either still pass the identity check against _nullFeedSource.
	 */
	private static FeedSource _nullFeedSource = new FeedSourceImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedSource> toCacheModel() {
				return _nullFeedSourceCacheModel;
			}
		};

	private static CacheModel<FeedSource> _nullFeedSourceCacheModel = new CacheModel<FeedSource>() {
			public FeedSource toEntityModel() {
				return _nullFeedSource;
			}
		};
}
