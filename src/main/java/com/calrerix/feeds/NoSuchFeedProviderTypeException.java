/*
 * A NoSuchModelException subtype named for the feed provider type; its four constructors add no
 * state and only forward message and cause.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedProviderTypeException extends NoSuchModelException {

	public NoSuchFeedProviderTypeException() {
		super();
	}

	public NoSuchFeedProviderTypeException(String msg) {
		super(msg);
	}

	public NoSuchFeedProviderTypeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedProviderTypeException(Throwable cause) {
		super(cause);
	}

}
