/*
 * A NoSuchModelException subtype named for the feed category mapping override; its constructors
 * forward a message, a cause, both or neither to the superclass unchanged.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedCategoryMappingOverrideException extends NoSuchModelException {

	public NoSuchFeedCategoryMappingOverrideException() {
		super();
	}

	public NoSuchFeedCategoryMappingOverrideException(String msg) {
		super(msg);
	}

	public NoSuchFeedCategoryMappingOverrideException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedCategoryMappingOverrideException(Throwable cause) {
		super(cause);
	}

}
