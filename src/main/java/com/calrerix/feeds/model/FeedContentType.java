package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedContentType service. Represents a row in the &quot;FEED_CONTENT_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedContentTypeModel
 * @see com.calrerix.feeds.model.impl.FeedContentTypeImpl
 */
public interface FeedContentType extends FeedContentTypeModel, PersistedModel {
}
