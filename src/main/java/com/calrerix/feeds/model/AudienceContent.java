package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the AudienceContent service. Represents a row in the &quot;AUDIENCE_CONTENT&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceContentModel
 * @see com.calrerix.feeds.model.impl.AudienceContentImpl
 */
public interface AudienceContent extends AudienceContentModel, PersistedModel {
}
