package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.service.base.FeedSourceLocalServiceBaseImpl;

/**
 * The implementation of the feed source local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.service.FeedSourceLocalService} interface.
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 * @see FeedSourceLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedSourceLocalServiceUtil
 */
public class FeedSourceLocalServiceImpl extends FeedSourceLocalServiceBaseImpl {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never reference this class directly. Always use {@link com.calrerix.feeds.service.FeedSourceLocalServiceUtil} to access the feed source local service.
	 */
}
