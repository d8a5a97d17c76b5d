/*
 * Walks the outbound feed-subscription portlet through the life of one subscription for the site
 * named Weather: subscribe, open the edit page, override the format and mapping, reset the
 * override, then unsubscribe. The test creates the portal, an outbound provider and a feed itself,
 * and it deletes the provider at the end.
 */
package com.calrerix.feeds.web.portlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;

import org.junit.Test;

import standin.Portal;
import standin.PortalTestUtil;
import standin.PortletClient;

public class ObFeedSubscriptionActionTest {

	@Test
	public void subscribesOverridesTheFormatResetsAndUnsubscribes() throws Exception {
		Portal portal = PortalTestUtil.start();
		long siteId = FeedsTestData.getSiteId("Weather");
		FeedProvider feedProvider = FeedsTestData.addOutboundFeedProvider();
		Feed feed = FeedsTestData.addFeed(feedProvider, "weather_j8", StatusTypeEnum.TYPE_ON.getValue());
		String feedId = String.valueOf(feed.getFeedId());
		// scope(siteId) makes the client act for the Weather site.
		PortletClient client = new PortletClient(portal, "ob-feed-subscription").scope(siteId);

		PortletClient.Page page = client.render();

		assertTrue(page.contains("weather_j8"));

		// The subscription id is read before subscribing, when it is 0 if the site has none, and
		// read again afterwards for the later steps.
		client.action(
			"unsubscribeOrSubscribe", "feedId", feedId, "feedSubscriptionId",
			String.valueOf(FeedsTestData.getFeedSubscriptionId(siteId)), "isGoSubscription", "true");

		String feedSubscriptionId = String.valueOf(FeedsTestData.getFeedSubscriptionId(siteId));
		FeedSubscriptionDetailPK feedSubscriptionDetailPK = new FeedSubscriptionDetailPK(
			feed.getFeedId(), Long.parseLong(feedSubscriptionId));

		page = client.render(
			"jspPage", "/jsp/ob-feed-subscription-edit.jsp", "feedId", feedId, "feedSubscriptionId", feedSubscriptionId);

		assertTrue(page.contains("<h3>weather_j8</h3>"));
		assertTrue(page.contains("Custom XML"));

		// The override flag is sent with format id 1 and a new mapping, and the mapping is stored
		// exactly as posted.
		page = client.action(
			"saveObFeedSubscriptionDetail", "feedId", feedId, "feedSubscriptionId", feedSubscriptionId,
			"feedFormatIdOverride", "true", "feedFormatId", "1", "feedMapping", "<xml-bindings version=\"2\"/>");

		assertTrue(page.contains("The subscription was saved."));

		FeedSubscriptionDetail feedSubscriptionDetail = FeedSubscriptionDetailLocalServiceUtil.getFeedSubscriptionDetail(
			feedSubscriptionDetailPK);

		assertTrue(feedSubscriptionDetail.getFeedFormatIdOverride());
		assertEquals("<xml-bindings version=\"2\"/>", feedSubscriptionDetail.getFeedMapping());

		// Resetting clears the format override flag while the detail row remains.
		client.action("resetOverrideToDefaults", "feedId", feedId, "feedSubscriptionId", feedSubscriptionId);

		assertFalse(
			FeedSubscriptionDetailLocalServiceUtil.getFeedSubscriptionDetail(
				feedSubscriptionDetailPK).getFeedFormatIdOverride());

		// Unsubscribing with the current subscription id removes the feed's only detail.
		client.action(
			"unsubscribeOrSubscribe", "feedId", feedId, "feedSubscriptionId", feedSubscriptionId, "isGoSubscription",
			"false");

		assertTrue(FeedSubscriptionDetailLocalServiceUtil.findByFeedId(feed.getFeedId()).isEmpty());

		FeedProviderLocalServiceUtil.deleteFeedProvider(feedProvider.getFeedProviderId());
	}

}
