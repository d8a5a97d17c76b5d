/*
 * Holds the login name, password and URL of a security token as a serializable bean, referenced
 * from ExternalContentFunctionDTO.
 */
package com.calrerix.feeds.audience.dto;

import java.io.Serializable;

public class ExternalSecurityTokenDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private long id;
	private String loginUserName;
	private String longPassword;
	private String longURL;
	
	public ExternalSecurityTokenDTO() {		
		super();		
	}

	public long getId() {
		return id;
	}

	public String getLoginUserName() {
		return loginUserName;
	}

	public String getLongPassword() {
		return longPassword;
	}

	public String getLongURL() {
		return longURL;
	}

	/**
	 * Static, so it returns the class constant 1 without needing an instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLoginUserName(String loginUserName) {
		this.loginUserName = loginUserName;
	}

	public void setLongPassword(String longPassword) {
		this.longPassword = longPassword;
	}

	public void setLongURL(String longURL) {
		this.longURL = longURL;
	}	
}
