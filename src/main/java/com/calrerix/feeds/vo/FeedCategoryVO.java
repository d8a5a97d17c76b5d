package com.calrerix.feeds.vo;

/**
 * A feed category with the site categories it is mapped to, sent to the feed screens as JSON:
 * ids joined by "," and their names by "_CATEGORY_", in the same order.
 */
public class FeedCategoryVO {

	private String categoryName;
	private String ids;
	private String names;

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public String getNames() {
		return names;
	}

	public void setNames(String names) {
		this.names = names;
	}
}
