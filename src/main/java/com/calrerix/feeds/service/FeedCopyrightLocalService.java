package com.calrerix.feeds.service;

import com.calrerix.feeds.model.FeedCopyright;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseLocalService;

/**
 * The interface for the feed copyright local service.
 *
 * @see FeedCopyrightLocalServiceUtil
 * @see com.calrerix.feeds.service.base.FeedCopyrightLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedCopyrightLocalServiceImpl
 */
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedCopyrightLocalService extends BaseLocalService {

	public FeedCopyright addFeedCopyright(FeedCopyright feedCopyright)
		throws SystemException;

	public FeedCopyright deleteFeedCopyright(FeedCopyright feedCopyright)
		throws SystemException;

	public FeedCopyright updateFeedCopyright(FeedCopyright feedCopyright)
		throws SystemException;

	public FeedCopyright updateFeedCopyright(FeedCopyright feedCopyright, boolean merge)
		throws SystemException;

	// Deletes by feed id rather than by entity. It returns nothing, so the caller cannot learn
	// from the result how many records were removed, and a SystemException rolls back the whole
	// deletion.
	public void deleteFeedCopyRightByFeedId(long feedId) throws SystemException;

}
