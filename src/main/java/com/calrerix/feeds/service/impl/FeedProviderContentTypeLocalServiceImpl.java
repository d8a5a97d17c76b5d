package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.service.base.FeedProviderContentTypeLocalServiceBaseImpl;

/**
 * The implementation of the feed provider content type local service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.calrerix.feeds.service.FeedProviderContentTypeLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security
 * checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM.
 * </p>
 *
 * @see com.calrerix.feeds.service.base.FeedProviderContentTypeLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedProviderContentTypeLocalServiceUtil
 */
public class FeedProviderContentTypeLocalServiceImpl
	extends FeedProviderContentTypeLocalServiceBaseImpl {
	
}
