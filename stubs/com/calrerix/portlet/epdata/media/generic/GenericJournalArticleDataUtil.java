package com.calrerix.portlet.epdata.media.generic;

import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.model.JournalArticleConstants;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Stand-in for the generic article helper of a media module of the same maker, which is not
 * available here. It stores articles through the portal's journal article service.
 */
public class GenericJournalArticleDataUtil {

	public static GenericJournalArticleDataUtil getInstance() {
		return _instance;
	}

	/**
	 * Adds the article when it has no article id yet, else updates it; returns the stored version.
	 * A null expiration date means it never expires; null categories or attributes leave them as
	 * they are.
	 */
	public static JournalArticle saveArticle(JournalArticle article, Date displayDate, Date expirationDate, long[] categoryIds,
			Map<String, Serializable> attributes)
		throws Exception {

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(article.getCompanyId());
		serviceContext.setScopeGroupId(article.getGroupId());
		serviceContext.setUserId(article.getUserId());
		serviceContext.setAddGroupPermissions(true);
		serviceContext.setAddGuestPermissions(true);
		serviceContext.setAssetCategoryIds(categoryIds);
		serviceContext.setExpandoBridgeAttributes(attributes);

		int[] display = _getDateFields(displayDate);
		int[] expiration = _getDateFields(expirationDate);

		if (Validator.isNull(article.getArticleId())) {
			return JournalArticleLocalServiceUtil.addArticle(
				article.getUserId(), article.getGroupId(), 0, 0, "", true, JournalArticleConstants.VERSION_DEFAULT,
				article.getTitleMap(), article.getDescriptionMap(), article.getContent(), article.getType(),
				article.getStructureId(), article.getTemplateId(), article.getLayoutUuid(), display[0], display[1],
				display[2], display[3], display[4], expiration[0], expiration[1], expiration[2], expiration[3],
				expiration[4], expirationDate == null, 0, 0, 0, 0, 0, true, article.isIndexable(), false, null, null,
				null, null, serviceContext);
		}

		return JournalArticleLocalServiceUtil.updateArticle(
			article.getUserId(), article.getGroupId(), article.getArticleId(), article.getVersion(),
			article.getTitleMap(), article.getDescriptionMap(), article.getContent(), article.getType(),
			article.getStructureId(), article.getTemplateId(), article.getLayoutUuid(), display[0], display[1],
			display[2], display[3], display[4], expiration[0], expiration[1], expiration[2], expiration[3],
			expiration[4], expirationDate == null, 0, 0, 0, 0, 0, true, article.isIndexable(), false, null, null,
			null, null, serviceContext);
	}

	public void saveBean(GenericJournalArticleBean bean) throws Exception {
		JournalArticle article = bean.journalArticle;

		bean.journalArticle = saveArticle(article, article.getDisplayDate(), article.getExpirationDate(), null, null);
	}

	public void deleteBean(GenericJournalArticleBean bean) throws Exception {
		JournalArticle article = bean.journalArticle;

		JournalArticleLocalServiceUtil.deleteArticle(article.getGroupId(), article.getArticleId(), new ServiceContext());
	}

	/**
	 * Month (from 0), day, year, hour and minute of the date, or of now for null.
	 */
	private static int[] _getDateFields(Date date) {
		Calendar calendar = Calendar.getInstance();

		if (date != null) {
			calendar.setTime(date);
		}

		return new int[] {
			calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.YEAR),
			calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)
		};
	}

	private static final GenericJournalArticleDataUtil _instance = new GenericJournalArticleDataUtil();

}
