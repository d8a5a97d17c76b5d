/*
 * Stands in for the portal's JournalArticleLocalService: web content articles and their versions, in
 * memory. As in the portal, every write fires the model listeners registered for JournalArticle
 * (a hook's value.object.listener.com.liferay.portlet.journal.model.JournalArticle): create or update,
 * then remove, before and after; an added or edited article is saved as a draft and then approved when
 * the service context says publish; editing an approved version adds a new version. The categories
 * of its service context become the article's (AssetCategoryLocalService.getCategories).
 */
package standin.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.MathUtil;
import com.liferay.portal.kernel.util.TimeZoneUtil;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.BaseModel;
import com.liferay.portal.model.ModelListener;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.journal.ArticleVersionException;
import com.liferay.portlet.journal.NoSuchArticleException;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.model.impl.JournalArticleImpl;
import com.liferay.portlet.journal.service.JournalArticleLocalService;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class JournalArticleService extends JournalArticleLocalServiceWrapper {

	public JournalArticleService(PortalServices services) {
		super(Unserved.of(JournalArticleLocalService.class));

		_services = services;
	}

	@Override
	public JournalArticle addArticle(
			long userId, long groupId, long classNameId, long classPK, String articleId, boolean autoArticleId,
			double version, Map<Locale, String> titleMap, Map<Locale, String> descriptionMap, String content,
			String type, String structureId, String templateId, String layoutUuid, int displayDateMonth,
			int displayDateDay, int displayDateYear, int displayDateHour, int displayDateMinute,
			int expirationDateMonth, int expirationDateDay, int expirationDateYear, int expirationDateHour,
			int expirationDateMinute, boolean neverExpire, int reviewDateMonth, int reviewDateDay,
			int reviewDateYear, int reviewDateHour, int reviewDateMinute, boolean neverReview, boolean indexable,
			boolean smallImage, String smallImageURL, File smallImageFile, Map<String, byte[]> images,
			String articleURL, ServiceContext serviceContext)
		throws PortalException, SystemException {

		User user = UserLocalServiceUtil.getUser(userId);

		JournalArticle article = createJournalArticle(_services.nextId());

		article.setResourcePrimKey(_services.nextId());
		article.setGroupId(groupId);
		article.setCompanyId(user.getCompanyId());
		article.setUserId(userId);
		article.setUserName(user.getFullName());
		article.setCreateDate(serviceContext.getCreateDate(new Date()));
		article.setClassNameId(classNameId);
		article.setClassPK(classPK);
		// The portal rejects an article ID already used in the group (DuplicateArticleIdException)
		// and validates the article. This stub checks nothing, so adding the same ID twice stores
		// two articles with that ID.
		article.setArticleId(autoArticleId ? String.valueOf(_services.nextId()) : articleId.trim().toUpperCase());
		article.setVersion(version);

		// smallImageFile and images are ignored here. The portal stores the small image file and
		// the content images along with the article.
		setFields(
			article, titleMap, descriptionMap, content, type, structureId, templateId, layoutUuid,
			getDate(displayDateMonth, displayDateDay, displayDateYear, displayDateHour, displayDateMinute),
			neverExpire ? null : getDate(
				expirationDateMonth, expirationDateDay, expirationDateYear, expirationDateHour,
				expirationDateMinute),
			neverReview ? null : getDate(reviewDateMonth, reviewDateDay, reviewDateYear, reviewDateHour,
				reviewDateMinute),
			indexable, smallImage, smallImageURL, serviceContext);

		return save(article, serviceContext);
	}

	@Override
	public JournalArticle addJournalArticle(JournalArticle journalArticle) throws SystemException {
		journalArticle.setNew(true);

		return updateJournalArticle(journalArticle, false);
	}

	@Override
	public JournalArticle createJournalArticle(long id) {
		JournalArticle article = new JournalArticleImpl();

		article.setNew(true);
		article.setPrimaryKey(id);

		return article;
	}

	@Override
	public void deleteArticle(long groupId, String articleId, ServiceContext serviceContext) throws SystemException {
		for (JournalArticle article : getArticles(groupId, articleId)) {
			// Only the stored versions are removed, and the remove listeners fire for each one.
			// The portal's deleteArticle also deletes the article's asset entry and resources.
			deleteJournalArticle(article);
		}
	}

	@Override
	public JournalArticle deleteJournalArticle(long id) throws PortalException, SystemException {
		return deleteJournalArticle(getArticle(id));
	}

	@Override
	public JournalArticle deleteJournalArticle(JournalArticle journalArticle) throws SystemException {
		for (ModelListener<BaseModel<?>> modelListener : getModelListeners()) {
			modelListener.onBeforeRemove(journalArticle);
		}

		_articles.remove(journalArticle.getId());

		for (ModelListener<BaseModel<?>> modelListener : getModelListeners()) {
			modelListener.onAfterRemove(journalArticle);
		}

		return journalArticle;
	}

	@Override
	public JournalArticle fetchJournalArticle(long id) {
		JournalArticle article = _articles.get(id);

		return (article == null) ? null : (JournalArticle)article.clone();
	}

	@Override
	public JournalArticle getArticle(long id) throws NoSuchArticleException {
		JournalArticle article = fetchJournalArticle(id);

		if (article == null) {
			throw new NoSuchArticleException("No JournalArticle exists with the primary key " + id);
		}

		return article;
	}

	@Override
	public JournalArticle getArticle(long groupId, String articleId) throws NoSuchArticleException {

		// The latest approved version, else the latest version

		try {
			return getLatestArticle(groupId, articleId, WorkflowConstants.STATUS_APPROVED);
		}
		catch (NoSuchArticleException nsae) {
			return getLatestArticle(groupId, articleId, WorkflowConstants.STATUS_ANY);
		}
	}

	@Override
	public JournalArticle getArticle(long groupId, String articleId, double version) throws NoSuchArticleException {
		for (JournalArticle article : getArticles(groupId, articleId)) {
			if (article.getVersion() == version) {
				return article;
			}
		}

		throw new NoSuchArticleException("No JournalArticle exists with the key {groupId=" + groupId +
			", articleId=" + articleId + ", version=" + version + "}");
	}

	@Override
	public List<JournalArticle> getArticles(long groupId) {
		List<JournalArticle> articles = new ArrayList<JournalArticle>();

		for (JournalArticle article : _articles.values()) {
			if (article.getGroupId() == groupId) {
				articles.add((JournalArticle)article.clone());
			}
		}

		return articles;
	}

	@Override
	public List<JournalArticle> getArticles(long groupId, String articleId) {
		List<JournalArticle> articles = new ArrayList<JournalArticle>();

		for (JournalArticle article : getArticles(groupId)) {
			if (article.getArticleId().equals(articleId)) {
				articles.add(article);
			}
		}

		return articles;
	}

	@Override
	public JournalArticle getJournalArticle(long id) throws NoSuchArticleException {
		return getArticle(id);
	}

	@Override
	public JournalArticle getLatestArticle(long groupId, String articleId) throws NoSuchArticleException {
		return getLatestArticle(groupId, articleId, WorkflowConstants.STATUS_ANY);
	}

	@Override
	public JournalArticle getLatestArticle(long groupId, String articleId, int status) throws NoSuchArticleException {
		JournalArticle latestArticle = null;

		for (JournalArticle article : getArticles(groupId, articleId)) {
			if (((status == WorkflowConstants.STATUS_ANY) || (article.getStatus() == status)) &&
				((latestArticle == null) || (article.getVersion() > latestArticle.getVersion()))) {

				latestArticle = article;
			}
		}

		if (latestArticle == null) {
			throw new NoSuchArticleException("No JournalArticle exists with the key {groupId=" + groupId +
				", articleId=" + articleId + ", status=" + status + "}");
		}

		return latestArticle;
	}

	@Override
	public JournalArticle updateArticle(
			long userId, long groupId, String articleId, double version, Map<Locale, String> titleMap,
			Map<Locale, String> descriptionMap, String content, String type, String structureId, String templateId,
			String layoutUuid, int displayDateMonth, int displayDateDay, int displayDateYear, int displayDateHour,
			int displayDateMinute, int expirationDateMonth, int expirationDateDay, int expirationDateYear,
			int expirationDateHour, int expirationDateMinute, boolean neverExpire, int reviewDateMonth,
			int reviewDateDay, int reviewDateYear, int reviewDateHour, int reviewDateMinute, boolean neverReview,
			boolean indexable, boolean smallImage, String smallImageURL, File smallImageFile,
			Map<String, byte[]> images, String articleURL, ServiceContext serviceContext)
		throws PortalException, SystemException {

		User user = UserLocalServiceUtil.getUser(userId);

		JournalArticle oldArticle = getLatestArticle(groupId, articleId.trim().toUpperCase());

		if ((version > 0) && (version != oldArticle.getVersion())) {
			throw new ArticleVersionException();
		}

		JournalArticle article = oldArticle;

		if (oldArticle.isApproved() || oldArticle.isExpired()) {
			article = createJournalArticle(_services.nextId());

			article.setResourcePrimKey(oldArticle.getResourcePrimKey());
			article.setGroupId(oldArticle.getGroupId());
			article.setCompanyId(oldArticle.getCompanyId());
			article.setCreateDate(new Date());
			article.setClassNameId(oldArticle.getClassNameId());
			article.setClassPK(oldArticle.getClassPK());
			article.setArticleId(oldArticle.getArticleId());
			article.setVersion(MathUtil.format(oldArticle.getVersion() + 0.1, 1, 1));
		}

		article.setUserId(userId);
		article.setUserName(user.getFullName());

		setFields(
			article, titleMap, descriptionMap, content, type, structureId, templateId, layoutUuid,
			getDate(displayDateMonth, displayDateDay, displayDateYear, displayDateHour, displayDateMinute),
			neverExpire ? null : getDate(
				expirationDateMonth, expirationDateDay, expirationDateYear, expirationDateHour,
				expirationDateMinute),
			neverReview ? null : getDate(reviewDateMonth, reviewDateDay, reviewDateYear, reviewDateHour,
				reviewDateMinute),
			indexable, smallImage, smallImageURL, serviceContext);

		return save(article, serviceContext);
	}

	@Override
	public JournalArticle updateContent(long groupId, String articleId, double version, String content)
		throws SystemException, NoSuchArticleException {

		JournalArticle article = getArticle(groupId, articleId, version);

		article.setContent(content);

		return updateJournalArticle(article, false);
	}

	@Override
	public JournalArticle updateJournalArticle(JournalArticle journalArticle) throws SystemException {
		return updateJournalArticle(journalArticle, true);
	}

	@Override
	public JournalArticle updateJournalArticle(JournalArticle journalArticle, boolean merge) throws SystemException {
		boolean isNew = !_articles.containsKey(journalArticle.getId());

		for (ModelListener<BaseModel<?>> modelListener : getModelListeners()) {
			if (isNew) {
				modelListener.onBeforeCreate(journalArticle);
			}
			else {
				modelListener.onBeforeUpdate(journalArticle);
			}
		}

		journalArticle.setNew(false);

		_articles.put(journalArticle.getId(), (JournalArticle)journalArticle.clone());

		for (ModelListener<BaseModel<?>> modelListener : getModelListeners()) {
			if (isNew) {
				modelListener.onAfterCreate(journalArticle);
			}
			else {
				modelListener.onAfterUpdate(journalArticle);
			}
		}

		return journalArticle;
	}

	protected Date getDate(int month, int day, int year, int hour, int minute) {
		// The date is built in the default time zone with a lenient Calendar, so a day past the
		// month's end rolls forward: month 1, day 30 of 2023 gives 2 March. The portal reads these
		// fields in the user's time zone and rejects an invalid date.
		Calendar calendar = Calendar.getInstance(TimeZoneUtil.getDefault());

		calendar.clear();
		calendar.set(year, month, day, hour, minute);

		return calendar.getTime();
	}

	protected List<ModelListener<BaseModel<?>>> getModelListeners() {
		return _services.getModelListeners(JournalArticle.class.getName());
	}

	/**
	 * Saves the article as a draft, then approves it when the service context publishes; as in the
	 * portal's service transaction, a save that a model listener refuses leaves nothing behind.
	 */
	protected JournalArticle save(JournalArticle article, ServiceContext serviceContext) throws SystemException {
		JournalArticle oldArticle = fetchJournalArticle(article.getId());
		boolean saved = false;

		try {
			Date now = new Date();

			article.setModifiedDate(serviceContext.getModifiedDate(now));

			if ((article.getExpirationDate() == null) || article.getExpirationDate().after(now)) {
				article.setStatus(WorkflowConstants.STATUS_DRAFT);
			}
			else {
				article.setStatus(WorkflowConstants.STATUS_EXPIRED);
			}

			updateJournalArticle(article, false);

			article.getExpandoBridge().setAttributes(serviceContext);

			((AssetCategoryService)AssetCategoryLocalServiceUtil.getService()).setCategories(
				JournalArticle.class.getName(), article.getResourcePrimKey(), serviceContext.getAssetCategoryIds());

			if (serviceContext.getWorkflowAction() == WorkflowConstants.ACTION_PUBLISH) {
				article.setStatus(WorkflowConstants.STATUS_APPROVED);
				article.setStatusByUserId(article.getUserId());
				article.setStatusByUserName(article.getUserName());
				article.setStatusDate(now);

				updateJournalArticle(article, false);
			}

			saved = true;

			return article;
		}
		finally {
			if (!saved && (oldArticle == null)) {
				_articles.remove(article.getId());
			}
			else if (!saved) {
				_articles.put(article.getId(), oldArticle);
			}
		}
	}

	protected void setFields(
		JournalArticle article, Map<Locale, String> titleMap, Map<Locale, String> descriptionMap, String content,
		String type, String structureId, String templateId, String layoutUuid, Date displayDate,
		Date expirationDate, Date reviewDate, boolean indexable, boolean smallImage, String smallImageURL,
		ServiceContext serviceContext) {

		article.setTitleMap(titleMap, LocaleUtil.getDefault());
		article.setDescriptionMap(descriptionMap, LocaleUtil.getDefault());
		article.setContent(content);
		article.setType(type);
		article.setStructureId(structureId);
		article.setTemplateId(templateId);
		article.setLayoutUuid(layoutUuid);
		article.setDisplayDate(displayDate);
		article.setExpirationDate(expirationDate);
		article.setReviewDate(reviewDate);
		article.setIndexable(indexable);
		article.setSmallImage(smallImage);
		article.setSmallImageURL(smallImageURL);
		// The URL title is the lowercased default title with each run of other characters turned
		// into a hyphen, so "Hello, World!" gives "hello-world-". It is never made unique, whereas
		// the portal's service adds a suffix when the group already uses the URL title.
		article.setUrlTitle(String.valueOf(article.getTitle(LocaleUtil.getDefault())).toLowerCase().replaceAll(
			"[^a-z0-9]+", "-"));
	}

	private final Map<Long, JournalArticle> _articles = new ConcurrentSkipListMap<Long, JournalArticle>();
	private final PortalServices _services;

}
