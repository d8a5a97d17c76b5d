/*
 * A NoSuchModelException subtype named for the feed provider content type; its four constructors
 * only hand message and cause to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedProviderContentTypeException extends NoSuchModelException {

	public NoSuchFeedProviderContentTypeException() {
		super();
	}

	public NoSuchFeedProviderContentTypeException(String msg) {
		super(msg);
	}

	public NoSuchFeedProviderContentTypeException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedProviderContentTypeException(Throwable cause) {
		super(cause);
	}

}
