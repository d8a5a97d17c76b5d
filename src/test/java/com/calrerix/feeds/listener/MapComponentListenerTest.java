/*
 * Checks how saving and deleting a map component affects its Quartz job, looked up under the key
 * jobKey builds from group and article id. A save with schedule true leaves a job. A save with
 * schedule false removes it and renders the image during the save. Scheduling again brings the job
 * back, and deleting the article drops it.
 */
package com.calrerix.feeds.listener;

import static com.calrerix.feeds.listener.MapArticleTestUtil.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.Map;

import org.junit.Test;

public class MapComponentListenerTest {

	@Test
	public void testSaveSchedulesOrRendersAndDeleteRemovesTheJob() throws Exception {
		long groupId = staging("Weather").getGroupId();

		// The job of this site renders nothing, so only the saves render here

		ConfigurationPropertyUtil.getInstance().setProperty(portal.getServices().getCompanyId(), groupId, "RUN.MAP.IMAGE.SCHEDULING.PROCESS", "false");

		addLink(groupId, "19001", serveImage("radar19.png", 400, 300));

		save(groupId, "19002", "MAP_COMPONENT", mapContent(true, "15", "", groupId, "19001"));

		assertTrue(hasJob(groupId, "19002"));

		save(groupId, "19002", "MAP_COMPONENT", mapContent(false, "15", "", groupId, "19001"));

		// The job is expected to be gone before the image fields are checked, so the values below
		// come from the save itself.
		assertFalse(hasJob(groupId, "19002"));

		Map<String, String> data = data(groupId, "19002");

		assertEquals("1", data.get("lastImageNumber"));
		// The thumbnail is expected 150 pixels wide from the 400-pixel source. A missing file
		// makes read return null and this line throw.
		assertEquals(150, read(data.get("thumbnailUrl")).getWidth());

		save(groupId, "19002", "MAP_COMPONENT", mapContent(true, "15", "", groupId, "19001"));

		assertTrue(hasJob(groupId, "19002"));

		JournalArticleLocalServiceUtil.deleteArticle(groupId, "19002", new ServiceContext());

		assertFalse(hasJob(groupId, "19002"));
	}

}
