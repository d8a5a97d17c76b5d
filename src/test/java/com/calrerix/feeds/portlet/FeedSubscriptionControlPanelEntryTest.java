/*
 * Renders the portal through PortletClient in four scopes and looks for the "content: Feed
 * Subscription" link. The link is expected only in the News site with an empty path. It should be
 * absent on the entry's own control panel path, in the company group and in the site's staging
 * group.
 */
package com.calrerix.feeds.portlet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.web.portlets.FeedsTestData;
import com.liferay.portal.service.GroupLocalServiceUtil;

import org.junit.Test;

import standin.Portal;
import standin.PortalTestUtil;
import standin.PortletClient;

public class FeedSubscriptionControlPanelEntryTest {

	@Test
	public void theEntryIsShownOnlyInASiteTheUserMayUpdateOutsideTheContentCategory() throws Exception {
		Portal portal = PortalTestUtil.start();
		long siteId = FeedsTestData.getSiteId("News");

		assertTrue(_isShown(new PortletClient(portal, "").scope(siteId)));
		assertFalse(_isShown(new PortletClient(portal, "control_panel/feed-subscription").scope(siteId)));
		assertFalse(_isShown(new PortletClient(portal, "").scope(FeedsTestData.getCompanyGroupId())));
		assertFalse(
			_isShown(new PortletClient(portal, "").scope(GroupLocalServiceUtil.getStagingGroup(siteId).getGroupId())));
	}

	/**
	 * Matches the whole link text up to the closing anchor, so other mentions of the words don't
	 * count.
	 */
	private static boolean _isShown(PortletClient client) throws Exception {
		return client.render().contains(">content: Feed Subscription</a>");
	}

}
