package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedProviderType service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class.
 * </p>
 *
 * @see FeedProviderTypeBaseImpl
 * @see com.calrerix.feeds.model.FeedProviderType
 */
public class FeedProviderTypeImpl extends FeedProviderTypeBaseImpl {
    /**
     * FeedProviderTypeCacheModel.toEntityModel creates instances through this no-argument
     * constructor.
     */
    public FeedProviderTypeImpl() {
    }
}
