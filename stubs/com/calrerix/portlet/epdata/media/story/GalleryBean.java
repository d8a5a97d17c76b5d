package com.calrerix.portlet.epdata.media.story;

import com.calrerix.portlet.journal.model.ExtJournalArticle;
import com.liferay.portlet.journal.model.JournalArticle;

/**
 * Stand-in for the gallery bean of a media module of the same maker, which is not available here:
 * a story of type "gallery".
 */
public class GalleryBean extends StoryBean {

	private static final long serialVersionUID = 1L;

	public GalleryBean() {
	}

	GalleryBean(JournalArticle journalArticle, ExtJournalArticle extJournalArticle) {
		super(journalArticle, extJournalArticle);
	}

}
