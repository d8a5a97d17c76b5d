package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchAudienceProviderException;
import com.calrerix.feeds.model.AudienceProvider;
import com.calrerix.feeds.model.impl.AudienceProviderImpl;
import com.calrerix.feeds.model.impl.AudienceProviderModelImpl;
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
 * The persistence implementation for the audience provider service.
 *
 * @see AudienceProviderPersistence
 * @see AudienceProviderUtil
 */
public class AudienceProviderPersistenceImpl extends BasePersistenceImpl<AudienceProvider>
    implements AudienceProviderPersistence {
    public static final String FINDER_CLASS_NAME_ENTITY = AudienceProviderImpl.class.getName();
    /**
     * Suffixes keep paged and unpaged list results in separate finder caches, so either can be
     * cleared alone.
     */
    public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
        ".List1";
    public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
        ".List2";
    public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
            AudienceProviderModelImpl.FINDER_CACHE_ENABLED,
            AudienceProviderImpl.class,
            FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
    public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
            AudienceProviderModelImpl.FINDER_CACHE_ENABLED,
            AudienceProviderImpl.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
    /**
     * Uses the unpaged list cache name, so clearing that name (on insert, removal or clearCache)
     * also drops the cached countAll value.
     */
    public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
            AudienceProviderModelImpl.FINDER_CACHE_ENABLED, Long.class,
            FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);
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
     * Caches the audience provider in the entity cache if it is enabled.
     *
     * @param audienceProvider the audience provider
     */
    public void cacheResult(AudienceProvider audienceProvider) {
        EntityCacheUtil.putResult(AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
            AudienceProviderImpl.class, audienceProvider.getPrimaryKey(),
            audienceProvider);

        // Marks the entity's current values as its original ones once it is cached.
        audienceProvider.resetOriginalValues();
    }

    /**
     * Caches the audience providers in the entity cache if it is enabled.
     *
     * @param audienceProviders the audience providers
     */
    public void cacheResult(List<AudienceProvider> audienceProviders) {
        // Rows already in the entity cache are not overwritten, so the cached instance stays the
        // one handed out. Only its original values are reset.
        for (AudienceProvider audienceProvider : audienceProviders) {
            if (EntityCacheUtil.getResult(
                        AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
                        AudienceProviderImpl.class,
                        audienceProvider.getPrimaryKey()) == null) {
                cacheResult(audienceProvider);
            } else {
                // Already cached, so only the original values are reset and the cached instance is
                // kept.
                audienceProvider.resetOriginalValues();
            }
        }
    }

    /**
     * Clears the cache for all audience providers.
     *
     * <p>
     * The {@link EntityCache} and {@link FinderCache} are both cleared by this method.
     * </p>
     */
    public void clearCache() {
        // The registry is cleared only when the Hibernate second-level cache property is on.
        if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
            CacheRegistryUtil.clear(AudienceProviderImpl.class.getName());
        }

        EntityCacheUtil.clearCache(AudienceProviderImpl.class.getName());

        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    /**
     * Clears the cache for the audience provider.
     *
     * <p>
     * The {@link EntityCache} and {@link FinderCache} are both cleared by this method.
     * </p>
     */
    public void clearCache(AudienceProvider audienceProvider) {
        EntityCacheUtil.removeResult(AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
            AudienceProviderImpl.class, audienceProvider.getPrimaryKey());

        // Any cached list may contain this entity, so both list caches are dropped along with it.
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    /**
     * Both list caches go first, then each entity. Entities not in the given list stay cached.
     */
    public void clearCache(List<AudienceProvider> audienceProviders) {
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

        for (AudienceProvider audienceProvider : audienceProviders) {
            EntityCacheUtil.removeResult(AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
                AudienceProviderImpl.class, audienceProvider.getPrimaryKey());
        }
    }

    /**
     * Creates a new audience provider with the primary key. Does not add the audience provider to the database.
     *
     * @param audienceProviderId the primary key for the new audience provider
     * @return the new audience provider
     */
    public AudienceProvider create(int audienceProviderId) {
        // Nothing is written or cached here. The new flag makes updateImpl treat the entity as an
        // insert.
        AudienceProvider audienceProvider = new AudienceProviderImpl();

        audienceProvider.setNew(true);
        audienceProvider.setPrimaryKey(audienceProviderId);

        return audienceProvider;
    }

    /**
     * Removes the audience provider with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param audienceProviderId the primary key of the audience provider
     * @return the audience provider that was removed
     * @throws com.calrerix.feeds.NoSuchAudienceProviderException if a audience provider with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public AudienceProvider remove(int audienceProviderId)
        throws NoSuchAudienceProviderException, SystemException {
        // Boxes the key so the Serializable overload does the lookup and the not-found handling.
        return remove(Integer.valueOf(audienceProviderId));
    }

    /**
     * Removes the audience provider with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param primaryKey the primary key of the audience provider
     * @return the audience provider that was removed
     * @throws com.calrerix.feeds.NoSuchAudienceProviderException if a audience provider with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public AudienceProvider remove(Serializable primaryKey)
        throws NoSuchAudienceProviderException, SystemException {
        Session session = null;

        try {
            session = openSession();

            // Returns null when no row has this key, which is turned into the exception below.
            AudienceProvider audienceProvider = (AudienceProvider) session.get(AudienceProviderImpl.class,
                    primaryKey);

            if (audienceProvider == null) {
                if (_log.isWarnEnabled()) {
                    _log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
                }

                throw new NoSuchAudienceProviderException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
                    primaryKey);
            }

            return remove(audienceProvider);
        } catch (NoSuchAudienceProviderException nsee) {
            throw nsee;
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }
    }

    /**
     * Removes the audience provider from the database. Also notifies the appropriate model listeners.
     *
     * @param audienceProvider the audience provider
     * @return the audience provider that was removed
     * @throws SystemException if a system exception occurred
     */
    @Override
    protected AudienceProvider removeImpl(AudienceProvider audienceProvider)
        throws SystemException {
        // The session works on AudienceProviderImpl. Any other implementation is copied into one
        // first.
        audienceProvider = toUnwrappedModel(audienceProvider);

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.delete(session, audienceProvider);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        // Reached only after the delete succeeded. It drops this entity and both list caches, and
        // with them the cached count.
        clearCache(audienceProvider);

        return audienceProvider;
    }

    public AudienceProvider updateImpl(
        com.calrerix.feeds.model.AudienceProvider audienceProvider, boolean merge)
        throws SystemException {
        audienceProvider = toUnwrappedModel(audienceProvider);

        // Captured before the update, because the new flag is cleared below and decides which
        // finder caches get cleared.
        boolean isNew = audienceProvider.isNew();

        Session session = null;

        try {
            session = openSession();

            BatchSessionUtil.update(session, audienceProvider, merge);

            // Cleared only after the update succeeds, so a failed insert can be retried as an
            // insert.
            audienceProvider.setNew(false);
        } catch (Exception e) {
            throw processException(e);
        } finally {
            closeSession(session);
        }

        // Every write drops the paged and ordered lists. The unpaged list, and the count stored
        // under the same cache name, are dropped only on insert, so updating an existing row
        // leaves both cached.
        FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

        if (isNew) {
            FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
        }

        // Stored after the write, so the next key lookup returns this instance without a query.
        EntityCacheUtil.putResult(AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
            AudienceProviderImpl.class, audienceProvider.getPrimaryKey(),
            audienceProvider);

        return audienceProvider;
    }

    protected AudienceProvider toUnwrappedModel(
        AudienceProvider audienceProvider) {
        // An Impl is returned as the same instance. Otherwise a new Impl is built carrying only
        // the new flag, primary key and the four fields copied below.
        if (audienceProvider instanceof AudienceProviderImpl) {
            return audienceProvider;
        }

        AudienceProviderImpl audienceProviderImpl = new AudienceProviderImpl();

        audienceProviderImpl.setNew(audienceProvider.isNew());
        audienceProviderImpl.setPrimaryKey(audienceProvider.getPrimaryKey());

        audienceProviderImpl.setAudienceProviderId(audienceProvider.getAudienceProviderId());
        audienceProviderImpl.setAudienceProviderName(audienceProvider.getAudienceProviderName());
        audienceProviderImpl.setAudienceProviderDesc(audienceProvider.getAudienceProviderDesc());
        audienceProviderImpl.setFeedProviderId(audienceProvider.getFeedProviderId());

        return audienceProviderImpl;
    }

    /**
     * Returns the audience provider with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
     *
     * @param primaryKey the primary key of the audience provider
     * @return the audience provider
     * @throws com.liferay.portal.NoSuchModelException if a audience provider with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public AudienceProvider findByPrimaryKey(Serializable primaryKey)
        throws NoSuchModelException, SystemException {
        // The key must be an Integer. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        return findByPrimaryKey(((Integer) primaryKey).intValue());
    }

    /**
     * Returns the audience provider with the primary key or throws a {@link com.calrerix.feeds.NoSuchAudienceProviderException} if it could not be found.
     *
     * @param audienceProviderId the primary key of the audience provider
     * @return the audience provider
     * @throws com.calrerix.feeds.NoSuchAudienceProviderException if a audience provider with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public AudienceProvider findByPrimaryKey(int audienceProviderId)
        throws NoSuchAudienceProviderException, SystemException {
        AudienceProvider audienceProvider = fetchByPrimaryKey(audienceProviderId);

        if (audienceProvider == null) {
            if (_log.isWarnEnabled()) {
                _log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + audienceProviderId);
            }

            throw new NoSuchAudienceProviderException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
                audienceProviderId);
        }

        return audienceProvider;
    }

    /**
     * Returns the audience provider with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param primaryKey the primary key of the audience provider
     * @return the audience provider, or <code>null</code> if a audience provider with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    @Override
    public AudienceProvider fetchByPrimaryKey(Serializable primaryKey)
        throws SystemException {
        // Same Integer requirement as findByPrimaryKey. A null or non-Integer key fails before any
        // cache lookup.
        return fetchByPrimaryKey(((Integer) primaryKey).intValue());
    }

    /**
     * Returns the audience provider with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param audienceProviderId the primary key of the audience provider
     * @return the audience provider, or <code>null</code> if a audience provider with the primary key could not be found
     * @throws SystemException if a system exception occurred
     */
    public AudienceProvider fetchByPrimaryKey(int audienceProviderId)
        throws SystemException {
        AudienceProvider audienceProvider = (AudienceProvider) EntityCacheUtil.getResult(AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
                AudienceProviderImpl.class, audienceProviderId);

        // Identity comparison, not equals: only the shared sentinel means "known missing", and the
        // caller sees null exactly as for an uncached miss.
        if (audienceProvider == _nullAudienceProvider) {
            return null;
        }

        if (audienceProvider == null) {
            Session session = null;

            // The finally block cannot otherwise tell a failed query from an empty result, since
            // both leave audienceProvider null.
            boolean hasException = false;

            try {
                session = openSession();

                audienceProvider = (AudienceProvider) session.get(AudienceProviderImpl.class,
                        Integer.valueOf(audienceProviderId));
            } catch (Exception e) {
                hasException = true;

                throw processException(e);
            } finally {
                // Runs whether or not the lookup threw. A found row is cached. A miss is cached as
                // the sentinel only when no exception occurred, so a failed query is never
                // remembered as a missing row.
                if (audienceProvider != null) {
                    cacheResult(audienceProvider);
                } else if (!hasException) {
                    EntityCacheUtil.putResult(AudienceProviderModelImpl.ENTITY_CACHE_ENABLED,
                        AudienceProviderImpl.class, audienceProviderId,
                        _nullAudienceProvider);
                }

                closeSession(session);
            }
        }

        return audienceProvider;
    }

    /**
     * Returns all the audience providers.
     *
     * @return the audience providers
     * @throws SystemException if a system exception occurred
     */
    public List<AudienceProvider> findAll() throws SystemException {
        // -1 is QueryUtil.ALL_POS for both bounds, so this takes the unpaged, unordered finder
        // path.
        return findAll(-1, -1, null);
    }

    /**
     * Returns a range of all the audience providers.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. The returned results are sorted in their natural order.
     * </p>
     *
     * @param start the lower bound of the range of audience providers
     * @param end the upper bound of the range of audience providers (not inclusive)
     * @return the range of audience providers
     * @throws SystemException if a system exception occurred
     */
    public List<AudienceProvider> findAll(int start, int end)
        throws SystemException {
        return findAll(start, end, null);
    }

    /**
     * Returns an ordered range of all the audience providers.
     *
     * <p>
     * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. Otherwise the query has no ORDER BY clause and the returned results are sorted in their natural order.
     * </p>
     *
     * @param start the lower bound of the range of audience providers
     * @param end the upper bound of the range of audience providers (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the ordered range of audience providers
     * @throws SystemException if a system exception occurred
     */
    public List<AudienceProvider> findAll(int start, int end,
        OrderByComparator orderByComparator) throws SystemException {
        FinderPath finderPath = null;
        Object[] finderArgs = null;

        // Only the call with no range and no comparator shares the single unpaged cache entry
        // under empty args. Every other call is keyed by start, end and comparator, e.g. (0, 20,
        // null) and (20, 40, null) are cached separately.
        if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
                (orderByComparator == null)) {
            finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
            finderArgs = FINDER_ARGS_EMPTY;
        } else {
            finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
            finderArgs = new Object[] { start, end, orderByComparator };
        }

        List<AudienceProvider> list = (List<AudienceProvider>) FinderCacheUtil.getResult(finderPath,
                finderArgs, this);

        if (list == null) {
            StringBundler query = null;
            String sql = null;

            if (orderByComparator != null) {
                // Capacity hint: two parts plus three per order field. With two order fields the
                // bundler starts with 8 slots.
                query = new StringBundler(2 +
                        (orderByComparator.getOrderByFields().length * 3));

                query.append(_SQL_SELECT_AUDIENCEPROVIDER);

                appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
                    orderByComparator);

                sql = query.toString();
            } else {
                sql = _SQL_SELECT_AUDIENCEPROVIDER;
            }

            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(sql);

                if (orderByComparator == null) {
                    // Without a comparator the query has no ORDER BY. false asks for a modifiable
                    // list, which Collections.sort needs, and the sort applies the entity's
                    // natural order to the returned range only.
                    list = (List<AudienceProvider>) QueryUtil.list(q,
                            getDialect(), start, end, false);

                    Collections.sort(list);
                } else {
                    list = (List<AudienceProvider>) QueryUtil.list(q,
                            getDialect(), start, end);
                }
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // A null list here means the query threw, so any entry for these arguments is
                // dropped rather than left behind.
                if (list == null) {
                    FinderCacheUtil.removeResult(finderPath, finderArgs);
                } else {
                    // Entities are cached individually before the list, so later key lookups hit
                    // the same instances the list holds.
                    cacheResult(list);

                    FinderCacheUtil.putResult(finderPath, finderArgs, list);
                }

                closeSession(session);
            }
        }

        return list;
    }

    /**
     * Removes all the audience providers from the database.
     *
     * @throws SystemException if a system exception occurred
     */
    public void removeAll() throws SystemException {
        // Iterates the list fetched before the loop. Each row is removed separately, so listeners
        // fire per row and the list caches are cleared on every removal.
        for (AudienceProvider audienceProvider : findAll()) {
            remove(audienceProvider);
        }
    }

    /**
     * Returns the number of audience providers.
     *
     * @return the number of audience providers
     * @throws SystemException if a system exception occurred
     */
    public int countAll() throws SystemException {
        Long count = (Long) FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
                FINDER_ARGS_EMPTY, this);

        if (count == null) {
            Session session = null;

            try {
                session = openSession();

                Query q = session.createQuery(_SQL_COUNT_AUDIENCEPROVIDER);

                count = (Long) q.uniqueResult();
            } catch (Exception e) {
                throw processException(e);
            } finally {
                // A null result is stored and returned as 0.
                if (count == null) {
                    count = Long.valueOf(0);
                }

                FinderCacheUtil.putResult(FINDER_PATH_COUNT_ALL,
                    FINDER_ARGS_EMPTY, count);

                closeSession(session);
            }
        }

        // Narrowed to int, so a count above Integer.MAX_VALUE would wrap.
        return count.intValue();
    }

    /**
     * Initializes the audience provider persistence.
     */
    public void afterPropertiesSet() {
        // Listener class names come from the service property for this model, split into separate
        // names.
        String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
                    ServiceProps.get(
                        "value.object.listener.com.endplay.feeds.model.AudienceProvider")));

        // With no names configured, the listeners field is left as it was.
        if (listenerClassNames.length > 0) {
            try {
                List<ModelListener<AudienceProvider>> listenersList = new ArrayList<ModelListener<AudienceProvider>>();

                for (String listenerClassName : listenerClassNames) {
                    listenersList.add((ModelListener<AudienceProvider>) InstanceFactory.newInstance(
                            listenerClassName));
                }

                // Assigned only after every listener was built. One failing class name leaves no
                // partial set in place.
                listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
            } catch (Exception e) {
                // An instantiation failure is logged, not thrown, so startup continues with the
                // previous listeners.
                _log.error(e);
            }
        }
    }

    public void destroy() {
        // Removes the caches themselves rather than just emptying them.
        EntityCacheUtil.removeCache(AudienceProviderImpl.class.getName());
        FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
        FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
        FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
    }

    private static final String _SQL_SELECT_AUDIENCEPROVIDER = "SELECT audienceProvider FROM AudienceProvider audienceProvider";
    private static final String _SQL_COUNT_AUDIENCEPROVIDER = "SELECT COUNT(audienceProvider) FROM AudienceProvider audienceProvider";
    /**
     * The trailing dot lets each order field name be appended right after the alias.
     */
    private static final String _ORDER_BY_ENTITY_ALIAS = "audienceProvider.";
    private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No AudienceProvider exists with the primary key ";
    /**
     * Read once when the class loads. Later property changes have no effect here.
     */
    private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
                "hibernate.cache.use_second_level_cache"));
    private static Log _log = LogFactoryUtil.getLog(AudienceProviderPersistenceImpl.class);
    /**
     * Sentinel cached for keys that have no row, so repeated misses skip the database. clone
     * returns this instance, so any copy taken of it is still the same object and the identity
     * check in fetchByPrimaryKey keeps matching.
     */
    private static AudienceProvider _nullAudienceProvider = new AudienceProviderImpl() {
            @Override
            public Object clone() {
                return this;
            }

            @Override
            public CacheModel<AudienceProvider> toCacheModel() {
                return _nullAudienceProviderCacheModel;
            }
        };

    /**
     * Paired with the sentinel so a cache-model round trip rebuilds the same sentinel instance
     * instead of a blank entity that would pass as a real row.
     */
    private static CacheModel<AudienceProvider> _nullAudienceProviderCacheModel = new CacheModel<AudienceProvider>() {
            public AudienceProvider toEntityModel() {
                return _nullAudienceProvider;
            }
        };
}
