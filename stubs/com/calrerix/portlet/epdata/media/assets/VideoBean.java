package com.calrerix.portlet.epdata.media.assets;

import com.liferay.portlet.documentlibrary.model.DLFileEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the video bean of a media module of the same maker, which is not available here.
 */
public class VideoBean extends MediaBean {

	private static final long serialVersionUID = 1L;

	private String videoTitle;

	private String videographer;

	private Double videoLength;

	private Double videoWidth;

	private Double videoHeight;

	private String thumbnailURL;

	private List<String> thumbnails;

	public VideoBean(DLFileEntry dlFileEntry) {
		super(dlFileEntry);
	}

	public void setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
	}

	public void setVideographer(String videographer) {
		this.videographer = videographer;
	}

	public void setVideoLength(Double videoLength) {
		this.videoLength = videoLength;
	}

	public void setVideoWidth(Double videoWidth) {
		this.videoWidth = videoWidth;
	}

	public void setVideoHeight(Double videoHeight) {
		this.videoHeight = videoHeight;
	}

	public void setThumbnailURL(String thumbnailURL) {
		this.thumbnailURL = thumbnailURL;
	}

	public void setThumbnails(List<String> thumbnails) {
		this.thumbnails = thumbnails;
	}

	@Override
	Map<String, Serializable> getAttributes() {
		Map<String, Serializable> attributes = super.getAttributes();

		put(attributes, "videoTitle", videoTitle);
		put(attributes, "videographer", videographer);
		put(attributes, "videoLength", videoLength);
		put(attributes, "videoWidth", videoWidth);
		put(attributes, "videoHeight", videoHeight);
		put(attributes, "thumbnailURL", thumbnailURL);
		put(attributes, "thumbnails", (thumbnails == null) ? null : new ArrayList<String>(thumbnails));

		return attributes;
	}

}
