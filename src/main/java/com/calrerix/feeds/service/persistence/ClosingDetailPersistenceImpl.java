/*
 * Implements the closing detail data-access operations on ORM sessions, backed by two caches. The
 * entity cache holds single records by primary key, and the finder cache holds query results
 * (lists and counts) keyed by a FinderPath plus its arguments. Each read checks the cache first,
 * runs an HQL query on a miss, and then stores both the records and the result. Saves and deletes
 * go through a batch session and then evict the cached entries they may have made stale, so
 * changes must pass through these methods for cached lists and counts to stay correct. A shared
 * sentinel instance marks primary keys already known to have no row.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchClosingDetailException;
import com.calrerix.feeds.model.ClosingDetail;
import com.calrerix.feeds.model.impl.ClosingDetailImpl;
import com.calrerix.feeds.model.impl.ClosingDetailModelImpl;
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

public class ClosingDetailPersistenceImpl extends BasePersistenceImpl<ClosingDetail>
	implements ClosingDetailPersistence {
	/**
	 * Cache region names: the entity name itself, plus two derived names that group paged and
	 * unpaged results so each group can be emptied in one call.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = ClosingDetailImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Finder key for organization queries that carry start, end or an ordering. Each distinct
	 * slice and comparator becomes its own entry. This path has no column bitmask, so updateImpl
	 * can only drop the paged group as a whole.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_ORGANIZATIONID = new FinderPath(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
			ClosingDetailModelImpl.FINDER_CACHE_ENABLED, ClosingDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByOrganizationId",
			new String[] { Integer.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * Finder key for an organization's full unordered list. Its organization column bitmask lets
	 * updateImpl evict only the entries for the organizations an edit affected.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGANIZATIONID = new FinderPath(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
			ClosingDetailModelImpl.FINDER_CACHE_ENABLED, ClosingDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByOrganizationId",
			new String[] { Integer.class.getName() },
			ClosingDetailModelImpl.ORGANIZATIONID_COLUMN_BITMASK);
	/**
	 * Counts are filed in the unpaged group, so clearing that group drops them as well.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_ORGANIZATIONID = new FinderPath(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
			ClosingDetailModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByOrganizationId",
			new String[] { Integer.class.getName() });
	/**
	 * Paged or ordered table scans, keyed by start, end and comparator.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
			ClosingDetailModelImpl.FINDER_CACHE_ENABLED, ClosingDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	/**
	 * The full unordered table scan, cached under empty arguments as a single entry.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
			ClosingDetailModelImpl.FINDER_CACHE_ENABLED, ClosingDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
			ClosingDetailModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Stores the record under its primary key, then resets its tracked original values so they
	 * match the state now held in the cache.
	 */
	public void cacheResult(ClosingDetail closingDetail) {
		EntityCacheUtil.putResult(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
			ClosingDetailImpl.class, closingDetail.getPrimaryKey(), closingDetail);

		closingDetail.resetOriginalValues();
	}

	public void cacheResult(List<ClosingDetail> closingDetails) {
		for (ClosingDetail closingDetail : closingDetails) {
			// A record that is already cached keeps the cached copy. The incoming instance only
			// has its original values reset.
			if (EntityCacheUtil.getResult(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
						ClosingDetailImpl.class, closingDetail.getPrimaryKey()) == null) {
				cacheResult(closingDetail);
			}
			else {
				closingDetail.resetOriginalValues();
			}
		}
	}

	/**
	 * Empties every cached record, every cached result list and every cached count for this
	 * entity.
	 */
	@Override
	public void clearCache() {
		// The second-level cache region is cleared only when the
		// hibernate.cache.use_second_level_cache property is true.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(ClosingDetailImpl.class.getName());
		}

		EntityCacheUtil.clearCache(ClosingDetailImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(ClosingDetail closingDetail) {
		EntityCacheUtil.removeResult(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
			ClosingDetailImpl.class, closingDetail.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(List<ClosingDetail> closingDetails) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (ClosingDetail closingDetail : closingDetails) {
			EntityCacheUtil.removeResult(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
				ClosingDetailImpl.class, closingDetail.getPrimaryKey());
		}
	}

	/**
	 * setNew(true) makes updateImpl treat the instance as an insert. Neither the database nor the
	 * cache is touched here.
	 */
	public ClosingDetail create(int closingDetailId) {
		ClosingDetail closingDetail = new ClosingDetailImpl();

		closingDetail.setNew(true);
		closingDetail.setPrimaryKey(closingDetailId);

		return closingDetail;
	}

	public ClosingDetail remove(int closingDetailId)
		throws NoSuchClosingDetailException, SystemException {
		// Boxing the id routes the call to the Serializable overload, which does the actual
		// lookup.
		return remove(Integer.valueOf(closingDetailId));
	}

	@Override
	public ClosingDetail remove(Serializable primaryKey)
		throws NoSuchClosingDetailException, SystemException {
		Session session = null;

		try {
			session = openSession();

			ClosingDetail closingDetail = (ClosingDetail)session.get(ClosingDetailImpl.class,
					primaryKey);

			if (closingDetail == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchClosingDetailException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(closingDetail);
		}
		catch (NoSuchClosingDetailException nsee) {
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
	protected ClosingDetail removeImpl(ClosingDetail closingDetail) throws SystemException {
		// The session must be given the concrete ClosingDetailImpl, so other ClosingDetail
		// implementations are copied into one first.
		closingDetail = toUnwrappedModel(closingDetail);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, closingDetail);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(closingDetail);

		return closingDetail;
	}

	@Override
	public ClosingDetail updateImpl(com.calrerix.feeds.model.ClosingDetail closingDetail,
		boolean merge) throws SystemException {
		closingDetail = toUnwrappedModel(closingDetail);

		// Read before the save, because setNew(false) below clears the flag.
		boolean isNew = closingDetail.isNew();

		ClosingDetailModelImpl closingDetailModelImpl = (ClosingDetailModelImpl)closingDetail;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, closingDetail, merge);

			closingDetail.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paged results are always dropped, since their finder paths have no bitmask to narrow the
		// eviction.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// A new record can join any unpaged list, and without column bitmasks nothing records
		// which fields changed, so the whole unpaged group is dropped in both cases.
		if (isNew || !ClosingDetailModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// Otherwise entries are evicted only when organizationId changed. For example, moving
			// a record from organization 5 to 7 evicts the count and the full list for 5 (the
			// original value) and for 7 (the current value). Entries for every other organization
			// stay cached.
			if ((closingDetailModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGANIZATIONID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						closingDetailModelImpl.getOriginalOrganizationId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_ORGANIZATIONID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGANIZATIONID,
					args);

				args = new Object[] {
						closingDetailModelImpl.getOrganizationId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_ORGANIZATIONID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGANIZATIONID,
					args);
			}
		}

		// Caches the saved state, so the next fetchByPrimaryKey for this id is answered without a
		// query.
		EntityCacheUtil.putResult(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
			ClosingDetailImpl.class, closingDetail.getPrimaryKey(), closingDetail);

		return closingDetail;
	}

	/**
	 * An instance that is already a ClosingDetailImpl is returned unchanged. Any other
	 * implementation has its new flag, key and every field copied into a fresh ClosingDetailImpl.
	 * A field added to the model must also be copied here, or it is lost on save and delete.
	 */
	protected ClosingDetail toUnwrappedModel(ClosingDetail closingDetail) {
		if (closingDetail instanceof ClosingDetailImpl) {
			return closingDetail;
		}

		ClosingDetailImpl closingDetailImpl = new ClosingDetailImpl();

		closingDetailImpl.setNew(closingDetail.isNew());
		closingDetailImpl.setPrimaryKey(closingDetail.getPrimaryKey());

		closingDetailImpl.setClosingDetailId(closingDetail.getClosingDetailId());
		closingDetailImpl.setClosingCountyName(closingDetail.getClosingCountyName());
		closingDetailImpl.setClosingStateName(closingDetail.getClosingStateName());
		closingDetailImpl.setClosingComments(closingDetail.getClosingComments());
		closingDetailImpl.setClosingHomePageUrl(closingDetail.getClosingHomePageUrl());
		closingDetailImpl.setOrganizationCategoryName(closingDetail.getOrganizationCategoryName());
		closingDetailImpl.setClosingDateline(closingDetail.getClosingDateline());
		closingDetailImpl.setOrganizationId(closingDetail.getOrganizationId());
		closingDetailImpl.setClosingCreateDate(closingDetail.getClosingCreateDate());
		closingDetailImpl.setClosingEditDate(closingDetail.getClosingEditDate());
		closingDetailImpl.setClosingExpireDate(closingDetail.getClosingExpireDate());
		closingDetailImpl.setClosingStatusCode(closingDetail.getClosingStatusCode());
		closingDetailImpl.setClosingStatusName(closingDetail.getClosingStatusName());
		closingDetailImpl.setDateLineStr(closingDetail.getDateLineStr());

		return closingDetailImpl;
	}

	@Override
	public ClosingDetail findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// The key must be an Integer. Any other Serializable type fails this cast with a
		// ClassCastException.
		return findByPrimaryKey(((Integer)primaryKey).intValue());
	}

	public ClosingDetail findByPrimaryKey(int closingDetailId)
		throws NoSuchClosingDetailException, SystemException {
		// Reuses the cached lookup and turns a null result into NoSuchClosingDetailException,
		// logging a warning first.
		ClosingDetail closingDetail = fetchByPrimaryKey(closingDetailId);

		if (closingDetail == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + closingDetailId);
			}

			throw new NoSuchClosingDetailException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				closingDetailId);
		}

		return closingDetail;
	}

	@Override
	public ClosingDetail fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey(((Integer)primaryKey).intValue());
	}

	public ClosingDetail fetchByPrimaryKey(int closingDetailId)
		throws SystemException {
		// A cache hit is returned at once. Finding the sentinel means an earlier lookup saw no
		// row, so null is returned without querying.
		ClosingDetail closingDetail = (ClosingDetail)EntityCacheUtil.getResult(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
				ClosingDetailImpl.class, closingDetailId);

		if (closingDetail == _nullClosingDetail) {
			return null;
		}

		// On a miss, the row is read through the session. A found record is cached. When no row
		// exists and the read did not fail, the sentinel is cached instead, so repeated lookups of
		// a missing id skip the database.
		if (closingDetail == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				closingDetail = (ClosingDetail)session.get(ClosingDetailImpl.class, closingDetailId);
			}
			catch (Exception e) {
				// Set so the finally block does not cache the sentinel after a failed read,
				// because a failure says nothing about whether the row exists.
				hasException = true;

				throw processException(e);
			}
			finally {
				if (closingDetail != null) {
					cacheResult(closingDetail);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(ClosingDetailModelImpl.ENTITY_CACHE_ENABLED,
						ClosingDetailImpl.class, closingDetailId, _nullClosingDetail);
				}

				closeSession(session);
			}
		}

		return closingDetail;
	}

	public List<ClosingDetail> findByOrganizationId(int organizationId)
		throws SystemException {
		return findByOrganizationId(organizationId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<ClosingDetail> findByOrganizationId(int organizationId,
		int start, int end) throws SystemException {
		return findByOrganizationId(organizationId, start, end, null);
	}

	public List<ClosingDetail> findByOrganizationId(int organizationId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// The unpaged path is used only when start and end are both ALL_POS and no comparator is
		// given. Any other combination keys the entry on the organization, start, end and
		// comparator together.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGANIZATIONID;
			finderArgs = new Object[] { organizationId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_ORGANIZATIONID;
			finderArgs = new Object[] {
					organizationId,

					start, end, orderByComparator
				};
		}

		List<ClosingDetail> list = (List<ClosingDetail>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// Each cached list is re-checked. If any entry's organization id no longer matches the one
		// requested, the list is discarded and the query runs again. Empty lists skip this check.
		if ((list != null) && !list.isEmpty()) {
			for (ClosingDetail closingDetail : list) {
				if ((organizationId != closingDetail.getOrganizationId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// Buffer capacity covers the select and where fragments, plus three pieces per
				// order-by field for appendOrderByComparator.
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_CLOSINGDETAIL_WHERE);

			query.append(_FINDER_COLUMN_ORGANIZATIONID_ORGANIZATIONID_2);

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

				// Binds the organization id to the single ? in the where clause.
				qPos.add(organizationId);

				list = (List<ClosingDetail>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// The list is still null here only when the query threw, so any entry for these
				// arguments is dropped. Otherwise each record goes into the entity cache and the
				// list goes into the finder cache.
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

	public ClosingDetail findByOrganizationId_First(int organizationId,
		OrderByComparator orderByComparator)
		throws NoSuchClosingDetailException, SystemException {
		// Requests the slice from 0 to 1 under the given ordering, so the first row in that order
		// is returned. An empty result raises an exception whose message reads "No ClosingDetail
		// exists with the key {organizationId=42}" for organization 42.
		List<ClosingDetail> list = findByOrganizationId(organizationId, 0, 1,
				orderByComparator);

		if (list.isEmpty()) {
			StringBundler msg = new StringBundler(4);

			msg.append(_NO_SUCH_ENTITY_WITH_KEY);

			msg.append("organizationId=");
			msg.append(organizationId);

			msg.append("}");

			throw new NoSuchClosingDetailException(msg.toString());
		}
		else {
			return list.get(0);
		}
	}

	public List<ClosingDetail> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<ClosingDetail> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	public List<ClosingDetail> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		// Chooses the cache path the same way as the organization query. The unpaged scan uses
		// empty arguments, so one entry covers the whole table.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<ClosingDetail> list = (List<ClosingDetail>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_CLOSINGDETAIL);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_CLOSINGDETAIL;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator, the rows are sorted in memory by ClosingDetail's own
				// ordering. The false argument asks QueryUtil for a list that can be modified,
				// which Collections.sort needs.
				if (orderByComparator == null) {
					list = (List<ClosingDetail>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<ClosingDetail>)QueryUtil.list(q, getDialect(), start,
							end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// Same rule as the organization query: the list is null only after a failed query,
				// and only a successful result is cached.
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

	public void removeByOrganizationId(int organizationId)
		throws SystemException {
		// Each record found for the organization is passed to remove(ClosingDetail) in turn. An
		// organization with no rows removes nothing.
		for (ClosingDetail closingDetail : findByOrganizationId(organizationId)) {
			remove(closingDetail);
		}
	}

	public void removeAll() throws SystemException {
		// Goes through findAll, so the full table is loaded before the records are deleted one at
		// a time.
		for (ClosingDetail closingDetail : findAll()) {
			remove(closingDetail);
		}
	}

	public int countByOrganizationId(int organizationId)
		throws SystemException {
		Object[] finderArgs = new Object[] { organizationId };

		// Counts are cached per organization id under the count finder path. updateImpl and the
		// cache-clearing methods are what evict them.
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_ORGANIZATIONID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_CLOSINGDETAIL_WHERE);

			query.append(_FINDER_COLUMN_ORGANIZATIONID_ORGANIZATIONID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(organizationId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null result from uniqueResult is treated as 0 before it is cached.
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_ORGANIZATIONID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	public int countAll() throws SystemException {
		// A single cached count covers the whole table, stored under empty arguments.
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_CLOSINGDETAIL);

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
	 * Reads the model listener property for ClosingDetail, splits it into class names,
	 * instantiates each class by name and installs the whole set as this persistence's listeners.
	 * If any class fails to instantiate, the error is logged and listeners keeps its previous
	 * value. An empty property installs nothing.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.ClosingDetail")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<ClosingDetail>> listenersList = new ArrayList<ModelListener<ClosingDetail>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<ClosingDetail>)InstanceFactory.newInstance(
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
	 * Removes the entity cache region and all three finder regions outright, whereas clearCache
	 * only empties them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(ClosingDetailImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * References to the other persistence beans of this service, filled in by the bean container
	 * by type.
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
	 * HQL over the ClosingDetail entity under the alias closingDetail. The WHERE variants are
	 * completed with the organization clause.
	 */
	private static final String _SQL_SELECT_CLOSINGDETAIL = "SELECT closingDetail FROM ClosingDetail closingDetail";
	private static final String _SQL_SELECT_CLOSINGDETAIL_WHERE = "SELECT closingDetail FROM ClosingDetail closingDetail WHERE ";
	private static final String _SQL_COUNT_CLOSINGDETAIL = "SELECT COUNT(closingDetail) FROM ClosingDetail closingDetail";
	private static final String _SQL_COUNT_CLOSINGDETAIL_WHERE = "SELECT COUNT(closingDetail) FROM ClosingDetail closingDetail WHERE ";
	private static final String _FINDER_COLUMN_ORGANIZATIONID_ORGANIZATIONID_2 = "closingDetail.organizationId = ?";
	/**
	 * Prefix that appendOrderByComparator puts before each order-by field, so the field resolves
	 * against the query alias.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "closingDetail.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No ClosingDetail exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No ClosingDetail exists with the key {";
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(ClosingDetailPersistenceImpl.class);
	/**
	 * Sentinel cached for ids that have no row. clone returns the same instance, and its cache
	 * model converts back to it, so fetchByPrimaryKey's identity comparison still matches after
	 * the value passes through the cache.
	 */
	private static ClosingDetail _nullClosingDetail = new ClosingDetailImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<ClosingDetail> toCacheModel() {
				return _nullClosingDetailCacheModel;
			}
		};

	/**
	 * Cache form of the sentinel. Converting it back yields the shared sentinel rather than a new
	 * instance.
	 */
	private static CacheModel<ClosingDetail> _nullClosingDetailCacheModel = new CacheModel<ClosingDetail>() {
			public ClosingDetail toEntityModel() {
				return _nullClosingDetail;
			}
		};
}
