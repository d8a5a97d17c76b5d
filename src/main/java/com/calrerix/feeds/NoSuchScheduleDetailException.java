/*
 * A NoSuchModelException subtype named for the schedule detail; its constructors add nothing
 * beyond handing message and cause to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchScheduleDetailException extends NoSuchModelException {

	public NoSuchScheduleDetailException() {
		super();
	}

	public NoSuchScheduleDetailException(String msg) {
		super(msg);
	}

	public NoSuchScheduleDetailException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchScheduleDetailException(Throwable cause) {
		super(cause);
	}

}
