package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.service.base.FeedCopyrightServiceBaseImpl;

/**
 * The implementation of the feed copyright remote service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.calrerix.feeds.service.FeedCopyrightService} interface.
 *
 * <p>
 * This is a remote service. Methods of this service are expected to have
 * security checks based on the propagated JAAS credentials because this service
 * can be accessed remotely.
 * </p>
 *
 * @see com.calrerix.feeds.service.base.FeedCopyrightServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedCopyrightServiceUtil
 */
public class FeedCopyrightServiceImpl
	extends FeedCopyrightServiceBaseImpl {
}
