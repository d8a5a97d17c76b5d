package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedCategoryException;
import com.calrerix.feeds.model.FeedCategory;
import com.calrerix.feeds.model.impl.FeedCategoryImpl;
import com.calrerix.feeds.model.impl.FeedCategoryModelImpl;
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

public class FeedCategoryPersistenceImpl extends BasePersistenceImpl<FeedCategory>
    implements FeedCategoryPersistence {
    /**
     * Three finder cache regions. WITHOUT_PAGINATION holds both the unpaginated lists and the
     * counts, so clearing that region also drops every cached count.
     */
    public static final String FINDER_CLASS_NAME_ENTITY = FeedCategoryImpl.class.getName();
    public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
        ".List1";
    public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
        ".List2";
    public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
            FeedCategoryModelImpl.FINDER_CACHE_ENABLED, FeedCategoryImpl.class,
            FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedId", new String[] {
                Long.class.getName(), "java.lang.Integer", "java.lang.Integer",
                "com.liferay.portal.kernel.util.OrderByComparator"
            });
    /**
     * The feedId column bitmask ties this path to the changed-column check in updateImpl.
     */
    public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
            FeedCategoryModelImpl.FINDER_CACHE_ENABLED, FeedCategoryImpl.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedId",
            new String[] { Long.class.getName() },
            FeedCategoryModelImpl.FEEDID_COLUMN_BITMASK);
    /**
     * Counts are cached as Long in the unpaginated region. Any clear of that region invalidates
     * them.
     */
    public static final FinderPath FINDER_PATH_COUNT_BY_FEEDID = new FinderPath(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
            FeedCategoryModelImpl.FINDER_CACHE_ENABLED, Long.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedId",
            new String[] { Long.class.getName() });
    public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
            FeedCategoryModelImpl.FINDER_CACHE_ENABLED, FeedCategoryImpl.class,
            FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
    public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
            FeedCategoryModelImpl.FINDER_CACHE_ENABLED, FeedCategoryImpl.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
    public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
            FeedCategoryModelImpl.FINDER_CACHE_ENABLED, Long.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

    /**
     * Caches the feed category in the entity cache if it is enabled.
     *
     * @param feedCategory the feed category
     */
    public void cacheResult(FeedCategory feedCategory) {
        EntityCacheUtil.putResult(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
            FeedCategoryImpl.class, feedCategory.getPrimaryKey(), feedCategory);

        // Resets change tracking so later edits, such as a new feedId, are measured against the
        // state just cached. updateImpl relies on getOriginalFeedId from this tracking.
        feedCategory.resetOriginalValues();
    }

    /**
     * Caches the feed categories in the entity cache if it is enabled.
     *
     * @param feedCategories the feed categories
     */
    public void cacheResult(List<FeedCategory> feedCategories) {
        // Entities already cached are left in place and are not replaced by the instances just
        // loaded. Only the new instances' change tracking is reset.
        for (FeedCategory feedCategory : feedCategories) {
            if (EntityCacheUtil.getResult(
                        FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
                        FeedCategoryImpl.class, feedCategory.getPrimaryKey()) == null) {
                cacheResult(feedCategory);
            } else {
                feedCategory.resetOriginalValues();
            }
        }
    }

    /**
     * Clears the cache for all feed categories.
     *
     * <p>
     * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
     * </p>
     */
    public void clearCache() {
        // The Hibernate second-level cache is cleared only when that property is on. The entity
        // and finder caches are always cleared.
        if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
            CacheRegistryUtil.clear(FeedCategoryImpl.class.getName());
        }

        EntityCacheUtil.clearCache(FeedCategoryImpl.class.getName());

        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    /**
     * Clears the cache for the feed category.
     *
     * <p>
     * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
     * </p>
     */
    public void clearCache(FeedCategory feedCategory) {
        // Any cached list may contain this row, so both list regions are dropped along with the
        // entity entry.
        EntityCacheUtil.removeResult(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
            FeedCategoryImpl.class, feedCategory.getPrimaryKey());

        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    /**
     * List regions are cleared once up front, then each entity entry is removed. An empty list
     * only clears the list regions.
     */
    public void clearCache(List<FeedCategory> feedCategories) {
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

        for (FeedCategory feedCategory : feedCategories) {
            EntityCacheUtil.removeResult(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
                FeedCategoryImpl.class, feedCategory.getPrimaryKey());
        }
    }

    /**
     * Creates a new feed category with the primary key. Does not add the feed category to the database.
     *
     * @param feedCategoryPK the primary key for the new feed category
     * @return the new feed category
     */
    public FeedCategory create(FeedCategoryPK feedCategoryPK) {
        // Marked new so updateImpl takes the insert path and clears all unpaginated lists and
        // counts.
        FeedCategory feedCategory = new FeedCategoryImpl();

        feedCategory.setNew(true);
        feedCategory.setPrimaryKey(feedCategoryPK);

        return feedCategory;
    }

    /**
     * Removes the feed category with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param feedCategoryPK the primary key of the feed category
     * @return the feed category that was removed
     * @throws com.calrerix.feeds.NoSuchFeedCategoryException if a feed category with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public FeedCategory remove(FeedCategoryPK feedCategoryPK)
        throws NoSuchFeedCategoryException, SystemException {
        // Cast so the call resolves to the Serializable overload rather than back to this one.
        return remove((Serializable) feedCategoryPK);
    }

    /**
     * Removes the feed category with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param primaryKey the primary key of the feed category
     * @return the feed category that was removed
     * @throws com.calrerix.feeds.NoSuchFeedCategoryException if a feed category with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedCategory remove(Serializable primaryKey)
        throws NoSuchFeedCategoryException, SystemException {
        Session session = null;

        try {
            session = openSession();

            FeedCategory feedCategory = (FeedCategory) session.get(FeedCategoryImpl.class,
                    primaryKey);

            if (feedCategory == null) {
                if (_log.isWarnEnabled()) {
                    _log.warn("No FeedCategory exists with the primary key " +
                        primaryKey);
                }

                // A lookup miss is thrown as-is. The catch below passes it through unchanged,
                // while any other exception is converted by processException.
                throw new NoSuchFeedCategoryException(
                    "No FeedCategory exists with the primary key " +
                    primaryKey);
            }

            // Delegates to the inherited remove for the loaded entity, which leads to removeImpl.
            return remove(feedCategory);
        } catch (NoSuchFeedCategoryException nsee) {
            throw nsee;
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }
    }

    /**
     * Removes the feed category from the database.
     *
     * @param feedCategory the feed category
     * @return the feed category that was removed
     * @throws SystemException if a system exception occurred
     */
    protected FeedCategory removeImpl(FeedCategory feedCategory)
        throws SystemException {
        // The session maps FeedCategoryImpl. Any other FeedCategory implementation is copied into
        // one before the delete.
        feedCategory = toUnwrappedModel(feedCategory);

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.delete(session, feedCategory);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        // Caches are cleared only after the delete succeeded. If the delete throws, they are left
        // untouched.
        clearCache(feedCategory);

        return feedCategory;
    }

    public FeedCategory updateImpl(
        com.calrerix.feeds.model.FeedCategory feedCategory, boolean merge)
        throws SystemException {
        feedCategory = toUnwrappedModel(feedCategory);

        // Captured before the update because setNew(false) below overwrites it, and the cache
        // logic needs the original value.
        boolean isNew = feedCategory.isNew();

        // The cast relies on the unwrapped model being a FeedCategoryModelImpl, which carries the
        // column bitmask and original values.
        FeedCategoryModelImpl feedCategoryModelImpl = (FeedCategoryModelImpl) feedCategory;

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.update(session, feedCategory, merge);

            // Cleared only after a successful update. On failure the model keeps its new flag.
            feedCategory.setNew(false);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        // Paginated lists are keyed by feedId, range and comparator, so they cannot be targeted by
        // feedId alone. They are cleared on every update.
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

        // New rows, or models that do not track changed columns, may belong to any feedId group.
        // Every unpaginated list and count is dropped for them. Otherwise entries are removed only
        // when the feedId bit is set in the model's column bitmask.
        if (isNew || !FeedCategoryModelImpl.COLUMN_BITMASK_ENABLED) {
            FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
        } else {
            // The feedId column changed, so the row left one group and joined another. The cached
            // list and count are removed for both the original feedId and the current one.
            // Example: moving a category from feed 7 to feed 9 removes the entries keyed {7} and
            // {9}.
            if ((feedCategoryModelImpl.getColumnBitmask() &
                    FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID.getColumnBitmask()) != 0) {
                Object[] args = new Object[] {
                        feedCategoryModelImpl.getOriginalFeedId()
                    };

                FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
                    args);
                FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
                    args);

                args = new Object[] { feedCategoryModelImpl.getFeedId() };

                FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
                    args);
                FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
                    args);
            }
        }

        // The entity cache is refreshed after the list invalidation, with the saved instance.
        EntityCacheUtil.putResult(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
            FeedCategoryImpl.class, feedCategory.getPrimaryKey(),
            feedCategory);

        return feedCategory;
    }

    /**
     * Copies only the new flag, the primary key and the three fields below. Any field added to the
     * model must be copied here too, or it is lost on update and remove.
     */
    protected FeedCategory toUnwrappedModel(FeedCategory feedCategory) {
        if (feedCategory instanceof FeedCategoryImpl) {
            return feedCategory;
        }

        FeedCategoryImpl feedCategoryImpl = new FeedCategoryImpl();

        feedCategoryImpl.setNew(feedCategory.isNew());
        feedCategoryImpl.setPrimaryKey(feedCategory.getPrimaryKey());

        feedCategoryImpl.setFeedId(feedCategory.getFeedId());
        feedCategoryImpl.setFeedCategoryName(feedCategory.getFeedCategoryName());
        feedCategoryImpl.setFeedCatgoryDesc(feedCategory.getFeedCatgoryDesc());

        return feedCategoryImpl;
    }

    /**
     * Returns the feed category with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
     *
     * @param primaryKey the primary key of the feed category
     * @return the feed category
     * @throws com.liferay.portal.NoSuchModelException if a feed category with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedCategory findByPrimaryKey(Serializable primaryKey)
        throws NoSuchModelException, SystemException {
        // The key must be a FeedCategoryPK. Any other Serializable fails with ClassCastException.
        return findByPrimaryKey((FeedCategoryPK) primaryKey);
    }

    /**
     * Returns the feed category with the primary key or throws a {@link com.calrerix.feeds.NoSuchFeedCategoryException} if it could not be found.
     *
     * @param feedCategoryPK the primary key of the feed category
     * @return the feed category
     * @throws com.calrerix.feeds.NoSuchFeedCategoryException if a feed category with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public FeedCategory findByPrimaryKey(FeedCategoryPK feedCategoryPK)
        throws NoSuchFeedCategoryException, SystemException {
        FeedCategory feedCategory = fetchByPrimaryKey(feedCategoryPK);

        if (feedCategory == null) {
            if (_log.isWarnEnabled()) {
                _log.warn("No FeedCategory exists with the primary key " +
                    feedCategoryPK);
            }

            throw new NoSuchFeedCategoryException(
                "No FeedCategory exists with the primary key " +
                feedCategoryPK);
        }

        return feedCategory;
    }

    /**
     * Returns the feed category with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param primaryKey the primary key of the feed category
     * @return the feed category, or <code>null</code> if a feed category with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public FeedCategory fetchByPrimaryKey(Serializable primaryKey)
        throws SystemException {
        // Same cast rule as findByPrimaryKey: only a FeedCategoryPK is accepted.
        return fetchByPrimaryKey((FeedCategoryPK) primaryKey);
    }

    /**
     * Returns the feed category with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param feedCategoryPK the primary key of the feed category
     * @return the feed category, or <code>null</code> if a feed category with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public FeedCategory fetchByPrimaryKey(FeedCategoryPK feedCategoryPK)
        throws SystemException {
        // Cache lookup by the composite key. It may return a real entity, the sentinel, or null
        // for "not yet looked up".
        FeedCategory feedCategory = (FeedCategory) EntityCacheUtil.getResult(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
                FeedCategoryImpl.class, feedCategoryPK);

        // A hit on the shared sentinel means an earlier lookup already found no row for this key.
        // Return null without touching the database. The check is by identity, so the sentinel
        // must stay a single instance.
        if (feedCategory == _nullFeedCategory) {
            return null;
        }

        if (feedCategory == null) {
            Session session = null;

            boolean hasException = false;

            try {
                session = openSession();

                feedCategory = (FeedCategory) session.get(FeedCategoryImpl.class,
                        feedCategoryPK);
            } catch (Exception e) {
                hasException = true;

                throw processException(e);
            } finally {
                // Runs in finally so that a row that was found is cached even when closing the
                // session follows. A miss is cached as the sentinel only when the query did not
                // throw. A failed lookup is therefore never remembered as "absent", and the next
                // call retries the database.
                if (feedCategory != null) {
                    cacheResult(feedCategory);
                } else if (!hasException) {
                    EntityCacheUtil.putResult(FeedCategoryModelImpl.ENTITY_CACHE_ENABLED,
                        FeedCategoryImpl.class, feedCategoryPK,
                        _nullFeedCategory);
                }

                closeSession(session);
            }
        }

        return feedCategory;
    }

    /**
     * Returns all the feed categories where feedId = &#63;.
     *
     * @param feedId the feed ID
     * @return the matching feed categories
     * @throws SystemException if a system exception occurred
     */
    public List<FeedCategory> findByFeedId(long feedId)
        throws SystemException {
        // ALL_POS for both bounds with no comparator selects the unpaginated path keyed by feedId
        // alone.
        return findByFeedId(feedId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
    }

    /**
     * Returns a range of all the feed categories where feedId = &#63;.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set.
     * </p>
     *
     * @param feedId the feed ID
     * @param start the lower bound of the range of feed categories
     * @param end the upper bound of the range of feed categories (not inclusive)
     * @return the range of matching feed categories
     * @throws SystemException if a system exception occurred
     */
    public List<FeedCategory> findByFeedId(long feedId, int start, int end)
        throws SystemException {
        return findByFeedId(feedId, start, end, null);
    }

    /**
     * Returns an ordered range of all the feed categories where feedId = &#63;.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic.
     * </p>
     *
     * @param feedId the feed ID
     * @param start the lower bound of the range of feed categories
     * @param end the upper bound of the range of feed categories (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the ordered range of matching feed categories
     * @throws SystemException if a system exception occurred
     */
    public List<FeedCategory> findByFeedId(long feedId, int start, int end,
        OrderByComparator orderByComparator) throws SystemException {
        FinderPath finderPath = null;
        Object[] finderArgs = null;

        // Only the full, unordered request uses the path keyed by feedId alone. That is the key
        // updateImpl removes by. Any range or comparator goes to the paginated path, keyed by all
        // four arguments.
        if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
                (orderByComparator == null)) {
            finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID;
            finderArgs = new Object[] { feedId };
        } else {
            finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDID;
            finderArgs = new Object[] { feedId, start, end, orderByComparator };
        }

        List<FeedCategory> list = (List<FeedCategory>) FinderCacheUtil.getResult(finderPath,
                finderArgs, this);

        // Cached lists hold the entity objects themselves. If any of them now reports a different
        // feedId, the whole list is treated as a miss and the query is run again, so callers never
        // receive a row from another feed.
        if ((list != null) && !list.isEmpty()) {
            for (FeedCategory feedCategory : list) {
                if ((feedId != feedCategory.getFeedId())) {
                    list = null;

                    break;
                }
            }
        }

        if (list == null) {
            StringBundler query = null;

            if (orderByComparator != null) {
                // Capacity hint: the select, the feedId condition, then three pieces per order
                // field; two fields give 9.
                query = new StringBundler(3 +
                        (orderByComparator.getOrderByFields().length * 3));
            } else {
                query = new StringBundler(2);
            }

            query.append(_SQL_SELECT_FEEDCATEGORY_WHERE);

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

                // Fills the single placeholder in the feedId condition.
                qPos.add(feedId);

                list = (List<FeedCategory>) QueryUtil.list(q, getDialect(),
                        start, end);
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // list is still null here only if the query threw. The finder entry is then
                // removed instead of caching a partial result. On success the rows go into the
                // entity cache first, then the list into the finder cache.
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
     * Returns the first feed category in the ordered set where feedId = &#63;.
     *
     * @param feedId the feed ID
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the first matching feed category
     * @throws com.calrerix.feeds.NoSuchFeedCategoryException if a matching feed category could not be found
     * @throws SystemException if a system exception occurred
     */
    public FeedCategory findByFeedId_First(long feedId,
        OrderByComparator orderByComparator)
        throws NoSuchFeedCategoryException, SystemException {
        // Range 0 to 1 returns at most the first row under the given order.
        List<FeedCategory> list = findByFeedId(feedId, 0, 1, orderByComparator);

        if (list.isEmpty()) {
            StringBundler msg = new StringBundler(4);

            msg.append("No FeedCategory exists with the key {");

            msg.append("feedId=");
            msg.append(feedId);

            msg.append("}");

            throw new NoSuchFeedCategoryException(msg.toString());
        } else {
            return list.get(0);
        }
    }

    /**
     * Returns the last feed category in the ordered set where feedId = &#63;.
     *
     * @param feedId the feed ID
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the last matching feed category
     * @throws com.calrerix.feeds.NoSuchFeedCategoryException if a matching feed category could not be found
     * @throws SystemException if a system exception occurred
     */
    public FeedCategory findByFeedId_Last(long feedId,
        OrderByComparator orderByComparator)
        throws NoSuchFeedCategoryException, SystemException {
        // The last row is the single-element range just before count. Example: with 5 matches the
        // range is 4 to 5. It uses the same comparator, so it is the last row under that order.
        int count = countByFeedId(feedId);

        List<FeedCategory> list = findByFeedId(feedId, count - 1, count,
                orderByComparator);

        if (list.isEmpty()) {
            StringBundler msg = new StringBundler(4);

            msg.append("No FeedCategory exists with the key {");

            msg.append("feedId=");
            msg.append(feedId);

            msg.append("}");

            throw new NoSuchFeedCategoryException(msg.toString());
        } else {
            return list.get(0);
        }
    }

    /**
     * Returns the feed categories before and after the current feed category in the ordered set where feedId = &#63;.
     *
     * @param feedCategoryPK the primary key of the current feed category
     * @param feedId the feed ID
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the previous, current, and next feed category
     * @throws com.calrerix.feeds.NoSuchFeedCategoryException if a feed category with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public FeedCategory[] findByFeedId_PrevAndNext(
        FeedCategoryPK feedCategoryPK, long feedId,
        OrderByComparator orderByComparator)
        throws NoSuchFeedCategoryException, SystemException {
        // Looking up the current row first means a missing key throws NoSuchFeedCategoryException
        // before any session is opened.
        FeedCategory feedCategory = findByPrimaryKey(feedCategoryPK);

        Session session = null;

        try {
            session = openSession();

            // Array holds previous, current and next, in that order.
            FeedCategory[] array = new FeedCategoryImpl[3];

            array[0] = getByFeedId_PrevAndNext(session, feedCategory, feedId,
                    orderByComparator, true);

            array[1] = feedCategory;

            array[2] = getByFeedId_PrevAndNext(session, feedCategory, feedId,
                    orderByComparator, false);

            return array;
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }
    }

    protected FeedCategory getByFeedId_PrevAndNext(Session session,
        FeedCategory feedCategory, long feedId,
        OrderByComparator orderByComparator, boolean previous) {
        StringBundler query = null;

        if (orderByComparator != null) {
            // Capacity hint only. Six pieces per order field covers the alias, field and operator
            // for both the condition and the ORDER BY; two fields give 18.
            query = new StringBundler(6 +
                    (orderByComparator.getOrderByFields().length * 6));
        } else {
            query = new StringBundler(3);
        }

        query.append(_SQL_SELECT_FEEDCATEGORY_WHERE);

        query.append(_FINDER_COLUMN_FEEDID_FEEDID_2);

        if (orderByComparator != null) {
            String[] orderByConditionFields = orderByComparator.getOrderByConditionFields();

            // Joins the ordering conditions onto the feedId condition already in the query.
            if (orderByConditionFields.length > 0) {
                query.append(" AND ");
            }

            // Every condition is inclusive, so the current row itself, or an equal-valued row, is
            // the first result. That is why two rows are fetched and the second is taken as the
            // neighbour.
            for (int i = 0; i < orderByConditionFields.length; i++) {
                query.append(_ORDER_BY_ENTITY_ALIAS);
                query.append(orderByConditionFields[i]);

                if ((i + 1) < orderByConditionFields.length) {
                    // XOR picks the comparison and direction. Ascending and next gives >= and ASC.
                    // Ascending and previous gives <= and DESC. Descending reverses both. In each
                    // case the scan starts at the current row and walks away from it.
                    if (orderByComparator.isAscending() ^ previous) {
                        query.append(" >= ? AND ");
                    } else {
                        query.append(" <= ? AND ");
                    }
                } else {
                    if (orderByComparator.isAscending() ^ previous) {
                        query.append(" >= ? ");
                    } else {
                        query.append(" <= ? ");
                    }
                }
            }

            query.append(" ORDER BY ");

            String[] orderByFields = orderByComparator.getOrderByFields();

            for (int i = 0; i < orderByFields.length; i++) {
                query.append(_ORDER_BY_ENTITY_ALIAS);
                query.append(orderByFields[i]);

                if ((i + 1) < orderByFields.length) {
                    if (orderByComparator.isAscending() ^ previous) {
                        query.append(" ASC, ");
                    } else {
                        query.append(" DESC, ");
                    }
                } else {
                    if (orderByComparator.isAscending() ^ previous) {
                        query.append(" ASC");
                    } else {
                        query.append(" DESC");
                    }
                }
            }
        }

        String sql = query.toString();

        Query q = session.createQuery(sql);

        // Two rows are enough: the current position plus the one neighbour.
        q.setFirstResult(0);
        q.setMaxResults(2);

        QueryPos qPos = QueryPos.getInstance(q);

        qPos.add(feedId);

        // Parameters are bound in the order the placeholders appear: feedId first, then the
        // current row's values for each condition field, in the comparator's order.
        if (orderByComparator != null) {
            Object[] values = orderByComparator.getOrderByConditionValues(feedCategory);

            for (Object value : values) {
                qPos.add(value);
            }
        }

        List<FeedCategory> list = q.list();

        // Fewer than two rows means there is no neighbour in this direction. That slot in the
        // returned array is null.
        if (list.size() == 2) {
            return list.get(1);
        } else {
            return null;
        }
    }

    /**
     * Returns all the feed categories.
     *
     * @return the feed categories
     * @throws SystemException if a system exception occurred
     */
    public List<FeedCategory> findAll() throws SystemException {
        return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
    }

    /**
     * Returns a range of all the feed categories.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. The returned result set is sorted in the natural order of feed categories.
     * </p>
     *
     * @param start the lower bound of the range of feed categories
     * @param end the upper bound of the range of feed categories (not inclusive)
     * @return the range of feed categories
     * @throws SystemException if a system exception occurred
     */
    public List<FeedCategory> findAll(int start, int end)
        throws SystemException {
        return findAll(start, end, null);
    }

    /**
     * Returns an ordered range of all the feed categories.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, the returned result set is sorted in the natural order of feed categories.
     * </p>
     *
     * @param start the lower bound of the range of feed categories
     * @param end the upper bound of the range of feed categories (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the ordered range of feed categories
     * @throws SystemException if a system exception occurred
     */
    public List<FeedCategory> findAll(int start, int end,
        OrderByComparator orderByComparator) throws SystemException {
        FinderPath finderPath = null;
        Object[] finderArgs = new Object[] { start, end, orderByComparator };

        if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
                (orderByComparator == null)) {
            finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
            // The full, unordered findAll is cached under the shared empty argument array.
            finderArgs = FINDER_ARGS_EMPTY;
        } else {
            finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
            finderArgs = new Object[] { start, end, orderByComparator };
        }

        List<FeedCategory> list = (List<FeedCategory>) FinderCacheUtil.getResult(finderPath,
                finderArgs, this);

        if (list == null) {
            StringBundler query = null;
            String sql = null;

            if (orderByComparator != null) {
                query = new StringBundler(2 +
                        (orderByComparator.getOrderByFields().length * 3));

                query.append(_SQL_SELECT_FEEDCATEGORY);

                appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
                    orderByComparator);

                sql = query.toString();
            } else {
                sql = _SQL_SELECT_FEEDCATEGORY;
            }

            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(sql);

                // Without a comparator the query has no ORDER BY. The trailing false asks for a
                // list that Collections.sort can reorder. Only the fetched range is sorted by
                // FeedCategory's natural order, not the whole table before paging.
                if (orderByComparator == null) {
                    list = (List<FeedCategory>) QueryUtil.list(q, getDialect(),
                            start, end, false);

                    Collections.sort(list);
                } else {
                    list = (List<FeedCategory>) QueryUtil.list(q, getDialect(),
                            start, end);
                }
            } catch (Exception e) {
                throw processException(e);
            } finally {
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
     * Removes all the feed categories where feedId = &#63; from the database.
     *
     * @param feedId the feed ID
     * @throws SystemException if a system exception occurred
     */
    public void removeByFeedId(long feedId) throws SystemException {
        // Each row goes through remove, so per-row listeners and cache clearing run. An empty feed
        // removes nothing.
        for (FeedCategory feedCategory : findByFeedId(feedId)) {
            remove(feedCategory);
        }
    }

    /**
     * Removes all the feed categories from the database.
     *
     * @throws SystemException if a system exception occurred
     */
    public void removeAll() throws SystemException {
        // Same as removeByFeedId, across every row.
        for (FeedCategory feedCategory : findAll()) {
            remove(feedCategory);
        }
    }

    /**
     * Returns the number of feed categories where feedId = &#63;.
     *
     * @param feedId the feed ID
     * @return the number of matching feed categories
     * @throws SystemException if a system exception occurred
     */
    public int countByFeedId(long feedId) throws SystemException {
        Object[] finderArgs = new Object[] { feedId };

        Long count = (Long) FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDID,
                finderArgs, this);

        if (count == null) {
            StringBundler query = new StringBundler(2);

            query.append(_SQL_COUNT_FEEDCATEGORY_WHERE);

            query.append(_FINDER_COLUMN_FEEDID_FEEDID_2);

            String sql = query.toString();

            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(sql);

                QueryPos qPos = QueryPos.getInstance(q);

                qPos.add(feedId);

                count = (Long) q.uniqueResult();
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // A null count result is taken as zero before it is cached.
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

    /**
     * Returns the number of feed categories.
     *
     * @return the number of feed categories
     * @throws SystemException if a system exception occurred
     */
    public int countAll() throws SystemException {
        Long count = (Long) FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
                FINDER_ARGS_EMPTY, this);

        if (count == null) {
            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(_SQL_COUNT_FEEDCATEGORY);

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

        return count.intValue();
    }

    /**
     * Initializes the feed category persistence.
     */
    public void afterPropertiesSet() {
        // Listener class names come from a service property. A missing or empty value yields no
        // names, and no listeners are installed.
        String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
                    ServiceProps.get(
                        "value.object.listener.com.endplay.feeds.model.FeedCategory")));

        if (listenerClassNames.length > 0) {
            try {
                List<ModelListener<FeedCategory>> listenersList = new ArrayList<ModelListener<FeedCategory>>();

                for (String listenerClassName : listenerClassNames) {
                    listenersList.add((ModelListener<FeedCategory>) InstanceFactory.newInstance(
                            listenerClassName));
                }

                // Assigned only after every class was instantiated. If one fails, the error is
                // logged and the listeners set before this call stay as they were.
                listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
            } catch (Exception e) {
                _log.error(e);
            }
        }
    }

    /**
     * Removes the entity cache and the entity, paginated and unpaginated finder caches.
     */
    public void destroy() {
        EntityCacheUtil.removeCache(FeedCategoryImpl.class.getName());
        FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
        FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    /**
     * Sibling persistences injected by type.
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
    private static final String _SQL_SELECT_FEEDCATEGORY = "SELECT feedCategory FROM FeedCategory feedCategory";
    private static final String _SQL_SELECT_FEEDCATEGORY_WHERE = "SELECT feedCategory FROM FeedCategory feedCategory WHERE ";
    private static final String _SQL_COUNT_FEEDCATEGORY = "SELECT COUNT(feedCategory) FROM FeedCategory feedCategory";
    private static final String _SQL_COUNT_FEEDCATEGORY_WHERE = "SELECT COUNT(feedCategory) FROM FeedCategory feedCategory WHERE ";
    /**
     * feedId is read through the id component of the composite key.
     */
    private static final String _FINDER_COLUMN_FEEDID_FEEDID_2 = "feedCategory.id.feedId = ?";
    /**
     * Must match the alias in the select strings above, because ORDER BY and condition fields are
     * prefixed with it.
     */
    private static final String _ORDER_BY_ENTITY_ALIAS = "feedCategory.";
    private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedCategory exists with the primary key ";
    private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedCategory exists with the key {";
    /**
     * Read once, when the class is loaded.
     */
    private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
                "hibernate.cache.use_second_level_cache"));
    private static Log _log = LogFactoryUtil.getLog(FeedCategoryPersistenceImpl.class);
    /**
     * Sentinel stored in the entity cache for keys known to have no row. clone returns this, and
     * its cache model resolves back to the same static instance. Whichever way the cache copies or
     * rebuilds it, fetchByPrimaryKey still sees the identical object and its == check holds.
     */
    private static FeedCategory _nullFeedCategory = new FeedCategoryImpl() {
            @Override
            public Object clone() {
                return this;
            }

            @Override
            public CacheModel<FeedCategory> toCacheModel() {
                return _nullFeedCategoryCacheModel;
            }
        };

    /**
     * Pairs with the sentinel: toEntityModel always yields the one static instance, never a fresh
     * FeedCategoryImpl.
     */
    private static CacheModel<FeedCategory> _nullFeedCategoryCacheModel = new CacheModel<FeedCategory>() {
            public FeedCategory toEntityModel() {
                return _nullFeedCategory;
            }
        };
}
