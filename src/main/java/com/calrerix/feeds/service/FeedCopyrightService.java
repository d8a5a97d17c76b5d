package com.calrerix.feeds.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.jsonwebservice.JSONWebService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.service.BaseService;

/**
 * The interface for the feed copyright remote service.
 *
 * @see FeedCopyrightServiceUtil
 * @see com.calrerix.feeds.service.base.FeedCopyrightServiceBaseImpl
 * @see com.calrerix.feeds.service.impl.FeedCopyrightServiceImpl
 */
@JSONWebService
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface FeedCopyrightService extends BaseService {

}
