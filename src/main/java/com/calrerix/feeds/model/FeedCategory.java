package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedCategory service. Represents a row in the &quot;FEED_CATEGORY&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedCategoryModel
 * @see com.calrerix.feeds.model.impl.FeedCategoryImpl
 */
public interface FeedCategory extends FeedCategoryModel, PersistedModel {
}
