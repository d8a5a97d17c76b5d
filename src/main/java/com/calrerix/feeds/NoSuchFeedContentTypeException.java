/*
 * A NoSuchModelException subtype named for the feed content type; its four constructors add
 * nothing beyond passing message and cause to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedContentTypeException extends NoSuchModelException {

	public NoSuchFeedContentTypeException() {
		super();
	}

	public NoSuchFeedContentTypeException(String msg) {
		super(msg);
	}

	public NoSuchFeedContentTypeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedContentTypeException(Throwable cause) {
		super(cause);
	}

}
