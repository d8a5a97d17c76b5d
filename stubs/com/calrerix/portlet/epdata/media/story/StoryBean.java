package com.calrerix.portlet.epdata.media.story;

import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.calrerix.portlet.journal.model.ExtJournalArticle;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the story bean of a media module of the same maker, which is not available here. A
 * story is a journal article model (group, title, content, structure, ...; see getJournalArticle)
 * with its extension row, categories, dates and copyright; StoryDataUtil loads and stores it.
 */
public class StoryBean implements Serializable {

	private static final long serialVersionUID = 1L;

	JournalArticle journalArticle;

	ExtJournalArticle extJournalArticle;

	List<AssetCategory> categories;

	List<Long> categoryIds;

	AssetCategory primaryCategory;

	long primaryCategoryId;

	Date pageOriginalPublishDate;

	Date expirationDate;

	String customCopyright;

	CopyrightBean copyright;

	/**
	 * A story of a new, empty article model.
	 */
	public StoryBean() {
		this(JournalArticleLocalServiceUtil.createJournalArticle(0), null);
	}

	StoryBean(JournalArticle journalArticle, ExtJournalArticle extJournalArticle) {
		this.journalArticle = journalArticle;
		this.extJournalArticle = extJournalArticle;

		pageOriginalPublishDate = journalArticle.getDisplayDate();
		expirationDate = journalArticle.getExpirationDate();
	}

	public JournalArticle getJournalArticle() {
		return journalArticle;
	}

	public ExtJournalArticle getExtJournalArticle() {
		return extJournalArticle;
	}

	public long getGroupId() {
		return journalArticle.getGroupId();
	}

	public String getArticleId() {
		return journalArticle.getArticleId();
	}

	public List<AssetCategory> getCategories() {
		return categories;
	}

	public void setCategories(List<AssetCategory> categories) {
		this.categories = categories;
	}

	public void setCategoryIds(List<Long> categoryIds) {
		this.categoryIds = categoryIds;
	}

	public void setPrimaryCategory(AssetCategory primaryCategory) {
		this.primaryCategory = primaryCategory;
	}

	public void setPrimaryCategoryId(long primaryCategoryId) {
		this.primaryCategoryId = primaryCategoryId;
	}

	public void setPageOriginalPublishDate(Date pageOriginalPublishDate) {
		this.pageOriginalPublishDate = pageOriginalPublishDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setCustomCopyright(String customCopyright) {
		this.customCopyright = customCopyright;
	}

	public void setCopyright(CopyrightBean copyright) {
		this.copyright = copyright;
	}

}
