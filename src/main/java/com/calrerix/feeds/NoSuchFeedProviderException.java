/*
 * A NoSuchModelException subtype named for the feed provider; its four constructors pass a
 * message, a cause, both or neither upward.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedProviderException extends NoSuchModelException {

	public NoSuchFeedProviderException() {
		super();
	}

	public NoSuchFeedProviderException(String msg) {
		super(msg);
	}

	public NoSuchFeedProviderException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedProviderException(Throwable cause) {
		super(cause);
	}

}
