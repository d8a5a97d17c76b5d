package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the Feed service. Represents a row in the &quot;FEED&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedModel
 * @see com.calrerix.feeds.model.impl.FeedImpl
 */
public interface Feed extends FeedModel, PersistedModel {
}
