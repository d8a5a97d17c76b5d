/*
 * Declares the local service contract for feed formats: add and update, a get by id, and a fetch
 * of all formats. All methods run under the interface-level Transactional settings, which roll
 * back on PortalException or SystemException. The two read methods are read-only with SUPPORTS
 * propagation, so they join an existing transaction without starting one.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedFormat;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the feed format local service.
 *
 * @see FeedFormatLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedFormatLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedFormatLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedFormatLocalService extends BaseLocalService {

	public FeedFormat addFeedFormat(FeedFormat feedFormat)
		throws SystemException;

	// The only method here that declares PortalException. If it throws one inside a caller's
	// transaction, the interface-level rollbackFor marks that transaction for rollback.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public FeedFormat getFeedFormat(long feedFormatId)
		throws PortalException, SystemException;

	public FeedFormat updateFeedFormat(FeedFormat feedFormat)
		throws SystemException;

	public FeedFormat updateFeedFormat(FeedFormat feedFormat, boolean merge)
		throws SystemException;

	// Takes no filter and returns the full list of formats.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedFormat> getAllFeedFormat() throws SystemException;

}
