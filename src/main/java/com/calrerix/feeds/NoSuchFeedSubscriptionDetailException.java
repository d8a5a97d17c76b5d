/*
 * A NoSuchModelException subtype named for the feed subscription detail; its four constructors
 * hold no state and forward message and cause unchanged.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedSubscriptionDetailException extends NoSuchModelException {

	public NoSuchFeedSubscriptionDetailException() {
		super();
	}

	public NoSuchFeedSubscriptionDetailException(String msg) {
		super(msg);
	}

	public NoSuchFeedSubscriptionDetailException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedSubscriptionDetailException(Throwable cause) {
		super(cause);
	}

}
