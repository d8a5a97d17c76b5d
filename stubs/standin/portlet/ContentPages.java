/*
 * Part of the portal stand-in: two of the portal's own screens, in their plainest form, on pages of
 * the stand-in beside the portlets. /portal/web-content lists the journal articles of the page's group
 * and adds, updates (a new version, approved or draft) and deletes one from a form, through
 * JournalArticleLocalService as the portal's web content editor does, so the model listeners of the
 * plugin's hook fire; /portal/categories shows the vocabularies and categories of the company group and
 * of each site with their ids.
 */
package standin.portlet;

import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetVocabulary;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetVocabularyLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringEscapeUtils;

public class ContentPages {

	public static final String CATEGORIES = "categories";

	public static final String WEB_CONTENT = "web-content";

	public static String getTitle(String page) {
		return page.equals(WEB_CONTENT) ? "Web Content" : "Categories";
	}

	public static boolean isPage(String page) {
		return page.equals(WEB_CONTENT) || page.equals(CATEGORIES);
	}

	/** A POST of the web content form: the article deleted, or added or updated; the parameters of the page to show then. */
	public static String process(HttpServletRequest request, ThemeDisplay themeDisplay) throws Exception {
		long groupId = themeDisplay.getScopeGroupId();
		String articleId = ParamUtil.getString(request, "articleId").toUpperCase();

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(themeDisplay.getCompanyId());
		serviceContext.setScopeGroupId(groupId);
		serviceContext.setUserId(themeDisplay.getUserId());

		if (ParamUtil.getString(request, "cmd").equals("delete")) {
			JournalArticleLocalServiceUtil.deleteArticle(groupId, articleId, serviceContext);

			return "";
		}

		serviceContext.setWorkflowAction(ParamUtil.getInteger(request, "workflowAction"));

		Map<Locale, String> titleMap = Collections.singletonMap(
			LocaleUtil.getDefault(), ParamUtil.getString(request, "title"));
		String content = ParamUtil.getString(request, "content");
		String type = ParamUtil.getString(request, "type");
		String structureId = ParamUtil.getString(request, "structureId");
		// The display date is always the moment of the save, to the minute. The portal's editor
		// takes it from its form.
		Calendar now = Calendar.getInstance();

		JournalArticle article;

		if (Validator.isNull(articleId) || JournalArticleLocalServiceUtil.getArticles(groupId, articleId).isEmpty()) {
			// Expiration and review are always off here, since neverExpire and neverReview are
			// passed as true. No description or template is given, and the service context carries
			// no asset categories or tags; the portal's editor lets a user set all of these.
			article = JournalArticleLocalServiceUtil.addArticle(
				themeDisplay.getUserId(), groupId, 0, 0, articleId, Validator.isNull(articleId), 1.0, titleMap, null,
				content, type, structureId, "", null, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
				now.get(Calendar.YEAR), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 0, 0, 0, 0, 0, true,
				0, 0, 0, 0, 0, true, true, false, null, null, null, null, serviceContext);
		}
		else {
			article = JournalArticleLocalServiceUtil.updateArticle(
				themeDisplay.getUserId(), groupId, articleId, 0, titleMap, null, content, type, structureId, "", null,
				now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.YEAR),
				now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 0, 0, 0, 0, 0, true, 0, 0, 0, 0, 0, true, true,
				false, null, null, null, null, serviceContext);
		}

		return "&articleId=" + article.getArticleId();
	}

	/** The page's content: after a failed POST, its error and the posted form. */
	public static String render(
			String page, HttpServletRequest request, ThemeDisplay themeDisplay, List<Group> groups, String error)
		throws Exception {

		StringBuilder sb = new StringBuilder();

		// Categories are listed flat, one row each with no parent shown, unlike the portal's
		// category tree.
		if (page.equals(CATEGORIES)) {
			sb.append("<table><tr><th>Group</th><th>Vocabulary</th><th>Category id</th><th>Category</th></tr>");

			for (Group group : groups) {
				for (AssetVocabulary vocabulary :
						AssetVocabularyLocalServiceUtil.getGroupVocabularies(group.getGroupId())) {

					for (AssetCategory category : AssetCategoryLocalServiceUtil.getVocabularyCategories(
							vocabulary.getVocabularyId(), -1, -1, null)) {

						_row(
							sb, "td", _escape(PortletContainer.getName(group)), _escape(vocabulary.getName()),
							String.valueOf(category.getCategoryId()), _escape(category.getName()));
					}
				}
			}

			return sb.append("</table>").toString();
		}

		long groupId = themeDisplay.getScopeGroupId();
		String action = request.getRequestURI() + "?doAsGroupId=" + groupId;

		String articleId = ParamUtil.getString(request, "articleId");
		String structureId = ParamUtil.getString(request, "structureId");
		String title = ParamUtil.getString(request, "title");
		String type = ParamUtil.getString(request, "type", "general");
		String content = ParamUtil.getString(request, "content");
		int workflowAction = ParamUtil.getInteger(request, "workflowAction", WorkflowConstants.ACTION_PUBLISH);

		if (error != null) {
			sb.append("<div class=\"portlet-msg-error\">").append(_escape(error)).append("</div>");
		}
		else if (Validator.isNotNull(articleId)) {

			// The form of the article's latest version

			JournalArticle article = JournalArticleLocalServiceUtil.getLatestArticle(groupId, articleId);

			structureId = article.getStructureId();
			title = article.getTitle(LocaleUtil.getDefault());
			type = article.getType();
			content = article.getContent();
			workflowAction = article.isApproved() ? WorkflowConstants.ACTION_PUBLISH : WorkflowConstants.ACTION_SAVE_DRAFT;
		}

		sb.append("<form method=\"post\" action=\"").append(_escape(action)).append("\">");
		_field(sb, "articleId", "Article id (none for a new one)", articleId);
		_field(sb, "structureId", "Structure id", structureId);
		_field(sb, "title", "Title", title);
		_field(sb, "type", "Type", type);
		sb.append("<label>Content <textarea name=\"content\" rows=\"12\" cols=\"100\">").append(_escape(content));
		sb.append("</textarea></label><label>Status <select name=\"workflowAction\">");

		for (int curWorkflowAction : new int[] {WorkflowConstants.ACTION_PUBLISH, WorkflowConstants.ACTION_SAVE_DRAFT}) {
			sb.append("<option value=\"").append(curWorkflowAction).append("\"");
			sb.append((curWorkflowAction == workflowAction) ? " selected>" : ">");
			sb.append((curWorkflowAction == WorkflowConstants.ACTION_PUBLISH) ? "Approved" : "Draft").append("</option>");
		}

		sb.append("</select></label><p><button type=\"submit\">Save</button></p></form>");

		sb.append("<table>");
		_row(sb, "th", "Id", "Article id", "Structure id", "Title", "Status", "Version", "Categories", "");

		for (JournalArticle article : JournalArticleLocalServiceUtil.getArticles(groupId)) {
			List<String> categories = new ArrayList<String>();

			for (AssetCategory category : AssetCategoryLocalServiceUtil.getCategories(
					JournalArticle.class.getName(), article.getResourcePrimKey())) {

				categories.add(category.getName() + " (" + category.getCategoryId() + ")");
			}

			// The article id links to its form; the last cell deletes the article with all its versions

			_row(
				sb, "td", String.valueOf(article.getId()),
				"<a href=\"" + _escape(action + "&articleId=" + article.getArticleId()) + "\">" +
					_escape(article.getArticleId()) + "</a>",
				_escape(article.getStructureId()), _escape(article.getTitle(LocaleUtil.getDefault())),
				WorkflowConstants.toLabel(article.getStatus()), String.valueOf(article.getVersion()),
				_escape(StringUtil.merge(categories, ", ")),
				"<form method=\"post\" action=\"" + _escape(action) + "\"><input type=\"hidden\" name=\"cmd\" " +
					"value=\"delete\"><input type=\"hidden\" name=\"articleId\" value=\"" +
						_escape(article.getArticleId()) + "\"><button type=\"submit\">Delete</button></form>");
		}

		return sb.append("</table>").toString();
	}

	private static String _escape(String text) {
		return StringEscapeUtils.escapeHtml(text);
	}

	private static void _field(StringBuilder sb, String name, String label, String value) {
		sb.append("<label>").append(label).append(" <input name=\"").append(name).append("\" value=\"");
		sb.append(_escape(value)).append("\" size=\"60\"></label>");
	}

	/** A table row of the cells, given as HTML. */
	private static void _row(StringBuilder sb, String tag, String... cells) {
		sb.append("<tr>");

		for (String cell : cells) {
			sb.append("<").append(tag).append(">").append(cell).append("</").append(tag).append(">");
		}

		sb.append("</tr>");
	}

}
