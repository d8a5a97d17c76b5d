/*
 * A NoSuchModelException subtype named for the feed security type; its four constructors pass
 * message and cause straight to the superclass unchanged.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedSecurityTypeException extends NoSuchModelException {

	public NoSuchFeedSecurityTypeException() {
		super();
	}

	public NoSuchFeedSecurityTypeException(String msg) {
		super(msg);
	}

	public NoSuchFeedSecurityTypeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedSecurityTypeException(Throwable cause) {
		super(cause);
	}

}
