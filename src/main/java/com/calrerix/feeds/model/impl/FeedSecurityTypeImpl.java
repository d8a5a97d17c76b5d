package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the FeedSecurityType service. Represents a row in the &quot;FEED_SECURITY_TYPE&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.model.FeedSecurityType} interface.
 * </p>
 *
 * @see FeedSecurityTypeBaseImpl
 * @see com.calrerix.feeds.model.FeedSecurityType
 * @generated
 */
public class FeedSecurityTypeImpl extends FeedSecurityTypeBaseImpl {
	public FeedSecurityTypeImpl() {
	}
}
