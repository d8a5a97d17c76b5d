/*
 * Declares the data-access operations for closing detail records, which are keyed by an int id.
 * The operations cover building unsaved instances, saving and deleting records, and looking them
 * up by primary key or by organization id. Lists can be paged and ordered, matching rows can be
 * counted, and records can be loaded into a cache. Callers use these methods instead of querying
 * storage themselves.
 */
package com.calrerix.feeds.service.persistence;

import com.calrerix.feeds.NoSuchClosingDetailException;
import com.calrerix.feeds.model.ClosingDetail;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the closing detail service.
 *
 * @see ClosingDetailPersistenceImpl
 */
public interface ClosingDetailPersistence extends BasePersistence<ClosingDetail> {

	public void cacheResult(ClosingDetail closingDetail);

	public void cacheResult(List<ClosingDetail> closingDetails);

	/**
	 * Only builds an instance that carries the given key. Nothing is stored until the instance is
	 * passed to updateImpl.
	 */
	public ClosingDetail create(int closingDetailId);

	public ClosingDetail remove(int closingDetailId)
		throws NoSuchClosingDetailException, SystemException;

	public ClosingDetail updateImpl(com.calrerix.feeds.model.ClosingDetail closingDetail, boolean merge)
		throws SystemException;

	/**
	 * Unlike fetchByPrimaryKey, a missing row raises NoSuchClosingDetailException instead of
	 * returning null.
	 */
	public ClosingDetail findByPrimaryKey(int closingDetailId)
		throws NoSuchClosingDetailException, SystemException;

	public ClosingDetail fetchByPrimaryKey(int closingDetailId)
		throws SystemException;

	public List<ClosingDetail> findByOrganizationId(int organizationId)
		throws SystemException;

	/**
	 * start and end pick a slice of the matching rows by position.
	 */
	public List<ClosingDetail> findByOrganizationId(int organizationId, int start, int end)
		throws SystemException;

	public List<ClosingDetail> findByOrganizationId(int organizationId, int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	/**
	 * Throws NoSuchClosingDetailException when the organization has no rows, so callers need not
	 * test for an empty list.
	 */
	public ClosingDetail findByOrganizationId_First(int organizationId, OrderByComparator orderByComparator)
		throws NoSuchClosingDetailException, SystemException;

	public List<ClosingDetail> findAll() throws SystemException;

	public List<ClosingDetail> findAll(int start, int end)
		throws SystemException;

	public List<ClosingDetail> findAll(int start, int end, OrderByComparator orderByComparator)
		throws SystemException;

	public void removeByOrganizationId(int organizationId)
		throws SystemException;

	public void removeAll() throws SystemException;

	public int countByOrganizationId(int organizationId) throws SystemException;

	public int countAll() throws SystemException;

}
