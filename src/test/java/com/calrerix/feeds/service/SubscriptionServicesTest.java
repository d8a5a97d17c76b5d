/*
 * Checks how sites subscribe to feeds, how a subscription detail holds per-site overrides of a
 * feed's auto-publish flag, rule and category mapping, and how an inbound story becomes a journal
 * article linked to its source. The company id read when the portal starts is shared with the
 * story test, which looks up the "News" group and the "test" user. Feeds come from addFeed, which
 * gives each one a fresh provider id, and one call creates a subscription together with its first
 * detail. Deletions and override resets are verified through the finders and an SQL count.
 */
package com.calrerix.feeds.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.model.impl.FeedCategoryMappingOverrideImpl;
import com.calrerix.feeds.model.impl.FeedImpl;
import com.calrerix.feeds.model.impl.FeedStoryJournalArticleRelationsImpl;
import com.calrerix.feeds.service.helper.FeedSubscriptionServiceHelper;
import com.calrerix.feeds.service.persistence.FeedStoryJournalArticleRelationsPK;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.calrerix.portlet.epdata.media.story.StoryBean;
import com.liferay.counter.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.model.User;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.PortalTestUtil;

public class SubscriptionServicesTest {

	@BeforeClass
	public static void startPortal() throws Exception {
		// Kept in a static field because @BeforeClass runs once before any test instance exists,
		// and the story test reads it.
		_companyId = PortalTestUtil.start().getServices().getCompanyId();
	}

	@Test
	public void siteSubscribesToAFeedAndUnsubscribes() throws Exception {
		// A fresh counter value serves as a site id that no other subscription uses.
		long siteId = CounterLocalServiceUtil.increment();
		long feedId = addFeed(Collections.<String, List<Integer>>emptyMap()).getFeedId();

		// One call creates both the site's subscription and its detail for the feed; the detail
		// carries the subscription id used below.
		FeedSubscriptionDetail detail = FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetailAndFeedSubscription(
				feedId, siteId, 5L);
		long feedSubscriptionId = detail.getFeedSubscriptionId();

		assertEquals(feedSubscriptionId, FeedSubscriptionLocalServiceUtil.findBySiteId(siteId).getFeedSubscriptionId());
		assertEquals(Collections.singletonList(detail), FeedSubscriptionDetailLocalServiceUtil.findByFeedSubscriptionId(feedSubscriptionId));
		assertEquals(Collections.singletonList(detail), FeedSubscriptionDetailLocalServiceUtil.findByFeedId(feedId));
		try {
			// A negated site id has no subscription, so NoSuchFeedSubscriptionException is
			// expected; the AssertionError sits outside the catch and fails the test if nothing is
			// thrown.
			FeedSubscriptionLocalServiceUtil.findBySiteId(-siteId);
			throw new AssertionError("another site is subscribed");
		}
		catch (NoSuchFeedSubscriptionException e) {
		}

		// An override tied to this feed and subscription gives the cascade delete something to
		// remove, which the last check confirms.
		FeedCategoryMappingOverride override = new FeedCategoryMappingOverrideImpl();
		override.setFeedId(feedId);
		override.setFeedSubscriptionId(feedSubscriptionId);
		override.setFeedCategoryName("Sports");
		override.setSubjectCatgoryId(3);
		FeedCategoryMappingOverrideLocalServiceUtil.addFeedCategoryMappingOverride(override);

		// The cascade delete is called on the service object from getService(); it must remove the
		// detail and the category overrides keyed by the same feed and subscription.
		FeedSubscriptionDetailLocalServiceUtil.getService().deleteFeedSubscriptionDetailCascade(
				new FeedSubscriptionDetailPK(feedId, feedSubscriptionId));

		assertNull(FeedSubscriptionDetailLocalServiceUtil.fetchFeedSubscriptionDetail(new FeedSubscriptionDetailPK(feedId, feedSubscriptionId)));
		assertTrue(FeedSubscriptionDetailLocalServiceUtil.findByFeedId(feedId).isEmpty());
		assertTrue(FeedCategoryMappingOverrideLocalServiceUtil.findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId).isEmpty());
	}

	@Test
	public void subscriptionOverridesAreSavedWithCategoryOverridesAndReset() throws Exception {
		// The feed's own mapping sends "Sports" to subject 1, so the subscription's values 2 and 3
		// below are plainly overrides.
		long feedId = addFeed(Collections.singletonMap("Sports", Arrays.asList(1))).getFeedId();
		long feedSubscriptionId = FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetailAndFeedSubscription(
				feedId, CounterLocalServiceUtil.increment(), 5L).getFeedSubscriptionId();
		FeedSubscriptionDetailPK pk = new FeedSubscriptionDetailPK(feedId, feedSubscriptionId);
		String rule = "rule \"Breaking\" when $story : FeedStory(priority == 1) then $story.setCategory(\"Breaking News\"); end";

		FeedSubscriptionDetail detail = FeedSubscriptionDetailLocalServiceUtil.getFeedSubscriptionDetail(pk);
		detail.setFeedAutoPublish(true);
		detail.setFeedAutoPublishOverride(true);
		detail.setFeedRule(rule);
		detail.setFeedRuleOverride(true);
		detail.setFeedCategoryOverride(true);
		// The cascade update saves the detail with its flags and rule and writes one category
		// override per subject id in the map, here two rows for "Sports".
		FeedSubscriptionDetailLocalServiceUtil.updateFeedSubscriptionDetailCascade(
				detail, Collections.singletonMap("Sports", Arrays.asList(2, 3)));

		assertEquals(1, PortalTestUtil.count(
				"select count(*) from FEED_SUBSCRIPTION_DETAIL where FEED_ID = ? and FEED_RULE = ?", feedId, rule));
		// Collected into a set so the check ignores the order of the rows.
		Set<Long> subjectCategoryIds = new HashSet<Long>();
		for (FeedCategoryMappingOverride override : FeedCategoryMappingOverrideLocalServiceUtil
				.findByFeedIdAndFeedSubscriptionIdAndCategoryName(feedId, feedSubscriptionId, "Sports")) {
			subjectCategoryIds.add(override.getSubjectCatgoryId());
		}
		assertEquals(new HashSet<Long>(Arrays.asList(2L, 3L)), subjectCategoryIds);

		// The detail is read again before each later step, so each step starts from what the
		// previous one saved.
		detail = FeedSubscriptionDetailLocalServiceUtil.fetchFeedSubscriptionDetail(pk);
		// Mapping "Sports" back to subject 1, the feed's own value, and then saving the detail
		// after resetOverrideToDefaults must leave both override flags false and no category
		// overrides, as the checks below require.
		FeedSubscriptionDetailLocalServiceUtil.updateFeedSubscriptionDetailCascade(
				detail, Collections.singletonMap("Sports", Arrays.asList(1)));
		FeedSubscriptionDetailLocalServiceUtil.updateFeedSubscriptionDetail(
				FeedSubscriptionServiceHelper.resetOverrideToDefaults(FeedSubscriptionDetailLocalServiceUtil.fetchFeedSubscriptionDetail(pk)));

		detail = FeedSubscriptionDetailLocalServiceUtil.getFeedSubscriptionDetail(pk);
		assertFalse(detail.getFeedAutoPublishOverride());
		assertFalse(detail.getFeedRuleOverride());
		assertTrue(FeedCategoryMappingOverrideLocalServiceUtil.findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId).isEmpty());
	}

	@Test
	public void storyIsStoredAsAJournalArticleWithItsRelation() throws Exception {
		// These lookups rely on a "News" group and a "test" user existing in the company read at
		// start.
		long groupId = GroupLocalServiceUtil.getGroup(_companyId, "News").getGroupId();
		User user = UserLocalServiceUtil.getUserByScreenName(_companyId, "test");
		// A fresh provider id also makes the external id "ext-" plus that id unique to this test.
		long feedProviderId = CounterLocalServiceUtil.increment(FeedProvider.class.getName());

		// The journal article inside the story bean is filled in place and stored by the service
		// call below.
		StoryBean storyBean = new StoryBean();
		JournalArticle article = storyBean.getJournalArticle();
		article.setCompanyId(_companyId);
		article.setGroupId(groupId);
		article.setUserId(user.getUserId());
		article.setTitleMap(Collections.singletonMap(LocaleUtil.getDefault(), "Storm warning"));
		article.setContent("<root><dynamic-element name=\"body\"><dynamic-content>Heavy rain</dynamic-content></dynamic-element></root>");

		FeedStoryJournalArticleRelations relation = new FeedStoryJournalArticleRelationsImpl();
		// The composite key holds the group id and the external id, and the same group and
		// external id are used to look the relation up afterwards.
		FeedStoryJournalArticleRelationsPK pk = new FeedStoryJournalArticleRelationsPK(11, groupId, "ext-" + feedProviderId);
		relation.setPrimaryKey(pk);
		relation.setFeedProviderId(feedProviderId);
		relation.setVersion(1.0);

		InboundFeedContentLocalServiceUtil.addOrUpdateFeedStoryCascade(relation, storyBean, false);

		// The article id is read only after the call, because addOrUpdateFeedStoryCascade sets it
		// on the bean when it stores the article.
		String articleId = storyBean.getArticleId();
		assertEquals("Storm warning", JournalArticleLocalServiceUtil.getArticle(groupId, articleId).getTitle(LocaleUtil.getDefault()));
		assertEquals(articleId, FeedStoryJournalArticleRelationsLocalServiceUtil.fetchFeedStoryJournalArticleRelations(pk).getJournalArticleId());
		// Looking up by provider, group and external id must find exactly this one relation,
		// pointing at the new article.
		List<FeedStoryJournalArticleRelations> relations = FeedStoryJournalArticleRelationsLocalServiceUtil
				.getFeedStoryJournalArticleRelationses(feedProviderId, groupId, "ext-" + feedProviderId);
		assertEquals(1, relations.size());
		assertEquals(articleId, relations.get(0).getJournalArticleId());
	}

	/**
	 * Each feed gets a new provider id from the counter, so finders by provider never see another
	 * test's feeds; the category map becomes the feed's own mapping.
	 */
	private static Feed addFeed(Map<String, List<Integer>> categoryMap) throws Exception {
		Feed feed = new FeedImpl();
		feed.setFeedName("Wire");
		feed.setFeedProviderId(CounterLocalServiceUtil.increment(FeedProvider.class.getName()));
		return FeedLocalServiceUtil.addOrUpdateFeed(feed, categoryMap);
	}

	private static long _companyId;
}
