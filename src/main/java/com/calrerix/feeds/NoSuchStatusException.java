/*
 * A NoSuchModelException subtype named for the status; its four constructors keep no state and
 * only pass message and cause upward.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchStatusException extends NoSuchModelException {

	public NoSuchStatusException() {
		super();
	}

	public NoSuchStatusException(String msg) {
		super(msg);
	}

	public NoSuchStatusException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchStatusException(Throwable cause) {
		super(cause);
	}

}
