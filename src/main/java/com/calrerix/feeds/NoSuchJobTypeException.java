/*
 * A NoSuchModelException subtype named for the job type; its four constructors only forward
 * message and cause to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchJobTypeException extends NoSuchModelException {

	public NoSuchJobTypeException() {
		super();
	}

	public NoSuchJobTypeException(String msg) {
		super(msg);
	}

	public NoSuchJobTypeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchJobTypeException(Throwable cause) {
		super(cause);
	}

}
