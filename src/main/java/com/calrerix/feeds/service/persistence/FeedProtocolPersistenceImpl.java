/*
 * Stores, loads and deletes FeedProtocol entities through ORM sessions from the base persistence
 * class, with two caches in front of the database: an entity cache keyed by primary key and a
 * finder cache keyed by finder path plus arguments. Reads check the cache first, query on a miss
 * and write the result back, including a shared sentinel that records a key with no row. Updates
 * and removals go through batch session calls and then refresh or evict the affected entries, so
 * list and count results are rebuilt on the next read. afterPropertiesSet loads model listeners
 * and destroy drops every cache region this class uses.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProtocolException;
import com.calrerix.feeds.model.FeedProtocol;
import com.calrerix.feeds.model.impl.FeedProtocolImpl;
import com.calrerix.feeds.model.impl.FeedProtocolModelImpl;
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
 * The persistence implementation for the feed protocol service.
 *
 * @see FeedProtocolPersistence
 */
public class FeedProtocolPersistenceImpl extends BasePersistenceImpl<FeedProtocol>
	implements FeedProtocolPersistence {
	/**
	 * Finder cache region names: the entity region is the bare class name, and the two list
	 * regions get distinct suffixes so paged and unpaged results can be cleared independently.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedProtocolImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Used for any findAll call that pages or orders; its cache key is the start, end and
	 * comparator arguments.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
			FeedProtocolModelImpl.FINDER_CACHE_ENABLED,
			FeedProtocolImpl.class, FINDER_CLASS_NAME_LIST_WITH_PAGINATION,
			"findAll", new String[0]);
	/**
	 * Used only when findAll asks for every row with no comparator; its cache key is the empty
	 * argument array.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
			FeedProtocolModelImpl.FINDER_CACHE_ENABLED,
			FeedProtocolImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll",
			new String[0]);
	/**
	 * The count shares the unpaged list region, so every clear of that region also drops the
	 * cached count.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
			FeedProtocolModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Puts the instance in the entity cache and resets its tracked original values so they match
	 * the state that was cached.
	 */
	public void cacheResult(FeedProtocol feedProtocol) {
		EntityCacheUtil.putResult(FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
			FeedProtocolImpl.class, feedProtocol.getPrimaryKey(), feedProtocol);

		feedProtocol.resetOriginalValues();
	}

	public void cacheResult(List<FeedProtocol> feedProtocols) {
		for (FeedProtocol feedProtocol : feedProtocols) {
			// Entries already cached are kept rather than replaced; instances that are not cached
			// still have their original values reset.
			if (EntityCacheUtil.getResult(
						FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
						FeedProtocolImpl.class, feedProtocol.getPrimaryKey()) == null) {
				cacheResult(feedProtocol);
			}
			else {
				feedProtocol.resetOriginalValues();
			}
		}
	}

	public void clearCache() {
		// This flag is read once at class load, so changing the property needs a restart to affect
		// this clear.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedProtocolImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedProtocolImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Both list regions are cleared because any cached list or count may include this entity.
	 */
	public void clearCache(FeedProtocol feedProtocol) {
		EntityCacheUtil.removeResult(FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
			FeedProtocolImpl.class, feedProtocol.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Clears the list regions once and then evicts each entity by key; an empty list still clears
	 * the list regions.
	 */
	public void clearCache(List<FeedProtocol> feedProtocols) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedProtocol feedProtocol : feedProtocols) {
			EntityCacheUtil.removeResult(FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
				FeedProtocolImpl.class, feedProtocol.getPrimaryKey());
		}
	}

	/**
	 * Builds a transient instance marked new with the given key; nothing is written or cached
	 * until it is passed to an update.
	 */
	public FeedProtocol create(long feedProtocolId) {
		FeedProtocol feedProtocol = new FeedProtocolImpl();

		feedProtocol.setNew(true);
		feedProtocol.setPrimaryKey(feedProtocolId);

		return feedProtocol;
	}

	/**
	 * Boxes the key so removal goes through the Serializable overload.
	 */
	public FeedProtocol remove(long feedProtocolId)
		throws NoSuchFeedProtocolException, SystemException {
		return remove(Long.valueOf(feedProtocolId));
	}

	@Override
	public FeedProtocol remove(Serializable primaryKey)
		throws NoSuchFeedProtocolException, SystemException {
		Session session = null;

		try {
			session = openSession();

			// Loads through the session rather than the entity cache, so a missing row is detected
			// against the database itself.
			FeedProtocol feedProtocol = (FeedProtocol)session.get(FeedProtocolImpl.class,
					primaryKey);

			if (feedProtocol == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedProtocolException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			// Hands the loaded entity to the inherited remove(FeedProtocol).
			return remove(feedProtocol);
		}
		catch (NoSuchFeedProtocolException nsee) {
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
	 * Unwraps first so the session deletes the mapped implementation class. The cache is cleared
	 * only after a successful delete, because a failure throws before reaching that step.
	 */
	@Override
	protected FeedProtocol removeImpl(FeedProtocol feedProtocol)
		throws SystemException {
		feedProtocol = toUnwrappedModel(feedProtocol);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedProtocol);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(feedProtocol);

		return feedProtocol;
	}

	@Override
	public FeedProtocol updateImpl(
		com.calrerix.feeds.model.FeedProtocol feedProtocol, boolean merge)
		throws SystemException {
		feedProtocol = toUnwrappedModel(feedProtocol);

		// Captured before setNew(false) runs, since the later cache step needs to know whether
		// this was an insert.
		boolean isNew = feedProtocol.isNew();

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedProtocol, merge);

			feedProtocol.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paged lists are always cleared. The unpaged list and the count share one region, which
		// is cleared only for a new entity, since an insert changes membership and count.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		// Overwrites any cached value for this key, including a sentinel left by an earlier lookup
		// that found no row.
		EntityCacheUtil.putResult(FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
			FeedProtocolImpl.class, feedProtocol.getPrimaryKey(), feedProtocol);

		return feedProtocol;
	}

	/**
	 * Copies the new flag, key, id, name and description into a fresh implementation instance; no
	 * other state of the wrapper is carried over.
	 */
	protected FeedProtocol toUnwrappedModel(FeedProtocol feedProtocol) {
		if (feedProtocol instanceof FeedProtocolImpl) {
			return feedProtocol;
		}

		FeedProtocolImpl feedProtocolImpl = new FeedProtocolImpl();

		feedProtocolImpl.setNew(feedProtocol.isNew());
		feedProtocolImpl.setPrimaryKey(feedProtocol.getPrimaryKey());

		feedProtocolImpl.setFeedProtocolId(feedProtocol.getFeedProtocolId());
		feedProtocolImpl.setFeedProtocolName(feedProtocol.getFeedProtocolName());
		feedProtocolImpl.setFeedProtocolDesc(feedProtocol.getFeedProtocolDesc());

		return feedProtocolImpl;
	}

	@Override
	public FeedProtocol findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// The key must be a Long: another type fails with a ClassCastException and null fails with
		// a NullPointerException.
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	public FeedProtocol findByPrimaryKey(long feedProtocolId)
		throws NoSuchFeedProtocolException, SystemException {
		FeedProtocol feedProtocol = fetchByPrimaryKey(feedProtocolId);

		if (feedProtocol == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedProtocolId);
			}

			throw new NoSuchFeedProtocolException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedProtocolId);
		}

		return feedProtocol;
	}

	@Override
	public FeedProtocol fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Example: the first call for key 7 with no row misses the cache, gets null from the session
	 * and caches the sentinel, so a second call for 7 returns null from the identity check without
	 * a query. A found row is cached through cacheResult instead.
	 */
	public FeedProtocol fetchByPrimaryKey(long feedProtocolId)
		throws SystemException {
		FeedProtocol feedProtocol = (FeedProtocol)EntityCacheUtil.getResult(FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
				FeedProtocolImpl.class, feedProtocolId);

		if (feedProtocol == _nullFeedProtocol) {
			return null;
		}

		if (feedProtocol == null) {
			Session session = null;

			// Keeps a failed query from being cached as a missing row; only a clean null result
			// stores the sentinel.
			boolean hasException = false;

			try {
				session = openSession();

				feedProtocol = (FeedProtocol)session.get(FeedProtocolImpl.class,
						Long.valueOf(feedProtocolId));
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				if (feedProtocol != null) {
					cacheResult(feedProtocol);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedProtocolModelImpl.ENTITY_CACHE_ENABLED,
						FeedProtocolImpl.class, feedProtocolId,
						_nullFeedProtocol);
				}

				closeSession(session);
			}
		}

		return feedProtocol;
	}

	public List<FeedProtocol> findAll() throws SystemException {
		// ALL_POS for both bounds means no paging, so this call uses the unpaged finder path and
		// its cache entry.
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<FeedProtocol> findAll(int start, int end)
		throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Example: findAll(0, 20, null) caches under the paged path with arguments {0, 20, null},
	 * while findAll() caches under the unpaged path with the empty arguments.
	 */
	public List<FeedProtocol> findAll(int start, int end,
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

		List<FeedProtocol> list = (List<FeedProtocol>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// Capacity is the select string plus the ORDER BY pieces, at three entries for
				// each order field.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDPROTOCOL);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDPROTOCOL;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator no ORDER BY is appended, so rows are sorted in memory by
				// FeedProtocol's natural order. For a paged call, only the fetched page is sorted,
				// not the whole table.
				if (orderByComparator == null) {
					list = (List<FeedProtocol>)QueryUtil.list(q, getDialect(),
							start, end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedProtocol>)QueryUtil.list(q, getDialect(),
							start, end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// After a failure the list is still null, so any stale entry is removed and the
				// exception propagates once the session is closed. On success every entity is
				// cached before the list.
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
	 * Iterates a list fetched up front; each removal clears the list regions, but the loop keeps
	 * the list it already holds.
	 */
	public void removeAll() throws SystemException {
		for (FeedProtocol feedProtocol : findAll()) {
			remove(feedProtocol);
		}
	}

	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDPROTOCOL);

				// The HQL COUNT returns a Long; a null result is stored and returned as 0.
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

		// The Long count is narrowed to int, so a count above Integer.MAX_VALUE would not fit.
		return count.intValue();
	}

	/**
	 * Splits the configured property into class names and instantiates each one as a model
	 * listener. The array is assigned only after every instance is built, so one failure logs the
	 * error and leaves the existing listeners unchanged.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.endplay.feeds.model.FeedProtocol")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedProtocol>> listenersList = new ArrayList<ModelListener<FeedProtocol>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedProtocol>)InstanceFactory.newInstance(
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
	 * Removes the cache regions themselves rather than emptying them, unlike clearCache.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedProtocolImpl.class.getName());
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
	 * HQL statements alias the entity as feedProtocol, and the order-by alias below prefixes
	 * comparator fields to match.
	 */
	private static final String _SQL_SELECT_FEEDPROTOCOL = "SELECT feedProtocol FROM FeedProtocol feedProtocol";
	private static final String _SQL_COUNT_FEEDPROTOCOL = "SELECT COUNT(feedProtocol) FROM FeedProtocol feedProtocol";
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedProtocol.";
	/**
	 * Prefix of the warning and exception messages; the missing key is appended to it.
	 */
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedProtocol exists with the primary key ";
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedProtocolPersistenceImpl.class);
	/**
	 * Sentinel cached for keys with no row; fetchByPrimaryKey tests for it by identity. clone
	 * returns the same object and its cache model maps back to it, so a copy through clone or the
	 * cache model gives back this instance and the identity test keeps working.
	 */
	private static FeedProtocol _nullFeedProtocol = new FeedProtocolImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedProtocol> toCacheModel() {
				return _nullFeedProtocolCacheModel;
			}
		};

	/**
	 * Pairs with the sentinel: converting it back to an entity yields the shared sentinel rather
	 * than a new empty instance.
	 */
	private static CacheModel<FeedProtocol> _nullFeedProtocolCacheModel = new CacheModel<FeedProtocol>() {
			public FeedProtocol toEntityModel() {
				return _nullFeedProtocol;
			}
		};
}
