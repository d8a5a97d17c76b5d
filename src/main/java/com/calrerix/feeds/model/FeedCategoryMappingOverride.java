package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedCategoryMappingOverride service. Represents a row in the &quot;FEED_CATEGORY_MAPPING_OVERRIDE&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedCategoryMappingOverrideModel
 * @see com.calrerix.feeds.model.impl.FeedCategoryMappingOverrideImpl
 */
public interface FeedCategoryMappingOverride extends FeedCategoryMappingOverrideModel, PersistedModel {
}
