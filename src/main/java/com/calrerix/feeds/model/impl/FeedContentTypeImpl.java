package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedContentType service. Represents a row in the &quot;FEED_CONTENT_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.FeedContentType} interface.
 * </p>
 */
public class FeedContentTypeImpl extends FeedContentTypeBaseImpl {
}
