/*
 * A NoSuchModelException subtype named for audience content; its four constructors pass a message,
 * a cause, both or neither to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchAudienceContentException extends NoSuchModelException {

	public NoSuchAudienceContentException() {
		super();
	}

	public NoSuchAudienceContentException(String msg) {
		super(msg);
	}

	public NoSuchAudienceContentException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchAudienceContentException(Throwable cause) {
		super(cause);
	}

}
