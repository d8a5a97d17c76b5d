package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedSubscription service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class.
 * Whenever methods are added, rerun ServiceBuilder to copy their definitions
 * into the {@link FeedSubscription} interface.
 * </p>
 */
public class FeedSubscriptionImpl extends FeedSubscriptionBaseImpl {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never reference this interface directly. All methods that expect a feed subscription model instance should use the {@link FeedSubscription} interface instead.
     */
    public FeedSubscriptionImpl() {
    }
}
