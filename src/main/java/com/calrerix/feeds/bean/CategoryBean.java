package com.calrerix.feeds.bean;

import java.util.List;

/**
 * One category of a chain to be created in a vocabulary, both in the global group and in the site
 * group. The ids stay 0 until the category is found or created: globalCategoryId in the global
 * group, categoryId in the site group.
 */
public class CategoryBean {

	private long categoryId;
	private long globalCategoryId;
	private String categoryName;
	private long groupId;
	private long userId;
	private String vocabularyName;
	private CategoryBean parent;
	private List<CategoryBean> children;

	public long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public long getGlobalCategoryId() {
		return globalCategoryId;
	}

	public void setGlobalCategoryId(long globalCategoryId) {
		this.globalCategoryId = globalCategoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getVocabularyName() {
		return vocabularyName;
	}

	public void setVocabularyName(String vocabularyName) {
		this.vocabularyName = vocabularyName;
	}

	public CategoryBean getParent() {
		return parent;
	}

	public void setParent(CategoryBean parent) {
		this.parent = parent;
	}

	public List<CategoryBean> getChildren() {
		return children;
	}

	public void setChildren(List<CategoryBean> children) {
		this.children = children;
	}

}
