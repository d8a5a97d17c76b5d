package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the AudienceTarget service. Represents a row in the &quot;AUDIENCE_TARGET&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceTargetModel
 * @see com.calrerix.feeds.model.impl.AudienceTargetImpl
 */
public interface AudienceTarget extends AudienceTargetModel, PersistedModel {
}
