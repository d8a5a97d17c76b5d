/*
 * Every finder scans all rows in the order they were first added, since re-adding a row for the
 * same group and article id replaces it in place; the two finders that return one row give the
 * earliest match or null, and -1 for feed or category matches any value.
 */
package com.calrerix.portlet.journal.service;

import com.calrerix.portlet.journal.model.ExtJournalArticle;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the article extension service of a journal module of the same maker, which is not
 * available here. The real module kept the rows in its own table; here they are held in memory, one
 * per article (group and article id), filled with addExtJournalArticle.
 */
public class ExtJournalArticleLocalServiceUtil {

	public static synchronized ExtJournalArticle addExtJournalArticle(ExtJournalArticle extJournalArticle) {
		_articles.put(extJournalArticle.getGroupId() + "/" + extJournalArticle.getArticleId(), extJournalArticle);

		return extJournalArticle;
	}

	public static synchronized ExtJournalArticle fetchExtJournalArticle(long groupId, String articleId) {
		return _articles.get(groupId + "/" + articleId);
	}

	public static List<ExtJournalArticle> findDefaultModuleComponentExtJournalArticles(long companyId, long groupId, String type, String name)
		throws SystemException {

		List<ExtJournalArticle> result = new ArrayList<ExtJournalArticle>();

		for (ExtJournalArticle article : _find(true, groupId, type, -1, -1)) {
			if ((article.getCompanyId() == companyId) && name.equals(article.getName())) {
				result.add(article);
			}
		}

		return result;
	}

	public static ExtJournalArticle findDefaultByGroupFeedPrimaryCategoryExtJournalArticle(long groupId, long feedId, long primaryCategoryId)
		throws SystemException {

		return _first(_find(true, groupId, null, feedId, primaryCategoryId));
	}

	public static ExtJournalArticle findFirstDefaultByGroupFeedExtJournalArticle(long groupId, long feedId)
		throws SystemException {

		return _first(_find(true, groupId, null, feedId, -1));
	}

	public static List<ExtJournalArticle> findByDefaultTypePrimaryCat(boolean isDefault, long groupId, String type, long primaryCategoryId)
		throws SystemException {

		return _find(isDefault, groupId, type, -1, primaryCategoryId);
	}

	public static List<ExtJournalArticle> findByDefaultType(boolean isDefault, long groupId, String type)
		throws SystemException {

		return _find(isDefault, groupId, type, -1, -1);
	}

	/**
	 * A null type or a negative id matches any.
	 */
	private static synchronized List<ExtJournalArticle> _find(boolean isDefault, long groupId, String type, long feedId, long primaryCategoryId) {
		List<ExtJournalArticle> result = new ArrayList<ExtJournalArticle>();

		for (ExtJournalArticle article : _articles.values()) {
			if ((article.isDefault() == isDefault) && (article.getGroupId() == groupId)
					&& ((type == null) || type.equals(article.getType()))
					&& ((feedId < 0) || (article.getFeedId() == feedId))
					&& ((primaryCategoryId < 0) || (article.getPrimaryCategoryId() == primaryCategoryId))) {

				result.add(article);
			}
		}

		return result;
	}

	private static ExtJournalArticle _first(List<ExtJournalArticle> articles) {
		return articles.isEmpty() ? null : articles.get(0);
	}

	private static final Map<String, ExtJournalArticle> _articles = new LinkedHashMap<String, ExtJournalArticle>();

}
