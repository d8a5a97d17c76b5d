/*
 * Stores, loads, counts and deletes AudienceContent rows through ORM sessions, with two caches in
 * front of the database: an entity cache keyed by primary key and a finder cache keyed by query
 * path plus arguments. Every finder and counter checks its cache first. Only on a miss does it
 * build a query from the string fragments at the bottom of the class, run it, and store both the
 * entities and the list or count. Writes go through updateImpl and removeImpl, which persist
 * through a batch session and then invalidate the finder results the change could affect. Primary
 * keys known to be missing are remembered with a shared null sentinel.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchAudienceContentException;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.model.impl.AudienceContentImpl;
import com.calrerix.feeds.model.impl.AudienceContentModelImpl;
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
 * The inherited helpers openSession, closeSession, processException, getDialect and
 * appendOrderByComparator carry all session handling, error wrapping and ORDER BY building. The
 * methods here only choose cache keys, query text and parameter order.
 */
public class AudienceContentPersistenceImpl extends BasePersistenceImpl<AudienceContent>
	implements AudienceContentPersistence {
	/**
	 * These three names identify the finder cache regions that clearCache and destroy act on. The
	 * two list regions are the entity class name with a ".List1" or ".List2" suffix, so they never
	 * collide with the entity region.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = AudienceContentImpl.class.getName();
	/**
	 * Holds results of finder calls that carry start, end or a comparator. updateImpl clears this
	 * whole region on every save, because a changed row can shift any page.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	/**
	 * Holds unpaged finder lists and also every count result, since each FINDER_PATH_COUNT_* uses
	 * this name too. Clearing this region therefore drops cached counts as well as lists.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * The paged key adds start, end and comparator to storyId. So each distinct page and each
	 * ordering is cached separately, for example storyId 5 with rows 0..20 is a different entry
	 * from rows 20..40.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_STORYID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findBystoryId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The trailing column bitmask is what updateImpl ANDs with the entity's changed-column
	 * bitmask. Only a change to storyId makes this path's entries for the old and new storyId get
	 * removed.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_STORYID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findBystoryId",
			new String[] { Long.class.getName() },
			AudienceContentModelImpl.STORYID_COLUMN_BITMASK);
	/**
	 * Count paths cache a Long instead of a list and take the same single argument as the unpaged
	 * finder. updateImpl therefore removes the count and the list entry together with one argument
	 * array.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_STORYID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countBystoryId",
			new String[] { Long.class.getName() });
	/**
	 * The closingDetailId paths mirror the storyId paths: a paged key with extra start, end and
	 * comparator, an unpaged key carrying CLOSINGDETAILID_COLUMN_BITMASK, and a Long count key.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_CLOSINGDETAILID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByclosingDetailId",
			new String[] { Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CLOSINGDETAILID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByclosingDetailId",
			new String[] { Long.class.getName() },
			AudienceContentModelImpl.CLOSINGDETAILID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_CLOSINGDETAILID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByclosingDetailId",
			new String[] { Long.class.getName() });
	/**
	 * The three Long arguments are audienceId, siteId and storyId in that order. Callers and
	 * updateImpl must build argument arrays in exactly this order, or cache lookups and removals
	 * miss their entries.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_AUDIENCEIDANDSTORYID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByaudienceIdAndStoryId",
			new String[] { Long.class.getName(), Long.class.getName(), Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The OR of three column bits means that changing any one of audienceId, siteId or storyId
	 * invalidates this finder's entries. A change only to closingStatusCode leaves them in place.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDSTORYID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByaudienceIdAndStoryId",
			new String[] { Long.class.getName(), Long.class.getName(), Long.class.getName() },
			AudienceContentModelImpl.AUDIENCEID_COLUMN_BITMASK |
			AudienceContentModelImpl.SITEID_COLUMN_BITMASK |
			AudienceContentModelImpl.STORYID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_AUDIENCEIDANDSTORYID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByaudienceIdAndStoryId",
			new String[] { Long.class.getName(), Long.class.getName(), Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGDETAILID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByaudienceIdAndClosingDetailId",
			new String[] { Long.class.getName(), Long.class.getName(), Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * Same scheme as the storyId triple, but keyed on audienceId, siteId and closingDetailId; a
	 * change to any of the three columns triggers invalidation in updateImpl.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGDETAILID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByaudienceIdAndClosingDetailId",
			new String[] { Long.class.getName(), Long.class.getName(), Long.class.getName() },
			AudienceContentModelImpl.AUDIENCEID_COLUMN_BITMASK |
			AudienceContentModelImpl.SITEID_COLUMN_BITMASK |
			AudienceContentModelImpl.CLOSINGDETAILID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGDETAILID = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByaudienceIdAndClosingDetailId",
			new String[] { Long.class.getName(), Long.class.getName(), Long.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGSTATUSCODE = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByaudienceIdAndClosingStatusCode",
			new String[] { Long.class.getName(), Long.class.getName(), Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * Keyed on audienceId, siteId and closingStatusCode; the OR of their bits decides when
	 * updateImpl removes entries for this finder.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGSTATUSCODE = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByaudienceIdAndClosingStatusCode",
			new String[] { Long.class.getName(), Long.class.getName(), Long.class.getName() },
			AudienceContentModelImpl.AUDIENCEID_COLUMN_BITMASK |
			AudienceContentModelImpl.SITEID_COLUMN_BITMASK |
			AudienceContentModelImpl.CLOSINGSTATUSCODE_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGSTATUSCODE = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByaudienceIdAndClosingStatusCode",
			new String[] { Long.class.getName(), Long.class.getName(), Long.class.getName() });
	/**
	 * findAll keys carry no column bitmask, so updateImpl can only invalidate them by clearing
	 * whole regions. The paged region is always cleared; the unpaged region is cleared on inserts
	 * or when bitmasks are disabled.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, AudienceContentImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	/**
	 * countAll stores its Long under FINDER_ARGS_EMPTY in the unpaged list region, so it is
	 * dropped whenever that region is cleared.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Stores the entity under its primary key, replacing any earlier value, including the null
	 * sentinel that fetchByPrimaryKey stores for missing keys.
	 */
	public void cacheResult(AudienceContent audienceContent) {
		EntityCacheUtil.putResult(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentImpl.class, audienceContent.getPrimaryKey(), audienceContent);

		// Resets the entity's tracked original values after caching. The getOriginal* values that
		// updateImpl later compares against then start from the state just loaded.
		audienceContent.resetOriginalValues();
	}

	/**
	 * Used by every finder after a query. An entity already in the entity cache is not replaced,
	 * so the instance other callers already hold stays the cached one; only its original values
	 * are reset.
	 */
	public void cacheResult(List<AudienceContent> audienceContents) {
		for (AudienceContent audienceContent : audienceContents) {
			if (EntityCacheUtil.getResult(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
						AudienceContentImpl.class, audienceContent.getPrimaryKey()) == null) {
				cacheResult(audienceContent);
			}
			else {
				audienceContent.resetOriginalValues();
			}
		}
	}

	/**
	 * Full reset: the second-level ORM cache for the class when enabled, then the entity region
	 * and all three finder regions. Any later lookup goes to the database.
	 */
	@Override
	public void clearCache() {
		// The flag is read once from properties when the class loads. When it is false, only this
		// class's own caches are cleared.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(AudienceContentImpl.class.getName());
		}

		EntityCacheUtil.clearCache(AudienceContentImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Drops just this entity's cache entry but both list regions in full. Any cached list or count
	 * might have included the entity, and the region entries are not indexed by primary key.
	 */
	@Override
	public void clearCache(AudienceContent audienceContent) {
		EntityCacheUtil.removeResult(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentImpl.class, audienceContent.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * List regions are cleared once up front instead of once per entity. Then each entity's
	 * primary-key entry is removed; an empty list still clears both regions.
	 */
	@Override
	public void clearCache(List<AudienceContent> audienceContents) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (AudienceContent audienceContent : audienceContents) {
			EntityCacheUtil.removeResult(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
				AudienceContentImpl.class, audienceContent.getPrimaryKey());
		}
	}

	/**
	 * Builds an unsaved entity in memory only; nothing touches the database until updateImpl.
	 * Marking it new makes updateImpl clear the whole unpaged region instead of removing entries
	 * selectively.
	 */
	public AudienceContent create(long id) {
		AudienceContent audienceContent = new AudienceContentImpl();

		audienceContent.setNew(true);
		audienceContent.setPrimaryKey(id);

		return audienceContent;
	}

	/**
	 * Boxes the id and delegates so both overloads share one lookup and error path.
	 */
	public AudienceContent remove(long id)
		throws NoSuchAudienceContentException, SystemException {
		return remove(Long.valueOf(id));
	}

	/**
	 * Loads the row straight from the session, not from the entity cache, so a stale cache entry
	 * cannot make a deleted row look present. It then passes the loaded entity to the entity
	 * overload of remove.
	 */
	@Override
	public AudienceContent remove(Serializable primaryKey)
		throws NoSuchAudienceContentException, SystemException {
		Session session = null;

		try {
			session = openSession();

			AudienceContent audienceContent = (AudienceContent)session.get(AudienceContentImpl.class,
					primaryKey);

			if (audienceContent == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchAudienceContentException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(audienceContent);
		}
		catch (NoSuchAudienceContentException nsee) {
			// Rethrown unchanged so callers see the not-found exception itself rather than the
			// wrapper processException would produce.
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
	 * Deletes the row and evicts caches. The entity is unwrapped first because the batch session
	 * is given the concrete implementation class.
	 */
	@Override
	protected AudienceContent removeImpl(AudienceContent audienceContent) throws SystemException {
		audienceContent = toUnwrappedModel(audienceContent);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, audienceContent);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Cache eviction happens only after the delete succeeded and the session closed. If the
		// delete throws, processException propagates and the caches keep their entries.
		clearCache(audienceContent);

		return audienceContent;
	}

	/**
	 * Saves the entity and then repairs the caches. Paged finder results are always dropped.
	 * Unpaged results are dropped in full for new rows, or selectively per finder by comparing
	 * changed columns. The saved entity is finally written to the entity cache.
	 */
	@Override
	public AudienceContent updateImpl(com.calrerix.feeds.model.AudienceContent audienceContent,
		boolean merge) throws SystemException {
		audienceContent = toUnwrappedModel(audienceContent);

		// isNew must be captured before the save, because setNew(false) below overwrites the flag
		// that later decides how broadly to invalidate.
		boolean isNew = audienceContent.isNew();

		AudienceContentModelImpl audienceContentModelImpl = (AudienceContentModelImpl)audienceContent;

		Session session = null;

		try {
			session = openSession();

			// The merge flag is passed through to the batch session unchanged. setNew(false) runs
			// only if the update did not throw.
			BatchSessionUtil.update(session, audienceContent, merge);

			audienceContent.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paged entries carry start, end and comparator in their keys, so no per-value removal is
		// possible. The whole region goes on every save.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// A new row can appear in any unpaged list or count, so the region is cleared wholesale.
		// The same happens when column bitmasks are disabled and changed columns cannot be known.
		if (isNew || !AudienceContentModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// Selective path: a nonzero AND means storyId changed since the last reset. For
			// example, moving a row from storyId 5 to 7 removes the list and count entries for 5
			// and for 7, and leaves entries for other storyIds cached.
			if ((audienceContentModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_STORYID.getColumnBitmask()) != 0) {
				// The old value's entries are removed because the row must leave those results.
				Object[] args = new Object[] {
						audienceContentModelImpl.getOriginalStoryId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_STORYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_STORYID,
					args);

				// The new value's entries are removed because the row must now appear in them.
				args = new Object[] {
						audienceContentModelImpl.getStoryId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_STORYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_STORYID,
					args);
			}

			// Same old-and-new removal for closingDetailId, triggered only when that column's bit
			// is set in the changed-column bitmask.
			if ((audienceContentModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CLOSINGDETAILID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						audienceContentModelImpl.getOriginalClosingDetailId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_CLOSINGDETAILID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CLOSINGDETAILID,
					args);

				args = new Object[] {
						audienceContentModelImpl.getClosingDetailId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_CLOSINGDETAILID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CLOSINGDETAILID,
					args);
			}

			// For triple keys, old and new arrays are built from all three original or all three
			// current values. Changing only siteId from 1 to 2 removes the entries for (a, 1, s)
			// and (a, 2, s).
			if ((audienceContentModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDSTORYID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						audienceContentModelImpl.getOriginalAudienceId(),
						audienceContentModelImpl.getOriginalSiteId(),
						audienceContentModelImpl.getOriginalStoryId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDSTORYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDSTORYID,
					args);

				args = new Object[] {
						audienceContentModelImpl.getAudienceId(),
						audienceContentModelImpl.getSiteId(),
						audienceContentModelImpl.getStoryId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDSTORYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDSTORYID,
					args);
			}

			if ((audienceContentModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGDETAILID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						audienceContentModelImpl.getOriginalAudienceId(),
						audienceContentModelImpl.getOriginalSiteId(),
						audienceContentModelImpl.getOriginalClosingDetailId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGDETAILID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGDETAILID,
					args);

				args = new Object[] {
						audienceContentModelImpl.getAudienceId(),
						audienceContentModelImpl.getSiteId(),
						audienceContentModelImpl.getClosingDetailId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGDETAILID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGDETAILID,
					args);
			}

			if ((audienceContentModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGSTATUSCODE.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						audienceContentModelImpl.getOriginalAudienceId(),
						audienceContentModelImpl.getOriginalSiteId(),
						audienceContentModelImpl.getOriginalClosingStatusCode()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGSTATUSCODE,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGSTATUSCODE,
					args);

				args = new Object[] {
						audienceContentModelImpl.getAudienceId(),
						audienceContentModelImpl.getSiteId(),
						audienceContentModelImpl.getClosingStatusCode()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGSTATUSCODE,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGSTATUSCODE,
					args);
			}
		}

		// Runs after the finder cleanup and outside the session, so the entity cache reflects the
		// saved state even for entities that were never cached before.
		EntityCacheUtil.putResult(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
			AudienceContentImpl.class, audienceContent.getPrimaryKey(), audienceContent);

		return audienceContent;
	}

	/**
	 * Callers may pass any AudienceContent implementation; the persistence layer needs the
	 * concrete impl class. Instances of it are returned as is; anything else is copied field by
	 * field.
	 */
	protected AudienceContent toUnwrappedModel(AudienceContent audienceContent) {
		if (audienceContent instanceof AudienceContentImpl) {
			return audienceContent;
		}

		// Every field is copied explicitly. A field added to the model but not added here would be
		// lost when a wrapped entity is saved or removed.
		AudienceContentImpl audienceContentImpl = new AudienceContentImpl();

		audienceContentImpl.setNew(audienceContent.isNew());
		audienceContentImpl.setPrimaryKey(audienceContent.getPrimaryKey());

		audienceContentImpl.setId(audienceContent.getId());
		audienceContentImpl.setAudienceId(audienceContent.getAudienceId());
		audienceContentImpl.setSiteId(audienceContent.getSiteId());
		audienceContentImpl.setStoryId(audienceContent.getStoryId());
		audienceContentImpl.setWeatherAlertTypeId(audienceContent.getWeatherAlertTypeId());
		audienceContentImpl.setClosingStatusCode(audienceContent.getClosingStatusCode());
		audienceContentImpl.setClosingDetailId(audienceContent.getClosingDetailId());
		audienceContentImpl.setNotifiedDate(audienceContent.getNotifiedDate());
		audienceContentImpl.setAutoMode(audienceContent.isAutoMode());
		audienceContentImpl.setStoryBody(audienceContent.getStoryBody());
		audienceContentImpl.setEffectiveDate(audienceContent.getEffectiveDate());
		audienceContentImpl.setExpiryDate(audienceContent.getExpiryDate());

		return audienceContentImpl;
	}

	/**
	 * The key is cast to Long, so passing any other Serializable type throws ClassCastException
	 * instead of NoSuchModelException.
	 */
	@Override
	public AudienceContent findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Turns fetchByPrimaryKey's null into a not-found exception, logged at warn level when
	 * enabled. The row can come from cache or database.
	 */
	public AudienceContent findByPrimaryKey(long id)
		throws NoSuchAudienceContentException, SystemException {
		AudienceContent audienceContent = fetchByPrimaryKey(id);

		if (audienceContent == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + id);
			}

			throw new NoSuchAudienceContentException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				id);
		}

		return audienceContent;
	}

	@Override
	public AudienceContent fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Checks the entity cache first and opens a session only on a full miss. Both hits and
	 * confirmed misses are cached, so a second call for the same id never queries again until the
	 * entry is evicted.
	 */
	public AudienceContent fetchByPrimaryKey(long id)
		throws SystemException {
		AudienceContent audienceContent = (AudienceContent)EntityCacheUtil.getResult(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
				AudienceContentImpl.class, id);

		// Identity comparison against the sentinel means a cached miss returns null without
		// touching the database.
		if (audienceContent == _nullAudienceContent) {
			return null;
		}

		if (audienceContent == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				audienceContent = (AudienceContent)session.get(AudienceContentImpl.class, id);
			}
			catch (Exception e) {
				// The flag stops the finally block from caching the sentinel when the lookup
				// failed. Otherwise a transient database error would make the id look permanently
				// missing.
				hasException = true;

				throw processException(e);
			}
			finally {
				// Runs on success and on failure. A found row is cached normally; a confirmed
				// absence stores the sentinel under the id.
				if (audienceContent != null) {
					cacheResult(audienceContent);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(AudienceContentModelImpl.ENTITY_CACHE_ENABLED,
						AudienceContentImpl.class, id, _nullAudienceContent);
				}

				closeSession(session);
			}
		}

		return audienceContent;
	}

	/**
	 * Unbounded, unordered call. It hits the unpaged cache path, which updateImpl can invalidate
	 * per value.
	 */
	public List<AudienceContent> findBystoryId(long storyId)
		throws SystemException {
		return findBystoryId(storyId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<AudienceContent> findBystoryId(long storyId,
		int start, int end) throws SystemException {
		return findBystoryId(storyId, start, end, null);
	}

	/**
	 * Cache-first finder. It picks a cache key, validates any cached list against the argument,
	 * and on a miss queries with storyId bound, caches the entities and stores the list under the
	 * key.
	 */
	public List<AudienceContent> findBystoryId(long storyId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Only the fully unbounded, unordered call uses the unpaged path. Passing start 0 and end
		// 10, or any comparator, switches to the paged key with all four values.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_STORYID;
			finderArgs = new Object[] { storyId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_STORYID;
			finderArgs = new Object[] {
					storyId,

					start, end, orderByComparator
				};
		}

		List<AudienceContent> list = (List<AudienceContent>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// Cached lists hold entity instances that may have been changed in memory since caching.
		// If any entry's storyId no longer equals the argument, the whole list is discarded and
		// the query reruns.
		if ((list != null) && !list.isEmpty()) {
			for (AudienceContent audienceContent : list) {
				if ((storyId != audienceContent.getStoryId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// StringBundler capacity is only a sizing hint: two parts for select plus
				// condition, three per order field and one extra. Two order fields give 3 + 2*3 =
				// 9 slots.
				query = new StringBundler(3 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(2);
			}

			query.append(_SQL_SELECT_AUDIENCECONTENT_WHERE);

			// The fragment holds a single ? placeholder, which the qPos.add below fills.
			query.append(_FINDER_COLUMN_STORYID_STORYID_2);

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

				qPos.add(storyId);

				// start and end bound the rows returned; QueryUtil.ALL_POS for both returns every
				// match.
				list = (List<AudienceContent>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null list here means the query threw, so any stale entry under this key is
				// removed rather than left behind. Otherwise entities and list are cached.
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
	 * Unbounded form of the closingDetailId finder, served from the unpaged cache region.
	 */
	public List<AudienceContent> findByclosingDetailId(long closingDetailId)
		throws SystemException {
		return findByclosingDetailId(closingDetailId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<AudienceContent> findByclosingDetailId(long closingDetailId,
		int start, int end) throws SystemException {
		return findByclosingDetailId(closingDetailId, start, end, null);
	}

	/**
	 * Same cache-first flow as findBystoryId, keyed and validated on closingDetailId instead of
	 * storyId.
	 */
	public List<AudienceContent> findByclosingDetailId(long closingDetailId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_CLOSINGDETAILID;
			finderArgs = new Object[] { closingDetailId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_CLOSINGDETAILID;
			finderArgs = new Object[] {
					closingDetailId,

					start, end, orderByComparator
				};
		}

		List<AudienceContent> list = (List<AudienceContent>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (AudienceContent audienceContent : list) {
				// A cached list is rejected as soon as one entity's closingDetailId differs from
				// the argument.
				if ((closingDetailId != audienceContent.getClosingDetailId())) {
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

			query.append(_SQL_SELECT_AUDIENCECONTENT_WHERE);

			query.append(_FINDER_COLUMN_CLOSINGDETAILID_CLOSINGDETAILID_2);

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

				qPos.add(closingDetailId);

				list = (List<AudienceContent>)QueryUtil.list(q, getDialect(), start, end);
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
	 * Unbounded triple-key finder; the arguments are passed on in the order audienceId, siteId,
	 * storyId.
	 */
	public List<AudienceContent> findByaudienceIdAndStoryId(long audienceId, long siteId, long storyId)
		throws SystemException {
		return findByaudienceIdAndStoryId(audienceId, siteId, storyId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<AudienceContent> findByaudienceIdAndStoryId(long audienceId, long siteId, long storyId,
		int start, int end) throws SystemException {
		return findByaudienceIdAndStoryId(audienceId, siteId, storyId, start, end, null);
	}

	/**
	 * Matches rows on all three columns at once. Caching, validation and query building follow
	 * findBystoryId, with three bound values instead of one.
	 */
	public List<AudienceContent> findByaudienceIdAndStoryId(long audienceId, long siteId, long storyId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDSTORYID;
			finderArgs = new Object[] { audienceId, siteId, storyId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_AUDIENCEIDANDSTORYID;
			finderArgs = new Object[] {
					audienceId, siteId, storyId,

					start, end, orderByComparator
				};
		}

		List<AudienceContent> list = (List<AudienceContent>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (AudienceContent audienceContent : list) {
				// All three fields must still match for every cached entity. A single mismatch in
				// any of them discards the list.
				if ((audienceId != audienceContent.getAudienceId()) ||
						(siteId != audienceContent.getSiteId()) ||
						(storyId != audienceContent.getStoryId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// One more fixed part than the single-column finder because there are three
				// condition fragments. With one order field the hint is 5 + 3 = 8.
				query = new StringBundler(5 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(4);
			}

			query.append(_SQL_SELECT_AUDIENCECONTENT_WHERE);

			// The fragments must be appended in this order: the first two end in " AND " and the
			// last does not, so the result is a valid three-part condition.
			query.append(_FINDER_COLUMN_AUDIENCEIDANDSTORYID_AUDIENCEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDSTORYID_SITEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDSTORYID_STORYID_2);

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

				// Placeholders are filled positionally, so the add calls must follow the fragment
				// order: audienceId, then siteId, then storyId.
				qPos.add(audienceId);

				qPos.add(siteId);

				qPos.add(storyId);

				list = (List<AudienceContent>)QueryUtil.list(q, getDialect(), start, end);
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
	 * Returns the first matching row under the given ordering, or throws when there is none. A
	 * null comparator leaves the row order to the database.
	 */
	public AudienceContent findByaudienceIdAndStoryId_First(long audienceId, long siteId, long storyId,
		OrderByComparator orderByComparator)
		throws NoSuchAudienceContentException, SystemException {
		// Asking for rows 0 to 1 fetches at most one row and caches it under its own paged key.
		List<AudienceContent> list = findByaudienceIdAndStoryId(audienceId, siteId, storyId, 0, 1,
				orderByComparator);

		if (list.isEmpty()) {
			// The message is built as "No AudienceContent exists with the key {audienceId=..,
			// siteId=.., storyId=..}", closing the brace opened by _NO_SUCH_ENTITY_WITH_KEY.
			StringBundler msg = new StringBundler(8);

			msg.append(_NO_SUCH_ENTITY_WITH_KEY);

			msg.append("audienceId=");
			msg.append(audienceId);

			msg.append(", siteId=");
			msg.append(siteId);

			msg.append(", storyId=");
			msg.append(storyId);

			msg.append("}");

			throw new NoSuchAudienceContentException(msg.toString());
		}
		else {
			return list.get(0);
		}
	}

	/**
	 * Unbounded form of the audienceId, siteId, closingDetailId finder.
	 */
	public List<AudienceContent> findByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId)
		throws SystemException {
		return findByaudienceIdAndClosingDetailId(audienceId, siteId, closingDetailId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<AudienceContent> findByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId,
		int start, int end) throws SystemException {
		return findByaudienceIdAndClosingDetailId(audienceId, siteId, closingDetailId, start, end, null);
	}

	/**
	 * Same triple-key flow as findByaudienceIdAndStoryId, with closingDetailId as the third column
	 * and third bound value.
	 */
	public List<AudienceContent> findByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGDETAILID;
			finderArgs = new Object[] { audienceId, siteId, closingDetailId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGDETAILID;
			finderArgs = new Object[] {
					audienceId, siteId, closingDetailId,

					start, end, orderByComparator
				};
		}

		List<AudienceContent> list = (List<AudienceContent>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (AudienceContent audienceContent : list) {
				if ((audienceId != audienceContent.getAudienceId()) ||
						(siteId != audienceContent.getSiteId()) ||
						(closingDetailId != audienceContent.getClosingDetailId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				query = new StringBundler(5 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(4);
			}

			query.append(_SQL_SELECT_AUDIENCECONTENT_WHERE);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGDETAILID_AUDIENCEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGDETAILID_SITEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGDETAILID_CLOSINGDETAILID_2);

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

				qPos.add(audienceId);

				qPos.add(siteId);

				qPos.add(closingDetailId);

				list = (List<AudienceContent>)QueryUtil.list(q, getDialect(), start, end);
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
	 * First-row variant of the closingDetailId triple finder; an empty result becomes a not-found
	 * exception naming all three values.
	 */
	public AudienceContent findByaudienceIdAndClosingDetailId_First(long audienceId, long siteId, long closingDetailId,
		OrderByComparator orderByComparator)
		throws NoSuchAudienceContentException, SystemException {
		List<AudienceContent> list = findByaudienceIdAndClosingDetailId(audienceId, siteId, closingDetailId, 0, 1,
				orderByComparator);

		if (list.isEmpty()) {
			StringBundler msg = new StringBundler(8);

			msg.append(_NO_SUCH_ENTITY_WITH_KEY);

			msg.append("audienceId=");
			msg.append(audienceId);

			msg.append(", siteId=");
			msg.append(siteId);

			msg.append(", closingDetailId=");
			msg.append(closingDetailId);

			msg.append("}");

			throw new NoSuchAudienceContentException(msg.toString());
		}
		else {
			return list.get(0);
		}
	}

	/**
	 * Unbounded form of the audienceId, siteId, closingStatusCode finder.
	 */
	public List<AudienceContent> findByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode)
		throws SystemException {
		return findByaudienceIdAndClosingStatusCode(audienceId, siteId, closingStatusCode, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<AudienceContent> findByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode,
		int start, int end) throws SystemException {
		return findByaudienceIdAndClosingStatusCode(audienceId, siteId, closingStatusCode, start, end, null);
	}

	/**
	 * Same triple-key flow with closingStatusCode as the third column. Cached lists are validated
	 * on all three values before reuse.
	 */
	public List<AudienceContent> findByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGSTATUSCODE;
			finderArgs = new Object[] { audienceId, siteId, closingStatusCode };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_AUDIENCEIDANDCLOSINGSTATUSCODE;
			finderArgs = new Object[] {
					audienceId, siteId, closingStatusCode,

					start, end, orderByComparator
				};
		}

		List<AudienceContent> list = (List<AudienceContent>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (AudienceContent audienceContent : list) {
				if ((audienceId != audienceContent.getAudienceId()) ||
						(siteId != audienceContent.getSiteId()) ||
						(closingStatusCode != audienceContent.getClosingStatusCode())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				query = new StringBundler(5 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(4);
			}

			query.append(_SQL_SELECT_AUDIENCECONTENT_WHERE);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGSTATUSCODE_AUDIENCEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGSTATUSCODE_SITEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGSTATUSCODE_CLOSINGSTATUSCODE_2);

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

				qPos.add(audienceId);

				qPos.add(siteId);

				qPos.add(closingStatusCode);

				list = (List<AudienceContent>)QueryUtil.list(q, getDialect(), start, end);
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
	 * First-row variant for the closingStatusCode triple; throws with the three key values when
	 * nothing matches.
	 */
	public AudienceContent findByaudienceIdAndClosingStatusCode_First(long audienceId, long siteId, long closingStatusCode,
		OrderByComparator orderByComparator)
		throws NoSuchAudienceContentException, SystemException {
		List<AudienceContent> list = findByaudienceIdAndClosingStatusCode(audienceId, siteId, closingStatusCode, 0, 1,
				orderByComparator);

		if (list.isEmpty()) {
			StringBundler msg = new StringBundler(8);

			msg.append(_NO_SUCH_ENTITY_WITH_KEY);

			msg.append("audienceId=");
			msg.append(audienceId);

			msg.append(", siteId=");
			msg.append(siteId);

			msg.append(", closingStatusCode=");
			msg.append(closingStatusCode);

			msg.append("}");

			throw new NoSuchAudienceContentException(msg.toString());
		}
		else {
			return list.get(0);
		}
	}

	public List<AudienceContent> findAll() throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<AudienceContent> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Returns all rows, optionally paged and ordered. Without a WHERE clause nothing can go stale
	 * per value, so no validation loop is run on a cached list.
	 */
	public List<AudienceContent> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			// The unbounded call always uses the shared empty argument array, so every such call
			// maps to one cache entry.
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<AudienceContent> list = (List<AudienceContent>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_AUDIENCECONTENT);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				// Without a comparator the plain select is used as is, with no ORDER BY.
				sql = _SQL_SELECT_AUDIENCECONTENT;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// With no comparator the list is sorted in memory by the entity's natural
				// ordering. The false flag asks QueryUtil for a list that Collections.sort can
				// reorder.
				if (orderByComparator == null) {
					list = (List<AudienceContent>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<AudienceContent>)QueryUtil.list(q, getDialect(), start,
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
	 * Loads every match through the finder and then removes each one individually. Each removal
	 * clears caches, and a large match set means one delete per row.
	 */
	public void removeBystoryId(long storyId)
		throws SystemException {
		for (AudienceContent audienceContent : findBystoryId(storyId)) {
			remove(audienceContent);
		}
	}

	public void removeByclosingDetailId(long closingDetailId)
		throws SystemException {
		for (AudienceContent audienceContent : findByclosingDetailId(closingDetailId)) {
			remove(audienceContent);
		}
	}

	public void removeByaudienceIdAndStoryId(long audienceId, long siteId, long storyId)
		throws SystemException {
		for (AudienceContent audienceContent : findByaudienceIdAndStoryId(audienceId, siteId, storyId)) {
			remove(audienceContent);
		}
	}

	public void removeByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId)
		throws SystemException {
		for (AudienceContent audienceContent : findByaudienceIdAndClosingDetailId(audienceId, siteId, closingDetailId)) {
			remove(audienceContent);
		}
	}

	public void removeByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode)
		throws SystemException {
		for (AudienceContent audienceContent : findByaudienceIdAndClosingStatusCode(audienceId, siteId, closingStatusCode)) {
			remove(audienceContent);
		}
	}

	/**
	 * Removes each row one by one through findAll. The list being iterated was fetched before the
	 * first removal.
	 */
	public void removeAll() throws SystemException {
		for (AudienceContent audienceContent : findAll()) {
			remove(audienceContent);
		}
	}

	/**
	 * Counts rows with the given storyId, cached as a Long under the count path. updateImpl
	 * removes this entry when a saved row's storyId changes.
	 */
	public int countBystoryId(long storyId)
		throws SystemException {
		Object[] finderArgs = new Object[] { storyId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_STORYID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_AUDIENCECONTENT_WHERE);

			query.append(_FINDER_COLUMN_STORYID_STORYID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(storyId);

				// The count query yields a single Long.
				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null count is stored as 0, so later calls return 0 from cache instead of
				// requerying.
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_STORYID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	public int countByclosingDetailId(long closingDetailId)
		throws SystemException {
		Object[] finderArgs = new Object[] { closingDetailId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_CLOSINGDETAILID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(2);

			query.append(_SQL_COUNT_AUDIENCECONTENT_WHERE);

			query.append(_FINDER_COLUMN_CLOSINGDETAILID_CLOSINGDETAILID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(closingDetailId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_CLOSINGDETAILID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Same cached-count flow, with three bound values appended in the order audienceId, siteId,
	 * storyId to match the fragments.
	 */
	public int countByaudienceIdAndStoryId(long audienceId, long siteId, long storyId)
		throws SystemException {
		Object[] finderArgs = new Object[] { audienceId, siteId, storyId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDSTORYID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(4);

			query.append(_SQL_COUNT_AUDIENCECONTENT_WHERE);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDSTORYID_AUDIENCEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDSTORYID_SITEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDSTORYID_STORYID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(audienceId);

				qPos.add(siteId);

				qPos.add(storyId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDSTORYID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Counts rows matching audienceId, siteId and closingDetailId, with the same caching and
	 * null-to-zero handling.
	 */
	public int countByaudienceIdAndClosingDetailId(long audienceId, long siteId, long closingDetailId)
		throws SystemException {
		Object[] finderArgs = new Object[] { audienceId, siteId, closingDetailId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGDETAILID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(4);

			query.append(_SQL_COUNT_AUDIENCECONTENT_WHERE);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGDETAILID_AUDIENCEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGDETAILID_SITEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGDETAILID_CLOSINGDETAILID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(audienceId);

				qPos.add(siteId);

				qPos.add(closingDetailId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGDETAILID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Counts rows matching audienceId, siteId and closingStatusCode, cached under its own count
	 * path.
	 */
	public int countByaudienceIdAndClosingStatusCode(long audienceId, long siteId, long closingStatusCode)
		throws SystemException {
		Object[] finderArgs = new Object[] { audienceId, siteId, closingStatusCode };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGSTATUSCODE,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(4);

			query.append(_SQL_COUNT_AUDIENCECONTENT_WHERE);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGSTATUSCODE_AUDIENCEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGSTATUSCODE_SITEID_2);

			query.append(_FINDER_COLUMN_AUDIENCEIDANDCLOSINGSTATUSCODE_CLOSINGSTATUSCODE_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(audienceId);

				qPos.add(siteId);

				qPos.add(closingStatusCode);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_AUDIENCEIDANDCLOSINGSTATUSCODE,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Counts every row. The result lives under FINDER_ARGS_EMPTY in the unpaged region, so any
	 * insert or full clear of that region forces a recount.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_AUDIENCECONTENT);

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
	 * Reads a comma-separated list of model listener class names from service properties and
	 * instantiates each one. When no names are configured, the length check skips the whole block.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.AudienceContent")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<AudienceContent>> listenersList = new ArrayList<ModelListener<AudienceContent>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<AudienceContent>)InstanceFactory.newInstance(
							listenerClassName));
				}

				// The field is assigned only after every class has loaded. If any instantiation
				// throws, the catch below logs it and listeners keeps its earlier value.
				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				_log.error(e);
			}
		}
	}

	/**
	 * Unlike clearCache, this removes the cache regions themselves rather than emptying them.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(AudienceContentImpl.class.getName());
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
	 * The query strings use the alias audienceContent throughout. Condition fragments and
	 * _ORDER_BY_ENTITY_ALIAS must use that same alias.
	 */
	private static final String _SQL_SELECT_AUDIENCECONTENT = "SELECT audienceContent FROM AudienceContent audienceContent";
	private static final String _SQL_SELECT_AUDIENCECONTENT_WHERE = "SELECT audienceContent FROM AudienceContent audienceContent WHERE ";
	private static final String _SQL_COUNT_AUDIENCECONTENT = "SELECT COUNT(audienceContent) FROM AudienceContent audienceContent";
	private static final String _SQL_COUNT_AUDIENCECONTENT_WHERE = "SELECT COUNT(audienceContent) FROM AudienceContent audienceContent WHERE ";
	/**
	 * Each fragment has exactly one ? placeholder, which the finders fill in append order.
	 */
	private static final String _FINDER_COLUMN_STORYID_STORYID_2 = "audienceContent.storyId = ?";
	private static final String _FINDER_COLUMN_CLOSINGDETAILID_CLOSINGDETAILID_2 = "audienceContent.closingDetailId = ?";
	/**
	 * Fragments ending in " AND " are always followed by another fragment; only the last column's
	 * fragment ends without it.
	 */
	private static final String _FINDER_COLUMN_AUDIENCEIDANDSTORYID_AUDIENCEID_2 = "audienceContent.audienceId = ? AND ";
	private static final String _FINDER_COLUMN_AUDIENCEIDANDSTORYID_SITEID_2 = "audienceContent.siteId = ? AND ";
	private static final String _FINDER_COLUMN_AUDIENCEIDANDSTORYID_STORYID_2 = "audienceContent.storyId = ?";
	private static final String _FINDER_COLUMN_AUDIENCEIDANDCLOSINGDETAILID_AUDIENCEID_2 = "audienceContent.audienceId = ? AND ";
	private static final String _FINDER_COLUMN_AUDIENCEIDANDCLOSINGDETAILID_SITEID_2 = "audienceContent.siteId = ? AND ";
	private static final String _FINDER_COLUMN_AUDIENCEIDANDCLOSINGDETAILID_CLOSINGDETAILID_2 = "audienceContent.closingDetailId = ?";
	private static final String _FINDER_COLUMN_AUDIENCEIDANDCLOSINGSTATUSCODE_AUDIENCEID_2 = "audienceContent.audienceId = ? AND ";
	private static final String _FINDER_COLUMN_AUDIENCEIDANDCLOSINGSTATUSCODE_SITEID_2 = "audienceContent.siteId = ? AND ";
	private static final String _FINDER_COLUMN_AUDIENCEIDANDCLOSINGSTATUSCODE_CLOSINGSTATUSCODE_2 = "audienceContent.closingStatusCode = ?";
	/**
	 * Prefixed to each order-by field name so it resolves against the query alias.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "audienceContent.";
	/**
	 * Prefixes for not-found messages. The key variant opens a brace that the _First methods close
	 * after listing the values.
	 */
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No AudienceContent exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No AudienceContent exists with the key {";
	/**
	 * Read once at class load; a missing property yields false, so clearCache() then skips the
	 * second-level cache.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(AudienceContentPersistenceImpl.class);
	/**
	 * Shared marker stored in the entity cache for ids known to be missing. clone returning this
	 * keeps the identity check in fetchByPrimaryKey working even if the cache copies the value.
	 */
	private static AudienceContent _nullAudienceContent = new AudienceContentImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<AudienceContent> toCacheModel() {
				return _nullAudienceContentCacheModel;
			}
		};

	/**
	 * Converting back from the cache model yields the same sentinel instance, so a miss stays
	 * recognisable whichever form the entity cache stores.
	 */
	private static CacheModel<AudienceContent> _nullAudienceContentCacheModel = new CacheModel<AudienceContent>() {
			public AudienceContent toEntityModel() {
				return _nullAudienceContent;
			}
		};
}
