/*
 * Exercises the outbound feed-management portlet. It adds, edits and deletes an outbound feed
 * together with its property values, and it checks that an invalid name, a duplicate name and
 * deleting a subscribed feed are refused. setUp adds the company's outbound provider and one
 * FEED_PROPERTY screen record that describes an "Item Count" user property for outbound feeds.
 * _feedParameters points each feed's property at that record, and tearDown deletes the provider
 * after all tests.
 */
package com.calrerix.feeds.web.portlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProperty;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedPropertyLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Portal;
import standin.PortalTestUtil;
import standin.PortletClient;
import standin.portlet.ScreenData;

public class ObFeedManagementActionTest {

	@BeforeClass
	public static void setUp() throws Exception {
		_portal = PortalTestUtil.start();
		_feedProvider = FeedsTestData.addOutboundFeedProvider();
		// The record fields are given as name/value pairs; several values are JSON arrays holding
		// one string.
		_record = ScreenData.addRecord(
			CompanyThreadLocal.getCompanyId(), FeedsTestData.getCompanyGroupId(), "FEED_PROPERTY", "property_name",
			"Item Count", "property_value", "10", "property_data_type", "[\"number\"]", "property_type", "[\"user_property\"]", "parameter_name", "count",
			"feed_provider_type", "[\"outbound\"]");
	}

	@Test
	public void addsEditsAndDeletesAnOutboundFeedWithItsProperties() throws Exception {
		PortletClient client = new PortletClient(_portal, "ob-feed-management");

		PortletClient.Page page = client.render(
			"jspPage", "/jsp/ob-feed-add.jsp", "providerId", String.valueOf(_feedProvider.getFeedProviderId()));

		assertTrue(page.contains("Item Count"));
		assertTrue(page.contains("Custom XML"));

		// feedId "0" adds the feed, and the posted property value 12 is stored against it.
		page = client.action("saveObFeed", _feedParameters("0", "top_stories", "12"));

		assertTrue(page.contains("The feed was added."));
		assertTrue(page.contains("top_stories"));

		// The feed is found by name, and get(0) takes the first feed found under that name.
		Feed feed = FeedLocalServiceUtil.findFeedsByFeedName("top_stories").get(0);

		assertEquals("12", _getFeedProperties(feed).get(0).getFeedPropertyValue());

		page = client.render(
			"jspPage", "/jsp/ob-feed-add.jsp", "feedId", String.valueOf(feed.getFeedId()), "providerId",
			String.valueOf(_feedProvider.getFeedProviderId()));

		assertTrue(page.contains("value=\"top_stories\""));
		// The edit page carries the stored property as HTML-escaped JSON.
		assertTrue(page.contains("&#034;feedPropertyValue&#034;:&#034;12&#034;"));

		// Posting the stored id updates the feed and replaces the property value 12 with 25.
		page = client.action("saveObFeed", _feedParameters(String.valueOf(feed.getFeedId()), "top_stories", "25"));

		assertTrue(page.contains("The feed was saved."));
		assertEquals("25", _getFeedProperties(feed).get(0).getFeedPropertyValue());

		page = client.action("deleteFeed", "feedId", String.valueOf(feed.getFeedId()));

		assertTrue(page.contains("The feed was deleted."));
		assertNull(FeedLocalServiceUtil.fetchFeed(feed.getFeedId()));
		// Deleting the feed also removes its property rows.
		assertTrue(_getFeedProperties(feed).isEmpty());
	}

	@Test
	public void anOutboundFeedIsKeptWhenInvalidOrSubscribed() throws Exception {
		PortletClient client = new PortletClient(_portal, "ob-feed-management");

		// The space in "top stories" breaks the name rule, and the posted name comes back in the
		// form.
		PortletClient.Page page = client.action("saveObFeed", _feedParameters("0", "top stories", "1"));

		assertTrue(page.contains("The name must start with a letter and hold letters and underscores only."));
		assertTrue(page.contains("value=\"top stories\""));

		// This feed is added and subscribed directly through the services, without going through
		// the portlet.
		Feed feed = FeedsTestData.addFeed(_feedProvider, "subscribed_stories", StatusTypeEnum.TYPE_ON.getValue());

		FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetailAndFeedSubscription(feed.getFeedId(), 2L, 1L);

		// Adding a second feed named subscribed_stories is refused as a duplicate name.
		page = client.action("saveObFeed", _feedParameters("0", "subscribed_stories", "1"));

		assertTrue(page.contains("Another feed has this name."));

		// Deleting the subscribed feed is refused and reported.
		page = client.action("deleteFeed", "feedId", String.valueOf(feed.getFeedId()));

		assertTrue(page.contains("The feed could not be deleted."));
		assertTrue(page.contains("The feed is subscribed to."));
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Deletes the outbound provider added in setUp once all tests of the class have run.
		FeedProviderLocalServiceUtil.deleteFeedProvider(_feedProvider.getFeedProviderId());
	}

	/**
	 * Builds name/value pairs for saveObFeed with type id 2, a URL of "/feeds/" plus the name, and
	 * a feedProperties JSON holding one property that names the setUp record by id; for example,
	 * itemCount "12" gives "feedPropertyValue":"12".
	 */
	private static String[] _feedParameters(String feedId, String name, String itemCount) {
		return new String[] {
			"feedId", feedId, "feedProviderTypeId", "2", "providerId", String.valueOf(_feedProvider.getFeedProviderId()),
			"feedName", name, "feedDescription", "Top stories", "feedUrl", "/feeds/" + name, "status", "1",
			"contentType", "1", "feedFormat", "1", "feedMapping", "<xml-bindings/>",
			"feedProperties",
			"{\"feedProperties\":[{\"recordId\":" + _record.getRecordId() +
				",\"feedPropertyName\":\"Item Count\",\"feedPropertyValue\":\"" + itemCount + "\"}]}"
		};
	}

	private static List<FeedProperty> _getFeedProperties(Feed feed) throws Exception {
		return FeedPropertyLocalServiceUtil.getFeedPropertiesByFeedId(feed.getFeedId());
	}

	private static FeedProvider _feedProvider;
	private static Portal _portal;
	private static DDLRecord _record;

}
