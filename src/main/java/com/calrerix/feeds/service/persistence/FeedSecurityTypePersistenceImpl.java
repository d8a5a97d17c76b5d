package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedSecurityTypeException;
import com.calrerix.feeds.model.FeedSecurityType;
import com.calrerix.feeds.model.impl.FeedSecurityTypeImpl;
import com.calrerix.feeds.model.impl.FeedSecurityTypeModelImpl;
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
 * The persistence implementation for the feed security type service.
 *
 * @see FeedSecurityTypePersistence
 */
public class FeedSecurityTypePersistenceImpl extends BasePersistenceImpl<FeedSecurityType>
		implements FeedSecurityTypePersistence {
	/**
	 * Base name for the entity's finder cache regions. The list names below extend it with a
	 * suffix so each region can be cleared on its own.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedSecurityTypeImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedSecurityTypeModelImpl.FINDER_CACHE_ENABLED,
			FeedSecurityTypeImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedSecurityTypeModelImpl.FINDER_CACHE_ENABLED,
			FeedSecurityTypeImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	/**
	 * Uses the unpaginated list class name, so the count is invalidated whenever the full list is.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedSecurityTypeModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Caches the feed security type in the entity cache if it is enabled.
	 *
	 * @param feedSecurityType the feed security type
	 */
	public void cacheResult(FeedSecurityType feedSecurityType) {
		EntityCacheUtil.putResult(FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedSecurityTypeImpl.class, feedSecurityType.getPrimaryKey(),
			feedSecurityType);

		// Marks the current field values as the originals, so later change detection starts from
		// this cached state.
		feedSecurityType.resetOriginalValues();
	}

	/**
	 * Caches the feed security types in the entity cache if it is enabled.
	 *
	 * @param feedSecurityTypes the feed security types
	 */
	public void cacheResult(List<FeedSecurityType> feedSecurityTypes) {
		for (FeedSecurityType feedSecurityType : feedSecurityTypes) {
			// An entity already in the cache is kept, not replaced by this copy. Its original
			// values are still reset so later change tracking starts from the loaded state.
			if (EntityCacheUtil.getResult(
						FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
						FeedSecurityTypeImpl.class,
						feedSecurityType.getPrimaryKey()) == null) {
				cacheResult(feedSecurityType);
			}
			else {
				feedSecurityType.resetOriginalValues();
			}
		}
	}

	/**
	 * Clears the cache for all feed security types.
	 *
	 * <p>
	 * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache() {
		// The Hibernate second-level region is cleared only when the portal property enables that
		// cache.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedSecurityTypeImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedSecurityTypeImpl.class.getName());

		// Clears the finder caches for single entities, paginated lists, and unpaginated lists
		// with counts.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Clears the cache for the feed security type.
	 *
	 * <p>
	 * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache(FeedSecurityType feedSecurityType) {
		EntityCacheUtil.removeResult(FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedSecurityTypeImpl.class, feedSecurityType.getPrimaryKey());

		// Any cached list or count may include the removed entity, so both list regions are
		// cleared, not just this key.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Clears the cache for multiple feed security types.
	 *
	 * <p>
	 * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache(List<FeedSecurityType> feedSecurityTypes) {
		// List and count regions are cleared once for the whole batch, then each entity is dropped
		// by key.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedSecurityType feedSecurityType : feedSecurityTypes) {
			EntityCacheUtil.removeResult(FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
				FeedSecurityTypeImpl.class, feedSecurityType.getPrimaryKey());
		}
	}

	/**
	 * Creates a new feed security type with the primary key. Does not add the feed security type to the database.
	 *
	 * @param feedSecurityTypeId the primary key for the new feed security type
	 * @return the new feed security type
	 */
	public FeedSecurityType create(long feedSecurityTypeId) {
		FeedSecurityType feedSecurityType = new FeedSecurityTypeImpl();

		// Marked new so updateImpl treats the first save as an insert and clears the full-list and
		// count caches.
		feedSecurityType.setNew(true);
		feedSecurityType.setPrimaryKey(feedSecurityTypeId);

		return feedSecurityType;
	}

	/**
	 * Removes the feed security type with the primary key from the database.
	 *
	 * @param feedSecurityTypeId the primary key of the feed security type
	 * @return the feed security type that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedSecurityTypeException if a feed security type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedSecurityType remove(long feedSecurityTypeId)
		throws NoSuchFeedSecurityTypeException, SystemException {
		// Boxes the long so the Serializable overload does the session lookup.
		return remove((Serializable)feedSecurityTypeId);
	}

	/**
	 * Removes the feed security type with the primary key from the database.
	 *
	 * @param primaryKey the primary key of the feed security type
	 * @return the feed security type that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedSecurityTypeException if a feed security type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedSecurityType remove(Serializable primaryKey)
		throws NoSuchFeedSecurityTypeException, SystemException {
		Session session = null;

		try {
			session = openSession();

			FeedSecurityType feedSecurityType = (FeedSecurityType)session.get(FeedSecurityTypeImpl.class,
					primaryKey);

			if (feedSecurityType == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedSecurityTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedSecurityType);
		}
		catch (NoSuchFeedSecurityTypeException nsee) {
			throw nsee;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	protected FeedSecurityType removeImpl(
		FeedSecurityType feedSecurityType) throws SystemException {
		// The session works with the mapped implementation class, so any other implementation of
		// the interface is first copied into one.
		feedSecurityType = toUnwrappedModel(feedSecurityType);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedSecurityType);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Runs only after a successful delete. If the delete throws, the cached entity stays in
		// place.
		clearCache(feedSecurityType);

		return feedSecurityType;
	}

	public FeedSecurityType updateImpl(
		com.calrerix.feeds.model.FeedSecurityType feedSecurityType, boolean merge)
		throws SystemException {
		feedSecurityType = toUnwrappedModel(feedSecurityType);

		// Read before the update, because setNew(false) below overwrites it.
		boolean isNew = feedSecurityType.isNew();

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedSecurityType, merge);

			feedSecurityType.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// The count finder is registered under the unpaginated list class name, so clearing that
		// name also drops the cached count. An update to an existing row therefore keeps the
		// cached count and the full unsorted list, and an insert clears both.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		EntityCacheUtil.putResult(FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedSecurityTypeImpl.class, feedSecurityType.getPrimaryKey(),
			feedSecurityType);

		return feedSecurityType;
	}

	/**
	 * An instance that is already the implementation class is returned as is. Anything else is
	 * copied field by field into a new instance that keeps its new flag and primary key.
	 */
	protected FeedSecurityType toUnwrappedModel(
		FeedSecurityType feedSecurityType) {
		if (feedSecurityType instanceof FeedSecurityTypeImpl) {
			return feedSecurityType;
		}

		FeedSecurityTypeImpl feedSecurityTypeImpl = new FeedSecurityTypeImpl();

		feedSecurityTypeImpl.setNew(feedSecurityType.isNew());
		feedSecurityTypeImpl.setPrimaryKey(feedSecurityType.getPrimaryKey());

		feedSecurityTypeImpl.setFeedSecurityTypeId(feedSecurityType.getFeedSecurityTypeId());
		feedSecurityTypeImpl.setFeedSecurityTypeDesc(feedSecurityType.getFeedSecurityTypeDesc());
		feedSecurityTypeImpl.setFeedSecurityTypeName(feedSecurityType.getFeedSecurityTypeName());

		return feedSecurityTypeImpl;
	}

	/**
	 * Returns the feed security type with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed security type
	 * @return the feed security type
	 * @throws com.liferay.portal.NoSuchModelException if a feed security type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedSecurityType findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// Only Long keys are accepted. Any other Serializable fails with ClassCastException.
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Returns the feed security type with the primary key or throws a {@link com.calrerix.feeds.NoSuchFeedSecurityTypeException} if it could not be found.
	 *
	 * @param feedSecurityTypeId the primary key of the feed security type
	 * @return the feed security type
	 * @throws com.calrerix.feeds.NoSuchFeedSecurityTypeException if a feed security type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedSecurityType findByPrimaryKey(long feedSecurityTypeId)
		throws NoSuchFeedSecurityTypeException, SystemException {
		FeedSecurityType feedSecurityType = fetchByPrimaryKey(feedSecurityTypeId);

		if (feedSecurityType == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					feedSecurityTypeId);
			}

			throw new NoSuchFeedSecurityTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedSecurityTypeId);
		}

		return feedSecurityType;
	}

	/**
	 * Returns the feed security type with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed security type
	 * @return the feed security type, or <code>null</code> if a feed security type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedSecurityType fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		// Only Long keys are accepted. Any other Serializable fails with ClassCastException.
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Returns the feed security type with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param feedSecurityTypeId the primary key of the feed security type
	 * @return the feed security type, or <code>null</code> if a feed security type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedSecurityType fetchByPrimaryKey(long feedSecurityTypeId)
		throws SystemException {
		FeedSecurityType feedSecurityType = (FeedSecurityType)EntityCacheUtil.getResult(FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
				FeedSecurityTypeImpl.class, feedSecurityTypeId);

		// A cached miss is stored as this sentinel, so the check is by identity, and a key already
		// known to be absent returns null without opening a session.
		if (feedSecurityType == _nullFeedSecurityType) {
			return null;
		}

		if (feedSecurityType == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedSecurityType = (FeedSecurityType)session.get(FeedSecurityTypeImpl.class,
						feedSecurityTypeId);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// Only a clean lookup is cached. A found entity goes into the entity cache. A
				// clean miss stores the sentinel, so later lookups of the same absent key skip the
				// database. After an exception nothing is cached, so a failed read is never
				// remembered as an absent row.
				if (feedSecurityType != null) {
					cacheResult(feedSecurityType);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedSecurityTypeModelImpl.ENTITY_CACHE_ENABLED,
						FeedSecurityTypeImpl.class, feedSecurityTypeId,
						_nullFeedSecurityType);
				}

				closeSession(session);
			}
		}

		return feedSecurityType;
	}

	/**
	 * Returns all the feed security types.
	 *
	 * @return the feed security types
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedSecurityType> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	/**
	 * Returns a range of all the feed security types.
	 *
	 * <p>
	 * <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. The returned range is sorted in natural order.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed security types
	 * @param end the upper bound of the range of feed security types (not inclusive)
	 * @return the range of feed security types
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedSecurityType> findAll(int start, int end)
		throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Returns an ordered range of all the feed security types.
	 *
	 * <p>
	 * <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the returned range is sorted in natural order.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed security types
	 * @param end the upper bound of the range of feed security types (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of feed security types
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedSecurityType> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Only the plain full query shares one cache entry with empty arguments. Any range or
		// ordering makes start, end and the comparator part of the cache key.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<FeedSecurityType> list = (List<FeedSecurityType>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// Sized for the select clause plus three parts per order field. For example, two
				// fields give 2 + 2 * 3 = 8.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDSECURITYTYPE);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDSECURITYTYPE;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator the HQL has no ORDER BY. The list is fetched as modifiable
				// (false) so Collections.sort can order it in place. Only the fetched range is
				// sorted, not the whole table.
				if (orderByComparator == null) {
					list = (List<FeedSecurityType>)QueryUtil.list(q,
							getDialect(), start, end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedSecurityType>)QueryUtil.list(q,
							getDialect(), start, end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// The list is still null here only if the query threw, so any stale entry for this
				// key is dropped instead of caching a failure.
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					// Each row goes into the entity cache before the list is cached, so later
					// primary-key lookups hit the cache.
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	/**
	 * Removes all the feed security types from the database.
	 *
	 * @throws SystemException if a system exception occurred
	 */
	public void removeAll() throws SystemException {
		// Each row is removed one at a time, so the per-entity cache clearing in removeImpl runs
		// for each.
		for (FeedSecurityType feedSecurityType : findAll()) {
			remove(feedSecurityType);
		}
	}

	/**
	 * Returns the number of feed security types.
	 *
	 * @return the number of feed security types
	 * @throws SystemException if a system exception occurred
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDSECURITYTYPE);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null result is cached as zero, so an empty table does not query again on every
				// call.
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
	 * Initializes the feed security type persistence.
	 */
	public void afterPropertiesSet() {
		// The property holds comma-separated listener class names. A missing property yields no
		// names and no listeners.
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.endplay.feeds.model.FeedSecurityType")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedSecurityType>> listenersList = new ArrayList<ModelListener<FeedSecurityType>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedSecurityType>)InstanceFactory.newInstance(
							listenerClassName));
				}

				// Listeners are installed only if every class was instantiated. One failure leaves
				// the listener array unchanged and is only logged.
				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				_log.error(e);
			}
		}
	}

	/**
	 * Drops the cache regions when the bean is destroyed.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedSecurityTypeImpl.class.getName());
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
	private static final String _SQL_SELECT_FEEDSECURITYTYPE = "SELECT feedSecurityType FROM FeedSecurityType feedSecurityType";
	private static final String _SQL_COUNT_FEEDSECURITYTYPE = "SELECT COUNT(feedSecurityType) FROM FeedSecurityType feedSecurityType";
	/**
	 * Must match the alias in the select above, because order-by fields are prefixed with it.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedSecurityType.";
	/**
	 * Used for both the warning log and the exception message, followed by the key.
	 */
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedSecurityType exists with the primary key ";
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedSecurityTypePersistenceImpl.class);
	/**
	 * This is the shared "no such row" marker. clone returns this instance and its cache model
	 * rebuilds this same instance, so the identity check in fetchByPrimaryKey still matches after
	 * the entity cache copies or converts the value.
	 */
	private static FeedSecurityType _nullFeedSecurityType = new FeedSecurityTypeImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedSecurityType> toCacheModel() {
				return _nullFeedSecurityTypeCacheModel;
			}
		};

	/**
	 * This must resolve back to the one sentinel instance. A fresh object here would make cached
	 * misses look like real entities.
	 */
	private static CacheModel<FeedSecurityType> _nullFeedSecurityTypeCacheModel = new CacheModel<FeedSecurityType>() {
			public FeedSecurityType toEntityModel() {
				return _nullFeedSecurityType;
			}
		};
}
