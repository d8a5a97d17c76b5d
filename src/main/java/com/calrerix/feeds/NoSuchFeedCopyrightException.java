/*
 * Exception type for a model that could not be found; its four constructors only pass their
 * arguments on unchanged to NoSuchModelException.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedCopyrightException extends NoSuchModelException {

	public NoSuchFeedCopyrightException() {
		super();
	}

	public NoSuchFeedCopyrightException(String msg) {
		super(msg);
	}

	public NoSuchFeedCopyrightException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedCopyrightException(Throwable cause) {
		super(cause);
	}

}
