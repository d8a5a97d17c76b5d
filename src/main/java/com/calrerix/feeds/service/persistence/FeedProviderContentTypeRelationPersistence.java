/*
 * Declares the storage contract for the relation entity, which is addressed only through a
 * FeedProviderContentTypeRelationPK key object rather than a single long id. Beyond create,
 * remove, update, primary-key lookup and cache seeding, it offers only whole-table queries:
 * findAll with optional start/end paging and ordering, removeAll and countAll. It has no finder on
 * any single column.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchFeedProviderContentTypeRelationException;
import com.calrerix.feeds.model.FeedProviderContentTypeRelation;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the feed provider content type relation service.
 *
 * @see FeedProviderContentTypeRelationPersistenceImpl
 */
public interface FeedProviderContentTypeRelationPersistence extends BasePersistence<FeedProviderContentTypeRelation> {

	public void cacheResult(FeedProviderContentTypeRelation feedProviderContentTypeRelation);

	public void cacheResult(List<FeedProviderContentTypeRelation> feedProviderContentTypeRelations);

	public FeedProviderContentTypeRelation create(FeedProviderContentTypeRelationPK feedProviderContentTypeRelationPK);

	public FeedProviderContentTypeRelation remove(FeedProviderContentTypeRelationPK feedProviderContentTypeRelationPK)
		throws NoSuchFeedProviderContentTypeRelationException, SystemException;

	public FeedProviderContentTypeRelation updateImpl(com.calrerix.feeds.model.FeedProviderContentTypeRelation feedProviderContentTypeRelation, boolean merge)
		throws SystemException;

	/**
	 * The find variant declares NoSuchFeedProviderContentTypeRelationException for a missing key,
	 * while the fetch variant below declares only SystemException, so callers that treat absence
	 * as a normal result should use fetch.
	 */
	public FeedProviderContentTypeRelation findByPrimaryKey(FeedProviderContentTypeRelationPK feedProviderContentTypeRelationPK)
		throws NoSuchFeedProviderContentTypeRelationException, SystemException;

	public FeedProviderContentTypeRelation fetchByPrimaryKey(FeedProviderContentTypeRelationPK feedProviderContentTypeRelationPK)
		throws SystemException;

	public List<FeedProviderContentTypeRelation> findAll()
		throws SystemException;

	public List<FeedProviderContentTypeRelation> findAll(int start, int end)
		throws SystemException;

	public List<FeedProviderContentTypeRelation> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
