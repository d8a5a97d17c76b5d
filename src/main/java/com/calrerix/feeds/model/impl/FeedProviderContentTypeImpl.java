package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedProviderContentType service. Represents a row in the &quot;FEED_PROVIDER_CONTENT_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.FeedProviderContentType} interface.
 * </p>
 *
 * @see FeedProviderContentTypeBaseImpl
 * @generated
 */
public class FeedProviderContentTypeImpl
	extends FeedProviderContentTypeBaseImpl {
	/**
	 * Never modify or reference this class directly. All methods that expect a feed provider content type model instance should use the {@link com.calrerix.feeds.model.FeedProviderContentType} interface instead.
	 */
	public FeedProviderContentTypeImpl() {
	}
}
