package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProviderContentTypeException;
import com.calrerix.feeds.model.FeedProviderContentType;
import com.calrerix.feeds.model.impl.FeedProviderContentTypeImpl;
import com.calrerix.feeds.model.impl.FeedProviderContentTypeModelImpl;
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
 * The persistence implementation for the feed provider content type service.
 *
 * @see FeedProviderContentTypePersistence
 */
public class FeedProviderContentTypePersistenceImpl
	extends BasePersistenceImpl<FeedProviderContentType>
	implements FeedProviderContentTypePersistence {
	public static final String FINDER_CLASS_NAME_ENTITY = FeedProviderContentTypeImpl.class.getName();
	/**
	 * Paginated and unpaginated results use separate names so each group can be cleared on its
	 * own, as updateImpl does.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeModelImpl.FINDER_CACHE_ENABLED,
			FeedProviderContentTypeImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeModelImpl.FINDER_CACHE_ENABLED,
			FeedProviderContentTypeImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	/**
	 * The count shares the unpaginated list's class name. Clearing
	 * FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION therefore also drops the cached countAll value.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll",
			new String[0]);

	/**
	 * Caches the feed provider content type in the entity cache if it is enabled.
	 *
	 * @param feedProviderContentType the feed provider content type
	 */
	public void cacheResult(FeedProviderContentType feedProviderContentType) {
		EntityCacheUtil.putResult(FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeImpl.class,
			feedProviderContentType.getPrimaryKey(), feedProviderContentType);

		// Resetting after caching makes the current field values the baseline for later change
		// tracking.
		feedProviderContentType.resetOriginalValues();
	}

	/**
	 * Caches the feed provider content types in the entity cache if it is enabled.
	 *
	 * @param feedProviderContentTypes the feed provider content types
	 */
	public void cacheResult(
		List<FeedProviderContentType> feedProviderContentTypes) {
		for (FeedProviderContentType feedProviderContentType : feedProviderContentTypes) {
			// An entity already in the cache is kept as is. The loaded copy only has its original
			// values reset, so it is not seen as changed.
			if (EntityCacheUtil.getResult(
						FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
						FeedProviderContentTypeImpl.class,
						feedProviderContentType.getPrimaryKey()) == null) {
				cacheResult(feedProviderContentType);
			}
			else {
				feedProviderContentType.resetOriginalValues();
			}
		}
	}

	/**
	 * Clears the cache for all feed provider content types.
	 *
	 * <p>
	 * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache() {
		// The Hibernate second-level cache is cleared only when the portal property turns it on.
		// The entity and finder caches are cleared either way.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedProviderContentTypeImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedProviderContentTypeImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Clears the cache for the feed provider content type.
	 *
	 * <p>
	 * The {@link com.liferay.portal.kernel.dao.orm.EntityCache} and {@link com.liferay.portal.kernel.dao.orm.FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache(FeedProviderContentType feedProviderContentType) {
		// Any cached list may contain this row, so both list groups are cleared along with its
		// entity entry. The cached count is cleared too, because it shares a name with the
		// unpaginated lists.
		EntityCacheUtil.removeResult(FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeImpl.class,
			feedProviderContentType.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	public void clearCache(
		List<FeedProviderContentType> feedProviderContentTypes) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedProviderContentType feedProviderContentType : feedProviderContentTypes) {
			EntityCacheUtil.removeResult(FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
				FeedProviderContentTypeImpl.class,
				feedProviderContentType.getPrimaryKey());
		}
	}

	/**
	 * Creates a new feed provider content type with the primary key. Does not add the feed provider content type to the database.
	 *
	 * @param feedProviderContentTypePK the primary key for the new feed provider content type
	 * @return the new feed provider content type
	 */
	public FeedProviderContentType create(
		FeedProviderContentTypePK feedProviderContentTypePK) {
		FeedProviderContentType feedProviderContentType = new FeedProviderContentTypeImpl();

		// Marking the object as new makes updateImpl treat its first save as an insert, which
		// clears the unpaginated lists and the count.
		feedProviderContentType.setNew(true);
		feedProviderContentType.setPrimaryKey(feedProviderContentTypePK);

		return feedProviderContentType;
	}

	/**
	 * Removes the feed provider content type with the primary key from the database.
	 *
	 * @param feedProviderContentTypePK the primary key of the feed provider content type
	 * @return the feed provider content type that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedProviderContentTypeException if a feed provider content type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedProviderContentType remove(
		FeedProviderContentTypePK feedProviderContentTypePK)
		throws NoSuchFeedProviderContentTypeException, SystemException {
		return remove((Serializable)feedProviderContentTypePK);
	}

	/**
	 * Removes the feed provider content type with the primary key from the database.
	 *
	 * @param primaryKey the primary key of the feed provider content type
	 * @return the feed provider content type that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedProviderContentTypeException if a feed provider content type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedProviderContentType remove(Serializable primaryKey)
		throws NoSuchFeedProviderContentTypeException, SystemException {
		Session session = null;

		try {
			session = openSession();

			// A null result means no row with this key exists, and it is reported as
			// NoSuchFeedProviderContentTypeException.
			FeedProviderContentType feedProviderContentType = (FeedProviderContentType)session.get(FeedProviderContentTypeImpl.class,
					primaryKey);

			if (feedProviderContentType == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedProviderContentTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedProviderContentType);
		}
		catch (NoSuchFeedProviderContentTypeException nsee) {
			throw nsee;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	protected FeedProviderContentType removeImpl(
		FeedProviderContentType feedProviderContentType)
		throws SystemException {
		// The session is given a FeedProviderContentTypeImpl. A wrapper or other implementation is
		// copied into a new Impl (new flag, key and both ids) before the delete.
		feedProviderContentType = toUnwrappedModel(feedProviderContentType);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedProviderContentType);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Caches are cleared only after the delete succeeded. If the delete throws, the cached
		// entries stay.
		clearCache(feedProviderContentType);

		return feedProviderContentType;
	}

	public FeedProviderContentType updateImpl(
		FeedProviderContentType feedProviderContentType, boolean merge)
		throws SystemException {
		feedProviderContentType = toUnwrappedModel(feedProviderContentType);

		// Read before the write because line 254 resets the flag. This decides whether the
		// unpaginated group is cleared below.
		boolean isNew = feedProviderContentType.isNew();

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedProviderContentType, merge);

			feedProviderContentType.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paginated results may be ordered by fields that just changed, so they are always
		// dropped. An update to an existing row changes neither the row count nor which rows are
		// in the full list, so the unpaginated group (which includes the count) is dropped only on
		// insert.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		// The saved instance goes into the entity cache after the session closes, replacing any
		// older copy under the same key.
		EntityCacheUtil.putResult(FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedProviderContentTypeImpl.class,
			feedProviderContentType.getPrimaryKey(), feedProviderContentType);

		return feedProviderContentType;
	}

	protected FeedProviderContentType toUnwrappedModel(
		FeedProviderContentType feedProviderContentType) {
		// An Impl instance is returned unchanged, not copied, so changes to it reach the caller's
		// object.
		if (feedProviderContentType instanceof FeedProviderContentTypeImpl) {
			return feedProviderContentType;
		}

		FeedProviderContentTypeImpl feedProviderContentTypeImpl = new FeedProviderContentTypeImpl();

		feedProviderContentTypeImpl.setNew(feedProviderContentType.isNew());
		feedProviderContentTypeImpl.setPrimaryKey(feedProviderContentType.getPrimaryKey());

		feedProviderContentTypeImpl.setFeedContentTypeId(feedProviderContentType.getFeedContentTypeId());
		feedProviderContentTypeImpl.setFeedProviderTypeId(feedProviderContentType.getFeedProviderTypeId());

		return feedProviderContentTypeImpl;
	}

	/**
	 * Returns the feed provider content type with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed provider content type
	 * @return the feed provider content type
	 * @throws com.liferay.portal.NoSuchModelException if a feed provider content type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedProviderContentType findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// The key must be a FeedProviderContentTypePK. Any other Serializable fails the cast with
		// ClassCastException.
		return findByPrimaryKey((FeedProviderContentTypePK)primaryKey);
	}

	/**
	 * Returns the feed provider content type with the primary key or throws a {@link com.calrerix.feeds.NoSuchFeedProviderContentTypeException} if it could not be found.
	 *
	 * @param feedProviderContentTypePK the primary key of the feed provider content type
	 * @return the feed provider content type
	 * @throws com.calrerix.feeds.NoSuchFeedProviderContentTypeException if a feed provider content type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedProviderContentType findByPrimaryKey(
		FeedProviderContentTypePK feedProviderContentTypePK)
		throws NoSuchFeedProviderContentTypeException, SystemException {
		FeedProviderContentType feedProviderContentType = fetchByPrimaryKey(feedProviderContentTypePK);

		if (feedProviderContentType == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					feedProviderContentTypePK);
			}

			throw new NoSuchFeedProviderContentTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedProviderContentTypePK);
		}

		return feedProviderContentType;
	}

	/**
	 * Returns the feed provider content type with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed provider content type
	 * @return the feed provider content type, or <code>null</code> if a feed provider content type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedProviderContentType fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		// Same rule as above: only FeedProviderContentTypePK keys are accepted.
		return fetchByPrimaryKey((FeedProviderContentTypePK)primaryKey);
	}

	/**
	 * Returns the feed provider content type with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param feedProviderContentTypePK the primary key of the feed provider content type
	 * @return the feed provider content type, or <code>null</code> if a feed provider content type with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedProviderContentType fetchByPrimaryKey(
		FeedProviderContentTypePK feedProviderContentTypePK)
		throws SystemException {
		FeedProviderContentType feedProviderContentType = (FeedProviderContentType)EntityCacheUtil.getResult(FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
				FeedProviderContentTypeImpl.class, feedProviderContentTypePK);

		// The entity cache stores a shared sentinel for keys known to have no row, so a repeated
		// miss returns null without opening a session. The test is by identity, not equals.
		if (feedProviderContentType == _nullFeedProviderContentType) {
			return null;
		}

		if (feedProviderContentType == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedProviderContentType = (FeedProviderContentType)session.get(FeedProviderContentTypeImpl.class,
						feedProviderContentTypePK);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// This runs in finally so the session closes on every path. A found row is cached
				// normally. A miss is cached as the sentinel only when the query did not throw, so
				// a failed lookup is never remembered as "no such row".
				if (feedProviderContentType != null) {
					cacheResult(feedProviderContentType);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedProviderContentTypeModelImpl.ENTITY_CACHE_ENABLED,
						FeedProviderContentTypeImpl.class,
						feedProviderContentTypePK,
						_nullFeedProviderContentType);
				}

				closeSession(session);
			}
		}

		return feedProviderContentType;
	}

	/**
	 * Returns all the feed provider content types.
	 *
	 * @return the feed provider content types
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedProviderContentType> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	/**
	 * Returns a range of all the feed provider content types.
	 *
	 * @param start the lower bound of the range of feed provider content types
	 * @param end the upper bound of the range of feed provider content types (not inclusive)
	 * @return the range of feed provider content types
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedProviderContentType> findAll(int start, int end)
		throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Returns an ordered range of all the feed provider content types.
	 *
	 * <p>
	 * Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is absent, the query has no ORDER BY clause and the returned list is sorted in its natural order.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed provider content types
	 * @param end the upper bound of the range of feed provider content types (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of feed provider content types
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedProviderContentType> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Only a read with no range and no comparator uses the shared unpaginated entry with no
		// arguments. Any range or ordering is cached separately under its own start, end and
		// comparator.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<FeedProviderContentType> list = (List<FeedProviderContentType>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// Capacity is the SELECT plus ORDER BY prefix (2) plus three parts per field. For
				// example, two order fields give 2 + 2 × 3 = 8.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDPROVIDERCONTENTTYPE);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDPROVIDERCONTENTTYPE;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// With no comparator the HQL has no ORDER BY, so results are sorted in memory by
				// the model's natural order. Passing false here gives a list that Collections.sort
				// can modify in place.
				if (orderByComparator == null) {
					list = (List<FeedProviderContentType>)QueryUtil.list(q,
							getDialect(), start, end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedProviderContentType>)QueryUtil.list(q,
							getDialect(), start, end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// The list is still null only if the query threw. In that case the finder entry is
				// removed rather than cached.
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					// Entities are cached first, without replacing ones already cached, and then
					// the list itself is stored under its finder arguments.
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	/**
	 * Removes all the feed provider content types from the database.
	 *
	 * @throws SystemException if a system exception occurred
	 */
	public void removeAll() throws SystemException {
		// Rows are removed one at a time through remove, so each delete also clears that row's
		// cache entries. This uses the cached full list when one exists.
		for (FeedProviderContentType feedProviderContentType : findAll()) {
			remove(feedProviderContentType);
		}
	}

	/**
	 * Returns the number of feed provider content types.
	 *
	 * @return the number of feed provider content types
	 * @throws SystemException if a system exception occurred
	 */
	public int countAll() throws SystemException {
		// The count is cached under the count path with no arguments until an insert, a removal or
		// a full clear drops it.
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDPROVIDERCONTENTTYPE);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null from the query is stored and returned as 0.
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_ALL,
					FINDER_ARGS_EMPTY, count);

				closeSession(session);
			}
		}

		// The stored count is a Long. Values beyond the int range do not fit the int result.
		return count.intValue();
	}

	/**
	 * Initializes the feed provider content type persistence.
	 */
	public void afterPropertiesSet() {
		// The listener property holds class names split by StringUtil.split. If the property is
		// unset, no listeners are installed.
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.endplay.feeds.model.FeedProviderContentType")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedProviderContentType>> listenersList = new ArrayList<ModelListener<FeedProviderContentType>>();

				for (String listenerClassName : listenerClassNames) {
					// Each name is instantiated through InstanceFactory and cast unchecked to a
					// listener of this model.
					listenersList.add((ModelListener<FeedProviderContentType>)InstanceFactory.newInstance(
							listenerClassName));
				}

				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				// If any one class fails to load, none of the listed listeners are installed and
				// the error is only logged.
				_log.error(e);
			}
		}
	}

	public void destroy() {
		// This removes the cache regions themselves rather than just clearing their contents.
		EntityCacheUtil.removeCache(FeedProviderContentTypeImpl.class.getName());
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
	private static final String _SQL_SELECT_FEEDPROVIDERCONTENTTYPE = "SELECT feedProviderContentType FROM FeedProviderContentType feedProviderContentType";
	private static final String _SQL_COUNT_FEEDPROVIDERCONTENTTYPE = "SELECT COUNT(feedProviderContentType) FROM FeedProviderContentType feedProviderContentType";
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedProviderContentType.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedProviderContentType exists with the primary key ";
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedProviderContentTypePersistenceImpl.class);
	/**
	 * This is the "known missing" sentinel. clone returns this, and the cache model round trip
	 * returns this same instance, so a copy taken from the cache is still == to the field.
	 */
	private static FeedProviderContentType _nullFeedProviderContentType = new FeedProviderContentTypeImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedProviderContentType> toCacheModel() {
				return _nullFeedProviderContentTypeCacheModel;
			}
		};

	/**
	 * Paired with the sentinel above. toEntityModel hands back the one shared instance instead of
	 * building a new object.
	 */
	private static CacheModel<FeedProviderContentType> _nullFeedProviderContentTypeCacheModel =
		new CacheModel<FeedProviderContentType>() {
			public FeedProviderContentType toEntityModel() {
				return _nullFeedProviderContentType;
			}
		};
}
