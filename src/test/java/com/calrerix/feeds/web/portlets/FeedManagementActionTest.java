package com.calrerix.feeds.web.portlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.ScheduleDetailLocalServiceUtil;
import com.calrerix.feeds.service.ScheduleLocalServiceUtil;
import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.liferay.portal.security.auth.CompanyThreadLocal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.web.context.ContextLoader;

import standin.Portal;
import standin.PortalTestUtil;
import standin.PortletClient;

public class FeedManagementActionTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// One portal start serves every test of the class, and both static fields are set before
		// any test runs.
		_portal = PortalTestUtil.start();
		_copyright = FeedsTestData.addCopyright("FEED_ARTICLE_COPYRIGHTS", "Staff");
	}

	@Test
	public void listsTheInboundProvidersWithTheirFeeds() throws Exception {
		FeedProvider feedProvider = FeedsTestData.addFeedProvider("Wire J1", FeedSourceTypeEnum.TYPE_INBOUND.getValue());

		FeedsTestData.addFeed(feedProvider, "wire_j1_news", StatusTypeEnum.TYPE_ON.getValue());
		// The outbound provider shows that the list filters by provider type: its name must not
		// appear on the page, while the inbound provider and its feed must.
		FeedProvider outboundFeedProvider = FeedsTestData.addOutboundFeedProvider();

		PortletClient.Page page = _client().render();

		// The outbound provider is deleted right after the render and before the assertions, so a
		// failing assertion does not leave it behind for later tests.
		FeedProviderLocalServiceUtil.deleteFeedProvider(outboundFeedProvider.getFeedProviderId());

		assertEquals(200, page.status);
		assertTrue(page.contains("Wire J1"));
		assertTrue(page.contains("wire_j1_news"));
		assertFalse(page.contains(outboundFeedProvider.getFeedProviderName()));
	}

	@Test
	public void addsEditsAndDeletesAProvider() throws Exception {
		PortletClient client = _client();

		// A feedProviderId of "0" asks the action to add a new provider; the name and a
		// well-formed email pass the validator.
		PortletClient.Page page = client.action(
			"saveFeedProvider", "feedProviderId", "0", "providerName", "Wire J2", "emailAddress", "desk@example.com",
			"city", "Austin", "countryId", "0");

		assertTrue(page.contains("The feed provider was added."));

		FeedProvider feedProvider = _getFeedProvider("Wire J2");

		assertEquals("Austin", feedProvider.getFeedProviderCity());
		// The new provider is tied to the company held on the current thread.
		assertEquals(CompanyThreadLocal.getCompanyId().longValue(), feedProvider.getCompanyId());

		// The edit page is opened with the stored id and must be pre-filled with the stored city.
		page = client.render("jspPage", "/jsp/feed-provider-edit.jsp", "feedProviderId", _id(feedProvider));

		assertTrue(page.contains("value=\"Austin\""));

		// Sending the stored id instead of "0" updates the same row, which the "saved" message and
		// the new city confirm.
		page = client.action(
			"saveFeedProvider", "feedProviderId", _id(feedProvider), "providerName", "Wire J2", "city", "Dallas");

		assertTrue(page.contains("The feed provider was saved."));
		assertEquals("Dallas", _getFeedProvider("Wire J2").getFeedProviderCity());

		// editFeedProvider is a second action name that also updates the provider; only the stored
		// city is checked, not a message.
		client.action("editFeedProvider", "feedProviderId", _id(feedProvider), "providerName", "Wire J2", "city", "Waco");

		assertEquals("Waco", _getFeedProvider("Wire J2").getFeedProviderCity());

		// The delete action reads the id from providerId, not from feedProviderId.
		page = client.action("deleteFeedProvider", "providerId", _id(feedProvider));

		assertTrue(page.contains("The feed provider was deleted."));
		// _getFeedProvider returns null once no inbound provider of the company has this name.
		assertNull(_getFeedProvider("Wire J2"));
	}

	@Test
	public void aProviderFailingTheValidatorIsShownAgainWithTheErrors() throws Exception {
		// An empty name and an email with no domain each break a rule, so both error messages
		// appear on one page.
		PortletClient.Page page = _client().action(
			"saveFeedProvider", "feedProviderId", "0", "providerName", "", "emailAddress", "desk", "city", "Nowhere J2");

		assertTrue(page.contains("Enter a name."));
		assertTrue(page.contains("Enter a valid email address."));
		// The form is rendered again with the posted city, so the user keeps what they typed and
		// nothing is added.
		assertTrue(page.contains("value=\"Nowhere J2\""));
		assertFalse(page.contains("The feed provider was added."));
	}

	@Test
	public void addsEditsAndDeletesAFeed() throws Exception {
		FeedProvider feedProvider = FeedsTestData.addFeedProvider("Wire J3", FeedSourceTypeEnum.TYPE_INBOUND.getValue());
		PortletClient client = _client();

		PortletClient.Page page = client.render("jspPage", "/jsp/feed-add.jsp", "providerId", _id(feedProvider));

		assertTrue(page.contains("Provider: Wire J3"));
		assertTrue(page.contains(">Staff<"));
		assertTrue(page.contains(">RSS<"));

		// The rules text is a complete rule, and the stored feed's knowledge base must afterwards
		// be non-empty.
		page = client.action("saveFeed", _feedParameters(feedProvider, "0", "wire_j3", "rule \"r\" when then end"));

		assertTrue(page.contains("The feed was added."));

		// get(0) relies on this provider having only the one feed that the save just created.
		Feed feed = FeedLocalServiceUtil.findFeedsByFeedProviderId(feedProvider.getFeedProviderId()).get(0);

		assertEquals(_copyright.getId(), feed.getFeedCopyrightId());
		assertTrue(feed.getFeedRuleKnowledgeBase().length() > 0);

		// isEditFeed together with feedId loads the stored feed into the form.
		page = client.render(
			"jspPage", "/jsp/feed-add.jsp", "feedId", _id(feed), "providerId", _id(feedProvider), "isEditFeed", "true");

		assertTrue(page.contains("value=\"wire_j3\""));

		// Empty rules are accepted on an edit: the save succeeds and only the name changes.
		page = client.action("saveFeed", _feedParameters(feedProvider, _id(feed), "wire_j3_edited", ""));

		assertTrue(page.contains("The feed was saved."));
		assertEquals("wire_j3_edited", FeedLocalServiceUtil.getFeed(feed.getFeedId()).getFeedName());

		page = client.action("deleteFeed", "feedId", _id(feed));

		assertTrue(page.contains("The feed was deleted."));
		assertNull(FeedLocalServiceUtil.fetchFeed(feed.getFeedId()));
	}

	@Test
	public void aFeedWithABrokenRuleOrNoCopyrightIsNotSaved() throws Exception {
		FeedProvider feedProvider = FeedsTestData.addFeedProvider("Wire J3 rules", FeedSourceTypeEnum.TYPE_INBOUND.getValue());

		// The rule lacks its closing "end", so it does not compile.
		String[] parameters = _feedParameters(feedProvider, "0", "wire_j3_rules", "rule \"r\" when then");

		parameters[parameters.length - 1] = "0";

		PortletClient.Page page = _client().action("saveFeed", parameters);

		assertTrue(page.contains("The rules do not compile."));
		assertTrue(page.contains("Choose a copyright."));
		assertTrue(page.contains("value=\"wire_j3_rules\""));
		// With either error present the save is refused, so the provider has no feeds.
		assertTrue(FeedLocalServiceUtil.findFeedsByFeedProviderId(feedProvider.getFeedProviderId()).isEmpty());
	}

	@Test
	public void aProviderWithFeedsAndASubscribedFeedAreNotDeleted() throws Exception {
		FeedProvider feedProvider = FeedsTestData.addFeedProvider("Wire kept", FeedSourceTypeEnum.TYPE_INBOUND.getValue());
		Feed feed = FeedsTestData.addFeed(feedProvider, "wire_kept", StatusTypeEnum.TYPE_ON.getValue());

		// The provider still owns the feed added above, so the delete is refused and the row
		// stays.
		PortletClient.Page page = _client().action("deleteFeedProvider", "providerId", _id(feedProvider));

		assertTrue(page.contains("The feed provider could not be deleted."));
		assertTrue(page.contains("The feed provider still has feeds."));
		assertTrue(FeedProviderLocalServiceUtil.fetchFeedProvider(feedProvider.getFeedProviderId()) != null);

		// Once the feed has a subscription detail (feed id, then 1L and 1L), deleting the feed is
		// refused as well.
		FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetailAndFeedSubscription(feed.getFeedId(), 1L, 1L);

		page = _client().action("deleteFeed", "feedId", _id(feed));

		assertTrue(page.contains("The feed could not be deleted."));
		assertTrue(page.contains("The feed is subscribed to."));
		assertTrue(FeedLocalServiceUtil.fetchFeed(feed.getFeedId()) != null);
	}

	@Test
	public void schedulesAllFeedsOfAProviderAndDeletesTheSchedules() throws Exception {
		// The test is skipped rather than failed when the Spring context has no schedulerBean.
		Assume.assumeTrue(ContextLoader.getCurrentWebApplicationContext().containsBean("schedulerBean"));

		FeedProvider feedProvider = FeedsTestData.addFeedProvider("Wire J4", FeedSourceTypeEnum.TYPE_INBOUND.getValue());
		Feed feed1 = FeedsTestData.addFeed(feedProvider, "wire_j4_one", StatusTypeEnum.TYPE_ON.getValue());
		Feed feed2 = FeedsTestData.addFeed(feedProvider, "wire_j4_two", StatusTypeEnum.TYPE_ON.getValue());
		PortletClient client = _client();

		PortletClient.Page page = client.render("jspPage", "/jsp/feed-scheduling-edit.jsp", "isEdit", "false");

		assertTrue(page.contains("Add Schedule"));
		assertTrue(page.contains("Wire J4"));

		// feedId "-1" schedules every feed of the provider, so both feed names appear afterwards;
		// interval 2 with intervalUnit 2 is shown as "2 Hours".
		page = client.action(
			"saveSchedule", "feedProviderId", _id(feedProvider), "feedId", "-1", "scheduleStartDate", _tomorrow(),
			"startHour", "12", "startMinute", "30", "startTimeType", "1", "interval", "2", "intervalUnit", "2");

		assertEquals(200, page.status);
		assertTrue(page.contains("wire_j4_one"));
		assertTrue(page.contains("wire_j4_two"));
		assertTrue(page.contains("2 Hours"));

		// The schedule is looked up by provider id; its id is needed later to remove a single feed
		// from it.
		long scheduleId = ScheduleLocalServiceUtil.findByFeedProviderId(feedProvider.getFeedProviderId()).getScheduleId();

		// Rendering with both a provider id and a feed id opens the edit form with the stored
		// start hour 12 selected.
		page = client.render(
			"jspPage", "/jsp/feed-scheduling-edit.jsp", "feedProviderId", _id(feedProvider), "feedId", _id(feed1));

		assertTrue(page.contains("Edit Schedule"));
		assertTrue(page.contains("<option selected value=\"12\">"));

		// Removing feed1's detail leaves the schedule listing only feed2.
		page = client.action("deleteScheduleDetail", "scheduleId", String.valueOf(scheduleId), "feedId", _id(feed1));

		assertFalse(page.contains("wire_j4_one"));
		assertTrue(page.contains("wire_j4_two"));

		// Deleting the schedule by provider id also removes the remaining detail, so feed2 has no
		// schedule details left.
		client.action("deleteSchedule", "feedProviderId", _id(feedProvider));

		List<ScheduleDetail> scheduleDetails = ScheduleDetailLocalServiceUtil.findByFeedId(feed2.getFeedId());

		assertTrue(scheduleDetails.isEmpty());
	}

	private static PortletClient _client() {
		return new PortletClient(_portal, "feed-management");
	}

	private static String[] _feedParameters(FeedProvider feedProvider, String feedId, String name, String rules) {
		return new String[] {
			"feedId", feedId, "feedProviderTypeId", "1", "providerId", _id(feedProvider), "feedName", name,
			"feedDescription", "Wire", "feedUrl", "http://localhost/wire.xml", "status", "1", "feedProtocol", "1",
			"feedFormat", "2", "contentType", "1", "authentication", "0", "archiveDate", "3", "expirationDate", "7",
			"categoryMappings", "{}", "feedRules", rules, "imageCopyright", "-1",
			"feedArticleCopyright", String.valueOf(_copyright.getId())
		};
	}

	private static FeedProvider _getFeedProvider(String name) throws Exception {
		// Walks the providers that the service returns for the thread's company id and the inbound
		// type value, comparing names exactly. The first match wins, and null means none.
		for (FeedProvider feedProvider : FeedProviderLocalServiceUtil.getFeedProvidersByFeedProviderTypeIdAndCompanyId(
				CompanyThreadLocal.getCompanyId(), FeedSourceTypeEnum.TYPE_INBOUND.getValue())) {

			if (feedProvider.getFeedProviderName().equals(name)) {
				return feedProvider;
			}
		}

		return null;
	}

	/**
	 * Feeds give their feed id and any other object is cast to FeedProvider, so passing another
	 * type throws ClassCastException.
	 */
	private static String _id(Object model) {
		if (model instanceof Feed) {
			return String.valueOf(((Feed)model).getFeedId());
		}

		return String.valueOf(((FeedProvider)model).getFeedProviderId());
	}

	private static String _tomorrow() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		// Formats the moment two days ahead (2 × 86,400,000 ms) as MM/dd/yyyy in GMT. Adding two
		// days rather than one keeps the date after the current day even where the local date is
		// already a day ahead of GMT.
		return dateFormat.format(new Date(System.currentTimeMillis() + 86400000L * 2));
	}

	/**
	 * Set once in setUp and shared by all tests of the class.
	 */
	private static CopyrightBean _copyright;
	private static Portal _portal;

}
