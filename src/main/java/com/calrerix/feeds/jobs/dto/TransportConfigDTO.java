/*
 * Mutable settings bag for one transport request: the target URI or URI list, port, protocol and
 * HTTP method, retry and timeout limits, authentication type and login settings, query and header
 * maps, placeholder substitutions, and archiving, file-filter and file-count options. Most fields
 * start with a default, so a freshly built instance is usable after only the URI and protocol are
 * set. Every setter stores the reference it receives without copying it, so maps and lists handed
 * in stay shared with the caller. State from earlier runs (last article number, last update time)
 * is carried in the same object.
 */
package com.calrerix.feeds.jobs.dto;

import com.calrerix.feeds.enums.AuthenticationTypeEnum;
import com.calrerix.feeds.enums.HTTPProtocolTypeEnum;
import com.calrerix.feeds.enums.TransportProtocolTypeEnum;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransportConfigDTO {

	private String uri;
	private int port;

	private boolean followRedirects = false;

	private boolean archiveFiles = false;
	private String archiveDir;

	/**
	 * Defaults to 3, used unless a caller overrides it with setMaxReTries.
	 */
	private int maxReTries = 3;

	/**
	 * Defaults to 5000; the unit is whatever the transport code reading it assumes.
	 */
	private int timeOut = 5000;

	private HTTPProtocolTypeEnum httpMethod = HTTPProtocolTypeEnum.GET;
	private TransportProtocolTypeEnum protocolType;

	private Long lastRetrivedArticleNumber;
	private Calendar lastUpdatedTime;

	/**
	 * The only map here with Object values, so callers must cast entries on read.
	 */
	private Map<String, Object> httpConfigParams = new HashMap<String, Object>();
	
	private Map<String, String> httpQueryParams = new HashMap<String, String>();

	private Map<String, String> placeHolders = new HashMap<String, String>();

	/**
	 * Starts as TYPE_NONE instead of null, so reading the type right after construction never
	 * yields null.
	 */
	private AuthenticationTypeEnum authType = AuthenticationTypeEnum.TYPE_NONE;

	private String fileFilterRex;

	/**
	 * Created eagerly so getLoginConfig returns a non-null object unless setLoginConfig(null) is
	 * called.
	 */
	private SecurityConfigDTO loginConfig = new SecurityConfigDTO();

	private String tempPath;
	
	/**
	 * Defaults to true, the opposite of the other boolean flags here, which start false.
	 */
	private boolean passive = true;
	
	/**
	 * Unlike the other maps, headers start null, so readers must check for null before iterating.
	 */
	private Map<String, String> headers = null;
	private String postRequestBody=null;
	
	/**
	 * Both caps default to 100.
	 */
	private int maxOfFiles =100;
	private int maxOfImages =100;

	
	private boolean sortByFileDateDesc = false;
	
	public String getURI() {
		return uri;
	}

	/**
	 * The only setter that returns this, which lets it be chained directly after the constructor.
	 */
	public TransportConfigDTO setURI(String uri) {
		this.uri = uri;
		return this;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public boolean isFollowRedirects() {
		return followRedirects;
	}

	public void setFollowRedirects(boolean followRedirects) {
		this.followRedirects = followRedirects;
	}

	public int getMaxReTries() {
		return maxReTries;
	}

	public void setMaxReTries(int maxReTries) {
		this.maxReTries = maxReTries;
	}

	public int getTimeOut() {
		return timeOut;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	/**
	 * @return the httpMethod
	 */
	public HTTPProtocolTypeEnum getHttpMethod() {
		return httpMethod;
	}

	/**
	 * @param httpMethod
	 *            the httpMethod to set
	 */
	public void setHttpMethod(HTTPProtocolTypeEnum httpMethod) {
		this.httpMethod = httpMethod;
	}

	public void setProtocolType(TransportProtocolTypeEnum protocolType) {
		this.protocolType = protocolType;
	}

	public TransportProtocolTypeEnum getProtocolType() {
		return protocolType;
	}

	public void setLastRetrivedArticleNumber(Long lastRetrivedArticleNumber) {
		this.lastRetrivedArticleNumber = lastRetrivedArticleNumber;
	}

	public Long getLastRetrivedArticleNumber() {
		return lastRetrivedArticleNumber;
	}

	public Calendar getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public void setLastUpdatedTime(Calendar lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	public void setHttpQueryParams(Map<String, String> httpQueryParams) {
		this.httpQueryParams = httpQueryParams;
	}

	public Map<String, String> getHttpQueryParams() {
		return httpQueryParams;
	}
	
	public void setHttpConfigParams(Map<String, Object> httpConfigParams) {
		this.httpConfigParams = httpConfigParams;
	}

	public Map<String, Object> getHttpConfigParams() {
		return httpConfigParams;
	}

	public void setAuthType(AuthenticationTypeEnum authType) {
		this.authType = authType;
	}

	public AuthenticationTypeEnum getAuthType() {
		return authType;
	}

	/**
	 * The placeholder helpers all go through getPlaceHolders, so they act on whatever map
	 * setPlaceHolders installed last. If that map was set to null, these calls throw a
	 * NullPointerException.
	 */
	public void addPlaceHolder(String key, String value) {
		getPlaceHolders().put(key, value);
	}

	/**
	 * Returns the value that was removed, or null when the key was absent.
	 */
	public String removePlaceHolder(String key) {
		return getPlaceHolders().remove(key);
	}

	public String getPlaceHolder(String key) {
		return getPlaceHolders().get(key);
	}
	
	public void setPlaceHolders(Map<String, String> placeHolders) {
		this.placeHolders = placeHolders;
	}
	
	public Map<String, String> getPlaceHolders() {
		return placeHolders;
	}

	public void setArchiveFiles(boolean archiveFiles) {
		this.archiveFiles = archiveFiles;
	}

	public boolean isArchiveFiles() {
		return archiveFiles;
	}

	public void setArchiveDir(String archiveDir) {
		this.archiveDir = archiveDir;
	}

	public String getArchiveDir() {
		return archiveDir;
	}

	public void setFileFilterRex(String fileFilterRex) {
		this.fileFilterRex = fileFilterRex;
	}

	public String getFileFilterRex() {
		return fileFilterRex;
	}



	public void setLoginConfig(SecurityConfigDTO loginConfig) {
		this.loginConfig = loginConfig;
	}

	public SecurityConfigDTO getLoginConfig() {
		return loginConfig;
	}

	public String getTempPath() {
		return tempPath;
	}

	public void setTempPath(String tempPath) {
		this.tempPath = tempPath;
	}
	
	public boolean isPassive() {
		return passive;
	}

	public void setPassive(boolean passive) {
		this.passive = passive;
	}


	/**
	 * Declared apart from the other fields and left null until setURIList is called; it is held
	 * separately from the single uri field.
	 */
	private List<String> URIList; // Incoming URI list

	public List<String> getURIList() {
		return URIList;
	}

	/**
	 * Replaces the list reference outright; later changes the caller makes to that list are
	 * visible here.
	 */
	public void setURIList(List<String> uRIList) {
		URIList = uRIList;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public String getPostRequestBody() {
		return postRequestBody;
	}

	public void setPostRequestBody(String postRequestBody) {
		this.postRequestBody = postRequestBody;
	}

	public int getMaxOfFiles() {
		return maxOfFiles;
	}

	public void setMaxOfFiles(int maxOfFiles) {
		this.maxOfFiles = maxOfFiles;
	}

	public int getMaxOfImages() {
		return maxOfImages;
	}

	public void setMaxOfImages(int maxOfImages) {
		this.maxOfImages = maxOfImages;
	}

	public boolean isSortByFileDateDesc() {
		return sortByFileDateDesc;
	}

	public void setSortByFileDateDesc(boolean sortByFileDateDesc) {
		this.sortByFileDateDesc = sortByFileDateDesc;
	}

	
	
}
