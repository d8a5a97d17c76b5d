package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedFormat;
import com.calrerix.feeds.service.base.FeedFormatLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.List;

/**
 * The implementation of the feed format local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.service.FeedFormatLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security
 * checks based on the propagated JAAS credentials because this service can
 * only be accessed from within the same VM. 
 * </p>
 * 
 * @see com.calrerix.feeds.service.base.FeedFormatLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedFormatLocalServiceUtil
 */
public class FeedFormatLocalServiceImpl extends FeedFormatLocalServiceBaseImpl {
    private static Log _log = LogFactoryUtil.getLog(FeedFormatLocalServiceImpl.class);
    
    /**
     * get all FeedFormats
     * @return List
     * @throws SystemException
     */
    public List<FeedFormat> getAllFeedFormat() throws SystemException {
        // Returns every feed format with no filter or paging, so the result grows with the table.
        // An empty table gives an empty list.
        return feedFormatPersistence.findAll();
    }
}
