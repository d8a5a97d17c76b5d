package com.calrerix.portlet.epdata.media.service;

import com.calrerix.portlet.epdata.media.story.GalleryBean;
import com.calrerix.portlet.epdata.media.story.StoryBean;
import com.calrerix.portlet.epdata.media.story.StoryDataUtil;

/**
 * Stand-in for the story service of a media module of the same maker, which is not available here.
 * It stores through StoryDataUtil; afterwards the bean holds the stored article and its id.
 */
public class StoryDataLocalServiceUtil {

	public static void saveStory(StoryBean storyBean) throws Exception {
		StoryDataUtil.getInstance().saveStory(storyBean);
	}

	public static void saveGallery(GalleryBean galleryBean) throws Exception {
		StoryDataUtil.getInstance().saveStory(galleryBean);
	}

}
