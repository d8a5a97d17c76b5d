/*
 * Renders an audience component for a weather newsletter and checks what reaches the data object:
 * the audience's name, active flag and target county, and the content built from an alert story.
 * The test registers one county, an audience on the site's staging group naming that county, and
 * two alert stories aimed at it, one still running and one expired. The same renderer then builds
 * the object for each story, and only the unexpired one yields content.
 */
package com.calrerix.feeds.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.audience.AudienceTestUtil;
import com.calrerix.feeds.enums.StateEnum;
import com.calrerix.feeds.jobs.dto.AudienceComponentDTO;
import com.calrerix.feeds.jobs.dto.WeatherAlertDTO;
import com.calrerix.feeds.jobs.dto.WeatherAlertStoryDTO;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.calrerix.wdt.service.WeatherAlertLocalServiceUtil;
import com.calrerix.wdt.service.WeatherAlertTargetAreasLocalServiceUtil;
import com.liferay.portal.model.Group;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;

public class AudienceModuleRenderUtilTest {

	@Test
	public void weatherNewsletterShowsTheAudienceAndItsStoryUntilTheAlertExpires() throws Exception {
		// Starts the portal used by the audience tests before any site or service is touched.
		AudienceTestUtil.start();

		Group site = AudienceTestUtil.getSite("Weather");

		// The county code 18011 registered here is the one the audience names and the alert
		// targets, which is how the county name and state reach the rendered target.
		StateCountyMasterLocalServiceUtil.addStateCountyMaster(new StateCountyMaster(1, "18011", "18011", "IN", "Boone"));

		// The arguments after the article kind are field name and value pairs; the audience goes
		// to the staging group, and its county zone collection names county 18011.
		JournalArticle audience = AudienceTestUtil.addArticle(
			site.getStagingGroup(), "AUDIENCE_COMPONENT", "component", "audiance", "AUDIANCE_WEATHER", "weather_status",
			"ACTIVE", "weather_provider", "WDT", "weather_county_zone_collection", "18011", "weather_audience_name",
			"Boone weather");
		// One alert expires two hours from now and the other expired an hour ago, so they differ
		// only in whether the alert is still running.
		JournalArticle story = addAlertStory(site, DateUtils.addHours(new Date(), 2));
		JournalArticle expiredStory = addAlertStory(site, DateUtils.addHours(new Date(), -1));

		AudienceModuleRenderUtil renderUtil = new AudienceModuleRenderUtil();

		// Takes the audience's and the story's ids, not their article ids.
		AudienceComponentDTO audienceComponent = renderUtil.getDTOforRender(audience.getId(), story.getId());

		assertEquals("Boone weather", audienceComponent.getAudienceName());
		assertTrue(audienceComponent.getActive());
		assertEquals("Boone", audienceComponent.getAudienceTarget().getStateCounty().getCountyName());
		assertEquals(StateEnum.IN, audienceComponent.getAudienceTarget().getStateCounty().getState());
		assertEquals("18011", audienceComponent.getAudienceTarget().getStateCounty().getCountyCode());

		WeatherAlertStoryDTO weatherAlertStory = audienceComponent.getListAudienceConent().get(0).getWeatherAlertStory();
		WeatherAlertDTO weatherAlert = weatherAlertStory.getWeatherAlertDTO();

		assertEquals("Tornado warning", weatherAlertStory.getHeadline());
		assertEquals("Take cover.", weatherAlertStory.getBody());
		// The address's country field is expected to hold the county name from the county master.
		assertEquals("Boone", weatherAlert.getAddressList().get(0).getCountry());

		// Rendering against the expired story gives an empty content list, so the expiry date
		// decides whether the story is shown.
		assertTrue(renderUtil.getDTOforRender(audience.getId(), expiredStory.getId()).getListAudienceConent().isEmpty());
	}

	/**
	 * Adds a story article, then a weather alert and a target area both linked to it by article
	 * id, so the renderer can reach the alert from the story.
	 */
	protected JournalArticle addAlertStory(Group site, Date expireDate) throws Exception {
		JournalArticle story = AudienceTestUtil.addArticle(
			site, "STORY", "feed-story", "headline", "Tornado warning", "body", "Take cover.");

		WeatherAlert weatherAlert = new WeatherAlert();

		weatherAlert.setJournalArticleId(story.getArticleId());
		weatherAlert.setGroupId(site.getGroupId());
		weatherAlert.setAlertName("TOW");
		// The alert starts three hours before it expires, so the valid one has been running for an
		// hour and the expired one ended an hour ago.
		weatherAlert.setEffectiveDate(DateUtils.addHours(expireDate, -3));
		weatherAlert.setExpireDate(expireDate);
		WeatherAlertLocalServiceUtil.addWeatherAlert(weatherAlert);

		WeatherAlertTargetAreas targetArea = new WeatherAlertTargetAreas();

		targetArea.setJournalArticleId(story.getArticleId());
		// Targeting the same county as the audience is what ties this alert to it.
		targetArea.setCountyId("18011");
		targetArea.setRegionId(1);
		WeatherAlertTargetAreasLocalServiceUtil.addWeatherAlertTargetAreas(targetArea);

		return story;
	}

}
