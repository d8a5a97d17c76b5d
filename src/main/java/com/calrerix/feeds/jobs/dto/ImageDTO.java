package com.calrerix.feeds.jobs.dto;

/**
 * An image of a typed (non-generic) feed story: where the feed's transport finds it, and its
 * title and caption.
 */
public class ImageDTO {

	private String location;
	private String title;
	private String caption;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}
}
