package com.calrerix.portlet.asset;

/**
 * Stand-in for the category names of an asset module of the same maker, which is not available
 * here: the category property that links a site category to its global one, and the content
 * vocabulary.
 */
public enum EPCategoryEnum {

	GLOBAL_CATEGORY_ID("global_category_id"), VOCAB_CONTENT("Content");

	private final String name;

	private EPCategoryEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
