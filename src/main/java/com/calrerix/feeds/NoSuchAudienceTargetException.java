/*
 * A NoSuchModelException subtype named for the audience target; its constructors pass any message
 * or cause straight to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchAudienceTargetException extends NoSuchModelException {

	public NoSuchAudienceTargetException() {
		super();
	}

	public NoSuchAudienceTargetException(String msg) {
		super(msg);
	}

	public NoSuchAudienceTargetException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchAudienceTargetException(Throwable cause) {
		super(cause);
	}

}
