/*
 * Posts to the audience action endpoint as a page editor would and checks which email service
 * sends the breaking-news alert. The Weather site's groups send through SSM, whose recorded
 * messages are compared by position; the News site sends through Ongage, as an email message
 * followed by a mailing of it; a suspended audience sends nothing. Each audience component is
 * added fresh with the same breaking-news fields, and the save helper returns the reply's response
 * text. The notification log records the page and the status of a send.
 */
package com.calrerix.feeds.web.controller.restful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.audience.AudienceTestUtil;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.model.AudienceNotificationLog;
import com.liferay.portal.model.Group;
import com.liferay.portlet.journal.model.JournalArticle;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

import standin.audience.AudienceStandIns;

public class AudienceControllerTest {

	@Test
	public void pageAlertGoesToTheSitesEmailService() throws Exception {
		// The returned object records what was sent to SSM and Ongage, so the checks can read it
		// back.
		AudienceStandIns standIns = AudienceTestUtil.start().getAudienceStandIns();

		// Weather sends through SSM

		Group site = AudienceTestUtil.getSite("Weather");

		JournalArticle weatherPage = AudienceTestUtil.addArticle(site, "STORY", "story", "page_title", "Storm ahead");
		JournalArticle audience = addBreakingNewsAudience(site.getStagingGroup(), "ACTIVE");

		// The message count before saving is the index of the message this save adds.
		int sent = standIns.getSSM().getMessages().size();

		assertEquals("Success", save(site.getStagingGroup(), audience, weatherPage));

		Map<String, String> message = standIns.getSSM().getMessages().get(sent);

		// The subject starts with weather.com here and news.com for the News site below, followed
		// by "Breaking News: " and the page title.
		assertEquals("weather.com Breaking News: Storm ahead", message.get("txtSubject"));
		assertEquals("breaking-news", message.get("txtAudienceGUID"));
		// The import URL is the audience's newsletter URL with the page's id, not its article id,
		// as audiencePageId.
		assertEquals("http://localhost/newsletter?audiencePageId=" + weatherPage.getId(), message.get("txtImportURL"));
		assertEquals("true", message.get("txtIsBreakingNews"));

		List<AudienceNotificationLog> log = AudienceTestUtil.getNotificationLog();
		// The last log entry belongs to this send.
		AudienceNotificationLog entry = log.get(log.size() - 1);

		assertEquals(weatherPage.getId(), entry.getPageId());
		assertEquals(AudienceStatusEnum.SUCCESS.getName(), entry.getMsgStatus());

		// A site's live group sends too

		audience = addBreakingNewsAudience(site, "ACTIVE");

		assertEquals("Success", save(site, audience, weatherPage));

		// News sends through Ongage: an e-mail message, then a mailing of it to the audience's segments

		site = AudienceTestUtil.getSite("News");

		JournalArticle page = AudienceTestUtil.addArticle(site, "STORY", "feed-story", "page_title", "Bridge open");
		audience = addBreakingNewsAudience(site.getStagingGroup(), "ACTIVE");

		assertEquals("Success", save(site.getStagingGroup(), audience, page));

		List<Map<String, Object>> emails = standIns.getOngage().getEmails();
		Map<String, Object> email = emails.get(emails.size() - 1);
		List<Map<String, Object>> mailings = standIns.getOngage().getMailings();
		Map<String, Object> mailing = mailings.get(mailings.size() - 1);

		assertEquals("news.com Breaking News: Bridge open", email.get("subject"));
		// The @pageId@ token in the audience's content HTML is replaced by the page's id.
		assertEquals("<a href=\"/page/" + page.getId() + "\">Read</a>", email.get("content_html"));
		// The mailing refers to the email just created, by its id wrapped in a list.
		assertEquals(Arrays.asList(email.get("id")), mailing.get("email_message"));
		// The segment text "7,9" comes back as a list of the two numbers.
		assertEquals(Arrays.asList(7, 9), mailing.get("segments"));

		// A suspended audience sends nothing

		sent = standIns.getSSM().getMessages().size();
		site = AudienceTestUtil.getSite("Weather");
		audience = addBreakingNewsAudience(site.getStagingGroup(), "SUSPENDED");

		// The reply is a message instead of "Success", so only its start is checked.
		assertTrue(save(site.getStagingGroup(), audience, weatherPage).startsWith("Audience Component is either in suspended"));
		assertEquals(sent, standIns.getSSM().getMessages().size());
	}

	/**
	 * The arguments after the kind are field name and value pairs, the same for every audience
	 * here apart from the status.
	 */
	protected JournalArticle addBreakingNewsAudience(Group staging, String status) throws Exception {
		return AudienceTestUtil.addArticle(
			staging, "AUDIENCE_COMPONENT", "component", "breaking_news_status", status, "breaking_news_audience_id",
			"breaking-news", "breaking_news_newsletter_url", "http://localhost/newsletter", "breaking_news_segmentId",
			"7,9", "breaking_news_contentHTML", "<a href=\"/page/@pageId@\">Read</a>");
	}

	/** POST /audienceaction as the page editor does: the group, the audience component and the page. */
	protected String save(Group group, JournalArticle audience, JournalArticle page) throws Exception {
		// The body sends the page's article id, while the log and URL checks use the page's id.
		HttpURLConnection connection = (HttpURLConnection)new URL(
			AudienceTestUtil.start().getURL() + "/rest/audienceaction").openConnection();

		connection.setDoOutput(true);

		OutputStream os = connection.getOutputStream();

		// The values are joined as plain form text without URL encoding.
		os.write(("groupId=" + group.getGroupId() + "&articleId=" + audience.getArticleId() + "&pageId=" +
			page.getArticleId()).getBytes("UTF-8"));
		os.close();

		InputStream is = connection.getInputStream();

		try {
			// Only the response field of the JSON reply is returned; the finally block closes the
			// stream whether or not parsing succeeds.
			return (String)new ObjectMapper().readValue(is, Map.class).get("response");
		}
		finally {
			is.close();
		}
	}

}
