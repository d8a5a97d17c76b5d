/*
 * Tests how audience notifications behave when they fail or carry nothing. The first test points a
 * closing at an audience component that has no audience id, so SSM rejects it. With the retry
 * delay lowered to one unit, it expects the first send and two retries in the notification log.
 * The second test calls SSMSender against a port with no listener and checks that the content is
 * left retryable. The third test hands AudienceMessageListener an empty JMS text message and
 * expects nothing to be logged. Log counts are taken relative to the size before each action.
 */
package com.calrerix.feeds.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.audience.AudienceTestUtil;
import com.calrerix.feeds.audience.dto.ExternalContentFunctionDTO;
import com.calrerix.feeds.audience.dto.SSMAudienceConfiguration;
import com.calrerix.feeds.audience.sender.SSMSender;
import com.calrerix.feeds.dynamic.OrganizationList;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.feeds.utils.FeedInitConfigUtil;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.Test;

import standin.audience.SSMServer;

public class AudienceMessageListenerTest {

	@Test
	public void failedSendIsRetriedUpToTheMaximumAfterTheDelay() throws Exception {
		final SSMServer ssm = AudienceTestUtil.start().getAudienceStandIns().getSSM();

		Group site = AudienceTestUtil.getSite("Weather");
		// The retry delay property lives on the company's global group; its current value is kept
		// in delay and restored in the finally block at 202, so later tests see it unchanged.
		long globalGroupId = GroupLocalServiceUtil.getCompanyGroup(site.getCompanyId()).getGroupId();
		String delay = ConfigurationPropertyUtil.getInstance().getString(
			site.getCompanyId(), globalGroupId, "AUDIENCE.MSG.DELAY.FOR.RETRY");

		ConfigurationPropertyUtil.getInstance().setProperty(
			site.getCompanyId(), globalGroupId, "AUDIENCE.MSG.DELAY.FOR.RETRY", "1");

		// Organization code WMS and provider id 3 match the closing built at 175 and the
		// component's closing_organization_code, which ties the closing to that component.
		DDLRecord record = AudienceTestUtil.addRecord(
			site.getStagingGroup(), "ORGANIZATION_LIST", "organizationCode", "WMS", "organizationName",
			"Washington Middle School", "audienceProviderId", "3");

		FeedInitConfigUtil.init();

		// No audience id: the service answers "Fail: txtAudienceGUID is missing"

		AudienceTestUtil.addArticle(
			site.getStagingGroup(), "AUDIENCE_COMPONENT", "component", "audiance", "AUDIANCE_CLOSINGS",
			"closing_status", "ACTIVE", "closing_provider", "BTI", "closing_organization_code", "WMS",
			"closing_newsletter_url", "http://localhost/closings");

		ClosingDetailDTO closing = new ClosingDetailDTO();

		closing.setOrganizationId("WMS");
		closing.setOrganizationName("Washington Middle School");
		closing.setStatusCode(3);
		closing.setStatusName("Delayed");
		closing.setDateLineStr("2026-12-17");
		closing.setAudienceProviderId(3);

		// Entries from earlier tests stay in the log, so the new ones start at index logged.
		final int logged = AudienceTestUtil.getNotificationLog().size();

		try {
			AudienceUtil.saveClosingDetailAndNotify(
				AudienceTestUtil.getFeedConfiguration("BTI", FeedContentTypeEnum.CONTENT_TYPE_CLOSINGS, site),
				site.getStagingGroup().getGroupId(), new OrganizationList(record), closing);

			AudienceTestUtil.await(new Callable<Boolean>() {

				public Boolean call() throws Exception {
					// Three new entries: the first send plus two retries.
					return AudienceTestUtil.getNotificationLog().size() >= logged + 3;
				}

			});

			// Waiting longer than the one-unit retry delay lets a fourth, unexpected retry reach
			// the log before the exact count is checked at 210.
			Thread.sleep(1500);
		}
		finally {
			ConfigurationPropertyUtil.getInstance().setProperty(
				site.getCompanyId(), globalGroupId, "AUDIENCE.MSG.DELAY.FOR.RETRY", delay);
		}

		// The first send and the 2 retries of AUDIENCE.MSG.MAX.RETRIES, each a second or more after the last

		List<AudienceNotificationLog> log = AudienceTestUtil.getNotificationLog();

		assertEquals(logged + 3, log.size());

		// Entries are read in log order, so entry i carries retry count i, giving 0, 1 and 2.
		for (int i = 0; i < 3; i++) {
			AudienceNotificationLog entry = log.get(logged + i);

			assertEquals(i, entry.getRetryCount());
			assertEquals(AudienceStatusEnum.FAILURE.getName(), entry.getMsgStatus());
			assertTrue(entry.getSsmErrorMessage(), entry.getSsmErrorMessage().contains("Fail: txtAudienceGUID is missing"));

			// The first entry has no predecessor in this run; 900 ms rather than 1000 leaves 100
			// ms of slack on the gap between timestamps.
			if (i > 0) {
				assertTrue(
					entry.getSsmRequestTimeStamp().getTime() -
						log.get(logged + i - 1).getSsmRequestTimeStamp().getTime() >= 900);
			}
		}
	}

	@Test
	public void sendThatGetsNoAnswerStaysRetryable() throws Exception {
		AudienceTestUtil.start();

		int port;

		// Port 0 binds a free port, and the block closes the socket, so nothing from this test
		// listens there when the sender connects.
		try (ServerSocket serverSocket = new ServerSocket(0)) {
			port = serverSocket.getLocalPort();
		}

		ExternalContentFunctionDTO function = new ExternalContentFunctionDTO();

		function.setUrl("http://localhost:" + port + "/");

		SSMAudienceConfiguration configuration = new SSMAudienceConfiguration();

		configuration.setExtFunctionDTO(function);

		AudienceContentDTO content = new AudienceContentDTO();

		// The request gets no answer, so notifyESP returns false, sets REQUEST_FAILED on the
		// content and leaves it eligible for retry.
		assertFalse(new SSMSender().notifyESP(configuration, content));
		assertEquals(AudienceStatusEnum.REQUEST_FAILED, content.getMessageStatus());
		assertTrue(content.isEligibleForRetry());
	}

	@Test
	public void messageWithoutNotificationIsDropped() throws Exception {
		AudienceTestUtil.start();

		int logged = AudienceTestUtil.getNotificationLog().size();

		// A message with no body and no properties must be handled without throwing and without a
		// log entry, which the unchanged count at 260 checks.
		new AudienceMessageListener().onMessage(new ActiveMQTextMessage());

		assertEquals(logged, AudienceTestUtil.getNotificationLog().size());
	}

}
