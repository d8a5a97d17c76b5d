/*
 * Saves an AudienceProvider through AudienceProviderLocalServiceUtil: persist() calls
 * addAudienceProvider for an entity that isNew() reports as unstored and updateAudienceProvider
 * otherwise, rethrowing SystemException.
 */
package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.AudienceProvider;
import com.calrerix.feeds.service.AudienceProviderLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;

public abstract class AudienceProviderBaseImpl
	extends AudienceProviderModelImpl implements AudienceProvider {
	public AudienceProviderBaseImpl() {
	}

	public void persist() throws SystemException {
		if (this.isNew()) {
			AudienceProviderLocalServiceUtil.addAudienceProvider(this);
		}
		else {
			AudienceProviderLocalServiceUtil.updateAudienceProvider(this);
		}
	}
}
