/*
 * A NoSuchModelException subtype named for the feed category mapping; its four constructors only
 * pass a message, a cause, both or neither upward.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedCategoryMappingException extends NoSuchModelException {

	public NoSuchFeedCategoryMappingException() {
		super();
	}

	public NoSuchFeedCategoryMappingException(String msg) {
		super(msg);
	}

	public NoSuchFeedCategoryMappingException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedCategoryMappingException(Throwable cause) {
		super(cause);
	}

}
