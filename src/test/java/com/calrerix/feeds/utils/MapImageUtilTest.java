/*
 * Checks that a map component whose linked image is larger than the configured limit gets no
 * thumbnail and no stored image. It serves an image, lowers the company's size limit to one byte
 * under the image's file size, saves the map article, and restores the old limit whatever happens.
 * The helpers come from MapArticleTestUtil through the static import.
 */
package com.calrerix.feeds.utils;

import static com.calrerix.feeds.listener.MapArticleTestUtil.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;

import org.junit.Test;

public class MapImageUtilTest {

	@Test
	public void testImageOverTheSizeLimitIsNotRendered() throws Exception {
		long groupId = staging("News").getGroupId();
		long companyId = portal.getServices().getCompanyId();
		ConfigurationPropertyUtil configuration = ConfigurationPropertyUtil.getInstance();
		// The current limit is kept so the finally block can put it back for later tests.
		String limit = configuration.getString(companyId, 0, "MAP.IMAGE.FILE.SIZE.MAX.LIMIT");

		addLink(groupId, "21001", serveImage("radar21.png", 400, 300));

		long size = file("radar21.png").length();

		// With the limit at size - 1 the image exceeds it by exactly one byte, the smallest
		// overrun.
		configuration.setProperty(companyId, 0, "MAP.IMAGE.FILE.SIZE.MAX.LIMIT", String.valueOf(size - 1));

		try {
			// The map article 21002 refers to the link article 21001 added above for the served
			// image.
			save(groupId, "21002", "MAP_COMPONENT", mapContent(false, "15", "", groupId, "21001"));
		}
		finally {
			configuration.setProperty(companyId, 0, "MAP.IMAGE.FILE.SIZE.MAX.LIMIT", limit);
		}

		assertEquals("", data(groupId, "21002").get("thumbnailUrl"));
		// A null read means no position image was written for the map under the storage server's
		// photos path.
		assertNull(read(portal.getNetStorageServer().getURL() + "/photos/" + companyId + "/MAP/21002/21002_Position1.PNG"));
	}

}
