/*
 * Stores FeedProvider entities through Liferay's Hibernate-backed BasePersistenceImpl and keeps
 * two caches over the database: an entity cache keyed by primary key and a finder cache keyed by a
 * FinderPath plus its argument array. Reads check the cache first. On a miss they run an HQL query
 * built from the string constants at the end of the class and then seed both caches with the
 * results. Writes go through updateImpl and removeImpl, which evict the finder entries the change
 * could make stale and refresh or drop the entity entry. Missing primary keys are remembered with
 * the _nullFeedProvider sentinel, so repeated misses skip the database.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProviderException;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.impl.FeedProviderImpl;
import com.calrerix.feeds.model.impl.FeedProviderModelImpl;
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

/**
 * The Serializable overloads of remove, findByPrimaryKey and fetchByPrimaryKey connect the generic
 * BasePersistence API to the long-keyed versions below.
 */
public class FeedProviderPersistenceImpl extends BasePersistenceImpl<FeedProvider>
	implements FeedProviderPersistence {
	/**
	 * These are cache region names. Entity-level finder data, paged lists and unpaged lists each
	 * live in a separate region, which lets updateImpl always wipe the paged region while evicting
	 * unpaged entries one key at a time.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedProviderImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Each filter has three finder paths. The paged list path is keyed by the filter value plus
	 * start, end and the comparator. The unpaged list path also carries the bitmask of the columns
	 * it filters on. The count path caches a Long. updateImpl tests the bitmask on the unpaged
	 * path to decide whether a changed entity could affect that path's cached lists and counts.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERTYPEID = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, FeedProviderImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedProviderTypeId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEID = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, FeedProviderImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedProviderTypeId",
			new String[] { Long.class.getName() },
			FeedProviderModelImpl.FEEDPROVIDERTYPEID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEID = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedProviderTypeId",
			new String[] { Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_COMPANYID = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, FeedProviderImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByCompanyId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COMPANYID = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, FeedProviderImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByCompanyId",
			new String[] { Long.class.getName() },
			FeedProviderModelImpl.COMPANYID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_COMPANYID = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByCompanyId",
			new String[] { Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERTYPEIDANDCOMPANYID = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, FeedProviderImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedProviderTypeIdAndCompanyId",
			new String[] { Long.class.getName(), Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The combined filter's bitmask is the OR of both column bits, so a change to either the type
	 * id or the company id evicts its entries.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEIDANDCOMPANYID = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, FeedProviderImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedProviderTypeIdAndCompanyId",
			new String[] { Long.class.getName(), Long.class.getName() },
			FeedProviderModelImpl.FEEDPROVIDERTYPEID_COLUMN_BITMASK |
			FeedProviderModelImpl.COMPANYID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEIDANDCOMPANYID = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedProviderTypeIdAndCompanyId",
			new String[] { Long.class.getName(), Long.class.getName() });
	/**
	 * The whole-table paths take no filter arguments; their unpaged and count forms are keyed by
	 * FINDER_ARGS_EMPTY.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, FeedProviderImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, FeedProviderImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Stores the entity under its primary key and then resets its original values. Those are the
	 * values updateImpl reads through getOriginalFeedProviderTypeId and getOriginalCompanyId when
	 * it evicts stale finder entries.
	 */
	public void cacheResult(FeedProvider feedProvider) {
		EntityCacheUtil.putResult(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderImpl.class, feedProvider.getPrimaryKey(), feedProvider);

		feedProvider.resetOriginalValues();
	}

	/**
	 * An entity that is already in the entity cache is not replaced, so the cached instance stays
	 * in place of the freshly loaded one. Either way, the original values of each list member are
	 * reset.
	 */
	public void cacheResult(List<FeedProvider> feedProviders) {
		for (FeedProvider feedProvider : feedProviders) {
			if (EntityCacheUtil.getResult(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
						FeedProviderImpl.class, feedProvider.getPrimaryKey()) == null) {
				cacheResult(feedProvider);
			}
			else {
				feedProvider.resetOriginalValues();
			}
		}
	}

	@Override
	public void clearCache() {
		// The Hibernate second-level cache region is cleared only when the portal property read
		// into _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE enables that cache.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedProviderImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedProviderImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Drops one entity and every cached list and count, because any of them could include this
	 * entity; the FINDER_CLASS_NAME_ENTITY region is left alone.
	 */
	@Override
	public void clearCache(FeedProvider feedProvider) {
		EntityCacheUtil.removeResult(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderImpl.class, feedProvider.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Works like the single-entity form, but the list regions are cleared once before the loop
	 * instead of once per entity.
	 */
	@Override
	public void clearCache(List<FeedProvider> feedProviders) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedProvider feedProvider : feedProviders) {
			EntityCacheUtil.removeResult(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
				FeedProviderImpl.class, feedProvider.getPrimaryKey());
		}
	}

	/**
	 * Builds an unsaved entity in memory only. setNew(true) marks it for insertion, and nothing
	 * reaches the database or the caches until updateImpl runs.
	 */
	public FeedProvider create(long feedProviderId) {
		FeedProvider feedProvider = new FeedProviderImpl();

		feedProvider.setNew(true);
		feedProvider.setPrimaryKey(feedProviderId);

		return feedProvider;
	}

	public FeedProvider remove(long feedProviderId)
		throws NoSuchFeedProviderException, SystemException {
		return remove(Long.valueOf(feedProviderId));
	}

	/**
	 * Loads the row in a fresh session so that a missing key is reported as
	 * NoSuchFeedProviderException before any delete is attempted. That exception is rethrown
	 * unchanged, while any other failure is converted by processException. The found entity is
	 * then passed to the inherited remove(FeedProvider).
	 */
	@Override
	public FeedProvider remove(Serializable primaryKey)
		throws NoSuchFeedProviderException, SystemException {
		Session session = null;

		try {
			session = openSession();

			FeedProvider feedProvider = (FeedProvider)session.get(FeedProviderImpl.class,
					primaryKey);

			if (feedProvider == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedProviderException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedProvider);
		}
		catch (NoSuchFeedProviderException nsee) {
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
	 * Unwraps first so the session always receives a FeedProviderImpl. The method deletes through
	 * BatchSessionUtil and only afterwards evicts the entity and all list and count entries. If
	 * the delete throws, the exception from processException propagates and the caches are left as
	 * they were.
	 */
	@Override
	protected FeedProvider removeImpl(FeedProvider feedProvider) throws SystemException {
		feedProvider = toUnwrappedModel(feedProvider);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedProvider);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(feedProvider);

		return feedProvider;
	}

	/**
	 * Saves a new or changed entity and then repairs the caches. isNew is captured before
	 * setNew(false) because the cache step needs the state from before the save. A new row can
	 * join any list, so all unpaged lists and counts are cleared, and the same happens when column
	 * bitmasks are disabled. Paged lists are always cleared.
	 */
	@Override
	public FeedProvider updateImpl(com.calrerix.feeds.model.FeedProvider feedProvider,
		boolean merge) throws SystemException {
		feedProvider = toUnwrappedModel(feedProvider);

		boolean isNew = feedProvider.isNew();

		// This cast holds only because toUnwrappedModel has just produced a FeedProviderImpl.
		FeedProviderModelImpl feedProviderModelImpl = (FeedProviderModelImpl)feedProvider;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedProvider, merge);

			feedProvider.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew || !FeedProviderModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// For an existing entity, each filter is checked against the column bits the model
			// reports. Example: a provider loaded with companyId 10 and saved with companyId 20
			// has the company bit set. The count and unpaged list entries for 10, the set it left,
			// and for 20, the set it joined, are both removed, while entries for other company ids
			// stay cached.
			if ((feedProviderModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedProviderModelImpl.getOriginalFeedProviderTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEID,
					args);

				args = new Object[] {
						feedProviderModelImpl.getFeedProviderTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEID,
					args);
			}

			if ((feedProviderModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COMPANYID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedProviderModelImpl.getOriginalCompanyId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_COMPANYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COMPANYID,
					args);

				args = new Object[] {
						feedProviderModelImpl.getCompanyId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_COMPANYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COMPANYID,
					args);
			}

			// The combined filter is evicted for the old pair and the new pair. Example: changing
			// type 3 with company 10 to type 3 with company 20 removes the keys (3, 10) and (3,
			// 20).
			if ((feedProviderModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEIDANDCOMPANYID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedProviderModelImpl.getOriginalFeedProviderTypeId(),
						feedProviderModelImpl.getOriginalCompanyId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEIDANDCOMPANYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEIDANDCOMPANYID,
					args);

				args = new Object[] {
						feedProviderModelImpl.getFeedProviderTypeId(),
						feedProviderModelImpl.getCompanyId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEIDANDCOMPANYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEIDANDCOMPANYID,
					args);
			}
		}

		// The saved instance replaces whatever the entity cache held for this key. That includes
		// the _nullFeedProvider sentinel if the id had been looked up before the row existed.
		EntityCacheUtil.putResult(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderImpl.class, feedProvider.getPrimaryKey(), feedProvider);

		return feedProvider;
	}

	/**
	 * Returns the argument unchanged when it is already a FeedProviderImpl. Otherwise it copies
	 * the new flag, the primary key and each field below into a fresh FeedProviderImpl. A field
	 * added to the model but not to this copy is lost when a non-impl instance is saved.
	 */
	protected FeedProvider toUnwrappedModel(FeedProvider feedProvider) {
		if (feedProvider instanceof FeedProviderImpl) {
			return feedProvider;
		}

		FeedProviderImpl feedProviderImpl = new FeedProviderImpl();

		feedProviderImpl.setNew(feedProvider.isNew());
		feedProviderImpl.setPrimaryKey(feedProvider.getPrimaryKey());

		feedProviderImpl.setFeedProviderId(feedProvider.getFeedProviderId());
		feedProviderImpl.setFeedProviderName(feedProvider.getFeedProviderName());
		feedProviderImpl.setFeedProviderDesc(feedProvider.getFeedProviderDesc());
		feedProviderImpl.setFeedProviderAddress1(feedProvider.getFeedProviderAddress1());
		feedProviderImpl.setFeedProviderAddress2(feedProvider.getFeedProviderAddress2());
		feedProviderImpl.setFeedProviderCity(feedProvider.getFeedProviderCity());
		feedProviderImpl.setFeedProviderState(feedProvider.getFeedProviderState());
		feedProviderImpl.setFeedProviderZipCode(feedProvider.getFeedProviderZipCode());
		feedProviderImpl.setFeedProviderContactName(feedProvider.getFeedProviderContactName());
		feedProviderImpl.setFeedProviderContactEmail(feedProvider.getFeedProviderContactEmail());
		feedProviderImpl.setFeedProviderContactPhone(feedProvider.getFeedProviderContactPhone());
		feedProviderImpl.setFeedCountryId(feedProvider.getFeedCountryId());
		feedProviderImpl.setFeedProviderTypeId(feedProvider.getFeedProviderTypeId());
		feedProviderImpl.setCompanyId(feedProvider.getCompanyId());

		return feedProviderImpl;
	}

	/**
	 * Only a Long key works here; any other Serializable fails the cast with a ClassCastException.
	 */
	@Override
	public FeedProvider findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Leaves the lookup and caching to fetchByPrimaryKey and turns its null into
	 * NoSuchFeedProviderException, logging a warning first when warnings are enabled.
	 */
	public FeedProvider findByPrimaryKey(long feedProviderId)
		throws NoSuchFeedProviderException, SystemException {
		FeedProvider feedProvider = fetchByPrimaryKey(feedProviderId);

		if (feedProvider == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedProviderId);
			}

			throw new NoSuchFeedProviderException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedProviderId);
		}

		return feedProvider;
	}

	/**
	 * Like the find overload above, this accepts only a Long key.
	 */
	@Override
	public FeedProvider fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * The entity cache gives three outcomes. The sentinel means the id was already found missing,
	 * so null returns without a query. Null means the id is not cached, so the row is loaded.
	 * Anything else is returned directly.
	 */
	public FeedProvider fetchByPrimaryKey(long feedProviderId)
		throws SystemException {
		FeedProvider feedProvider = (FeedProvider)EntityCacheUtil.getResult(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
				FeedProviderImpl.class, feedProviderId);

		if (feedProvider == _nullFeedProvider) {
			return null;
		}

		if (feedProvider == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedProvider = (FeedProvider)session.get(FeedProviderImpl.class, feedProviderId);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// This runs even when the query fails. A loaded entity is cached. A clean miss
				// stores the sentinel, so the next lookup of this id skips the database. The
				// hasException flag keeps a failure from being remembered as a miss.
				if (feedProvider != null) {
					cacheResult(feedProvider);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedProviderModelImpl.ENTITY_CACHE_ENABLED,
						FeedProviderImpl.class, feedProviderId, _nullFeedProvider);
				}

				closeSession(session);
			}
		}

		return feedProvider;
	}

	public List<FeedProvider> findByFeedProviderTypeId(long feedProviderTypeId)
		throws SystemException {
		return findByFeedProviderTypeId(feedProviderTypeId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedProvider> findByFeedProviderTypeId(long feedProviderTypeId,
		int start, int end) throws SystemException {
		return findByFeedProviderTypeId(feedProviderTypeId, start, end, null);
	}

	/**
	 * This is the shared body of the three overloads. Only the unbounded, unordered call uses the
	 * unpaged path keyed by the type id alone, which is the entry updateImpl evicts selectively.
	 * Any range or comparator gives a key that also holds start, end and the comparator.
	 */
	public List<FeedProvider> findByFeedProviderTypeId(long feedProviderTypeId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEID;
			finderArgs = new Object[] { feedProviderTypeId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERTYPEID;
			finderArgs = new Object[] {
					feedProviderTypeId,

					start, end, orderByComparator
				};
		}

		List<FeedProvider> list = (List<FeedProvider>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached list is reloaded if any member's type id differs from the argument, for example
		// a list cached for type 5 that now holds an entity whose type id reads 7. An empty cached
		// list skips this check and is returned as it is.
		if ((list != null) && !list.isEmpty()) {
			for (FeedProvider feedProvider : list) {
				if ((feedProviderTypeId != feedProvider.getFeedProviderTypeId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			// This is the initial StringBundler capacity: two parts for the select and the
			// condition, plus room for ordering sized at three per order field. Two order fields
			// give 3 + 6 = 9.
			if (orderByComparator != null) {
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_FEEDPROVIDER_WHERE);

			query.append(_FINDER_COLUMN_FEEDPROVIDERTYPEID_FEEDPROVIDERTYPEID_2);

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

				qPos.add(feedProviderTypeId);

				// QueryUtil.list applies start and end using the dialect, so only the requested
				// window of rows comes back.
				list = (List<FeedProvider>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<FeedProvider> findByCompanyId(long companyId)
		throws SystemException {
		return findByCompanyId(companyId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedProvider> findByCompanyId(long companyId,
		int start, int end) throws SystemException {
		return findByCompanyId(companyId, start, end, null);
	}

	/**
	 * Follows the same flow as findByFeedProviderTypeId, filtered on companyId instead; the
	 * cached-list check compares each member's company id.
	 */
	public List<FeedProvider> findByCompanyId(long companyId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COMPANYID;
			finderArgs = new Object[] { companyId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_COMPANYID;
			finderArgs = new Object[] {
					companyId,

					start, end, orderByComparator
				};
		}

		List<FeedProvider> list = (List<FeedProvider>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (FeedProvider feedProvider : list) {
				if ((companyId != feedProvider.getCompanyId())) {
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

			query.append(_SQL_SELECT_FEEDPROVIDER_WHERE);

			query.append(_FINDER_COLUMN_COMPANYID_COMPANYID_2);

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

				qPos.add(companyId);

				list = (List<FeedProvider>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<FeedProvider> findByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId)
		throws SystemException {
		return findByFeedProviderTypeIdAndCompanyId(feedProviderTypeId, companyId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedProvider> findByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId,
		int start, int end) throws SystemException {
		return findByFeedProviderTypeIdAndCompanyId(feedProviderTypeId, companyId, start, end, null);
	}

	/**
	 * Follows the same flow with two bound parameters. They must be added to QueryPos in the order
	 * their placeholders appear in the query: type id first, company id second.
	 */
	public List<FeedProvider> findByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERTYPEIDANDCOMPANYID;
			finderArgs = new Object[] { feedProviderTypeId, companyId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERTYPEIDANDCOMPANYID;
			finderArgs = new Object[] {
					feedProviderTypeId, companyId,

					start, end, orderByComparator
				};
		}

		List<FeedProvider> list = (List<FeedProvider>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (FeedProvider feedProvider : list) {
				if ((feedProviderTypeId != feedProvider.getFeedProviderTypeId()) ||
						(companyId != feedProvider.getCompanyId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// One more part than the single-column finders, because the condition is built
				// from two fragments.
				query = new StringBundler(4 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(3);
			}

			query.append(_SQL_SELECT_FEEDPROVIDER_WHERE);

			// The type id fragment ends with AND, so the two appends give
			// feedProvider.feedProviderTypeId = ? AND feedProvider.companyId = ?
			query.append(_FINDER_COLUMN_FEEDPROVIDERTYPEIDANDCOMPANYID_FEEDPROVIDERTYPEID_2);

			query.append(_FINDER_COLUMN_FEEDPROVIDERTYPEIDANDCOMPANYID_COMPANYID_2);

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

				qPos.add(feedProviderTypeId);

				qPos.add(companyId);

				list = (List<FeedProvider>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<FeedProvider> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<FeedProvider> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * The whole-table list is cached without a member check, since there is no filter value to
	 * compare against.
	 */
	public List<FeedProvider> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			// An unbounded, unordered request shares the single FINDER_ARGS_EMPTY key; any paging
			// or ordering is keyed on all three values.
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<FeedProvider> list = (List<FeedProvider>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDPROVIDER);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDPROVIDER;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator the query has no ORDER BY, so the rows are sorted in memory
				// by the entity's natural ordering. The false argument asks QueryUtil for a
				// modifiable list, which Collections.sort needs.
				if (orderByComparator == null) {
					list = (List<FeedProvider>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedProvider>)QueryUtil.list(q, getDialect(), start,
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
	 * Deletes every provider with the given type id, one at a time, through the inherited
	 * remove(FeedProvider). The list comes from findByFeedProviderTypeId, so it may be served from
	 * the finder cache.
	 */
	public void removeByFeedProviderTypeId(long feedProviderTypeId)
		throws SystemException {
		for (FeedProvider feedProvider : findByFeedProviderTypeId(feedProviderTypeId)) {
			remove(feedProvider);
		}
	}

	public void removeByCompanyId(long companyId)
		throws SystemException {
		for (FeedProvider feedProvider : findByCompanyId(companyId)) {
			remove(feedProvider);
		}
	}

	public void removeByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId)
		throws SystemException {
		for (FeedProvider feedProvider : findByFeedProviderTypeIdAndCompanyId(feedProviderTypeId, companyId)) {
			remove(feedProvider);
		}
	}

	/**
	 * Works the same way over findAll, so deleting n rows issues n separate deletes.
	 */
	public void removeAll() throws SystemException {
		for (FeedProvider feedProvider : findAll()) {
			remove(feedProvider);
		}
	}

	/**
	 * Returns the cached count for this type id when there is one; otherwise it runs a COUNT query
	 * and caches the result. A null from uniqueResult is stored and returned as 0, and the Long is
	 * narrowed to int with intValue on return.
	 */
	public int countByFeedProviderTypeId(long feedProviderTypeId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedProviderTypeId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEEDPROVIDER_WHERE);

			query.append(_FINDER_COLUMN_FEEDPROVIDERTYPEID_FEEDPROVIDERTYPEID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedProviderTypeId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Works like countByFeedProviderTypeId, keyed and filtered by company id.
	 */
	public int countByCompanyId(long companyId)
		throws SystemException {
		Object[] finderArgs = new Object[] { companyId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_COMPANYID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEEDPROVIDER_WHERE);

			query.append(_FINDER_COLUMN_COMPANYID_COMPANYID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(companyId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_COMPANYID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * The cache key is the pair in argument order, type id then company id. This matches the
	 * argument arrays updateImpl builds when it evicts this path.
	 */
	public int countByFeedProviderTypeIdAndCompanyId(long feedProviderTypeId, long companyId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedProviderTypeId, companyId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEIDANDCOMPANYID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(3);

			query.append(_SQL_COUNT_FEEDPROVIDER_WHERE);

			query.append(_FINDER_COLUMN_FEEDPROVIDERTYPEIDANDCOMPANYID_FEEDPROVIDERTYPEID_2);

			query.append(_FINDER_COLUMN_FEEDPROVIDERTYPEIDANDCOMPANYID_COMPANYID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedProviderTypeId);

				qPos.add(companyId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERTYPEIDANDCOMPANYID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * The whole-table count is cached under FINDER_ARGS_EMPTY in the unpaged region. updateImpl
	 * clears that region only for new entities or when bitmasks are disabled, which suits a count
	 * that an update to an existing row cannot change.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDPROVIDER);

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
	 * Reads the listener class names from the value.object.listener property for this model,
	 * creates each one by name and installs them as the listeners array. The array is assigned
	 * only after every class loads, so a single failing name installs none of them and only logs
	 * the error. When no names are listed, nothing happens.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.FeedProvider")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedProvider>> listenersList = new ArrayList<ModelListener<FeedProvider>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedProvider>)InstanceFactory.newInstance(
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
	 * Removes the entity region and the three finder regions outright, where clearCache only
	 * empties them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedProviderImpl.class.getName());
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
	 * HQL text that the finders and counters assemble. The _WHERE forms end with a space so that a
	 * condition fragment can be appended directly.
	 */
	private static final String _SQL_SELECT_FEEDPROVIDER = "SELECT feedProvider FROM FeedProvider feedProvider";
	private static final String _SQL_SELECT_FEEDPROVIDER_WHERE = "SELECT feedProvider FROM FeedProvider feedProvider WHERE ";
	private static final String _SQL_COUNT_FEEDPROVIDER = "SELECT COUNT(feedProvider) FROM FeedProvider feedProvider";
	private static final String _SQL_COUNT_FEEDPROVIDER_WHERE = "SELECT COUNT(feedProvider) FROM FeedProvider feedProvider WHERE ";
	private static final String _FINDER_COLUMN_FEEDPROVIDERTYPEID_FEEDPROVIDERTYPEID_2 = "feedProvider.feedProviderTypeId = ?";
	private static final String _FINDER_COLUMN_COMPANYID_COMPANYID_2 = "feedProvider.companyId = ?";
	private static final String _FINDER_COLUMN_FEEDPROVIDERTYPEIDANDCOMPANYID_FEEDPROVIDERTYPEID_2 = "feedProvider.feedProviderTypeId = ? AND ";
	private static final String _FINDER_COLUMN_FEEDPROVIDERTYPEIDANDCOMPANYID_COMPANYID_2 = "feedProvider.companyId = ?";
	/**
	 * Prefix placed before each order-by field so that ordering refers to the query's feedProvider
	 * alias.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedProvider.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedProvider exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedProvider exists with the key {";
	/**
	 * Read once when the class loads; only clearCache() consults it.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedProviderPersistenceImpl.class);
	/**
	 * Sentinel cached for ids known to be absent. clone returns this object, and toCacheModel
	 * returns a cache model whose toEntityModel also returns it. A copy taken either way is
	 * therefore the same instance, and the == test in fetchByPrimaryKey still recognises it.
	 */
	private static FeedProvider _nullFeedProvider = new FeedProviderImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedProvider> toCacheModel() {
				return _nullFeedProviderCacheModel;
			}
		};

	private static CacheModel<FeedProvider> _nullFeedProviderCacheModel = new CacheModel<FeedProvider>() {
			public FeedProvider toEntityModel() {
				return _nullFeedProvider;
			}
		};
}
