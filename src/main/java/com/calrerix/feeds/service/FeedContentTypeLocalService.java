/*
 * Declares the local service contract for feed content types: add and update, a raw dynamic query,
 * a fetch of all records and a lookup by provider type id. Writes run under the interface-level
 * transaction, which rolls back on PortalException or SystemException. The three read methods are
 * marked read-only with SUPPORTS propagation, so they join a caller's transaction if one exists
 * and otherwise run without starting one.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedContentType;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the feed content type local service.
 *
 * @see FeedContentTypeLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedContentTypeLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedContentTypeLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedContentTypeLocalService extends BaseLocalService {

	public FeedContentType addFeedContentType(FeedContentType feedContentType)
		throws SystemException;

	// Returns an untyped List because the element type follows the projection of the DynamicQuery
	// passed in. Callers cast the elements themselves.
	@SuppressWarnings("rawtypes")
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List dynamicQuery(DynamicQuery dynamicQuery) throws SystemException;

	public FeedContentType updateFeedContentType(FeedContentType feedContentType)
		throws SystemException;

	public FeedContentType updateFeedContentType(FeedContentType feedContentType, boolean merge)
		throws SystemException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedContentType> getAll() throws SystemException;

	// Takes a primitive long, so a null provider type id cannot reach this method.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedContentType> getFeedContentTypeByFeedProviderTypeId(long feedProviderTypeId)
		throws SystemException;

}
