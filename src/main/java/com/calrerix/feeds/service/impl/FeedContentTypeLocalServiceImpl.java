package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedContentType;
import com.calrerix.feeds.model.FeedProviderContentType;
import com.calrerix.feeds.service.base.FeedContentTypeLocalServiceBaseImpl;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;

/**
 * The implementation of the feed content type local service.
 * 
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.calrerix.feeds.service.FeedContentTypeLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security
 * checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM.
 * </p>
 *
 * @see com.calrerix.feeds.service.base.FeedContentTypeLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedContentTypeLocalServiceUtil
 */
public class FeedContentTypeLocalServiceImpl
	extends FeedContentTypeLocalServiceBaseImpl {
	
	public List<FeedContentType> getAll() throws SystemException {
		return feedContentTypePersistence.findAll();
	}
	
	public List<FeedContentType> getFeedContentTypeByFeedProviderTypeId(long feedProviderTypeId) throws SystemException {
		List<FeedContentType>  feedContentTypes = null;
		// A provider type id of 0 or below returns null rather than an empty list, so callers must
		// check for null.
		if(feedProviderTypeId > 0) {
			// Subquery selecting the content type ids linked to the provider type in the join
			// entity. The outer query then loads the content types whose id is in that set,
			// without loading the join rows themselves.
			DynamicQuery dqFeedProviderContentType  = DynamicQueryFactoryUtil.forClass(FeedProviderContentType.class, "fpc").
					add( PropertyFactoryUtil.forName("fpc.primaryKey.feedProviderTypeId").eq(new Long(feedProviderTypeId)) ).
					setProjection(ProjectionFactoryUtil.property("fpc.primaryKey.feedContentTypeId"));	
			
			DynamicQuery dqFeedContentType = DynamicQueryFactoryUtil.forClass(FeedContentType.class, "fct").
					add(PropertyFactoryUtil.forName("fct.feedContentTypeId").in(dqFeedProviderContentType));
			
			feedContentTypes = dynamicQuery(dqFeedContentType);			
		}
		
		return feedContentTypes;
		
	}
}
