package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedSecurityType service. Represents a row in the &quot;FEED_SECURITY_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedSecurityTypeModel
 * @see com.calrerix.feeds.model.impl.FeedSecurityTypeImpl
 */
public interface FeedSecurityType extends FeedSecurityTypeModel, PersistedModel {
}
