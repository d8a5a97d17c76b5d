/*
 * A NoSuchModelException subtype named for the audience notification log; each of its four
 * constructors hands its message and cause straight to the superclass unchanged.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchAudienceNotificationLogException extends NoSuchModelException {

	public NoSuchAudienceNotificationLogException() {
		super();
	}

	public NoSuchAudienceNotificationLogException(String msg) {
		super(msg);
	}

	public NoSuchAudienceNotificationLogException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchAudienceNotificationLogException(Throwable cause) {
		super(cause);
	}

}
