/*
 * Exposes two POST endpoints under /feed that check feed settings: one compiles a rules text
 * through DroolsUtil, the other fetches a live feed and tries to bind it with a caller-supplied
 * mapping. For the mapping check, request parameters are turned into a TransportConfigDTO
 * (protocol, URL with marker segments removed, optional authentication and host:port). That
 * configuration is handed to TransportFactory for a client, and the fetched XML is unmarshalled
 * with JAXB using the mapping as external binding metadata. Both endpoints start from status code
 * -1 with an empty response and set 0 only on success; an exception's message is returned as the
 * response text.
 */
package com.calrerix.feeds.web.controller.restful;

import com.calrerix.common.util.JsonResponse;
import com.calrerix.feeds.enums.AuthenticationTypeEnum;
import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.enums.TransportProtocolTypeEnum;
import com.calrerix.feeds.jobs.dto.FeedEntry;
import com.calrerix.feeds.jobs.dto.InBoundWireFeedDTO;
import com.calrerix.feeds.jobs.dto.SecurityConfigDTO;
import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.calrerix.feeds.jobs.transport.ClientData;
import com.calrerix.feeds.jobs.transport.TransportClient;
import com.calrerix.feeds.jobs.transport.TransportFactory;
import com.calrerix.feeds.utils.DroolsUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.GetterUtil;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping(value ="/feed")
public class FeedValidateController {

    private static Log _log = LogFactoryUtil.
            getLog(FeedValidateController.class);

    public static final String patternStr = "<@@@@(.+?)@@@@>";
    
    @RequestMapping(value = {"validateFeedRules"}, method = RequestMethod.POST)
    public JsonResponse<String> validateFeedRules(HttpServletRequest request, 
            @RequestParam String feedRules) {
        JsonResponse<String> jsonResponse = new JsonResponse<String>();
        // -1 with an empty response is the failure default; a blank feedRules returns it
        // unchanged.
        jsonResponse.setStatusCode(-1);
        jsonResponse.setResponse("");
        if (StringUtils.isNotBlank(feedRules)) {

            try {
                // Status becomes 0 only when DroolsUtil reports true. A false result keeps -1 with
                // an empty response, while a thrown exception keeps -1 and puts its message in the
                // response.
                boolean isSuccess = DroolsUtil.validateRule(feedRules);
                
                if (isSuccess) {
                    jsonResponse.setStatusCode(0);
                }
            } catch (Exception e) {  
                jsonResponse.setResponse(e.getMessage());
            }
        }

        return jsonResponse;
    }
    
    @RequestMapping(value = {"validateMapping"}, method = RequestMethod.POST)
    public JsonResponse<String> validateMapping(HttpServletRequest request,
    		@RequestParam String feedMapping, 
            @RequestParam long feedProtocol, 
            @RequestParam String feedUrl,
            @RequestParam long contentType) {
        JsonResponse<String> jsonResponse = new JsonResponse<String>();
        jsonResponse.setStatusCode(-1);
        jsonResponse.setResponse("");
        
        // URL, a positive protocol id and a non-blank mapping are all required; otherwise no
        // connection is attempted and the -1 default is returned. contentType is not checked here
        // and only chooses the validation branch below.
        if (StringUtils.isNotBlank(feedUrl) && feedProtocol >0 && StringUtils.isNotBlank(feedMapping)) {
        	
        	//initial feed connector configuration information.
        	TransportConfigDTO transportConfigDTO = initTransportConfigDTO(request, feedMapping, feedProtocol, feedUrl, contentType);
            
        	//init transport client connector
        	TransportClient client = TransportFactory.getTransportClient(transportConfigDTO);
        	
            try {
                //validate feed which loaded from the url.
            	ClientData clientData = client.getFeedXML();
            	
            	List<byte[]> feedXMLList = clientData.getData();
            	
            	// A null or empty list of fetched documents skips validation and leaves status -1
            	// with an empty response.
            	if (CollectionUtils.isNotEmpty(feedXMLList)) {            		
            		// The mapping string is encoded with the platform default charset and passed
            		// under the eclipselink-oxm-xml key, which EclipseLink MOXy reads as external
            		// binding metadata for the JAXB context.
            		ByteArrayInputStream feedMappingIS = new ByteArrayInputStream(feedMapping.getBytes());       
        			StreamSource xmlSchema = new StreamSource(feedMappingIS);
        			Map<String, Object> properties = new HashMap<String, Object>(1);
        			properties.put("eclipselink-oxm-xml",xmlSchema);
                    boolean isSuccess=false;
                    // Generic content is bound to FeedEntry, image and video to the media check,
                    // and any other content type value to InBoundWireFeedDTO.
                    if (FeedContentTypeEnum.CONTENT_TYPE_GENERIC.getValue() 
				 			== contentType){
                    	//validate via the generic XML schema
                    	isSuccess = validateGenericFeedMapping(feedXMLList, properties);
				    } else if (FeedContentTypeEnum.CONTENT_TYPE_IMAGE.getValue()
				        	== contentType || FeedContentTypeEnum.CONTENT_TYPE_VIDEO.getValue()
				        	== contentType){
		                //validate via the generic media related classes.
				    	isSuccess = validateMediaFeedMapping(feedXMLList, properties);
        			} else{
        				//validate via the generic content-based classes.
        				isSuccess = validateAbstractFeedMapping(feedXMLList, properties);        				
        			} 
                    
                    //validation result.
                    if (isSuccess) {
                        jsonResponse.setStatusCode(0);
                    }
                }                                                             
            } catch (Exception e) {   
            	// The validate helpers wrap what they catch, and Exception(Throwable) sets the
            	// message to the cause's toString. The response text therefore carries the
            	// original exception class name followed by its message.
            	_log.error(e);
                jsonResponse.setResponse(e.getMessage());
            }
        }

        return jsonResponse;
    }

    /**
     * Validate Feed Mapping XML via the generic feed entry classes.
     * 
     * @param feedXMLList
     * @param properties
     * @return
     */
    private boolean validateGenericFeedMapping(List<byte[]> feedXMLList,
    		Map<String, Object> properties) throws Exception{
            boolean isSuccess = false;
            try {
            	
    			// The context covers the whole com.calrerix.feeds.jobs.dto package with the
    			// mapping applied. Errors in the mapping surface either here or during
    			// unmarshalling, and both end up as a wrapped Exception.
    			JAXBContext jc = JAXBContext
    					.newInstance("com.calrerix.feeds.jobs.dto",
    							FeedEntry.class.getClassLoader(), properties);
    			Unmarshaller unmarshaller = jc.createUnmarshaller();
    			FeedEntry rootFeedEntry = null;
    			
    			// only the first feed document is checked
    			for (int i = 0; i < feedXMLList.size(); i++) {
    				ByteArrayInputStream feedXMLIS = new ByteArrayInputStream(
    						feedXMLList.get(i));

    				// The cast requires the mapping to bind the document root to FeedEntry.
    				// Another root type throws ClassCastException, which is wrapped and rethrown
    				// like a parse error.
    				rootFeedEntry = (FeedEntry) unmarshaller.unmarshal(feedXMLIS);
    				
    				isSuccess = true;
    				
    				break;
    			}
       		   
            } catch (Exception e) {                 
                throw new Exception(e);
            }    		
            // Returns true on every path that does not throw, including when the loop does not
            // run. The caller's status therefore depends only on whether building the context or
            // unmarshalling raised an exception.
            isSuccess = true;
    	return isSuccess;
	}

	/**
     * Validate Feed Mapping XML via the common classes.
     * 
     * @param feedXMLList
     * @param properties
     * @return
     */
    private boolean validateAbstractFeedMapping(List<byte[]> feedXMLList,
    		Map<String, Object> properties) throws Exception{
    	boolean isSuccess = false;
        try {
        	
			// Same package-wide context as the generic check, loaded through InBoundWireFeedDTO's
			// class loader. Here the document root must bind to InBoundWireFeedDTO for the cast
			// below to succeed.
			JAXBContext jc = JAXBContext
					.newInstance("com.calrerix.feeds.jobs.dto",
							InBoundWireFeedDTO.class.getClassLoader(), properties);
			Unmarshaller unmarshaller = jc.createUnmarshaller();
			InBoundWireFeedDTO inBoundWireFeedDTO = null;
			
			// only the first feed document is checked
			for (int i = 0; i < feedXMLList.size(); i++) {
				ByteArrayInputStream feedXMLIS = new ByteArrayInputStream(
						feedXMLList.get(i));
				
				inBoundWireFeedDTO = (InBoundWireFeedDTO) unmarshaller.unmarshal(feedXMLIS);
				
				isSuccess = true;
				
				break;
			}
    		   
        } catch (Exception e) {                 
            throw new Exception(e);
        }    		
        // As in the generic check, only an exception turns the result into a failure.
        isSuccess = true;
		return isSuccess;
	}

	/**
     * validate the external media feed via the common DTO classes.
     * 
     * @param feedXMLList
     * @param properties
     * @return
     */
	private boolean validateMediaFeedMapping(List<byte[]> feedXMLList,
			Map<String, Object> properties) throws Exception{
		
			boolean isSuccess = false;
            try {
            	
    			JAXBContext jc = JAXBContext
    					.newInstance("com.calrerix.feeds.jobs.dto",
    							InBoundWireFeedDTO.class.getClassLoader(), properties);
    			Unmarshaller unmarshaller = jc.createUnmarshaller();
    			FeedEntry feedEntry = null;
    			
    			// only the first feed document is checked
    			for (int i = 0; i < feedXMLList.size(); i++) {
    				ByteArrayInputStream feedXMLIS = new ByteArrayInputStream(
    						feedXMLList.get(i));

    				// The context is loaded through InBoundWireFeedDTO's class loader, but the
    				// first document is cast to FeedEntry. For image and video feeds the mapping
    				// must therefore bind the root to FeedEntry.
    				feedEntry = (FeedEntry) unmarshaller.unmarshal(feedXMLIS);
    				
    				isSuccess = true;
    				
    				break;
    			}
       		   
            } catch (Exception e) {                 
                throw new Exception(e);
            }    		
            isSuccess = true;

		return isSuccess;
	}

	/**
     * Builds the transport configuration for the feed from the request.
     * 
     * @param request
     * @return
     */
    private TransportConfigDTO initTransportConfigDTO(HttpServletRequest request,
    		String feedMapping, long feedProtocol, String feedUrl, long contentType) {
    	TransportConfigDTO transportConfigDTO = new TransportConfigDTO();
        // The protocol id from the request is mapped through TransportProtocolTypeEnum.getType,
        // which selects the transport the factory will create.
        transportConfigDTO.setProtocolType(TransportProtocolTypeEnum.getType(feedProtocol));
         
        // Marker segments matching patternStr are removed before the URL is stored, so the client
        // connects without them.
        feedUrl = feedUrl.replaceAll(patternStr, "");
        
        transportConfigDTO.setURI(feedUrl);
        
        // authenticationSelection is read straight from the request. GetterUtil.getLong gives 0
        // for a missing or unparsable value, which means no host or credentials are set.
        Long authTypeId = GetterUtil.getLong(request.getParameter(
        		"authenticationSelection"));
        SecurityConfigDTO loginConfig = new SecurityConfigDTO();
        loginConfig.setAuthenticationType(AuthenticationTypeEnum.getType(authTypeId));

        //credentials only when an authentication type is selected.
        if (authTypeId > 0) {
            // Host parsing runs before the credentials are set and may also write the port onto
            // the transport configuration.
            setLoginHost(transportConfigDTO, loginConfig, request.getParameter("hostName"));
            loginConfig.setUserid(request.getParameter("userName"));
            loginConfig.setPassword(request.getParameter("password"));
        }

        transportConfigDTO.setLoginConfig(loginConfig);
        // The same authentication type is stored on both the login configuration and the transport
        // configuration.
        transportConfigDTO.setAuthType(AuthenticationTypeEnum.getType(authTypeId));        

        return transportConfigDTO;

    }	

    /**
     * Sets the login host; a host given as host:port sets the port too.
     * 
     * @param transportConfigDTO
     * @param loginConfig
     * @param host
     */
    public static void setLoginHost(TransportConfigDTO transportConfigDTO,
    		SecurityConfigDTO loginConfig, String host) {
        // Splits on the last colon: host:8080 gives port 8080 and host host, and a:b:21 gives port
        // 21 and host a:b. A host without a colon, or null, is stored unchanged and the port is
        // left as it was.
        if (StringUtils.contains(host, ':')) {
            // The suffix is parsed by GetterUtil.getInteger, so a non-numeric port such as
            // host:abc sets the port to 0.
            transportConfigDTO.setPort(GetterUtil.getInteger(StringUtils.substringAfterLast(host, ":")));

            host = StringUtils.substringBeforeLast(host, ":");
        }

        loginConfig.setHost(host);
    }
}
