/*
 * Adds a persist method to the relation model. It saves the record through the local service
 * utility, adding it when the model reports itself as new and updating it otherwise, so callers
 * need not choose between the two service calls.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProviderContentTypeRelation;
import com.calrerix.feeds.service.FeedProviderContentTypeRelationLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

public abstract class FeedProviderContentTypeRelationBaseImpl
	extends FeedProviderContentTypeRelationModelImpl
	implements FeedProviderContentTypeRelation {

	/**
	 * Persistence Methods
	 */
	public void persist() throws SystemException {
		if (this.isNew()) {
			FeedProviderContentTypeRelationLocalServiceUtil.addFeedProviderContentTypeRelation(this);
		}
		else {
			FeedProviderContentTypeRelationLocalServiceUtil.updateFeedProviderContentTypeRelation(this);
		}
	}
}
