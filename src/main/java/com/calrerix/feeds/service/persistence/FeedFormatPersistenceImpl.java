package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedFormatException;
import com.calrerix.feeds.model.FeedFormat;
import com.calrerix.feeds.model.impl.FeedFormatImpl;
import com.calrerix.feeds.model.impl.FeedFormatModelImpl;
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
 * The persistence implementation for the feed format service.
 *
 * @see FeedFormatPersistence
 */
public class FeedFormatPersistenceImpl extends BasePersistenceImpl<FeedFormat>
	implements FeedFormatPersistence {
	public static final String FINDER_CLASS_NAME_ENTITY = FeedFormatImpl.class.getName();
	/**
	 * Paginated and unpaginated results get separate region names (".List1" and ".List2") so each
	 * can be cleared on its own; updates to existing rows clear only the paginated one.
	 */
	public static final String FINDER_CLASS_NAME_LIST_WITH_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List1";
	public static final String FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION = FINDER_CLASS_NAME_ENTITY +
		".List2";
	public static final FinderPath FINDER_PATH_WITH_PAGINATION_FIND_ALL = new FinderPath(FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
			FeedFormatModelImpl.FINDER_CACHE_ENABLED, FeedFormatImpl.class,
			FINDER_CLASS_NAME_LIST_WITH_PAGINATION, "findAll", new String[0]);
	public static final FinderPath FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL = new FinderPath(FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
			FeedFormatModelImpl.FINDER_CACHE_ENABLED, FeedFormatImpl.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "findAll", new String[0]);
	/**
	 * The count shares the unpaginated region name, so every clear of
	 * FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION also drops the cached count.
	 */
	public static final FinderPath FINDER_PATH_COUNT_ALL = new FinderPath(FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
			FeedFormatModelImpl.FINDER_CACHE_ENABLED, Long.class,
			FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION, "countAll", new String[0]);

	/**
	 * Stores the entity under its primary key, then makes its current values the baseline for
	 * original-value tracking.
	 */
	public void cacheResult(FeedFormat feedFormat) {
		EntityCacheUtil.putResult(FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
			FeedFormatImpl.class, feedFormat.getPrimaryKey(), feedFormat);

		feedFormat.resetOriginalValues();
	}

	public void cacheResult(List<FeedFormat> feedFormats) {
		for (FeedFormat feedFormat : feedFormats) {
			// Entries already in the entity cache are kept, not replaced by the freshly loaded
			// copy; both branches still reset the original values so change tracking starts from
			// the loaded state.
			if (EntityCacheUtil.getResult(
						FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
						FeedFormatImpl.class, feedFormat.getPrimaryKey()) == null) {
				cacheResult(feedFormat);
			}
			else {
				feedFormat.resetOriginalValues();
			}
		}
	}

	public void clearCache() {
		// Read once at class load; when the property is unset GetterUtil yields false and the
		// Hibernate region is left alone.
		if (_HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE) {
			CacheRegistryUtil.clear(FeedFormatImpl.class.getName());
		}

		EntityCacheUtil.clearCache(FeedFormatImpl.class.getName());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_ENTITY);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * Any cached list may hold this entity, so both list regions are cleared along with its entity
	 * entry; the count goes with the unpaginated region.
	 */
	public void clearCache(FeedFormat feedFormat) {
		EntityCacheUtil.removeResult(FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
			FeedFormatImpl.class, feedFormat.getPrimaryKey());

		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
	}

	/**
	 * List regions are cleared once for the whole batch, then each entity entry is removed.
	 */
	public void clearCache(List<FeedFormat> feedFormats) {
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);

		for (FeedFormat feedFormat : feedFormats) {
			EntityCacheUtil.removeResult(FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
				FeedFormatImpl.class, feedFormat.getPrimaryKey());
		}
	}

	/**
	 * Creates a new feed format with the primary key. Does not add the feed format to the database.
	 *
	 * @param feedFormatId the primary key for the new feed format
	 * @return the new feed format
	 */
	public com.calrerix.feeds.model.FeedFormat create(long feedFormatId) {
		com.calrerix.feeds.model.FeedFormat feedFormat = new FeedFormatImpl();

		// Marked new so updateImpl treats it as an insert and clears the unpaginated list and the
		// count after saving.
		feedFormat.setNew(true);
		feedFormat.setPrimaryKey(feedFormatId);

		return feedFormat;
	}

	/**
	 * Removes the feed format with the primary key from the database.
	 *
	 * @param feedFormatId the primary key of the feed format
	 * @return the feed format that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedFormatException if a feed format with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public com.calrerix.feeds.model.FeedFormat remove(long feedFormatId)
		throws NoSuchFeedFormatException, SystemException {
		// Boxing selects the Serializable overload, which holds the lookup and delete logic.
		return remove(Long.valueOf(feedFormatId));
	}

	/**
	 * Removes the feed format with the primary key from the database.
	 *
	 * @param primaryKey the primary key of the feed format
	 * @return the feed format that was removed
	 * @throws com.calrerix.feeds.NoSuchFeedFormatException if a feed format with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public com.calrerix.feeds.model.FeedFormat remove(Serializable primaryKey)
		throws NoSuchFeedFormatException, SystemException {
		Session session = null;

		try {
			session = openSession();

			FeedFormat feedFormat = (FeedFormat)session.get(FeedFormatImpl.class,
					primaryKey);

			// A missing row is logged at warn level and reported as NoSuchFeedFormatException.
			if (feedFormat == null) {
				if (_log.isWarnEnabled()) {
					_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
				}

				throw new NoSuchFeedFormatException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
					primaryKey);
			}

			return (FeedFormat)remove(feedFormat);
		}
		catch (NoSuchFeedFormatException nsee) {
			throw nsee;
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	protected com.calrerix.feeds.model.FeedFormat removeImpl(
		com.calrerix.feeds.model.FeedFormat feedFormat)
		throws SystemException {
		feedFormat = toUnwrappedModel(feedFormat);

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.delete(session, feedFormat);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Runs only after the delete succeeded and the session closed; an exception skips it and
		// leaves the cache untouched.
		clearCache(feedFormat);

		return feedFormat;
	}

	public com.calrerix.feeds.model.FeedFormat updateImpl(
		com.calrerix.feeds.model.FeedFormat feedFormat, boolean merge)
		throws SystemException {
		feedFormat = toUnwrappedModel(feedFormat);

		// Captured before setNew(false) below, since the flag decides which finder caches must be
		// cleared once the session is closed.
		boolean isNew = feedFormat.isNew();

		Session session = null;

		try {
			session = openSession();

			BatchSessionUtil.update(session, feedFormat, merge);

			feedFormat.setNew(false);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		// Any saved change can alter the contents or order of some page, so paginated results are
		// always dropped.
		FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITH_PAGINATION);

		// Only an insert changes the row set behind the full list and the count; an update to an
		// existing row leaves both cached.
		if (isNew) {
			FinderCacheUtil.clearCache(FINDER_CLASS_NAME_LIST_WITHOUT_PAGINATION);
		}

		EntityCacheUtil.putResult(FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
			FeedFormatImpl.class, feedFormat.getPrimaryKey(), feedFormat);

		return feedFormat;
	}

	/**
	 * Copies every column into a FeedFormatImpl so the session always gets the mapped type; a new
	 * column must get its own setter call here or its value is lost on save and delete.
	 */
	protected FeedFormat toUnwrappedModel(FeedFormat feedFormat) {
		if (feedFormat instanceof FeedFormatImpl) {
			return feedFormat;
		}

		FeedFormatImpl feedFormatImpl = new FeedFormatImpl();

		feedFormatImpl.setNew(feedFormat.isNew());
		feedFormatImpl.setPrimaryKey(feedFormat.getPrimaryKey());

		feedFormatImpl.setFeedFormatId(feedFormat.getFeedFormatId());
		feedFormatImpl.setFeedFormatName(feedFormat.getFeedFormatName());
		feedFormatImpl.setFeedFormatDesc(feedFormat.getFeedFormatDesc());
		feedFormatImpl.setFeedMapping(feedFormat.getFeedMapping());
		feedFormatImpl.setFeedRule(feedFormat.getFeedRule());

		return feedFormatImpl;
	}

	/**
	 * Returns the feed format with the primary key or throws a {@link com.liferay.portal.NoSuchModelException} if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed format
	 * @return the feed format
	 * @throws com.liferay.portal.NoSuchModelException if a feed format with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public com.calrerix.feeds.model.FeedFormat findByPrimaryKey(
		Serializable primaryKey) throws NoSuchModelException, SystemException {
		// The key must be a Long; any other type fails with ClassCastException and null with
		// NullPointerException when unboxed.
		return findByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Returns the feed format with the primary key or throws a {@link com.calrerix.feeds.NoSuchFeedFormatException} if it could not be found.
	 *
	 * @param feedFormatId the primary key of the feed format
	 * @return the feed format
	 * @throws com.calrerix.feeds.NoSuchFeedFormatException if a feed format with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public com.calrerix.feeds.model.FeedFormat findByPrimaryKey(
		long feedFormatId) throws NoSuchFeedFormatException, SystemException {
		com.calrerix.feeds.model.FeedFormat feedFormat = fetchByPrimaryKey(feedFormatId);

		if (feedFormat == null) {
			if (_log.isWarnEnabled()) {
				_log.warn(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + feedFormatId);
			}

			throw new NoSuchFeedFormatException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				feedFormatId);
		}

		return feedFormat;
	}

	/**
	 * Returns the feed format with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param primaryKey the primary key of the feed format
	 * @return the feed format, or <code>null</code> if a feed format with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public com.calrerix.feeds.model.FeedFormat fetchByPrimaryKey(
		Serializable primaryKey) throws SystemException {
		// Same Long-only rule as findByPrimaryKey(Serializable).
		return fetchByPrimaryKey(((Long)primaryKey).longValue());
	}

	/**
	 * Returns the feed format with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param feedFormatId the primary key of the feed format
	 * @return the feed format, or <code>null</code> if a feed format with the primary key could not be found
	 * @throws SystemException if a system exception occurred
	 */
	public com.calrerix.feeds.model.FeedFormat fetchByPrimaryKey(
		long feedFormatId) throws SystemException {
		com.calrerix.feeds.model.FeedFormat feedFormat = (com.calrerix.feeds.model.FeedFormat)EntityCacheUtil.getResult(FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
				FeedFormatImpl.class, feedFormatId);

		// The sentinel means the id was looked up before and had no row.
		if (feedFormat == _nullFeedFormat) {
			return null;
		}

		if (feedFormat == null) {
			Session session = null;

			boolean hasException = false;

			try {
				session = openSession();

				feedFormat = (FeedFormat)session.get(FeedFormatImpl.class,
						Long.valueOf(feedFormatId));
			}
			catch (Exception e) {
				hasException = true;

				throw processException(e);
			}
			finally {
				// Runs on success and failure alike; a negative entry is stored only when the
				// query finished without an exception, so a failed lookup is never remembered as
				// "not found".
				if (feedFormat != null) {
					cacheResult(feedFormat);
				}
				else if (!hasException) {
					EntityCacheUtil.putResult(FeedFormatModelImpl.ENTITY_CACHE_ENABLED,
						FeedFormatImpl.class, feedFormatId, _nullFeedFormat);
				}

				closeSession(session);
			}
		}

		return feedFormat;
	}

	/**
	 * Returns all the feed formats.
	 *
	 * @return the feed formats
	 * @throws SystemException if a system exception occurred
	 */
	public List<com.calrerix.feeds.model.FeedFormat> findAll()
		throws SystemException {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	/**
	 * Returns a range of all the feed formats.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. The returned results are sorted in their natural order.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed formats
	 * @param end the upper bound of the range of feed formats (not inclusive)
	 * @return the range of feed formats
	 * @throws SystemException if a system exception occurred
	 */
	public List<com.calrerix.feeds.model.FeedFormat> findAll(int start, int end)
		throws SystemException {
		return findAll(start, end, null);
	}

	/**
	 * Returns an ordered range of all the feed formats.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, the query will not have an ORDER BY clause and the returned results are sorted in their natural order.
	 * </p>
	 *
	 * @param start the lower bound of the range of feed formats
	 * @param end the upper bound of the range of feed formats (not inclusive)
	 * @param orderByComparator the comparator to order the results by
	 * @return the ordered range of feed formats
	 * @throws SystemException if a system exception occurred
	 */
	public List<com.calrerix.feeds.model.FeedFormat> findAll(int start,
		int end, OrderByComparator orderByComparator) throws SystemException {
		FinderPath finderPath = null;
		Object[] finderArgs = null;

		// The shared unpaginated entry is used only for "everything, natural order"; any range or
		// comparator keys the paginated cache by start, end and comparator.
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS) &&
				(orderByComparator == null)) {
			finderPath = FINDER_PATH_WITHOUT_PAGINATION_FIND_ALL;
			finderArgs = FINDER_ARGS_EMPTY;
		}
		else {
			finderPath = FINDER_PATH_WITH_PAGINATION_FIND_ALL;
			finderArgs = new Object[] { start, end, orderByComparator };
		}

		List<com.calrerix.feeds.model.FeedFormat> list = (List<com.calrerix.feeds.model.FeedFormat>)FinderCacheUtil.getResult(finderPath,
				finderArgs, this);

		if (list == null) {
			StringBundler query = null;
			String sql = null;

			if (orderByComparator != null) {
				// Room for the select, the ORDER BY keyword and three pieces per order field; with
				// 2 fields that is 2 + 2 * 3 = 8 entries.
				query = new StringBundler(2 +
						(orderByComparator.getOrderByFields().length * 3));

				query.append(_SQL_SELECT_FEEDFORMAT);

				appendOrderByComparator(query, _ORDER_BY_ENTITY_ALIAS,
					orderByComparator);

				sql = query.toString();
			}
			else {
				sql = _SQL_SELECT_FEEDFORMAT;
			}

			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(sql);

				// false asks QueryUtil for a list that Collections.sort can reorder in place,
				// giving FeedFormat's natural order when no comparator is set.
				if (orderByComparator == null) {
					list = (List<com.calrerix.feeds.model.FeedFormat>)QueryUtil.list(q,
							getDialect(), start, end, false);

					Collections.sort(list);
				}
				else {
					list = (List<com.calrerix.feeds.model.FeedFormat>)QueryUtil.list(q,
							getDialect(), start, end);
				}
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null list here means the query threw, so any stale finder entry is removed
				// rather than replaced.
				if (list == null) {
					FinderCacheUtil.removeResult(finderPath, finderArgs);
				}
				else {
					// Entities are cached one by one as well, so later fetchByPrimaryKey calls for
					// them hit the entity cache.
					cacheResult(list);

					FinderCacheUtil.putResult(finderPath, finderArgs, list);
				}

				closeSession(session);
			}
		}

		return list;
	}

	/**
	 * Removes all the feed formats from the database.
	 *
	 * @throws SystemException if a system exception occurred
	 */
	public void removeAll() throws SystemException {
		for (com.calrerix.feeds.model.FeedFormat feedFormat : findAll()) {
			remove(feedFormat);
		}
	}

	/**
	 * Returns the number of feed formats.
	 *
	 * @return the number of feed formats
	 * @throws SystemException if a system exception occurred
	 */
	public int countAll() throws SystemException {
		Long count = (Long)FinderCacheUtil.getResult(FINDER_PATH_COUNT_ALL,
				FINDER_ARGS_EMPTY, this);

		if (count == null) {
			Session session = null;

			try {
				session = openSession();

				Query q = session.createQuery(_SQL_COUNT_FEEDFORMAT);

				count = (Long)q.uniqueResult();
			}
			catch (Exception e) {
				throw processException(e);
			}
			finally {
				// A null unique result is stored as 0, so an empty table returns 0 from the cache
				// on later calls.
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
	 * Initializes the feed format persistence.
	 */
	public void afterPropertiesSet() {
		// The property holds comma-separated listener class names; an absent or empty value yields
		// no names and no listeners.
		String[] listenerClassNames = StringUtil.split(GetterUtil.getString(
					ServiceProps.get(
						"value.object.listener.com.endplay.feeds.model.FeedFormat")));

		if (listenerClassNames.length > 0) {
			try {
				List<ModelListener<FeedFormat>> listenersList = new ArrayList<ModelListener<FeedFormat>>();

				for (String listenerClassName : listenerClassNames) {
					listenersList.add((ModelListener<FeedFormat>)InstanceFactory.newInstance(
							listenerClassName));
				}

				// Assigned only after every class was created, so one failing class name leaves
				// the listeners as they were and only logs the error.
				listeners = listenersList.toArray(new ModelListener[listenersList.size()]);
			}
			catch (Exception e) {
				_log.error(e);
			}
		}
	}

	public void destroy() {
		EntityCacheUtil.removeCache(FeedFormatImpl.class.getName());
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
	private static final String _SQL_SELECT_FEEDFORMAT = "SELECT feedFormat FROM FeedFormat feedFormat";
	private static final String _SQL_COUNT_FEEDFORMAT = "SELECT COUNT(feedFormat) FROM FeedFormat feedFormat";
	/**
	 * Order-by fields are prefixed with this so they refer to the alias used in
	 * _SQL_SELECT_FEEDFORMAT.
	 */
	private static final String _ORDER_BY_ENTITY_ALIAS = "feedFormat.";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No FeedFormat exists with the primary key ";
	private static final boolean _HIBERNATE_CACHE_USE_SECOND_LEVEL_CACHE = GetterUtil.getBoolean(PropsUtil.get(
				"hibernate.cache.use_second_level_cache"));
	private static Log _log = LogFactoryUtil.getLog(FeedFormatPersistenceImpl.class);
	/**
	 * Sentinel cached under ids that have no row, so repeated lookups of a missing id skip the
	 * database; fetchByPrimaryKey tells it apart from a real entity by identity (==), never by
	 * field values.
	 */
	private static FeedFormat _nullFeedFormat = new FeedFormatImpl() {
			@Override
			public Object clone() {
				return this;
			}

			// The cache model maps straight back to the same sentinel, so the identity also
			// survives conversion through toCacheModel and toEntityModel.
			@Override
			public CacheModel<FeedFormat> toCacheModel() {
				return _nullFeedFormatCacheModel;
			}
		};

	private static CacheModel<FeedFormat> _nullFeedFormatCacheModel = new CacheModel<FeedFormat>() {
			public FeedFormat toEntityModel() {
				return _nullFeedFormat;
			}
		};
}
