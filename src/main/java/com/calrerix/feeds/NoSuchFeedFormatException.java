/*
 * A NoSuchModelException subtype named for the feed format; its constructors hold no state and
 * only forward message and cause upward.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedFormatException extends NoSuchModelException {

	public NoSuchFeedFormatException() {
		super();
	}

	public NoSuchFeedFormatException(String msg) {
		super(msg);
	}

	public NoSuchFeedFormatException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedFormatException(Throwable cause) {
		super(cause);
	}

}
