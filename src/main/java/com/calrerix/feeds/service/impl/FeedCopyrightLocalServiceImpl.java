package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedCopyright;
import com.calrerix.feeds.service.base.FeedCopyrightLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * The implementation of the feed copyright local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.calrerix.feeds.service.FeedCopyrightLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM.
 * </p>
 * 
 * @see com.calrerix.feeds.service.base.FeedCopyrightLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedCopyrightLocalServiceUtil
 */
public class FeedCopyrightLocalServiceImpl extends FeedCopyrightLocalServiceBaseImpl {
    private static Log _log = LogFactoryUtil.getLog(FeedCopyrightLocalServiceImpl.class);
    /**
     * this method may delete a FeedCopyRight object from DB per feedId
     *
     * @param feedId
     * @throws SystemException
     */
    public void deleteFeedCopyRightByFeedId(long feedId) throws SystemException {
       
        List<FeedCopyright> feedCopyrights = null;
        
        // A lookup failure is logged at debug level and rethrown, so nothing is deleted and the
        // caller sees the error.
        try {
            feedCopyrights = feedCopyrightPersistence.findByFeedId(feedId);
        } catch (SystemException e) {
            if(_log.isDebugEnabled()) {
                _log.debug("Can't find feedCopyRight by feedId.");
            }
            throw e;
        }
        
        if (CollectionUtils.isNotEmpty(feedCopyrights)) {
            for (FeedCopyright feedCopyright : feedCopyrights) {
                // A delete failure is logged and rethrown, which stops at that row. Rows deleted
                // earlier in this loop are not restored by this method.
                try {
                    deleteFeedCopyright(feedCopyright);
                } catch (SystemException e) {
                    _log.error("Error in the deleteFeedCopyRightByFeedId,can't delete Feed Copyright : " + e.getMessage(), e);
                    throw new SystemException(e);
                } 
            }
        }
    }
}
