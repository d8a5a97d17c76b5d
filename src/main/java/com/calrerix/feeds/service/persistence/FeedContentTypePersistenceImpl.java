/*
 * Stores and loads FeedContentType entities through ORM sessions, with two caches in front of the
 * database: an entity cache keyed by primary key, and a finder cache holding findAll lists and the
 * countAll total. Reads check the cache first, query through a session on a miss, and fill both
 * caches before returning. Writes go through BatchSessionUtil and then clear the affected list
 * regions and re-put or remove the entity. A shared sentinel instance marks primary keys known to
 * have no row, so repeated misses skip the database. afterPropertiesSet loads model listeners from
 * configuration, and destroy drops every cache region this class registers.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedContentTypeException;
import com.calrerix.feeds.model.FeedContentType;
import com.calrerix.feeds.model.impl.FeedContentTypeImpl;
import com.calrerix.feeds.model.impl.FeedContentTypeModelImpl;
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
 * The persistence implementation for the feed content type service.
 *
 * @see FeedContentTypePersistence
 */
public class FeedContentTypePersistenceImpl extends BasePersistenceImpl<FeedContentType>
	implements FeedContentTypePersistence {
	/**
	 * Cache region names: the two list regions are this name plus a suffix, so paginated and
	 * unpaginated results can be cleared separately.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedContentTypeImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Used for any findAll call with a range or a comparator; findAll keys each entry by start,
	 * end and comparator.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedContentTypeModelImpl.FINDER_CACHE_ENABLED,
			FeedContentTypeImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	/**
	 * Used only when start and end are both ALL_POS and there is no comparator, keyed by empty
	 * args, so this region holds at most one full-table list.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedContentTypeModelImpl.FINDER_CACHE_ENABLED,
			FeedContentTypeImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	/**
	 * The count shares the unpaginated region name, so clearing that region on insert or delete
	 * also drops the cached count.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedContentTypeModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll",
			new String[0]);
	/**
	 * Sibling persistence beans, injected by type through BeanReference.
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

	/**
	 * Stores the entity under its primary key. fetchByPrimaryKey calls this after a session load,
	 * and so does the list variant below.
	 */
	public void cacheResult(FeedContentType feedContentType) {
		EntityCacheUtil.putResult(FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedContentTypeImpl.class, feedContentType.getPrimaryKey(),
			feedContentType);

		feedContentType.resetOriginalValues();
	}

	/**
	 * Only entities not already in the entity cache are stored, so an instance that is already
	 * cached is not replaced by a freshly loaded one. Either way, original values are reset.
	 */
	public void cacheResult(List<FeedContentType> feedContentTypes) {
		for (FeedContentType feedContentType : feedContentTypes) {
			if (EntityCacheUtil.getResult(
						FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
						FeedContentTypeImpl.class,
						feedContentType.getPrimaryKey()) == null) {
				cacheResult(feedContentType);
			}
			else {
				feedContentType.resetOriginalValues();
			}
		}
	}

	/**
	 * Clears everything for this entity type. The second-level cache region is cleared only when
	 * the hibernate property read at class load is true, and then the entity cache and all three
	 * finder regions are cleared.
	 */
	public void clearCache() {
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedContentTypeImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedContentTypeImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Drops one entity and both list regions. FINDER_CLASS_NAME_ENTITY is left alone because no
	 * finder path in this class stores results there.
	 */
	public void clearCache(FeedContentType feedContentType) {
		EntityCacheUtil.removeResult(FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedContentTypeImpl.class, feedContentType.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Same effect as the single-entity version, but the list regions are cleared once before the
	 * loop instead of once per entity.
	 */
	public void clearCache(List<FeedContentType> feedContentTypes) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedContentType feedContentType : feedContentTypes) {
			EntityCacheUtil.removeResult(FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
				FeedContentTypeImpl.class, feedContentType.getPrimaryKey());
		}
	}

	/**
	 * Builds an unsaved instance in memory only, so nothing is written or cached until updateImpl
	 * runs. The new flag makes updateImpl clear the unpaginated region as well.
	 */
	public FeedContentType create(long feedContentTypeId) {
		FeedContentType feedContentType = new FeedContentTypeImpl();

		feedContentType.setNew(true);
		feedContentType.setPrimaryKey(feedContentTypeId);

		return feedContentType;
	}

	/**
	 * Boxes the id so the Serializable overload does the work.
	 */
	public FeedContentType remove(long feedContentTypeId)
		throws NoSuchFeedContentTypeException, SystemException {
		return remove(Long.valueOf(feedContentTypeId));
	}

	/**
	 * Loads the row with session.get rather than from the cache, then hands it to
	 * remove(FeedContentType). If no row is found it logs a warning and throws.
	 */
	@Override
	public FeedContentType remove(Serializable primaryKey)
		throws NoSuchFeedContentTypeException, SystemException {
		Session session = null;

		try {
			session = openSession();

			FeedContentType feedContentType = (FeedContentType)session.get(FeedContentTypeImpl.class,
					primaryKey);

			if (feedContentType == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedContentTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedContentType);
		}
		catch (NoSuchFeedContentTypeException nsee) {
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
	 * Deletes the row, then clears the cache after the session has closed. If the delete throws,
	 * the cache is left as it was.
	 */
	protected FeedContentType removeImpl(FeedContentType feedContentType)
		throws SystemException {
		// Ensures the session is given a FeedContentTypeImpl even when the caller passed some
		// other FeedContentType implementation.
		feedContentType = toUnwrappedModel(feedContentType);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedContentType);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(feedContentType);

		return feedContentType;
	}

	/**
	 * Inserts or updates depending on the entity's state; the merge flag is passed straight to
	 * BatchSessionUtil.update.
	 */
	public FeedContentType updateImpl(
		com.calrerix.feeds.model.FeedContentType feedContentType, boolean merge)
		throws SystemException {
		feedContentType = toUnwrappedModel(feedContentType);

		// Captured before setNew(false) below overwrites the flag; the cache step further down
		// needs the value it had on entry.
		boolean isNew = feedContentType.isNew();

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedContentType, merge);

			// Cleared only after the write succeeded, so a failed insert leaves the entity marked
			// new.
			feedContentType.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paginated lists are cleared on every save. The unpaginated full list and count are
		// cleared only when a row was inserted, which is when both gain a member.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		// Replaces whatever was cached for this key, including a null sentinel stored by an
		// earlier failed fetch. For example, fetchByPrimaryKey(7) on a missing row followed by
		// create(7) and updateImpl makes the next fetch return the new entity.
		EntityCacheUtil.putResult(FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
			FeedContentTypeImpl.class, feedContentType.getPrimaryKey(),
			feedContentType);

		return feedContentType;
	}

	/**
	 * A FeedContentTypeImpl is returned as is, not copied. Any other implementation has its new
	 * flag, key, id, name and description copied onto a fresh FeedContentTypeImpl.
	 */
	protected FeedContentType toUnwrappedModel(
		FeedContentType feedContentType) {
		if (feedContentType instanceof FeedContentTypeImpl) {
			return feedContentType;
		}

		FeedContentTypeImpl feedContentTypeImpl = new FeedContentTypeImpl();

		feedContentTypeImpl.setNew(feedContentType.isNew());
		feedContentTypeImpl.setPrimaryKey(feedContentType.getPrimaryKey());

		feedContentTypeImpl.setFeedContentTypeId(feedContentType.getFeedContentTypeId());
		feedContentTypeImpl.setFeedContentTypeName(feedContentType.getFeedContentTypeName());
		feedContentTypeImpl.setFeedContentTypeDesc(feedContentType.getFeedContentTypeDesc());

		return feedContentTypeImpl;
	}

	/**
	 * Casts to Long, so a key of any other type fails with ClassCastException.
	 */
	@Override
	public FeedContentType findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Same lookup as fetchByPrimaryKey, but a missing row becomes a logged warning plus
	 * NoSuchFeedContentTypeException instead of null.
	 */
	public FeedContentType findByPrimaryKey(long feedContentTypeId)
		throws NoSuchFeedContentTypeException, SystemException {
		FeedContentType feedContentType = fetchByPrimaryKey(feedContentTypeId);

		if (feedContentType == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedContentTypeId);
			}

			throw new NoSuchFeedContentTypeException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedContentTypeId);
		}

		return feedContentType;
	}

	@Override
	public FeedContentType fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * There are three outcomes. The sentinel returns null without a query, a cached entity is
	 * returned directly, and a cache miss falls through to session.get.
	 */
	public FeedContentType fetchByPrimaryKey(long feedContentTypeId)
		throws SystemException {
		FeedContentType feedContentType = (FeedContentType)EntityCacheUtil.getResult(FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
				FeedContentTypeImpl.class, feedContentTypeId);

		// An identity comparison: only the shared sentinel instance counts as a cached "no row".
		if (feedContentType == _nullFeedContentType) {
			return null;
		}

		if (feedContentType == null) {
			Session session = null;

			// Keeps the finally block from caching the sentinel when the query failed, so an error
			// is not remembered as an absent row.
			boolean hasException = false;

			try {
				session = openSession();

				feedContentType = (FeedContentType)session.get(FeedContentTypeImpl.class,
						Long.valueOf(feedContentTypeId));
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// For example, fetching id 42 with no such row caches the sentinel. Later fetches
				// of 42 then return null without opening a session until that entry is removed or
				// replaced.
				if (feedContentType != null) {
					cacheResult(feedContentType);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedContentTypeModelImpl.ENTITY_CACHE_ENABLED,
						FeedContentTypeImpl.class, feedContentTypeId,
						_nullFeedContentType);
				}

				closeSession(session);
			}
		}

		return feedContentType;
	}

	public List<FeedContentType> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<FeedContentType> findAll(int start, int end)
		throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * For example, findAll() uses the unpaginated path with empty args, while findAll(0, 20) uses
	 * the paginated path keyed by {0, 20, null}.
	 */
	public List<FeedContentType> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<FeedContentType> list = (List<FeedContentType>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// The capacity allows for the select plus three pieces per order field; two fields
				// give 2 + 2 * 3 = 8.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDCONTENTTYPE);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDCONTENTTYPE;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator the rows are sorted in memory by the entity's natural
				// order. With a range, the page is chosen by the query first, so the sort orders
				// only that page. With a comparator, the ORDER BY built above does the ordering.
				if (orderByComparator == null) {
					list = (List<FeedContentType>)QueryUtil.list(q,
							getDialect(), start, end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedContentType>)QueryUtil.list(q,
							getDialect(), start, end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// On failure the list stays null and any finder entry for these args is removed.
				// On success each entity goes into the entity cache, skipping ones already there,
				// before the list itself is cached.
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
	 * Iterates the full list, which may come from the finder cache, and removes entries one at a
	 * time, so each removal clears caches on its own.
	 */
	public void removeAll() throws SystemException {
		for (FeedContentType feedContentType : findAll()) {
			remove(feedContentType);
		}
	}

	/**
	 * Returns the cached total when present; otherwise it runs the count query and caches the
	 * result under the empty-args key.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDCONTENTTYPE);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null query result is stored and returned as 0.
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
	 * Splits the configured property value into class names and instantiates each as a model
	 * listener. The listeners array is assigned only if every instantiation succeeds; otherwise
	 * the error is logged and listeners keep their earlier value.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.endplay.feeds.model.FeedContentType")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedContentType>> listenersList = new ArrayList<ModelListener<FeedContentType>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedContentType>)InstanceFactory.newInstance(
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
	 * Removes the cache regions entirely, unlike clearCache, which only empties them. The
	 * second-level cache region is not touched here.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedContentTypeImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Query-language statements over the entity with alias feedContentType; _ORDER_BY_ENTITY_ALIAS
	 * uses the same alias so appended ORDER BY fields resolve.
	 */
	private static final String _SQL_SELECT_FEEDCONTENTTYPE = "SELECT feedContentType FROM FeedContentType feedContentType";
	private static final String _SQL_COUNT_FEEDCONTENTTYPE = "SELECT COUNT(feedContentType) FROM FeedContentType feedContentType";
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedContentType.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedContentType exists with the primary key ";
	/**
	 * Read once when the class loads; it decides only whether clearCache() also clears the
	 * second-level region.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedContentTypePersistenceImpl.class);
	/**
	 * The sentinel for "no row". clone returns the same instance, and its cache model converts
	 * back to it. So if the cache copies or converts it and back, fetchByPrimaryKey's == check
	 * still sees this exact object.
	 */
	private static FeedContentType _nullFeedContentType = new FeedContentTypeImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedContentType> toCacheModel() {
				return _nullFeedContentTypeCacheModel;
			}
		};

	/**
	 * Pairs with the sentinel: toEntityModel hands back the shared instance rather than building a
	 * new entity.
	 */
	private static CacheModel<FeedContentType> _nullFeedContentTypeCacheModel = new CacheModel<FeedContentType>() {
			public FeedContentType toEntityModel() {
				return _nullFeedContentType;
			}
		};
}
