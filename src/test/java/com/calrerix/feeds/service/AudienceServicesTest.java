/*
 * Exercises the audience service finders and inserts against the database. Closing details are
 * found by organization, and audience content by closing detail and by audience, site and closing.
 * Audience targets are built from in-memory articles and found by county and by organization plus
 * provider. A notification log insert is checked by counting matching rows in SQL. Ids, group ids,
 * counties and organizations come from the counter, so each run works on values that earlier rows
 * don't hold.
 */
package com.calrerix.feeds.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.model.AudienceContent;
import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.model.ClosingDetail;
import com.calrerix.feeds.model.impl.AudienceContentImpl;
import com.calrerix.feeds.model.impl.AudienceNotificationLogImpl;
import com.calrerix.feeds.model.impl.ClosingDetailImpl;
import com.liferay.counter.service.CounterLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.PortalTestUtil;

public class AudienceServicesTest {

	@BeforeClass
	public static void startPortal() throws Exception {
		PortalTestUtil.start();
	}

	@Test
	public void closingIsFoundByOrganizationAndItsAudienceContentByClosingDetail() throws Exception {
		// The counter value is cast to int for the organization id. Negating it below gives an id
		// no row should hold, so the finder is expected to return null rather than throw.
		int organizationId = (int)CounterLocalServiceUtil.increment();

		ClosingDetail closingDetail = new ClosingDetailImpl();
		closingDetail.setOrganizationId(organizationId);
		closingDetail.setClosingStatusCode(2);
		closingDetail.setClosingComments("Closed today because of the storm; all evening classes and activities are cancelled as well.");
		closingDetail.setClosingExpireDate(new Date());
		int closingDetailId = ClosingDetailLocalServiceUtil.addClosingDetail(closingDetail).getClosingDetailId();

		assertEquals(closingDetailId, ClosingDetailLocalServiceUtil.getClosingDetailByOrganizationId(organizationId).getClosingDetailId());
		assertNull(ClosingDetailLocalServiceUtil.getClosingDetailByOrganizationId(-organizationId));

		// Two contents share audience 7 and the closing detail and differ only in site, 21 and 22.
		// This lets the finder at 471 pick one by site.
		AudienceContent newsContent = addAudienceContent(closingDetailId, 21);
		AudienceContent weatherContent = addAudienceContent(closingDetailId, 22);

		// Compared as sets so the test doesn't depend on the order the finder returns rows in.
		assertEquals(new HashSet<AudienceContent>(Arrays.asList(newsContent, weatherContent)),
				new HashSet<AudienceContent>(AudienceContentLocalServiceUtil.getAudienceContentByClosingDetailId(closingDetailId)));
		// Arguments are audience 7, site 22 and the closing detail, which matches only
		// weatherContent.
		assertEquals(weatherContent, AudienceContentLocalServiceUtil.getAudienceContentByAudienceAndClosingDetailId(7, 22, closingDetailId));
		// Counts rows by id and story body to check that the long body was stored in full.
		assertEquals(1, PortalTestUtil.count("select count(*) from AUDIENCE_CONTENT where ID = ? and STORY_BODY = ?",
				weatherContent.getId(), weatherContent.getStoryBody()));
	}

	@Test
	public void audienceTargetsOfArticlesAreFoundByCountyAndOrganization() throws Exception {
		// Derives a county, "48" plus the group id, and an organization code from the counter. The
		// finders then see only this run's targets.
		long groupId = CounterLocalServiceUtil.increment();
		String county = "48" + groupId;
		String organization = "ORG" + groupId;

		// The article is built in memory and never saved, so updateAudienceTarget gets its fields
		// straight from the content string.
		AudienceTarget weatherTarget = AudienceTargetLocalServiceUtil.updateAudienceTarget(article(groupId, "WEATHER",
				"audiance", "AUDIANCE_WEATHER", "weather_county_zone_collection", county + ",48113", "weather_provider", "WDT"));
		AudienceTarget closingsTarget = AudienceTargetLocalServiceUtil.updateAudienceTarget(article(groupId, "CLOSINGS",
				"audiance", "AUDIANCE_CLOSINGS", "closing_organization_code", organization, "closing_provider", "BTI"));

		assertEquals(Collections.singletonList(weatherTarget), AudienceTargetLocalServiceUtil.getAudienceTargetByStateCountyId(county));
		// Only the first county of "county,48113" is expected, so 48113 doesn't appear for the
		// group.
		assertEquals(Collections.singletonList(county), AudienceTargetLocalServiceUtil.getAudienceCountiesByGroupId(groupId));
		assertEquals(Collections.singletonList(closingsTarget), AudienceTargetLocalServiceUtil
				.getAudienceTargetByOrganizationIdAndProviderId(organization, AudienceProviderEnum.BTI.getValue()));
		// The same organization under the WDT provider finds nothing, so the provider filters the
		// lookup.
		assertTrue(AudienceTargetLocalServiceUtil
				.getAudienceTargetByOrganizationIdAndProviderId(organization, AudienceProviderEnum.WDT.getValue()).isEmpty());
	}

	@Test
	public void notificationLogIsWritten() throws Exception {
		AudienceNotificationLog notificationLog = new AudienceNotificationLogImpl();
		notificationLog.setAudienceId(7);
		notificationLog.setSiteId(21);
		notificationLog.setMsgStatus("FAILED");
		notificationLog.setRetryCount(2);
		notificationLog.setAutoMode(true);
		notificationLog.setStoryBody("Schools in the county are closed today. Check back for updates on evening activities.");
		notificationLog.setSsmErrorMessage("[Connection refused while sending the message to the notification service]");
		notificationLog.setNotifiedDate(new Date());
		long id = AudienceNotificationLogLocalServiceUtil.addAudienceNotificationLog(notificationLog).getId();

		// The parameters are passed as 7L and 2 to match the types of the audience id and retry
		// count. The notified date is set but not part of the check.
		assertEquals(1, PortalTestUtil.count(
				"select count(*) from AUDIENCE_NOTIFICATION_LOG where ID = ? and AUDIENCE_ID = ? and MSG_STATUS = ? and RETRY_COUNT = ? " +
					"and AUTO_MODE = ? and STORY_BODY = ? and SSM_ERROR_MESSAGE = ?",
				id, 7L, "FAILED", 2, true, notificationLog.getStoryBody(), notificationLog.getSsmErrorMessage()));
	}

	/**
	 * Every content made here shares audience 7, closing status 2 and the same story body, so
	 * siteId is what tells them apart.
	 */
	private static AudienceContent addAudienceContent(long closingDetailId, long siteId) throws Exception {
		AudienceContent audienceContent = new AudienceContentImpl();
		audienceContent.setAudienceId(7);
		audienceContent.setSiteId(siteId);
		audienceContent.setClosingDetailId(closingDetailId);
		audienceContent.setClosingStatusCode(2);
		audienceContent.setStoryBody("Lincoln High School: closed today because of the storm. Evening activities are cancelled.");
		return AudienceContentLocalServiceUtil.addAudienceContent(audienceContent);
	}

	/**
	 * The varargs are taken as name/value pairs, data[i] the field name and data[i + 1] its text.
	 * An odd count throws ArrayIndexOutOfBoundsException. Elements carry no type attribute or
	 * CDATA. The article comes from createJournalArticle(0) and is never persisted.
	 */
	private static JournalArticle article(long groupId, String articleId, String... data) {
		StringBuilder content = new StringBuilder("<root>");
		for (int i = 0; i < data.length; i += 2) {
			content.append("<dynamic-element name=\"").append(data[i]).append("\"><dynamic-content>").append(data[i + 1]).append(
					"</dynamic-content></dynamic-element>");
		}
		JournalArticle article = JournalArticleLocalServiceUtil.createJournalArticle(0);
		article.setGroupId(groupId);
		article.setArticleId(articleId);
		article.setContent(content.append("</root>").toString());
		return article;
	}
}
