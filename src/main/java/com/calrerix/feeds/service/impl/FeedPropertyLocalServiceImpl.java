package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedProperty;
import com.calrerix.feeds.service.base.FeedPropertyLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;

/**
 * The implementation of the feed property local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.calrerix.feeds.service.FeedPropertyLocalService} interface.<p>
 *  This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM. </p>
 * @see com.calrerix.feeds.service.base.FeedPropertyLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedPropertyLocalServiceUtil
 */
public class FeedPropertyLocalServiceImpl extends FeedPropertyLocalServiceBaseImpl {
	
	/**
	 * Returns the Feed Properties of the feed
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedProperty> getFeedPropertiesByFeedId(long feedId) throws SystemException {
		// The feed delete cascade calls this to remove properties before the feed row. It returns
		// every property stored under the feed id, and a feed with none gives an empty list.
		return feedPropertyPersistence.findByFeedId(feedId);
	}
}
