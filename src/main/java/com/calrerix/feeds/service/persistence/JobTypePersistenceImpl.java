package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchJobTypeException;
import com.calrerix.feeds.model.JobType;
import com.calrerix.feeds.model.impl.JobTypeImpl;
import com.calrerix.feeds.model.impl.JobTypeModelImpl;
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
 * The persistence implementation for the job type service.
 *
 * @see JobTypePersistence
 */
public class JobTypePersistenceImpl extends BasePersistenceImpl<JobType>
    implements JobTypePersistence {
    public static final String FINDER_CLASS_NAME_ENTITY = JobTypeImpl.class.getName();
    public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
        ".List1";
    public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
        ".List2";
    public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(JobTypeModelImpl.ENTITY_CACHE_ENABLED,
            JobTypeModelImpl.FINDER_CACHE_ENABLED, JobTypeImpl.class,
            FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
    public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(JobTypeModelImpl.ENTITY_CACHE_ENABLED,
            JobTypeModelImpl.FINDER_CACHE_ENABLED, JobTypeImpl.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
    /**
     * Filed under the unpaginated list name, so clearing that name also drops the cached count.
     * updateImpl relies on this when a new row is inserted.
     */
    public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(JobTypeModelImpl.ENTITY_CACHE_ENABLED,
            JobTypeModelImpl.FINDER_CACHE_ENABLED, Long.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

    /**
     * Caches the job type in the entity cache if it is enabled.
     *
     * @param jobType the job type
     */
    @Override
    public void cacheResult(JobType jobType) {
        EntityCacheUtil.putResult(JobTypeModelImpl.ENTITY_CACHE_ENABLED,
            JobTypeImpl.class, jobType.getPrimaryKey(), jobType);

        // Marks the current field values as the baseline for later change tracking.
        jobType.resetOriginalValues();
    }

    /**
     * Caches the job types in the entity cache if it is enabled.
     *
     * @param jobTypes the job types
     */
    @Override
    public void cacheResult(List<JobType> jobTypes) {
        for (JobType jobType : jobTypes) {
            // An entity already in the cache is not overwritten, so the cached instance stays the
            // one other callers hold. Change tracking is still reset either way.
            if (EntityCacheUtil.getResult(
                        JobTypeModelImpl.ENTITY_CACHE_ENABLED,
                        JobTypeImpl.class, jobType.getPrimaryKey()) == null) {
                cacheResult(jobType);
            } else {
                jobType.resetOriginalValues();
            }
        }
    }

    /**
     * Clears the cache for all job types.
     *
     * <p>
     * The {@link EntityCache} and {@link FinderCache} are both cleared by this method.
     * </p>
     */
    @Override
    public void clearCache() {
        // The Hibernate second-level cache is cleared only when that property is enabled.
        if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
            CacheRegistryUtil.clear(JobTypeImpl.class.getName());
        }

        EntityCacheUtil.clearCache(JobTypeImpl.class.getName());

        // The entity finder name and both list names are cleared, which also drops the cached
        // count.
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    /**
     * Clears the cache for the job type.
     *
     * <p>
     * The {@link EntityCache} and {@link FinderCache} are both cleared by this method.
     * </p>
     */
    @Override
    public void clearCache(JobType jobType) {
        // Every cached list may contain this entity, so both list caches are cleared along with
        // its own entry.
        EntityCacheUtil.removeResult(JobTypeModelImpl.ENTITY_CACHE_ENABLED,
            JobTypeImpl.class, jobType.getPrimaryKey());

        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    /**
     * Clears the cache for multiple job types.
     *
     * <p>
     * The {@link EntityCache} and {@link FinderCache} are both cleared by this method.
     * </p>
     */
    @Override
    public void clearCache(List<JobType> jobTypes) {
        // Lists are cleared once for the whole batch, then each entity is evicted.
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

        for (JobType jobType : jobTypes) {
            EntityCacheUtil.removeResult(JobTypeModelImpl.ENTITY_CACHE_ENABLED,
                JobTypeImpl.class, jobType.getPrimaryKey());
        }
    }

    /**
     * Creates a new job type with the primary key. Does not add the job type to the database.
     *
     * @param jobTypeId the primary key for the new job type
     * @return the new job type
     */
    @Override
    public JobType create(long jobTypeId) {
        JobType jobType = new JobTypeImpl();

        // Not yet stored; the new flag makes the next update an insert and clears the unpaginated
        // list and the count.
        jobType.setNew(true);
        jobType.setPrimaryKey(jobTypeId);

        return jobType;
    }

    /**
     * Removes the job type with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param jobTypeId the primary key of the job type
     * @return the job type that was removed
     * @throws com.calrerix.feeds.NoSuchJobTypeException if a job type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public JobType remove(long jobTypeId)
        throws NoSuchJobTypeException, SystemException {
        return remove(Long.valueOf(jobTypeId));
    }

    /**
     * Removes the job type with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param primaryKey the primary key of the job type
     * @return the job type that was removed
     * @throws com.calrerix.feeds.NoSuchJobTypeException if a job type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public JobType remove(Serializable primaryKey)
        throws NoSuchJobTypeException, SystemException {
        Session session = null;

        try {
            session = openSession();

            JobType jobType = (JobType) session.get(JobTypeImpl.class,
                    primaryKey);

            if (jobType == null) {
                if (_log.isWarnEnabled()) {
                    _log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
                }

                throw new NoSuchJobTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
                    primaryKey);
            }

            // Listener notification and the actual delete happen through removeImpl.
            return remove(jobType);
        } catch (NoSuchJobTypeException nsee) {
            throw nsee;
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }
    }

    /**
     * Removes the job type from the database and clears its cache entries. Does not notify the model listeners.
     */
    @Override
    protected JobType removeImpl(JobType jobType) throws SystemException {
        // The database only accepts the concrete implementation class.
        jobType = toUnwrappedModel(jobType);

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.delete(session, jobType);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        // Reached only when the delete succeeded; a failure throws before the cache is touched.
        clearCache(jobType);

        return jobType;
    }

    @Override
    public JobType updateImpl(
        com.calrerix.feeds.model.JobType jobType, boolean merge)
        throws SystemException {
        jobType = toUnwrappedModel(jobType);

        // Captured before the update, since setNew(false) below would otherwise hide that this was
        // an insert.
        boolean isNew = jobType.isNew();

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.update(session, jobType, merge);

            // Cleared only after the write succeeds, so a failed insert remains new and is retried
            // as an insert.
            jobType.setNew(false);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

        // Only an insert changes which rows the unordered full list and the count hold. Paginated
        // lists are always cleared because an edit may change their ordering.
        if (isNew) {
            FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
        }

        // The stored entity replaces any cached copy, including a cached missing-row sentinel for
        // this key.
        EntityCacheUtil.putResult(JobTypeModelImpl.ENTITY_CACHE_ENABLED,
            JobTypeImpl.class, jobType.getPrimaryKey(), jobType);

        return jobType;
    }

    /**
     * The session works with JobTypeImpl, so any other JobType implementation is copied field by
     * field. A new column must be added to this copy, or it will not be saved.
     */
    protected JobType toUnwrappedModel(JobType jobType) {
        if (jobType instanceof JobTypeImpl) {
            return jobType;
        }

        JobTypeImpl jobTypeImpl = new JobTypeImpl();

        // The new flag is copied too, so updateImpl still knows whether to insert.
        jobTypeImpl.setNew(jobType.isNew());
        jobTypeImpl.setPrimaryKey(jobType.getPrimaryKey());

        jobTypeImpl.setJobTypeId(jobType.getJobTypeId());
        jobTypeImpl.setJobTypeName(jobType.getJobTypeName());
        jobTypeImpl.setJobTypeDesc(jobType.getJobTypeDesc());

        return jobTypeImpl;
    }

    /**
     * Returns the job type with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
     *
     * @param primaryKey the primary key of the job type
     * @return the job type
     * @throws com.calrerix.feeds.NoSuchJobTypeException if a job type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public JobType findByPrimaryKey(Serializable primaryKey)
        throws NoSuchModelException, SystemException {
        // The key must be a Long; any other type throws ClassCastException and null throws
        // NullPointerException.
        return findByPrimaryKey(((Long) primaryKey).longValue());
    }

    /**
     * Returns the job type with the primary key or throws a {@link com.calrerix.feeds.NoSuchJobTypeException} if it could not be found.
     *
     * @param jobTypeId the primary key of the job type
     * @return the job type
     * @throws com.calrerix.feeds.NoSuchJobTypeException if a job type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public JobType findByPrimaryKey(long jobTypeId)
        throws NoSuchJobTypeException, SystemException {
        // Delegates so that hits, misses and the missing-row sentinel all come from the cache
        // first.
        JobType jobType = fetchByPrimaryKey(jobTypeId);

        if (jobType == null) {
            if (_log.isWarnEnabled()) {
                _log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + jobTypeId);
            }

            throw new NoSuchJobTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
                jobTypeId);
        }

        return jobType;
    }

    /**
     * Returns the job type with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param primaryKey the primary key of the job type
     * @return the job type, or <code>null</code> if a job type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public JobType fetchByPrimaryKey(Serializable primaryKey)
        throws SystemException {
        // Same Long-only precondition as findByPrimaryKey.
        return fetchByPrimaryKey(((Long) primaryKey).longValue());
    }

    /**
     * Returns the job type with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param jobTypeId the primary key of the job type
     * @return the job type, or <code>null</code> if a job type with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public JobType fetchByPrimaryKey(long jobTypeId) throws SystemException {
        JobType jobType = (JobType) EntityCacheUtil.getResult(JobTypeModelImpl.ENTITY_CACHE_ENABLED,
                JobTypeImpl.class, jobTypeId);

        // A cached sentinel means the row was already found missing; no query is run.
        if (jobType == _nullJobType) {
            return null;
        }

        if (jobType == null) {
            Session session = null;

            boolean hasException = false;

            try {
                session = openSession();

                jobType = (JobType) session.get(JobTypeImpl.class,
                        Long.valueOf(jobTypeId));
            } catch (Exception e) {
                hasException = true;

                throw processException(e);
            } finally {
                // Runs whether or not the query succeeded. A found row is cached; a missing row
                // caches the sentinel only when no exception occurred, so a failed read never
                // marks the key as absent.
                if (jobType != null) {
                    cacheResult(jobType);
                } else if (!hasException) {
                    EntityCacheUtil.putResult(JobTypeModelImpl.ENTITY_CACHE_ENABLED,
                        JobTypeImpl.class, jobTypeId, _nullJobType);
                }

                closeSession(session);
            }
        }

        return jobType;
    }

    /**
     * Returns all the job types.
     *
     * @return the job types
     * @throws SystemException if a system exception occurred
     */
    @Override
    public List<JobType> findAll() throws SystemException {
        // Both bounds are ALL_POS and no comparator is given, so this uses the unpaginated cache
        // entry.
        return findAll(-1, -1, null);
    }

    /**
     * Returns a range of all the job types.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. The results are sorted in their natural order.
     * </p>
     *
     * @param start the lower bound of the range of job types
     * @param end the upper bound of the range of job types (not inclusive)
     * @return the range of job types
     * @throws SystemException if a system exception occurred
     */
    @Override
    public List<JobType> findAll(int start, int end) throws SystemException {
        return findAll(start, end, null);
    }

    /**
     * Returns an ordered range of all the job types.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, the query has no ORDER BY clause and the returned results are sorted in their natural order.
     * </p>
     *
     * @param start the lower bound of the range of job types
     * @param end the upper bound of the range of job types (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the ordered range of job types
     * @throws SystemException if a system exception occurred
     */
    @Override
    public List<JobType> findAll(int start, int end,
        OrderByComparator orderByComparator) throws SystemException {
        FinderPath finderPath = null;
        Object[] finderArgs = null;

        if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
                (orderByComparator == null)) {
            finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
            finderArgs = FINDER_ARGS_EMPTY;
        } else {
            finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
            // Every distinct range and comparator gets its own cache entry. Any bound other than
            // ALL_POS or any comparator takes this path.
            finderArgs = new Object[] { start, end, orderByComparator };
        }

        List<JobType> list = (List<JobType>) FinderCacheUtil.getResult(finderPath,
                finderArgs, this);

        if (list == null) {
            StringBundler query = null;
            String sql = null;

            if (orderByComparator != null) {
                // Two slots for the select and its base, plus three per order field; two fields
                // need 8.
                query = new StringBundler(2 +
                        (orderByComparator.getOrderByFields().length * 3));

                query.append(_SQL_SELECT_JOBTYPE);

                appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
                    orderByComparator);

                sql = query.toString();
            } else {
                sql = _SQL_SELECT_JOBTYPE;
            }

            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(sql);

                // The false flag asks QueryUtil for a modifiable list so it can be sorted in place
                // by the entity's natural order. With a comparator the ORDER BY clause sorts
                // instead.
                if (orderByComparator == null) {
                    list = (List<JobType>) QueryUtil.list(q, getDialect(),
                            start, end, false);

                    Collections.sort(list);
                } else {
                    list = (List<JobType>) QueryUtil.list(q, getDialect(),
                            start, end);
                }
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // A failed query leaves the list null, so any stale entry under these arguments is
                // dropped instead of cached.
                if (list == null) {
                    FinderCacheUtil.removeResult(finderPath, finderArgs);
                } else {
                    // Caches each entity before the list, so entities resolved from the list are
                    // already in the entity cache.
                    cacheResult(list);

                    FinderCacheUtil.putResult(finderPath, finderArgs, list);
                }

                closeSession(session);
            }
        }

        return list;
    }

    /**
     * Removes all the job types from the database.
     *
     * @throws SystemException if a system exception occurred
     */
    @Override
    public void removeAll() throws SystemException {
        // Deletes one row at a time, so each removal notifies listeners and clears caches.
        for (JobType jobType : findAll()) {
            remove(jobType);
        }
    }

    /**
     * Returns the number of job types.
     *
     * @return the number of job types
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

                Query q = session.createQuery(_SQL_COUNT_JOBTYPE);

                count = (Long) q.uniqueResult();
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // An empty result from the count query is cached as zero rather than left unset.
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
        // Listener class names come from a comma-separated service property for this model.
        String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
                    com.liferay.util.service.ServiceProps.get(
                        "value.object.listener.com.endplay.feeds.model.JobType")));

        // Listeners are replaced only when at least one name is configured.
        if (listenerClassNames.length > 0) {
            try {
                List<ModelListener<JobType>> listenersList = new ArrayList<ModelListener<JobType>>();

                for (String listenerClassName : listenerClassNames) {
                    listenersList.add((ModelListener<JobType>) InstanceFactory.newInstance(
                            listenerClassName));
                }

                // Assigned only after every class is created; if any one fails, the error is
                // logged and none of the configured listeners are installed.
                listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
            } catch (Exception e) {
                _log.error(e);
            }
        }
    }

    public void destroy() {
        EntityCacheUtil.removeCache(JobTypeImpl.class.getName());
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
    private static final String _SQL_SELECT_JOBTYPE = "SELECT jobType FROM JobType jobType";
    private static final String _SQL_COUNT_JOBTYPE = "SELECT COUNT(jobType) FROM JobType jobType";
    /**
     * Prefix for order field names so they refer to the alias used in the select statement.
     */
    private static final String _ORDER_BY_ENTITY_ALIAS = "jobType.";
    private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No JobType exists with the primary key ";
    /**
     * Read once when the class loads; a later property change has no effect here.
     */
    private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
                "hibernate.cache.use_second_level_cache"));
    private static Log _log = LogFactoryUtil.getLog(JobTypePersistenceImpl.class);
    /**
     * Sentinel cached under a key that has no row, so repeated lookups of a missing id skip the
     * database. Callers test for it by identity, never by equality.
     */
    private static JobType _nullJobType = new JobTypeImpl() {
            // Returning itself keeps the identity check in fetchByPrimaryKey working even when the
            // cache hands back a clone.
            @Override
            public Object clone() {
                return this;
            }

            // Going through a cache model must also lead back to this same instance, or the
            // identity check would fail after a round trip.
            @Override
            public CacheModel<JobType> toCacheModel() {
                return _nullJobTypeCacheModel;
            }
        };

    /**
     * Rebuilds nothing; it always resolves to the single sentinel instance.
     */
    private static CacheModel<JobType> _nullJobTypeCacheModel = new CacheModel<JobType>() {
            public JobType toEntityModel() {
                return _nullJobType;
            }
        };
}
