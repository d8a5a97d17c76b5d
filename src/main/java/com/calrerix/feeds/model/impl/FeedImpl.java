package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the Feed service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.Feed} interface.
 * </p>
 *
 * @see FeedBaseImpl
 * @see com.calrerix.feeds.model.Feed
 * @generated
 */
public class FeedImpl extends FeedBaseImpl {
	public FeedImpl() {
	}
}
