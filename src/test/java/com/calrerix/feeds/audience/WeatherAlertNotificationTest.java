/*
 * Checks that a weather alert sent to the SSM server through
 * AudienceUtil.sendMessageForWeatherAlert is not sent again when it is repeated unchanged, but is
 * sent again once its expiry moves. The setup links county 18057 to the hamilton-weather audience
 * component and links severity 1 to alert name TOW. The alert is sent once and the test waits for
 * the first message. It then sends the same alert again and sends it once more with a later
 * expiry, and expects exactly one new message, which carries the new expiry time.
 */
package com.calrerix.feeds.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.jobs.config.InBoundFeedConfiguration;
import com.calrerix.feeds.jobs.dto.FeedStoryDTO;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.feeds.utils.FeedInitConfigUtil;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.liferay.portal.model.Group;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;

import standin.audience.SSMServer;

public class WeatherAlertNotificationTest {

	@Test
	public void alertIsSentAgainWithinTheIntervalOnlyWhenItChanged() throws Exception {
		// Message counts are always taken relative to the size before each step, so messages the
		// server already holds do not affect the assertions.
		final SSMServer ssm = AudienceTestUtil.start().getAudienceStandIns().getSSM();

		Group site = AudienceTestUtil.getSite("Weather");

		// County code 18057 appears in this master record, in the audience component's county
		// collection and in the target area at 69, so all three refer to the same county.
		StateCountyMasterLocalServiceUtil.addStateCountyMaster(new StateCountyMaster(1, "18057", "18057", "IN", "Hamilton"));
		AudienceTestUtil.addRecord(site.getStagingGroup(), "AUDIENCE_SITE_SEVERITY", "severityId", "1", "alertName", "TOW");

		FeedInitConfigUtil.init();

		AudienceTestUtil.addArticle(
			site.getStagingGroup(), "AUDIENCE_COMPONENT", "component", "audiance", "AUDIANCE_WEATHER", "weather_status",
			"ACTIVE", "weather_provider", "WDT", "weather_county_zone_collection", "18057", "weather_audience_id",
			"hamilton-weather");
		JournalArticle story = AudienceTestUtil.addArticle(
			site, "STORY", "feed-story", "headline", "Tornado warning", "body", "Take cover.");

		InBoundFeedConfiguration configuration = AudienceTestUtil.getFeedConfiguration(
			"WDT", FeedContentTypeEnum.CONTENT_TYPE_WEATHER, site);

		// sendMessageForWeatherAlert receives only the configuration, so the weather audience
		// settings derived from it must be stored on it before any send.
		configuration.setAudienceConfig(AudienceUtil.getConfigForWeatherAlerts(configuration));

		FeedStoryDTO feedStory = new FeedStoryDTO();

		feedStory.setId(story.getId());
		feedStory.setStoryArticleId(story.getArticleId());
		feedStory.setBody("Take cover.");

		WeatherAlert weatherAlert = new WeatherAlert();

		weatherAlert.setJournalArticleId(story.getArticleId());
		// TOW matches the alertName of the severity record added at 38.
		weatherAlert.setAlertName("TOW");
		weatherAlert.setEffectiveDate(new Date());
		weatherAlert.setExpireDate(DateUtils.addHours(new Date(), 2));

		WeatherAlertTargetAreas targetArea = new WeatherAlertTargetAreas();

		targetArea.setCountyId("18057");
		targetArea.setRegionId(1);

		// One message more than before the first send, for example 5 held gives a target of 6.
		final int first = ssm.getMessages().size() + 1;

		AudienceUtil.sendMessageForWeatherAlert(
			feedStory, weatherAlert, Collections.singletonList(targetArea), configuration);

		AudienceTestUtil.await(new Callable<Boolean>() {

			public Boolean call() {
				return ssm.getMessages().size() >= first;
			}

		});

		// The same alert again is not sent again within the interval; moved to expire 12 hours later it is

		int sent = ssm.getMessages().size();

		AudienceUtil.sendMessageForWeatherAlert(
			feedStory, weatherAlert, Collections.singletonList(targetArea), configuration);

		// Moves expiry from about now+2h to now+14h; the alert changes only in this field, so the
		// third send differs from the second only by its expiry.
		weatherAlert.setExpireDate(DateUtils.addHours(weatherAlert.getExpireDate(), 12));

		AudienceUtil.sendMessageForWeatherAlert(
			feedStory, weatherAlert, Collections.singletonList(targetArea), configuration);

		// Only the changed alert may add a message; the unchanged repeat at 89 must add none.
		final int expected = sent + 1;

		AudienceTestUtil.await(new Callable<Boolean>() {

			public Boolean call() {
				return ssm.getMessages().size() >= expected;
			}

		});

		// The extra wait gives a message from the unchanged repeat time to arrive, so the exact
		// count at 109 would catch it instead of passing early.
		Thread.sleep(500);

		assertEquals(expected, ssm.getMessages().size());
		// The message at index sent is the first after the recorded count; its body must hold the
		// new expiry as kk:mm zzz (hour 1 to 24, minutes, zone), which shows it belongs to the
		// moved alert.
		assertTrue(ssm.getMessages().get(sent).get("txtSMSMessageBody").contains(
			DateFormatUtils.format(weatherAlert.getExpireDate(), "kk:mm zzz")));
	}

}
