package com.calrerix.portlet.epdata.media.assets;

import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;

import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the media bean of a media module of the same maker, which is not available here. It
 * wraps a document library file entry; MediaDataUtil stores it.
 */
public abstract class MediaBean implements Serializable {

	private static final long serialVersionUID = 1L;

	DLFileEntry dlFileEntry;

	long groupId;

	long userId;

	long companyId;

	long folderId;

	String name;

	String title;

	String description;

	String keywords;

	List<AssetCategory> categories;

	transient InputStream sourceInputStream;

	private String caption;

	private CopyrightBean copyright;

	private String copyrightId;

	private String customCopyright;

	protected MediaBean(DLFileEntry dlFileEntry) {
		this.dlFileEntry = dlFileEntry;

		groupId = dlFileEntry.getGroupId();
		userId = dlFileEntry.getUserId();
		companyId = dlFileEntry.getCompanyId();
		folderId = dlFileEntry.getFolderId();
		name = dlFileEntry.getName();
		title = dlFileEntry.getTitle();
		description = dlFileEntry.getDescription();
	}

	public long getId() {
		return dlFileEntry.getFileEntryId();
	}

	public DLFileEntry getDlFileEntry() {
		return dlFileEntry;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public void setFolderId(long folderId) {
		this.folderId = folderId;
	}

	public void setCategories(List<AssetCategory> categories) {
		this.categories = categories;
	}

	public void setSourceInputStream(InputStream sourceInputStream) {
		this.sourceInputStream = sourceInputStream;
	}

	public void setCopyright(CopyrightBean copyright) {
		this.copyright = copyright;
	}

	public void setCopyrightId(String copyrightId) {
		this.copyrightId = copyrightId;
	}

	public void setCustomCopyright(String customCopyright) {
		this.customCopyright = customCopyright;
	}

	/**
	 * The metadata stored with the file entry as its custom attributes; unset values are left out.
	 */
	Map<String, Serializable> getAttributes() {
		Map<String, Serializable> attributes = new HashMap<String, Serializable>();

		put(attributes, "caption", caption);
		put(attributes, "copyrightId", (copyright != null) ? String.valueOf(copyright.getId()) : copyrightId);
		put(attributes, "customCopyright", customCopyright);

		return attributes;
	}

	static void put(Map<String, Serializable> attributes, String name, Serializable value) {
		if (value != null) {
			attributes.put(name, value);
		}
	}

}
