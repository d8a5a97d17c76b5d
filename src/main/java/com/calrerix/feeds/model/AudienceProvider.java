package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the AudienceProvider service. Represents a row in the &quot;AUDIENCE_PROVIDER&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceProviderModel
 * @see com.calrerix.feeds.model.impl.AudienceProviderImpl
 */
public interface AudienceProvider extends AudienceProviderModel, PersistedModel {
}
