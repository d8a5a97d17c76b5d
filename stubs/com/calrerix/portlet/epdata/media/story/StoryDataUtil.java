package com.calrerix.portlet.epdata.media.story;

import com.calrerix.portlet.journal.model.ExtJournalArticle;
import com.calrerix.portlet.journal.service.ExtJournalArticleLocalServiceUtil;
import com.calrerix.portlet.epdata.media.generic.GenericJournalArticleDataUtil;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.model.JournalArticleConstants;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the story helper of a media module of the same maker, which is not available here.
 * Stories and galleries are journal articles of the portal, each with an extension row (see
 * ExtJournalArticleLocalServiceUtil); the copyright is kept as custom attributes of the article.
 */
public class StoryDataUtil {

	public static StoryDataUtil getInstance() {
		return _instance;
	}

	/**
	 * The story of the article with that id.
	 */
	public StoryBean getStory(long id) throws Exception {
		JournalArticle article = JournalArticleLocalServiceUtil.getArticle(id);

		return new StoryBean(article, ExtJournalArticleLocalServiceUtil.fetchExtJournalArticle(article.getGroupId(), article.getArticleId()));
	}

	public GalleryBean getGallery(long id) throws Exception {
		JournalArticle article = JournalArticleLocalServiceUtil.getArticle(id);

		return new GalleryBean(article, ExtJournalArticleLocalServiceUtil.fetchExtJournalArticle(article.getGroupId(), article.getArticleId()));
	}

	/**
	 * Turns a loaded (default) story into the start of a new one: a copy of its article with no
	 * identity and no dates. Its feed stays.
	 */
	public void clearPropertiesFromDefault(StoryBean bean) {
		JournalArticle article = (JournalArticle)bean.journalArticle.clone();

		article.setNew(true);
		article.setId(0);
		article.setResourcePrimKey(0);
		article.setArticleId(null);
		article.setVersion(JournalArticleConstants.VERSION_DEFAULT);
		article.setUrlTitle(null);
		article.setDisplayDate(null);
		article.setExpirationDate(null);

		bean.journalArticle = article;
		bean.pageOriginalPublishDate = null;
		bean.expirationDate = null;
	}

	/**
	 * Adds or updates the story's article, then its extension row.
	 */
	public void saveStory(StoryBean bean) throws Exception {
		Set<Long> categoryIds = new LinkedHashSet<Long>();

		if (bean.categories != null) {
			for (AssetCategory category : bean.categories) {
				categoryIds.add(category.getCategoryId());
			}
		}

		if (bean.categoryIds != null) {
			categoryIds.addAll(bean.categoryIds);
		}

		long primaryCategoryId = bean.primaryCategoryId;

		if (bean.primaryCategory != null) {
			primaryCategoryId = bean.primaryCategory.getCategoryId();
		}
		else if ((primaryCategoryId == 0) && !categoryIds.isEmpty()) {
			primaryCategoryId = categoryIds.iterator().next();
		}

		if (primaryCategoryId != 0) {
			categoryIds.add(primaryCategoryId);
		}

		long[] categoryIdArray = new long[categoryIds.size()];

		int i = 0;

		for (Long categoryId : categoryIds) {
			categoryIdArray[i++] = categoryId;
		}

		Map<String, Serializable> attributes = new HashMap<String, Serializable>();

		if (bean.copyright != null) {
			attributes.put("copyrightId", String.valueOf(bean.copyright.getId()));
		}

		if (bean.customCopyright != null) {
			attributes.put("customCopyright", bean.customCopyright);
		}

		bean.journalArticle = GenericJournalArticleDataUtil.saveArticle(
			bean.journalArticle, bean.pageOriginalPublishDate, bean.expirationDate, categoryIdArray, attributes);

		ExtJournalArticle ext = bean.extJournalArticle;

		bean.extJournalArticle = ExtJournalArticleLocalServiceUtil.addExtJournalArticle(new ExtJournalArticle(
			bean.journalArticle, (bean instanceof GalleryBean) ? "gallery" : "story", null, false,
			(ext == null) ? 0 : ext.getFeedId(), primaryCategoryId));
	}

	private static final StoryDataUtil _instance = new StoryDataUtil();

}
