/*
 * Declares the data-access operations for AudienceProvider entities, keyed by an int id rather
 * than a long, by extending Liferay's BasePersistence. The lifecycle runs from create, which gives
 * an unsaved entity, to updateImpl, which stores it, followed by key lookups, full or ranged
 * listings, counts and bulk removal. cacheResult loads entities into the cache used by key
 * lookups.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchAudienceProviderException;
import com.calrerix.feeds.model.AudienceProvider;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the audience provider service.
 *
 * @see AudienceProviderPersistenceImpl
 */
public interface AudienceProviderPersistence extends BasePersistence<AudienceProvider> {

	public void cacheResult(AudienceProvider audienceProvider);

	public void cacheResult(List<AudienceProvider> audienceProviders);

	public AudienceProvider create(int audienceProviderId);

	/**
	 * Takes the int key and declares NoSuchAudienceProviderException when no provider has that id;
	 * otherwise it returns the removed entity.
	 */
	public AudienceProvider remove(int audienceProviderId)
		throws NoSuchAudienceProviderException, SystemException;

	public AudienceProvider updateImpl(com.calrerix.feeds.model.AudienceProvider audienceProvider, boolean merge)
		throws SystemException;

	public AudienceProvider findByPrimaryKey(int audienceProviderId)
		throws NoSuchAudienceProviderException, SystemException;

	public AudienceProvider fetchByPrimaryKey(int audienceProviderId)
		throws SystemException;

	public List<AudienceProvider> findAll() throws SystemException;

	public List<AudienceProvider> findAll(int start, int end)
		throws SystemException;

	public List<AudienceProvider> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countAll() throws SystemException;

}
