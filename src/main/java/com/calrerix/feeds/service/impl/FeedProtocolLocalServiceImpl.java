package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedProtocol;
import com.calrerix.feeds.service.base.FeedProtocolLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;

/**
 * The implementation of the feed protocol local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.calrerix.feeds.service.FeedProtocolLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM.
 * </p>
 *
 * @see com.calrerix.feeds.service.base.FeedProtocolLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedProtocolLocalServiceUtil
 */
public class FeedProtocolLocalServiceImpl
	extends FeedProtocolLocalServiceBaseImpl {
	
	public List<FeedProtocol> getAllFeedProtocol() throws SystemException{
		
		// Returns every stored protocol with no filter or paging. An empty table gives an empty
		// list rather than null.
		return feedProtocolPersistence.findAll();
	}
}
