/*
 * A NoSuchModelException subtype named for the closing detail; its four constructors keep no state
 * and forward message and cause unchanged.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchClosingDetailException extends NoSuchModelException {

	public NoSuchClosingDetailException() {
		super();
	}

	public NoSuchClosingDetailException(String msg) {
		super(msg);
	}

	public NoSuchClosingDetailException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchClosingDetailException(Throwable cause) {
		super(cause);
	}

}
