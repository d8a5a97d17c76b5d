package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProviderType;
import com.calrerix.feeds.service.FeedProviderTypeLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

/**
 * The extended model base implementation for the FeedProviderType service.
 *
 * <p>
 * Helper methods and all application logic should be put in {@link com.calrerix.feeds.model.impl.FeedProviderTypeImpl}.
 * </p>
 *
 * @see com.calrerix.feeds.model.impl.FeedProviderTypeImpl
 * @see com.calrerix.feeds.model.FeedProviderType
 */
public abstract class FeedProviderTypeBaseImpl extends FeedProviderTypeModelImpl
    implements FeedProviderType {
    @Override
    public void persist() throws SystemException {
        // isNew decides the path: new rows are inserted through addFeedProviderType, and existing
        // rows are written back through updateFeedProviderType.
        if (this.isNew()) {
            FeedProviderTypeLocalServiceUtil.addFeedProviderType(this);
        } else {
            FeedProviderTypeLocalServiceUtil.updateFeedProviderType(this);
        }
    }
}
