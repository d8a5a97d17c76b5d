package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedStoryJournalArticleRelationsException;
import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.model.impl.FeedStoryJournalArticleRelationsImpl;
import com.calrerix.feeds.model.impl.FeedStoryJournalArticleRelationsModelImpl;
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
 * The persistence implementation for the feed story journal article relations service.
 *
 * @see FeedStoryJournalArticleRelationsPersistence
 */
public class FeedStoryJournalArticleRelationsPersistenceImpl
	extends BasePersistenceImpl<FeedStoryJournalArticleRelations>
	implements FeedStoryJournalArticleRelationsPersistence {
	public static final String FINDER_CLASS_NAME_ENTITY = FeedStoryJournalArticleRelationsImpl.class.getName();
	/**
	 * Namespaces under which finder entries are grouped. clearCache and updateImpl clear whole
	 * groups by these names.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID =
		new FinderPath(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsModelImpl.FINDER_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION,
			"findByFeedProviderIdAndSiteAndExtStoryId",
			new String[] {
				Long.class.getName(), Long.class.getName(),
				String.class.getName(), Integer.class.getName(),
				Integer.class.getName(), OrderByComparator.class.getName()
			});
	/**
	 * Carries the column bitmask of its three arguments. updateImpl uses it to tell whether an
	 * update touched any of these columns.
	 */
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID =
		new FinderPath(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsModelImpl.FINDER_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION,
			"findByFeedProviderIdAndSiteAndExtStoryId",
			new String[] { Long.class.getName(), Long.class.getName(), String.class.getName() },
			FeedStoryJournalArticleRelationsModelImpl.FEEDPROVIDERID_COLUMN_BITMASK |
			FeedStoryJournalArticleRelationsModelImpl.SITE_COLUMN_BITMASK |
			FeedStoryJournalArticleRelationsModelImpl.EXTSTORYID_COLUMN_BITMASK);
	/**
	 * Registered under the without-pagination name, so clearing that group also clears these
	 * counts.
	 */
	public static final FinderPath FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID =
		new FinderPath(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsModelImpl.FINDER_CACHE_ENABLED,
			Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION,
			"countByFeedProviderIdAndSiteAndExtStoryId",
			new String[] { Long.class.getName(), Long.class.getName(), String.class.getName() });
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsModelImpl.FINDER_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsModelImpl.FINDER_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsModelImpl.FINDER_CACHE_ENABLED,
			Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll",
			new String[0]);

	/**
	 * Caches the feed story journal article relations in the entity cache if it is enabled.
	 *
	 * @param feedStoryJournalArticleRelations the feed story journal article relations
	 */
	public void cacheResult(
		FeedStoryJournalArticleRelations feedStoryJournalArticleRelations) {
		EntityCacheUtil.putResult(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsImpl.class,
			feedStoryJournalArticleRelations.getPrimaryKey(),
			feedStoryJournalArticleRelations);

		// Records the current column values as the originals. updateImpl compares against them to
		// decide which finder entries to evict.
		feedStoryJournalArticleRelations.resetOriginalValues();
	}

	/**
	 * Caches the feed story journal article relationses in the entity cache if it is enabled.
	 *
	 * @param feedStoryJournalArticleRelationses the feed story journal article relationses
	 */
	public void cacheResult(
		List<FeedStoryJournalArticleRelations> feedStoryJournalArticleRelationses) {
		for (FeedStoryJournalArticleRelations feedStoryJournalArticleRelations : feedStoryJournalArticleRelationses) {
			// An entry already in the cache is kept, not overwritten. The instance passed in still
			// gets its original values reset.
			if (EntityCacheUtil.getResult(
						FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
						FeedStoryJournalArticleRelationsImpl.class,
						feedStoryJournalArticleRelations.getPrimaryKey()) == null) {
				cacheResult(feedStoryJournalArticleRelations);
			}
			else {
				feedStoryJournalArticleRelations.resetOriginalValues();
			}
		}
	}

	/**
	 * Clears the cache for all feed story journal article relationses.
	 *
	 * <p>
	 * The {@link EntityCache} and {@link FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache() {
		// The Hibernate second-level cache is cleared only when the portal property enables it.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedStoryJournalArticleRelationsImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedStoryJournalArticleRelationsImpl.class.getName());

		// Count paths are registered under the without-pagination name, so clearing these three
		// names drops every list, count and entity-level finder entry.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Clears the cache for the feed story journal article relations.
	 *
	 * <p>
	 * The {@link EntityCache} and {@link FinderCache} are both cleared by this method.
	 * </p>
	 */
	public void clearCache(
		FeedStoryJournalArticleRelations feedStoryJournalArticleRelations) {
		// The row could sit in any list or count, so all list entries are dropped, while only this
		// key is removed from the entity cache.
		EntityCacheUtil.removeResult(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsImpl.class,
			feedStoryJournalArticleRelations.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	public void clearCache(
		List<FeedStoryJournalArticleRelations> feedStoryJournalArticleRelationses) {
		// The list variant does the same once for the finder cache and then removes each key from
		// the entity cache.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedStoryJournalArticleRelations feedStoryJournalArticleRelations : feedStoryJournalArticleRelationses) {
			EntityCacheUtil.removeResult(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
				FeedStoryJournalArticleRelationsImpl.class,
				feedStoryJournalArticleRelations.getPrimaryKey());
		}
	}

	/**
	 * Creates a new feed story journal article relations with the primary key. Does not add the feed story journal article relations to the database.
	 *
	 * @param feedStoryJournalArticleRelationsPK the primary key for the new feed story journal article relations
	 * @return the new feed story journal article relations
	 */
	public FeedStoryJournalArticleRelations create(
		FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK) {
		FeedStoryJournalArticleRelations feedStoryJournalArticleRelations = new FeedStoryJournalArticleRelationsImpl();

		// Marks the instance for insert: updateImpl then passes a new entity to the batch session
		// and sets it to not-new afterwards.
		feedStoryJournalArticleRelations.setNew(true);
		feedStoryJournalArticleRelations.setPrimaryKey(feedStoryJournalArticleRelationsPK);

		return feedStoryJournalArticleRelations;
	}

	/**
	 * Removes the feed story journal article relations with the primary key from the database.
	 *
	 * @param feedStoryJournalArticleRelationsPK the primary key of the feed story journal article relations
	 * @return the feed story journal article relations that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedStoryJournalArticleRelationsException if a feed story journal article relations with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedStoryJournalArticleRelations remove(
		FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException {
		return remove((Serializable)feedStoryJournalArticleRelationsPK);
	}

	/**
	 * Removes the feed story journal article relations with the primary key from the database.
	 *
	 * @param primaryKey the primary key of the feed story journal article relations
	 * @return the feed story journal article relations that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedStoryJournalArticleRelationsException if a feed story journal article relations with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedStoryJournalArticleRelations remove(Serializable primaryKey)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException {
		Session session = null;

		try {
			session = openSession();

			FeedStoryJournalArticleRelations feedStoryJournalArticleRelations = (FeedStoryJournalArticleRelations)session.get(FeedStoryJournalArticleRelationsImpl.class,
					primaryKey);

			if (feedStoryJournalArticleRelations == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedStoryJournalArticleRelationsException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return remove(feedStoryJournalArticleRelations);
		}
		catch (NoSuchFeedStoryJournalArticleRelationsException nsee) {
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
	protected FeedStoryJournalArticleRelations removeImpl(
		FeedStoryJournalArticleRelations feedStoryJournalArticleRelations)
		throws SystemException {
		// The batch session and the caches receive the implementation class even when a wrapper
		// was passed in.
		feedStoryJournalArticleRelations = toUnwrappedModel(feedStoryJournalArticleRelations);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedStoryJournalArticleRelations);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Runs only after a successful delete, because an exception above leaves the method first.
		clearCache(feedStoryJournalArticleRelations);

		return feedStoryJournalArticleRelations;
	}

	@Override
	public FeedStoryJournalArticleRelations updateImpl(
		com.calrerix.feeds.model.FeedStoryJournalArticleRelations feedStoryJournalArticleRelations,
		boolean merge) throws SystemException {
		feedStoryJournalArticleRelations = toUnwrappedModel(feedStoryJournalArticleRelations);

		// Read before setNew(false) below, because the cache invalidation after the write must
		// know whether this was an insert.
		boolean isNew = feedStoryJournalArticleRelations.isNew();

		FeedStoryJournalArticleRelationsModelImpl feedStoryJournalArticleRelationsModelImpl =
			(FeedStoryJournalArticleRelationsModelImpl)feedStoryJournalArticleRelations;

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedStoryJournalArticleRelations,
				merge);

			feedStoryJournalArticleRelations.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Paginated entries are keyed by range and comparator and cannot be matched to this row,
		// so they are always dropped.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		if (!isNew &&
				FeedStoryJournalArticleRelationsModelImpl.COLUMN_BITMASK_ENABLED) {
			// Only invalidate the finder entries for the old and new column values
			if ((feedStoryJournalArticleRelationsModelImpl.getColumnBitmask() &
					FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID.getColumnBitmask()) != 0) {
				// Original values are the ones recorded at the last resetOriginalValues. Lists for
				// the old key tuple lose this row and lists for the new tuple gain it, so both are
				// evicted together with their counts.
				Object[] args = new Object[] {
						feedStoryJournalArticleRelationsModelImpl.getOriginalFeedProviderId(),
						feedStoryJournalArticleRelationsModelImpl.getOriginalSite(),
						feedStoryJournalArticleRelationsModelImpl.getOriginalExtStoryId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID,
					args);

				args = new Object[] {
						feedStoryJournalArticleRelationsModelImpl.getFeedProviderId(),
						feedStoryJournalArticleRelationsModelImpl.getSite(),
						feedStoryJournalArticleRelationsModelImpl.getExtStoryId()
					};

				FinderCacheUtil.removeResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID,
					args);
				FinderCacheUtil.removeResult(FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID,
					args);
			}
		}
		else {
			// A new row can join any list and changes every count, and without column tracking the
			// changed columns are unknown. All non-paginated list and count entries, including
			// countAll, are dropped.
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		// Putting the written instance in the entity cache also replaces any "no row" sentinel
		// stored for this key.
		EntityCacheUtil.putResult(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
			FeedStoryJournalArticleRelationsImpl.class,
			feedStoryJournalArticleRelations.getPrimaryKey(),
			feedStoryJournalArticleRelations);

		return feedStoryJournalArticleRelations;
	}

	/**
	 * Copies every field into a plain implementation instance. The new and primary-key state are
	 * carried over so insert-versus-update behaves the same, and the cast in updateImpl cannot
	 * fail.
	 */
	protected FeedStoryJournalArticleRelations toUnwrappedModel(
		FeedStoryJournalArticleRelations feedStoryJournalArticleRelations) {
		if (feedStoryJournalArticleRelations instanceof FeedStoryJournalArticleRelationsImpl) {
			return feedStoryJournalArticleRelations;
		}

		FeedStoryJournalArticleRelationsImpl feedStoryJournalArticleRelationsImpl =
			new FeedStoryJournalArticleRelationsImpl();

		feedStoryJournalArticleRelationsImpl.setNew(feedStoryJournalArticleRelations.isNew());
		feedStoryJournalArticleRelationsImpl.setPrimaryKey(feedStoryJournalArticleRelations.getPrimaryKey());

		feedStoryJournalArticleRelationsImpl.setFeedProviderId(feedStoryJournalArticleRelations.getFeedProviderId());
		feedStoryJournalArticleRelationsImpl.setFeedId(feedStoryJournalArticleRelations.getFeedId());
		feedStoryJournalArticleRelationsImpl.setSite(feedStoryJournalArticleRelations.getSite());
		feedStoryJournalArticleRelationsImpl.setExtStoryId(feedStoryJournalArticleRelations.getExtStoryId());
		feedStoryJournalArticleRelationsImpl.setJournalArticleId(feedStoryJournalArticleRelations.getJournalArticleId());
		feedStoryJournalArticleRelationsImpl.setVersion(feedStoryJournalArticleRelations.getVersion());

		return feedStoryJournalArticleRelationsImpl;
	}

	/**
	 * Returns the feed story journal article relations with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed story journal article relations
	 * @return the feed story journal article relations
	 * @throws com.liferay.portal.NoSuchModelException if a feed story journal article relations with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedStoryJournalArticleRelations findByPrimaryKey(
		Serializable primaryKey) throws NoSuchModelException, SystemException {
		// The key must be a FeedStoryJournalArticleRelationsPK. Any other Serializable fails the
		// cast with ClassCastException.
		return findByPrimaryKey((FeedStoryJournalArticleRelationsPK)primaryKey);
	}

	/**
	 * Returns the feed story journal article relations with the primary key or throws a {@link com.calrerix.feeds.NoSuchFeedStoryJournalArticleRelationsException} if it could not be found.
	 *
	 * @param feedStoryJournalArticleRelationsPK the primary key of the feed story journal article relations
	 * @return the feed story journal article relations
	 * @throws com.calrerix.feeds.NoSuchFeedStoryJournalArticleRelationsException if a feed story journal article relations with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedStoryJournalArticleRelations findByPrimaryKey(
		FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException {
		FeedStoryJournalArticleRelations feedStoryJournalArticleRelations = fetchByPrimaryKey(feedStoryJournalArticleRelationsPK);

		if (feedStoryJournalArticleRelations == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					feedStoryJournalArticleRelationsPK);
			}

			throw new NoSuchFeedStoryJournalArticleRelationsException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedStoryJournalArticleRelationsPK);
		}

		return feedStoryJournalArticleRelations;
	}

	/**
	 * Returns the feed story journal article relations with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed story journal article relations
	 * @return the feed story journal article relations, or <code>null</code> if a feed story journal article relations with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedStoryJournalArticleRelations fetchByPrimaryKey(
		Serializable primaryKey) throws SystemException {
		return fetchByPrimaryKey((FeedStoryJournalArticleRelationsPK)primaryKey);
	}

	/**
	 * Returns the feed story journal article relations with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param feedStoryJournalArticleRelationsPK the primary key of the feed story journal article relations
	 * @return the feed story journal article relations, or <code>null</code> if a feed story journal article relations with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedStoryJournalArticleRelations fetchByPrimaryKey(
		FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK)
		throws SystemException {
		FeedStoryJournalArticleRelations feedStoryJournalArticleRelations = (FeedStoryJournalArticleRelations)EntityCacheUtil.getResult(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
				FeedStoryJournalArticleRelationsImpl.class,
				feedStoryJournalArticleRelationsPK);

		// Identity match with the sentinel means an earlier lookup found no row for this key.
		// Answer null without querying until the entity cache entry is cleared or replaced.
		if (feedStoryJournalArticleRelations == _nullFeedStoryJournalArticleRelations) {
			return null;
		}

		if (feedStoryJournalArticleRelations == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedStoryJournalArticleRelations = (FeedStoryJournalArticleRelations)session.get(FeedStoryJournalArticleRelationsImpl.class,
						feedStoryJournalArticleRelationsPK);
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// A found row goes into the entity cache. A miss is remembered as the sentinel
				// only when the query did not throw, so a failed lookup is never cached as "no
				// such row".
				if (feedStoryJournalArticleRelations != null) {
					cacheResult(feedStoryJournalArticleRelations);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedStoryJournalArticleRelationsModelImpl.ENTITY_CACHE_ENABLED,
						FeedStoryJournalArticleRelationsImpl.class,
						feedStoryJournalArticleRelationsPK,
						_nullFeedStoryJournalArticleRelations);
				}

				closeSession(session);
			}
		}

		return feedStoryJournalArticleRelations;
	}

	/**
	 * Returns all the feed story journal article relationses where feedProviderId = &#63; and site = &#63; and extStoryId = &#63;.
	 *
	 * @param feedProviderId the feed provider ID
	 * @param site the site
	 * @param extStoryId the ext story ID
	 * @return the matching feed story journal article relationses
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedStoryJournalArticleRelations> findByFeedProviderIdAndSiteAndExtStoryId(
		long feedProviderId, long site, String extStoryId)
		throws SystemException {
		return findByFeedProviderIdAndSiteAndExtStoryId(feedProviderId, site,
			extStoryId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	/**
	 * Returns a range of all the feed story journal article relationses where feedProviderId = &#63; and site = &#63; and extStoryId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param feedProviderId the feed provider ID
	 * @param site the site
	 * @param extStoryId the ext story ID
	 * @param start the lower bound of the range of feed story journal article relationses
	 * @param end the upper bound of the range of feed story journal article relationses (not inclusive)
	 * @return the range of matching feed story journal article relationses
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedStoryJournalArticleRelations> findByFeedProviderIdAndSiteAndExtStoryId(
		long feedProviderId, long site, String extStoryId, int start, int end)
		throws SystemException {
		return findByFeedProviderIdAndSiteAndExtStoryId(feedProviderId, site,
			extStoryId, start, end, null);
	}

	/**
	 * Returns an ordered range of all the feed story journal article relationses where feedProviderId = &#63; and site = &#63; and extStoryId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic.
	 * </p>
	 *
	 * @param feedProviderId the feed provider ID
	 * @param site the site
	 * @param extStoryId the ext story ID
	 * @param start the lower bound of the range of feed story journal article relationses
	 * @param end the upper bound of the range of feed story journal article relationses (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching feed story journal article relationses
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedStoryJournalArticleRelations> findByFeedProviderIdAndSiteAndExtStoryId(
		long feedProviderId, long site, String extStoryId, int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// Only the unranged, unordered call uses the without-pagination path, whose key is just
		// the three column values. Its entries are the ones updateImpl can evict selectively.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID;
			finderArgs = new Object[] { feedProviderId, site, extStoryId };
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID;
			// Range and comparator are part of the key, so each page and ordering is cached
			// separately.
			finderArgs = new Object[] {
					feedProviderId, site, extStoryId,
					
					start, end, orderByComparator
				};
		}

		List<FeedStoryJournalArticleRelations> list = (List<FeedStoryJournalArticleRelations>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		// A cached list is discarded as soon as any element no longer matches the arguments, for
		// example after an update that changed its key columns. The query then runs again. An
		// empty cached list is returned without this check.
		if ((list != null) && !list.isEmpty()) {
			for (FeedStoryJournalArticleRelations feedStoryJournalArticleRelations : list) {
				if ((feedProviderId != feedStoryJournalArticleRelations.getFeedProviderId()) ||
						(site != feedStoryJournalArticleRelations.getSite()) ||
						!Validator.equals(extStoryId,
							feedStoryJournalArticleRelations.getExtStoryId())) {
					list = null;

					break;
				}
			}
		}

		if (list == null) {
			StringBundler query = null;

			if (orderByComparator != null) {
				// Capacity hint for the parts appended below. For example, two order-by fields
				// gives 5 + 2 * 3 = 11.
				query = new StringBundler(5 +
						(orderByComparator.getOrderByFields().length * 3));
			}
			else {
				query = new StringBundler(4);
			}

			query.append(_SQL_SELECT_FEEDSTORYJOURNALARTICLERELATIONS_WHERE);

			// Each column fragment ends with " AND ", so the extStoryId fragment must come last
			// and nothing may be appended between them.
			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_FEEDPROVIDERID_2);

			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_SITE_2);

			// A null extStoryId matches only NULL columns. An empty string matches NULL or empty
			// columns, so rows stored either way are found.
			if (extStoryId == null) {
				query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_1);
			}
			else if (extStoryId.equals("")) {
				query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_3);
			}
			else {
				query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_2);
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

				qPos.add(feedProviderId);

				qPos.add(site);

				// Bound only when non-null: the IS NULL fragment has no placeholder, while the
				// empty-string fragment still has one.
				if (extStoryId != null) {
					qPos.add(extStoryId);
				}

				list = (List<FeedStoryJournalArticleRelations>)QueryUtil.list(q,
						getDialect(), start, end);
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// In this finally block a null list means the query threw. The entry is removed so
				// nothing stale is kept, and the exception from processException still propagates.
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					// Entities go into the entity cache as well, which also resets their original
					// values for later updates.
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	/**
	 * Returns the first feed story journal article relations in the ordered set where feedProviderId = &#63; and site = &#63; and extStoryId = &#63;.
	 *
	 * @param feedProviderId the feed provider ID
	 * @param site the site
	 * @param extStoryId the ext story ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching feed story journal article relations
	 * @throws com.calrerix.feeds.NoSuchFeedStoryJournalArticleRelationsException if a matching feed story journal article relations could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedStoryJournalArticleRelations findByFeedProviderIdAndSiteAndExtStoryId_First(
		long feedProviderId, long site, String extStoryId,
		OrderByComparator orderByComparator)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException {
		// Range [0, 1) returns at most the first row in the given order.
		List<FeedStoryJournalArticleRelations> list = findByFeedProviderIdAndSiteAndExtStoryId(feedProviderId,
				site, extStoryId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			StringBundler msg = new StringBundler(8);

			msg.append(_NO_SUCH_ENTITY_WITH_KEY);

			msg.append("feedProviderId=");
			msg.append(feedProviderId);

			msg.append(", site=");
			msg.append(site);

			msg.append(", extStoryId=");
			msg.append(extStoryId);

			msg.append("}");

			throw new NoSuchFeedStoryJournalArticleRelationsException(msg.toString());
		}
		else {
			return list.get(0);
		}
	}

	/**
	 * Returns the last feed story journal article relations in the ordered set where feedProviderId = &#63; and site = &#63; and extStoryId = &#63;.
	 *
	 * @param feedProviderId the feed provider ID
	 * @param site the site
	 * @param extStoryId the ext story ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching feed story journal article relations
	 * @throws com.calrerix.feeds.NoSuchFeedStoryJournalArticleRelationsException if a matching feed story journal article relations could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedStoryJournalArticleRelations findByFeedProviderIdAndSiteAndExtStoryId_Last(
		long feedProviderId, long site, String extStoryId,
		OrderByComparator orderByComparator)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException {
		// The last row is the one at index count - 1. For example, a count of 5 asks for the range
		// [4, 5). This costs a count query, which may itself come from the finder cache.
		int count = countByFeedProviderIdAndSiteAndExtStoryId(feedProviderId,
				site, extStoryId);

		List<FeedStoryJournalArticleRelations> list = findByFeedProviderIdAndSiteAndExtStoryId(feedProviderId,
				site, extStoryId, count - 1, count, orderByComparator);

		if (list.isEmpty()) {
			StringBundler msg = new StringBundler(8);

			msg.append(_NO_SUCH_ENTITY_WITH_KEY);

			msg.append("feedProviderId=");
			msg.append(feedProviderId);

			msg.append(", site=");
			msg.append(site);

			msg.append(", extStoryId=");
			msg.append(extStoryId);

			msg.append("}");

			throw new NoSuchFeedStoryJournalArticleRelationsException(msg.toString());
		}
		else {
			return list.get(0);
		}
	}

	/**
	 * Returns the feed story journal article relationses before and after the current feed story journal article relations in the ordered set where feedProviderId = &#63; and site = &#63; and extStoryId = &#63;.
	 *
	 * @param feedStoryJournalArticleRelationsPK the primary key of the current feed story journal article relations
	 * @param feedProviderId the feed provider ID
	 * @param site the site
	 * @param extStoryId the ext story ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next feed story journal article relations
	 * @throws com.calrerix.feeds.NoSuchFeedStoryJournalArticleRelationsException if a feed story journal article relations with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public FeedStoryJournalArticleRelations[] findByFeedProviderIdAndSiteAndExtStoryId_PrevAndNext(
		FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK,
		long feedProviderId, long site, String extStoryId,
		OrderByComparator orderByComparator)
		throws NoSuchFeedStoryJournalArticleRelationsException, SystemException {
		// Throws the not-found exception before any session is opened when the current key has no
		// row.
		FeedStoryJournalArticleRelations feedStoryJournalArticleRelations = findByPrimaryKey(feedStoryJournalArticleRelationsPK);

		Session session = null;

		try {
			session = openSession();

			// Holds [previous, current, next]. The end entries are null when no neighbour exists.
			FeedStoryJournalArticleRelations[] array = new FeedStoryJournalArticleRelationsImpl[3];

			array[0] = getByFeedProviderIdAndSiteAndExtStoryId_PrevAndNext(session,
					feedStoryJournalArticleRelations, feedProviderId, site,
					extStoryId, orderByComparator, true);

			array[1] = feedStoryJournalArticleRelations;

			array[2] = getByFeedProviderIdAndSiteAndExtStoryId_PrevAndNext(session,
					feedStoryJournalArticleRelations, feedProviderId, site,
					extStoryId, orderByComparator, false);

			return array;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	protected FeedStoryJournalArticleRelations getByFeedProviderIdAndSiteAndExtStoryId_PrevAndNext(
		Session session,
		FeedStoryJournalArticleRelations feedStoryJournalArticleRelations,
		long feedProviderId, long site, String extStoryId,
		OrderByComparator orderByComparator, boolean previous) {
		StringBundler query = null;

		if (orderByComparator != null) {
			query = new StringBundler(6 +
					(orderByComparator.getOrderByFields().length * 6));
		}
		else {
			query = new StringBundler(3);
		}

		query.append(_SQL_SELECT_FEEDSTORYJOURNALARTICLERELATIONS_WHERE);

		query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_FEEDPROVIDERID_2);

		query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_SITE_2);

		if (extStoryId == null) {
			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_1);
		}
		else if (extStoryId.equals("")) {
			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_3);
		}
		else {
			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_2);
		}

		if (orderByComparator != null) {
			// Each condition field adds one "?" that is bound at the end of this method. Without a
			// comparator, no bound or ordering is added.
			String[] orderByConditionFields = orderByComparator.getOrderByConditionFields();

			if (orderByConditionFields.length > 0) {
				query.append(" AND ");
			}

			for (int i = 0; i < orderByConditionFields.length; i++) {
				query.append(_ORDER_BY_ENTITY_ALIAS);
				query.append(orderByConditionFields[i]);

				if ((i + 1) < orderByConditionFields.length) {
					// XOR picks the direction. Ascending with previous=false gives ">=" and ASC,
					// walking forward. Ascending with previous=true gives "<=" and DESC, walking
					// backward from the current row.
					if (orderByComparator.isAscending() ^ previous) {
						query.append(" >= ? AND ");
					}
					else {
						query.append(" <= ? AND ");
					}
				}
				else {
					if (orderByComparator.isAscending() ^ previous) {
						query.append(" >= ? ");
					}
					else {
						query.append(" <= ? ");
					}
				}
			}

			query.append(" ORDER BY ");

			String[] orderByFields = orderByComparator.getOrderByFields();

			for (int i = 0; i < orderByFields.length; i++) {
				query.append(_ORDER_BY_ENTITY_ALIAS);
				query.append(orderByFields[i]);

				if ((i + 1) < orderByFields.length) {
					if (orderByComparator.isAscending() ^ previous) {
						query.append(" ASC, ");
					}
					else {
						query.append(" DESC, ");
					}
				}
				else {
					if (orderByComparator.isAscending() ^ previous) {
						query.append(" ASC");
					}
					else {
						query.append(" DESC");
					}
				}
			}
		}

		String sql = query.toString();

		Query q = session.createQuery(sql);

		// At most two rows are fetched. The bounds are inclusive, so the current row normally
		// comes back first and the neighbour second.
		q.setFirstResult(0);
		q.setMaxResults(2);

		QueryPos qPos = QueryPos.getInstance(q);

		qPos.add(feedProviderId);

		qPos.add(site);

		if (extStoryId != null) {
			qPos.add(extStoryId);
		}

		// Condition values are bound after the finder arguments, in the same order the condition
		// fields were appended above. The placeholder order in the query depends on this.
		if (orderByComparator != null) {
			Object[] values = orderByComparator.getOrderByConditionValues(feedStoryJournalArticleRelations);

			for (Object value : values) {
				qPos.add(value);
			}
		}

		List<FeedStoryJournalArticleRelations> list = q.list();

		// Fewer than two rows means the current row has no neighbour in this direction, and that
		// slot of the result is null.
		if (list.size() == 2) {
			return list.get(1);
		}
		else {
			return null;
		}
	}

	/**
	 * Returns all the feed story journal article relationses.
	 *
	 * @return the feed story journal article relationses
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedStoryJournalArticleRelations> findAll()
		throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	/**
	 * Returns a range of all the feed story journal article relationses.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed story journal article relationses
	 * @param end the upper bound of the range of feed story journal article relationses (not inclusive)
	 * @return the range of feed story journal article relationses
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedStoryJournalArticleRelations> findAll(int start, int end)
		throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Returns an ordered range of all the feed story journal article relationses.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic; otherwise the fetched results are sorted in memory.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed story journal article relationses
	 * @param end the upper bound of the range of feed story journal article relationses (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of feed story journal article relationses
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedStoryJournalArticleRelations> findAll(int start, int end,
		OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = new Object[] { start, end, orderByComparator };

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			// The full unordered list shares the single empty-argument key, so the arguments built
			// above are replaced.
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<FeedStoryJournalArticleRelations> list = (List<FeedStoryJournalArticleRelations>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDSTORYJOURNALARTICLERELATIONS);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDSTORYJOURNALARTICLERELATIONS;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				if (orderByComparator == null) {
					// With false the returned list can be modified and sorted in place. The range
					// is applied by the query first, so only the requested slice is sorted by the
					// model's natural order.
					list = (List<FeedStoryJournalArticleRelations>)QueryUtil.list(q,
							getDialect(), start, end, false);

					Collections.sort(list);
				}
				else {
					list = (List<FeedStoryJournalArticleRelations>)QueryUtil.list(q,
							getDialect(), start, end);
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
	 * Removes all the feed story journal article relationses where feedProviderId = &#63; and site = &#63; and extStoryId = &#63; from the database.
	 *
	 * @param feedProviderId the feed provider ID
	 * @param site the site
	 * @param extStoryId the ext story ID
	 * @throws SystemException if a system exception occurred
	 */
	public void removeByFeedProviderIdAndSiteAndExtStoryId(
		long feedProviderId, long site, String extStoryId)
		throws SystemException {
		// Removes rows one at a time through remove, so each deletion also runs the per-row cache
		// clearing in removeImpl.
		for (FeedStoryJournalArticleRelations feedStoryJournalArticleRelations : findByFeedProviderIdAndSiteAndExtStoryId(
				feedProviderId, site, extStoryId)) {
			remove(feedStoryJournalArticleRelations);
		}
	}

	/**
	 * Removes all the feed story journal article relationses from the database.
	 *
	 * @throws SystemException if a system exception occurred
	 */
	public void removeAll() throws SystemException {
		// Same one-at-a-time removal over every row returned by findAll.
		for (FeedStoryJournalArticleRelations feedStoryJournalArticleRelations : findAll()) {
			remove(feedStoryJournalArticleRelations);
		}
	}

	/**
	 * Returns the number of feed story journal article relationses where feedProviderId = &#63; and site = &#63; and extStoryId = &#63;.
	 *
	 * @param feedProviderId the feed provider ID
	 * @param site the site
	 * @param extStoryId the ext story ID
	 * @return the number of matching feed story journal article relationses
	 * @throws SystemException if a system exception occurred
	 */
	public int countByFeedProviderIdAndSiteAndExtStoryId(long feedProviderId,
		long site, String extStoryId) throws SystemException {
		Object[] finderArgs = new Object[] { feedProviderId, site, extStoryId };

		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID,
				finderArgs, this);

		if (count == null) {
			StringBundler query = new StringBundler(4);

			query.append(_SQL_COUNT_FEEDSTORYJOURNALARTICLERELATIONS_WHERE);

			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_FEEDPROVIDERID_2);

			query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_SITE_2);

			if (extStoryId == null) {
				query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_1);
			}
			else if (extStoryId.equals("")) {
				query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_3);
			}
			else {
				query.append(_FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_2);
			}

			String sql = query.toString();

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				QueryPos qPos = QueryPos.getInstance(q);

				qPos.add(feedProviderId);

				qPos.add(site);

				if (extStoryId != null) {
					qPos.add(extStoryId);
				}

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A missing result is stored as 0, so later calls with the same arguments are
				// answered from the cache.
				if (count == null) {
					count = Long.valueOf(0);
				}

				FinderCacheUtil.putResult(FINDER_PATH_COUNT_BY_FEEDPROVIDERIDANDSITEANDEXTSTORYID,
					finderArgs, count);

				closeSession(session);
			}
		}

		// The Long from the query is narrowed to int for the return value.
		return count.intValue();
	}

	/**
	 * Returns the number of feed story journal article relationses.
	 *
	 * @return the number of feed story journal article relationses
	 * @throws SystemException if a system exception occurred
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDSTORYJOURNALARTICLERELATIONS);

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
	 * Initializes the feed story journal article relations persistence.
	 */
	public void afterPropertiesSet() {
		// The property holds comma-separated listener class names. An empty or missing value
		// splits into no names, and the listener list is left unchanged.
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.endplay.feeds.model.FeedStoryJournalArticleRelations")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedStoryJournalArticleRelations>> listenersList = new ArrayList<ModelListener<FeedStoryJournalArticleRelations>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedStoryJournalArticleRelations>)InstanceFactory.newInstance(
							listenerClassName));
				}

				// Assigned only after every class is instantiated. A failure on any name logs the
				// error and keeps the listeners that were there before.
				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				_log.error(e);
			}
		}
	}

	/**
	 * Removes the named caches when the bean is shut down.
	 */
	public void destroy() {
		EntityCacheUtil.removeCache(FeedStoryJournalArticleRelationsImpl.class.getName());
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
	private static final String _SQL_SELECT_FEEDSTORYJOURNALARTICLERELATIONS = "SELECT feedStoryJournalArticleRelations FROM FeedStoryJournalArticleRelations feedStoryJournalArticleRelations";
	private static final String _SQL_SELECT_FEEDSTORYJOURNALARTICLERELATIONS_WHERE =
		"SELECT feedStoryJournalArticleRelations FROM FeedStoryJournalArticleRelations feedStoryJournalArticleRelations WHERE ";
	private static final String _SQL_COUNT_FEEDSTORYJOURNALARTICLERELATIONS = "SELECT COUNT(feedStoryJournalArticleRelations) FROM FeedStoryJournalArticleRelations feedStoryJournalArticleRelations";
	private static final String _SQL_COUNT_FEEDSTORYJOURNALARTICLERELATIONS_WHERE =
		"SELECT COUNT(feedStoryJournalArticleRelations) FROM FeedStoryJournalArticleRelations feedStoryJournalArticleRelations WHERE ";
	private static final String _FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_FEEDPROVIDERID_2 =
		"feedStoryJournalArticleRelations.feedProviderId = ? AND ";
	/**
	 * site and extStoryId are addressed through id, the composite key, while feedProviderId is a
	 * plain column.
	 */
	private static final String _FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_SITE_2 =
		"feedStoryJournalArticleRelations.id.site = ? AND ";
	private static final String _FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_1 =
		"feedStoryJournalArticleRelations.id.extStoryId IS NULL";
	private static final String _FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_2 =
		"feedStoryJournalArticleRelations.id.extStoryId = ?";
	/**
	 * Used for the empty string. It keeps one placeholder, so the caller still binds the argument.
	 */
	private static final String _FINDER_COLUMN_FEEDPROVIDERIDANDSITEANDEXTSTORYID_EXTSTORYID_3 =
		"(feedStoryJournalArticleRelations.id.extStoryId IS NULL OR feedStoryJournalArticleRelations.id.extStoryId = ?)";
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedStoryJournalArticleRelations.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedStoryJournalArticleRelations exists with the primary key ";
	private static final String _NO_SUCH_ENTITY_WITH_KEY = "No FeedStoryJournalArticleRelations exists with the key {";
	/**
	 * Read once at class load, so a later change to the property needs a restart to affect
	 * clearCache.
	 */
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedStoryJournalArticleRelationsPersistenceImpl.class);

	// Placeholder cached for primary keys that have no matching row
	private static FeedStoryJournalArticleRelations _nullFeedStoryJournalArticleRelations =
		new FeedStoryJournalArticleRelationsImpl() {
			// Returns this same instance instead of a copy, so a cache that clones its entries
			// still hands back the sentinel itself and the identity check in fetchByPrimaryKey
			// keeps working.
			@Override
			public Object clone() {
				return this;
			}

			// Serialising the sentinel through the cache yields a shared cache model that maps
			// back to the same sentinel, so the identity check survives that round trip too.
			@Override
			public CacheModel<FeedStoryJournalArticleRelations> toCacheModel() {
				return _nullFeedStoryJournalArticleRelationsCacheModel;
			}
		};

	private static CacheModel<FeedStoryJournalArticleRelations> _nullFeedStoryJournalArticleRelationsCacheModel =
		new CacheModel<FeedStoryJournalArticleRelations>() {
			// Always the single shared sentinel, never a new instance, because callers compare
			// with == rather than equals.
			public FeedStoryJournalArticleRelations toEntityModel() {
				return _nullFeedStoryJournalArticleRelations;
			}
		};
}
