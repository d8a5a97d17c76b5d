/*
 * A NoSuchModelException subtype named for the feed; its four constructors pass message and cause
 * upward without change.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedException extends NoSuchModelException {

	public NoSuchFeedException() {
		super();
	}

	public NoSuchFeedException(String msg) {
		super(msg);
	}

	public NoSuchFeedException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedException(Throwable cause) {
		super(cause);
	}

}
