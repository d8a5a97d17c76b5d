package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedSubscriptionDetail service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class.
 * Whenever methods are added, rerun ServiceBuilder to copy their definitions
 * into the {@link FeedSubscriptionDetail} interface.
 * </p>
 */
public class FeedSubscriptionDetailImpl extends FeedSubscriptionDetailBaseImpl {
    /*
     * NOTE FOR DEVELOPERS:
     *
     * Never reference this interface directly. All methods that expect a feed subscription detail model instance should use the {@link FeedSubscriptionDetail} interface instead.
     */
    public FeedSubscriptionDetailImpl() {
    }
}
