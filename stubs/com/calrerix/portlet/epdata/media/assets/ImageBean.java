package com.calrerix.portlet.epdata.media.assets;

import com.liferay.portlet.documentlibrary.model.DLFileEntry;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for the image bean of a media module of the same maker, which is not available here.
 */
public class ImageBean extends MediaBean {

	private static final long serialVersionUID = 1L;

	private String headline;

	private String photographer;

	public ImageBean(DLFileEntry dlFileEntry) {
		super(dlFileEntry);
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public void setPhotographer(String photographer) {
		this.photographer = photographer;
	}

	@Override
	Map<String, Serializable> getAttributes() {
		Map<String, Serializable> attributes = super.getAttributes();

		put(attributes, "headline", headline);
		put(attributes, "photographer", photographer);

		return attributes;
	}

}
