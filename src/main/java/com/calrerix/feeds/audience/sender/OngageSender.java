/*
 * Builds and sends Ongage breaking-news alerts through two HTTP POSTs. getBaseAudienceConfig turns
 * a configuration article's data map into an OngageAudienceConfiguration, and
 * getAudienceConfigurationForBreakingNews then writes the email body, mailing body and credential
 * headers onto that same object for notifyESP to read back. notifyESP first posts the email JSON
 * and takes the new email id from the reply's payload. It then adds that id to the mailing body,
 * posts the mailing, and records the outcome, error text and response time on the
 * AudienceContentDTO. The closing and weather methods return null here, so only breaking news gets
 * a configuration.
 */
package com.calrerix.feeds.audience.sender;

import com.calrerix.feeds.audience.dto.OngageAudienceConfiguration;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.enums.HTTPProtocolTypeEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.calrerix.feeds.jobs.transport.impl.HTTPTransportClient;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.liferay.portal.model.Group;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.map.ObjectMapper;

public class OngageSender extends AudienceBaseSender<OngageAudienceConfiguration> {

	private static FeedServiceLogger _log = FeedServiceLogger.getLogger(OngageSender.class);

	/**
	 * JSON field names of the email-creation body built in getAudienceConfigurationForBreakingNews
	 * and serialized by getEmailClient.
	 */
	public static final String EMAILS_SUBJECT = "subject";
	public static final String EMAILS_NAME = "name";
	public static final String EMAILS_DESCRIPTION = "description";
	public static final String EMAILS_TYPE = "type";
	public static final String EMAILS_PARENT_ID = "parent_id";
	public static final String EMAILS_CONTENT_HTML = "content_html";
	public static final String EMAILS_CONTENT_TEXT = "content_text";

	/**
	 * JSON field names of the mailing body; email_message is filled only in getMailingClient, once
	 * the email id is known.
	 */
	public static final String MAILING_NAME = "name";
	public static final String MAILING_DESCRIPTION = "description";
	public static final String MAILING_EMAIL_MESSAGE_IDS = "email_message";
	public static final String MAILING_SEGMENTS_IDS = "segments";
	public static final String MAILING_DISTRIBUTION = "distribution";
	public static final String MAILING_DISTRIBUTION_DOMAIN = "domain";
	public static final String MAILING_DISTRIBUTION_ESPID = "esp_id";
	public static final String MAILING_SCHEDULE_DATE = "schedule_date";

	/**
	 * HTTP header names that carry the Ongage credentials on both requests.
	 */
	public static final String CREDENTIALS_USERNAME = "X_USERNAME";
	public static final String CREDENTIALS_PASSWORD = "X_PASSWORD";
	public static final String CREDENTIALS_ACCESSCODE = "X_ACCOUNT_CODE";

	/**
	 * Copies the article's data map into a new configuration and returns null for a null article.
	 * parentFolderId and ECID go through Long.valueOf, so a missing or non-numeric value throws
	 * NumberFormatException rather than FeedServiceException.
	 */
	@Override
	public OngageAudienceConfiguration getBaseAudienceConfig(JournalArticle defaultAudienceConfiguration) throws FeedServiceException {

		if (defaultAudienceConfiguration == null) {
			return null;
		}

		OngageAudienceConfiguration audienceConfig = new OngageAudienceConfiguration();

		Map<String, String> configMap = JournalArticleDataUtil.getJournalDataStringMap(defaultAudienceConfiguration);
		audienceConfig.setEmailsAPIUrl(configMap.get("emailsAPIUrl"));
		audienceConfig.setMailingAPIUrl(configMap.get("mailingAPIUrl"));
		audienceConfig.setParentFolderId(Long.valueOf(configMap.get("parentFolderId")));
		audienceConfig.setEmailType(configMap.get("emailType"));

		audienceConfig.setDomain(configMap.get("distributionDomain"));
		audienceConfig.setScheduleDate(configMap.get("scheduleDate"));
		audienceConfig.setEcID(Long.valueOf(configMap.get("ECID")));

		//Credentials
		audienceConfig.setUserName(configMap.get("userName"));
		audienceConfig.setPassword(configMap.get("password"));
		audienceConfig.setAccessCode(configMap.get("accessCode"));

		return audienceConfig;
	}

	@Override
	public OngageAudienceConfiguration getAudienceConfigurationForBreakingNews(JournalArticle audience, AudienceContentDTO audienceContentDTO,
			JournalArticle page, Group group, OngageAudienceConfiguration baseAudienceConfiguration) throws FeedServiceException {
		if (_log.isDebugEnabled()) {
			_log.debug("begin : OngageSender.getAudienceConfigurationForBreakingNews()");
		}

		// No copy is made: the base configuration passed in is filled and returned, so post data
		// from an earlier call on the same object is replaced. With a null page it comes back
		// unchanged.
		OngageAudienceConfiguration audienceConfig = baseAudienceConfiguration;

		if (page != null) {

			//Emails Post data.
			Map<String, Object> emailsPostData = new HashMap<String, Object>();
			emailsPostData.put(EMAILS_TYPE, baseAudienceConfiguration.getEmailType());
			emailsPostData.put(EMAILS_PARENT_ID, baseAudienceConfiguration.getParentFolderId());
			emailsPostData.put(EMAILS_CONTENT_TEXT, "");

			Map<String, String> pageDataMap = JournalArticleDataUtil.getJournalDataStringMap(page);

			String title = JournalArticleDataUtil.getStringFromContentMap(pageDataMap, "page_title");

			StringBuilder subject = new StringBuilder();
			String siteURL = "";
			// A failed site lookup is logged and leaves siteURL empty, so the subject still
			// builds.
			try {
				siteURL = StringUtils.defaultString(ConfigurationPropertyUtil.getInstance().getString(group.getCompanyId(), group.getGroupId(), SITE_URL));
			} catch (Exception e) {
				_log.fatal("get site URL error the site ID is" + group.getGroupId());
			}

			// Subject, name and description share one string. For example, site_url "MySite" and
			// title "Storm" give "mysite.com Breaking News: Storm", while an empty site URL gives
			// ".com Breaking News: Storm".
			subject.append(siteURL.toLowerCase()).append(".com Breaking News: ").append(title);
			emailsPostData.put(EMAILS_SUBJECT, subject.toString());
			emailsPostData.put(EMAILS_NAME, subject.toString());
			emailsPostData.put(EMAILS_DESCRIPTION, subject.toString());

			Map<String, String> audienceDataMap = JournalArticleDataUtil.getJournalDataStringMap(audience);

			String contentHTML = audienceDataMap.get("breaking_news_contentHTML");

			// Every @pageId@ placeholder in the article's HTML template becomes the page's id,
			// e.g. id 42 turns "?p=@pageId@" into "?p=42".
			contentHTML = contentHTML.replace("@pageId@", Long.toString(page.getId()));

			emailsPostData.put(EMAILS_CONTENT_HTML, contentHTML);

			audienceConfig.setEmailsPostData(emailsPostData);

			//Mailing Post data.
			Map<String, Object> mailingPostData = new HashMap<String, Object>();
			mailingPostData.put(MAILING_NAME, subject);
			mailingPostData.put(MAILING_DESCRIPTION, subject);
			mailingPostData.put(MAILING_SCHEDULE_DATE, baseAudienceConfiguration.getScheduleDate());

			String segments = audienceDataMap.get("breaking_news_segmentId");

			// A blank segment list stops the build with FeedServiceException, so no mailing body
			// is built without segments.
			if (StringUtils.isNotBlank(segments)) {
				// Ids are trimmed. "12,34" and "12, 34" both give [12, 34].
				String[] segmentStrArray = segments.split(",");

				Long[] segmentIds = new Long[segmentStrArray.length];
				for (int i = 0; i < segmentStrArray.length; i += 1) {
					// An empty or non-numeric piece, as in "12,,34", throws NumberFormatException
					// from Long.valueOf.
					segmentIds[i] = Long.valueOf(segmentStrArray[i].trim());
				}
				mailingPostData.put(MAILING_SEGMENTS_IDS, segmentIds);
			} else {
				throw new FeedServiceException("Segment Id should not be null.");
			}

			Map<String, Object> distributionMap = new HashMap<String, Object>();
			distributionMap.put(MAILING_DISTRIBUTION_DOMAIN, baseAudienceConfiguration.getDomain());
			distributionMap.put(MAILING_DISTRIBUTION_ESPID, baseAudienceConfiguration.getEcID());
			// A one-element array, so the JSON distribution field is an array holding a single
			// object with domain and esp_id.
			Map<String, Object>[] distributionArray = new HashMap[1];
			distributionArray[0] = distributionMap;
			mailingPostData.put(MAILING_DISTRIBUTION, distributionArray);

			audienceConfig.setMailingPostData(mailingPostData);

			// Credentials
			Map<String, String> headerData = new HashMap<String, String>();
			// The same headers, credentials plus a JSON content type, are sent with both the email
			// request and the mailing request.
			headerData.put(CREDENTIALS_USERNAME, baseAudienceConfiguration.getUserName());
			headerData.put(CREDENTIALS_PASSWORD, baseAudienceConfiguration.getPassword());
			headerData.put(CREDENTIALS_ACCESSCODE, baseAudienceConfiguration.getAccessCode());
			headerData.put("Content-Type", "application/json");

			audienceConfig.setHeaderData(headerData);
		}

		if (_log.isDebugEnabled()) {
			_log.debug("end : OngageSender.getAudienceConfigurationForBreakingNews()");
		}

		return audienceConfig;
	}

	@Override
	public OngageAudienceConfiguration getAudienceConfigForClosingDetail(JournalArticle journalArticle, AudienceContentDTO audienceContentDTO,
			OngageAudienceConfiguration baseAudienceConfiguration) throws FeedServiceException {
		// Closing alerts get no configuration from this sender; callers receive null.
		return null;
	}

	@Override
	public OngageAudienceConfiguration getAudienceConfigForWeatherAlert(JournalArticle audience, AudienceContentDTO audienceContentDTO, OngageAudienceConfiguration baseAudienceConfiguration)
			throws FeedServiceException {
		// Weather alerts likewise get null.
		return null;
	}

	/**
	 * Returns true only when a non-empty final response contains no configured failure text. The
	 * status set on audienceContentDTO is REQUEST_FAILED on any exception, FAILURE when
	 * parseErrorMsg finds the failure text, SSM_RESPONSE_BLANK with retry disabled on an empty or
	 * null response, and SUCCESS otherwise.
	 */
	@Override
	public boolean notifyESP(OngageAudienceConfiguration audienceConfig, AudienceContentDTO audienceContentDTO) throws FeedServiceException {
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			_log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Entry notifySSM the audience content is " + audienceContentDTO);
		}

		boolean susscess = false;
		String errMsg = null;
		// Holds the email reply and, once the mailing is posted, the mailing reply; the checks
		// after the try block read whichever came last.
		byte[] response = null;
		boolean requestFailed = false;

		try {
			if(_log.isInfoEnabled()){
				_log.info("begin : request ongage to create email. post data: " + audienceConfig.getEmailsPostData());
			}
			
			response = getEmailClient(audienceConfig).processRequest(audienceConfig.getEmailsAPIUrl());

			if (response != null && response.length > 0) {

				//Parse response to get needed data
				HashMap responseMap = new ObjectMapper().readValue(response, HashMap.class);
				HashMap metadataMap = (HashMap) responseMap.get("metadata");
				Boolean hasError = (Boolean) metadataMap.get("error");
				// When metadata.error is true, no mailing is posted and response still holds the
				// email reply, which is then judged by parseErrorMsg below.
				if (!hasError) {
					
					if(_log.isInfoEnabled()){
						_log.info("end : request ongage to create email successfully.");
					}
					
					// Jackson maps small JSON integers to Integer, so the id is cast and then
					// widened into the one-element long array placed in the mailing body.
					int emailId = (Integer) ((HashMap) responseMap.get("payload")).get("id");
					long[] emailIds = {emailId};

					//Add the created email id to the mailing post data and post the mailing
					if(_log.isInfoEnabled()){
						_log.info("begin : request ongage to create mailing. post data: " + audienceConfig.getMailingPostData());
					}
					
					// getMailingClient adds the email ids to the shared mailing post data before
					// serializing it, so the email must be created first.
					response = getMailingClient(audienceConfig, emailIds).processRequest(audienceConfig.getMailingAPIUrl());
					
					if(_log.isInfoEnabled()){
						_log.info("end : request ongage to create mailing successfully.");
					}
				}
			}
		} catch (Exception e) {
			// The status set in this block is kept; the checks below apply only when no
			// exception occurred.
			requestFailed = true;
			_log.fatal(e, "Error occurred while posting the request to Ongage. Could not send the request to Ongage. Request parameters are : " + audienceConfig.getEmailsPostData());
			audienceContentDTO.getErrorMessages().append("Error occurred while posting the request to Ongage. Please try after sometime.");
			audienceContentDTO.setMessageStatus(AudienceStatusEnum.REQUEST_FAILED);
		} finally {
			// The response time is stamped whether the requests succeeded, failed or threw.
			audienceContentDTO.setSsmResponseTime(new Date());
		}

		// Example: a reply containing "fail" in any case (or the AUDIENCE.SSM.FAIL.MSG value)
		// yields FAILURE, with the reply text appended after "Ongage Error Message : ". Any other
		// non-empty reply yields SUCCESS.
		if (!requestFailed && response != null && response.length > 0) {
			String strResponse = new String(response);

			errMsg = parseErrorMsg(strResponse);

			if (StringUtils.isNotBlank(errMsg)) {
				audienceContentDTO.getErrorMessages().append("Ongage Error Message : " + errMsg);
				audienceContentDTO.setMessageStatus(AudienceStatusEnum.FAILURE);
				_log.fatal("Error Message from Ongage : " + errMsg + " Request parameters are: " + audienceConfig.getEmailsPostData());
			} else {
				audienceContentDTO.setMessageStatus(AudienceStatusEnum.SUCCESS);
				susscess = true;
			}
		} else if (!requestFailed) {
			audienceContentDTO.getErrorMessages().append("No response received from Ongage.");
			audienceContentDTO.setMessageStatus(AudienceStatusEnum.SSM_RESPONSE_BLANK);
			audienceContentDTO.setEligibleForRetry(false);
			_log.fatal("No response received from Ongage. Request parameters are: " + audienceConfig.getEmailsPostData());
		}

		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			_log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId() + "::Entry notifySSM");
		}
		return susscess;
	}

	/**
	 * Builds a POST client for the email URL on port 443 with the configured timeout and retry
	 * count; the body is the email post data as JSON.
	 */
	private HTTPTransportClient getEmailClient(OngageAudienceConfiguration audienceConfig) throws Exception {
		TransportConfigDTO configDTO = new TransportConfigDTO();
		configDTO.setPort(HTTPS_DEFAULT_AUTH_PORT);
		configDTO.setHttpMethod(HTTPProtocolTypeEnum.POST);
		configDTO.setURI(audienceConfig.getEmailsAPIUrl());
		configDTO.setTimeOut(AudienceUtil.getHttpConnectionTimeOut());
		configDTO.setMaxReTries(AudienceUtil.getHttpConnectionRetryCount());

		String requestBody = new ObjectMapper().writeValueAsString(audienceConfig.getEmailsPostData());
		configDTO.setPostRequestBody(requestBody);
		configDTO.setHeaders(audienceConfig.getHeaderData());

		return new HTTPTransportClient(configDTO);
	}

	/**
	 * Same transport settings as getEmailClient, aimed at the mailing URL.
	 */
	private HTTPTransportClient getMailingClient(OngageAudienceConfiguration audienceConfig, long[] emailId) throws Exception {
		TransportConfigDTO configDTO = new TransportConfigDTO();
		configDTO.setPort(HTTPS_DEFAULT_AUTH_PORT);
		configDTO.setHttpMethod(HTTPProtocolTypeEnum.POST);
		configDTO.setURI(audienceConfig.getMailingAPIUrl());
		configDTO.setTimeOut(AudienceUtil.getHttpConnectionTimeOut());
		configDTO.setMaxReTries(AudienceUtil.getHttpConnectionRetryCount());

		// Writes into the configuration's own map, so the mailing post data keeps the
		// email_message ids after this call.
		audienceConfig.getMailingPostData().put(MAILING_EMAIL_MESSAGE_IDS, emailId);

		String requestBody = new ObjectMapper().writeValueAsString(audienceConfig.getMailingPostData());
		configDTO.setPostRequestBody(requestBody);
		configDTO.setHeaders(audienceConfig.getHeaderData());

		return new HTTPTransportClient(configDTO);
	}

}
