/*
 * Checks that a scheduled map component publishes its images. A 400x300 noise PNG is served
 * through a link article, and the map component is saved to the live group and then to staging.
 * The test polls the staging article until thumbnailUrl is filled and reads each uploaded size
 * back from net storage. After a further wait it checks that the job's own write left the counters
 * at 1 and that live and staging carry the same thumbnail address.
 */
package com.calrerix.feeds.jobs;

import static com.calrerix.feeds.listener.MapArticleTestUtil.*;

import static org.junit.Assert.assertEquals;

import com.liferay.portal.model.Group;

import java.awt.image.BufferedImage;
import java.util.Map;

import org.junit.Test;

public class MapImageJobTest {

	@Test
	public void testRunUploadsEverySizeAndPublishesTheAddresses() throws Exception {
		Group staging = staging("News");
		long groupId = staging.getGroupId();
		String content = mapContent(true, "", "320x240,64x48", groupId, "20001");

		addLink(groupId, "20001", serveImage("radar20.png", 400, 300));
		// The same content goes under the same article id in both groups, because the last
		// assertion compares their thumbnailUrl values.
		save(staging.getLiveGroupId(), "20002", "MAP_COMPONENT", content);
		save(groupId, "20002", "MAP_COMPONENT", content);

		Map<String, String> data = data(groupId, "20002");

		// Polls at most 100 times, 100 ms apart, so about ten seconds. If thumbnailUrl is still
		// empty, the assertions below fail instead of the test hanging.
		for (int i = 0; (i < 100) && data.get("thumbnailUrl").isEmpty(); i++) {
			Thread.sleep(100);

			data = data(groupId, "20002");
		}

		// Each file name appends a suffix to this prefix. The original image is Position1, and
		// each entry of "320x240,64x48" gives Position_W_H, for example Position_320_240.
		String dir = portal.getNetStorageServer().getURL() + "/photos/" + staging.getCompanyId() + "/MAP/20002/20002_";

		// read returns null when the file is missing, so a missing size shows up as a
		// NullPointerException in assertSize.
		assertSize(400, 300, read(dir + "Position1.PNG"));
		assertSize(320, 240, read(dir + "Position_320_240.PNG"));
		assertSize(64, 48, read(dir + "Position_64_48.PNG"));
		assertEquals(dir + "Thumbnail.PNG", data.get("thumbnailUrl"));

		// One run an interval (15 minutes by default): its own write to the article neither resets its
		// position nor fires it again

		Thread.sleep(2000);

		data = data(groupId, "20002");

		assertEquals("1", data.get("lastImageNumber"));
		assertEquals("1", data.get("totalImages"));
		assertEquals(data.get("thumbnailUrl"), data(staging.getLiveGroupId(), "20002").get("thumbnailUrl"));
	}

	/**
	 * Compares "WxH" strings so that one failure message shows both dimensions.
	 */
	private static void assertSize(int width, int height, BufferedImage image) {
		assertEquals(width + "x" + height, image.getWidth() + "x" + image.getHeight());
	}

}
