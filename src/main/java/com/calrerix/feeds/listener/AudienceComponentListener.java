/*
 * Keeps audience target records in step with journal articles whose structure id is
 * "AUDIENCE_COMPONENT". When an approved version is created or updated, the article is passed to
 * AudienceTargetLocalServiceUtil.updateAudienceTarget. When an article is removed, whatever its
 * status, the target stored under its article id and group id is deleted. Null articles and other
 * structures are passed over, and a SystemException from the service is logged and rethrown.
 */
package com.calrerix.feeds.listener;

import com.calrerix.feeds.service.AudienceTargetLocalServiceUtil;
import com.calrerix.feeds.service.persistence.AudienceTargetPK;
import com.liferay.portal.ModelListenerException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.BaseModelListener;
import com.liferay.portlet.journal.model.JournalArticle;

public class AudienceComponentListener extends BaseModelListener<JournalArticle>
{
	@Override
	public void onAfterCreate(JournalArticle article) throws ModelListenerException
	{
		if (article != null && "AUDIENCE_COMPONENT".equals(article.getStructureId()))
		{
			// Only approved articles are stored as audience targets
			if (article.getStatus() == WorkflowConstants.STATUS_APPROVED)
			{
				try
				{
					AudienceTargetLocalServiceUtil.updateAudienceTarget(article);
				}
				catch (SystemException e)
				{
					// Only the exception class and message are logged, not the stack trace; the
					// wrapped cause carries that to the caller.
					_log.error(e.getClass().getName() + " : " + e.getMessage());
					// Rethrowing as ModelListenerException passes the failure on to the code that
					// triggered the article save.
					throw new ModelListenerException(e);
				}
			}
		}
	}

	@Override
	public void onAfterRemove(JournalArticle article) throws ModelListenerException
	{
		if (article != null && "AUDIENCE_COMPONENT".equals(article.getStructureId()))
		{
			try
			{
				// The key holds no version, so removing any one version deletes the single target
				// stored for that article id and group pair.
				AudienceTargetLocalServiceUtil.deleteAudienceTarget(
					new AudienceTargetPK(article.getArticleId(), article.getGroupId()));
			}
			catch (PortalException e)
			{
				// Ignored: the article may have no stored audience target
			}
			catch (SystemException e)
			{
				_log.error(e.getClass().getName() + " : " + e.getMessage());
				throw new ModelListenerException(e);
			}
		}
	}

	@Override
	public void onAfterUpdate(JournalArticle article) throws ModelListenerException
	{
		if (article != null && "AUDIENCE_COMPONENT".equals(article.getStructureId()))
		{
			// Only approved articles are stored as audience targets
			if (article.getStatus() == WorkflowConstants.STATUS_APPROVED)
			{
				try
				{
					// Same path as onAfterCreate, so a target is written again on each approved
					// update.
					AudienceTargetLocalServiceUtil.updateAudienceTarget(article);
				}
				catch (SystemException e)
				{
					_log.error(e.getClass().getName() + " : " + e.getMessage());
					throw new ModelListenerException(e);
				}
			}
		}
	}

	/**
	 * A single static logger is shared by all instances of this listener.
	 */
	private static Log _log = LogFactoryUtil.getLog(AudienceComponentListener.class);
}
