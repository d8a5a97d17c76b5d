/*
 * A NoSuchModelException subtype named for the feed subscription; each of its four constructors
 * passes message and cause directly to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedSubscriptionException extends NoSuchModelException {

	public NoSuchFeedSubscriptionException() {
		super();
	}

	public NoSuchFeedSubscriptionException(String msg) {
		super(msg);
	}

	public NoSuchFeedSubscriptionException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedSubscriptionException(Throwable cause) {
		super(cause);
	}

}
