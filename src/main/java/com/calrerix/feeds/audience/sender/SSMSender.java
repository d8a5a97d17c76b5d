/*
 * Builds SSM audience configurations for three kinds of alert and posts them over HTTP.
 * getBaseAudienceConfig reads the function URL and non-blank argument values from a configuration
 * article into a base SSMAudienceConfiguration. The breaking-news, closing-detail and
 * weather-alert methods take that base object, fill in message name, subject, audience GUID and
 * import URL from an audience article, and return the same object. notifyESP then posts the
 * object's request parameters to its request URL and records the request time, response time,
 * status and error text on the AudienceContentDTO.
 */
package com.calrerix.feeds.audience.sender;

import com.calrerix.feeds.audience.dto.ExternalContentFunctionDTO;
import com.calrerix.feeds.audience.dto.ExternalFunctionArgumentDTO;
import com.calrerix.feeds.audience.dto.SSMAudienceConfiguration;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.enums.HTTPProtocolTypeEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.calrerix.feeds.jobs.transport.impl.HTTPTransportClient;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.feeds.utils.DateUtil;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

/**
 * Bound to SSMAudienceConfiguration, so every inherited hook takes and returns that configuration
 * type.
 */
public class SSMSender extends AudienceBaseSender<SSMAudienceConfiguration> {

	private static FeedServiceLogger _log = FeedServiceLogger.getLogger(SSMSender.class);

	
	/**
	 * Keys looked up in the configuration article's data map; each TXT key is paired below with
	 * the argument name it is sent under.
	 */
	public static final String FUNCTION_URL = "functionURL";
	public static final String TXTIMPORTURL = "txtImportURL" ;
	public static final String TXTAFFILIATEGUID = "txtAffiliateGUID" ;
	public static final String TXTMESSAGETYPE = "txtMessageType" ;
	public static final String TXTTESTEMAILADDRESS = "txtTestEmailAddress" ;
	public static final String TXTDELIVERYMETHOD = "txtDeliveryMethod" ;
	public static final String TXTBODY = "txtBody" ;
	public static final String TXTFROMEMAILADDRESS = "txtFromEmailAddress" ;
	public static final String TXTFORWARDTOADDRESS = "txtForwardToAddress" ;
	public static final String TXTCONFIRMATIONEMAILADDRESS = "txtConfirmationEmailAddress" ;
	public static final String TXTSCHEDULEDATE = "txtScheduleDate" ;
	public static final String TXTSCHEDULETIME = "txtScheduleTime" ;
	public static final String TXTIMPORTNOW = "txtImportNow" ;
	public static final String TXTREADTRACKING = "txtReadTracking" ;
	public static final String TXTLINKTRACKING = "txtLinkTracking" ;
	
	// Date format for audience file
    protected static final String  AUDIENCE_DATE_FORMAT =  "MM/dd/yyyy";
    /**
     * Date followed by a 12-hour clock time with seconds and an AM/PM marker.
     */
    protected static final String AUDIENCE_DATE_TIME_FORMAT = AUDIENCE_DATE_FORMAT + " h:mm:ss a";
	
	
    /**
     * Retrieves the SSMAudienceConfiguration object by getting the parameters from the audienceConfiguration article and populates 
     * in the ExternalContentFunctionDTO object.
     * 
     * @param defaultAudienceConfiguration
     * @return SSMAudienceConfiguration object
     * @throws FeedServiceException
     */
    @Override
	public SSMAudienceConfiguration getBaseAudienceConfig(
			JournalArticle defaultAudienceConfiguration) throws FeedServiceException{
		
		// If the article is null, the helper returns null, so the result is a configuration whose
		// function DTO is null rather than a null configuration.
		SSMAudienceConfiguration ssmAudienceConfig = new SSMAudienceConfiguration();
		ExternalContentFunctionDTO externalContentFunctionDTO = getExternalContentFunctionFromAudienceConfiguration(defaultAudienceConfiguration);
		ssmAudienceConfig.setExtFunctionDTO(externalContentFunctionDTO);
		
		return ssmAudienceConfig;
	}
    
	/**
	 * Reads the article's data map once and takes the function URL and every argument from it.
	 * Returns null only when the article itself is null.
	 */
	private ExternalContentFunctionDTO getExternalContentFunctionFromAudienceConfiguration(
			JournalArticle aduienceConfiguration){
		
		if(aduienceConfiguration == null){
			return null;
		}
		
		// All later lookups in this method use this one map, so it is built once.
		Map<String, String> data =  JournalArticleDataUtil.getJournalDataStringMap(aduienceConfiguration);
		String url = JournalArticleDataUtil.getStringFromContentMap(data, FUNCTION_URL);

		ExternalContentFunctionDTO externalContentFunctionDTO = new ExternalContentFunctionDTO();
		externalContentFunctionDTO.setUrl(url);
		
		// Collect the function arguments that have a non-blank value in the configuration article.
		List<ExternalFunctionArgumentDTO> externalFunctionArgumentDTOList = new ArrayList<ExternalFunctionArgumentDTO>();
		
		// The call order sets the order of the argument list, and a key with a blank value adds no
		// entry, so the list can be shorter than the thirteen calls.
		getFunctionArgumentDTO(data,TXTAFFILIATEGUID,SSMAudienceConfiguration.AFFILLIATE_GUID,externalFunctionArgumentDTOList);
		
		getFunctionArgumentDTO(data,TXTMESSAGETYPE,SSMAudienceConfiguration.MESSAGE_TYPE,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTTESTEMAILADDRESS,SSMAudienceConfiguration.TEST_EMAIL_ADDRESS,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTDELIVERYMETHOD,SSMAudienceConfiguration.DELIVERY_METHOD,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTBODY,SSMAudienceConfiguration.EMAIL_BODY,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTFROMEMAILADDRESS,SSMAudienceConfiguration.FROM_EMAIL_ADDRESS,externalFunctionArgumentDTOList);
		
		getFunctionArgumentDTO(data,TXTFORWARDTOADDRESS,SSMAudienceConfiguration.FORWARD_TO_EMAIL_ADDRESS,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTCONFIRMATIONEMAILADDRESS,SSMAudienceConfiguration.CONFIRMATION_EMAIL_ADDRESS,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTSCHEDULEDATE,SSMAudienceConfiguration.SCHEDULE_DATE,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTSCHEDULETIME,SSMAudienceConfiguration.SCHEDULE_TIME,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTIMPORTNOW,SSMAudienceConfiguration.IMPORT_NOW,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTREADTRACKING,SSMAudienceConfiguration.READ_TRACKING,externalFunctionArgumentDTOList);
		getFunctionArgumentDTO(data,TXTLINKTRACKING,SSMAudienceConfiguration.LINK_TRACKING,externalFunctionArgumentDTOList);
		
		externalContentFunctionDTO.setFunctionArguments(externalFunctionArgumentDTOList);
		return externalContentFunctionDTO;
	}
	
	/**
	 * Adds one argument to the caller's list only when data is non-null and both the argument name
	 * and the looked-up value are non-blank; otherwise the list is left unchanged.
	 */
	private void getFunctionArgumentDTO(Map<String, String> data , String structureName , String type,List<ExternalFunctionArgumentDTO> externalFunctionArgumentDTOList){
		ExternalFunctionArgumentDTO externalFunctionArgumentDTO = null;
		if(data!=null){
			String value = JournalArticleDataUtil.getStringFromContentMap(data, structureName);
			// isNotBlank rejects null, empty and whitespace-only strings, so a field holding only
			// spaces is skipped.
			if(StringUtils.isNotBlank(type) && StringUtils.isNotBlank(value)){
				externalFunctionArgumentDTO = new ExternalFunctionArgumentDTO();
				externalFunctionArgumentDTO.setName(type);
				externalFunctionArgumentDTO.setValue(value);
			}
		}
		if(externalFunctionArgumentDTO!=null){
			externalFunctionArgumentDTOList.add(externalFunctionArgumentDTO);
		}
	}
	
	
	/**
	 * Returns null unless the page is non-null, its type is feed-story or story, and the helper
	 * returns a configuration. In that case the import URL is replaced with a page-specific one.
	 */
	@Override
    public SSMAudienceConfiguration getAudienceConfigurationForBreakingNews(
    		JournalArticle audience, AudienceContentDTO audienceContentDTO, JournalArticle page, Group group, SSMAudienceConfiguration baseAudienceConfiguration) 
    				throws FeedServiceException{
        
        SSMAudienceConfiguration audienceConfig = null;
        
        if(_log.isDebugEnabled()){
            _log.debug("begin : AudienceServieceImpl.getAudienceConfiguration()");
        }
        
        String pageType = null;
        
        if(page != null){
            
            String pageURL = "";
            pageType = page.getType();
            
            // For any other page type, including a null type, audienceConfig stays null and the
            // method returns null.
            if("feed-story".equals(pageType) || "story".equals(pageType)){
                
                Map<String, String> data =  JournalArticleDataUtil.getJournalDataStringMap(page);
                // The page_title value becomes the headline, and a blank title makes the helper
                // return null.
                String title = JournalArticleDataUtil.getStringFromContentMap(data, "page_title");
                
                audienceConfig = getAudienceConfigForBreakingNews(
                		audience, title, group, true, baseAudienceConfiguration);
                
                if(audienceConfig == null){
                    return audienceConfig;
                }
                
                // Reads the import URL back through the request parameter map under IMPORT_URL and
                // adds the page id. For example, a stored URL "u" and page id 42 give
                // "u?audiencePageId=42". This must run after the helper has set the import URL.
                pageURL = (String)audienceConfig.getRequestParameters().get(SSMAudienceConfiguration.IMPORT_URL)+ "?audiencePageId=" + page.getId();
                audienceConfig.setImportURL(pageURL);
            }
        }
        
        if(_log.isDebugEnabled()){
            _log.debug("end : AudienceServieceImpl.getAudienceConfiguration()");
        }

        return audienceConfig;
    }

	/**
	 * Fills the breaking-news fields into the base configuration and returns it. Returns null when
	 * audience is null, the headline is blank or the base configuration is null.
	 */
	private SSMAudienceConfiguration getAudienceConfigForBreakingNews(
    		JournalArticle audience, String headLine ,Group group, boolean isBreakingNews, SSMAudienceConfiguration baseAudienceConfiguration) throws FeedServiceException {
        SSMAudienceConfiguration audienceConfig = null;
        
        if(audience != null && StringUtils.isNotBlank(headLine)){
        	
        	// No copy is made, so the caller's base object is changed by every setter below.
        	audienceConfig = baseAudienceConfiguration;
            
            if(audienceConfig==null){
                // The group is only used for this log message and for the site URL lookup.
                _log.fatal("get default audience configuration fail the group is : "+group.getName());
                return audienceConfig;
            }
            
            Map<String, String> data =  JournalArticleDataUtil.getJournalDataStringMap(audience);
            StringBuilder subject = new StringBuilder();
            
            String siteURL="";
            // Any exception in the lookup is logged and siteURL stays "", so the subject still
            // gets built.
            try {
                siteURL = ConfigurationPropertyUtil.getInstance().getString(group.getCompanyId(), group.getGroupId(), "site_url");
            } catch (Exception e1) {
                _log.fatal("get site URL error the site ID is"+group.getGroupId());
            }
            
            if(isBreakingNews){
                // With site_url "Abc" and headline "Fire", the subject is "abc.com Breaking News:
                // Fire". With an empty site URL it starts with ".com".
                subject.append(siteURL.toLowerCase()).append(".com Breaking News: ").append(headLine);
            }else{
                subject.append(siteURL.toLowerCase()).append(".com: ").append(headLine);
            }
            
            // The message name is the current timestamp from DateUtil, then " : " and the subject.
            audienceConfig.setMessageName(DateUtil.getCurrentTimestamp()+" : " + subject.toString());
            String audienceGUID = JournalArticleDataUtil.getStringFromContentMap(data, "breaking_news_audience_id");
            audienceConfig.setAudienceGUID(audienceGUID);
          
            audienceConfig.setSubject(subject.toString());
            
            // Content is imported from the import URL rather than imported at once.
            audienceConfig.setImportFromURL("true");
            audienceConfig.setImportNow("false");
            
            String audienceURL = JournalArticleDataUtil.getStringFromContentMap(data, "breaking_news_newsletter_url");
            
            // A missing newsletter URL becomes "" so the import URL is never null.
            if(audienceURL == null){
                audienceURL = "";
            }
            audienceConfig.setImportURL(audienceURL);
            
            // Flags are passed as strings "true" or "false", not booleans.
            audienceConfig.setIsBreakingNews("true");
        }

        return audienceConfig;
    }
	
	
	/**
	 * Returns the base configuration with the closing fields set, or null when the base is null or
	 * any step in the try block throws.
	 */
	@Override
	public SSMAudienceConfiguration getAudienceConfigForClosingDetail(JournalArticle journalArticle,
			AudienceContentDTO audienceContentDTO, SSMAudienceConfiguration baseAudienceConfiguration) throws FeedServiceException {
		
		// When the audience tracking flag is on, entry and exit are logged at fatal level so they
		// show up under any logging threshold.
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			_log.fatal(String.format("Audience alert tracking::Thread ID %d::Entry %s", 
					Thread.currentThread().getId(), "getAudienceConfigForClosingDetail"));
		}
		
		SSMAudienceConfiguration audienceConfig = null;

		ClosingDetailDTO closingDetailDTO = audienceContentDTO.getClosingDetail();
		
		// This catch-all turns any failure into a null result, including a failed group lookup or
		// a null closing detail.
		try {

			// The site id of the content selects the group whose company and group ids key the
			// site_url lookup.
			Group group = GroupLocalServiceUtil.getGroup(audienceContentDTO.getSiteId());
			
			audienceConfig = baseAudienceConfiguration;

			String siteURL="";
			try {
				siteURL = ConfigurationPropertyUtil.getInstance().getString(group.getCompanyId(), group.getGroupId(),"site_url");
			} catch (Exception e1) {
				_log.fatal("get site URL error the site ID is"
						+ group.getGroupId());
			}

			String siteName = "";

			// A blank site URL leaves siteName empty, so the texts below start with a space. "Abc"
			// becomes "abc.com".
			if (StringUtils.isNotBlank(siteURL)) {
				siteName = siteURL.toLowerCase() + ".com";
			}

			Map<String, String> data = JournalArticleDataUtil
					.getJournalDataStringMap(journalArticle);


			// With siteName "abc.com" and organization "X", the subject is "abc.com Closings Alert
			// for X" and the SMS body is "ABC.COM Closing Alert X %MARKETING% %STOP%".
			String messageName = DateUtil.getCurrentTimestamp() + " Closing for " + closingDetailDTO.getOrganizationName();
			String subject = siteName + " Closings Alert for " + closingDetailDTO.getOrganizationName();
			String smsBody = siteName.toUpperCase() + " Closing Alert " + closingDetailDTO.getOrganizationName() + " %MARKETING% %STOP%";

			// The texts are built before this check, so a null base still goes through the lookups
			// above and then returns null.
			if (audienceConfig == null) {
				if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
					_log.fatal(String.format("Audience alert tracking::Thread ID %d::"
							+"Entry %s get audience config information error the group id is%s", 
							Thread.currentThread().getId(), "getAudienceConfigForClosingDetail", group));
				}
				return audienceConfig;
			}
			audienceConfig.setMessageName(messageName);
			
			String audienceRefId = JournalArticleDataUtil.getStringFromContentMap(data,"closing_audience_id");
			audienceConfig.setAudienceGUID(audienceRefId);
			
			audienceConfig.setSubject(subject);

			audienceConfig.setImportFromURL("true");
			audienceConfig.setImportNow("false");

			// defaultString maps a missing URL to "". With URL "u", article id 5 and closing
			// detail id 9, the import URL becomes "u?audienceComponentId=5&audienceContentId=9".
			String audienceURL = StringUtils.defaultString(JournalArticleDataUtil.getStringFromContentMap(data, "closing_newsletter_url"));
			audienceConfig.setImportURL(audienceURL + "?audienceComponentId="
					+ journalArticle.getId() + "&audienceContentId="
					+ audienceContentDTO.getClosingDetailId());

			// The SMS subject is blank, the type is "school" and the body is the text built above.
			audienceConfig.setSMSMessageSubject("");
			audienceConfig.setSMSMessageType("school");
			audienceConfig.setSMSMessagBody(smsBody);
			audienceConfig.setIsBreakingNews("false");
			
		} catch (Exception e) {
			// Logs the closing detail id and audience article id; the result is forced to null.
			String errMsg = "Error occurred while getting AudienceConfig for Weather Alert Feed Story Id : " 
									+ audienceContentDTO.getClosingDetailId() + " and audience id : " + journalArticle.getId( );

			_log.fatal(errMsg);
			audienceConfig = null;
		}
		if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
			_log.fatal(String.format("Audience alert tracking::Thread ID %d::"
					+"Entry %s", Thread.currentThread().getId(), "getAudienceConfigForClosingDetail"));
		}
		return audienceConfig;

	}
	
	 /**
     *  Gets the audience configuration for Weather Alert.Retrieves data from audience component and populates audience configuration object.
     */
	public SSMAudienceConfiguration getAudienceConfigForWeatherAlert(JournalArticle audience, AudienceContentDTO audienceContentDTO, 
			SSMAudienceConfiguration baseAudienceConfiguration) 
    				throws FeedServiceException {
        // Builds a weather alert configuration on the base object. Returns null only when the base
        // is null, and exceptions other than those caught below propagate.
        if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
            _log.fatal(String.format("Audience alert tracking::Thread ID %d::"
			+"Entry %s", Thread.currentThread().getId(), "getAudienceConfigForWeatherAlert"));

        }
        
        
        SSMAudienceConfiguration audienceConfig = null;
        
        Group group=null;
        // A failed group lookup is logged and the method carries on with group left null.
        try {
			group = GroupLocalServiceUtil.getGroup(audienceContentDTO.getSiteId());
		} catch (PortalException e) {
			_log.fatal("get the group is error the error message is ", e);
		} catch (SystemException e) {
			_log.fatal("get the group is error the error message is ", e);
		}
        audienceConfig = baseAudienceConfiguration;

        // The base object is checked before the site URL lookup, so a null base returns null with
        // no further lookups.
        if(audienceConfig==null){
            _log.fatal("Audience alert tracking::Thread ID " + Thread.currentThread().getId()
					+ "::No audience configuration found on site [%s].", audienceContentDTO.getSiteId());
            return null;
        }
        
        String siteURL="";
		// If group is null, the call here throws inside this try, which is caught, so siteURL
		// stays "".
		try {
			siteURL = ConfigurationPropertyUtil.getInstance().getString(group.getCompanyId(), group.getGroupId(), "site_url");
		} catch (Exception e1) {
			_log.fatal("get site URL error the site ID is"+audienceContentDTO.getSiteId());
		}
		
		String siteName = "";
		if(StringUtils.isNotBlank(siteURL)){
			siteName = siteURL.toLowerCase() + ".com";
		}
        
		Map<String, String> data =  JournalArticleDataUtil.getJournalDataStringMap(audience);
		// The collection may hold several ids separated by commas; only the first is used.
		String audienceTargetId = JournalArticleDataUtil.getStringFromContentMap(data, "weather_county_zone_collection");
		
		String audienceTargetName = "";
		List<StateCountyMaster> stateContyMasterList = null;
		try{
			// For example, "123,456" becomes "123". A value without a comma is passed on
			// unchanged.
			if(StringUtils.isNotBlank(audienceTargetId) && audienceTargetId.indexOf(",") != -1){
				audienceTargetId = audienceTargetId.substring(0, audienceTargetId.indexOf(","));
			}
		    // Only SystemException is caught here. A failure leaves the list null and the target
		    // name "".
		    stateContyMasterList = StateCountyMasterLocalServiceUtil.getStateCountyByFtsCountyId(audienceTargetId);
		}catch(SystemException e){
			_log.fatal(e, "Error occured when get state county ,audienceTargetId : [%s],audience Id : [%s]", audienceTargetId, audience.getId());
		}
		
		// When several counties match, the first county name is used.
		if(CollectionUtils.isNotEmpty(stateContyMasterList)){
			audienceTargetName = stateContyMasterList.get(0).getCountyName();
		}
							
		String alertName = siteName + " Weather Alert for " + audienceTargetName;
		
		// With siteName "abc.com", a description D, county "C" and an expiry, this gives "ABC.COM
		// D for C until 14:30 EST %MARKETING% %STOP%". The kk pattern prints hours 1 to 24. A
		// blank county adds one space instead, and a null expiry omits the until part.
		String smsBody = siteName.toUpperCase() + " " + audienceContentDTO.getWeatherAlertType().getDesc() + (StringUtils.isNotBlank(audienceTargetName) ? " for " + audienceTargetName : " ")
							+ (audienceContentDTO.getExpiryDate() != null ? " until " + DateFormatUtils.format(audienceContentDTO.getExpiryDate(),"kk:mm zzz") : "") + " %MARKETING% %STOP%";
		
		 // Unlike the other builders, the name here starts with the epoch time in milliseconds.
		 audienceConfig.setMessageName(new Date().getTime() + " : " + alertName);
         String audienceGUID = JournalArticleDataUtil.getStringFromContentMap(data, "weather_audience_id");
         audienceConfig.setAudienceGUID(audienceGUID);
         
		 audienceConfig.setSubject(alertName);

		 audienceConfig.setImportFromURL("true");
		 audienceConfig.setImportNow("false");
		 
		 // A missing newsletter URL becomes "" before the ids are added.
		 String audienceURL = JournalArticleDataUtil.getStringFromContentMap(data, "weather_newsletter_url");
		 if(audienceURL == null){
   			audienceURL = "";
   		 }
			// The content id here is the story id of the DTO, not an alert-specific id.
			audienceConfig.setImportURL(audienceURL + "?audienceComponentId="+ audience.getId() +"&audienceContentId="+audienceContentDTO.getStoryId());

		 audienceConfig.setSMSMessageSubject("");
		 // The SMS type "weather" and the body built above go with a blank SMS subject.
		 audienceConfig.setSMSMessageType("weather");
		 audienceConfig.setSMSMessagBody(smsBody);
		
         if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
             _log.fatal(String.format("Audience alert tracking::Thread ID %d::"
					+"End %s", Thread.currentThread().getId(),"getAudienceConfigForWeatherAlert"));
         }
        
         // Set after the exit log, but still before the object is returned.
         audienceConfig.setIsBreakingNews("false");
		 
        return audienceConfig;
    }

	/**
	 * Posts the configuration to Second Street Media and records the outcome on
	 * audienceContentDTO. Returns true only when a non-empty response comes back and parseErrorMsg
	 * finds no error text in it. If the request throws, the status stays REQUEST_FAILED and the
	 * response checks below are skipped.
	 */
	@Override
	public boolean notifyESP(SSMAudienceConfiguration audienceConfig, AudienceContentDTO audienceContentDTO) throws FeedServiceException {
        if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
            _log.fatal(String.format("Audience alert tracking::Thread ID %d::"
					+"Entry %s the audience content is %s", Thread.currentThread().getId(),"notifySSM"
							,audienceContentDTO
							));
        }
		// success stays false unless a non-empty response passes the error check.
		boolean susscess = false;
		String errMsg = null;
	
		byte[] response = null;
		// Marks an exception during the request so that a null response from a failed request is
		// not also reported as a blank response.
		boolean requestFailed = false;

		HTTPTransportClient httpTransportClient = null;
		
		try {
			// Set the configuration/properties
			TransportConfigDTO configDTO = new TransportConfigDTO();
			// The port, method, query parameters, URI, timeout and retry count all go into one
			// transport config, which the client takes at construction.
			configDTO.setPort(HTTP_DEFAULT_AUTH_PORT);
			configDTO.setHttpMethod(HTTPProtocolTypeEnum.POST);
			configDTO.setHttpQueryParams(audienceConfig.getRequestParameters());
			
			configDTO.setURI(audienceConfig.getRequestURL());
			configDTO.setTimeOut(AudienceUtil.getHttpConnectionTimeOut());
			// Timeout and retry count come from AudienceUtil, so retries happen inside the client
			// before any exception reaches this method.
			configDTO.setMaxReTries(AudienceUtil.getHttpConnectionRetryCount());

			httpTransportClient = new HTTPTransportClient(configDTO);

			// Post the request
			audienceContentDTO.setSsmRequestTime(new Date());
			if(_log.isInfoEnabled()){
				_log.info("begin : request to SSM " + audienceConfig.getRequestParameters());
			}
			// The request time is recorded just before this call. The response holds the raw
			// bytes, or stays null if the call throws.
			response=httpTransportClient.processRequest(audienceConfig.getRequestURL());
			if(_log.isInfoEnabled()){
				_log.info("end : request to SSM sent successfully. ");
			}
		} catch (Exception e) {
			// Only this branch sets REQUEST_FAILED. The branches below never run after it because
			// response is still null.
			requestFailed = true;
			_log.fatal(e,	"Error occurred while posting the request to Second Street Media. Could not send " +
					"the request to Second Street Media. Request parameters are : " 
					+ audienceConfig.getRequestParameters());
			audienceContentDTO.getErrorMessages().append("Error occurred while posting the request"
					+" to Second Street Media. Please try after sometime.");
			audienceContentDTO.setMessageStatus(AudienceStatusEnum.REQUEST_FAILED);
		}finally{
				// The response time is set in finally, so it is recorded whether the request
				// succeeded or threw.
				audienceContentDTO.setSsmResponseTime(new Date());
		}
		// A non-empty response is checked for an error message
		if (response != null && response.length > 0) {
			// The bytes are decoded with the platform default charset before being scanned for an
			// error message.
			String strResponse = new String (response);
			errMsg = parseErrorMsg(strResponse);
			// Any non-blank text from parseErrorMsg counts as a failure, even though the service
			// did answer.
			if (StringUtils.isNotBlank(errMsg)) {
				audienceContentDTO.getErrorMessages().append("Second Street Media Error Message : "+ errMsg );
				audienceContentDTO.setMessageStatus(AudienceStatusEnum.FAILURE);
				_log.fatal("Error Message from Second Street Media : "
						+ errMsg + " Request parameters are: " 
						 + audienceConfig.getRequestParameters());
			}else{
				audienceContentDTO.setMessageStatus(AudienceStatusEnum.SUCCESS);
				susscess = true;
			}
		}else if(!requestFailed){
			// A request that completed with a null or empty body gets its own status, separate
			// from failure.
			audienceContentDTO.getErrorMessages().append("No response received from Second Street Media.");
			audienceContentDTO.setMessageStatus(AudienceStatusEnum.SSM_RESPONSE_BLANK);
			// Unlike REQUEST_FAILED, a blank response is marked as not eligible for retry.
			audienceContentDTO.setEligibleForRetry(false); // Do not retry if response is blank
			_log.fatal("No response received from Second Street Media. Request parameters are: "
						+ audienceConfig.getRequestParameters());
		}
		
        if (AudienceUtil.isAudienceFatalLoggerEnabled()) {
            _log.fatal(String.format("Audience alert tracking::Thread ID %d::"
					+"Entry %s", Thread.currentThread().getId(),"notifySSM"));
        }
        // The status and error text written above stay on audienceContentDTO for the caller to
        // read.
        return susscess; 
	}
}
