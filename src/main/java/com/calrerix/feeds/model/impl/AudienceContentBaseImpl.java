/*
 * Saves an AudienceContent row through AudienceContentLocalServiceUtil: persist() calls the add
 * method while isNew() reports an unstored entity and the update method otherwise, and
 * SystemException from either call passes to the caller.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.service.AudienceContentLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

public abstract class AudienceContentBaseImpl extends AudienceContentModelImpl
	implements AudienceContent {
	public AudienceContentBaseImpl() {
	}

	public void persist() throws SystemException {
		if (this.isNew()) {
			AudienceContentLocalServiceUtil.addAudienceContent(this);
		}
		else {
			AudienceContentLocalServiceUtil.updateAudienceContent(this);
		}
	}
}
