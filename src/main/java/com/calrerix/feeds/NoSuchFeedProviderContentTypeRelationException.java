/*
 * A NoSuchModelException subtype named for the relation between feed provider and content type;
 * its four constructors forward a message, a cause, both or neither unchanged.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedProviderContentTypeRelationException extends NoSuchModelException {

	public NoSuchFeedProviderContentTypeRelationException() {
		super();
	}

	public NoSuchFeedProviderContentTypeRelationException(String msg) {
		super(msg);
	}

	public NoSuchFeedProviderContentTypeRelationException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedProviderContentTypeRelationException(Throwable cause) {
		super(cause);
	}

}
