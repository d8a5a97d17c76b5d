package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedProperty service. Represents a row in the &quot;FEED_PROPERTY&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedPropertyModel
 * @see com.calrerix.feeds.model.impl.FeedPropertyImpl
 */
public interface FeedProperty extends FeedPropertyModel, PersistedModel {
}
