package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedCategoryMapping service. Represents a row in the &quot;FEED_CATEGORY_MAPPING&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.FeedCategoryMapping} interface.
 * </p>
 */
public class FeedCategoryMappingImpl extends FeedCategoryMappingBaseImpl {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify this class directly. Add methods to {@link com.calrerix.feeds.model.FeedCategoryMapping} interface or rather create a new interface {@link FeedCategoryMappingModel} that extends {@link com.calrerix.feeds.model.FeedCategoryMapping} and add methods to that. This is done because it'll be tedious to regenerate all implementation classes, especially {@link FeedCategoryMappingModelImpl}, every time a method is added to {@link com.calrerix.feeds.model.FeedCategoryMapping} interface. This interface is just like a tag for a model.
     */
    public FeedCategoryMappingImpl() {
    }
}
