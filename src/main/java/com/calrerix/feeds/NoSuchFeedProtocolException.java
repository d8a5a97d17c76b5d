/*
 * A NoSuchModelException subtype named for the feed protocol; its four constructors forward
 * message and cause to the superclass and do nothing else.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedProtocolException extends NoSuchModelException {

	public NoSuchFeedProtocolException() {
		super();
	}

	public NoSuchFeedProtocolException(String msg) {
		super(msg);
	}

	public NoSuchFeedProtocolException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedProtocolException(Throwable cause) {
		super(cause);
	}

}
