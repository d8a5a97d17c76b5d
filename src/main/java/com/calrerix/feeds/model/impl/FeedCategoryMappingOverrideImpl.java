package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedCategoryMappingOverride service. Represents a row in the &quot;FEED_CATEGORY_MAPPING_OVERRIDE&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.FeedCategoryMappingOverride} interface.
 * </p>
 */
public class FeedCategoryMappingOverrideImpl
    extends FeedCategoryMappingOverrideBaseImpl {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never reference this class directly. All methods that expect a feed category mapping override model instance should use the {@link com.calrerix.feeds.model.FeedCategoryMappingOverride} interface instead.
     */
    public FeedCategoryMappingOverrideImpl() {
    }
}
