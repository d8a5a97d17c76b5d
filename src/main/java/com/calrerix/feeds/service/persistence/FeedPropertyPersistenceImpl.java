/*
 * Stores, loads and deletes FeedProperty rows keyed by the composite FeedPropertyPK, with two
 * caches in front of the database. The entity cache holds single rows by key, and the finder cache
 * holds query results by finder path and arguments. Reads check the cache first, run an HQL query
 * through a session on a miss and write the result back. Writes go through a batch session and
 * then evict or refresh the cache entries they affect. List and count results are grouped under
 * two region names, so clearing a region drops every result in it at once.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedPropertyException;
import com.calrerix.feeds.model.FeedProperty;
import com.calrerix.feeds.model.impl.FeedPropertyImpl;
import com.calrerix.feeds.model.impl.FeedPropertyModelImpl;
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

/**
 * Session handling, processException, FINDER_ARGS_EMPTY and the listeners field come from
 * BasePersistenceImpl.
 */
public class FeedPropertyPersistenceImpl extends BasePersistenceImpl<FeedProperty>
	implements FeedPropertyPersistence {
	public static final String FINDER_CLASS_NAME_ENTITY = FeedPropertyImpl.class.getName();
	/**
	 * Finder-cache region names; paginated lists go under List1, while unpaginated lists and
	 * counts share List2.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Keyed by feedId, start, end and comparator, so each page and ordering of one feed is cached
	 * separately.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
			FeedPropertyModelImpl.FINDER_CACHE_ENABLED, FeedPropertyImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * Used for unpaginated, unordered reads by feedId; it carries FEEDID_COLUMN_BITMASK, which
	 * updateImpl tests to decide whether a changed row must evict entries for its old and new
	 * feedId.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
			FeedPropertyModelImpl.FINDER_CACHE_ENABLED, FeedPropertyImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName() },
			FeedPropertyModelImpl.FEEDID_COLUMN_BITMASK);
	/**
	 * Lives in the unpaginated region, so clearing that region also drops cached counts.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDID = new FinderPath(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
			FeedPropertyModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedId",
			new String[] { Long.class.getName() });
	/**
	 * The same split for full-table reads; findAll uses the unpaginated path only when start and
	 * end are ALL_POS and there is no comparator, with empty finder arguments.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
			FeedPropertyModelImpl.FINDER_CACHE_ENABLED, FeedPropertyImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
			FeedPropertyModelImpl.FINDER_CACHE_ENABLED, FeedPropertyImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
			FeedPropertyModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Puts the entity in the entity cache under its primary key, then resets its original values,
	 * the baseline that updateImpl reads back through getOriginalFeedId.
	 */
	public void cacheResult(FeedProperty feedProperty) {
		EntityCacheUtil.putResult(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
			FeedPropertyImpl.class, feedProperty.getPrimaryKey(), feedProperty);

		feedProperty.resetOriginalValues();
	}

	/**
	 * Caches only entities whose key is not yet present, so an instance already cached under that
	 * key stays in place; original values are reset either way.
	 */
	public void cacheResult(List<FeedProperty> feedProperties) {
		for (FeedProperty feedProperty : feedProperties) {
			if (EntityCacheUtil.getResult(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
						FeedPropertyImpl.class, feedProperty.getPrimaryKey()) == null) {
				cacheResult(feedProperty);
			}
			else {
				feedProperty.resetOriginalValues();
			}
		}
	}

	/**
	 * Drops every cached FeedProperty: the Hibernate second-level region when
	 * hibernate.cache.use_second_level_cache is set, then the entity cache and all three finder
	 * regions.
	 */
	@Override
	public void clearCache() {
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedPropertyImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedPropertyImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Evicts this one entity plus both list regions, since any cached list or count may include
	 * it.
	 */
	@Override
	public void clearCache(FeedProperty feedProperty) {
		EntityCacheUtil.removeResult(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
			FeedPropertyImpl.class, feedProperty.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(List<FeedProperty> feedProperties) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedProperty feedProperty : feedProperties) {
			EntityCacheUtil.removeResult(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
				FeedPropertyImpl.class, feedProperty.getPrimaryKey());
		}
	}

	/**
	 * Builds an unsaved entity marked new with the given key; the database is not touched here.
	 */
	public FeedProperty create(FeedPropertyPK feedPropertyPK) {
		FeedProperty feedProperty = new FeedPropertyImpl();

		feedProperty.setNew(true);
		feedProperty.setPrimaryKey(feedPropertyPK);

		return feedProperty;
	}

	public FeedProperty remove(FeedPropertyPK feedPropertyPK)
		throws NoSuchFeedPropertyException, SystemException {
		return remove((Serializable)feedPropertyPK);
	}

	/**
	 * Loads the row in its own session and hands it to remove(FeedProperty). A missing row logs a
	 * warning and raises NoSuchFeedPropertyException, which the first catch rethrows as is so
	 * processException does not wrap it.
	 */
	@Override
	public FeedProperty remove(Serializable primaryKey)
		throws NoSuchFeedPropertyException, SystemException {
		Session session = null;

		try {
			session = openSession();

			FeedProperty feedProperty = (FeedProperty)session.get(FeedPropertyImpl.class,
					primaryKey);

			if (feedProperty == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedPropertyException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedProperty);
		}
		catch (NoSuchFeedPropertyException nsee) {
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
	 * Unwraps the entity and deletes it through the batch session; the caches are cleared only
	 * after the delete returned without throwing.
	 */
	@Override
	protected FeedProperty removeImpl(FeedProperty feedProperty) throws SystemException {
		feedProperty = toUnwrappedModel(feedProperty);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedProperty);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(feedProperty);

		return feedProperty;
	}

	/**
	 * Unwraps the entity, saves or merges it through the batch session, marks it no longer new,
	 * then fixes the finder cache and stores the entity in the entity cache.
	 */
	@Override
	public FeedProperty updateImpl(com.calrerix.feeds.model.FeedProperty feedProperty,
		boolean merge) throws SystemException {
		feedProperty = toUnwrappedModel(feedProperty);

		// Read before the write, because setNew(false) below would otherwise hide that the row was
		// just inserted.
		boolean isNew = feedProperty.isNew();

		FeedPropertyModelImpl feedPropertyModelImpl = (FeedPropertyModelImpl)feedProperty;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedProperty, merge);

			feedProperty.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paginated lists cannot be evicted by key, so that whole region is always dropped.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// A new row, or a model without column tracking, can change any unpaginated list or count,
		// so that whole region goes as well.
		if (isNew || !FeedPropertyModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// Otherwise entries are evicted only when the model's column bitmask shares a bit with
			// the feedId finder's bitmask, for both the original and the current feedId. For
			// example, moving a property from feed 5 to feed 7 drops the cached list and count of
			// both feeds.
			if ((feedPropertyModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedPropertyModelImpl.getOriginalFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);

				args = new Object[] {
						feedPropertyModelImpl.getFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);
			}
		}

		// The stored entity replaces any cached copy, whether it was inserted or updated.
		EntityCacheUtil.putResult(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
			FeedPropertyImpl.class, feedProperty.getPrimaryKey(), feedProperty);

		return feedProperty;
	}

	/**
	 * Copies any other FeedProperty into a FeedPropertyImpl field by field, keeping its new flag
	 * and key, so the session and the FeedPropertyModelImpl cast in updateImpl get the concrete
	 * type. A FeedPropertyImpl is returned unchanged.
	 */
	protected FeedProperty toUnwrappedModel(FeedProperty feedProperty) {
		if (feedProperty instanceof FeedPropertyImpl) {
			return feedProperty;
		}

		FeedPropertyImpl feedPropertyImpl = new FeedPropertyImpl();

		feedPropertyImpl.setNew(feedProperty.isNew());
		feedPropertyImpl.setPrimaryKey(feedProperty.getPrimaryKey());

		feedPropertyImpl.setFeedId(feedProperty.getFeedId());
		feedPropertyImpl.setRecordId(feedProperty.getRecordId());
		feedPropertyImpl.setFeedPropertyName(feedProperty.getFeedPropertyName());
		feedPropertyImpl.setFeedPropertyValue(feedProperty.getFeedPropertyValue());
		feedPropertyImpl.setFeedPropertyRequired(feedProperty.isFeedPropertyRequired());

		return feedPropertyImpl;
	}

	/**
	 * Casts the key, so a key of any other type fails with ClassCastException.
	 */
	@Override
	public FeedProperty findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		return findByPrimaryKey((FeedPropertyPK)primaryKey);
	}

	/**
	 * Same lookup as fetchByPrimaryKey, but a null result is logged and raised as
	 * NoSuchFeedPropertyException.
	 */
	public FeedProperty findByPrimaryKey(FeedPropertyPK feedPropertyPK)
		throws NoSuchFeedPropertyException, SystemException {
		FeedProperty feedProperty = fetchByPrimaryKey(feedPropertyPK);

		if (feedProperty == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedPropertyPK);
			}

			throw new NoSuchFeedPropertyException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedPropertyPK);
		}

		return feedProperty;
	}

	@Override
	public FeedProperty fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey((FeedPropertyPK)primaryKey);
	}

	/**
	 * Serves from the entity cache, where _nullFeedProperty marks a key known to have no row. On a
	 * miss it loads the row and caches either the entity or that marker.
	 */
	public FeedProperty fetchByPrimaryKey(FeedPropertyPK feedPropertyPK)
		throws SystemException {
		FeedProperty feedProperty = (FeedProperty)EntityCacheUtil.getResult(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
				FeedPropertyImpl.class, feedPropertyPK);

		if (feedProperty == _nullFeedProperty) {
			return null;
		}

		if (feedProperty == null) {
			Session session = null;

			// The finally block also runs while an exception propagates; this flag keeps a failed
			// load from caching the no-row marker, so the next call queries again.
			boolean hasException = false;

			try {
				session = openSession();

				feedProperty = (FeedProperty)session.get(FeedPropertyImpl.class, feedPropertyPK);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				if (feedProperty != null) {
					cacheResult(feedProperty);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedPropertyModelImpl.ENTITY_CACHE_ENABLED,
						FeedPropertyImpl.class, feedPropertyPK, _nullFeedProperty);
				}

				closeSession(session);
			}
		}

		return feedProperty;
	}

	public List<FeedProperty> findByFeedId(long feedId)
		throws SystemException {
		return findByFeedId(feedId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedProperty> findByFeedId(long feedId,
		int start, int end) throws SystemException {
		return findByFeedId(feedId, start, end, null);
	}

	/**
	 * Picks the finder path from the call shape: both bounds ALL_POS with no comparator gives the
	 * feedId-only key, and anything else gives the four-part paginated key.
	 */
	public List<FeedProperty> findByFeedId(long feedId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID;
			finderArgs = new Object[] { feedId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDID;
			finderArgs = new Object[] {
					feedId,

					start, end, orderByComparator
				};
		}

		List<FeedProperty> list = (List<FeedProperty>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// Cached entities can be changed in place after the list was cached; if any entity no
		// longer has this feedId, the list counts as a miss and is queried again.
		if ((list != null) && !list.isEmpty()) {
			for (FeedProperty feedProperty : list) {
				if ((feedId != feedProperty.getFeedId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			// Capacity covers the select, the where clause and three parts per order field; for
			// example, two fields reserve 3 + 6 = 9.
			if (orderByComparator != null) {
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_FEEDPROPERTY_WHERE);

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

				// Binds the single ? placeholder of _FINDER_COLUMN_FEEDID_FEEDID_2.
				qPos.add(feedId);

				// QueryUtil applies start and end for the session's dialect.
				list = (List<FeedProperty>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null list here means the query threw, so any stale finder entry is removed;
				// otherwise the entities and the list are both cached.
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

	public List<FeedProperty> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<FeedProperty> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Same cache-then-query flow as findByFeedId, but with no filter and no check of the cached
	 * list.
	 */
	public List<FeedProperty> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<FeedProperty> list = (List<FeedProperty>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDPROPERTY);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDPROPERTY;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator the query has no ORDER BY, so the list is fetched with the
				// flag false and then sorted in place by the entity's natural order. With a
				// comparator, the ORDER BY sets the order.
				if (orderByComparator == null) {
					list = (List<FeedProperty>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedProperty>)QueryUtil.list(q, getDialect(), start,
							end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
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
	 * Loads every row of the feed through the unpaginated finder and removes each through remove,
	 * so each deletion also clears the caches.
	 */
	public void removeByFeedId(long feedId)
		throws SystemException {
		for (FeedProperty feedProperty : findByFeedId(feedId)) {
			remove(feedProperty);
		}
	}

	/**
	 * Removes row by row through remove, like removeByFeedId but over the whole table.
	 */
	public void removeAll() throws SystemException {
		for (FeedProperty feedProperty : findAll()) {
			remove(feedProperty);
		}
	}

	/**
	 * Counts with an HQL COUNT and caches the number under FINDER_PATH_COUNT_BY_FEEDID; a null
	 * from uniqueResult becomes 0, and the long is narrowed with intValue.
	 */
	public int countByFeedId(long feedId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEEDPROPERTY_WHERE);

			query.append(_FINDER_COLUMN_FEEDID_FEEDID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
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
	 * Same flow as countByFeedId over the whole table, with empty finder arguments.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDPROPERTY);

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
	 * Reads the comma-separated listener class names from the FeedProperty value.object.listener
	 * property and creates each one. The listeners field is replaced only after every class was
	 * created, so any failure is logged and leaves the field as it was.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.FeedProperty")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedProperty>> listenersList = new ArrayList<ModelListener<FeedProperty>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedProperty>)InstanceFactory.newInstance(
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
	 * Removes the entity cache and the three finder regions themselves, not just their contents.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedPropertyImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Persistence beans for the other feed entities, injected by type.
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
	 * HQL over the FeedProperty entity with the alias feedProperty; the WHERE variants expect a
	 * condition appended after them.
	 */
	private static final String _SQL_SELECT_FEEDPROPERTY = "SELECT feedProperty FROM FeedProperty feedProperty";
	private static final String _SQL_SELECT_FEEDPROPERTY_WHERE = "SELECT feedProperty FROM FeedProperty feedProperty WHERE ";
	private static final String _SQL_COUNT_FEEDPROPERTY = "SELECT COUNT(feedProperty) FROM FeedProperty feedProperty";
	private static final String _SQL_COUNT_FEEDPROPERTY_WHERE = "SELECT COUNT(feedProperty) FROM FeedProperty feedProperty WHERE ";
	/**
	 * feedId lives inside the composite id, hence the id.feedId path.
	 */
	private static final String _FINDER_COLUMN_FEEDID_FEEDID_2 = "feedProperty.id.feedId = ?";
	/**
	 * Prefix put before each comparator field in the ORDER BY clause.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedProperty.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedProperty exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedProperty exists with the key {";
	/**
	 * Read once at class load; decides whether clearCache() also clears the Hibernate region.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedPropertyPersistenceImpl.class);
	/**
	 * Marker cached for keys with no row, which fetchByPrimaryKey tests by identity. clone returns
	 * the marker itself, and its cache model converts back to this same object, so the identity
	 * holds even when the cache copies its entries.
	 */
	private static FeedProperty _nullFeedProperty = new FeedPropertyImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedProperty> toCacheModel() {
				return _nullFeedPropertyCacheModel;
			}
		};

	private static CacheModel<FeedProperty> _nullFeedPropertyCacheModel = new CacheModel<FeedProperty>() {
			public FeedProperty toEntityModel() {
				return _nullFeedProperty;
			}
		};
}
