/*
 * Stores, loads, counts and deletes AudienceTarget rows through Hibernate sessions, and keeps
 * results in two caches: an entity cache keyed by the composite AudienceTargetPK, and a finder
 * cache keyed by each query's arguments. Every finder first checks the finder cache. On a miss it
 * builds an HQL string from the clause constants at the bottom, binds parameters in clause order,
 * and then caches both the entities and the list or count. Writes go through updateImpl and
 * removeImpl, which evict the cached lists and counts the changed row could belong to. Primary-key
 * misses are cached as a shared sentinel object, and destroy drops every cache region this class
 * names.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchAudienceTargetException;
import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.model.impl.AudienceTargetImpl;
import com.calrerix.feeds.model.impl.AudienceTargetModelImpl;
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

/**
 * The inherited helpers openSession, closeSession, processException, getDialect and
 * appendOrderByComparator supply the sessions, the exception wrapping and the ORDER BY text used
 * by every query method here.
 */
public class AudienceTargetPersistenceImpl extends BasePersistenceImpl<AudienceTarget>
	implements AudienceTargetPersistence {
	/**
	 * These class-name strings name the finder cache regions. Splitting paginated lists from
	 * unpaginated lists and counts lets updateImpl drop the paginated region wholesale while
	 * evicting unpaginated entries one key at a time.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = AudienceTargetImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * The argument types include start, end and the comparator, so each page and each ordering of
	 * the same county query is cached as a separate entry.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_COUNTYID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByCountyId",
			new String[] { String.class.getName(), Integer.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The bitmask ORs the two filtered columns. updateImpl tests the model's changed-column
	 * bitmask against it to decide whether cached results for this finder can be stale.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COUNTYID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByCountyId",
			new String[] { String.class.getName(), Integer.class.getName() },
			AudienceTargetModelImpl.STATEFIPSCOUNTYID_COLUMN_BITMASK |
			AudienceTargetModelImpl.AUDIENCECONTENTTYPEID_COLUMN_BITMASK);
	/**
	 * Counts return Long and are filed under the unpaginated region name, so clearing that region
	 * also discards every cached count.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_COUNTYID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByCountyId",
			new String[] { String.class.getName(), Integer.class.getName() });
	/**
	 * The paginated variant of the organization/provider finder: three filter values followed by
	 * start, end and comparator.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_ORGNIZATIONIDPROVIDERID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByOrgnizationIdProviderId",
			new String[] { String.class.getName(), Long.class.getName(), Integer.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The bitmask covers all three filter columns, so a change to any one of them triggers
	 * eviction in updateImpl.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGNIZATIONIDPROVIDERID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByOrgnizationIdProviderId",
			new String[] { String.class.getName(), Long.class.getName(), Integer.class.getName() },
			AudienceTargetModelImpl.AUDIENCEORGNID_COLUMN_BITMASK |
			AudienceTargetModelImpl.AUDIENCEPROVIDERID_COLUMN_BITMASK |
			AudienceTargetModelImpl.AUDIENCECONTENTTYPEID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_ORGNIZATIONIDPROVIDERID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByOrgnizationIdProviderId",
			new String[] { String.class.getName(), Long.class.getName(), Integer.class.getName() });
	/**
	 * Only the content type filters here, so the unpaginated bitmask below is that single column.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_CONTENTTYPEID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByContentTypeId",
			new String[] { Integer.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByContentTypeId",
			new String[] { Integer.class.getName() },
			AudienceTargetModelImpl.AUDIENCECONTENTTYPEID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_CONTENTTYPEID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByContentTypeId",
			new String[] { Integer.class.getName() });
	/**
	 * Filters on content type plus the group id held inside the composite key, as the id.groupId
	 * clause at the bottom shows.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_CONTENTTYPEIDANDGROUPID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByContentTypeIdAndGroupId",
			new String[] { Integer.class.getName(), Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEIDANDGROUPID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByContentTypeIdAndGroupId",
			new String[] { Integer.class.getName(), Long.class.getName() },
			AudienceTargetModelImpl.AUDIENCECONTENTTYPEID_COLUMN_BITMASK |
			AudienceTargetModelImpl.GROUPID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_CONTENTTYPEIDANDGROUPID = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByContentTypeIdAndGroupId",
			new String[] { Integer.class.getName(), Long.class.getName() });
	/**
	 * findAll paths take no filter columns and therefore carry no bitmask. updateImpl never evicts
	 * them by key; they go when their whole region is cleared.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, AudienceTargetImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Files the entity under its primary key, then resets its original values so the
	 * original-value getters read by updateImpl start from the state just cached.
	 */
	public void cacheResult(AudienceTarget audienceTarget) {
		EntityCacheUtil.putResult(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetImpl.class, audienceTarget.getPrimaryKey(), audienceTarget);

		audienceTarget.resetOriginalValues();
	}

	/**
	 * Leaves an entity already present in the entity cache in place instead of overwriting it with
	 * the freshly loaded copy, but still resets original values on every element of the list.
	 */
	public void cacheResult(List<AudienceTarget> audienceTargets) {
		for (AudienceTarget audienceTarget : audienceTargets) {
			if (EntityCacheUtil.getResult(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
						AudienceTargetImpl.class, audienceTarget.getPrimaryKey()) == null) {
				cacheResult(audienceTarget);
			}
			else {
				audienceTarget.resetOriginalValues();
			}
		}
	}

	/**
	 * Empties every region this class uses. The Hibernate second-level region is cleared only when
	 * the portal property enabling it is true.
	 */
	@Override
	public void clearCache() {
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(AudienceTargetImpl.class.getName());
		}

		EntityCacheUtil.clearCache(AudienceTargetImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Besides the entity entry, both list regions are cleared because any cached list, or any
	 * count in the unpaginated region, might include this row.
	 */
	@Override
	public void clearCache(AudienceTarget audienceTarget) {
		EntityCacheUtil.removeResult(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetImpl.class, audienceTarget.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * The list regions are cleared once up front rather than once per entity; after that, each
	 * entity's own entry is removed.
	 */
	@Override
	public void clearCache(List<AudienceTarget> audienceTargets) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (AudienceTarget audienceTarget : audienceTargets) {
			EntityCacheUtil.removeResult(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
				AudienceTargetImpl.class, audienceTarget.getPrimaryKey());
		}
	}

	/**
	 * Builds the object in memory only; nothing is persisted or cached until it goes through
	 * update. The new flag makes updateImpl treat it as an insert and clear the whole unpaginated
	 * region.
	 */
	public AudienceTarget create(AudienceTargetPK audienceTargetPK) {
		AudienceTarget audienceTarget = new AudienceTargetImpl();

		audienceTarget.setNew(true);
		audienceTarget.setPrimaryKey(audienceTargetPK);

		return audienceTarget;
	}

	/**
	 * Typed overload; the cast selects the Serializable version, which does the lookup.
	 */
	public AudienceTarget remove(AudienceTargetPK audienceTargetPK)
		throws NoSuchAudienceTargetException, SystemException {
		return remove((Serializable)audienceTargetPK);
	}

	/**
	 * Loads through a session rather than through fetchByPrimaryKey, then hands the entity to the
	 * model overload of remove. A missing row is logged at warn level and raised as
	 * NoSuchAudienceTargetException.
	 */
	@Override
	public AudienceTarget remove(Serializable primaryKey)
		throws NoSuchAudienceTargetException, SystemException {
		Session session = null;

		try {
			session = openSession();

			AudienceTarget audienceTarget = (AudienceTarget)session.get(AudienceTargetImpl.class,
					primaryKey);

			if (audienceTarget == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchAudienceTargetException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(audienceTarget);
		}
		catch (NoSuchAudienceTargetException nsee) {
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
	 * Deletes through a batch session and clears this entity's cache entries only after the delete
	 * returns. If the delete throws, processException rethrows and the caches are left untouched.
	 */
	@Override
	protected AudienceTarget removeImpl(AudienceTarget audienceTarget) throws SystemException {
		// Session operations and the cast in updateImpl need the AudienceTargetImpl class, so a
		// wrapper or any other implementation is first copied into one.
		audienceTarget = toUnwrappedModel(audienceTarget);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, audienceTarget);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(audienceTarget);

		return audienceTarget;
	}

	/**
	 * Writes the entity through a batch session (merge selects merge over a plain save or update),
	 * marks it no longer new, then repairs the finder and entity caches to match.
	 */
	@Override
	public AudienceTarget updateImpl(com.calrerix.feeds.model.AudienceTarget audienceTarget,
		boolean merge) throws SystemException {
		audienceTarget = toUnwrappedModel(audienceTarget);

		// The flag is read before the update because setNew(false) below would otherwise erase it.
		boolean isNew = audienceTarget.isNew();

		// This cast relies on toUnwrappedModel having returned an AudienceTargetImpl.
		AudienceTargetModelImpl audienceTargetModelImpl = (AudienceTargetModelImpl)audienceTarget;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, audienceTarget, merge);

			audienceTarget.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paginated entries are always dropped in bulk, since evicting them by key would require
		// every start, end and comparator combination ever cached.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// A new row can join any unpaginated list or count, and without column bitmasks the
		// changed columns are unknown, so the whole unpaginated region is cleared in both cases.
		if (isNew || !AudienceTargetModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// For each finder whose columns overlap the changed columns, the entries under both
			// the old and the new argument values are evicted. Example: a row with content type 3
			// moves from group 10 to group 20. Only the group-based finder's bitmask matches, so
			// its list and count entries for (3, 10) and (3, 20) are removed, while the county and
			// organization entries stay cached.
			if ((audienceTargetModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COUNTYID.getColumnBitmask()) != 0) {
				// Original values name the lists and counts the row belonged to before this
				// update.
				Object[] args = new Object[] {
						audienceTargetModelImpl.getOriginalStateFipsCountyId(),
						audienceTargetModelImpl.getOriginalAudienceContentTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_COUNTYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COUNTYID,
					args);

				// Current values name the lists and counts the row now belongs to.
				args = new Object[] {
						audienceTargetModelImpl.getStateFipsCountyId(),
						audienceTargetModelImpl.getAudienceContentTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_COUNTYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COUNTYID,
					args);
			}

			// The same old-key and new-key eviction, here over organization id, provider id and
			// content type.
			if ((audienceTargetModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGNIZATIONIDPROVIDERID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						audienceTargetModelImpl.getOriginalAudienceOrgnId(),
						audienceTargetModelImpl.getOriginalAudienceProviderId(),
						audienceTargetModelImpl.getOriginalAudienceContentTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_ORGNIZATIONIDPROVIDERID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGNIZATIONIDPROVIDERID,
					args);

				args = new Object[] {
						audienceTargetModelImpl.getAudienceOrgnId(),
						audienceTargetModelImpl.getAudienceProviderId(),
						audienceTargetModelImpl.getAudienceContentTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_ORGNIZATIONIDPROVIDERID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGNIZATIONIDPROVIDERID,
					args);
			}

			// The content-type-only finder. Its bit also appears in the three other finders'
			// bitmasks, so a content type change evicts entries from all four.
			if ((audienceTargetModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						audienceTargetModelImpl.getOriginalAudienceContentTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_CONTENTTYPEID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEID,
					args);

				args = new Object[] {
						audienceTargetModelImpl.getAudienceContentTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_CONTENTTYPEID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEID,
					args);
			}

			// The content type and group finder, evicted under both its old and its new pair.
			if ((audienceTargetModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEIDANDGROUPID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						audienceTargetModelImpl.getOriginalAudienceContentTypeId(),
						audienceTargetModelImpl.getOriginalGroupId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_CONTENTTYPEIDANDGROUPID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEIDANDGROUPID,
					args);

				args = new Object[] {
						audienceTargetModelImpl.getAudienceContentTypeId(),
						audienceTargetModelImpl.getGroupId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_CONTENTTYPEIDANDGROUPID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEIDANDGROUPID,
					args);
			}
		}

		// The saved instance replaces any cached copy last, so the next primary-key lookup returns
		// the updated state.
		EntityCacheUtil.putResult(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
			AudienceTargetImpl.class, audienceTarget.getPrimaryKey(), audienceTarget);

		return audienceTarget;
	}

	/**
	 * Returns an AudienceTargetImpl unchanged. Otherwise it copies the new flag, the primary key
	 * and the six fields read below into a fresh impl; any value not listed here is not carried
	 * over.
	 */
	protected AudienceTarget toUnwrappedModel(AudienceTarget audienceTarget) {
		if (audienceTarget instanceof AudienceTargetImpl) {
			return audienceTarget;
		}

		AudienceTargetImpl audienceTargetImpl = new AudienceTargetImpl();

		audienceTargetImpl.setNew(audienceTarget.isNew());
		audienceTargetImpl.setPrimaryKey(audienceTarget.getPrimaryKey());

		audienceTargetImpl.setJournalArticleId(audienceTarget.getJournalArticleId());
		audienceTargetImpl.setGroupId(audienceTarget.getGroupId());
		audienceTargetImpl.setAudienceOrgnId(audienceTarget.getAudienceOrgnId());
		audienceTargetImpl.setStateFipsCountyId(audienceTarget.getStateFipsCountyId());
		audienceTargetImpl.setAudienceProviderId(audienceTarget.getAudienceProviderId());
		audienceTargetImpl.setAudienceContentTypeId(audienceTarget.getAudienceContentTypeId());

		return audienceTargetImpl;
	}

	/**
	 * The cast means a key of any type other than AudienceTargetPK fails with ClassCastException
	 * before any lookup.
	 */
	@Override
	public AudienceTarget findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		return findByPrimaryKey((AudienceTargetPK)primaryKey);
	}

	/**
	 * Adds the not-found contract on top of fetchByPrimaryKey. A null result, whether from a
	 * cached sentinel or from the database, becomes a logged warning plus
	 * NoSuchAudienceTargetException.
	 */
	public AudienceTarget findByPrimaryKey(AudienceTargetPK audienceTargetPK)
		throws NoSuchAudienceTargetException, SystemException {
		AudienceTarget audienceTarget = fetchByPrimaryKey(audienceTargetPK);

		if (audienceTarget == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + audienceTargetPK);
			}

			throw new NoSuchAudienceTargetException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				audienceTargetPK);
		}

		return audienceTarget;
	}

	@Override
	public AudienceTarget fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey((AudienceTargetPK)primaryKey);
	}

	/**
	 * Checks the entity cache first. On a miss it loads through a session and caches either the
	 * entity or the sentinel, so a later call for the same key skips the database.
	 */
	public AudienceTarget fetchByPrimaryKey(AudienceTargetPK audienceTargetPK)
		throws SystemException {
		AudienceTarget audienceTarget = (AudienceTarget)EntityCacheUtil.getResult(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
				AudienceTargetImpl.class, audienceTargetPK);

		// The comparison is by identity. The sentinel's clone returns itself and its cache model
		// maps back to it, so a cached miss still compares equal here and returns null.
		if (audienceTarget == _nullAudienceTarget) {
			return null;
		}

		if (audienceTarget == null) {
			Session session = null;

			// Tracks a failed load so that the finally block never caches the sentinel for a key
			// whose lookup only errored.
			boolean hasException = false;

			try {
				session = openSession();

				audienceTarget = (AudienceTarget)session.get(AudienceTargetImpl.class, audienceTargetPK);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// The finally block runs before the exception leaves. A found entity is cached
				// normally; a clean miss stores the sentinel under the requested key.
				if (audienceTarget != null) {
					cacheResult(audienceTarget);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(AudienceTargetModelImpl.ENTITY_CACHE_ENABLED,
						AudienceTargetImpl.class, audienceTargetPK, _nullAudienceTarget);
				}

				closeSession(session);
			}
		}

		return audienceTarget;
	}

	/**
	 * Unbounded and unordered, so it uses the unpaginated finder path and cache entry.
	 */
	public List<AudienceTarget> findByCountyId(String stateFipsCountyId, int audienceContentTypeId)
		throws SystemException {
		return findByCountyId(stateFipsCountyId, audienceContentTypeId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	/**
	 * A bounded page with no ordering. Because start and end are given, it always uses the
	 * paginated path.
	 */
	public List<AudienceTarget> findByCountyId(String stateFipsCountyId, int audienceContentTypeId,
		int start, int end) throws SystemException {
		return findByCountyId(stateFipsCountyId, audienceContentTypeId, start, end, null);
	}

	/**
	 * Resolves the cache key, checks the finder cache, re-runs the query on a miss or on a stale
	 * hit, and stores the result. Only the exact combination of ALL_POS for both bounds and a null
	 * comparator counts as unpaginated.
	 */
	public List<AudienceTarget> findByCountyId(String stateFipsCountyId, int audienceContentTypeId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_COUNTYID;
			finderArgs = new Object[] { stateFipsCountyId, audienceContentTypeId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_COUNTYID;
			finderArgs = new Object[] {
					stateFipsCountyId, audienceContentTypeId,

					start, end, orderByComparator
				};
		}

		// Passing this lets the finder cache reach this persistence when it rebuilds cached
		// entities.
		List<AudienceTarget> list = (List<AudienceTarget>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// Cached entities may have been changed since the list was stored, so a single element
		// whose county or content type no longer matches the arguments discards the whole list and
		// forces a query. An empty cached list is trusted as is.
		if ((list != null) && !list.isEmpty()) {
			for (AudienceTarget audienceTarget : list) {
				if (!Validator.equals(stateFipsCountyId, audienceTarget.getStateFipsCountyId()) ||
						(audienceContentTypeId != audienceTarget.getAudienceContentTypeId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// The capacity estimates the string pieces: the prefix, two clauses and one spare,
				// plus three per ordering field. Example: a comparator with two fields gives 4 + 2
				// × 3 = 10.
				query = new StringBundler(4 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(3);
			}

			query.append(_SQL_SELECT_AUDIENCETARGET_WHERE);

			// Null matches IS NULL with no parameter. A blank string matches NULL or the empty
			// value with one parameter. Anything else matches by equality. Example: ("", 5) yields
			// "(… IS NULL OR … = ?) AND … audienceContentTypeId = ?" bound to "" and 5.
			if (stateFipsCountyId == null) {
				query.append(_FINDER_COLUMN_COUNTYID_STATEFIPSCOUNTYID_1);
			}
			else {
				if (stateFipsCountyId.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_COUNTYID_STATEFIPSCOUNTYID_3);
				}
				else {
					query.append(_FINDER_COLUMN_COUNTYID_STATEFIPSCOUNTYID_2);
				}
			}

			query.append(_FINDER_COLUMN_COUNTYID_AUDIENCECONTENTTYPEID_2);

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

				// Binding is positional, so a value is added only when its clause contains a
				// placeholder. The null case appended IS NULL without one.
				if (stateFipsCountyId != null) {
					qPos.add(stateFipsCountyId);
				}

				qPos.add(audienceContentTypeId);

				// QueryUtil.list applies the start and end window through the database dialect;
				// ALL_POS bounds fetch every row.
				list = (List<AudienceTarget>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null list here means the query failed, so any entry under the key is removed.
				// Otherwise the entities and the list are both cached under the chosen path and
				// arguments.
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
	 * Unbounded, unordered lookup by organization id, provider id and content type through the
	 * unpaginated cache entry.
	 */
	public List<AudienceTarget> findByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId)
		throws SystemException {
		return findByOrgnizationIdProviderId(audienceOrgnId, audienceProviderId, audienceContentTypeId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<AudienceTarget> findByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId,
		int start, int end) throws SystemException {
		return findByOrgnizationIdProviderId(audienceOrgnId, audienceProviderId, audienceContentTypeId, start, end, null);
	}

	/**
	 * Works like findByCountyId with three filters. The organization id string gets the null,
	 * blank or value clause choice, and the two numeric ids are always bound.
	 */
	public List<AudienceTarget> findByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_ORGNIZATIONIDPROVIDERID;
			finderArgs = new Object[] { audienceOrgnId, audienceProviderId, audienceContentTypeId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_ORGNIZATIONIDPROVIDERID;
			finderArgs = new Object[] {
					audienceOrgnId, audienceProviderId, audienceContentTypeId,

					start, end, orderByComparator
				};
		}

		List<AudienceTarget> list = (List<AudienceTarget>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached list is thrown away if any element differs from the arguments in organization
		// id, provider id or content type.
		if ((list != null) && !list.isEmpty()) {
			for (AudienceTarget audienceTarget : list) {
				if (!Validator.equals(audienceOrgnId, audienceTarget.getAudienceOrgnId()) ||
						(audienceProviderId != audienceTarget.getAudienceProviderId()) ||
						(audienceContentTypeId != audienceTarget.getAudienceContentTypeId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// Capacity is the prefix, three clauses and one spare, plus three per ordering
				// field. Example: one field gives 5 + 3 = 8.
				query = new StringBundler(5 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(4);
			}

			query.append(_SQL_SELECT_AUDIENCETARGET_WHERE);

			// Example: (null, 7, 2) appends "audienceOrgnId IS NULL AND", then the provider and
			// content type clauses, and binds only 7 and 2.
			if (audienceOrgnId == null) {
				query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEORGNID_1);
			}
			else {
				if (audienceOrgnId.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEORGNID_3);
				}
				else {
					query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEORGNID_2);
				}
			}

			query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEPROVIDERID_2);

			query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCECONTENTTYPEID_2);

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

				// Placeholder order is organization id (when not null), then provider id, then
				// content type, matching the clause order above.
				if (audienceOrgnId != null) {
					qPos.add(audienceOrgnId);
				}

				qPos.add(audienceProviderId);

				qPos.add(audienceContentTypeId);

				list = (List<AudienceTarget>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// Same cache write-back as the other finders: remove on failure, otherwise cache
				// the entities and the list.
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

	public List<AudienceTarget> findByContentTypeId(int audienceContentTypeId)
		throws SystemException {
		return findByContentTypeId(audienceContentTypeId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<AudienceTarget> findByContentTypeId(int audienceContentTypeId,
		int start, int end) throws SystemException {
		return findByContentTypeId(audienceContentTypeId, start, end, null);
	}

	/**
	 * The single-filter finder. The content type is an int, so the clause is always an equality
	 * with exactly one bound parameter.
	 */
	public List<AudienceTarget> findByContentTypeId(int audienceContentTypeId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEID;
			finderArgs = new Object[] { audienceContentTypeId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_CONTENTTYPEID;
			finderArgs = new Object[] {
					audienceContentTypeId,

					start, end, orderByComparator
				};
		}

		List<AudienceTarget> list = (List<AudienceTarget>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// The cached list is discarded if any element's content type differs from the argument.
		if ((list != null) && !list.isEmpty()) {
			for (AudienceTarget audienceTarget : list) {
				if ((audienceContentTypeId != audienceTarget.getAudienceContentTypeId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// Capacity is the prefix, one clause and one spare, plus three per ordering field.
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_AUDIENCETARGET_WHERE);

			query.append(_FINDER_COLUMN_CONTENTTYPEID_AUDIENCECONTENTTYPEID_2);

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

				qPos.add(audienceContentTypeId);

				list = (List<AudienceTarget>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<AudienceTarget> findByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId)
		throws SystemException {
		return findByContentTypeIdAndGroupId(audienceContentTypeId, groupId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<AudienceTarget> findByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId,
		int start, int end) throws SystemException {
		return findByContentTypeIdAndGroupId(audienceContentTypeId, groupId, start, end, null);
	}

	/**
	 * Filters on content type and on the group id inside the composite key. Both are primitives,
	 * so no null or blank branches are needed.
	 */
	public List<AudienceTarget> findByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CONTENTTYPEIDANDGROUPID;
			finderArgs = new Object[] { audienceContentTypeId, groupId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_CONTENTTYPEIDANDGROUPID;
			finderArgs = new Object[] {
					audienceContentTypeId, groupId,

					start, end, orderByComparator
				};
		}

		List<AudienceTarget> list = (List<AudienceTarget>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// The cached list is rejected if any element's content type or group id no longer matches.
		if ((list != null) && !list.isEmpty()) {
			for (AudienceTarget audienceTarget : list) {
				if ((audienceContentTypeId != audienceTarget.getAudienceContentTypeId()) ||
						(groupId != audienceTarget.getGroupId())) {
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

			query.append(_SQL_SELECT_AUDIENCETARGET_WHERE);

			query.append(_FINDER_COLUMN_CONTENTTYPEIDANDGROUPID_AUDIENCECONTENTTYPEID_2);

			query.append(_FINDER_COLUMN_CONTENTTYPEIDANDGROUPID_GROUPID_2);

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

				// Content type is bound before group id, matching the order of the two appended
				// clauses.
				qPos.add(audienceContentTypeId);

				qPos.add(groupId);

				list = (List<AudienceTarget>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<AudienceTarget> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<AudienceTarget> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Pagination and ordering choose the cache path. There is no filter, so no stale-element check
	 * is made on a cached list.
	 */
	public List<AudienceTarget> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			// The unpaginated findAll key carries no arguments and shares FINDER_ARGS_EMPTY with
			// countAll.
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<AudienceTarget> list = (List<AudienceTarget>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_AUDIENCETARGET);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_AUDIENCETARGET;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// With no comparator, rows come back as a list that can be sorted in place (the
				// false flag) and are ordered by the model's natural ordering.
				if (orderByComparator == null) {
					list = (List<AudienceTarget>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<AudienceTarget>)QueryUtil.list(q, getDialect(), start,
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
	 * Loads the full matching list, then deletes one row at a time through remove, so each
	 * deletion clears its own cache entries. An empty result deletes nothing.
	 */
	public void removeByCountyId(String stateFipsCountyId, int audienceContentTypeId)
		throws SystemException {
		for (AudienceTarget audienceTarget : findByCountyId(stateFipsCountyId, audienceContentTypeId)) {
			remove(audienceTarget);
		}
	}

	/**
	 * Deletes every row matching the organization id, provider id and content type, one remove
	 * call per row.
	 */
	public void removeByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId)
		throws SystemException {
		for (AudienceTarget audienceTarget : findByOrgnizationIdProviderId(audienceOrgnId, audienceProviderId, audienceContentTypeId)) {
			remove(audienceTarget);
		}
	}

	/**
	 * Deletes every row with the given content type, one remove call per row.
	 */
	public void removeByContentTypeId(int audienceContentTypeId)
		throws SystemException {
		for (AudienceTarget audienceTarget : findByContentTypeId(audienceContentTypeId)) {
			remove(audienceTarget);
		}
	}

	/**
	 * Deletes every row matching both content type and group id, one remove call per row.
	 */
	public void removeByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId)
		throws SystemException {
		for (AudienceTarget audienceTarget : findByContentTypeIdAndGroupId(audienceContentTypeId, groupId)) {
			remove(audienceTarget);
		}
	}

	/**
	 * Deletes every row through findAll, which may be served from the finder cache.
	 */
	public void removeAll() throws SystemException {
		for (AudienceTarget audienceTarget : findAll()) {
			remove(audienceTarget);
		}
	}

	/**
	 * Reuses the findByCountyId clauses under a COUNT prefix. A null query result is stored and
	 * returned as 0, and the Long is narrowed to int on return.
	 */
	public int countByCountyId(String stateFipsCountyId, int audienceContentTypeId)
		throws SystemException {
		Object[] finderArgs = new Object[] { stateFipsCountyId, audienceContentTypeId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_COUNTYID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(3);

			query.append(_SQL_COUNT_AUDIENCETARGET_WHERE);

			// The same null, blank or value clause choice as the finder, so counts and lists agree
			// on which rows match.
			if (stateFipsCountyId == null) {
				query.append(_FINDER_COLUMN_COUNTYID_STATEFIPSCOUNTYID_1);
			}
			else {
				if (stateFipsCountyId.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_COUNTYID_STATEFIPSCOUNTYID_3);
				}
				else {
					query.append(_FINDER_COLUMN_COUNTYID_STATEFIPSCOUNTYID_2);
				}
			}

			query.append(_FINDER_COLUMN_COUNTYID_AUDIENCECONTENTTYPEID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				if (stateFipsCountyId != null) {
					qPos.add(stateFipsCountyId);
				}

				qPos.add(audienceContentTypeId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_COUNTYID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * A count over the organization/provider filters, sharing those clauses and their binding
	 * order.
	 */
	public int countByOrgnizationIdProviderId(String audienceOrgnId, long audienceProviderId, int audienceContentTypeId)
		throws SystemException {
		Object[] finderArgs = new Object[] { audienceOrgnId, audienceProviderId, audienceContentTypeId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_ORGNIZATIONIDPROVIDERID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(4);

			query.append(_SQL_COUNT_AUDIENCETARGET_WHERE);

			if (audienceOrgnId == null) {
				query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEORGNID_1);
			}
			else {
				if (audienceOrgnId.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEORGNID_3);
				}
				else {
					query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEORGNID_2);
				}
			}

			query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEPROVIDERID_2);

			query.append(_FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCECONTENTTYPEID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				if (audienceOrgnId != null) {
					qPos.add(audienceOrgnId);
				}

				qPos.add(audienceProviderId);

				qPos.add(audienceContentTypeId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_ORGNIZATIONIDPROVIDERID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * A count by content type. The cached value is shared until updateImpl or clearCache evicts
	 * it.
	 */
	public int countByContentTypeId(int audienceContentTypeId)
		throws SystemException {
		Object[] finderArgs = new Object[] { audienceContentTypeId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_CONTENTTYPEID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_AUDIENCETARGET_WHERE);

			query.append(_FINDER_COLUMN_CONTENTTYPEID_AUDIENCECONTENTTYPEID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(audienceContentTypeId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_CONTENTTYPEID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * A count by content type and group id with the same clause order as the matching finder.
	 */
	public int countByContentTypeIdAndGroupId(int audienceContentTypeId, long groupId)
		throws SystemException {
		Object[] finderArgs = new Object[] { audienceContentTypeId, groupId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_CONTENTTYPEIDANDGROUPID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(3);

			query.append(_SQL_COUNT_AUDIENCETARGET_WHERE);

			query.append(_FINDER_COLUMN_CONTENTTYPEIDANDGROUPID_AUDIENCECONTENTTYPEID_2);

			query.append(_FINDER_COLUMN_CONTENTTYPEIDANDGROUPID_GROUPID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(audienceContentTypeId);

				qPos.add(groupId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_CONTENTTYPEIDANDGROUPID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * An unfiltered count cached under the empty argument array. Any clear of the unpaginated
	 * region discards it.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_AUDIENCETARGET);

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
	 * Reads a comma-separated list of listener class names from the service properties and
	 * instantiates each one. When the property names at least one class, all of them must load
	 * before the listeners array is replaced; the first failure is logged and the array is left as
	 * it was.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.AudienceTarget")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<AudienceTarget>> listenersList = new ArrayList<ModelListener<AudienceTarget>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<AudienceTarget>)InstanceFactory.newInstance(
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
	 * Removes the cache regions altogether rather than only emptying them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(AudienceTargetImpl.class.getName());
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
	 * HQL prefixes. The WHERE forms expect the finder clause constants to be appended directly
	 * after them.
	 */
	private static final String _SQL_SELECT_AUDIENCETARGET = "SELECT audienceTarget FROM AudienceTarget audienceTarget";
	private static final String _SQL_SELECT_AUDIENCETARGET_WHERE = "SELECT audienceTarget FROM AudienceTarget audienceTarget WHERE ";
	private static final String _SQL_COUNT_AUDIENCETARGET = "SELECT COUNT(audienceTarget) FROM AudienceTarget audienceTarget";
	private static final String _SQL_COUNT_AUDIENCETARGET_WHERE = "SELECT COUNT(audienceTarget) FROM AudienceTarget audienceTarget WHERE ";
	/**
	 * Suffix _1 is the IS NULL clause with no placeholder, _2 is equality with one placeholder,
	 * and _3 matches NULL or an equal value with one placeholder. Clauses other than the last end
	 * with AND.
	 */
	private static final String _FINDER_COLUMN_COUNTYID_STATEFIPSCOUNTYID_1 = "audienceTarget.stateFipsCountyId IS NULL AND ";
	private static final String _FINDER_COLUMN_COUNTYID_STATEFIPSCOUNTYID_2 = "audienceTarget.stateFipsCountyId = ? AND ";
	private static final String _FINDER_COLUMN_COUNTYID_STATEFIPSCOUNTYID_3 = "(audienceTarget.stateFipsCountyId IS NULL OR audienceTarget.stateFipsCountyId = ?) AND ";
	private static final String _FINDER_COLUMN_COUNTYID_AUDIENCECONTENTTYPEID_2 = "audienceTarget.audienceContentTypeId = ?";
	private static final String _FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEORGNID_1 = "audienceTarget.audienceOrgnId IS NULL AND ";
	private static final String _FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEORGNID_2 = "audienceTarget.audienceOrgnId = ? AND ";
	private static final String _FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEORGNID_3 = "(audienceTarget.audienceOrgnId IS NULL OR audienceTarget.audienceOrgnId = ?) AND ";
	private static final String _FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCEPROVIDERID_2 = "audienceTarget.audienceProviderId = ? AND ";
	private static final String _FINDER_COLUMN_ORGNIZATIONIDPROVIDERID_AUDIENCECONTENTTYPEID_2 = "audienceTarget.audienceContentTypeId = ?";
	private static final String _FINDER_COLUMN_CONTENTTYPEID_AUDIENCECONTENTTYPEID_2 = "audienceTarget.audienceContentTypeId = ?";
	private static final String _FINDER_COLUMN_CONTENTTYPEIDANDGROUPID_AUDIENCECONTENTTYPEID_2 = "audienceTarget.audienceContentTypeId = ? AND ";
	/**
	 * groupId is reached through the composite key component id, not as a top-level property.
	 */
	private static final String _FINDER_COLUMN_CONTENTTYPEIDANDGROUPID_GROUPID_2 = "audienceTarget.id.groupId = ?";
	/**
	 * Prefix that appendOrderByComparator puts before each ordering field name.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "audienceTarget.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No AudienceTarget exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No AudienceTarget exists with the key {";
	/**
	 * Read once at class load and used only by clearCache().
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(AudienceTargetPersistenceImpl.class);
	/**
	 * A shared placeholder cached for primary keys that have no row. Returning itself from clone
	 * keeps its identity stable for the == check in fetchByPrimaryKey.
	 */
	private static AudienceTarget _nullAudienceTarget = new AudienceTargetImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<AudienceTarget> toCacheModel() {
				return _nullAudienceTargetCacheModel;
			}
		};

	/**
	 * Rebuilding from this cache model returns the same sentinel instance, so a cached miss is
	 * still recognized by identity.
	 */
	private static CacheModel<AudienceTarget> _nullAudienceTargetCacheModel = new CacheModel<AudienceTarget>() {
			public AudienceTarget toEntityModel() {
				return _nullAudienceTarget;
			}
		};
}
