/*
 * Implements FeedCategoryMappingOverride persistence on Liferay's Hibernate session layer, with
 * two caches in front of the database: an entity cache keyed by FeedCategoryMappingOverridePK and
 * a finder cache of query results keyed by a FinderPath plus its arguments. Reads check a cache
 * first; on a miss they build an HQL query from the string constants at the end of the class, run
 * it, and store what they loaded. Writes go through updateImpl and removeImpl, which evict the
 * finder entries a change can affect and refresh or drop the entity entry. A shared sentinel
 * instance marks keys known to be absent, so repeated misses skip the database.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedCategoryMappingOverrideException;
import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.calrerix.feeds.model.impl.FeedCategoryMappingOverrideImpl;
import com.calrerix.feeds.model.impl.FeedCategoryMappingOverrideModelImpl;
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
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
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

public class FeedCategoryMappingOverridePersistenceImpl extends BasePersistenceImpl<FeedCategoryMappingOverride>
	implements FeedCategoryMappingOverridePersistence {
	/**
	 * Three finder cache groups: entity-level entries under the class name, ranged or ordered
	 * lists under ".List1", and whole-result lists plus every count under ".List2". The clearCache
	 * methods and destroy act on these names as groups.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedCategoryMappingOverrideImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * The argument types add start, end and comparator to the filters, so each page and each
	 * ordering is a separate cache entry.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingOverrideImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedIdAndFeedCategoryName",
			new String[] { Long.class.getName(), String.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * Carries the feedId and feedCategoryName column bitmask. updateImpl tests it to decide
	 * whether this finder's entries must be evicted after saving an existing row.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingOverrideImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedIdAndFeedCategoryName",
			new String[] { Long.class.getName(), String.class.getName() },
			FeedCategoryMappingOverrideModelImpl.FEEDID_COLUMN_BITMASK |
			FeedCategoryMappingOverrideModelImpl.FEEDCATEGORYNAME_COLUMN_BITMASK);
	/**
	 * Count paths return Long and share the ".List2" group, so clearing that group drops every
	 * cached count as well.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedIdAndFeedCategoryName",
			new String[] { Long.class.getName(), String.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDFEEDSUBSCRIPTIONID = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingOverrideImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedIdAndFeedSubscriptionId",
			new String[] { Long.class.getName(), Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDSUBSCRIPTIONID = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingOverrideImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedIdAndFeedSubscriptionId",
			new String[] { Long.class.getName(), Long.class.getName() },
			FeedCategoryMappingOverrideModelImpl.FEEDID_COLUMN_BITMASK |
			FeedCategoryMappingOverrideModelImpl.FEEDSUBSCRIPTIONID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDIDANDFEEDSUBSCRIPTIONID = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedIdAndFeedSubscriptionId",
			new String[] { Long.class.getName(), Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingOverrideImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId",
			new String[] { Long.class.getName(), String.class.getName(), Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingOverrideImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId",
			new String[] { Long.class.getName(), String.class.getName(), Long.class.getName() },
			FeedCategoryMappingOverrideModelImpl.FEEDID_COLUMN_BITMASK |
			FeedCategoryMappingOverrideModelImpl.FEEDCATEGORYNAME_COLUMN_BITMASK |
			FeedCategoryMappingOverrideModelImpl.FEEDSUBSCRIPTIONID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedIdAndFeedCategoryNameAndfeedSubscriptionId",
			new String[] { Long.class.getName(), String.class.getName(), Long.class.getName() });
	/**
	 * findAll and countAll take no filter arguments, hence the empty type lists.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingOverrideImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, FeedCategoryMappingOverrideImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Replaces any cached instance for the key, then resets the original values on this model.
	 */
	public void cacheResult(FeedCategoryMappingOverride feedCategoryMappingOverride) {
		EntityCacheUtil.putResult(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideImpl.class, feedCategoryMappingOverride.getPrimaryKey(), feedCategoryMappingOverride);

		feedCategoryMappingOverride.resetOriginalValues();
	}

	/**
	 * A list load leaves an existing entity-cache entry in place and only runs the reset on the
	 * loaded object.
	 */
	public void cacheResult(List<FeedCategoryMappingOverride> feedCategoryMappingOverrides) {
		for (FeedCategoryMappingOverride feedCategoryMappingOverride : feedCategoryMappingOverrides) {
			if (EntityCacheUtil.getResult(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
						FeedCategoryMappingOverrideImpl.class, feedCategoryMappingOverride.getPrimaryKey()) == null) {
				cacheResult(feedCategoryMappingOverride);
			}
			else {
				feedCategoryMappingOverride.resetOriginalValues();
			}
		}
	}

	@Override
	public void clearCache() {
		// The registry cache region is cleared only when hibernate.cache.use_second_level_cache is
		// true in portal properties; the entity and finder caches are always cleared.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedCategoryMappingOverrideImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedCategoryMappingOverrideImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(FeedCategoryMappingOverride feedCategoryMappingOverride) {
		// The entity may appear in any cached list or count, so both list groups are cleared along
		// with its own entity-cache entry; the entity-level finder group is left alone.
		EntityCacheUtil.removeResult(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideImpl.class, feedCategoryMappingOverride.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	@Override
	public void clearCache(List<FeedCategoryMappingOverride> feedCategoryMappingOverrides) {
		// Clears the list groups once for the whole batch rather than once per entity.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedCategoryMappingOverride feedCategoryMappingOverride : feedCategoryMappingOverrides) {
			EntityCacheUtil.removeResult(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
				FeedCategoryMappingOverrideImpl.class, feedCategoryMappingOverride.getPrimaryKey());
		}
	}

	/**
	 * The new flag makes the first updateImpl treat the row as new and clear all whole-result
	 * lists and counts, since a new row can join any of them.
	 */
	public FeedCategoryMappingOverride create(FeedCategoryMappingOverridePK feedCategoryMappingOverridePK) {
		FeedCategoryMappingOverride feedCategoryMappingOverride = new FeedCategoryMappingOverrideImpl();

		feedCategoryMappingOverride.setNew(true);
		feedCategoryMappingOverride.setPrimaryKey(feedCategoryMappingOverridePK);

		return feedCategoryMappingOverride;
	}

	public FeedCategoryMappingOverride remove(FeedCategoryMappingOverridePK feedCategoryMappingOverridePK)
		throws NoSuchFeedCategoryMappingOverrideException, SystemException {
		// The cast routes to the Serializable overload, which does the lookup and the delete.
		return remove((Serializable)feedCategoryMappingOverridePK);
	}

	@Override
	public FeedCategoryMappingOverride remove(Serializable primaryKey)
		throws NoSuchFeedCategoryMappingOverrideException, SystemException {
		Session session = null;

		try {
			session = openSession();

			// Loads the row directly through the session, bypassing the entity cache.
			FeedCategoryMappingOverride feedCategoryMappingOverride = (FeedCategoryMappingOverride)session.get(FeedCategoryMappingOverrideImpl.class,
					primaryKey);

			if (feedCategoryMappingOverride == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				// The message carries the key's toString text.
				throw new NoSuchFeedCategoryMappingOverrideException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			// Passes the loaded entity to the entity overload of remove.
			return remove(feedCategoryMappingOverride);
		}
		catch (NoSuchFeedCategoryMappingOverrideException nsee) {
			// Rethrown unchanged so the catch-all below does not pass it through processException.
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
	protected FeedCategoryMappingOverride removeImpl(FeedCategoryMappingOverride feedCategoryMappingOverride) throws SystemException {
		// The session is given the concrete implementation class, so any other implementation is
		// copied first.
		feedCategoryMappingOverride = toUnwrappedModel(feedCategoryMappingOverride);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedCategoryMappingOverride);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Eviction runs only after the delete succeeded and the session closed; a failed delete
		// throws earlier and leaves the caches untouched.
		clearCache(feedCategoryMappingOverride);

		return feedCategoryMappingOverride;
	}

	@Override
	public FeedCategoryMappingOverride updateImpl(com.calrerix.feeds.model.FeedCategoryMappingOverride feedCategoryMappingOverride,
		boolean merge) throws SystemException {
		feedCategoryMappingOverride = toUnwrappedModel(feedCategoryMappingOverride);

		// Read before saving, because the save sets the flag to false and the eviction below needs
		// the earlier value.
		boolean isNew = feedCategoryMappingOverride.isNew();

		FeedCategoryMappingOverrideModelImpl feedCategoryMappingOverrideModelImpl = (FeedCategoryMappingOverrideModelImpl)feedCategoryMappingOverride;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedCategoryMappingOverride, merge);

			feedCategoryMappingOverride.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Ranged or ordered results are always dropped, since any save can move a row between
		// pages or change the order.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// Clears the whole ".List2" group, including counts and the unranged findAll, when the row
		// is new or column bitmasks are disabled. A new row may belong to any filtered list, and
		// without bitmasks the changed columns cannot be told apart.
		if (isNew || !FeedCategoryMappingOverrideModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// For an existing row, only finders whose column mask overlaps the model's bitmask are
			// evicted. Each evicts its list and count under the original values, which the row may
			// have left, and under the current values, which it may have joined.
			if ((feedCategoryMappingOverrideModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedCategoryMappingOverrideModelImpl.getOriginalFeedId(),
						feedCategoryMappingOverrideModelImpl.getOriginalFeedCategoryName()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME,
					args);

				args = new Object[] {
						feedCategoryMappingOverrideModelImpl.getFeedId(),
						feedCategoryMappingOverrideModelImpl.getFeedCategoryName()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME,
					args);
			}

			// Example: feedId stays 1 and the subscription moves from 5 to 7. This block evicts
			// (1,5) and (1,7), the three-field block below evicts its two entries too, and the
			// feedId/name block is skipped unless one of its columns is in the bitmask.
			if ((feedCategoryMappingOverrideModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDSUBSCRIPTIONID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedCategoryMappingOverrideModelImpl.getOriginalFeedId(),
						feedCategoryMappingOverrideModelImpl.getOriginalFeedSubscriptionId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDSUBSCRIPTIONID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDSUBSCRIPTIONID,
					args);

				args = new Object[] {
						feedCategoryMappingOverrideModelImpl.getFeedId(),
						feedCategoryMappingOverrideModelImpl.getFeedSubscriptionId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDSUBSCRIPTIONID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDSUBSCRIPTIONID,
					args);
			}

			if ((feedCategoryMappingOverrideModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedCategoryMappingOverrideModelImpl.getOriginalFeedId(),
						feedCategoryMappingOverrideModelImpl.getOriginalFeedCategoryName(),
						feedCategoryMappingOverrideModelImpl.getOriginalFeedSubscriptionId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID,
					args);

				args = new Object[] {
						feedCategoryMappingOverrideModelImpl.getFeedId(),
						feedCategoryMappingOverrideModelImpl.getFeedCategoryName(),
						feedCategoryMappingOverrideModelImpl.getFeedSubscriptionId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID,
					args);
			}
		}

		// The saved instance replaces whatever the entity cache held for its key, including the
		// absent-key sentinel.
		EntityCacheUtil.putResult(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
			FeedCategoryMappingOverrideImpl.class, feedCategoryMappingOverride.getPrimaryKey(), feedCategoryMappingOverride);

		return feedCategoryMappingOverride;
	}

	/**
	 * Returns the argument itself when it is already the implementation class. Otherwise it copies
	 * the new flag, key and four fields into a fresh instance, which is then what gets saved or
	 * deleted and returned instead of the caller's object.
	 */
	protected FeedCategoryMappingOverride toUnwrappedModel(FeedCategoryMappingOverride feedCategoryMappingOverride) {
		if (feedCategoryMappingOverride instanceof FeedCategoryMappingOverrideImpl) {
			return feedCategoryMappingOverride;
		}

		FeedCategoryMappingOverrideImpl feedCategoryMappingOverrideImpl = new FeedCategoryMappingOverrideImpl();

		feedCategoryMappingOverrideImpl.setNew(feedCategoryMappingOverride.isNew());
		feedCategoryMappingOverrideImpl.setPrimaryKey(feedCategoryMappingOverride.getPrimaryKey());

		feedCategoryMappingOverrideImpl.setFeedId(feedCategoryMappingOverride.getFeedId());
		feedCategoryMappingOverrideImpl.setFeedSubscriptionId(feedCategoryMappingOverride.getFeedSubscriptionId());
		feedCategoryMappingOverrideImpl.setFeedCategoryName(feedCategoryMappingOverride.getFeedCategoryName());
		feedCategoryMappingOverrideImpl.setSubjectCatgoryId(feedCategoryMappingOverride.getSubjectCatgoryId());

		return feedCategoryMappingOverrideImpl;
	}

	@Override
	public FeedCategoryMappingOverride findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// A key of any other type fails the cast with ClassCastException.
		return findByPrimaryKey((FeedCategoryMappingOverridePK)primaryKey);
	}

	public FeedCategoryMappingOverride findByPrimaryKey(FeedCategoryMappingOverridePK feedCategoryMappingOverridePK)
		throws NoSuchFeedCategoryMappingOverrideException, SystemException {
		// Turns a null from fetchByPrimaryKey into NoSuchFeedCategoryMappingOverrideException,
		// logging a warning first when enabled.
		FeedCategoryMappingOverride feedCategoryMappingOverride = fetchByPrimaryKey(feedCategoryMappingOverridePK);

		if (feedCategoryMappingOverride == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedCategoryMappingOverridePK);
			}

			throw new NoSuchFeedCategoryMappingOverrideException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedCategoryMappingOverridePK);
		}

		return feedCategoryMappingOverride;
	}

	@Override
	public FeedCategoryMappingOverride fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey((FeedCategoryMappingOverridePK)primaryKey);
	}

	public FeedCategoryMappingOverride fetchByPrimaryKey(FeedCategoryMappingOverridePK feedCategoryMappingOverridePK)
		throws SystemException {
		// A cache hit returns at once; the sentinel means this key was looked up before and found
		// absent.
		FeedCategoryMappingOverride feedCategoryMappingOverride = (FeedCategoryMappingOverride)EntityCacheUtil.getResult(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
				FeedCategoryMappingOverrideImpl.class, feedCategoryMappingOverridePK);

		if (feedCategoryMappingOverride == _nullFeedCategoryMappingOverride) {
			return null;
		}

		if (feedCategoryMappingOverride == null) {
			Session session = null;

			// Keeps a failed load from being recorded as an absent key.
			boolean hasException = false;

			try {
				session = openSession();

				feedCategoryMappingOverride = (FeedCategoryMappingOverride)session.get(FeedCategoryMappingOverrideImpl.class, feedCategoryMappingOverridePK);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// On success the entity is cached. On a clean miss the sentinel is stored, so the
				// next fetch of the same key returns null without a query.
				if (feedCategoryMappingOverride != null) {
					cacheResult(feedCategoryMappingOverride);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedCategoryMappingOverrideModelImpl.ENTITY_CACHE_ENABLED,
						FeedCategoryMappingOverrideImpl.class, feedCategoryMappingOverridePK, _nullFeedCategoryMappingOverride);
				}

				closeSession(session);
			}
		}

		return feedCategoryMappingOverride;
	}

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException {
		return findByFeedIdAndFeedCategoryName(feedId, feedCategoryName, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName,
		int start, int end) throws SystemException {
		return findByFeedIdAndFeedCategoryName(feedId, feedCategoryName, start, end, null);
	}

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Whole-result calls (both bounds QueryUtil.ALL_POS and no comparator) use the ".List2"
		// path keyed by the filters alone. Anything else uses the ".List1" path, whose key also
		// holds start, end and comparator.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME;
			finderArgs = new Object[] { feedId, feedCategoryName };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAME;
			finderArgs = new Object[] {
					feedId, feedCategoryName,

					start, end, orderByComparator
				};
		}

		List<FeedCategoryMappingOverride> list = (List<FeedCategoryMappingOverride>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached list is checked against the arguments; if any entry no longer has this feedId
		// or name, the list is discarded and the query run again. Validator.equals accepts null on
		// either side.
		if ((list != null) && !list.isEmpty()) {
			for (FeedCategoryMappingOverride feedCategoryMappingOverride : list) {
				if ((feedId != feedCategoryMappingOverride.getFeedId()) ||
						!Validator.equals(feedCategoryName, feedCategoryMappingOverride.getFeedCategoryName())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// Capacity counts the appended pieces: select, feedId clause and name clause make
				// 3, plus 1 and then 3 per order field for appendOrderByComparator. For example,
				// two order fields give 4 + 6 = 10.
				query = new StringBundler(4 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(3);
			}

			query.append(_SQL_SELECT_FEEDCATEGORYMAPPINGOVERRIDE_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDID_2);

			// A null name uses the IS NULL clause and binds nothing. An empty name matches rows
			// whose name is null or empty and binds the empty string. Any other name is matched
			// exactly.
			if (feedCategoryName == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_1);
			}
			else {
				if (feedCategoryName.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_2);
				}
			}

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

				// Parameters bind in clause order, so the name is added only when its clause has a
				// placeholder, which is whenever it is non-null.
				if (feedCategoryName != null) {
					qPos.add(feedCategoryName);
				}

				list = (List<FeedCategoryMappingOverride>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null list means the query did not complete, so any finder entry is removed.
				// Otherwise each entity is seeded into the entity cache and the list stored under
				// this path and arguments. The session closes last in every case.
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

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId)
		throws SystemException {
		return findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId,
		int start, int end) throws SystemException {
		return findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId, start, end, null);
	}

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Same path choice and cache check as findByFeedIdAndFeedCategoryName. Both filters are
		// longs, so there is no null handling and the query always binds two parameters.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDSUBSCRIPTIONID;
			finderArgs = new Object[] { feedId, feedSubscriptionId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDFEEDSUBSCRIPTIONID;
			finderArgs = new Object[] {
					feedId, feedSubscriptionId,

					start, end, orderByComparator
				};
		}

		List<FeedCategoryMappingOverride> list = (List<FeedCategoryMappingOverride>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (FeedCategoryMappingOverride feedCategoryMappingOverride : list) {
				if ((feedId != feedCategoryMappingOverride.getFeedId()) ||
						(feedSubscriptionId != feedCategoryMappingOverride.getFeedSubscriptionId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				query = new StringBundler(4 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(3);
			}

			query.append(_SQL_SELECT_FEEDCATEGORYMAPPINGOVERRIDE_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDSUBSCRIPTIONID_FEEDID_2);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDSUBSCRIPTIONID_FEEDSUBSCRIPTIONID_2);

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

				qPos.add(feedSubscriptionId);

				list = (List<FeedCategoryMappingOverride>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId)
		throws SystemException {
		return findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(feedId, feedCategoryName, feedSubscriptionId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId,
		int start, int end) throws SystemException {
		return findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(feedId, feedCategoryName, feedSubscriptionId, start, end, null);
	}

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID;
			finderArgs = new Object[] { feedId, feedCategoryName, feedSubscriptionId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID;
			finderArgs = new Object[] {
					feedId, feedCategoryName, feedSubscriptionId,

					start, end, orderByComparator
				};
		}

		List<FeedCategoryMappingOverride> list = (List<FeedCategoryMappingOverride>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// All three filters must still hold for every cached entry, or the list is thrown away and
		// requeried.
		if ((list != null) && !list.isEmpty()) {
			for (FeedCategoryMappingOverride feedCategoryMappingOverride : list) {
				if ((feedId != feedCategoryMappingOverride.getFeedId()) ||
						!Validator.equals(feedCategoryName, feedCategoryMappingOverride.getFeedCategoryName()) ||
						(feedSubscriptionId != feedCategoryMappingOverride.getFeedSubscriptionId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// Capacity 4 covers the select, feedId, name and subscription clauses; ordering
				// adds 1 plus 3 per field.
				query = new StringBundler(5 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(4);
			}

			query.append(_SQL_SELECT_FEEDCATEGORYMAPPINGOVERRIDE_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDID_2);

			// The name clauses here end with " AND " so the subscription clause can follow them.
			if (feedCategoryName == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDCATEGORYNAME_1);
			}
			else {
				if (feedCategoryName.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDCATEGORYNAME_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDCATEGORYNAME_2);
				}
			}

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDSUBSCRIPTIONID_2);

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

				// The binding order (feedId, then the name when non-null, then the subscription)
				// must match the clause order in the query.
				if (feedCategoryName != null) {
					qPos.add(feedCategoryName);
				}

				qPos.add(feedSubscriptionId);

				list = (List<FeedCategoryMappingOverride>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<FeedCategoryMappingOverride> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<FeedCategoryMappingOverride> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	public List<FeedCategoryMappingOverride> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		// The whole-table result is keyed by FINDER_ARGS_EMPTY, which countAll uses too.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<FeedCategoryMappingOverride> list = (List<FeedCategoryMappingOverride>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// There is no content check here, as every row belongs to the unfiltered result.
		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDCATEGORYMAPPINGOVERRIDE);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDCATEGORYMAPPINGOVERRIDE;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator the rows are fetched and then sorted in place by the
				// entity's natural ordering, so the result is ordered even though the HQL has no
				// ORDER BY.
				if (orderByComparator == null) {
					list = (List<FeedCategoryMappingOverride>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedCategoryMappingOverride>)QueryUtil.list(q, getDialect(), start,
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

	public void removeByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException {
		// Each match goes through remove on its own, so every row gets the full per-entity
		// removal, including cache eviction.
		for (FeedCategoryMappingOverride feedCategoryMappingOverride : findByFeedIdAndFeedCategoryName(feedId, feedCategoryName)) {
			remove(feedCategoryMappingOverride);
		}
	}

	public void removeByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId)
		throws SystemException {
		for (FeedCategoryMappingOverride feedCategoryMappingOverride : findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId)) {
			remove(feedCategoryMappingOverride);
		}
	}

	public void removeByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId)
		throws SystemException {
		for (FeedCategoryMappingOverride feedCategoryMappingOverride : findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(feedId, feedCategoryName, feedSubscriptionId)) {
			remove(feedCategoryMappingOverride);
		}
	}

	public void removeAll() throws SystemException {
		// Loads the whole table into memory first, then deletes it row by row.
		for (FeedCategoryMappingOverride feedCategoryMappingOverride : findAll()) {
			remove(feedCategoryMappingOverride);
		}
	}

	public int countByFeedIdAndFeedCategoryName(long feedId, String feedCategoryName)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedId, feedCategoryName };

		// Counts are cached under the same filter arguments the finders use; a hit skips the
		// query.
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(3);

			query.append(_SQL_COUNT_FEEDCATEGORYMAPPINGOVERRIDE_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDID_2);

			// Same null, empty and exact name handling as the finder, so count and find agree on
			// which rows match.
			if (feedCategoryName == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_1);
			}
			else {
				if (feedCategoryName.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_2);
				}
			}

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedId);

				if (feedCategoryName != null) {
					qPos.add(feedCategoryName);
				}

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null query result becomes 0, and the count is cached whatever its value, 0
				// included.
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAME,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	public int countByFeedIdAndFeedSubscriptionId(long feedId, long feedSubscriptionId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedId, feedSubscriptionId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDSUBSCRIPTIONID,
				finderArgs, this);

		if (count == null) {
			// Capacity 3 covers the count prefix and the two filter clauses.
			StringBundler query = new StringBundler(3);

			query.append(_SQL_COUNT_FEEDCATEGORYMAPPINGOVERRIDE_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDSUBSCRIPTIONID_FEEDID_2);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDSUBSCRIPTIONID_FEEDSUBSCRIPTIONID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedId);

				qPos.add(feedSubscriptionId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDSUBSCRIPTIONID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	public int countByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(long feedId, String feedCategoryName, long feedSubscriptionId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedId, feedCategoryName, feedSubscriptionId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID,
				finderArgs, this);

		if (count == null) {
			// Capacity 4 covers the count prefix plus the feedId, name and subscription clauses.
			StringBundler query = new StringBundler(4);

			query.append(_SQL_COUNT_FEEDCATEGORYMAPPINGOVERRIDE_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDID_2);

			if (feedCategoryName == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDCATEGORYNAME_1);
			}
			else {
				if (feedCategoryName.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDCATEGORYNAME_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDCATEGORYNAME_2);
				}
			}

			query.append(_FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDSUBSCRIPTIONID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedId);

				if (feedCategoryName != null) {
					qPos.add(feedCategoryName);
				}

				qPos.add(feedSubscriptionId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	public int countAll() throws SystemException {
		// The table-wide count lives in the ".List2" group, so saving a new row clears it through
		// updateImpl.
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDCATEGORYMAPPINGOVERRIDE);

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

	public void afterPropertiesSet() {
		// Splits the configured listener property into class names. When the split yields no
		// names, listeners stays as it was.
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.FeedCategoryMappingOverride")));

		if (listenerClassNames.length > 0) {
			// Instances are collected locally and assigned only after every class was created, so
			// one bad class name logs an error and installs none of them.
			try {
				List<ModelListener<FeedCategoryMappingOverride>> listenersList = new ArrayList<ModelListener<FeedCategoryMappingOverride>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedCategoryMappingOverride>)InstanceFactory.newInstance(
							listenerClassName));
				}

				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				_log.error(e);
			}
		}
	}

	public void destroy() {
		// Removes the entity cache and the three finder cache groups outright, where clearCache
		// only empties them.
		EntityCacheUtil.removeCache(FeedCategoryMappingOverrideImpl.class.getName());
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
	 * HQL over the alias feedCategoryMappingOverride; the _WHERE forms end with "WHERE " so finder
	 * clauses can be appended directly.
	 */
	private static final String _SQL_SELECT_FEEDCATEGORYMAPPINGOVERRIDE = "SELECT feedCategoryMappingOverride FROM FeedCategoryMappingOverride feedCategoryMappingOverride";
	private static final String _SQL_SELECT_FEEDCATEGORYMAPPINGOVERRIDE_WHERE = "SELECT feedCategoryMappingOverride FROM FeedCategoryMappingOverride feedCategoryMappingOverride WHERE ";
	private static final String _SQL_COUNT_FEEDCATEGORYMAPPINGOVERRIDE = "SELECT COUNT(feedCategoryMappingOverride) FROM FeedCategoryMappingOverride feedCategoryMappingOverride";
	private static final String _SQL_COUNT_FEEDCATEGORYMAPPINGOVERRIDE_WHERE = "SELECT COUNT(feedCategoryMappingOverride) FROM FeedCategoryMappingOverride feedCategoryMappingOverride WHERE ";
	/**
	 * Key columns are reached through the id path of the composite key. Clauses suffixed _2 bind a
	 * parameter and, when not last, end with " AND " for the next clause. _1 is the IS NULL form
	 * with no parameter, and _3 is the null-or-equal form used for an empty name.
	 */
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDID_2 = "feedCategoryMappingOverride.id.feedId = ? AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_1 = "feedCategoryMappingOverride.id.feedCategoryName IS NULL";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_2 = "feedCategoryMappingOverride.id.feedCategoryName = ?";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAME_FEEDCATEGORYNAME_3 = "(feedCategoryMappingOverride.id.feedCategoryName IS NULL OR feedCategoryMappingOverride.id.feedCategoryName = ?)";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDSUBSCRIPTIONID_FEEDID_2 = "feedCategoryMappingOverride.id.feedId = ? AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDSUBSCRIPTIONID_FEEDSUBSCRIPTIONID_2 = "feedCategoryMappingOverride.id.feedSubscriptionId = ?";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDID_2 = "feedCategoryMappingOverride.id.feedId = ? AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDCATEGORYNAME_1 = "feedCategoryMappingOverride.id.feedCategoryName IS NULL AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDCATEGORYNAME_2 = "feedCategoryMappingOverride.id.feedCategoryName = ? AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDCATEGORYNAME_3 = "(feedCategoryMappingOverride.id.feedCategoryName IS NULL OR feedCategoryMappingOverride.id.feedCategoryName = ?) AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDFEEDCATEGORYNAMEANDFEEDSUBSCRIPTIONID_FEEDSUBSCRIPTIONID_2 = "feedCategoryMappingOverride.id.feedSubscriptionId = ?";
	/**
	 * Prefix put before comparator field names when the ordering is appended.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedCategoryMappingOverride.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedCategoryMappingOverride exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedCategoryMappingOverride exists with the key {";
	/**
	 * Read once when the class loads; decides whether clearCache() also clears the registry cache
	 * region.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedCategoryMappingOverridePersistenceImpl.class);
	/**
	 * Marks keys known to be absent in the entity cache; fetchByPrimaryKey recognises it by
	 * identity. clone returns the same object, and toCacheModel maps to a cache model that
	 * converts back to this instance, so a copy made either way is still the sentinel.
	 */
	private static FeedCategoryMappingOverride _nullFeedCategoryMappingOverride = new FeedCategoryMappingOverrideImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedCategoryMappingOverride> toCacheModel() {
				return _nullFeedCategoryMappingOverrideCacheModel;
			}
		};

	/**
	 * Cache-model form of the sentinel; converting it back yields the sentinel itself.
	 */
	private static CacheModel<FeedCategoryMappingOverride> _nullFeedCategoryMappingOverrideCacheModel = new CacheModel<FeedCategoryMappingOverride>() {
			public FeedCategoryMappingOverride toEntityModel() {
				return _nullFeedCategoryMappingOverride;
			}
		};
}
