/*
 * Exercises the feed-subscription portlet for the site named News. It subscribes the site to an
 * inbound feed and unsubscribes it, saves per-subscription overrides of expiration days, rules and
 * category mappings, and resets them. It also checks that an invalid override is shown again with
 * the posted values. setUp starts the portal and adds one provider shared by all tests, and each
 * test adds its own feed. _subscribe reads the site's subscription id at call time, so it sends 0
 * until a subscription exists, and the tests read the id again afterwards.
 */
package com.calrerix.feeds.web.portlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.service.FeedCategoryMappingOverrideLocalServiceUtil;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Portal;
import standin.PortalTestUtil;
import standin.PortletClient;

public class FeedSubscriptionActionTest {

	@BeforeClass
	public static void setUp() throws Exception {
		_portal = PortalTestUtil.start();
		// The site's group id is looked up by name; FeedsTestData turns it into the site's
		// subscription id.
		_siteId = FeedsTestData.getSiteId("News");
		_feedProvider = FeedsTestData.addFeedProvider("Wire J6", FeedSourceTypeEnum.TYPE_INBOUND.getValue());
	}

	@Test
	public void subscribesAndUnsubscribesTheSiteToAFeed() throws Exception {
		Feed feed = FeedsTestData.addFeed(_feedProvider, "wire_j6", StatusTypeEnum.TYPE_ON.getValue());
		PortletClient client = new PortletClient(_portal, "feed-subscription");

		PortletClient.Page page = client.render();

		assertTrue(page.contains("Wire J6"));
		assertTrue(page.contains("wire_j6"));

		_subscribe(client, feed, true);

		List<FeedSubscriptionDetail> feedSubscriptionDetails = FeedSubscriptionDetailLocalServiceUtil.findByFeedId(
			feed.getFeedId());

		assertEquals(1, feedSubscriptionDetails.size());
		// The new detail points at the subscription the site has after the action, so the
		// subscribe step gives the site a subscription.
		assertEquals(
			FeedsTestData.getFeedSubscriptionId(_siteId), feedSubscriptionDetails.get(0).getFeedSubscriptionId());

		// Unsubscribing removes the detail row again.
		page = _subscribe(client, feed, false);

		assertEquals(200, page.status);
		assertTrue(FeedSubscriptionDetailLocalServiceUtil.findByFeedId(feed.getFeedId()).isEmpty());
	}

	@Test
	public void overridesASubscriptionAndResetsItToTheFeedDefaults() throws Exception {
		Feed feed = FeedsTestData.addFeed(_feedProvider, "wire_j7", StatusTypeEnum.TYPE_ON.getValue());

		// The feed's own default of 30 expiration days and a sports mapping to 501 are stored
		// before subscribing, so the edit page can show the defaults.
		feed.setFeedExpirationDays(30);

		Map<String, List<Integer>> categoryMap = Collections.singletonMap("sports", Arrays.asList(501));

		FeedLocalServiceUtil.addOrUpdateFeed(feed, categoryMap);

		PortletClient client = new PortletClient(_portal, "feed-subscription");

		_subscribe(client, feed, true);

		long sportsCategoryId = FeedsTestData.addAssetCategory("Sports");
		String feedSubscriptionId = String.valueOf(FeedsTestData.getFeedSubscriptionId(_siteId));

		PortletClient.Page page = client.render(
			"jspPage", "/jsp/feed-subscription-edit.jsp", "feedId", String.valueOf(feed.getFeedId()),
			"feedSubscriptionId", feedSubscriptionId, "providerId", String.valueOf(_feedProvider.getFeedProviderId()));

		// Before any override, the edit page shows the feed's own 30 days.
		assertTrue(page.contains("expiration days 30"));

		// All three override flags are sent as "true". The sports mapping holds two
		// comma-separated ids, which become two override rows for "sports".
		page = client.action(
			"saveFeedSubscriptionOverride", "feedId", String.valueOf(feed.getFeedId()), "feedSubscriptionId",
			feedSubscriptionId, "feedExpirationDaysOverride", "true", "feedExpirationDays", "5", "feedRuleOverride",
			"true", "feedRule", "rule \"r\" when then end", "feedCategoryOverride", "true", "categoryMappings",
			"{\"sports\":\"" + sportsCategoryId + ",502\"}");

		assertEquals(200, page.status);

		FeedSubscriptionDetailPK feedSubscriptionDetailPK = new FeedSubscriptionDetailPK(
			feed.getFeedId(), Long.parseLong(feedSubscriptionId));

		FeedSubscriptionDetail feedSubscriptionDetail = FeedSubscriptionDetailLocalServiceUtil.getFeedSubscriptionDetail(
			feedSubscriptionDetailPK);

		assertTrue(feedSubscriptionDetail.getFeedExpirationDaysOverride());
		assertEquals(5, feedSubscriptionDetail.getFeedExpirationDays());
		// A compiling rule is stored as a non-empty knowledge base on the subscription detail.
		assertTrue(feedSubscriptionDetail.getFeedRuleKnowledgeBase().length() > 0);
		assertEquals(
			2,
			FeedCategoryMappingOverrideLocalServiceUtil.findByFeedIdAndFeedSubscriptionIdAndCategoryName(
				feed.getFeedId(), Long.parseLong(feedSubscriptionId), "sports").size());

		page = client.render(
			"jspPage", "/jsp/feed-subscription-edit.jsp", "feedId", String.valueOf(feed.getFeedId()),
			"feedSubscriptionId", feedSubscriptionId, "providerId", String.valueOf(_feedProvider.getFeedProviderId()));

		assertTrue(page.contains("name=\"feedExpirationDays\" value=\"5\""));
		// &#034; is the HTML-escaped double quote. The rendered sports ids hold the added
		// category's id alone, without 502.
		assertTrue(page.contains("&#034;ids&#034;:&#034;" + sportsCategoryId + "&#034;"));

		// The reset reports a save and clears the expiration-days override flag.
		page = client.action(
			"resetOverrideToDefaults", "feedId", String.valueOf(feed.getFeedId()), "feedSubscriptionId",
			feedSubscriptionId);

		assertTrue(page.contains("The subscription was saved."));
		assertFalse(
			FeedSubscriptionDetailLocalServiceUtil.getFeedSubscriptionDetail(
				feedSubscriptionDetailPK).getFeedExpirationDaysOverride());
	}

	@Test
	public void anInvalidOverrideIsShownAgainWithTheErrorAndThePostedMappings() throws Exception {
		Feed feed = FeedsTestData.addFeed(_feedProvider, "wire_j7_invalid", StatusTypeEnum.TYPE_ON.getValue());
		PortletClient client = new PortletClient(_portal, "feed-subscription");

		_subscribe(client, feed, true);

		// Runs twice: once with no mappings ("{}") and once with one sports mapping to a newly
		// added category.
		for (String categoryId : new String[] {"", String.valueOf(FeedsTestData.addAssetCategory("Sports"))}) {
			PortletClient.Page page = client.action(
				"saveFeedSubscriptionOverride", "feedId", String.valueOf(feed.getFeedId()), "feedSubscriptionId",
				String.valueOf(FeedsTestData.getFeedSubscriptionId(_siteId)), "providerId",
				String.valueOf(_feedProvider.getFeedProviderId()), "feedExpirationDaysOverride", "true",
				"feedExpirationDays", "five", "categoryMappings",
				categoryId.isEmpty() ? "{}" : "{\"sports\":\"" + categoryId + "\"}");

			assertEquals(200, page.status);
			// "five" is not a number, so the override is refused; the form comes back with the
			// posted text and the checkbox still checked.
			assertTrue(page.contains("The expiration days must be a number."));
			assertTrue(page.contains("name=\"feedExpirationDays\" value=\"five\""));
			assertTrue(page.contains("name=\"feedExpirationDaysOverride\" type=\"checkbox\" value=\"true\" checked"));

			// Cuts out the feedCategories tag up to its first "/>". If the field were missing,
			// indexOf would return -1 and substring would throw, so the page must hold the field
			// in both rounds.
			String overrides = page.body.substring(page.body.indexOf("name=\"feedCategories\""));

			overrides = overrides.substring(0, overrides.indexOf("/>"));

			// In the empty round the check passes through categoryId.isEmpty(); otherwise the tag
			// must carry the posted id.
			assertTrue(overrides.contains("&#034;ids&#034;:&#034;" + categoryId + "&#034;") || categoryId.isEmpty());
		}
	}

	/**
	 * Posts the subscribe/unsubscribe action for the site: isGoSubscription picks the direction
	 * and jspPage names the page to render afterwards.
	 */
	private static PortletClient.Page _subscribe(PortletClient client, Feed feed, boolean subscribe) throws Exception {
		return client.action(
			"unsubscribeOrSubscribe", "feedId", String.valueOf(feed.getFeedId()), "feedSubscriptionId",
			String.valueOf(FeedsTestData.getFeedSubscriptionId(_siteId)), "isGoSubscription", String.valueOf(subscribe),
			"jspPage", "/jsp/feed-subscription-view.jsp");
	}

	/**
	 * Set once in setUp and shared by all tests of the class.
	 */
	private static FeedProvider _feedProvider;
	private static Portal _portal;
	private static long _siteId;

}
