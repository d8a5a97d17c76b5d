package com.calrerix.feeds.audience.sender;

import com.calrerix.feeds.audience.dto.AudienceConfiguration;
import com.calrerix.feeds.utils.FeedInitConfigUtil;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;

import org.apache.commons.lang.StringUtils;

public abstract class AudienceBaseSender<T extends AudienceConfiguration> implements AudienceSender<T> {
	public static final int HTTP_DEFAULT_AUTH_PORT = 80;
	
    public static final int HTTPS_DEFAULT_AUTH_PORT = 443;
    
    /** Audience sender properties **/
    /**
     * Configuration key of the site URL.
     */
    public static final String SITE_URL = "site_url";
    
	/** Default SSM response failure message **/
	public static final String AUDIENCE_SSM_FAIL_MSG_DEFAULT = "Fail";
	
	/**
	 * Checks response message for response message set in configuration. If it matches then it returns error message else it returns <code>null</code>
	 *
	 * @param response the response
	 * @return the string
	 */
	protected String parseErrorMsg(String response) {
		
		// The failure marker is read per company from the company's global group, so each company
		// can set its own marker text.
		String failMsgStr = ConfigurationPropertyUtil.getInstance().getString(CompanyThreadLocal.getCompanyId(),
				FeedInitConfigUtil.getGlobalGroupIdByCompanyId(CompanyThreadLocal.getCompanyId()),
				"AUDIENCE.SSM.FAIL.MSG");
		
		// A missing setting falls back to "Fail", so some marker is always checked.
		failMsgStr = (failMsgStr != null) ? failMsgStr : AUDIENCE_SSM_FAIL_MSG_DEFAULT;

		// Case-insensitive substring match, so "Request FAILED" matches the default marker. A null
		// response never matches and gives null. On a match the whole response becomes the error
		// message.
		if (StringUtils.containsIgnoreCase(response, failMsgStr)) {
			return response;
		} else {
			return null;
		}
	}
}
