/*
 * Carries the settings of one external content function as a serializable bean: its URL, request
 * method, template, XPath expressions, limits, an optional security token and a list of argument
 * records. Each getter returns the stored field as is, so the token and the argument list are
 * shared references, not copies. SSMAudienceConfiguration reads the URL and the argument names and
 * values from this object to build its request parameters.
 */
package com.calrerix.feeds.audience.dto;

import com.calrerix.feeds.audience.type.ExtRequestMethodTypeEnum;

import java.io.Serializable;
import java.util.List;

public class ExternalContentFunctionDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private String content;
	private String lazyContent;
	private String example;
	private ExternalSecurityTokenDTO extSecurityToken;
	/**
	 * SSMAudienceConfiguration.setExtFunctionDTO walks this list, skipping it when null or empty
	 * and skipping null entries inside it.
	 */
	private List<ExternalFunctionArgumentDTO> functionArguments;
	private long id;
	private String name;
	private int requestLimit;
	private ExtRequestMethodTypeEnum requestMethodType;
	private String requestTemplate;
	private String requestXpaths;
	/**
	 * Copied into SSMAudienceConfiguration's request URL each time this object is passed to
	 * setExtFunctionDTO, even when it is null.
	 */
	private String url;
	private long lineItemsMaxLimit;
	
	/**
	 * The constructor sets nothing, so numeric fields start at 0 and object fields at null until
	 * their setters run.
	 */
	public ExternalContentFunctionDTO() {
		super();
	}

	public String getContent() {
		return content;
	}

	public String getLazyContent() {
		return lazyContent;
	}

	public void setLazyContent(String lazyContent) {
		this.lazyContent = lazyContent;
	}

	public String getExample() {
		return example;
	}

	public ExternalSecurityTokenDTO getExtSecurityToken() {
		return extSecurityToken;
	}

	public List<ExternalFunctionArgumentDTO> getFunctionArguments() {
		return functionArguments;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getRequestLimit() {
		return requestLimit;
	}

	public ExtRequestMethodTypeEnum getRequestMethodType() {
		return requestMethodType;
	}

	public String getRequestTemplate() {
		return requestTemplate;
	}

	public String getRequestXpaths() {
		return requestXpaths;
	}

	public String getUrl() {
		return url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setExample(String example) {
		this.example = example;
	}

	public void setExtSecurityToken(ExternalSecurityTokenDTO extSecurityToken) {
		this.extSecurityToken = extSecurityToken;
	}

	/**
	 * Stores the given list itself, so later changes to that list show through
	 * getFunctionArguments.
	 */
	public void setFunctionArguments(List<ExternalFunctionArgumentDTO> functionArguments) {
		this.functionArguments = functionArguments;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRequestLimit(int requestLimit) {
		this.requestLimit = requestLimit;
	}

	public void setRequestMethodType(ExtRequestMethodTypeEnum requestMethodType) {
		this.requestMethodType = requestMethodType;
	}

	public void setRequestTemplate(String requestTemplate) {
		this.requestTemplate = requestTemplate;
	}

	public void setRequestXpaths(String requestXpaths) {
		this.requestXpaths = requestXpaths;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public long getLineItemsMaxLimit() {
		return lineItemsMaxLimit;
	}

	public void setLineItemsMaxLimit(long lineItemsMaxLimit) {
		this.lineItemsMaxLimit = lineItemsMaxLimit;
	}
}
