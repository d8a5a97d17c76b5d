package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.NoSuchAudienceContentException;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.service.base.AudienceContentLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.Date;
import java.util.List;

/**
 * The implementation of the Audience Content local service. <br/>
 * 
 */
public class AudienceContentLocalServiceImpl extends
		AudienceContentLocalServiceBaseImpl {

	/**
	 * Used only for debug entry and exit traces. The methods log nothing on failure.
	 */
	private static Log _log = LogFactoryUtil
			.getLog(AudienceContentLocalServiceImpl.class);

	/**
	 * This method gets the Audience Content records based on a story id
	 * 
	 * @return the Audience Content records that match the search criteria
	 */
	public List<AudienceContent> getAudienceContentByStoryId(Long storyId)
			throws SystemException {
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getAudienceContentByStoryId():");
		}

		List<AudienceContent> audienceContentList = null;
		audienceContentList = audienceContentPersistence.findBystoryId(storyId);
		if (_log.isDebugEnabled()) {
			_log.debug("End: getAudienceContentByStoryId(): ");
		}
		return audienceContentList;
	}

	/**
	 * This method gets the Audience Content records based on a audience id and
	 * story id
	 * 
	 * @return AudienceContent - The Audience Content record that matches the
	 *         search criteria
	 */
	public AudienceContent getAudienceContentByAudienceAndStoryId(
			long audienceId, long siteId, Long storyId)
			throws NoSuchAudienceContentException, SystemException {
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getAudienceContentByAudienceAndStoryId():");
		}

		AudienceContent audienceContent = null;
		// A _First finder with a null comparator returns the first match in the default order.
		// When nothing matches it throws NoSuchAudienceContentException rather than returning
		// null. The siteId also narrows the match.
		audienceContent = audienceContentPersistence
				.findByaudienceIdAndStoryId_First(audienceId, siteId, storyId,
						null);
		if (_log.isDebugEnabled()) {
			_log.debug("End: getAudienceContentByAudienceAndStoryId(): ");
		}
		return audienceContent;
	}

	/**
	 * This method updates the notifiedDate of an audienceContent record
	 * 
	 * @param audienceContentId
	 * @param notifiedDate
	 * 
	 * @return True if audienceContent record exist , false otherwise
	 */
	public boolean updateNotifiedDate(Long audienceContentId, Date notifiedDate)
			throws SystemException {
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: updateNotifiedDate():");
		}
		boolean status = false;
		AudienceContent audienceContent = audienceContentPersistence
				.fetchByPrimaryKey(audienceContentId);
		// A missing record is reported as false, and nothing is written.
		if (audienceContent == null) {
			status = false;
		} else {
			audienceContent.setNotifiedDate(notifiedDate);
			updateAudienceContent(audienceContent);
			status = true;
		}
		if (_log.isDebugEnabled()) {
			_log.debug("End: updateNotifiedDate(): ");
		}
		return status;
	}

	/**
	 * This method gets the Audience Content records based on a audience id and
	 * closing detail id
	 * 
	 * @return AudienceContent - The Audience Content record that matches the
	 *         search criteria
	 */
	public AudienceContent getAudienceContentByAudienceAndClosingDetailId(
			long audienceId, long siteId, long closingDetailId)
			throws NoSuchAudienceContentException, SystemException {
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getAudienceContentByAudienceAndClosingDetailId():");
		}

		AudienceContent audienceContent = null;
		// The same _First rule applies: the first match by audience, site and closing detail, or
		// an exception when there is none.
		audienceContent = audienceContentPersistence
				.findByaudienceIdAndClosingDetailId_First(audienceId, siteId,
						closingDetailId, null);
		if (_log.isDebugEnabled()) {
			_log.debug("End: getAudienceContentByAudienceAndClosingDetailId():");
		}
		return audienceContent;
	}

	/**
	 * Adds the audience content to the database. Also notifies the appropriate
	 * model listeners.
	 * 
	 * @param audienceContent
	 *            the audience content
	 * @return the audience content that was added
	 * @throws SystemException
	 *             the system exception
	 */
	@Override
	public AudienceContent addAudienceContent(AudienceContent audienceContent)
			throws SystemException {

		// The key comes from a counter named after the model class. It replaces any key the caller
		// set, so every added row gets a fresh id.
		long audienceContentId = counterLocalService
				.increment(AudienceContent.class.getName());

		audienceContent.setPrimaryKey(audienceContentId);

		return super.addAudienceContent(audienceContent);
	}

	/**
	 * This method gets the Audience Content records based on a audience id and
	 * closing status code
	 * 
	 * @return AudienceContent - The Audience Content record that matches the
	 *         search criteria
	 */
	public AudienceContent getAudienceContentByAudienceClosingStatusCode(
			long audienceId, long siteId, long closingStatusCode)
			throws NoSuchAudienceContentException, SystemException {
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getAudienceContentByAudienceClosingStatusCode():");
		}

		AudienceContent audienceContent = null;
		// The same _First rule applies here, keyed on the closing status code.
		audienceContent = audienceContentPersistence
				.findByaudienceIdAndClosingStatusCode_First(audienceId, siteId,
						closingStatusCode, null);
		if (_log.isDebugEnabled()) {
			_log.debug("End: getAudienceContentByAudienceClosingStatusCode():");
		}
		return audienceContent;
	}

	/**
	 * This method gets the Audience Content records based on a closing detail
	 * id
	 * 
	 * @return the Audience Content records that match the search criteria
	 */
	public List<AudienceContent> getAudienceContentByClosingDetailId(
			long closingDetailId) throws SystemException {
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getAudienceContentByStoryId():");
		}

		List<AudienceContent> audienceContentList = null;
		audienceContentList = audienceContentPersistence
				.findByclosingDetailId(closingDetailId);
		if (_log.isDebugEnabled()) {
			_log.debug("End: getAudienceContentByStoryId(): ");
		}
		return audienceContentList;
	}
}
