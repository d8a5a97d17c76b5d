/*
 * A NoSuchModelException subtype named for the feed property; each constructor passes its message,
 * cause, both or neither to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedPropertyException extends NoSuchModelException {

	public NoSuchFeedPropertyException() {
		super();
	}

	public NoSuchFeedPropertyException(String msg) {
		super(msg);
	}

	public NoSuchFeedPropertyException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedPropertyException(Throwable cause) {
		super(cause);
	}

}
