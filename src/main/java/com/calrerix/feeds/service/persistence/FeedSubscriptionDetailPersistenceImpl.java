/*
 * Stores and reads FeedSubscriptionDetail rows through a session, with an entity cache keyed by
 * primary key and finder caches that hold list and count results. Reads check the cache first. On
 * a miss they run an HQL query built from the string constants at the bottom and then fill both
 * caches. Writes and deletes go through a batch session and then evict the affected cache entries.
 * The finder caches are split into a paginated region and an unpaginated region, and the count
 * finders share the unpaginated one. Key lookups that find no row cache a shared sentinel object,
 * so repeat misses skip the database until that entry is removed.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedSubscriptionDetailException;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.model.impl.FeedSubscriptionDetailImpl;
import com.calrerix.feeds.model.impl.FeedSubscriptionDetailModelImpl;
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

public class FeedSubscriptionDetailPersistenceImpl extends BasePersistenceImpl<FeedSubscriptionDetail>
	implements FeedSubscriptionDetailPersistence {
	/**
	 * These three names identify the finder cache regions. Keeping paginated lists apart from
	 * unpaginated lists and counts lets each group be cleared with a single call.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedSubscriptionDetailImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Paginated finders take start, end and the comparator as cache arguments, so every page and
	 * sort order is cached separately.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDSUBSCRIPTIONID = new FinderPath(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailModelImpl.FINDER_CACHE_ENABLED, FeedSubscriptionDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedSubscriptionId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The column bitmask on the unpaginated finder is what updateImpl tests to decide whether a
	 * change to feedSubscriptionId needs targeted eviction.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSUBSCRIPTIONID = new FinderPath(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailModelImpl.FINDER_CACHE_ENABLED, FeedSubscriptionDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedSubscriptionId",
			new String[] { Long.class.getName() },
			FeedSubscriptionDetailModelImpl.FEEDSUBSCRIPTIONID_COLUMN_BITMASK);
	/**
	 * Count paths cache a Long and sit in the unpaginated region, so clearing that region also
	 * drops the cached counts.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDSUBSCRIPTIONID = new FinderPath(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedSubscriptionId",
			new String[] { Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailModelImpl.FINDER_CACHE_ENABLED, FeedSubscriptionDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID = new FinderPath(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailModelImpl.FINDER_CACHE_ENABLED, FeedSubscriptionDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedId",
			new String[] { Long.class.getName() },
			FeedSubscriptionDetailModelImpl.FEEDID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDID = new FinderPath(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedId",
			new String[] { Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailModelImpl.FINDER_CACHE_ENABLED, FeedSubscriptionDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailModelImpl.FINDER_CACHE_ENABLED, FeedSubscriptionDetailImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Calling resetOriginalValues after caching gives the cached instance a fresh baseline for the
	 * original-value getters that updateImpl reads.
	 */
	public void cacheResult(FeedSubscriptionDetail feedSubscriptionDetail) {
		EntityCacheUtil.putResult(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailImpl.class, feedSubscriptionDetail.getPrimaryKey(), feedSubscriptionDetail);

		feedSubscriptionDetail.resetOriginalValues();
	}

	/**
	 * An entry already held in the entity cache is left in place rather than overwritten; the
	 * given instance only has its original values reset.
	 */
	public void cacheResult(List<FeedSubscriptionDetail> feedSubscriptionDetails) {
		for (FeedSubscriptionDetail feedSubscriptionDetail : feedSubscriptionDetails) {
			if (EntityCacheUtil.getResult(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
						FeedSubscriptionDetailImpl.class, feedSubscriptionDetail.getPrimaryKey()) == null) {
				cacheResult(feedSubscriptionDetail);
			}
			else {
				feedSubscriptionDetail.resetOriginalValues();
			}
		}
	}

	@Override
	public void clearCache() {
		// The second-level cache registry is cleared only when the
		// hibernate.cache.use_second_level_cache property was true at class load.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedSubscriptionDetailImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedSubscriptionDetailImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Besides the entity entry, both list regions are dropped whole, because any cached list or
	 * count might include this row.
	 */
	@Override
	public void clearCache(FeedSubscriptionDetail feedSubscriptionDetail) {
		EntityCacheUtil.removeResult(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailImpl.class, feedSubscriptionDetail.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(List<FeedSubscriptionDetail> feedSubscriptionDetails) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedSubscriptionDetail feedSubscriptionDetail : feedSubscriptionDetails) {
			EntityCacheUtil.removeResult(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
				FeedSubscriptionDetailImpl.class, feedSubscriptionDetail.getPrimaryKey());
		}
	}

	/**
	 * setNew(true) is what lets updateImpl treat the first save as an insert and clear every
	 * unpaginated list and count.
	 */
	public FeedSubscriptionDetail create(FeedSubscriptionDetailPK feedSubscriptionDetailPK) {
		FeedSubscriptionDetail feedSubscriptionDetail = new FeedSubscriptionDetailImpl();

		feedSubscriptionDetail.setNew(true);
		feedSubscriptionDetail.setPrimaryKey(feedSubscriptionDetailPK);

		return feedSubscriptionDetail;
	}

	/**
	 * Widens the key to Serializable so the generic remove below does the lookup.
	 */
	public FeedSubscriptionDetail remove(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws NoSuchFeedSubscriptionDetailException, SystemException {
		return remove((Serializable)feedSubscriptionDetailPK);
	}

	@Override
	public FeedSubscriptionDetail remove(Serializable primaryKey)
		throws NoSuchFeedSubscriptionDetailException, SystemException {
		Session session = null;

		try {
			session = openSession();

			// The row is read through the session rather than the entity cache, so a stale cache
			// entry cannot hide a row that was already deleted.
			FeedSubscriptionDetail feedSubscriptionDetail = (FeedSubscriptionDetail)session.get(FeedSubscriptionDetailImpl.class,
					primaryKey);

			if (feedSubscriptionDetail == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedSubscriptionDetailException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			// Hands the loaded entity to the inherited remove(model) method.
			return remove(feedSubscriptionDetail);
		}
		catch (NoSuchFeedSubscriptionDetailException nsee) {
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
	 * Unwraps the model, deletes it in a batch session, and only then evicts it from the caches;
	 * if the delete throws, the caches are left as they were.
	 */
	@Override
	protected FeedSubscriptionDetail removeImpl(FeedSubscriptionDetail feedSubscriptionDetail) throws SystemException {
		feedSubscriptionDetail = toUnwrappedModel(feedSubscriptionDetail);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedSubscriptionDetail);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(feedSubscriptionDetail);

		return feedSubscriptionDetail;
	}

	/**
	 * The isNew flag is captured before setNew(false) runs, because it decides how widely the
	 * unpaginated finder caches are cleared after the save.
	 */
	@Override
	public FeedSubscriptionDetail updateImpl(com.calrerix.feeds.model.FeedSubscriptionDetail feedSubscriptionDetail,
		boolean merge) throws SystemException {
		feedSubscriptionDetail = toUnwrappedModel(feedSubscriptionDetail);

		boolean isNew = feedSubscriptionDetail.isNew();

		FeedSubscriptionDetailModelImpl feedSubscriptionDetailModelImpl = (FeedSubscriptionDetailModelImpl)feedSubscriptionDetail;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedSubscriptionDetail, merge);

			feedSubscriptionDetail.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paginated lists are always cleared, because any change can shift rows between pages.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// A new row, or a model without column-bitmask tracking, clears the whole unpaginated
		// region, counts included. Otherwise only the finders on changed columns are evicted.
		if (isNew || !FeedSubscriptionDetailModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// When feedSubscriptionId has changed, entries for both the old and the new value are
			// evicted. For example, moving a row from 5 to 7 drops the count and list for 5, which
			// lose the row, and for 7, which gain it.
			if ((feedSubscriptionDetailModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSUBSCRIPTIONID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedSubscriptionDetailModelImpl.getOriginalFeedSubscriptionId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDSUBSCRIPTIONID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSUBSCRIPTIONID,
					args);

				args = new Object[] {
						feedSubscriptionDetailModelImpl.getFeedSubscriptionId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDSUBSCRIPTIONID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSUBSCRIPTIONID,
					args);
			}

			// Does the same for feedId, using the original and current feedId values.
			if ((feedSubscriptionDetailModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedSubscriptionDetailModelImpl.getOriginalFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);

				args = new Object[] {
						feedSubscriptionDetailModelImpl.getFeedId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDID,
					args);
			}
		}

		// The saved instance replaces any cached copy under its primary key, so the next
		// fetchByPrimaryKey returns it without a query.
		EntityCacheUtil.putResult(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
			FeedSubscriptionDetailImpl.class, feedSubscriptionDetail.getPrimaryKey(), feedSubscriptionDetail);

		return feedSubscriptionDetail;
	}

	/**
	 * Anything that is not already a FeedSubscriptionDetailImpl, such as a wrapper, is copied
	 * field by field into a new Impl so the session and the casts in updateImpl get the concrete
	 * class. The new flag and the primary key are carried over too.
	 */
	protected FeedSubscriptionDetail toUnwrappedModel(FeedSubscriptionDetail feedSubscriptionDetail) {
		if (feedSubscriptionDetail instanceof FeedSubscriptionDetailImpl) {
			return feedSubscriptionDetail;
		}

		FeedSubscriptionDetailImpl feedSubscriptionDetailImpl = new FeedSubscriptionDetailImpl();

		feedSubscriptionDetailImpl.setNew(feedSubscriptionDetail.isNew());
		feedSubscriptionDetailImpl.setPrimaryKey(feedSubscriptionDetail.getPrimaryKey());

		feedSubscriptionDetailImpl.setFeedId(feedSubscriptionDetail.getFeedId());
		feedSubscriptionDetailImpl.setFeedSubscriptionId(feedSubscriptionDetail.getFeedSubscriptionId());
		feedSubscriptionDetailImpl.setFeedAutoPublish(feedSubscriptionDetail.isFeedAutoPublish());
		feedSubscriptionDetailImpl.setFeedAutoPublishOverride(feedSubscriptionDetail.isFeedAutoPublishOverride());
		feedSubscriptionDetailImpl.setFeedAutoGeoCode(feedSubscriptionDetail.isFeedAutoGeoCode());
		feedSubscriptionDetailImpl.setFeedAutoGeoCodeOverride(feedSubscriptionDetail.isFeedAutoGeoCodeOverride());
		feedSubscriptionDetailImpl.setFeedExpirationDays(feedSubscriptionDetail.getFeedExpirationDays());
		feedSubscriptionDetailImpl.setFeedExpirationDaysOverride(feedSubscriptionDetail.isFeedExpirationDaysOverride());
		feedSubscriptionDetailImpl.setFeedDefaulatCategoryId(feedSubscriptionDetail.getFeedDefaulatCategoryId());
		feedSubscriptionDetailImpl.setFeedDefaulatCategoryIdOverride(feedSubscriptionDetail.isFeedDefaulatCategoryIdOverride());
		feedSubscriptionDetailImpl.setFeedRule(feedSubscriptionDetail.getFeedRule());
		feedSubscriptionDetailImpl.setFeedRuleKnowledgeBase(feedSubscriptionDetail.getFeedRuleKnowledgeBase());
		feedSubscriptionDetailImpl.setFeedRuleOverride(feedSubscriptionDetail.isFeedRuleOverride());
		feedSubscriptionDetailImpl.setFeedMapping(feedSubscriptionDetail.getFeedMapping());
		feedSubscriptionDetailImpl.setFeedMappingOverride(feedSubscriptionDetail.isFeedMappingOverride());
		feedSubscriptionDetailImpl.setFeedFormatId(feedSubscriptionDetail.getFeedFormatId());
		feedSubscriptionDetailImpl.setFeedFormatIdOverride(feedSubscriptionDetail.isFeedFormatIdOverride());
		feedSubscriptionDetailImpl.setFeedStoryEditable(feedSubscriptionDetail.isFeedStoryEditable());
		feedSubscriptionDetailImpl.setFeedCategoryOverride(feedSubscriptionDetail.isFeedCategoryOverride());

		return feedSubscriptionDetailImpl;
	}

	/**
	 * Casts the key to FeedSubscriptionDetailPK, so a key of any other type fails with
	 * ClassCastException.
	 */
	@Override
	public FeedSubscriptionDetail findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		return findByPrimaryKey((FeedSubscriptionDetailPK)primaryKey);
	}

	public FeedSubscriptionDetail findByPrimaryKey(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws NoSuchFeedSubscriptionDetailException, SystemException {
		FeedSubscriptionDetail feedSubscriptionDetail = fetchByPrimaryKey(feedSubscriptionDetailPK);

		if (feedSubscriptionDetail == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedSubscriptionDetailPK);
			}

			throw new NoSuchFeedSubscriptionDetailException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedSubscriptionDetailPK);
		}

		return feedSubscriptionDetail;
	}

	@Override
	public FeedSubscriptionDetail fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey((FeedSubscriptionDetailPK)primaryKey);
	}

	/**
	 * Reads the entity cache first. A hit on the sentinel means the key was already found absent,
	 * and null is returned with no query.
	 */
	public FeedSubscriptionDetail fetchByPrimaryKey(FeedSubscriptionDetailPK feedSubscriptionDetailPK)
		throws SystemException {
		FeedSubscriptionDetail feedSubscriptionDetail = (FeedSubscriptionDetail)EntityCacheUtil.getResult(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
				FeedSubscriptionDetailImpl.class, feedSubscriptionDetailPK);

		if (feedSubscriptionDetail == _nullFeedSubscriptionDetail) {
			return null;
		}

		if (feedSubscriptionDetail == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedSubscriptionDetail = (FeedSubscriptionDetail)session.get(FeedSubscriptionDetailImpl.class, feedSubscriptionDetailPK);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// This runs in the finally block: a found row is cached, and a confirmed miss
				// caches the sentinel. After an exception nothing is cached, so a failed lookup is
				// never remembered as "absent".
				if (feedSubscriptionDetail != null) {
					cacheResult(feedSubscriptionDetail);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedSubscriptionDetailModelImpl.ENTITY_CACHE_ENABLED,
						FeedSubscriptionDetailImpl.class, feedSubscriptionDetailPK, _nullFeedSubscriptionDetail);
				}

				closeSession(session);
			}
		}

		return feedSubscriptionDetail;
	}

	public List<FeedSubscriptionDetail> findByFeedSubscriptionId(long feedSubscriptionId)
		throws SystemException {
		return findByFeedSubscriptionId(feedSubscriptionId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedSubscriptionDetail> findByFeedSubscriptionId(long feedSubscriptionId,
		int start, int end) throws SystemException {
		return findByFeedSubscriptionId(feedSubscriptionId, start, end, null);
	}

	/**
	 * Looks up the finder cache, checks the cached list, queries on a miss and caches the result.
	 * The unpaginated path is used only when start and end are both ALL_POS and there is no
	 * comparator; any other combination is cached per page and order.
	 */
	public List<FeedSubscriptionDetail> findByFeedSubscriptionId(long feedSubscriptionId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDSUBSCRIPTIONID;
			finderArgs = new Object[] { feedSubscriptionId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDSUBSCRIPTIONID;
			finderArgs = new Object[] {
					feedSubscriptionId,

					start, end, orderByComparator
				};
		}

		List<FeedSubscriptionDetail> list = (List<FeedSubscriptionDetail>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached list that holds any entry with a different feedSubscriptionId is discarded and
		// re-queried. An empty cached list is returned as it is.
		if ((list != null) && !list.isEmpty()) {
			for (FeedSubscriptionDetail feedSubscriptionDetail : list) {
				if ((feedSubscriptionId != feedSubscriptionDetail.getFeedSubscriptionId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// Sizes the buffer for the fixed select and WHERE pieces plus three pieces per
				// order field. For example, two order fields give 3 + 2*3 = 9.
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_FEEDSUBSCRIPTIONDETAIL_WHERE);

			query.append(_FINDER_COLUMN_FEEDSUBSCRIPTIONID_FEEDSUBSCRIPTIONID_2);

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

				// Binds the single ? in the WHERE clause to feedSubscriptionId.
				qPos.add(feedSubscriptionId);

				// QueryUtil.list applies the start/end range through the database dialect.
				list = (List<FeedSubscriptionDetail>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// This also runs after a query failure, when list is still null, so a failed query
				// removes the finder entry instead of caching anything.
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					// Each row goes into the entity cache before the list itself is cached under
					// its finder arguments.
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	public List<FeedSubscriptionDetail> findByFeedId(long feedId)
		throws SystemException {
		return findByFeedId(feedId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedSubscriptionDetail> findByFeedId(long feedId,
		int start, int end) throws SystemException {
		return findByFeedId(feedId, start, end, null);
	}

	/**
	 * Works like findByFeedSubscriptionId, but filters on the feedId part of the key and checks
	 * cached lists against feedId.
	 */
	public List<FeedSubscriptionDetail> findByFeedId(long feedId,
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

		List<FeedSubscriptionDetail> list = (List<FeedSubscriptionDetail>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached list whose entries do not all match feedId is thrown away and re-queried.
		if ((list != null) && !list.isEmpty()) {
			for (FeedSubscriptionDetail feedSubscriptionDetail : list) {
				if ((feedId != feedSubscriptionDetail.getFeedId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_FEEDSUBSCRIPTIONDETAIL_WHERE);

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

				qPos.add(feedId);

				list = (List<FeedSubscriptionDetail>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<FeedSubscriptionDetail> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<FeedSubscriptionDetail> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * The finder arguments are the shared empty array for the unpaginated path, or the range and
	 * comparator otherwise. No filter check is needed on cached lists because the query has no
	 * WHERE clause.
	 */
	public List<FeedSubscriptionDetail> findAll(int start, int end,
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

		List<FeedSubscriptionDetail> list = (List<FeedSubscriptionDetail>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// The capacity is one less than in the filtered finders because there is no WHERE
				// condition to append.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDSUBSCRIPTIONDETAIL);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDSUBSCRIPTIONDETAIL;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator the HQL has no ORDER BY, so the fetched rows are sorted in
				// memory by the entity's natural ordering.
				if (orderByComparator == null) {
					list = (List<FeedSubscriptionDetail>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedSubscriptionDetail>)QueryUtil.list(q, getDialect(), start,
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
	 * Each matching row goes through remove individually, so every deletion evicts its own cache
	 * entries. An empty match removes nothing.
	 */
	public void removeByFeedSubscriptionId(long feedSubscriptionId)
		throws SystemException {
		for (FeedSubscriptionDetail feedSubscriptionDetail : findByFeedSubscriptionId(feedSubscriptionId)) {
			remove(feedSubscriptionDetail);
		}
	}

	public void removeByFeedId(long feedId)
		throws SystemException {
		for (FeedSubscriptionDetail feedSubscriptionDetail : findByFeedId(feedId)) {
			remove(feedSubscriptionDetail);
		}
	}

	/**
	 * Loads the whole table into memory and deletes the rows one by one.
	 */
	public void removeAll() throws SystemException {
		for (FeedSubscriptionDetail feedSubscriptionDetail : findAll()) {
			remove(feedSubscriptionDetail);
		}
	}

	/**
	 * Returns the cached count if present; otherwise runs a COUNT query bound to
	 * feedSubscriptionId and caches the result.
	 */
	public int countByFeedSubscriptionId(long feedSubscriptionId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedSubscriptionId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDSUBSCRIPTIONID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEEDSUBSCRIPTIONDETAIL_WHERE);

			query.append(_FINDER_COLUMN_FEEDSUBSCRIPTIONID_FEEDSUBSCRIPTIONID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedSubscriptionId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null query result is stored and returned as 0, so later calls with the same
				// argument do not query again.
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDSUBSCRIPTIONID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Same flow as countByFeedSubscriptionId, filtered on feedId.
	 */
	public int countByFeedId(long feedId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_FEEDSUBSCRIPTIONDETAIL_WHERE);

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
	 * Counts every row. The result is cached under the empty argument array, so any clear of the
	 * unpaginated region resets it.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDSUBSCRIPTIONDETAIL);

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
	 * Reads listener class names from the service property for this model and instantiates each
	 * one. The listeners field is assigned only after every class loads, so if any single name
	 * fails, the error is logged and no listener from this property is installed.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.FeedSubscriptionDetail")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedSubscriptionDetail>> listenersList = new ArrayList<ModelListener<FeedSubscriptionDetail>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedSubscriptionDetail>)InstanceFactory.newInstance(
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
	 * Removes the entity cache and all three finder cache regions entirely, rather than just
	 * emptying them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedSubscriptionDetailImpl.class.getName());
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.removeCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Persistence beans for the sibling entities, injected by type.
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
	 * HQL fragments. The WHERE variants end with a space so a finder condition can be appended
	 * directly after them.
	 */
	private static final String _SQL_SELECT_FEEDSUBSCRIPTIONDETAIL = "SELECT feedSubscriptionDetail FROM FeedSubscriptionDetail feedSubscriptionDetail";
	private static final String _SQL_SELECT_FEEDSUBSCRIPTIONDETAIL_WHERE = "SELECT feedSubscriptionDetail FROM FeedSubscriptionDetail feedSubscriptionDetail WHERE ";
	private static final String _SQL_COUNT_FEEDSUBSCRIPTIONDETAIL = "SELECT COUNT(feedSubscriptionDetail) FROM FeedSubscriptionDetail feedSubscriptionDetail";
	private static final String _SQL_COUNT_FEEDSUBSCRIPTIONDETAIL_WHERE = "SELECT COUNT(feedSubscriptionDetail) FROM FeedSubscriptionDetail feedSubscriptionDetail WHERE ";
	/**
	 * The conditions reach into the composite key through the id path, and each binds one
	 * positional parameter.
	 */
	private static final String _FINDER_COLUMN_FEEDSUBSCRIPTIONID_FEEDSUBSCRIPTIONID_2 = "feedSubscriptionDetail.id.feedSubscriptionId = ?";
	private static final String _FINDER_COLUMN_FEEDID_FEEDID_2 = "feedSubscriptionDetail.id.feedId = ?";
	/**
	 * The alias prefix put before each comparator field name in the ORDER BY clause.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedSubscriptionDetail.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedSubscriptionDetail exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedSubscriptionDetail exists with the key {";
	/**
	 * Read once at class load; later changes to the property do not affect clearCache.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedSubscriptionDetailPersistenceImpl.class);
	/**
	 * The sentinel that marks a known-absent key in the entity cache. clone returns the same
	 * instance, so a copy made through it still passes the == check in fetchByPrimaryKey.
	 */
	private static FeedSubscriptionDetail _nullFeedSubscriptionDetail = new FeedSubscriptionDetailImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedSubscriptionDetail> toCacheModel() {
				return _nullFeedSubscriptionDetailCacheModel;
			}
		};

	/**
	 * The cache model for the sentinel. It converts back to the same sentinel instance, so the
	 * absent marker keeps its identity after passing through the cache model.
	 */
	private static CacheModel<FeedSubscriptionDetail> _nullFeedSubscriptionDetailCacheModel = new CacheModel<FeedSubscriptionDetail>() {
			public FeedSubscriptionDetail toEntityModel() {
				return _nullFeedSubscriptionDetail;
			}
		};
}
