/*
 * A NoSuchModelException subtype named for the relations between feed story and journal article;
 * its four constructors pass a message, a cause, both or neither upward.
 */
package com.calrerix.feeds;

import com.liferay.portal.NoSuchModelException;

public class NoSuchFeedStoryJournalArticleRelationsException extends NoSuchModelException {

	public NoSuchFeedStoryJournalArticleRelationsException() {
		super();
	}

	public NoSuchFeedStoryJournalArticleRelationsException(String msg) {
		super(msg);
	}

	public NoSuchFeedStoryJournalArticleRelationsException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFeedStoryJournalArticleRelationsException(Throwable cause) {
		super(cause);
	}

}
