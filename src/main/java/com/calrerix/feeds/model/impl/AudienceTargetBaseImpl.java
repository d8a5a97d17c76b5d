/*
 * Saves an AudienceTarget through AudienceTargetLocalServiceUtil: persist() adds the entity when
 * isNew() is true and updates it otherwise, with SystemException passed to the caller.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.service.AudienceTargetLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

public abstract class AudienceTargetBaseImpl extends AudienceTargetModelImpl
	implements AudienceTarget {
	public AudienceTargetBaseImpl() {
	}

	public void persist() throws SystemException {
		if (this.isNew()) {
			AudienceTargetLocalServiceUtil.addAudienceTarget(this);
		}
		else {
			AudienceTargetLocalServiceUtil.updateAudienceTarget(this);
		}
	}
}
