/*
 * A NoSuchModelException subtype named for the relation between feed story and file entry; its
 * four constructors only forward message and cause upward.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedStoryFileEntryRelationException extends NoSuchModelException {

	public NoSuchFeedStoryFileEntryRelationException() {
		super();
	}

	public NoSuchFeedStoryFileEntryRelationException(String msg) {
		super(msg);
	}

	public NoSuchFeedStoryFileEntryRelationException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedStoryFileEntryRelationException(Throwable cause) {
		super(cause);
	}

}
