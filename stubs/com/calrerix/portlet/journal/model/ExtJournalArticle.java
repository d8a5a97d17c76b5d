package com.calrerix.portlet.journal.model;

import com.liferay.portlet.journal.model.JournalArticle;

import java.io.Serializable;

/**
 * Stand-in for the article extension row of a journal module of the same maker, which is not
 * available here. It tells of a journal article whether it is a default (template) article, its
 * type ("story", "gallery", "component"), its component name, its feed and its primary category.
 * Its id is the article's id.
 */
public class ExtJournalArticle implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long id;

	private final long companyId;

	private final long groupId;

	private final String articleId;

	private final String type;

	private final String name;

	private final boolean isDefault;

	private final long feedId;

	private final long primaryCategoryId;

	public ExtJournalArticle(JournalArticle article, String type, String name, boolean isDefault, long feedId, long primaryCategoryId) {
		id = article.getId();
		companyId = article.getCompanyId();
		groupId = article.getGroupId();
		articleId = article.getArticleId();
		this.type = type;
		this.name = name;
		this.isDefault = isDefault;
		this.feedId = feedId;
		this.primaryCategoryId = primaryCategoryId;
	}

	public long getId() {
		return id;
	}

	public long getCompanyId() {
		return companyId;
	}

	public long getGroupId() {
		return groupId;
	}

	public String getArticleId() {
		return articleId;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public long getFeedId() {
		return feedId;
	}

	public long getPrimaryCategoryId() {
		return primaryCategoryId;
	}

}
