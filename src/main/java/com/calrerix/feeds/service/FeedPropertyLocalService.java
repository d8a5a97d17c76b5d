/*
 * Declares the local service contract for feed properties: add, delete and update of single
 * records, plus a list of the properties for one feed. Writes run under the interface-level
 * transaction, which rolls back on PortalException or SystemException. The per-feed read is
 * read-only with SUPPORTS propagation.
 */
package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedProperty;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

import java.util.List;

/**
 * The interface for the feed property local service.
 *
 * @see FeedPropertyLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedPropertyLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedPropertyLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedPropertyLocalService extends BaseLocalService {

	public FeedProperty addFeedProperty(FeedProperty feedProperty)
		throws SystemException;

	public FeedProperty deleteFeedProperty(FeedProperty feedProperty)
		throws SystemException;

	public FeedProperty updateFeedProperty(FeedProperty feedProperty)
		throws SystemException;

	public FeedProperty updateFeedProperty(FeedProperty feedProperty, boolean merge)
		throws SystemException;

	// Read-only with SUPPORTS propagation, so it joins a caller's transaction if one exists and
	// starts none of its own.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<FeedProperty> getFeedPropertiesByFeedId(long feedId)
		throws SystemException;

}
