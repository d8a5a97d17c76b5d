package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedFormat service. Represents a row in the &quot;FEED_FORMAT&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedFormatModel
 * @see com.calrerix.feeds.model.impl.FeedFormatImpl
 */
public interface FeedFormat extends FeedFormatModel, PersistedModel {
}
