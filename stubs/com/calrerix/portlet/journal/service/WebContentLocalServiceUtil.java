package com.calrerix.portlet.journal.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.journal.NoSuchArticleException;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.List;

/**
 * Stand-in for the web content service of a journal module of the same maker, which is not
 * available here. Publishing carries the content of a staged article over to its live copy; an
 * article outside staging, or one with no live copy yet, has nothing to publish.
 */
public class WebContentLocalServiceUtil {

	public static void publishArticles(long userId, long groupId, List<JournalArticle> articles)
		throws PortalException, SystemException {

		Group group = GroupLocalServiceUtil.getGroup(groupId);

		if (!group.isStagingGroup()) {
			return;
		}

		for (JournalArticle article : articles) {
			JournalArticle liveArticle;

			try {
				liveArticle = JournalArticleLocalServiceUtil.getLatestArticle(group.getLiveGroupId(), article.getArticleId());
			}
			catch (NoSuchArticleException nsae) {
				continue;
			}

			JournalArticleLocalServiceUtil.updateContent(liveArticle.getGroupId(), liveArticle.getArticleId(), liveArticle.getVersion(), article.getContent());
		}
	}

}
