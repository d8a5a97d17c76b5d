/*
 * A NoSuchModelException subtype named for the feed category; every constructor forwards its
 * message, its cause, or both to the superclass.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedCategoryException extends NoSuchModelException {

	public NoSuchFeedCategoryException() {
		super();
	}

	public NoSuchFeedCategoryException(String msg) {
		super(msg);
	}

	public NoSuchFeedCategoryException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedCategoryException(Throwable cause) {
		super(cause);
	}

}
