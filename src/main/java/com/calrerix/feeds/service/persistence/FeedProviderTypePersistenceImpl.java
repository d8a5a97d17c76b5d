package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProviderTypeException;
import com.calrerix.feeds.model.FeedProviderType;
import com.calrerix.feeds.model.impl.FeedProviderTypeImpl;
import com.calrerix.feeds.model.impl.FeedProviderTypeModelImpl;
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
 * The persistence implementation for the feed provider type service.
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see FeedProviderTypePersistence
 */
public class FeedProviderTypePersistenceImpl extends BasePersistenceImpl<FeedProviderType>
    implements FeedProviderTypePersistence {
    public static final String FINDER_CLASS_NAME_ENTITY = FeedProviderTypeImpl.class.getName();
    public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FeedProviderTypePersistenceImpl.FINDER_CLASS_NAME_ENTITY +
        ".List1";
    public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FeedProviderTypePersistenceImpl.FINDER_CLASS_NAME_ENTITY +
        ".List2";
    public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
            FeedProviderTypeModelImpl.FINDER_CACHE_ENABLED,
            FeedProviderTypeImpl.class,
            FeedProviderTypePersistenceImpl.FINDER_CLASS_NAME_LIST_WITH_PAGINATION,
            "findAll", new String[0]);
    public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
            FeedProviderTypeModelImpl.FINDER_CACHE_ENABLED,
            FeedProviderTypeImpl.class,
            FeedProviderTypePersistenceImpl.FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION,
            "findAll", new String[0]);
    /**
     * The count shares the unpaginated list's finder class name. Clearing that name therefore also
     * drops the cached count, and nothing clears the count separately.
     */
    public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
            FeedProviderTypeModelImpl.FINDER_CACHE_ENABLED, Long.class,
            FeedProviderTypePersistenceImpl.FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION,
            "countAll", new String[0]);

    /**
     * Caches the feed provider type in the entity cache if it is enabled.
     *
     * @param feedProviderType the feed provider type
     */
    @Override
    public void cacheResult(FeedProviderType feedProviderType) {
        EntityCacheUtil.putResult(FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
            FeedProviderTypeImpl.class, feedProviderType.getPrimaryKey(),
            feedProviderType);

        // Resets the tracked original values after caching, so the cached instance starts from its
        // loaded state.
        feedProviderType.resetOriginalValues();
    }

    /**
     * Caches the feed provider types in the entity cache if it is enabled.
     *
     * @param feedProviderTypes the feed provider types
     */
    @Override
    public void cacheResult(List<FeedProviderType> feedProviderTypes) {
        for (FeedProviderType feedProviderType : feedProviderTypes) {
            if (EntityCacheUtil.getResult(
                        FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
                        FeedProviderTypeImpl.class,
                        feedProviderType.getPrimaryKey()) == null) {
                // Only rows the entity cache lacks are added, so an instance that is already
                // cached is not replaced. Every row still has its original values reset.
                cacheResult(feedProviderType);
            } else {
                feedProviderType.resetOriginalValues();
            }
        }
    }

    /**
     * Clears the cache for all feed provider types.
     *
     * <p>
     * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
     * </p>
     */
    @Override
    public void clearCache() {
        // The second-level cache is cleared only when the portal property enables it; the entity
        // and finder caches are always cleared.
        if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
            CacheRegistryUtil.clear(FeedProviderTypeImpl.class.getName());
        }

        EntityCacheUtil.clearCache(FeedProviderTypeImpl.class.getName());

        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    /**
     * Clears the cache for the feed provider type.
     *
     * <p>
     * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
     * </p>
     */
    @Override
    public void clearCache(FeedProviderType feedProviderType) {
        // Only this row's entity entry goes, but both list regions are cleared, and the count with
        // them, since any cached list may hold the row.
        EntityCacheUtil.removeResult(FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
            FeedProviderTypeImpl.class, feedProviderType.getPrimaryKey());

        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    @Override
    public void clearCache(List<FeedProviderType> feedProviderTypes) {
        // Both list regions are cleared once for the whole batch, then each entity entry is
        // removed. An empty list still clears the list regions.
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

        for (FeedProviderType feedProviderType : feedProviderTypes) {
            EntityCacheUtil.removeResult(FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
                FeedProviderTypeImpl.class, feedProviderType.getPrimaryKey());
        }
    }

    /**
     * Creates a new feed provider type with the primary key. Does not add the feed provider type to the database.
     *
     * @param feedProviderTypeId the primary key for the new feed provider type
     * @return the new feed provider type
     */
    @Override
    public FeedProviderType create(long feedProviderTypeId) {
        // The object is only built and flagged new. Nothing reaches the database until it is
        // updated.
        FeedProviderType feedProviderType = new FeedProviderTypeImpl();

        feedProviderType.setNew(true);
        feedProviderType.setPrimaryKey(feedProviderTypeId);

        return feedProviderType;
    }

    /**
     * Removes the feed provider type with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param feedProviderTypeId the primary key of the feed provider type
     * @return the feed provider type that was removed
     * @throws NoSuchFeedProviderTypeException if a feed provider type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedProviderType remove(long feedProviderTypeId)
        throws NoSuchFeedProviderTypeException, SystemException {
        // Boxed to Long so the Serializable overload handles the lookup and removal.
        return remove(Long.valueOf(feedProviderTypeId));
    }

    /**
     * Removes the feed provider type with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param primaryKey the primary key of the feed provider type
     * @return the feed provider type that was removed
     * @throws com.calrerix.feeds.NoSuchFeedProviderTypeException if a feed provider type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedProviderType remove(Serializable primaryKey)
        throws NoSuchFeedProviderTypeException, SystemException {
        Session session = null;

        try {
            session = openSession();

            FeedProviderType feedProviderType = (FeedProviderType) session.get(FeedProviderTypeImpl.class,
                    primaryKey);

            if (feedProviderType == null) {
                if (_log.isWarnEnabled()) {
                    _log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
                }

                // Thrown inside the try but caught and rethrown unchanged below, so the caller
                // sees this type rather than the processException conversion.
                throw new NoSuchFeedProviderTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
                    primaryKey);
            }

            // The session opened above stays open until the delete returns, and is closed in
            // finally on both the success and failure paths.
            return remove(feedProviderType);
        } catch (NoSuchFeedProviderTypeException nsee) {
            throw nsee;
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }
    }

    /**
     * Removes the feed provider type from the database. Also notifies the appropriate model listeners.
     *
     * @param feedProviderType the feed provider type
     * @return the feed provider type that was removed
     * @throws SystemException if a system exception occurred
     */
    @Override
    protected FeedProviderType removeImpl(FeedProviderType feedProviderType)
        throws SystemException {
        // The session is given a FeedProviderTypeImpl, so any other implementation is first copied
        // into one.
        feedProviderType = toUnwrappedModel(feedProviderType);

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.delete(session, feedProviderType);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        // Reached only after a successful delete. On failure processException throws first and the
        // cached copy remains.
        clearCache(feedProviderType);

        return feedProviderType;
    }

    @Override
    public FeedProviderType updateImpl(FeedProviderType feedProviderType,
        boolean merge) throws SystemException {
        feedProviderType = toUnwrappedModel(feedProviderType);

        // Read before the update, because setNew(false) below overwrites the flag that decides
        // which finder caches to clear.
        boolean isNew = feedProviderType.isNew();

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.update(session, feedProviderType, merge);

            // Reached only if the update did not throw, so a failed insert keeps the object marked
            // new.
            feedProviderType.setNew(false);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        // The paginated ranges are dropped after every update. The unpaginated list and the count,
        // which share a finder class name, are dropped only when a new row was inserted.
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

        if (isNew) {
            FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
        }

        // The saved instance goes into the entity cache, so the next fetchByPrimaryKey serves it
        // without a query.
        EntityCacheUtil.putResult(FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
            FeedProviderTypeImpl.class, feedProviderType.getPrimaryKey(),
            feedProviderType);

        return feedProviderType;
    }

    protected FeedProviderType toUnwrappedModel(
        FeedProviderType feedProviderType) {
        // An instance that is already the implementation class is returned as is, not copied.
        if (feedProviderType instanceof FeedProviderTypeImpl) {
            return feedProviderType;
        }

        FeedProviderTypeImpl feedProviderTypeImpl = new FeedProviderTypeImpl();

        // Only the new flag, the key and the three fields below are carried over. Any other state
        // of the given object is lost.
        feedProviderTypeImpl.setNew(feedProviderType.isNew());
        feedProviderTypeImpl.setPrimaryKey(feedProviderType.getPrimaryKey());

        feedProviderTypeImpl.setFeedProviderTypeId(feedProviderType.getFeedProviderTypeId());
        feedProviderTypeImpl.setFeedProviderTypeName(feedProviderType.getFeedProviderTypeName());
        feedProviderTypeImpl.setFeedProviderTypeDesc(feedProviderType.getFeedProviderTypeDesc());

        return feedProviderTypeImpl;
    }

    /**
     * Returns the feed provider type with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
     *
     * @param primaryKey the primary key of the feed provider type
     * @return the feed provider type
     * @throws com.calrerix.feeds.NoSuchFeedProviderTypeException if a feed provider type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedProviderType findByPrimaryKey(Serializable primaryKey)
        throws NoSuchModelException, SystemException {
        // The key must be a Long. Any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        return findByPrimaryKey(((Long) primaryKey).longValue());
    }

    /**
     * Returns the feed provider type with the primary key or throws a {@link com.calrerix.feeds.NoSuchFeedProviderTypeException} if it could not be found.
     *
     * @param feedProviderTypeId the primary key of the feed provider type
     * @return the feed provider type
     * @throws com.calrerix.feeds.NoSuchFeedProviderTypeException if a feed provider type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedProviderType findByPrimaryKey(long feedProviderTypeId)
        throws NoSuchFeedProviderTypeException, SystemException {
        // Goes through the cache-aware fetch, so a cached miss marker also ends in the exception
        // below.
        FeedProviderType feedProviderType = fetchByPrimaryKey(feedProviderTypeId);

        if (feedProviderType == null) {
            if (_log.isWarnEnabled()) {
                _log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedProviderTypeId);
            }

            throw new NoSuchFeedProviderTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
                feedProviderTypeId);
        }

        return feedProviderType;
    }

    /**
     * Returns the feed provider type with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param primaryKey the primary key of the feed provider type
     * @return the feed provider type, or <code>null</code> if a feed provider type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedProviderType fetchByPrimaryKey(Serializable primaryKey)
        throws SystemException {
        // The same Long-only rule holds here: a key of any other type, or null, fails before any
        // lookup.
        return fetchByPrimaryKey(((Long) primaryKey).longValue());
    }

    /**
     * Returns the feed provider type with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param feedProviderTypeId the primary key of the feed provider type
     * @return the feed provider type, or <code>null</code> if a feed provider type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedProviderType fetchByPrimaryKey(long feedProviderTypeId)
        throws SystemException {
        FeedProviderType feedProviderType = (FeedProviderType) EntityCacheUtil.getResult(FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
                FeedProviderTypeImpl.class, feedProviderTypeId);

        // The miss marker is compared by identity, so a key already known to be absent returns
        // null here without opening a session.
        if (feedProviderType == _nullFeedProviderType) {
            return null;
        }

        if (feedProviderType == null) {
            Session session = null;

            boolean hasException = false;

            try {
                session = openSession();

                feedProviderType = (FeedProviderType) session.get(FeedProviderTypeImpl.class,
                        Long.valueOf(feedProviderTypeId));
            } catch (Exception e) {
                hasException = true;

                throw processException(e);
            } finally {
                // This finally block runs before the exception from the catch leaves the method. A
                // loaded row is cached; a clean miss caches the marker. After a failure,
                // hasException keeps a database error from being remembered as an absent row.
                if (feedProviderType != null) {
                    cacheResult(feedProviderType);
                } else if (!hasException) {
                    EntityCacheUtil.putResult(FeedProviderTypeModelImpl.ENTITY_CACHE_ENABLED,
                        FeedProviderTypeImpl.class, feedProviderTypeId,
                        _nullFeedProviderType);
                }

                closeSession(session);
            }
        }

        return feedProviderType;
    }

    /**
     * Returns all the feed provider types.
     *
     * @return the feed provider types
     * @throws SystemException if a system exception occurred
     */
    @Override
    public List<FeedProviderType> findAll() throws SystemException {
        // Both positions at ALL_POS with no comparator select the unpaginated, cacheable listing.
        return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
    }

    /**
     * Returns a range of all the feed provider types.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, the query will not have an ORDER BY clause and the returned result set will be sorted in its natural order.
     * </p>
     *
     * @param start the lower bound of the range of feed provider types
     * @param end the upper bound of the range of feed provider types (not inclusive)
     * @return the range of feed provider types
     * @throws SystemException if a system exception occurred
     */
    @Override
    public List<FeedProviderType> findAll(int start, int end)
        throws SystemException {
        return findAll(start, end, null);
    }

    /**
     * Returns an ordered range of all the feed provider types.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, the query will not have an ORDER BY clause and the returned result set will be sorted in its natural order.
     * </p>
     *
     * @param start the lower bound of the range of feed provider types
     * @param end the upper bound of the range of feed provider types (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the ordered range of feed provider types
     * @throws SystemException if a system exception occurred
     */
    @Override
    public List<FeedProviderType> findAll(int start, int end,
        OrderByComparator orderByComparator) throws SystemException {
        FinderPath finderPath = null;
        Object[] finderArgs = null;

        // Only the full, unordered listing uses the argument-free path. Any range or comparator is
        // cached under its own start, end and comparator key, so each page is a separate entry.
        if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
                (orderByComparator == null)) {
            finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
            finderArgs = FINDER_ARGS_EMPTY;
        } else {
            finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
            finderArgs = new Object[] { start, end, orderByComparator };
        }

        List<FeedProviderType> list = (List<FeedProviderType>) FinderCacheUtil.getResult(finderPath,
                finderArgs, this);

        if (list == null) {
            StringBundler query = null;
            String sql = null;

            if (orderByComparator != null) {
                // Sized as two slots plus three per order field. One order field gives 5 slots,
                // two give 8.
                query = new StringBundler(2 +
                        (orderByComparator.getOrderByFields().length * 3));

                query.append(_SQL_SELECT_FEEDPROVIDERTYPE);

                // The alias ends in a dot so that each order field is appended as a property of
                // the alias used in the select.
                appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
                    orderByComparator);

                sql = query.toString();
            } else {
                sql = _SQL_SELECT_FEEDPROVIDERTYPE;
            }

            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(sql);

                if (orderByComparator == null) {
                    // The false flag asks for a list that can be changed, because it is sorted in
                    // place on the next line. The ordered branch relies on the ORDER BY and is not
                    // sorted again.
                    list = (List<FeedProviderType>) QueryUtil.list(q,
                            getDialect(), start, end, false);

                    // Unordered results are put into the model's natural order before caching. A
                    // paged range is sorted only within that page.
                    Collections.sort(list);
                } else {
                    list = (List<FeedProviderType>) QueryUtil.list(q,
                            getDialect(), start, end);
                }
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // A null list here means the query failed, so any entry for these arguments is
                // removed rather than stored. On success the entities are cached one by one before
                // the list itself.
                if (list == null) {
                    FinderCacheUtil.removeResult(finderPath, finderArgs);
                } else {
                    cacheResult(list);

                    FinderCacheUtil.putResult(finderPath, finderArgs, list);
                }

                closeSession(session);
            }
        }

        return list;
    }

    /**
     * Removes all the feed provider types from the database.
     *
     * @throws SystemException if a system exception occurred
     */
    @Override
    public void removeAll() throws SystemException {
        // Rows are removed one at a time through remove rather than by a bulk delete, working from
        // the full unpaginated list.
        for (FeedProviderType feedProviderType : findAll()) {
            remove(feedProviderType);
        }
    }

    /**
     * Returns the number of feed provider types.
     *
     * @return the number of feed provider types
     * @throws SystemException if a system exception occurred
     */
    @Override
    public int countAll() throws SystemException {
        Long count = (Long) FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
                FINDER_ARGS_EMPTY, this);

        if (count == null) {
            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(_SQL_COUNT_FEEDPROVIDERTYPE);

                count = (Long) q.uniqueResult();
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // A missing result is stored and returned as 0, so the count is never null when
                // unboxed.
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
     * Listener class names come from the service property for this model. Instances are assigned
     * only after every one has been created, so one failing name leaves listeners unchanged and
     * only logs the error.
     */
    public void afterPropertiesSet() {
        String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
                    ServiceProps.get(
                        "value.object.listener.com.endplay.feeds.model.FeedProviderType")));

        if (listenerClassNames.length > 0) {
            try {
                List<ModelListener<FeedProviderType>> listenersList = new ArrayList<ModelListener<FeedProviderType>>();

                for (String listenerClassName : listenerClassNames) {
                    listenersList.add((ModelListener<FeedProviderType>) InstanceFactory.newInstance(
                            listenerClassName));
                }

                // Replaces the listener array as a whole instead of appending to it.
                listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
            } catch (Exception e) {
                _log.error(e);
            }
        }
    }

    /**
     * Drops the cache regions for the entity, the paginated list and the unpaginated list, which
     * includes the count.
     */
    public void destroy() {
        EntityCacheUtil.removeCache(FeedProviderTypeImpl.class.getName());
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
    private static final String _SQL_SELECT_FEEDPROVIDERTYPE = "SELECT feedProviderType FROM FeedProviderType feedProviderType";
    private static final String _SQL_COUNT_FEEDPROVIDERTYPE = "SELECT COUNT(feedProviderType) FROM FeedProviderType feedProviderType";
    private static final String _ORDER_BY_ENTITY_ALIAS = "feedProviderType.";
    /**
     * The primary key is appended to this text in both warnings and exception messages.
     */
    private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedProviderType exists with the primary key ";
    /**
     * Read once when the class loads; a later change to the property has no effect on clearCache.
     */
    private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
                "hibernate.cache.use_second_level_cache"));
    private static Log _log = LogFactoryUtil.getLog(FeedProviderTypePersistenceImpl.class);
    /**
     * Stands for a cached "no such row" entry. clone returns this instance, so the copy the entity
     * cache hands back still matches the identity check in fetchByPrimaryKey.
     */
    private static FeedProviderType _nullFeedProviderType = new FeedProviderTypeImpl() {
            @Override
            public Object clone() {
                return this;
            }

            // Routes the marker through its own cache model, so the entity cache's round trip
            // yields the same marker again.
            @Override
            public CacheModel<FeedProviderType> toCacheModel() {
                return _nullFeedProviderTypeCacheModel;
            }
        };

    /**
     * The reverse half of that round trip: converting the cached form back always gives the single
     * marker instance.
     */
    private static CacheModel<FeedProviderType> _nullFeedProviderTypeCacheModel =
        new CacheModel<FeedProviderType>() {
            @Override
            public FeedProviderType toEntityModel() {
                return _nullFeedProviderType;
            }
        };
}
