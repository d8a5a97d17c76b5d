/*
 * Stores and retrieves FeedStoryFileEntryRelation rows keyed by file entry id, searchable by feed
 * id with external story id, optionally narrowed by file entry type id. Reads consult two shared
 * static caches first: the entity cache holds single rows by primary key, including a sentinel for
 * keys known to be absent, and the finder cache holds lists and counts under a FinderPath plus an
 * argument tuple. The write paths, updateImpl and removeImpl, change the database through a
 * session and then evict or refresh the cache entries the change could have made stale. Model
 * listeners are attached once in afterPropertiesSet.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedStoryFileEntryRelationException;
import com.calrerix.feeds.model.FeedStoryFileEntryRelation;
import com.calrerix.feeds.model.impl.FeedStoryFileEntryRelationImpl;
import com.calrerix.feeds.model.impl.FeedStoryFileEntryRelationModelImpl;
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

public class FeedStoryFileEntryRelationPersistenceImpl extends BasePersistenceImpl<FeedStoryFileEntryRelation>
	implements FeedStoryFileEntryRelationPersistence {
	/**
	 * Names of the finder cache regions. List and count results are split into a region for paged
	 * or ordered queries and a region for unpaged ones, so each region can be emptied on its own.
	 */
	public static final String FINDER_CLASS_NAME_ENTITY = FeedStoryFileEntryRelationImpl.class.getName();
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	/**
	 * Paged finder: its argument types include start, end and comparator, so each page and
	 * ordering is cached under a separate key.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYID = new FinderPath(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationModelImpl.FINDER_CACHE_ENABLED, FeedStoryFileEntryRelationImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedIdAndExtStoryId",
			new String[] { Long.class.getName(), String.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * Unpaged finder. The trailing bitmask names the feedId and extStoryId columns, and updateImpl
	 * tests it against the model's changed-column bitmask to decide whether this finder's entries
	 * must be evicted.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYID = new FinderPath(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationModelImpl.FINDER_CACHE_ENABLED, FeedStoryFileEntryRelationImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedIdAndExtStoryId",
			new String[] { Long.class.getName(), String.class.getName() },
			FeedStoryFileEntryRelationModelImpl.FEEDID_COLUMN_BITMASK |
			FeedStoryFileEntryRelationModelImpl.EXTSTORYID_COLUMN_BITMASK);
	/**
	 * Counts are cached as Long in the unpaged region, so emptying that region drops cached counts
	 * as well.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYID = new FinderPath(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedIdAndExtStoryId",
			new String[] { Long.class.getName(), String.class.getName() });
	/**
	 * Same trio of paths as above, with fileEntryTypeId as a third key column.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID = new FinderPath(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationModelImpl.FINDER_CACHE_ENABLED, FeedStoryFileEntryRelationImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findByFeedIdAndExtStoryIdAndFileTypeId",
			new String[] { Long.class.getName(), String.class.getName(), Long.class.getName(), "java.lang.Integer", "java.lang.Integer", "com.liferay.portal.kernel.util.OrderByComparator" });
	/**
	 * The bitmask here covers all three key columns, so a change to any one of them triggers
	 * eviction in updateImpl.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID = new FinderPath(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationModelImpl.FINDER_CACHE_ENABLED, FeedStoryFileEntryRelationImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findByFeedIdAndExtStoryIdAndFileTypeId",
			new String[] { Long.class.getName(), String.class.getName(), Long.class.getName() },
			FeedStoryFileEntryRelationModelImpl.FEEDID_COLUMN_BITMASK |
			FeedStoryFileEntryRelationModelImpl.EXTSTORYID_COLUMN_BITMASK |
			FeedStoryFileEntryRelationModelImpl.FILEENTRYTYPEID_COLUMN_BITMASK);
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID = new FinderPath(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countByFeedIdAndExtStoryIdAndFileTypeId",
			new String[] { Long.class.getName(), String.class.getName(), Long.class.getName() });
	/**
	 * findAll and countAll have no key columns; their unpaged forms cache under an empty argument
	 * array.
	 */
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationModelImpl.FINDER_CACHE_ENABLED, FeedStoryFileEntryRelationImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationModelImpl.FINDER_CACHE_ENABLED, FeedStoryFileEntryRelationImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Puts the row in the entity cache under its primary key. It then resets the row's original
	 * values so later change tracking, which updateImpl reads to find old finder keys, starts from
	 * the state now cached.
	 */
	public void cacheResult(FeedStoryFileEntryRelation feedStoryFileEntryRelation) {
		EntityCacheUtil.putResult(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationImpl.class, feedStoryFileEntryRelation.getPrimaryKey(), feedStoryFileEntryRelation);

		feedStoryFileEntryRelation.resetOriginalValues();
	}

	/**
	 * Caches only rows whose key is not yet in the entity cache, leaving an already cached
	 * instance in place. Rows skipped this way still get their original values reset.
	 */
	public void cacheResult(List<FeedStoryFileEntryRelation> feedStoryFileEntryRelations) {
		for (FeedStoryFileEntryRelation feedStoryFileEntryRelation : feedStoryFileEntryRelations) {
			if (EntityCacheUtil.getResult(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
						FeedStoryFileEntryRelationImpl.class, feedStoryFileEntryRelation.getPrimaryKey()) == null) {
				cacheResult(feedStoryFileEntryRelation);
			}
			else {
				feedStoryFileEntryRelation.resetOriginalValues();
			}
		}
	}

	/**
	 * Empties every cache for this entity. The Hibernate second-level region is cleared only when
	 * the hibernate.cache.use_second_level_cache property is set; the entity cache and all three
	 * finder regions are always cleared.
	 */
	@Override
	public void clearCache() {
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedStoryFileEntryRelationImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedStoryFileEntryRelationImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Evicts one row by primary key and empties both list regions, because any cached list or
	 * count may include that row.
	 */
	@Override
	public void clearCache(FeedStoryFileEntryRelation feedStoryFileEntryRelation) {
		EntityCacheUtil.removeResult(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationImpl.class, feedStoryFileEntryRelation.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Both list regions are emptied once before the loop rather than once per row.
	 */
	@Override
	public void clearCache(List<FeedStoryFileEntryRelation> feedStoryFileEntryRelations) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedStoryFileEntryRelation feedStoryFileEntryRelation : feedStoryFileEntryRelations) {
			EntityCacheUtil.removeResult(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
				FeedStoryFileEntryRelationImpl.class, feedStoryFileEntryRelation.getPrimaryKey());
		}
	}

	/**
	 * Builds an unsaved instance carrying the given key and marks it new. Nothing reaches the
	 * database or the caches until updateImpl, which handles new rows by emptying the whole
	 * unpaged region.
	 */
	public FeedStoryFileEntryRelation create(long fileEntryId) {
		FeedStoryFileEntryRelation feedStoryFileEntryRelation = new FeedStoryFileEntryRelationImpl();

		feedStoryFileEntryRelation.setNew(true);
		feedStoryFileEntryRelation.setPrimaryKey(fileEntryId);

		return feedStoryFileEntryRelation;
	}

	public FeedStoryFileEntryRelation remove(long fileEntryId)
		throws NoSuchFeedStoryFileEntryRelationException, SystemException {
		// Boxes the key and delegates to the Serializable overload.
		return remove(Long.valueOf(fileEntryId));
	}

	/**
	 * Loads the row in its own session to confirm it exists. A missing key is logged at warn level
	 * and raised as NoSuchFeedStoryFileEntryRelationException; a found row is passed on to the
	 * remove(entity) overload.
	 */
	@Override
	public FeedStoryFileEntryRelation remove(Serializable primaryKey)
		throws NoSuchFeedStoryFileEntryRelationException, SystemException {
		Session session = null;

		try {
			session = openSession();

			FeedStoryFileEntryRelation feedStoryFileEntryRelation = (FeedStoryFileEntryRelation)session.get(FeedStoryFileEntryRelationImpl.class,
					primaryKey);

			if (feedStoryFileEntryRelation == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedStoryFileEntryRelationException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedStoryFileEntryRelation);
		}
		catch (NoSuchFeedStoryFileEntryRelationException nsee) {
			// Rethrown unchanged so processException below does not wrap the not-found exception.
			throw nsee;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			// Runs on every exit, including the early not-found throw.
			closeSession(session);
		}
	}

	/**
	 * Unwraps first so the session deletes the implementation type. The caches are cleared only
	 * after the delete returns; if the delete throws, the exception from processException
	 * propagates and the cached row stays in place.
	 */
	@Override
	protected FeedStoryFileEntryRelation removeImpl(FeedStoryFileEntryRelation feedStoryFileEntryRelation) throws SystemException {
		feedStoryFileEntryRelation = toUnwrappedModel(feedStoryFileEntryRelation);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedStoryFileEntryRelation);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		clearCache(feedStoryFileEntryRelation);

		return feedStoryFileEntryRelation;
	}

	/**
	 * Saves a row and then repairs the caches. isNew is read before the save because setNew(false)
	 * runs right after it. If the save throws, setNew(false) is skipped, so the row still counts
	 * as new on a retry.
	 */
	@Override
	public FeedStoryFileEntryRelation updateImpl(com.calrerix.feeds.model.FeedStoryFileEntryRelation feedStoryFileEntryRelation,
		boolean merge) throws SystemException {
		feedStoryFileEntryRelation = toUnwrappedModel(feedStoryFileEntryRelation);

		boolean isNew = feedStoryFileEntryRelation.isNew();

		// The cast exposes the changed-column bitmask and the original field values that drive the
		// eviction below.
		FeedStoryFileEntryRelationModelImpl feedStoryFileEntryRelationModelImpl = (FeedStoryFileEntryRelationModelImpl)feedStoryFileEntryRelation;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedStoryFileEntryRelation, merge);

			feedStoryFileEntryRelation.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paged results are always dropped, because any change can move rows between pages.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// A new row can join any unpaged list or count, and without column tracking the changed
		// columns are unknown. In either case the whole unpaged region is emptied.
		if (isNew || !FeedStoryFileEntryRelationModelImpl.COLUMN_BITMASK_ENABLED) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}
		else {
			// Otherwise only finders whose key columns changed are evicted, under both the
			// original and the current key tuples. For example, if feedId changes from 5 to 7 with
			// extStoryId "a", the list and count for (5, "a") are removed because they lost the
			// row, and those for (7, "a") because they gained it.
			if ((feedStoryFileEntryRelationModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedStoryFileEntryRelationModelImpl.getOriginalFeedId(),
						feedStoryFileEntryRelationModelImpl.getOriginalExtStoryId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYID,
					args);

				args = new Object[] {
						feedStoryFileEntryRelationModelImpl.getFeedId(),
						feedStoryFileEntryRelationModelImpl.getExtStoryId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYID,
					args);
			}

			// Same two-tuple eviction for the three-column finder, using the original and current
			// feedId, extStoryId and fileEntryTypeId.
			if ((feedStoryFileEntryRelationModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID.getColumnBitmask()) != 0) {
				Object[] args = new Object[] {
						feedStoryFileEntryRelationModelImpl.getOriginalFeedId(),
						feedStoryFileEntryRelationModelImpl.getOriginalExtStoryId(),
						feedStoryFileEntryRelationModelImpl.getOriginalFileEntryTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID,
					args);

				args = new Object[] {
						feedStoryFileEntryRelationModelImpl.getFeedId(),
						feedStoryFileEntryRelationModelImpl.getExtStoryId(),
						feedStoryFileEntryRelationModelImpl.getFileEntryTypeId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID,
					args);
			}
		}

		// The saved instance replaces any cached copy under its primary key.
		EntityCacheUtil.putResult(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryFileEntryRelationImpl.class, feedStoryFileEntryRelation.getPrimaryKey(), feedStoryFileEntryRelation);

		return feedStoryFileEntryRelation;
	}

	/**
	 * Returns the argument itself when it is already an implementation instance. Otherwise it
	 * copies the new flag, primary key and the five data fields into a fresh implementation, so
	 * the session work and the cast in updateImpl operate on the concrete type.
	 */
	protected FeedStoryFileEntryRelation toUnwrappedModel(FeedStoryFileEntryRelation feedStoryFileEntryRelation) {
		if (feedStoryFileEntryRelation instanceof FeedStoryFileEntryRelationImpl) {
			return feedStoryFileEntryRelation;
		}

		FeedStoryFileEntryRelationImpl feedStoryFileEntryRelationImpl = new FeedStoryFileEntryRelationImpl();

		feedStoryFileEntryRelationImpl.setNew(feedStoryFileEntryRelation.isNew());
		feedStoryFileEntryRelationImpl.setPrimaryKey(feedStoryFileEntryRelation.getPrimaryKey());

		feedStoryFileEntryRelationImpl.setFeedId(feedStoryFileEntryRelation.getFeedId());
		feedStoryFileEntryRelationImpl.setExtStoryId(feedStoryFileEntryRelation.getExtStoryId());
		feedStoryFileEntryRelationImpl.setFileEntryId(feedStoryFileEntryRelation.getFileEntryId());
		feedStoryFileEntryRelationImpl.setFileEntryTypeId(feedStoryFileEntryRelation.getFileEntryTypeId());
		feedStoryFileEntryRelationImpl.setFeedFileEntryLocation(feedStoryFileEntryRelation.getFeedFileEntryLocation());

		return feedStoryFileEntryRelationImpl;
	}

	@Override
	public FeedStoryFileEntryRelation findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException, SystemException {
		// Accepts only a Long key; any other Serializable fails the cast with ClassCastException.
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Delegates to fetchByPrimaryKey and turns a null result into a warning log plus
	 * NoSuchFeedStoryFileEntryRelationException.
	 */
	public FeedStoryFileEntryRelation findByPrimaryKey(long fileEntryId)
		throws NoSuchFeedStoryFileEntryRelationException, SystemException {
		FeedStoryFileEntryRelation feedStoryFileEntryRelation = fetchByPrimaryKey(fileEntryId);

		if (feedStoryFileEntryRelation == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + fileEntryId);
			}

			throw new NoSuchFeedStoryFileEntryRelationException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				fileEntryId);
		}

		return feedStoryFileEntryRelation;
	}

	@Override
	public FeedStoryFileEntryRelation fetchByPrimaryKey(Serializable primaryKey)
		throws SystemException {
		// Same Long-only cast as findByPrimaryKey(Serializable).
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Reads through the entity cache. A hit on the sentinel means the key was already looked up
	 * and found missing, so null is returned without a query.
	 */
	public FeedStoryFileEntryRelation fetchByPrimaryKey(long fileEntryId)
		throws SystemException {
		FeedStoryFileEntryRelation feedStoryFileEntryRelation = (FeedStoryFileEntryRelation)EntityCacheUtil.getResult(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
				FeedStoryFileEntryRelationImpl.class, fileEntryId);

		if (feedStoryFileEntryRelation == _nullFeedStoryFileEntryRelation) {
			return null;
		}

		// Cache miss: the row is loaded from the database in a fresh session.
		if (feedStoryFileEntryRelation == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedStoryFileEntryRelation = (FeedStoryFileEntryRelation)session.get(FeedStoryFileEntryRelationImpl.class, fileEntryId);
			}
			catch (Exception e) {
				// Flags the failure so the finally block does not cache the sentinel for a lookup
				// that never completed.
				hasException = true;

				throw processException(e);
			}
			finally {
				// A found row is cached normally, and a clean miss caches the sentinel so repeated
				// lookups of an absent key skip the database. After an exception nothing is
				// cached, so the next call queries again.
				if (feedStoryFileEntryRelation != null) {
					cacheResult(feedStoryFileEntryRelation);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedStoryFileEntryRelationModelImpl.ENTITY_CACHE_ENABLED,
						FeedStoryFileEntryRelationImpl.class, fileEntryId, _nullFeedStoryFileEntryRelation);
				}

				closeSession(session);
			}
		}

		return feedStoryFileEntryRelation;
	}

	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryId(long feedId, String extStoryId)
		throws SystemException {
		// Passing ALL_POS for both bounds with no comparator selects the unpaged finder path.
		return findByFeedIdAndExtStoryId(feedId, extStoryId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryId(long feedId, String extStoryId,
		int start, int end) throws SystemException {
		// A range without ordering; this still takes the paged finder path.
		return findByFeedIdAndExtStoryId(feedId, extStoryId, start, end, null);
	}

	/**
	 * Reads the finder cache and validates any hit. On a miss it runs the query and caches both
	 * the individual rows and the list.
	 */
	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryId(long feedId, String extStoryId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Only the full, unordered result is cached per (feedId, extStoryId) pair; any range or
		// comparator becomes part of the cache key.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYID;
			finderArgs = new Object[] { feedId, extStoryId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYID;
			finderArgs = new Object[] {
					feedId, extStoryId,

					start, end, orderByComparator
				};
		}

		List<FeedStoryFileEntryRelation> list = (List<FeedStoryFileEntryRelation>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// Each cached row must still carry the requested feedId and extStoryId. One mismatch
		// discards the whole list and forces a fresh query, while an empty cached list is returned
		// as is.
		if ((list != null) && !list.isEmpty()) {
			for (FeedStoryFileEntryRelation feedStoryFileEntryRelation : list) {
				if ((feedId != feedStoryFileEntryRelation.getFeedId()) ||
						!Validator.equals(extStoryId, feedStoryFileEntryRelation.getExtStoryId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			// The capacity counts appended pieces. The select, the feedId clause and the
			// extStoryId clause make 3; ordering gives 4 plus 3 per order-by field, so two fields
			// give 4 + 6 = 10.
			if (orderByComparator != null) {
				query = new StringBundler(4 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(3);
			}

			query.append(_SQL_SELECT_FEEDSTORYFILEENTRYRELATION_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYID_FEEDID_2);

			// A null extStoryId becomes IS NULL with no placeholder, a blank one matches NULL or
			// the empty string, and anything else is an equality. For feedId 3 and extStoryId "",
			// the condition reads feedId = ? AND (extStoryId IS NULL OR extStoryId = ?) with
			// parameters 3 and "".
			if (extStoryId == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYID_EXTSTORYID_1);
			}
			else {
				if (extStoryId.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYID_EXTSTORYID_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYID_EXTSTORYID_2);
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

				// Parameters bind in placeholder order: feedId first, then extStoryId only when it
				// is not null, matching the IS NULL branch, which has no placeholder.
				qPos.add(feedId);

				if (extStoryId != null) {
					qPos.add(extStoryId);
				}

				// QueryUtil.list applies the start and end range to the query result.
				list = (List<FeedStoryFileEntryRelation>)QueryUtil.list(q, getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null list here means the query threw, so any stale finder entry is removed.
				// Otherwise the rows go to the entity cache and the list to the finder cache
				// before the session closes.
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
	 * Three-column variant: fileEntryTypeId joins the cache-hit check and becomes the last clause
	 * and parameter.
	 */
	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId)
		throws SystemException {
		return findByFeedIdAndExtStoryIdAndFileTypeId(feedId, extStoryId, fileEntryTypeId, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS, null);
	}

	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId,
		int start, int end) throws SystemException {
		return findByFeedIdAndExtStoryIdAndFileTypeId(feedId, extStoryId, fileEntryTypeId, start, end, null);
	}

	public List<FeedStoryFileEntryRelation> findByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId,
		int start, int end, OrderByComparator orderByComparator)
		throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID;
			finderArgs = new Object[] { feedId, extStoryId, fileEntryTypeId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID;
			finderArgs = new Object[] {
					feedId, extStoryId, fileEntryTypeId,

					start, end, orderByComparator
				};
		}

		List<FeedStoryFileEntryRelation> list = (List<FeedStoryFileEntryRelation>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if ((list != null) && !list.isEmpty()) {
			for (FeedStoryFileEntryRelation feedStoryFileEntryRelation : list) {
				if ((feedId != feedStoryFileEntryRelation.getFeedId()) ||
						!Validator.equals(extStoryId, feedStoryFileEntryRelation.getExtStoryId()) ||
						(fileEntryTypeId != feedStoryFileEntryRelation.getFileEntryTypeId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			// One more appended piece than the two-column finder: 4 without ordering, or 5 plus 3
			// per order-by field with it.
			if (orderByComparator != null) {
				query = new StringBundler(5 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(4);
			}

			query.append(_SQL_SELECT_FEEDSTORYFILEENTRYRELATION_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_FEEDID_2);

			// These extStoryId fragments end in AND because the fileEntryTypeId clause follows
			// them.
			if (extStoryId == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_EXTSTORYID_1);
			}
			else {
				if (extStoryId.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_EXTSTORYID_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_EXTSTORYID_2);
				}
			}

			query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_FILEENTRYTYPEID_2);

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

				if (extStoryId != null) {
					qPos.add(extStoryId);
				}

				// Bound last to match the final placeholder, the one in the fileEntryTypeId
				// clause.
				qPos.add(fileEntryTypeId);

				list = (List<FeedStoryFileEntryRelation>)QueryUtil.list(q, getDialect(), start, end);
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

	public List<FeedStoryFileEntryRelation> findAll() throws SystemException {
		// The whole table, with no range and no comparator.
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	public List<FeedStoryFileEntryRelation> findAll(int start, int end) throws SystemException {
		return findAll(start, end, null);
	}

	public List<FeedStoryFileEntryRelation> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		// finderArgs is reassigned in both branches below; the unpaged, unordered call caches
		// under FINDER_ARGS_EMPTY.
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

		List<FeedStoryFileEntryRelation> list = (List<FeedStoryFileEntryRelation>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached hit is returned without per-row checks, since findAll has no key columns to
		// compare.
		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// The capacity is 2 plus 3 per order-by field, covering the select and the
				// appended ordering.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDSTORYFILEENTRYRELATION);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDSTORYFILEENTRYRELATION;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// Without a comparator, rows are sorted by the entity's natural ordering after
				// loading, and false is passed to get a list that Collections.sort can reorder in
				// place. Sorting happens after start and end are applied, so it orders only the
				// rows in the requested range.
				if (orderByComparator == null) {
					list = (List<FeedStoryFileEntryRelation>)QueryUtil.list(q, getDialect(), start,
							end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedStoryFileEntryRelation>)QueryUtil.list(q, getDialect(), start,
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
	 * Loads every match through the cached finder and deletes each one through remove(entity), so
	 * every deletion follows the per-row path. If nothing matches, nothing happens.
	 */
	public void removeByFeedIdAndExtStoryId(long feedId, String extStoryId)
		throws SystemException {
		for (FeedStoryFileEntryRelation feedStoryFileEntryRelation : findByFeedIdAndExtStoryId(feedId, extStoryId)) {
			remove(feedStoryFileEntryRelation);
		}
	}

	/**
	 * Same one-by-one removal, for the three-column match.
	 */
	public void removeByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId)
		throws SystemException {
		for (FeedStoryFileEntryRelation feedStoryFileEntryRelation : findByFeedIdAndExtStoryIdAndFileTypeId(feedId, extStoryId, fileEntryTypeId)) {
			remove(feedStoryFileEntryRelation);
		}
	}

	/**
	 * Loads the whole table first, then deletes the rows one at a time.
	 */
	public void removeAll() throws SystemException {
		for (FeedStoryFileEntryRelation feedStoryFileEntryRelation : findAll()) {
			remove(feedStoryFileEntryRelation);
		}
	}

	/**
	 * Cached per (feedId, extStoryId) under the count finder path; updateImpl evicts this entry
	 * together with the matching list.
	 */
	public int countByFeedIdAndExtStoryId(long feedId, String extStoryId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedId, extStoryId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYID,
				finderArgs, this);

		if (count == null) {
			// Capacity 3: the count prefix, the feedId clause and one extStoryId clause, built
			// with the same null and blank rules as the finder.
			StringBundler query = new StringBundler(3);

			query.append(_SQL_COUNT_FEEDSTORYFILEENTRYRELATION_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYID_FEEDID_2);

			if (extStoryId == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYID_EXTSTORYID_1);
			}
			else {
				if (extStoryId.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYID_EXTSTORYID_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYID_EXTSTORYID_2);
				}
			}

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedId);

				if (extStoryId != null) {
					qPos.add(extStoryId);
				}

				// The COUNT query yields a single value.
				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null result is stored and returned as 0.
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Three-column count: the query is built the same way, with fileEntryTypeId bound last.
	 */
	public int countByFeedIdAndExtStoryIdAndFileTypeId(long feedId, String extStoryId, long fileEntryTypeId)
		throws SystemException {
		Object[] finderArgs = new Object[] { feedId, extStoryId, fileEntryTypeId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(4);

			query.append(_SQL_COUNT_FEEDSTORYFILEENTRYRELATION_WHERE);

			query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_FEEDID_2);

			if (extStoryId == null) {
				query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_EXTSTORYID_1);
			}
			else {
				if (extStoryId.equals(StringPool.BLANK)) {
					query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_EXTSTORYID_3);
				}
				else {
					query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_EXTSTORYID_2);
				}
			}

			query.append(_FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_FILEENTRYTYPEID_2);

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedId);

				if (extStoryId != null) {
					qPos.add(extStoryId);
				}

				qPos.add(fileEntryTypeId);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDIDANDEXTSTORYIDANDFILETYPEID,
					finderArgs, count);

				closeSession(session);
			}
		}

		return count.intValue();
	}

	/**
	 * Counts every row and caches the total under FINDER_ARGS_EMPTY.
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDSTORYFILEENTRYRELATION);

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
	 * Reads a comma-separated list of listener class names from the service property for this
	 * model. GetterUtil turns an absent property into an empty string, which gives no names and
	 * leaves listeners untouched.
	 */
	public void afterPropertiesSet() {
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.calrerix.feeds.model.FeedStoryFileEntryRelation")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedStoryFileEntryRelation>> listenersList = new ArrayList<ModelListener<FeedStoryFileEntryRelation>>();

				// Every name is instantiated before the array is assigned, so if any one fails the
				// error is logged and none of the listeners from this list are installed.
				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedStoryFileEntryRelation>)InstanceFactory.newInstance(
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
	 * Removes the entity cache and all three finder cache regions registered for this entity.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedStoryFileEntryRelationImpl.class.getName());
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
	 * The query text names the entity and an alias, not a table. The WHERE variants are completed
	 * by the finder column fragments below.
	 */
	private static final String _SQL_SELECT_FEEDSTORYFILEENTRYRELATION = "SELECT feedStoryFileEntryRelation FROM FeedStoryFileEntryRelation feedStoryFileEntryRelation";
	private static final String _SQL_SELECT_FEEDSTORYFILEENTRYRELATION_WHERE = "SELECT feedStoryFileEntryRelation FROM FeedStoryFileEntryRelation feedStoryFileEntryRelation WHERE ";
	private static final String _SQL_COUNT_FEEDSTORYFILEENTRYRELATION = "SELECT COUNT(feedStoryFileEntryRelation) FROM FeedStoryFileEntryRelation feedStoryFileEntryRelation";
	private static final String _SQL_COUNT_FEEDSTORYFILEENTRYRELATION_WHERE = "SELECT COUNT(feedStoryFileEntryRelation) FROM FeedStoryFileEntryRelation feedStoryFileEntryRelation WHERE ";
	/**
	 * Fragment suffixes: _1 matches a null value, _2 an equal value, and _3 a null or equal value
	 * for the blank-string case. The feedId fragment ends in AND so the extStoryId fragment can
	 * follow it.
	 */
	private static final String _FINDER_COLUMN_FEEDIDANDEXTSTORYID_FEEDID_2 = "feedStoryFileEntryRelation.feedId = ? AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDEXTSTORYID_EXTSTORYID_1 = "feedStoryFileEntryRelation.extStoryId IS NULL";
	private static final String _FINDER_COLUMN_FEEDIDANDEXTSTORYID_EXTSTORYID_2 = "feedStoryFileEntryRelation.extStoryId = ?";
	private static final String _FINDER_COLUMN_FEEDIDANDEXTSTORYID_EXTSTORYID_3 = "(feedStoryFileEntryRelation.extStoryId IS NULL OR feedStoryFileEntryRelation.extStoryId = ?)";
	private static final String _FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_FEEDID_2 = "feedStoryFileEntryRelation.feedId = ? AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_EXTSTORYID_1 = "feedStoryFileEntryRelation.extStoryId IS NULL AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_EXTSTORYID_2 = "feedStoryFileEntryRelation.extStoryId = ? AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_EXTSTORYID_3 = "(feedStoryFileEntryRelation.extStoryId IS NULL OR feedStoryFileEntryRelation.extStoryId = ?) AND ";
	private static final String _FINDER_COLUMN_FEEDIDANDEXTSTORYIDANDFILETYPEID_FILEENTRYTYPEID_2 = "feedStoryFileEntryRelation.fileEntryTypeId = ?";
	/**
	 * Prefix added to order-by field names so they refer to the query alias.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedStoryFileEntryRelation.";
	/**
	 * The primary key is appended to this text in not-found warnings and exceptions.
	 */
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedStoryFileEntryRelation exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedStoryFileEntryRelation exists with the key {";
	/**
	 * Read once when the class loads; when the property is unset the flag is false and clearCache
	 * skips the Hibernate cache region.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedStoryFileEntryRelationPersistenceImpl.class);
	/**
	 * Sentinel cached for keys known to be absent. fetchByPrimaryKey compares against it by
	 * identity, so clone returns this same instance and toCacheModel returns a cache model that
	 * converts back to it.
	 */
	private static FeedStoryFileEntryRelation _nullFeedStoryFileEntryRelation = new FeedStoryFileEntryRelationImpl() {
			@Override
			public Object clone() {
				return this;
			}

			@Override
			public CacheModel<FeedStoryFileEntryRelation> toCacheModel() {
				return _nullFeedStoryFileEntryRelationCacheModel;
			}
		};

	/**
	 * Converting this cache model back yields the sentinel itself, so the identity check in
	 * fetchByPrimaryKey still holds after a round trip through the cache.
	 */
	private static CacheModel<FeedStoryFileEntryRelation> _nullFeedStoryFileEntryRelationCacheModel = new CacheModel<FeedStoryFileEntryRelation>() {
			public FeedStoryFileEntryRelation toEntityModel() {
				return _nullFeedStoryFileEntryRelation;
			}
		};
}
