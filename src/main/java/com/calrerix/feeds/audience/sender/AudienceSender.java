package com.calrerix.feeds.audience.sender;

import com.calrerix.feeds.audience.dto.AudienceConfiguration;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.liferay.portal.model.Group;
import com.liferay.portlet.journal.model.JournalArticle;

/**
 * Contract for one email service provider. A base configuration is built once and then passed into
 * each per-alert method, which fills in that alert's request data. notifyESP sends the request and
 * returns true only on success.
 */
public interface AudienceSender<T extends AudienceConfiguration> {
	
	/**
	 * Gets the base audience configuration.
	 * 
	 * @param defaultAudienceConfiguration
	 * @return
	 * @throws FeedServiceException
	 */
	T getBaseAudienceConfig(JournalArticle defaultAudienceConfiguration) throws FeedServiceException;
	
	/**
	 * Gets the breaking news audience configuration.
	 * 
	 * @param audience
	 * @param audienceContentDTO
	 * @param page
	 * @param group
	 * @param baseAudienceConfiguration
	 * @return
	 * @throws FeedServiceException
	 */
	T getAudienceConfigurationForBreakingNews(JournalArticle audience, AudienceContentDTO audienceContentDTO, 
			JournalArticle page, Group group, T baseAudienceConfiguration) throws FeedServiceException;

	/**
	 * Gets the closing alert audience configuration.
	 * 
	 * @param journalArticle
	 * @param audienceContentDTO
	 * @param baseAudienceConfiguration
	 * @return
	 * @throws FeedServiceException
	 */
	T getAudienceConfigForClosingDetail(JournalArticle journalArticle, AudienceContentDTO audienceContentDTO,
			T baseAudienceConfiguration) throws FeedServiceException;

	/**
	 * Gets the weather alert audience configuration.
	 * 
	 * @param audience
	 * @param audienceContentDTO
	 * @param baseAudienceConfiguration
	 * @return
	 * @throws FeedServiceException
	 */
	T getAudienceConfigForWeatherAlert(JournalArticle audience, AudienceContentDTO audienceContentDTO,
			T baseAudienceConfiguration) throws FeedServiceException;
	
	/**
	 * Notify ESP, ESP means the email service provider, such as SSM, ONGAGE, etc.
	 * 
	 * @param audienceConfig
	 * @param audienceContentDTO
	 * @return
	 * @throws FeedServiceException
	 */
	boolean notifyESP(T audienceConfig, AudienceContentDTO audienceContentDTO) throws FeedServiceException;
}
