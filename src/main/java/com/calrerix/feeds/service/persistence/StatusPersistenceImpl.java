/*
 * Stores Status rows through ORM sessions and keeps two caches in step: an entity cache keyed by
 * primary key, and a finder cache holding findAll lists and the countAll total. Reads check the
 * cache first and fill it on a miss, and fetchByPrimaryKey also caches a shared placeholder for
 * absent keys, so repeated misses skip the database. Writes go through BatchSessionUtil and then
 * evict or refresh the affected entries. afterPropertiesSet loads model listeners named by a
 * service property, and destroy drops every cache region of this entity.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchStatusException;
import com.calrerix.feeds.model.Status;
import com.calrerix.feeds.model.impl.StatusImpl;
import com.calrerix.feeds.model.impl.StatusModelImpl;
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

public class StatusPersistenceImpl extends BasePersistenceImpl<Status>
	implements StatusPersistence {
	public static final String FINDER_CLASS_NAME_ENTITY = StatusImpl.class.getName();
	/**
	 * Paged or ordered results and the full unordered list live in separate regions, so saving an
	 * existing row can clear the first without touching the second.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Results under this path are keyed by the (start, end, comparator) triple, so each page and
	 * order is cached on its own.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(StatusModelImpl.ENTITY_CACHE_ENABLED,
			StatusModelImpl.FINDER_CACHE_ENABLED, StatusImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(StatusModelImpl.ENTITY_CACHE_ENABLED,
			StatusModelImpl.FINDER_CACHE_ENABLED, StatusImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	/**
	 * The count is filed under the unpaged list region, so whenever that region is cleared (on
	 * removal or on inserting a new row) the cached total goes with it.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(StatusModelImpl.ENTITY_CACHE_ENABLED,
			StatusModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Resets the entity's recorded original values after caching, so later change tracking starts
	 * from this loaded state.
	 */
	public void cacheResult(Status status) {
		EntityCacheUtil.putResult(StatusModelImpl.ENTITY_CACHE_ENABLED,
			StatusImpl.class, status.getPrimaryKey(), status);

		status.resetOriginalValues();
	}

	/**
	 * Only entities not yet cached are added. An instance already in the cache is not replaced by
	 * this copy; the copy only has its original values reset.
	 */
	public void cacheResult(List<Status> statuses) {
		for (Status status : statuses) {
			if (EntityCacheUtil.getResult(StatusModelImpl.ENTITY_CACHE_ENABLED,
						StatusImpl.class, status.getPrimaryKey()) == null) {
				cacheResult(status);
			}
			else {
				status.resetOriginalValues();
			}
		}
	}

	@Override
	public void clearCache() {
		// The ORM second-level cache region is cleared only when the portal property enables that
		// cache; the entity and finder caches are cleared in every case.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(StatusImpl.class.getName());
		}

		EntityCacheUtil.clearCache(StatusImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Any cached list may contain this entity, so both list regions are dropped along with the
	 * entity itself; the count shares the unpaged region and goes too.
	 */
	@Override
	public void clearCache(Status status) {
		EntityCacheUtil.removeResult(StatusModelImpl.ENTITY_CACHE_ENABLED,
			StatusImpl.class, status.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(List<Status> statuses) {
		// The list regions are cleared once, before the loop, rather than once per entity.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (Status status : statuses) {
			EntityCacheUtil.removeResult(StatusModelImpl.ENTITY_CACHE_ENABLED,
				StatusImpl.class, status.getPrimaryKey());
		}
	}

	/**
	 * Builds an in-memory entity marked new with the given key. Nothing is written until
	 * updateImpl saves it, and the new flag makes that save an insert.
	 */
	public Status create(long statusId) {
		Status status = new StatusImpl();

		status.setNew(true);
		status.setPrimaryKey(statusId);

		return status;
	}

	public Status remove(long statusId)
		throws NoSuchStatusException, SystemException {
		return remove(Long.valueOf(statusId));
	}

	/**
	 * Loads the row in a session of its own and hands it to the inherited remove(Status), which
	 * leads to removeImpl. A missing row is logged as a warning and reported as
	 * NoSuchStatusException.
	 */
	@Override
	public Status remove(Serializable primaryKey)
		throws NoSuchStatusException, SystemException {
		Session session = null;

		try {
			session = openSession();

			Status status = (Status)session.get(StatusImpl.class,
					primaryKey);

			if (status == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchStatusException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(status);
		}
		catch (NoSuchStatusException nsee) {
			// Rethrown unchanged; otherwise the general catch below would pass it through
			// processException.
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
	 * Cache clearing runs only after the delete returns, because an exception from
	 * processException leaves before that line.
	 */
	@Override
	protected Status removeImpl(Status status) throws SystemException {
		// Any other Status implementation is copied into a StatusImpl, so the session always
		// receives the mapped class.
		status = toUnwrappedModel(status);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, status);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(status);

		return status;
	}

	/**
	 * isNew is read before the save because setNew(false) overwrites it. Saving an existing row
	 * clears only the paged lists. A new row, for example create(7) followed by this call, also
	 * clears the unpaged list and the count. The saved instance then replaces whatever the entity
	 * cache held for its key.
	 */
	@Override
	public Status updateImpl(com.calrerix.feeds.model.Status status,
		boolean merge) throws SystemException {
		status = toUnwrappedModel(status);

		boolean isNew = status.isNew();

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, status, merge);

			// The entity is marked persisted only after the save returns without an exception.
			status.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (isNew) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		EntityCacheUtil.putResult(StatusModelImpl.ENTITY_CACHE_ENABLED,
			StatusImpl.class, status.getPrimaryKey(), status);

		return status;
	}

	/**
	 * A StatusImpl is returned as the same instance. Anything else is copied field by field: the
	 * new flag, the key, and the id, name and description.
	 */
	protected Status toUnwrappedModel(Status status) {
		if (status instanceof StatusImpl) {
			return status;
		}

		StatusImpl statusImpl = new StatusImpl();

		statusImpl.setNew(status.isNew());
		statusImpl.setPrimaryKey(status.getPrimaryKey());

		statusImpl.setStatusId(status.getStatusId());
		statusImpl.setStatusName(status.getStatusName());
		statusImpl.setStatusDesc(status.getStatusDesc());

		return statusImpl;
	}

	/**
	 * The key is cast to Long, so a key of any other type fails with ClassCastException.
	 */
	@Override
	public Status findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Uses the same lookup as fetchByPrimaryKey, including its cache, but turns a null result into
	 * a warning and NoSuchStatusException.
	 */
	public Status findByPrimaryKey(long statusId)
		throws NoSuchStatusException, SystemException {
		Status status = fetchByPrimaryKey(statusId);

		if (status == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + statusId);
			}

			throw new NoSuchStatusException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				statusId);
		}

		return status;
	}

	@Override
	public Status fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * The entity cache gives three outcomes. The _nullStatus placeholder means the row was already
	 * found missing, so null comes back without a query. Null means the key is not cached, so the
	 * database is read. Anything else is the cached entity.
	 */
	public Status fetchByPrimaryKey(long statusId)
		throws SystemException {
		Status status = (Status)EntityCacheUtil.getResult(StatusModelImpl.ENTITY_CACHE_ENABLED,
				StatusImpl.class, statusId);

		if (status == _nullStatus) {
			return null;
		}

		if (status == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				status = (Status)session.get(StatusImpl.class, statusId);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// A found row is cached. A clean miss caches the placeholder, so for example a
				// second fetch of a missing id 42 returns null without a query until a save of id
				// 42 replaces it. After a failure nothing is cached, so the next call retries.
				if (status != null) {
					cacheResult(status);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(StatusModelImpl.ENTITY_CACHE_ENABLED,
						StatusImpl.class, statusId, _nullStatus);
				}

				closeSession(session);
			}
		}

		return status;
	}

	public List<Status> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<Status> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	public List<Status> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		// Only the unbounded, unordered call shares the single cache entry under empty arguments;
		// every other combination is cached per argument triple.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<Status> list = (List<Status>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// Sized for the select plus three pieces per order-by field; two fields give a
				// capacity of 8.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_STATUS);

				// The order-by fields are prefixed with the "status." alias used in the select.
				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_STATUS;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator, false asks QueryUtil for a modifiable list, which
				// Collections.sort needs, and the rows are then put in Status's natural order.
				// With a comparator, the ORDER BY in the query sets the order.
				if (orderByComparator == null) {
					list = (List<Status>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<Status>)QueryUtil.list(q, getDialect(), start,
							end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// List is still null only if the query failed, and then the entry is removed.
				// Otherwise each entity goes into the entity cache and the whole list into the
				// finder cache.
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

	public void removeAll() throws SystemException {
		// Deletes one row at a time through remove(Status), so each removal clears its caches and
		// runs any model listeners.
		for (Status status : findAll()) {
			remove(status);
		}
	}

	/**
	 * The total is cached under empty arguments. A null query result is stored and returned as 0.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_STATUS);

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
	 * The property value is split into class names and each is instantiated as a ModelListener to
	 * form the inherited listeners array. An empty property leaves the array untouched. If any
	 * class fails to load, the error is logged and none of the listeners are installed.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.Status")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<Status>> listenersList = new ArrayList<ModelListener<Status>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<Status>)InstanceFactory.newInstance(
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
	 * Removes the cache regions entirely rather than just emptying them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(StatusImpl.class.getName());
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
	 * The alias "status" here must match _ORDER_BY_ENTITY_ALIAS, which qualifies the ordered
	 * fields appended to this query.
	 */
	private static final String _SQL_SELECT_STATUS = "SELECT status FROM Status status";
	private static final String _SQL_COUNT_STATUS = "SELECT COUNT(status) FROM Status status";
	private static final String _ORDER_BY_ENTITY_ALIAS = "status.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No Status exists with the primary key ";
	/**
	 * Read once, when the class loads.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(StatusPersistenceImpl.class);
	/**
	 * Shared marker stored in the entity cache for keys known to have no row. clone returns itself
	 * and its cache model converts back to it, so however the cache copies the value, the identity
	 * check in fetchByPrimaryKey still matches.
	 */
	private static Status _nullStatus = new StatusImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<Status> toCacheModel() {
				return _nullStatusCacheModel;
			}
		};

	private static CacheModel<Status> _nullStatusCacheModel = new CacheModel<Status>() {
			public Status toEntityModel() {
				return _nullStatus;
			}
		};
}
