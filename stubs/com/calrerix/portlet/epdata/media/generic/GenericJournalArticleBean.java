package com.calrerix.portlet.epdata.media.generic;

import com.liferay.portlet.journal.model.JournalArticle;

import java.io.Serializable;

/**
 * Stand-in for the generic article bean of a media module of the same maker, which is not
 * available here. It wraps a journal article model; GenericJournalArticleDataUtil stores it.
 */
public class GenericJournalArticleBean implements Serializable {

	private static final long serialVersionUID = 1L;

	JournalArticle journalArticle;

	public GenericJournalArticleBean(JournalArticle journalArticle) {
		this.journalArticle = journalArticle;
	}

	public String getArticleId() {
		return journalArticle.getArticleId();
	}

}
