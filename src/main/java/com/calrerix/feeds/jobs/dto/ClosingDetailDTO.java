/*
 * Holds data only: each field has a getter and a setter that store and return the value exactly as
 * given, with no validation or copying. Object fields read as null until set, the two long ids as
 * 0 and the two flags as false, so a reader can only tell "not filled in" from a real value by
 * those defaults. Because the class is Serializable, any list put into relatedContent, and every
 * element in it, must also be serializable, or serializing the whole object throws.
 */
package com.calrerix.feeds.jobs.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One school closing: as read from a closings feed (the organization fields hold alternative
 * names, the first non-blank one counts; statusCode1 stands in for a missing statusCode), as
 * stored in CLOSING_DETAIL (id, dates) and as sent to the audiences following the organization
 * (relatedContent). It travels in JMS messages, so it is Serializable.
 */
public class ClosingDetailDTO implements Serializable {

	/**
	 * Fixed version id: reading a serialized copy fails with InvalidClassException when the
	 * sending and receiving class versions carry different values, so change it only together with
	 * an incompatible field change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive int, unlike the Long ids of the other DTOs here, so an unset id reads as 0 and a
	 * value beyond the int range cannot be held.
	 */
	private int id;
	private String organizationId;
	private String organizationName;
	private String organizationName1;
	private String organizationName2;
	private String organizationName3;
	private String organizationName4;
	private String organizationURL;
	private String county;
	private String state;
	private String dateLineStr;
	private String categoryName;
	/**
	 * Boxed Integer, so a missing code stays null rather than 0; unboxing it into an int without a
	 * null check throws NullPointerException.
	 */
	private Integer statusCode;
	private Integer statusCode1;
	private String statusName;
	private String comments;
	/**
	 * Primitive longs, so both ids read 0 until a caller sets them.
	 */
	private long audienceProviderId;
	private long groupId;
	/**
	 * All three dates start as null, and the setters keep the caller's Date instance itself, so
	 * changing that Date later also changes this object.
	 */
	private Date createDate;
	private Date editDate;
	private Date expiryDate;
	/**
	 * Both flags start as false, so a newly built object counts as neither existing nor to be
	 * notified until a caller sets them.
	 */
	private boolean existing;
	private boolean notify;
	/**
	 * Null until set; the getter returns the stored list itself, so adding to or removing from it
	 * changes this object.
	 */
	private List<AudienceContentDTO> relatedContent;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOrganizationName1() {
		return organizationName1;
	}

	public void setOrganizationName1(String organizationName1) {
		this.organizationName1 = organizationName1;
	}

	public String getOrganizationName2() {
		return organizationName2;
	}

	public void setOrganizationName2(String organizationName2) {
		this.organizationName2 = organizationName2;
	}

	public String getOrganizationName3() {
		return organizationName3;
	}

	public void setOrganizationName3(String organizationName3) {
		this.organizationName3 = organizationName3;
	}

	public String getOrganizationName4() {
		return organizationName4;
	}

	public void setOrganizationName4(String organizationName4) {
		this.organizationName4 = organizationName4;
	}

	public String getOrganizationURL() {
		return organizationURL;
	}

	public void setOrganizationURL(String organizationURL) {
		this.organizationURL = organizationURL;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDateLineStr() {
		return dateLineStr;
	}

	public void setDateLineStr(String dateLineStr) {
		this.dateLineStr = dateLineStr;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public Integer getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}

	public Integer getStatusCode1() {
		return statusCode1;
	}

	public void setStatusCode1(Integer statusCode1) {
		this.statusCode1 = statusCode1;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public long getAudienceProviderId() {
		return audienceProviderId;
	}

	public void setAudienceProviderId(long audienceProviderId) {
		this.audienceProviderId = audienceProviderId;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getEditDate() {
		return editDate;
	}

	public void setEditDate(Date editDate) {
		this.editDate = editDate;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public boolean isExisting() {
		return existing;
	}

	public void setExisting(boolean existing) {
		this.existing = existing;
	}

	public boolean isNotify() {
		return notify;
	}

	public void setNotify(boolean notify) {
		this.notify = notify;
	}

	public List<AudienceContentDTO> getRelatedContent() {
		return relatedContent;
	}

	public void setRelatedContent(List<AudienceContentDTO> relatedContent) {
		this.relatedContent = relatedContent;
	}
}
