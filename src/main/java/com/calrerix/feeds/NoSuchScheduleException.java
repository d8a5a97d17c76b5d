/*
 * A NoSuchModelException subtype named for the schedule; its four constructors forward a message,
 * a cause, both or neither upward.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchScheduleException extends NoSuchModelException {

	public NoSuchScheduleException() {
		super();
	}

	public NoSuchScheduleException(String msg) {
		super(msg);
	}

	public NoSuchScheduleException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchScheduleException(Throwable cause) {
		super(cause);
	}

}
