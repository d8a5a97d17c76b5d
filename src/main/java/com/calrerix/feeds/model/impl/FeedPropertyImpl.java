package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedProperty service. Represents a row in the &quot;FEED_PROPERTY&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.FeedProperty} interface.
 * </p>
 *
 * @see FeedPropertyBaseImpl
 * @see com.calrerix.feeds.model.FeedProperty
 * @generated
 */
public class FeedPropertyImpl extends FeedPropertyBaseImpl {
	public FeedPropertyImpl() {
	}
}
