package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedCategory service. Represents a row in the database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.FeedCategory} interface.
 * </p>
 */
public class FeedCategoryImpl extends FeedCategoryBaseImpl {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never modify this class directly. Add methods to {@link com.calrerix.feeds.model.FeedCategory} interface or rather create a new interface {@link FeedCategoryModel} that extends {@link com.calrerix.feeds.model.FeedCategory} and add methods to that. This is done because it'll be tedious to regenerate all implementation classes, especially {@link FeedCategoryModelImpl}, every time a method is added to {@link com.calrerix.feeds.model.FeedCategory} interface. This interface is just like a tag for a model.
     */
    public FeedCategoryImpl() {
    }
}
