package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedSecurityType;
import com.calrerix.feeds.service.base.FeedSecurityTypeLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;

/**
 * The implementation of the feed security type local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.service.FeedSecurityTypeLocalService} interface.
 * 
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 * 
 * @see FeedSecurityTypeLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedSecurityTypeLocalServiceUtil
 */
public class FeedSecurityTypeLocalServiceImpl extends FeedSecurityTypeLocalServiceBaseImpl {
	/**
	 * Fetches the feed security types.
	 * 
	 * @throws SystemException
	 *             if a system exception occurred
	 */
	public List<FeedSecurityType> getAllFeedSecurityType() throws SystemException {
		// Returns every row with no paging or filtering, so the result grows with the table.
		return feedSecurityTypePersistence.findAll();
	}
}
