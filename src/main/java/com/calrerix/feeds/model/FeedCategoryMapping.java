package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedCategoryMapping service. Represents a row in the &quot;FEED_CATEGORY_MAPPING&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedCategoryMappingModel
 * @see com.calrerix.feeds.model.impl.FeedCategoryMappingImpl
 */
public interface FeedCategoryMapping extends FeedCategoryMappingModel, PersistedModel {
}
