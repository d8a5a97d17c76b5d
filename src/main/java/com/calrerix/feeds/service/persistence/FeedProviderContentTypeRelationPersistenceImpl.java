package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProviderContentTypeRelationException;
import com.calrerix.feeds.model.FeedProviderContentTypeRelation;
import com.calrerix.feeds.model.impl.FeedProviderContentTypeRelationImpl;
import com.calrerix.feeds.model.impl.FeedProviderContentTypeRelationModelImpl;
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
 * The persistence implementation for the feed provider content type relation service.
 *
 * @see FeedProviderContentTypeRelationPersistence
 */
public class FeedProviderContentTypeRelationPersistenceImpl
	extends BasePersistenceImpl<FeedProviderContentTypeRelation>
	implements FeedProviderContentTypeRelationPersistence {
	public static final String FINDER_CLASS_NAME_ENTITY = FeedProviderContentTypeRelationImpl.class.getName();
	/**
	 * The List1 and List2 suffixes keep paginated and unpaginated results in separate cache
	 * regions, so each region can be cleared on its own.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeRelationModelImpl.FINDER_CACHE_ENABLED,
			FeedProviderContentTypeRelationImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeRelationModelImpl.FINDER_CACHE_ENABLED,
			FeedProviderContentTypeRelationImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	/**
	 * The count is stored under the unpaginated list name. Clearing
	 * FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION therefore also throws away the cached count.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeRelationModelImpl.FINDER_CACHE_ENABLED,
			Long.class, FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION,
			"countAll", new String[0]);

	/**
	 * Caches the feed provider content type relation in the entity cache if it is enabled.
	 *
	 * @param feedProviderContentTypeRelation the feed provider content type relation
	 */
	public void cacheResult(
		FeedProviderContentTypeRelation feedProviderContentTypeRelation) {
		EntityCacheUtil.putResult(FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeRelationImpl.class,
			feedProviderContentTypeRelation.getPrimaryKey(),
			feedProviderContentTypeRelation);

		// The current field values become the baseline the model compares against for later
		// changes.
		feedProviderContentTypeRelation.resetOriginalValues();
	}

	/**
	 * Caches the feed provider content type relations in the entity cache if it is enabled.
	 *
	 * @param feedProviderContentTypeRelations the feed provider content type relations
	 */
	public void cacheResult(
		List<FeedProviderContentTypeRelation> feedProviderContentTypeRelations) {
		for (FeedProviderContentTypeRelation feedProviderContentTypeRelation : feedProviderContentTypeRelations) {
			// An instance that is already in the entity cache is left in place, not replaced by
			// the freshly loaded one. Only its original values are reset.
			if (EntityCacheUtil.getResult(
						FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
						FeedProviderContentTypeRelationImpl.class,
						feedProviderContentTypeRelation.getPrimaryKey()) == null) {
				cacheResult(feedProviderContentTypeRelation);
			}
			else {
				feedProviderContentTypeRelation.resetOriginalValues();
			}
		}
	}

	/**
	 * Clears the cache for all feed provider content type relations.
	 *
	 * <p>
	 * The {@link EntityCache} and {@link FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache() {
		// The Hibernate second-level cache region is cleared only when that property is on. The
		// property is read once, when the class loads.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedProviderContentTypeRelationImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedProviderContentTypeRelationImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Clears the cache for the feed provider content type relation.
	 *
	 * <p>
	 * The {@link EntityCache} and {@link FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache(
		FeedProviderContentTypeRelation feedProviderContentTypeRelation) {
		EntityCacheUtil.removeResult(FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeRelationImpl.class,
			feedProviderContentTypeRelation.getPrimaryKey());

		// The lists are dropped as well, because they may still hold the evicted entity.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Clears both list caches once, then evicts each given entity from the entity cache.
	 */
	public void clearCache(
		List<FeedProviderContentTypeRelation> feedProviderContentTypeRelations) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedProviderContentTypeRelation feedProviderContentTypeRelation : feedProviderContentTypeRelations) {
			EntityCacheUtil.removeResult(FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
				FeedProviderContentTypeRelationImpl.class,
				feedProviderContentTypeRelation.getPrimaryKey());
		}
	}

	/**
	 * Creates a new feed provider content type relation with the primary key. Does not add the feed provider content type relation to the database.
	 *
	 * @param feedProviderContentTypeRelationPK the primary key for the new feed provider content type relation
	 * @return the new feed provider content type relation
	 */
	public FeedProviderContentTypeRelation create(
		FeedProviderContentTypeRelationPK feedProviderContentTypeRelationPK) {
		FeedProviderContentTypeRelation feedProviderContentTypeRelation = new FeedProviderContentTypeRelationImpl();

		// The new flag makes the first updateImpl call treat this as an insert, so it also drops
		// the unpaginated list and the count.
		feedProviderContentTypeRelation.setNew(true);
		feedProviderContentTypeRelation.setPrimaryKey(feedProviderContentTypeRelationPK);

		return feedProviderContentTypeRelation;
	}

	/**
	 * Removes the feed provider content type relation with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param feedProviderContentTypeRelationPK the primary key of the feed provider content type relation
	 * @return the feed provider content type relation that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedProviderContentTypeRelationException if a feed provider content type relation with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedProviderContentTypeRelation remove(
		FeedProviderContentTypeRelationPK feedProviderContentTypeRelationPK)
		throws NoSuchFeedProviderContentTypeRelationException, SystemException {
		return remove((Serializable)feedProviderContentTypeRelationPK);
	}

	/**
	 * Removes the feed provider content type relation with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param primaryKey the primary key of the feed provider content type relation
	 * @return the feed provider content type relation that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedProviderContentTypeRelationException if a feed provider content type relation with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedProviderContentTypeRelation remove(Serializable primaryKey)
		throws NoSuchFeedProviderContentTypeRelationException, SystemException {
		Session session = null;

		try {
			session = openSession();

			FeedProviderContentTypeRelation feedProviderContentTypeRelation = (FeedProviderContentTypeRelation)session.get(FeedProviderContentTypeRelationImpl.class,
					primaryKey);

			if (feedProviderContentTypeRelation == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedProviderContentTypeRelationException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedProviderContentTypeRelation);
		}
		catch (NoSuchFeedProviderContentTypeRelationException nsee) {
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
	 * Removes the feed provider content type relation from the database. Also notifies the appropriate model listeners.
	 *
	 * @param feedProviderContentTypeRelation the feed provider content type relation
	 * @return the feed provider content type relation that was removed
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	protected FeedProviderContentTypeRelation removeImpl(
		FeedProviderContentTypeRelation feedProviderContentTypeRelation)
		throws SystemException {
		// Hibernate calls need the implementation class, so wrapped models are converted first.
		feedProviderContentTypeRelation = toUnwrappedModel(feedProviderContentTypeRelation);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedProviderContentTypeRelation);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// The entity cache entry is evicted only after the delete succeeded, because an exception
		// above leaves the method before this line.
		clearCache(feedProviderContentTypeRelation);

		return feedProviderContentTypeRelation;
	}

	@Override
	public FeedProviderContentTypeRelation updateImpl(
		com.calrerix.feeds.model.FeedProviderContentTypeRelation feedProviderContentTypeRelation,
		boolean merge) throws SystemException {
		feedProviderContentTypeRelation = toUnwrappedModel(feedProviderContentTypeRelation);

		// isNew is read before the save, because setNew(false) below overwrites it. The cache
		// clearing after the try block depends on this captured value.
		boolean isNew = feedProviderContentTypeRelation.isNew();

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedProviderContentTypeRelation,
				merge);

			// The new flag is cleared only after the batch update returns without throwing. A
			// failed insert therefore keeps the entity marked as new.
			feedProviderContentTypeRelation.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paginated results are dropped on every write. The unpaginated list and the count share
		// one cache name, and they are dropped only when a row was inserted.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		EntityCacheUtil.putResult(FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeRelationImpl.class,
			feedProviderContentTypeRelation.getPrimaryKey(),
			feedProviderContentTypeRelation);

		return feedProviderContentTypeRelation;
	}

	protected FeedProviderContentTypeRelation toUnwrappedModel(
		FeedProviderContentTypeRelation feedProviderContentTypeRelation) {
		// An instance that already has the implementation type is returned as is. Otherwise only
		// the new flag, the primary key and the two id fields are copied; nothing else from the
		// wrapper carries over.
		if (feedProviderContentTypeRelation instanceof FeedProviderContentTypeRelationImpl) {
			return feedProviderContentTypeRelation;
		}

		FeedProviderContentTypeRelationImpl feedProviderContentTypeRelationImpl = new FeedProviderContentTypeRelationImpl();

		feedProviderContentTypeRelationImpl.setNew(feedProviderContentTypeRelation.isNew());
		feedProviderContentTypeRelationImpl.setPrimaryKey(feedProviderContentTypeRelation.getPrimaryKey());

		feedProviderContentTypeRelationImpl.setFeedContentTypeId(feedProviderContentTypeRelation.getFeedContentTypeId());
		feedProviderContentTypeRelationImpl.setFeedProviderTypeId(feedProviderContentTypeRelation.getFeedProviderTypeId());

		return feedProviderContentTypeRelationImpl;
	}

	/**
	 * Returns the feed provider content type relation with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed provider content type relation
	 * @return the feed provider content type relation
	 * @throws com.liferay.portal.NoSuchModelException if a feed provider content type relation with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedProviderContentTypeRelation findByPrimaryKey(
		Serializable primaryKey) throws NoSuchModelException, SystemException {
		// The key is cast without a check, so any other key type ends in a ClassCastException.
		return findByPrimaryKey((FeedProviderContentTypeRelationPK)primaryKey);
	}

	/**
	 * Returns the feed provider content type relation with the primary key or throws a {@link com.calrerix.feeds.NoSuchFeedProviderContentTypeRelationException} if it could not be found.
	 *
	 * @param feedProviderContentTypeRelationPK the primary key of the feed provider content type relation
	 * @return the feed provider content type relation
	 * @throws com.calrerix.feeds.NoSuchFeedProviderContentTypeRelationException if a feed provider content type relation with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedProviderContentTypeRelation findByPrimaryKey(
		FeedProviderContentTypeRelationPK feedProviderContentTypeRelationPK)
		throws NoSuchFeedProviderContentTypeRelationException, SystemException {
		FeedProviderContentTypeRelation feedProviderContentTypeRelation = fetchByPrimaryKey(feedProviderContentTypeRelationPK);

		if (feedProviderContentTypeRelation == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					feedProviderContentTypeRelationPK);
			}

			throw new NoSuchFeedProviderContentTypeRelationException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedProviderContentTypeRelationPK);
		}

		return feedProviderContentTypeRelation;
	}

	/**
	 * Returns the feed provider content type relation with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed provider content type relation
	 * @return the feed provider content type relation, or <code>null</code> if a feed provider content type relation with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedProviderContentTypeRelation fetchByPrimaryKey(
		Serializable primaryKey) throws SystemException {
		// Same unchecked cast as findByPrimaryKey. A key of another type fails with a
		// ClassCastException instead of returning null.
		return fetchByPrimaryKey((FeedProviderContentTypeRelationPK)primaryKey);
	}

	/**
	 * Returns the feed provider content type relation with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param feedProviderContentTypeRelationPK the primary key of the feed provider content type relation
	 * @return the feed provider content type relation, or <code>null</code> if a feed provider content type relation with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedProviderContentTypeRelation fetchByPrimaryKey(
		FeedProviderContentTypeRelationPK feedProviderContentTypeRelationPK)
		throws SystemException {
		FeedProviderContentTypeRelation feedProviderContentTypeRelation = (FeedProviderContentTypeRelation)EntityCacheUtil.getResult(FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
				FeedProviderContentTypeRelationImpl.class,
				feedProviderContentTypeRelationPK);

		// A cached miss is stored as this sentinel instead of null, because a null from the entity
		// cache means "not looked up yet". The check must use identity, so the sentinel has to
		// stay a single shared instance.
		if (feedProviderContentTypeRelation == _nullFeedProviderContentTypeRelation) {
			return null;
		}

		if (feedProviderContentTypeRelation == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedProviderContentTypeRelation = (FeedProviderContentTypeRelation)session.get(FeedProviderContentTypeRelationImpl.class,
						feedProviderContentTypeRelationPK);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				if (feedProviderContentTypeRelation != null) {
					cacheResult(feedProviderContentTypeRelation);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedProviderContentTypeRelationModelImpl.ENTITY_CACHE_ENABLED,
						FeedProviderContentTypeRelationImpl.class,
						feedProviderContentTypeRelationPK,
						_nullFeedProviderContentTypeRelation);
				}

				closeSession(session);
			}
		}

		return feedProviderContentTypeRelation;
	}

	/**
	 * Returns all the feed provider content type relations.
	 *
	 * @return the feed provider content type relations
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedProviderContentTypeRelation> findAll()
		throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	/**
	 * Returns a range of all the feed provider content type relations.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. The returned list is sorted by its natural ordering.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed provider content type relations
	 * @param end the upper bound of the range of feed provider content type relations (not inclusive)
	 * @return the range of feed provider content type relations
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedProviderContentTypeRelation> findAll(int start, int end)
		throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Returns an ordered range of all the feed provider content type relations.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, the returned list is sorted by its natural ordering.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed provider content type relations
	 * @param end the upper bound of the range of feed provider content type relations (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of feed provider content type relations
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedProviderContentTypeRelation> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// The unpaginated path is taken only when all three arguments are defaults. A full read
		// with a comparator still goes through the paginated path.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			// The start, end and comparator form the cache key, so each page and each ordering is
			// cached separately. For example, (0, 20, null) and (20, 40, null) are two separate
			// entries.
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<FeedProviderContentTypeRelation> list = (List<FeedProviderContentTypeRelation>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// Capacity is the select statement plus the ORDER BY pieces, three per field. For
				// example, two order fields reserve 2 + 2 * 3 = 8 slots.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDPROVIDERCONTENTTYPERELATION);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDPROVIDERCONTENTTYPERELATION;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				if (orderByComparator == null) {
					// The false argument asks for a list that can be sorted in place below. The
					// rows are put into the model's natural order only when no comparator was
					// given.
					list = (List<FeedProviderContentTypeRelation>)QueryUtil.list(q,
							getDialect(), start, end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedProviderContentTypeRelation>)QueryUtil.list(q,
							getDialect(), start, end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null list here means the query threw. Any stale finder entry for these
				// arguments is removed instead of being cached.
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					// The entities are cached one by one before the list itself, so later primary
					// key lookups can be answered from the cache.
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	/**
	 * Removes all the feed provider content type relations from the database.
	 *
	 * @throws SystemException if a system exception occurred
	 */
	public void removeAll() throws SystemException {
		// Every row is first loaded through findAll and then deleted one by one. Each delete opens
		// its own session and evicts its own cache entry.
		for (FeedProviderContentTypeRelation feedProviderContentTypeRelation : findAll()) {
			remove(feedProviderContentTypeRelation);
		}
	}

	/**
	 * Returns the number of feed provider content type relations.
	 *
	 * @return the number of feed provider content type relations
	 * @throws SystemException if a system exception occurred
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDPROVIDERCONTENTTYPERELATION);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null result from the count query is stored and returned as zero.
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
		// The property holds a comma-separated list of listener class names. When the property is
		// empty, no listeners are installed.
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.endplay.feeds.model.FeedProviderContentTypeRelation")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedProviderContentTypeRelation>> listenersList = new ArrayList<ModelListener<FeedProviderContentTypeRelation>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedProviderContentTypeRelation>)InstanceFactory.newInstance(
							listenerClassName));
				}

				// The listener array is assigned only after every class was instantiated. If one
				// class fails, the error is logged and none of the configured listeners are
				// installed.
				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				_log.error(e);
			}
		}
	}

	/**
	 * Removes the entity cache and finder caches registered under this entity's names when the
	 * bean is shut down.
	 */
	public void destroy() {
		// Each cache name passed here is removed as a whole cache, not only emptied.
		EntityCacheUtil.removeCache(FeedProviderContentTypeRelationImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@BeanReference(type = AudienceProviderPersistence.class)
	protected AudienceProviderPersistence audienceProviderPersistence;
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
	@BeanReference(type = FeedFormatPersistence.class)
	protected FeedFormatPersistence feedFormatPersistence;
	@BeanReference(type = FeedProtocolPersistence.class)
	protected FeedProtocolPersistence feedProtocolPersistence;
	@BeanReference(type = FeedProviderPersistence.class)
	protected FeedProviderPersistence feedProviderPersistence;
	@BeanReference(type = FeedProviderContentTypeRelationPersistence.class)
	protected FeedProviderContentTypeRelationPersistence feedProviderContentTypeRelationPersistence;
	@BeanReference(type = FeedProviderTypePersistence.class)
	protected FeedProviderTypePersistence feedProviderTypePersistence;
	@BeanReference(type = FeedSecurityTypePersistence.class)
	protected FeedSecurityTypePersistence feedSecurityTypePersistence;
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
	private static final String _SQL_SELECT_FEEDPROVIDERCONTENTTYPERELATION = "SELECT feedProviderContentTypeRelation FROM FeedProviderContentTypeRelation feedProviderContentTypeRelation";
	private static final String _SQL_COUNT_FEEDPROVIDERCONTENTTYPERELATION = "SELECT COUNT(feedProviderContentTypeRelation) FROM FeedProviderContentTypeRelation feedProviderContentTypeRelation";
	/**
	 * The trailing dot is needed because the comparator's field names are appended right after
	 * this alias.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedProviderContentTypeRelation.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedProviderContentTypeRelation exists with the primary key ";
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedProviderContentTypeRelationPersistenceImpl.class);
	/**
	 * This is the marker cached for keys known to be absent. It is compared by identity in
	 * fetchByPrimaryKey, so clone returns this and never a new object.
	 */
	private static FeedProviderContentTypeRelation _nullFeedProviderContentTypeRelation =
		new FeedProviderContentTypeRelationImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedProviderContentTypeRelation> toCacheModel() {
				return _nullFeedProviderContentTypeRelationCacheModel;
			}
		};

	/**
	 * This cache model turns back into the sentinel itself, so a miss that goes through the cache
	 * model round trip still matches the identity check.
	 */
	private static CacheModel<FeedProviderContentTypeRelation> _nullFeedProviderContentTypeRelationCacheModel =
		new CacheModel<FeedProviderContentTypeRelation>() {
			public FeedProviderContentTypeRelation toEntityModel() {
				return _nullFeedProviderContentTypeRelation;
			}
		};
}
