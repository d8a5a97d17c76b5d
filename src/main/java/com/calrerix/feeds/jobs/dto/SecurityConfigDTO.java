package com.calrerix.feeds.jobs.dto;

import com.calrerix.feeds.enums.AuthenticationTypeEnum;

/**
 * Login settings of a feed source: the host to log in to, user id and password, and the scheme.
 */
public class SecurityConfigDTO {

	private AuthenticationTypeEnum authenticationType = AuthenticationTypeEnum.TYPE_NONE;
	private String host;
	private String userid;
	private String password;

	public AuthenticationTypeEnum getAuthenticationType() {
		return authenticationType;
	}

	public void setAuthenticationType(AuthenticationTypeEnum authenticationType) {
		this.authenticationType = authenticationType;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
