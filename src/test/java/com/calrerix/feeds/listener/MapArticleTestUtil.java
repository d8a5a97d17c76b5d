/*
 * For the map image tests: map component articles and the articles their links point to, saved and
 * published through the portal's journal service as an editor saves them, and their images.
 */
package com.calrerix.feeds.listener;

import com.calrerix.feeds.enums.JobTypeEnum;
import com.calrerix.feeds.utils.SchedulerBeanUtil;
import com.calrerix.feeds.utils.SchedulerUtil;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import org.quartz.JobKey;

import standin.Portal;
import standin.PortalTestUtil;

public class MapArticleTestUtil {

	public static Portal portal;

	/** The staging group of the site; boots the portal first. */
	public static Group staging(String site) throws Exception {
		portal = PortalTestUtil.start();

		return GroupLocalServiceUtil.getStagingGroup(GroupLocalServiceUtil.getGroup(portal.getServices().getCompanyId(), site).getGroupId());
	}

	/** A width x height PNG of noise (hardly compressed) served by the HTTP feed source as name; returns its URL. */
	public static String serveImage(String name, int width, int height) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Random random = new Random(width * height);

		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				image.setRGB(x, y, random.nextInt());
			}
		}

		ImageIO.write(image, "png", file(name));

		return "http://localhost:" + portal.getFeedSources().getHttpPort() + "/" + name;
	}

	public static File file(String name) {
		return new File(portal.getFeedSources().getDir("http"), name);
	}

	/** The article holding the image's link_url, saved in the group under articleId. */
	public static void addLink(long groupId, String articleId, String url) throws Exception {
		save(groupId, articleId, "LINK", "<root>" + element("link_url", url) + "</root>");
	}

	/** The content of a map component whose link collection names the article linkArticleId of the group. */
	public static String mapContent(boolean schedule, String newFrameMinutes, String sizes, long linkGroupId, String linkArticleId) {
		return "<root>" + element("schedule", String.valueOf(schedule)) + element("newFrameMinutes", newFrameMinutes) +
			element("loopingImage", "true") + element("haveMultipleImageSizes", String.valueOf(sizes.length() > 0)) +
			element("multipleImageSizes", sizes) +
			element("linkCollection", "{\"dataCollection\":[{\"groupid\":" + linkGroupId + ",\"articleid\":\"" + linkArticleId + "\"}]}") +
			"<dynamic-element name=\"relatedProperties\" type=\"text\">" + element("isExistThumbnail", "false") +
			element("thumbnailUrl", "") + element("lastImageNumber", "") + element("totalImages", "") +
			element("lastUpdateDate", "") + "</dynamic-element></root>";
	}

	/** Adds the article, or a new version of it, approved, as an editor publishes it. */
	public static JournalArticle save(long groupId, String articleId, String structureId, String content) throws Exception {
		long userId = UserLocalServiceUtil.getUserByEmailAddress(portal.getServices().getCompanyId(), "test@feeds.example").getUserId();
		Map<Locale, String> titleMap = Collections.singletonMap(LocaleUtil.getDefault(), structureId + " " + articleId);
		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setWorkflowAction(WorkflowConstants.ACTION_PUBLISH);

		if (JournalArticleLocalServiceUtil.getArticles(groupId, articleId).isEmpty()) {
			return JournalArticleLocalServiceUtil.addArticle(
				userId, groupId, 0, 0, articleId, false, 1.0, titleMap, null, content, "general", structureId, "", null,
				0, 1, 2020, 0, 0, 0, 0, 0, 0, 0, true, 0, 0, 0, 0, 0, true, true, false, null, null, null, null,
				serviceContext);
		}

		return JournalArticleLocalServiceUtil.updateArticle(
			userId, groupId, articleId, 0, titleMap, null, content, "general", structureId, "", null, 0, 1, 2020, 0, 0,
			0, 0, 0, 0, 0, true, 0, 0, 0, 0, 0, true, true, false, null, null, null, null, serviceContext);
	}

	/** The fields of the article's latest version. */
	public static Map<String, String> data(long groupId, String articleId) throws Exception {
		return JournalArticleDataUtil.getJournalDataStringMap(JournalArticleLocalServiceUtil.getLatestArticle(groupId, articleId));
	}

	public static boolean hasJob(long groupId, String articleId) throws Exception {
		return SchedulerBeanUtil.getScheduler().checkExists(jobKey(groupId, articleId));
	}

	public static JobKey jobKey(long groupId, String articleId) {
		return new JobKey(
			SchedulerUtil.getJobName(Long.valueOf(groupId + articleId), JobTypeEnum.MAP_JOB),
			SchedulerUtil.getJobGroupName(JobTypeEnum.MAP_JOB));
	}

	/** The image at the URL, null when there is none. */
	public static BufferedImage read(String url) throws Exception {
		try {
			return ImageIO.read(new URL(url));
		}
		catch (IOException ioe) {
			return null;
		}
	}

	private static String element(String name, String data) {
		return "<dynamic-element name=\"" + name + "\" type=\"text\"><dynamic-content><![CDATA[" + data + "]]></dynamic-content></dynamic-element>";
	}

}
