/*
 * A NoSuchModelException subtype named for the feed source; its constructors forward a message, a
 * cause, both or neither to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedSourceException extends NoSuchModelException {

	public NoSuchFeedSourceException() {
		super();
	}

	public NoSuchFeedSourceException(String msg) {
		super(msg);
	}

	public NoSuchFeedSourceException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedSourceException(Throwable cause) {
		super(cause);
	}

}
