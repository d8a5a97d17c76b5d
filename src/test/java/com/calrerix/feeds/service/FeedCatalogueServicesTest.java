package com.calrerix.feeds.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.NoSuchScheduleException;
import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedCopyright;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.model.impl.FeedCopyrightImpl;
import com.calrerix.feeds.model.impl.FeedImpl;
import com.calrerix.feeds.model.impl.ScheduleDetailImpl;
import com.calrerix.feeds.model.impl.ScheduleImpl;
import com.calrerix.feeds.service.persistence.FeedCopyrightPK;
import com.liferay.counter.service.CounterLocalServiceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.PortalTestUtil;

public class FeedCatalogueServicesTest {

	/**
	 * The portal is started once for the class because every test below calls the service
	 * utilities, which need it running.
	 */
	@BeforeClass
	public static void startPortal() throws Exception {
		PortalTestUtil.start();
	}

	@Test
	public void feedIsSavedFoundAndDeletedWithItsCategoriesAndCopyrights() throws Exception {
		long feedProviderId = CounterLocalServiceUtil.increment(FeedProvider.class.getName());
		// The rule and mapping are matched later by an exact SQL count, so they must be stored
		// unchanged for that check to pass.
		String rule = "rule \"Local sports\" when $story : FeedStory(category == \"Sports\") then $story.setPriority(1); end";
		String mapping = "<mapping><field source=\"headline\" target=\"title\"/><field source=\"body\" target=\"content\"/></mapping>";

		// The provider id in the name keeps this feed apart from any other feed named just "Wire",
		// such as those SubscriptionServicesTest adds, so the name lookup can expect one match.
		Feed feed = newFeed(feedProviderId, "Wire " + feedProviderId, StatusTypeEnum.TYPE_ON);
		feed.setFeedRule(rule);
		feed.setFeedMapping(mapping);
		// The returned feed is kept because it carries the assigned id; the category map gives one
		// name with two subject ids, which the mapping count below expects as two rows.
		feed = FeedLocalServiceUtil.addOrUpdateFeed(feed, Collections.singletonMap("Sports", Arrays.asList(4, 9)));
		long feedId = feed.getFeedId();
		// A second feed of the same provider, switched off, shows that the status query filters it
		// out and that the cascade delete leaves it alone.
		Feed offFeed = FeedLocalServiceUtil.addFeed(newFeed(feedProviderId, "Archive", StatusTypeEnum.TYPE_OFF));

		// Comparing as sets makes the check independent of the order the finder returns.
		assertEquals(new HashSet<Feed>(Arrays.asList(feed, offFeed)),
				new HashSet<Feed>(FeedLocalServiceUtil.findFeedsByFeedProviderId(feedProviderId)));
		assertEquals(Collections.singletonList(feed),
				FeedLocalServiceUtil.findFeedsByFeedProviderIdAndStatusType(feedProviderId, StatusTypeEnum.TYPE_ON.getValue()));
		assertEquals(Collections.singletonList(feed), FeedLocalServiceUtil.findFeedsByFeedName("Wire " + feedProviderId));
		assertEquals(1, PortalTestUtil.count(
				"select count(*) from FEED where FEED_ID = ? and FEED_RULE = ? and FEED_MAPPING = ?", feedId, rule, mapping));
		assertEquals(2, FeedCategoryMappingLocalServiceUtil.findByFeedId(feedId).size());

		addCopyright(feedId, 1);
		addCopyright(feedId, 2);
		addCopyright(offFeed.getFeedId(), 1);

		FeedLocalServiceUtil.deleteCascade(feedId);

		assertNull(FeedLocalServiceUtil.fetchFeed(feedId));
		assertEquals(Collections.singletonList(offFeed), FeedLocalServiceUtil.findFeedsByFeedProviderId(feedProviderId));
		assertTrue(FeedCategoryMappingLocalServiceUtil.findByFeedId(feedId).isEmpty());
		assertTrue(FeedCategoryLocalServiceUtil.getFeedCategoriesByFeedId(feedId).isEmpty());
		assertEquals(0, PortalTestUtil.count("select count(*) from FEED_COPYRIGHT where FEED_ID = ?", feedId));
		assertEquals(1, PortalTestUtil.count("select count(*) from FEED_COPYRIGHT where FEED_ID = ?", offFeed.getFeedId()));
	}

	@Test
	public void scheduleKeepsADetailForEveryFeedOfItsProviderAndThenForOneFeed() throws Exception {
		long feedProviderId = CounterLocalServiceUtil.increment(FeedProvider.class.getName());
		long feedId = FeedLocalServiceUtil.addFeed(newFeed(feedProviderId, "Weather", StatusTypeEnum.TYPE_ON)).getFeedId();
		long otherFeedId = FeedLocalServiceUtil.addFeed(newFeed(feedProviderId, "Traffic", StatusTypeEnum.TYPE_ON)).getFeedId();

		// A detail whose feed id is -1 makes addOrUpdate create one detail per feed of the
		// provider, here two details with interval 30.
		long scheduleId = ScheduleLocalServiceUtil.addOrUpdate(newSchedule(feedProviderId), newScheduleDetail(-1, 30))
				.getScheduleId();

		assertEquals(scheduleId, ScheduleLocalServiceUtil.findByFeedProviderId(feedProviderId).getScheduleId());
		assertEquals(2, ScheduleDetailLocalServiceUtil.findByScheduleId(scheduleId).size());
		assertEquals(30, scheduleDetailOf(feedId, scheduleId).getInterval());
		assertEquals(30, scheduleDetailOf(otherFeedId, scheduleId).getInterval());

		// A new schedule object for the same provider updates the existing schedule instead of
		// adding one, and a detail naming one feed changes only that feed's interval, 30 to 15,
		// while the other keeps 30.
		Schedule schedule = ScheduleLocalServiceUtil.addOrUpdate(newSchedule(feedProviderId), newScheduleDetail(feedId, 15));

		assertEquals(scheduleId, schedule.getScheduleId());
		assertEquals(2, ScheduleDetailLocalServiceUtil.findByScheduleId(scheduleId).size());
		assertEquals(15, scheduleDetailOf(feedId, scheduleId).getInterval());
		assertEquals(30, scheduleDetailOf(otherFeedId, scheduleId).getInterval());

		ScheduleLocalServiceUtil.deleteAllSchedule(feedProviderId);

		assertTrue(ScheduleDetailLocalServiceUtil.findByScheduleId(scheduleId).isEmpty());
		// The AssertionError sits outside the catch, so the test fails if no
		// NoSuchScheduleException is thrown.
		try {
			ScheduleLocalServiceUtil.findByFeedProviderId(feedProviderId);
			throw new AssertionError("schedule not deleted");
		}
		catch (NoSuchScheduleException e) {
		}
	}

	/**
	 * Builds an unsaved feed; the status is stored as the enum's numeric value.
	 */
	private static Feed newFeed(long feedProviderId, String name, StatusTypeEnum status) {
		Feed feed = new FeedImpl();
		feed.setFeedProviderId(feedProviderId);
		feed.setFeedName(name);
		feed.setFeedStatusId(status.getValue());
		return feed;
	}

	private static void addCopyright(long feedId, long groupId) throws Exception {
		FeedCopyright feedCopyright = new FeedCopyrightImpl();
		feedCopyright.setPrimaryKey(new FeedCopyrightPK(feedId, groupId));
		feedCopyright.setStoryCopyrightId(7);
		FeedCopyrightLocalServiceUtil.addFeedCopyright(feedCopyright);
	}

	/**
	 * Asserts that the feed has exactly one detail and that it belongs to the given schedule, so
	 * an extra detail made by the second addOrUpdate would fail here.
	 */
	private static ScheduleDetail scheduleDetailOf(long feedId, long scheduleId) throws Exception {
		List<ScheduleDetail> scheduleDetails = ScheduleDetailLocalServiceUtil.findByFeedId(feedId);
		assertEquals(1, scheduleDetails.size());
		assertEquals(scheduleId, scheduleDetails.get(0).getScheduleId());
		return scheduleDetails.get(0);
	}

	/**
	 * Each schedule is built unsaved with pending status; addOrUpdate decides whether it is
	 * inserted or merged into the provider's existing one.
	 */
	private static Schedule newSchedule(long feedProviderId) {
		Schedule schedule = new ScheduleImpl();
		schedule.setFeedProviderId(feedProviderId);
		schedule.setScheduleStatusId(StatusTypeEnum.TYPE_PENDING.getValue());
		return schedule;
	}

	private static ScheduleDetail newScheduleDetail(long feedId, int interval) {
		ScheduleDetail scheduleDetail = new ScheduleDetailImpl();
		scheduleDetail.setFeedId(feedId);
		scheduleDetail.setInterval(interval);
		scheduleDetail.setIntervalUnit(1);
		return scheduleDetail;
	}
}
