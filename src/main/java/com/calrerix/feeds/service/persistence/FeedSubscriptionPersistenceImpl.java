package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.model.FeedSubscription;
import com.calrerix.feeds.model.impl.FeedSubscriptionImpl;
import com.calrerix.feeds.model.impl.FeedSubscriptionModelImpl;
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

public class FeedSubscriptionPersistenceImpl extends BasePersistenceImpl<FeedSubscription>
        implements FeedSubscriptionPersistence {
    public static final String FINDER_CLASS_NAME_ENTITY = FeedSubscriptionImpl.class.getName();
    /**
     * Two separate finder regions let paginated results be dropped on every update while
     * unpaginated ones, such as counts, can be kept.
     */
    public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
            ".List1";
    public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
            ".List2";
    /**
     * The column bitmask links this finder to change tracking of the site column, which updateImpl
     * checks to decide eviction.
     */
    public static final FinderPath FINDER_PATH_FETCH_BY_SITEID = new FinderPath(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
            FeedSubscriptionModelImpl.FINDER_CACHE_ENABLED, FeedSubscriptionImpl.class,
            FINDER_CLASS_NAME_ENTITY, "fetchBySiteId", new String[]{Long.class.getName()},
            FeedSubscriptionModelImpl.SITE_COLUMN_BITMASK);
    /**
     * Counts are kept in the unpaginated region, so clearing that region also drops them.
     */
    public static final FinderPath FINDER_PATH_COUNT_BY_SITEID = new FinderPath(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
            FeedSubscriptionModelImpl.FINDER_CACHE_ENABLED, Long.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countBySiteId",
            new String[]{Long.class.getName()});
    public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
            FeedSubscriptionModelImpl.FINDER_CACHE_ENABLED, FeedSubscriptionImpl.class,
            FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
    public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
            FeedSubscriptionModelImpl.FINDER_CACHE_ENABLED, FeedSubscriptionImpl.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
    public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
            FeedSubscriptionModelImpl.FINDER_CACHE_ENABLED, Long.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

    @Override
    public void cacheResult(FeedSubscription feedSubscription) {
        EntityCacheUtil.putResult(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
                FeedSubscriptionImpl.class, feedSubscription.getPrimaryKey(), feedSubscription);

        FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_SITEID,
                new Object[]{feedSubscription.getSite()}, feedSubscription);

        // Resetting makes the cached state the baseline for change tracking, so a later update
        // compares against these column values.
        feedSubscription.resetOriginalValues();
    }

    @Override
    public void cacheResult(List<FeedSubscription> feedSubscriptions) {
        for (FeedSubscription feedSubscription : feedSubscriptions) {
            // An entity already in the cache is not replaced, so the cached instance stays the one
            // other callers hold; its change tracking is still reset.
            if (EntityCacheUtil.getResult(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
                        FeedSubscriptionImpl.class, feedSubscription.getPrimaryKey()) == null) {
                cacheResult(feedSubscription);
            } else {
                feedSubscription.resetOriginalValues();
            }
        }
    }

    @Override
    public void clearCache() {
        // The second level cache region is cleared only when that property is enabled.
        if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
            CacheRegistryUtil.clear(FeedSubscriptionImpl.class.getName());
        }

        EntityCacheUtil.clearCache(FeedSubscriptionImpl.class.getName());

        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    @Override
    public void clearCache(FeedSubscription feedSubscription) {
        EntityCacheUtil.removeResult(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
                FeedSubscriptionImpl.class, feedSubscription.getPrimaryKey());

        // Any cached list or count may include this entity, so all of them are dropped, not just
        // its own entries.
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

        clearUniqueFindersCache(feedSubscription);
    }

    @Override
    public void clearCache(List<FeedSubscription> feedSubscriptions) {
        // List caches are cleared once for the whole batch, then each entity's own entries are
        // removed.
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

        for (FeedSubscription feedSubscription : feedSubscriptions) {
            EntityCacheUtil.removeResult(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
                FeedSubscriptionImpl.class, feedSubscription.getPrimaryKey());

            clearUniqueFindersCache(feedSubscription);
        }
    }

    /**
     * Uses the current site; an entry stored under a different, earlier site value is not touched
     * here.
     */
    protected void clearUniqueFindersCache(FeedSubscription feedSubscription) {
        FinderCacheUtil.removeResult(FINDER_PATH_FETCH_BY_SITEID,
            new Object[]{feedSubscription.getSite()});
    }

    /**
     * Creates a new feed subscription with the primary key. Does not add the feed subscription to the database.
     *
     * @param feedSubscriptionId the primary key for the new feed subscription
     * @return the new feed subscription
     */
    @Override
    public FeedSubscription create(long feedSubscriptionId) {
        FeedSubscription feedSubscription = new FeedSubscriptionImpl();

        // Marked new so that a later update inserts the row; nothing is written here.
        feedSubscription.setNew(true);
        feedSubscription.setPrimaryKey(feedSubscriptionId);

        return feedSubscription;
    }

    /**
     * Removes the feed subscription with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param feedSubscriptionId the primary key of the feed subscription
     * @return the feed subscription that was removed
     * @throws com.calrerix.feeds.NoSuchFeedSubscriptionException if a feed subscription with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedSubscription remove(long feedSubscriptionId)
        throws NoSuchFeedSubscriptionException, SystemException {
        return remove(Long.valueOf(feedSubscriptionId));
    }

    /**
     * Removes the feed subscription with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param primaryKey the primary key of the feed subscription
     * @return the feed subscription that was removed
     * @throws com.calrerix.feeds.NoSuchFeedSubscriptionException if a feed subscription with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedSubscription remove(Serializable primaryKey)
        throws NoSuchFeedSubscriptionException, SystemException {
        Session session = null;

        try {
            session = openSession();

            // Queried directly so the entity is loaded from the database before the delete.
            FeedSubscription feedSubscription = (FeedSubscription) session.get(FeedSubscriptionImpl.class,
                    primaryKey);

            if (feedSubscription == null) {
                if (_log.isWarnEnabled()) {
                    _log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
                }

                // Thrown both when the key is missing and, rethrown unchanged, to the caller.
                throw new NoSuchFeedSubscriptionException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
                    primaryKey);
            }

            return remove(feedSubscription);
        } catch (NoSuchFeedSubscriptionException nsee) {
            throw nsee;
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }
    }

    @Override
    protected FeedSubscription removeImpl(FeedSubscription feedSubscription)
        throws SystemException {
        // The session works with the implementation class, so a wrapper or other implementation is
        // copied into one first.
        feedSubscription = toUnwrappedModel(feedSubscription);

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.delete(session, feedSubscription);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        // The caches are cleared only after the delete has succeeded; a failed delete throws first
        // and leaves them as they were.
        clearCache(feedSubscription);

        return feedSubscription;
    }

    @Override
    public FeedSubscription updateImpl(
        com.calrerix.feeds.model.FeedSubscription feedSubscription, boolean merge)
        throws SystemException {
        feedSubscription = toUnwrappedModel(feedSubscription);

        // Read before the write, because the flag is cleared once the update succeeds and the
        // cache handling below depends on the value it had before.
        boolean isNew = feedSubscription.isNew();

        FeedSubscriptionModelImpl feedSubscriptionModelImpl = (FeedSubscriptionModelImpl) feedSubscription;

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.update(session, feedSubscription, merge);

            // Cleared only after a successful write, so a failed insert leaves the entity marked
            // new.
            feedSubscription.setNew(false);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

        // Paginated lists are always dropped. Unpaginated entries, which include the site count,
        // are dropped on insert or when column change tracking is off; otherwise only the entries
        // for changed columns are evicted below.
        if (isNew || !FeedSubscriptionModelImpl.COLUMN_BITMASK_ENABLED) {
            FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
        }

        EntityCacheUtil.putResult(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
            FeedSubscriptionImpl.class, feedSubscription.getPrimaryKey(), feedSubscription);

        if (isNew) {
            FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_SITEID,
                new Object[]{feedSubscription.getSite()}, feedSubscription);
        } else {
            // A nonzero result means the site column changed since the original values were last
            // reset, so entries keyed by the old site are stale.
            if ((feedSubscriptionModelImpl.getColumnBitmask() &
                    FINDER_PATH_FETCH_BY_SITEID.getColumnBitmask()) != 0) {
                // The old site value is the key the stale entries were stored under; the new site
                // is cached afterwards.
                Object[] args = new Object[]{feedSubscriptionModelImpl.getOriginalSite()};

                FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_SITEID, args);
                FinderCacheUtil.removeResult(FINDER_PATH_FETCH_BY_SITEID, args);

                FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_SITEID,
                    new Object[]{feedSubscription.getSite()}, feedSubscription);
            }
        }

        return feedSubscription;
    }

    /**
     * Returns the argument itself when it is already an implementation instance; otherwise builds
     * a copy holding the new flag, the primary key and every column. A column added to the model
     * must be copied here too, or it is lost on update and delete.
     */
    protected FeedSubscription toUnwrappedModel(FeedSubscription feedSubscription) {
        if (feedSubscription instanceof FeedSubscriptionImpl) {
            return feedSubscription;
        }

        FeedSubscriptionImpl feedSubscriptionImpl = new FeedSubscriptionImpl();

        feedSubscriptionImpl.setNew(feedSubscription.isNew());
        feedSubscriptionImpl.setPrimaryKey(feedSubscription.getPrimaryKey());

        feedSubscriptionImpl.setFeedSubscriptionId(feedSubscription.getFeedSubscriptionId());
        feedSubscriptionImpl.setSite(feedSubscription.getSite());
        feedSubscriptionImpl.setFeedSubscriptionCreatedBy(feedSubscription.getFeedSubscriptionCreatedBy());
        feedSubscriptionImpl.setFeedSubscriptionCreatedDate(feedSubscription.getFeedSubscriptionCreatedDate());
        feedSubscriptionImpl.setFeedSubscriptionModifiedBy(feedSubscription.getFeedSubscriptionModifiedBy());
        feedSubscriptionImpl.setFeedSubscriptionModifiedDate(feedSubscription.getFeedSubscriptionModifiedDate());

        return feedSubscriptionImpl;
    }

    /**
     * Returns the feed subscription with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
     *
     * @param primaryKey the primary key of the feed subscription
     * @return the feed subscription
     * @throws com.calrerix.feeds.NoSuchFeedSubscriptionException if a feed subscription with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedSubscription findByPrimaryKey(Serializable primaryKey)
        throws NoSuchModelException, SystemException {
        // The key must be a Long; any other Serializable type throws ClassCastException.
        return findByPrimaryKey(((Long) primaryKey).longValue());
    }

    /**
     * Returns the feed subscription with the primary key or throws a {@link com.calrerix.feeds.NoSuchFeedSubscriptionException} if it could not be found.
     *
     * @param feedSubscriptionId the primary key of the feed subscription
     * @return the feed subscription
     * @throws com.calrerix.feeds.NoSuchFeedSubscriptionException if a feed subscription with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedSubscription findByPrimaryKey(long feedSubscriptionId)
        throws NoSuchFeedSubscriptionException, SystemException {
        FeedSubscription feedSubscription = fetchByPrimaryKey(feedSubscriptionId);

        if (feedSubscription == null) {
            if (_log.isWarnEnabled()) {
                _log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedSubscriptionId);
            }

            throw new NoSuchFeedSubscriptionException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
                feedSubscriptionId);
        }

        return feedSubscription;
    }

    /**
     * Returns the feed subscription with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param primaryKey the primary key of the feed subscription
     * @return the feed subscription, or <code>null</code> if a feed subscription with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedSubscription fetchByPrimaryKey(Serializable primaryKey)
        throws SystemException {
        // The key must be a Long; any other Serializable type throws ClassCastException.
        return fetchByPrimaryKey(((Long) primaryKey).longValue());
    }

    /**
     * Returns the feed subscription with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param feedSubscriptionId the primary key of the feed subscription
     * @return the feed subscription, or <code>null</code> if a feed subscription with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedSubscription fetchByPrimaryKey(long feedSubscriptionId)
        throws SystemException {
        FeedSubscription feedSubscription = (FeedSubscription) EntityCacheUtil.getResult(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
                FeedSubscriptionImpl.class, feedSubscriptionId);

        // The marker is cached for keys known to be absent, so a repeat lookup returns null
        // without opening a session; it is matched by identity, never by equality.
        if (feedSubscription == _nullFeedSubscription) {
            return null;
        }

        if (feedSubscription == null) {
            Session session = null;

            boolean hasException = false;

            try {
                session = openSession();

                feedSubscription = (FeedSubscription) session.get(FeedSubscriptionImpl.class,
                        feedSubscriptionId);
            } catch (Exception e) {
                hasException = true;

                throw processException(e);
            } finally {
                // This runs after the return value is set and also on failure. A found entity is
                // cached; the absent marker is stored only when the query completed without an
                // exception, so a failed lookup never records a key as missing.
                if (feedSubscription != null) {
                    cacheResult(feedSubscription);
                } else if (!hasException) {
                    EntityCacheUtil.putResult(FeedSubscriptionModelImpl.ENTITY_CACHE_ENABLED,
                        FeedSubscriptionImpl.class, feedSubscriptionId, _nullFeedSubscription);
                }

                closeSession(session);
            }
        }

        return feedSubscription;
    }

    /**
     * Returns the feed subscription where site = &#63; or throws a {@link com.calrerix.feeds.NoSuchFeedSubscriptionException} if it could not be found.
     *
     * @param site the site
     * @return the matching feed subscription
     * @throws com.calrerix.feeds.NoSuchFeedSubscriptionException if a matching feed subscription could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedSubscription findBySiteId(long site)
        throws NoSuchFeedSubscriptionException, SystemException {
        FeedSubscription feedSubscription = fetchBySiteId(site);

        if (feedSubscription == null) {
            // Capacity 4 matches the four appended parts.
            StringBundler msg = new StringBundler(4);

            msg.append(_NO_SUCH_ENTITY_WITH_KEY);

            msg.append("site=");
            msg.append(site);

            msg.append("}");

            if (_log.isWarnEnabled()) {
                _log.warn(msg.toString());
            }

            throw new NoSuchFeedSubscriptionException(msg.toString());
        }

        return feedSubscription;
    }

    /**
     * Returns the feed subscription where site = &#63; or returns <code>null</code> if it could not be found. Uses the finder cache.
     *
     * @param site the site
     * @return the matching feed subscription, or <code>null</code> if a matching feed subscription could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedSubscription fetchBySiteId(long site) throws SystemException {
        return fetchBySiteId(site, true);
    }

    /**
     * Returns the feed subscription where site = &#63; or returns <code>null</code> if it could not be found, optionally using the finder cache.
     *
     * @param site the site
     * @param retrieveFromCache whether to use the finder cache
     * @return the matching feed subscription, or <code>null</code> if a matching feed subscription could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedSubscription fetchBySiteId(long site, boolean retrieveFromCache)
        throws SystemException {
        Object[] finderArgs = new Object[]{site};

        Object result = null;

        if (retrieveFromCache) {
            result = FinderCacheUtil.getResult(FINDER_PATH_FETCH_BY_SITEID,
                    finderArgs, this);
        }

        // A cached entity whose site no longer equals the requested one is ignored and the
        // database is queried again.
        if (result instanceof FeedSubscription) {
            FeedSubscription feedSubscription = (FeedSubscription) result;

            if ((site != feedSubscription.getSite())) {
                result = null;
            }
        }

        if (result == null) {
            StringBundler query = new StringBundler(2);

            query.append(_SQL_SELECT_FEEDSUBSCRIPTION_WHERE);

            query.append(_FINDER_COLUMN_SITEID_SITE_2);

            String sql = query.toString();

            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(sql);

                QueryPos qPos = QueryPos.getInstance(q);

                // Binds the site to the single placeholder in the where clause.
                qPos.add(site);

                List<FeedSubscription> list = q.list();

                result = list;

                FeedSubscription feedSubscription = null;

                // An empty list is cached as the "no row for this site" answer; it is told apart
                // from an entity by its type and turned into null at the end of the method.
                if (list.isEmpty()) {
                    FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_SITEID,
                        finderArgs, list);
                } else {
                    feedSubscription = list.get(0);

                    cacheResult(feedSubscription);

                    if ((feedSubscription.getSite() != site)) {
                        FinderCacheUtil.putResult(FINDER_PATH_FETCH_BY_SITEID,
                            finderArgs, feedSubscription);
                    }
                }

                // Returning here still runs the finally block below.
                return feedSubscription;
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // The result is still null only if the query threw before it was assigned; the
                // finder entry for this site is then removed rather than left behind.
                if (result == null) {
                    FinderCacheUtil.removeResult(FINDER_PATH_FETCH_BY_SITEID,
                        finderArgs);
                }

                closeSession(session);
            }
        }

        // A List here is the cached empty-result marker, so the site has no subscription.
        if (result instanceof List<?>) {
            return null;
        } else {
            return (FeedSubscription) result;
        }
    }

    /**
     * Returns all the feed subscriptions.
     *
     * @return the feed subscriptions
     * @throws SystemException if a system exception occurred
     */
    @Override
    public List<FeedSubscription> findAll() throws SystemException {
        return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
    }

    /**
     * Returns a range of all the feed subscriptions.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. The returned list is sorted in the natural order of feed subscriptions.
     * </p>
     *
     * @param start the lower bound of the range of feed subscriptions
     * @param end the upper bound of the range of feed subscriptions (not inclusive)
     * @return the range of feed subscriptions
     * @throws SystemException if a system exception occurred
     */
    @Override
    public List<FeedSubscription> findAll(int start, int end)
        throws SystemException {
        return findAll(start, end, null);
    }

    /**
     * Returns an ordered range of all the feed subscriptions.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. Otherwise the query has no ORDER BY clause and the returned list is sorted in the natural order of feed subscriptions.
     * </p>
     *
     * @param start the lower bound of the range of feed subscriptions
     * @param end the upper bound of the range of feed subscriptions (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the ordered range of feed subscriptions
     * @throws SystemException if a system exception occurred
     */
    @Override
    public List<FeedSubscription> findAll(int start, int end,
        OrderByComparator orderByComparator) throws SystemException {
        FinderPath finderPath = null;
        Object[] finderArgs = null;

        // Only the unpaged, unordered call shares one cache entry under empty args; every other
        // call is cached separately per start, end and comparator.
        if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
                (orderByComparator == null)) {
            finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
            finderArgs = FINDER_ARGS_EMPTY;
        } else {
            finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
            finderArgs = new Object[]{start, end, orderByComparator};
        }

        List<FeedSubscription> list = (List<FeedSubscription>) FinderCacheUtil.getResult(finderPath,
                finderArgs, this);

        if (list == null) {
            StringBundler query = null;
            String sql = null;

            if (orderByComparator != null) {
                // Two parts for the select and its clause, plus three per order-by field; two
                // fields give a capacity of 8.
                query = new StringBundler(2 +
                        (orderByComparator.getOrderByFields().length * 3));

                query.append(_SQL_SELECT_FEEDSUBSCRIPTION);

                appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
                    orderByComparator);

                sql = query.toString();
            } else {
                sql = _SQL_SELECT_FEEDSUBSCRIPTION;
            }

            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(sql);

                if (orderByComparator == null) {
                    // The false flag asks for a modifiable list, which the sort below needs.
                    list = (List<FeedSubscription>) QueryUtil.list(q,
                            getDialect(), start, end, false);

                    // Without a comparator the rows are sorted in memory by their natural order,
                    // and only the rows in the requested range are sorted.
                    Collections.sort(list);
                } else {
                    list = (List<FeedSubscription>) QueryUtil.list(q,
                            getDialect(), start, end);
                }
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // The list is still null only if the query threw; the cache entry is then removed
                // instead of storing a null.
                if (list == null) {
                    FinderCacheUtil.removeResult(finderPath, finderArgs);
                } else {
                    // Entities are cached one by one before the list itself, so later primary key
                    // lookups hit the entity cache.
                    cacheResult(list);

                    FinderCacheUtil.putResult(finderPath, finderArgs, list);
                }

                closeSession(session);
            }
        }

        return list;
    }

    /**
     * Removes the feed subscription where site = &#63; from the database.
     *
     * @param site the site
     * @throws SystemException if a system exception occurred
     */
    @Override
    public void removeBySiteId(long site)
        throws NoSuchFeedSubscriptionException, SystemException {
        // Throws the not-found exception when the site has no subscription, so nothing is removed
        // then.
        FeedSubscription feedSubscription = findBySiteId(site);

        remove(feedSubscription);
    }

    /**
     * Removes all the feed subscriptions from the database.
     *
     * @throws SystemException if a system exception occurred
     */
    @Override
    public void removeAll() throws SystemException {
        // Each entity goes through remove, so listeners are notified and caches cleared per
        // entity.
        for (FeedSubscription feedSubscription : findAll()) {
            remove(feedSubscription);
        }
    }

    /**
     * Returns the number of feed subscriptions where site = &#63;.
     *
     * @param site the site
     * @return the number of matching feed subscriptions
     * @throws SystemException if a system exception occurred
     */
    @Override
    public int countBySiteId(long site) throws SystemException {
        Object[] finderArgs = new Object[]{site};

        Long count = (Long) FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_SITEID,
                finderArgs, this);

        if (count == null) {
            StringBundler query = new StringBundler(2);

            query.append(_SQL_COUNT_FEEDSUBSCRIPTION_WHERE);

            query.append(_FINDER_COLUMN_SITEID_SITE_2);

            String sql = query.toString();

            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(sql);

                QueryPos qPos = QueryPos.getInstance(q);

                qPos.add(site);

                count = (Long) q.uniqueResult();
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // A null count is stored and returned as 0.
                if (count == null) {
                    count = Long.valueOf(0);
                }

                FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_SITEID,
                    finderArgs, count);

                closeSession(session);
            }
        }

        // Counts above Integer.MAX_VALUE do not fit an int and are truncated by intValue.
        return count.intValue();
    }

    /**
     * Returns the number of feed subscriptions.
     *
     * @return the number of feed subscriptions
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

                Query q = session.createQuery(_SQL_COUNT_FEEDSUBSCRIPTION);

                count = (Long) q.uniqueResult();
            } catch (Exception e) {
                throw processException(e);
            } finally {
                if (count == null) {
                    count = Long.valueOf(0);
                }

                FinderCacheUtil.putResult(FINDER_PATH_COUNT_ALL,
                    FINDER_ARGS_EMPTY, count);

                closeSession(session);
            }
        }

        // Counts above Integer.MAX_VALUE do not fit an int and are truncated by intValue.
        return count.intValue();
    }

    public void afterPropertiesSet() {
        String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
                    ServiceProps.get(
                        "value.object.listener.com.endplay.feeds.model.FeedSubscription")));

        // Listener classes are created in the order of the configured names.
        if (listenerClassNames.length > 0) {
            try {
                List<ModelListener<FeedSubscription>> listenersList = new ArrayList<ModelListener<FeedSubscription>>();

                for (String listenerClassName : listenerClassNames) {
                    listenersList.add((ModelListener<FeedSubscription>) InstanceFactory.newInstance(
                            listenerClassName));
                }

                // All listeners are built before the field is assigned, so a failure on any name
                // assigns none of them and is only logged.
                listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
            } catch (Exception e) {
                _log.error(e);
            }
        }
    }

    public void destroy() {
        EntityCacheUtil.removeCache(FeedSubscriptionImpl.class.getName());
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
     * These queries are in the entity query language and name the entity and its alias, not the
     * database table.
     */
    private static final String _SQL_SELECT_FEEDSUBSCRIPTION = "SELECT feedSubscription FROM FeedSubscription feedSubscription";
    private static final String _SQL_SELECT_FEEDSUBSCRIPTION_WHERE = "SELECT feedSubscription FROM FeedSubscription feedSubscription WHERE ";
    private static final String _SQL_COUNT_FEEDSUBSCRIPTION = "SELECT COUNT(feedSubscription) FROM FeedSubscription feedSubscription";
    private static final String _SQL_COUNT_FEEDSUBSCRIPTION_WHERE = "SELECT COUNT(feedSubscription) FROM FeedSubscription feedSubscription WHERE ";
    /**
     * The placeholder is filled through QueryPos with the site value.
     */
    private static final String _FINDER_COLUMN_SITEID_SITE_2 = "feedSubscription.site = ?";
    /**
     * Prefixed to each order-by field so it refers to the query alias.
     */
    private static final String _ORDER_BY_ENTITY_ALIAS = "feedSubscription.";
    private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedSubscription exists with the primary key ";
    private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedSubscription exists with the key {";
    /**
     * Read once when the class loads; a later change to the property has no effect here.
     */
    private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
                "hibernate.cache.use_second_level_cache"));
    private static Log _log = LogFactoryUtil.getLog(FeedSubscriptionPersistenceImpl.class);
    // Marker cached for primary keys that were looked up and not found
    private static FeedSubscription _nullFeedSubscription = new FeedSubscriptionImpl() {
            // Returning the same instance keeps the marker's identity when the cache copies it, so
            // the == test in fetchByPrimaryKey still matches.
            @Override
            public Object clone() {
                return this;
            }

            // The marker and its cache model point at each other, so converting either way yields
            // the same single marker instance.
            @Override
            public CacheModel<FeedSubscription> toCacheModel() {
                return _nullFeedSubscriptionCacheModel;
            }
        };

    private static CacheModel<FeedSubscription> _nullFeedSubscriptionCacheModel = new CacheModel<FeedSubscription>() {
            @Override
            public FeedSubscription toEntityModel() {
                return _nullFeedSubscription;
            }
        };
}
