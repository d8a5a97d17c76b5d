package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedProtocol service. Represents a row in the &quot;FEED_PROTOCOL&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.FeedProtocol} interface.
 * </p>
 *
 * @see FeedProtocolBaseImpl
 * @generated
 */
public class FeedProtocolImpl extends FeedProtocolBaseImpl {
	/**
	 * Never modify or reference this class directly. All methods that expect a feed protocol model instance should use the {@link com.calrerix.feeds.model.FeedProtocol} interface instead.
	 */
	public FeedProtocolImpl() {
	}
}
