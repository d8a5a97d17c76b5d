package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedSource service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.FeedSource} interface.
 * </p>
 *
 * @see FeedSourceBaseImpl
 * @see com.calrerix.feeds.model.FeedSource
 * @generated
 */
public class FeedSourceImpl extends FeedSourceBaseImpl {
	public FeedSourceImpl() {
	}
}
