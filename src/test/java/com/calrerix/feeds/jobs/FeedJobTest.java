/*
 * Runs feed imports from start to end. The class setup starts the portal, empties the four source
 * directories and creates Politics and Sport categories in the company group and in each live
 * site. Each test writes a document into a source directory and creates a feed with addFeed or
 * addAudienceFeed. runFeed then saves a Quartz job and polls the feed's ScheduleDetail until a run
 * has ended. Results are read through the relation keyed by feed, site and story id. Later runs of
 * the same job are started with triggerJob and awaited with waitForRun, passing the previous end
 * date.
 */
package com.calrerix.feeds.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.audience.AudienceTestUtil;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.model.ClosingDetail;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.model.Schedule;
import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.model.impl.FeedImpl;
import com.calrerix.feeds.model.impl.FeedProviderImpl;
import com.calrerix.feeds.model.impl.ScheduleDetailImpl;
import com.calrerix.feeds.model.impl.ScheduleImpl;
import com.calrerix.feeds.service.ClosingDetailLocalServiceUtil;
import com.calrerix.feeds.service.FeedCategoryMappingOverrideLocalServiceUtil;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedStoryJournalArticleRelationsLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionLocalServiceUtil;
import com.calrerix.feeds.service.ScheduleDetailLocalServiceUtil;
import com.calrerix.feeds.service.ScheduleLocalServiceUtil;
import com.calrerix.feeds.service.helper.FeedServiceHelper;
import com.calrerix.feeds.service.helper.FeedSubscriptionServiceHelper;
import com.calrerix.feeds.service.persistence.FeedStoryJournalArticleRelationsPK;
import com.calrerix.feeds.service.persistence.ScheduleDetailPK;
import com.calrerix.feeds.utils.FeedInitConfigUtil;
import com.calrerix.feeds.utils.QuartzJobUtil;
import com.calrerix.feeds.utils.SchedulerBeanUtil;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetVocabularyLocalServiceUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.xml.bind.DatatypeConverter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.JobKey;
import org.quartz.SimpleTrigger;
import org.quartz.TriggerKey;

import standin.PortalTestUtil;
import standin.audience.SSMServer;
import standin.feeds.FeedSources;

/**
 * Feeds scheduled as the feed management portlet schedules them, run by Quartz through FeedJob and
 * FeedJobExecutor, from each of the stand-in sources into the two sites of the portal stand-in.
 */
public class FeedJobTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// The source directories and ports used by every test come from this one sources object.
		sources = PortalTestUtil.start().getFeedSources();

		for (String source : new String[] {"ftp", "http", "nntp", "directory"}) {
			// Emptying each directory keeps files from earlier runs from being imported into these
			// tests.
			FileUtils.cleanDirectory(sources.getDir(source));
		}

		sites = GroupLocalServiceUtil.getLiveGroups();

		long companyGroupId = GroupLocalServiceUtil.getCompanyGroup(sites.get(0).getCompanyId()).getGroupId();

		// Company-level categories have no global id; they are the ids the assertions compare
		// against.
		politicsId = addCategory(companyGroupId, "Politics", null);
		sportId = addCategory(companyGroupId, "Sport", null);

		for (Group site : sites) {
			// Each site gets its own category of the same name, so an imported article is
			// categorized in its site, and getGlobalId maps it back by name.
			addCategory(site.getGroupId(), "Politics", politicsId);
			addCategory(site.getGroupId(), "Sport", sportId);
		}
	}

	@Test
	public void ftpFeedIsImportedFromEachSubfolderAndArchived() throws Exception {
		File dir = new File(sources.getDir("ftp"), "ftp-news");

		// Files sit in subfolders x and y, so the import must walk below /ftp-news.
		FileUtils.writeStringToFile(new File(dir, "x/one.xml"), stories("f1", "politics"), "UTF-8");
		FileUtils.writeStringToFile(new File(dir, "y/two.xml"), stories("f2", "sport"), "UTF-8");

		Feed feed = addFeed(3, "/ftp-news", "localhost:" + sources.getFtpPort(), "/ftp-archive", null);

		assertEquals(StatusTypeEnum.TYPE_SUCCESS.getValue(), runFeed(feed).getScheduleDetailStatusId());
		assertImported(feed, "f1", politicsId);
		assertImported(feed, "f2", sportId);
		// Archived files keep their subfolder under ftp-archive, and the source copy is removed.
		assertTrue(new File(sources.getDir("ftp"), "ftp-archive/x/one.xml").isFile());
		assertTrue(new File(sources.getDir("ftp"), "ftp-archive/y/two.xml").isFile());
		assertFalse(new File(dir, "y/two.xml").exists());
	}

	@Test
	public void httpFeedIsImportedWithItsImages() throws Exception {
		String photoURL = "http://localhost:" + sources.getHttpPort() + "/news/photo.jpg";

		// Four bytes are enough for the file to be served and downloaded; their content is not
		// checked.
		FileUtils.writeByteArrayToFile(new File(sources.getDir("http"), "news/photo.jpg"), new byte[] {-1, -40, -1, -39});
		// replaceFirst adds the image to the first story only, h1, which is why only h1 is checked
		// for it at 407.
		FileUtils.writeStringToFile(
			new File(sources.getDir("http"), "news/stories.xml"),
			stories("h1", "politics", "h2", "sport").replaceFirst(
				"</story>", "<image href=\"" + photoURL + "\"/></story>"), "UTF-8");

		Feed feed = addFeed(
			1, "http://localhost:" + sources.getHttpPort() + "/news/stories.xml?since=<@@@@DPG_START_DATE_TIME_TOKEN@@@@>",
			null, null, null);

		assertEquals(StatusTypeEnum.TYPE_SUCCESS.getValue(), runFeed(feed).getScheduleDetailStatusId());
		assertImported(feed, "h1", politicsId);
		assertImported(feed, "h2", sportId);

		for (Group site : sites) {
			// The content must reference the image as a document_library element under
			// /documents/, not as the source URL.
			assertTrue(getArticle(feed, site.getGroupId(), "h1").getContent().matches(
				".*<dynamic-element name=\"image\" type=\"document_library\".*/documents/.*photo.*"));
		}
	}

	@Test
	public void nntpFeedImportsTheNewArticlesOfItsNewsgroup() throws Exception {
		File dir = new File(sources.getDir("nntp"), "feeds.news");

		FileUtils.writeStringToFile(new File(dir, "n1.xml"), stories("n1", "politics"), "UTF-8");
		FileUtils.writeStringToFile(new File(dir, "n2.xml"), stories("n2", "sport"), "UTF-8");

		// The URL is the newsgroup name; the login host is the NNTP server, so addFeed sets the
		// login fields.
		Feed feed = addFeed(2, "feeds.news", "localhost:" + sources.getNntpPort(), null, null);

		assertEquals(StatusTypeEnum.TYPE_SUCCESS.getValue(), runFeed(feed).getScheduleDetailStatusId());
		assertImported(feed, "n1", politicsId);
		assertImported(feed, "n2", sportId);
		// After the two articles of the group, the stored position is "2".
		assertEquals("2", FeedLocalServiceUtil.getFeed(feed.getFeedId()).getFeedLastExtStoryId());

		// A refused login fails the run and keeps the stored position

		feed = FeedLocalServiceUtil.getFeed(feed.getFeedId());
		feed.setFeedLoginPassword("wrong");
		FeedLocalServiceUtil.updateFeed(feed);

		assertEquals(StatusTypeEnum.TYPE_FAILED.getValue(), runFeed(feed).getScheduleDetailStatusId());
		// The failed run leaves the position at "2", so the next good run would resume from the
		// same place.
		assertEquals("2", FeedLocalServiceUtil.getFeed(feed.getFeedId()).getFeedLastExtStoryId());
	}

	/**
	 * The same file name delivered again is archived again, and its stories are not imported twice.
	 */
	@Test
	public void directoryFeedIsImportedAndArchivedOnEachDelivery() throws Exception {
		File dir = new File(sources.getDir("directory"), "news");
		File archiveDir = new File(sources.getDir("directory"), "archive");
		String stories = stories("d1", "politics", "d2", "sport");

		FileUtils.writeStringToFile(new File(dir, "latest.xml"), stories, "UTF-8");

		Feed feed = addFeed(4, dir.getAbsolutePath(), null, archiveDir.getAbsolutePath(), null);
		ScheduleDetail run = runFeed(feed);

		assertEquals(StatusTypeEnum.TYPE_SUCCESS.getValue(), run.getScheduleDetailStatusId());
		assertImported(feed, "d1", politicsId);
		assertImported(feed, "d2", sportId);

		// The same name is written again after the first run moved the file away.
		FileUtils.writeStringToFile(new File(dir, "latest.xml"), stories, "UTF-8");

		// Fires the existing job now instead of waiting for the one-minute interval; the key must
		// match the one saveJobWithScheduleDetail gave the job, FEEDJOB_<scheduleId>_<feedId> in
		// FEEDJOB_GROUP.
		SchedulerBeanUtil.getScheduler().triggerJob(
			new JobKey("FEEDJOB_" + run.getScheduleId() + "_" + feed.getFeedId(), "FEEDJOB_GROUP"));

		// Passing the first run's end date waits for a strictly later run.
		assertEquals(StatusTypeEnum.TYPE_SUCCESS.getValue(), waitForRun(run, run.getLastRunEndDate()).getScheduleDetailStatusId());
		// The source is empty again, and the archive holds 2 files, so the second delivery did not
		// overwrite the first copy.
		assertEquals(0, dir.list().length);
		assertEquals(2, archiveDir.list().length);
		// The relation is keyed by feed, site and story id, so d1 still resolves to one article
		// with its category.
		assertImported(feed, "d1", politicsId);
	}

	@Test
	public void feedWhoseSourceIsDownEndsItsRunFailed() throws Exception {
		int port;

		// A free port found and released, so the FTP connection is refused.
		try (ServerSocket serverSocket = new ServerSocket(0)) {
			port = serverSocket.getLocalPort();
		}

		Feed feed = addFeed(3, "/ftp-news", "localhost:" + port, null, null);

		assertEquals(StatusTypeEnum.TYPE_FAILED.getValue(), runFeed(feed).getScheduleDetailStatusId());
	}

	/**
	 * The feed's rule drops a story, a site's category override replaces the feed's mapping, and a
	 * story of an unmapped category gets the feed's default category.
	 */
	@Test
	public void rulesOverridesAndDefaultCategoryDecideWhatEachSiteGets() throws Exception {
		File dir = new File(sources.getDir("directory"), "rules");

		// r1 maps to politics, r2 is caught by the rule, and r3's category weather is not in the
		// feed's category map.
		FileUtils.writeStringToFile(
			new File(dir, "stories.xml"), stories("r1", "politics", "r2", "gossip", "r3", "weather"), "UTF-8");

		Feed feed = addFeed(
			4, dir.getAbsolutePath(), null, null,
			"import com.calrerix.feeds.jobs.dto.FeedStoryDTO\n" +
				"rule \"no gossip\"\n" +
				"when\n" +
				"  $story : FeedStoryDTO(catCollection contains \"gossip\")\n" +
				"then\n" +
				"  retract($story);\n" +
				"end\n");

		// Only the first site gets the override, which maps politics to Sport for it.
		long overriddenSiteId = sites.get(0).getGroupId();

		FeedCategoryMappingOverrideLocalServiceUtil.addOrUpdateCategoryOverride(
			feed.getFeedId(), FeedSubscriptionLocalServiceUtil.findBySiteId(overriddenSiteId).getFeedSubscriptionId(),
			Collections.singletonMap("politics", Arrays.asList((int)sportId)));

		assertEquals(StatusTypeEnum.TYPE_SUCCESS.getValue(), runFeed(feed).getScheduleDetailStatusId());

		for (Group site : sites) {
			long siteId = site.getGroupId();

			// r1 gets Sport in the overridden site and Politics in the others.
			assertEquals(
				(siteId == overriddenSiteId) ? sportId : politicsId, getGlobalId(getCategory(feed, siteId, "r1")));
			// The retracted story has no relation in any site.
			assertNull(getRelation(feed, siteId, "r2"));
			// weather is unmapped, so r3 takes the feed's default category, sportId, set at 728.
			assertEquals(sportId, getGlobalId(getCategory(feed, siteId, "r3")));
		}
	}

	/**
	 * A generic feed's entry is imported again only when its version is newer than the one stored.
	 */
	@Test
	public void genericEntryIsUpdatedOnlyForANewerVersion() throws Exception {
		File dir = new File(sources.getDir("directory"), "generic");

		FileUtils.writeStringToFile(new File(dir, "feed.xml"), entry("1", "First"), "UTF-8");

		Feed feed = addFeed(4, dir.getAbsolutePath(), null, null, null);

		// The feed's content type and mapping are changed after addFeed, so the generic entry
		// format is read.
		feed.setFeedContentTypeId(1000);
		feed.setFeedMapping(GENERIC_MAPPING);
		FeedLocalServiceUtil.updateFeed(feed);

		ScheduleDetail run = runFeed(feed);
		JobKey jobKey = new JobKey("FEEDJOB_" + run.getScheduleId() + "_" + feed.getFeedId(), "FEEDJOB_GROUP");
		// Only the second site is checked here; the category override from the rules test was
		// stored for the first.
		long siteId = sites.get(1).getGroupId();

		assertEquals("First", getArticle(feed, siteId, "g1").getTitle(LocaleUtil.getDefault()));
		assertEquals(politicsId, getGlobalId(getCategory(feed, siteId, "g1")));

		// version, headline delivered, headline stored
		for (String[] delivery : new String[][] {{"1", "Same version", "First"}, {"2", "Newer version", "Newer version"}}) {
			// Version 1 again with a new headline keeps "First"; version 2 replaces it with "Newer
			// version".
			FileUtils.writeStringToFile(new File(dir, "feed.xml"), entry(delivery[0], delivery[1]), "UTF-8");
			SchedulerBeanUtil.getScheduler().triggerJob(jobKey);
			run = waitForRun(run, run.getLastRunEndDate());

			assertEquals(delivery[2], getArticle(feed, siteId, "g1").getTitle(LocaleUtil.getDefault()));
		}

		// The stored version is 2.0 after the newer delivery; the delta of 0 requires an exact
		// match.
		assertEquals(2.0, getRelation(feed, siteId, "g1").getVersion(), 0);
	}

	/**
	 * A closings feed of a wire service, subscribed by a site's staging group, stores each closing of
	 * the site's organizations and sends it to their audiences (SSM, as the site's audience
	 * configuration says).
	 */
	@Test
	public void closingsFeedReachesTheAudiencesOfItsOrganization() throws Exception {
		Group staging = GroupLocalServiceUtil.getGroup(sites.get(0).getCompanyId(), "Weather").getStagingGroup();

		// The organization's provider id is BTI's value, matching the closing_provider of the
		// component at 565.
		DDLRecord organization = AudienceTestUtil.addRecord(
			staging, "ORGANIZATION_LIST", "organizationCode", "RHS", "organizationName", "Roosevelt High School",
			"audienceProviderId", String.valueOf(AudienceProviderEnum.BTI.getValue()));
		// The feed configuration is initialized after the organization record exists.
		FeedInitConfigUtil.init();

		// closing_audience_id becomes txtAudienceGUID and closing_newsletter_url is the base of
		// txtImportURL in the assertions below.
		JournalArticle audience = AudienceTestUtil.addArticle(
			staging, "AUDIENCE_COMPONENT", "component", "audiance", "AUDIANCE_CLOSINGS", "closing_status", "ACTIVE",
			"closing_provider", "BTI", "closing_organization_code", "RHS", "closing_audience_id", "roosevelt-parents",
			"closing_newsletter_url", "http://localhost/closings");

		File dir = new File(sources.getDir("directory"), "closings");

		FileUtils.writeStringToFile(
			new File(dir, "closings.xml"),
			"<closings><closing><code>RHS</code><name>Roosevelt High School</name><status>1</status>" +
				"<statusName>Closed</statusName><date>2026-12-17</date></closing></closings>",
			"UTF-8");

		// Only the staging group is subscribed, so the closing is handled for this site's
		// organizations alone.
		Feed feed = addAudienceFeed(
			dir, "BTI", FeedContentTypeEnum.CONTENT_TYPE_CLOSINGS, CLOSINGS_MAPPING, staging.getGroupId());

		SSMServer ssm = PortalTestUtil.start().getAudienceStandIns().getSSM();
		int sent = ssm.getMessages().size();
		final int logged = AudienceTestUtil.getNotificationLog().size();

		assertEquals(StatusTypeEnum.TYPE_SUCCESS.getValue(), runFeed(feed).getScheduleDetailStatusId());

		// Closings are stored under the organization record's id, cast to int.
		ClosingDetail closingDetail = ClosingDetailLocalServiceUtil.getClosingDetailByOrganizationId(
			(int)organization.getRecordId());

		assertEquals("Closed", closingDetail.getClosingStatusName());

		// Notification follows the run, so the test waits for a log entry before reading the
		// message.
		AudienceTestUtil.await(new Callable<Boolean>() {

			public Boolean call() throws Exception {
				return AudienceTestUtil.getNotificationLog().size() > logged;
			}

		});

		Map<String, String> message = ssm.getMessages().get(sent);

		assertEquals("roosevelt-parents", message.get("txtAudienceGUID"));
		assertEquals("weather.com Closings Alert for Roosevelt High School", message.get("txtSubject"));
		assertEquals("WEATHER.COM Closing Alert Roosevelt High School %MARKETING% %STOP%", message.get("txtSMSMessageBody"));
		// The import URL is the newsletter URL plus the component's id and the stored closing's
		// id.
		assertEquals(
			"http://localhost/closings?audienceComponentId=" + audience.getId() + "&audienceContentId=" +
				closingDetail.getClosingDetailId(),
			message.get("txtImportURL"));

		AudienceNotificationLog entry = AudienceTestUtil.getNotificationLog().get(logged);

		assertEquals(closingDetail.getClosingDetailId(), entry.getClosingDetailId());
		assertEquals(AudienceStatusEnum.SUCCESS.getName(), entry.getMsgStatus());
	}

	/**
	 * A WDT weather feed subscribed by a site: the story of an alert of a type the site takes, for a
	 * county an audience of the site targets, reaches that audience (SSM) and the notification log.
	 */
	@Test
	public void weatherAlertOfATargetedCountyReachesItsAudience() throws Exception {
		Group site = GroupLocalServiceUtil.getGroup(sites.get(0).getCompanyId(), "Weather");

		// County 18097 appears in this record, in the component's county collection and in the
		// alert's county element, so all three refer to the same county.
		StateCountyMasterLocalServiceUtil.addStateCountyMaster(new StateCountyMaster(1, "18097", "18097", "IN", "Marion"));
		AudienceTestUtil.addRecord(site.getStagingGroup(), "AUDIENCE_SITE_SEVERITY", "severityId", "1", "alertName", "TOW");
		FeedInitConfigUtil.init();

		JournalArticle audience = AudienceTestUtil.addArticle(
			site.getStagingGroup(), "AUDIENCE_COMPONENT", "component", "audiance", "AUDIANCE_WEATHER", "weather_status",
			"ACTIVE", "weather_provider", "WDT", "weather_county_zone_collection", "18097", "weather_audience_id",
			"marion-weather", "weather_newsletter_url", "http://localhost/weather");

		File dir = new File(sources.getDir("directory"), "weather");
		Calendar expireDate = Calendar.getInstance();

		expireDate.add(Calendar.HOUR, 2);
		// The expiry is two hours ahead with milliseconds cleared.
		expireDate.set(Calendar.MILLISECOND, 0);

		// The alert element is inserted after story w1's category, so it reaches the
		// weatherAlertDTO that WEATHER_MAPPING binds.
		FileUtils.writeStringToFile(
			new File(dir, "alerts.xml"),
			stories("w1", "weather").replace(
				"</category>",
				"</category><alert><event>TORNADO_WARNING</event><severity>SEVERE</severity><effective>" +
					DatatypeConverter.printDateTime(Calendar.getInstance()) + "</effective><expires>" +
					DatatypeConverter.printDateTime(expireDate) + "</expires><county>18097</county></alert>"),
			"UTF-8");

		Feed feed = addAudienceFeed(dir, "WDT", FeedContentTypeEnum.CONTENT_TYPE_WEATHER, WEATHER_MAPPING, site.getGroupId());

		SSMServer ssm = PortalTestUtil.start().getAudienceStandIns().getSSM();
		int sent = ssm.getMessages().size();
		final int logged = AudienceTestUtil.getNotificationLog().size();

		assertEquals(StatusTypeEnum.TYPE_SUCCESS.getValue(), runFeed(feed).getScheduleDetailStatusId());

		AudienceTestUtil.await(new Callable<Boolean>() {

			public Boolean call() throws Exception {
				return AudienceTestUtil.getNotificationLog().size() > logged;
			}

		});

		JournalArticle story = getArticle(feed, site.getGroupId(), "w1");
		Map<String, String> message = ssm.getMessages().get(sent);

		assertEquals("marion-weather", message.get("txtAudienceGUID"));
		// The subject and body name the county as Marion, the name from the master record at 624.
		assertEquals("weather.com Weather Alert for Marion", message.get("txtSubject"));
		assertEquals(
			"WEATHER.COM Tornado Warning for Marion until " +
				DateFormatUtils.format(expireDate.getTime(), "kk:mm zzz") + " %MARKETING% %STOP%",
			message.get("txtSMSMessageBody"));
		// For weather, audienceContentId is the imported story's article id.
		assertEquals(
			"http://localhost/weather?audienceComponentId=" + audience.getId() + "&audienceContentId=" + story.getId(),
			message.get("txtImportURL"));

		AudienceNotificationLog entry = AudienceTestUtil.getNotificationLog().get(logged);

		assertEquals(story.getId(), entry.getPageId());
		// The log records TOW, the alert name of the severity record at 625.
		assertEquals("TOW", entry.getWeatherAlertType());
		assertEquals(AudienceStatusEnum.SUCCESS.getName(), entry.getMsgStatus());
	}

	@Test
	public void scheduleOfThirtyDaysFiresEveryThirtyDays() throws Exception {
		ScheduleDetail scheduleDetail = new ScheduleDetailImpl();
		// A start one hour ahead keeps the trigger from firing during the test, so its next fire
		// time is exactly the start.
		Date start = new Date(System.currentTimeMillis() + 3600000L);

		// Negative ids keep this job apart from real schedules and give the trigger key
		// TRIGGER_-2_-2.
		scheduleDetail.setPrimaryKey(new ScheduleDetailPK(-2, -2));
		scheduleDetail.setInterval(30);
		scheduleDetail.setIntervalUnit(3);
		scheduleDetail.setScheduleStartDate(start);

		QuartzJobUtil.saveJobWithScheduleDetail(scheduleDetail, SchedulerBeanUtil.getScheduler());

		SimpleTrigger trigger = (SimpleTrigger)SchedulerBeanUtil.getScheduler().getTrigger(
			new TriggerKey("TRIGGER_-2_-2", "FEED_TRIGGER_GROUP"));

		// An interval of 30 in unit 3 must give 30 × 86,400,000 = 2,592,000,000 ms between fires.
		assertEquals(30 * 86400000L, trigger.getRepeatInterval());
		assertEquals(start, trigger.getNextFireTime());
	}

	/**
	 * A feed of the custom XML format, its mapping and rule on the feed, as saveFeed stores it;
	 * subscribed by both sites, as unsubscribeOrSubscribe does; default category Sport.
	 */
	private static Feed addFeed(long protocolId, String url, String loginHost, String archiveDir, String rule)
		throws Exception {

		FeedProvider provider = new FeedProviderImpl();

		// ++count makes each provider and feed name unique within the class run, for example "Wire
		// 1" and "News 1" on the first call.
		provider.setFeedProviderName("Wire " + (++count));
		provider.setFeedProviderTypeId(1);
		provider.setCompanyId(sites.get(0).getCompanyId());
		provider = FeedProviderLocalServiceUtil.addFeedProvider(provider);

		Feed feed = new FeedImpl();

		feed.setFeedName("News " + count);
		feed.setFeedProviderId(provider.getFeedProviderId());
		feed.setFeedFormatId(1);
		feed.setFeedContentTypeId(1);
		feed.setFeedStatusId(StatusTypeEnum.TYPE_ON.getValue());
		feed.setFeedProtocolId(protocolId);
		feed.setFeedURL(url);
		feed.setFeedExpirationDays(30);
		feed.setFeedAutoPublish(true);
		feed.setFeedDefaultCategoryId(sportId);
		feed.setArchiveDir(archiveDir);
		feed.setFeedMapping(MAPPING);

		// Login fields are set only when a host is given; the nntp test relies on the password
		// "feeds" being accepted.
		if (loginHost != null) {
			feed.setFeedSecurityTypeId(1);
			feed.setFeedLoginUrl(loginHost);
			feed.setFeedLoginUserId("feeds");
			feed.setFeedLoginPassword("feeds");
		}

		if (rule != null) {
			feed.setFeedRule(rule);
			// The rule text is stored together with the knowledge base compiled from it.
			feed.setFeedRuleKnowledgeBase(FeedServiceHelper.generateFeedRuleKnowledge(rule));
		}

		// The feed's category strings map to lists of global category ids, cast to int.
		Map<String, List<Integer>> categoryMap = new HashMap<String, List<Integer>>();

		categoryMap.put("politics", Arrays.asList((int)politicsId));
		categoryMap.put("sport", Arrays.asList((int)sportId));

		feed = FeedLocalServiceUtil.addOrUpdateFeed(feed, categoryMap);

		for (Group site : sites) {
			// A site with a subscription gets just a subscription detail; findBySiteId throws
			// NoSuchFeedSubscriptionException when the site has none, so the subscription and its
			// detail are then created together.
			try {
				long feedSubscriptionId = FeedSubscriptionLocalServiceUtil.findBySiteId(site.getGroupId()).getFeedSubscriptionId();

				FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetail(
					FeedSubscriptionServiceHelper.buildFeedSuscriptionDetail(feed.getFeedId(), feedSubscriptionId));
			}
			catch (NoSuchFeedSubscriptionException e) {
				FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetailAndFeedSubscription(
					feed.getFeedId(), site.getGroupId(), 0L);
			}
		}

		return feed;
	}

	/**
	 * A feed of the audience provider from the directory, subscribed by the group alone.
	 */
	private static Feed addAudienceFeed(
			File dir, String providerName, FeedContentTypeEnum contentType, String mapping, long groupId)
		throws Exception {

		Feed feed = addFeed(4, dir.getAbsolutePath(), null, null, null);

		FeedProvider provider = FeedProviderLocalServiceUtil.getFeedProvider(feed.getFeedProviderId());

		// The provider is renamed to the name the audience component gives as its provider, such
		// as BTI or WDT.
		provider.setFeedProviderName(providerName);
		FeedProviderLocalServiceUtil.updateFeedProvider(provider);

		feed.setFeedContentTypeId(contentType.getValue());
		feed.setFeedMapping(mapping);
		FeedLocalServiceUtil.updateFeed(feed);

		// addFeed subscribed every site, so those details are removed before only groupId is
		// subscribed.
		for (FeedSubscriptionDetail detail : FeedSubscriptionDetailLocalServiceUtil.findByFeedId(feed.getFeedId())) {
			FeedSubscriptionDetailLocalServiceUtil.deleteFeedSubscriptionDetail(detail.getPrimaryKey());
		}

		FeedSubscriptionDetailLocalServiceUtil.addFeedSubscriptionDetailAndFeedSubscription(feed.getFeedId(), groupId, 0L);

		return feed;
	}

	/**
	 * Schedules the feed every minute from now, as saveSchedule does, and waits for its first run.
	 */
	private static ScheduleDetail runFeed(Feed feed) throws Exception {
		Schedule schedule = new ScheduleImpl();

		schedule.setFeedProviderId(feed.getFeedProviderId());
		schedule.setScheduleStatusId(StatusTypeEnum.TYPE_PENDING.getValue());

		ScheduleDetail scheduleDetail = new ScheduleDetailImpl();

		scheduleDetail.setFeedId(feed.getFeedId());
		scheduleDetail.setInterval(1);
		scheduleDetail.setIntervalUnit(1);
		scheduleDetail.setScheduleDetailStatusId(StatusTypeEnum.TYPE_PENDING.getValue());
		scheduleDetail.setScheduleStartDate(new Date());

		schedule = ScheduleLocalServiceUtil.addOrUpdate(schedule, scheduleDetail);
		// The stored detail is read back by its key of feed id and schedule id, so the job is
		// saved with the stored ids.
		scheduleDetail = ScheduleDetailLocalServiceUtil.fetchScheduleDetail(
			new ScheduleDetailPK(feed.getFeedId(), schedule.getScheduleId()));

		QuartzJobUtil.saveJobWithScheduleDetail(scheduleDetail, SchedulerBeanUtil.getScheduler());

		// A null date accepts any run that has ended.
		return waitForRun(scheduleDetail, null);
	}

	private static ScheduleDetail waitForRun(ScheduleDetail scheduleDetail, Date after) throws Exception {
		// 600 polls of 100 ms give the job about 60 seconds to finish.
		for (int i = 0; i < 600; i++) {
			// The row is fetched again on each pass to see the end date the job writes.
			ScheduleDetail run = ScheduleDetailLocalServiceUtil.fetchScheduleDetail(scheduleDetail.getPrimaryKey());

			// The run counts only if it has ended and, when after is given, ended strictly after
			// it.
			if ((run.getLastRunEndDate() != null) && ((after == null) || run.getLastRunEndDate().after(after))) {
				return run;
			}

			Thread.sleep(100);
		}

		throw new AssertionError("The feed job did not run");
	}

	/**
	 * One article of the story in each site, titled by its headline, with the site's category.
	 */
	private static void assertImported(Feed feed, String storyId, long globalCategoryId) throws Exception {
		for (Group site : sites) {
			assertEquals(globalCategoryId, getGlobalId(getCategory(feed, site.getGroupId(), storyId)));
			assertEquals("Headline " + storyId, getArticle(feed, site.getGroupId(), storyId).getTitle(LocaleUtil.getDefault()));
		}
	}

	private static JournalArticle getArticle(Feed feed, long siteId, String storyId) throws Exception {
		return JournalArticleLocalServiceUtil.getArticle(siteId, getRelation(feed, siteId, storyId).getJournalArticleId());
	}

	private static AssetCategory getCategory(Feed feed, long siteId, String storyId) throws Exception {
		JournalArticle article = getArticle(feed, siteId, storyId);
		List<AssetCategory> categories = AssetCategoryLocalServiceUtil.getCategories(
			JournalArticle.class.getName(), article.getResourcePrimKey());

		// Exactly one category is expected, and it must belong to the site's group, not the
		// company group.
		assertEquals(1, categories.size());
		assertEquals(siteId, categories.get(0).getGroupId());

		return categories.get(0);
	}

	private static long getGlobalId(AssetCategory category) throws Exception {
		// Any name other than Politics maps to Sport, so only the two categories of setUp can be
		// told apart.
		return (category.getName().equals("Politics")) ? politicsId : sportId;
	}

	private static FeedStoryJournalArticleRelations getRelation(Feed feed, long siteId, String storyId) throws Exception {
		// This returns null when no row exists, which is what the rules test checks for a dropped
		// story.
		return FeedStoryJournalArticleRelationsLocalServiceUtil.fetchFeedStoryJournalArticleRelations(
			new FeedStoryJournalArticleRelationsPK(feed.getFeedId(), siteId, storyId));
	}

	/**
	 * A category in the group's "Topics" vocabulary; a site's category points at its global one.
	 */
	private static long addCategory(long groupId, String name, Long globalCategoryId) throws Exception {
		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setScopeGroupId(groupId);

		long vocabularyId;

		// getGroupVocabulary throws when the group has no Topics vocabulary; the catch creates it
		// in the group set as scope on serviceContext.
		try {
			vocabularyId = AssetVocabularyLocalServiceUtil.getGroupVocabulary(groupId, "Topics").getVocabularyId();
		}
		catch (Exception e) {
			vocabularyId = AssetVocabularyLocalServiceUtil.addVocabulary(
				0, Collections.singletonMap(LocaleUtil.getDefault(), "Topics"), null, null, serviceContext).getVocabularyId();
		}

		return AssetCategoryLocalServiceUtil.addCategory(
			0, 0, Collections.singletonMap(LocaleUtil.getDefault(), name), null, vocabularyId,
			(globalCategoryId == null) ? null : new String[] {"global_category_id:" + globalCategoryId},
			serviceContext).getCategoryId();
	}

	/**
	 * A document of the format of MAPPING, from story ids and categories.
	 */
	private static String stories(String... idsAndCategories) {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><stories>");

		// Arguments come in id and category pairs; an odd count throws at idsAndCategories[i + 1].
		for (int i = 0; i < idsAndCategories.length; i += 2) {
			sb.append("<story id=\"").append(idsAndCategories[i]).append("\"><headline>Headline ");
			// The body is escaped, so it reaches the story as text holding the markup <p>Body</p>.
			sb.append(idsAndCategories[i]).append("</headline><body>&lt;p&gt;Body&lt;/p&gt;</body><category>");
			sb.append(idsAndCategories[i + 1]).append("</category></story>");
		}

		return sb.append("</stories>").toString();
	}

	/**
	 * A document of the format of GENERIC_MAPPING: entry g1 of category politics.
	 */
	private static String entry(String version, String headline) {
		// entry("2", "Newer version") gives entry g1 with version="2" and headline Newer version.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><feed><entry id=\"g1\" version=\"" + version + "\"><headline>" +
			headline + "</headline><body>Body</body><category>politics</category></entry></feed>";
	}

	/**
	 * closing elements bind to closingDetails and feedStories is left unbound; statusName has no
	 * name attribute, so it is read from an element of that same name.
	 */
	private static final String CLOSINGS_MAPPING =
		"<?xml version=\"1.0\"?>" +
		"<xml-bindings xmlns=\"http://www.eclipse.org/eclipselink/xsds/persistence/oxm\" package-name=\"com.calrerix.feeds.jobs.dto\">" +
		"<java-types>" +
		"<java-type name=\"InBoundWireFeedDTO\" xml-accessor-type=\"FIELD\"><xml-root-element name=\"closings\"/><java-attributes>" +
		"<xml-element java-attribute=\"closingDetails\" name=\"closing\"/>" +
		"<xml-transient java-attribute=\"feedStories\"/>" +
		"</java-attributes></java-type>" +
		"<java-type name=\"ClosingDetailDTO\" xml-accessor-type=\"NONE\"><java-attributes>" +
		"<xml-element java-attribute=\"organizationId\" name=\"code\"/>" +
		"<xml-element java-attribute=\"organizationName\" name=\"name\"/>" +
		"<xml-element java-attribute=\"statusCode\" name=\"status\"/>" +
		"<xml-element java-attribute=\"statusName\"/>" +
		"<xml-element java-attribute=\"dateLineStr\" name=\"date\"/>" +
		"</java-attributes></java-type>" +
		"</java-types></xml-bindings>";

	/**
	 * FeedEntry is read through get and put methods, with its entries nested as FeedEntry lists.
	 */
	private static final String GENERIC_MAPPING =
		"<?xml version=\"1.0\"?>" +
		"<xml-bindings xmlns=\"http://www.eclipse.org/eclipselink/xsds/persistence/oxm\" package-name=\"com.calrerix.feeds.jobs.dto\">" +
		"<java-types>" +
		"<java-type name=\"FeedEntry\" xml-accessor-type=\"NONE\">" +
		"<xml-virtual-access-methods get-method=\"get\" set-method=\"put\"/><xml-root-element name=\"feed\"/><java-attributes>" +
		"<xml-element java-attribute=\"entries\" name=\"entry\" type=\"com.calrerix.feeds.jobs.dto.FeedEntry\" container-type=\"java.util.ArrayList\"/>" +
		"<xml-attribute java-attribute=\"externalStoryId\" name=\"id\" type=\"java.lang.String\"/>" +
		"<xml-attribute java-attribute=\"version\" type=\"java.lang.String\"/>" +
		"<xml-element java-attribute=\"headline\" type=\"java.lang.String\"/>" +
		"<xml-element java-attribute=\"body\" type=\"java.lang.String\"/>" +
		"<xml-element java-attribute=\"catCollection\" name=\"category\" type=\"java.lang.String\" container-type=\"java.util.ArrayList\"/>" +
		"</java-attributes></java-type>" +
		"</java-types></xml-bindings>";

	/**
	 * Stories bind to FeedStoryDTO, with the id attribute as externalStoryId and repeated category
	 * elements as catCollection; image href becomes ImageDTO.location.
	 */
	private static final String MAPPING =
		"<?xml version=\"1.0\"?>" +
		"<xml-bindings xmlns=\"http://www.eclipse.org/eclipselink/xsds/persistence/oxm\" package-name=\"com.calrerix.feeds.jobs.dto\">" +
		"<java-types>" +
		"<java-type name=\"InBoundWireFeedDTO\" xml-accessor-type=\"FIELD\"><xml-root-element name=\"stories\"/><java-attributes>" +
		"<xml-element java-attribute=\"feedStories\" name=\"story\"/>" +
		"<xml-transient java-attribute=\"closingDetails\"/>" +
		"</java-attributes></java-type>" +
		"<java-type name=\"FeedStoryDTO\" xml-accessor-type=\"NONE\"><java-attributes>" +
		"<xml-attribute java-attribute=\"externalStoryId\" name=\"id\"/>" +
		"<xml-element java-attribute=\"headline\"/>" +
		"<xml-element java-attribute=\"body\"/>" +
		"<xml-element java-attribute=\"catCollection\" name=\"category\"/>" +
		"<xml-element java-attribute=\"images\" name=\"image\"/>" +
		"</java-attributes></java-type>" +
		"<java-type name=\"ImageDTO\" xml-accessor-type=\"FIELD\"><java-attributes>" +
		"<xml-attribute java-attribute=\"location\" name=\"href\"/>" +
		"</java-attributes></java-type>" +
		"</java-types></xml-bindings>";

	/**
	 * MAPPING with a weather alert on the story: its type, severity, times and target counties.
	 */
	private static final String WEATHER_MAPPING = MAPPING.replace(
		"<xml-element java-attribute=\"images\" name=\"image\"/>",
		"<xml-element java-attribute=\"weatherAlertDTO\" name=\"alert\"/>").replace(
			"</java-types>",
			"<java-type name=\"WeatherAlertDTO\" xml-accessor-type=\"NONE\"><java-attributes>" +
			"<xml-element java-attribute=\"event\"/>" +
			"<xml-element java-attribute=\"severity\"/>" +
			"<xml-element java-attribute=\"effectiveDate\" name=\"effective\"/>" +
			"<xml-element java-attribute=\"expireDate\" name=\"expires\"/>" +
			"<xml-element java-attribute=\"targetAreas\" name=\"county\"/>" +
			"</java-attributes></java-type>" +
			"<java-type name=\"StateCountyDTO\" xml-accessor-type=\"NONE\"><java-attributes>" +
			"<xml-value java-attribute=\"countyCode\"/>" +
			"</java-attributes></java-type></java-types>");

	/**
	 * Incremented by every addFeed call across the class run.
	 */
	private static int count;
	private static long politicsId;
	private static List<Group> sites;
	private static FeedSources sources;
	private static long sportId;

}
