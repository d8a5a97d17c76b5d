package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the AudienceNotificationLog service. Represents a row in the &quot;AUDIENCE_NOTIFICATION_LOG&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceNotificationLogModel
 * @see com.calrerix.feeds.model.impl.AudienceNotificationLogImpl
 */
public interface AudienceNotificationLog extends AudienceNotificationLogModel, PersistedModel {
}
