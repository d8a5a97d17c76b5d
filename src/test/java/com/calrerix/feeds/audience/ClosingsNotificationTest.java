package com.calrerix.feeds.audience;

import static org.junit.Assert.assertEquals;

import com.calrerix.feeds.dynamic.OrganizationList;
import com.calrerix.feeds.enums.AudienceStatusEnum;
import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.model.ClosingDetail;
import com.calrerix.feeds.service.ClosingDetailLocalServiceUtil;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.feeds.utils.FeedInitConfigUtil;
import com.liferay.portal.model.Group;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;

import standin.audience.SSMServer;

public class ClosingsNotificationTest {

	@Test
	public void closingIsStoredAndReachesTheAudiencesOfItsOrganization() throws Exception {
		final SSMServer ssm = AudienceTestUtil.start().getAudienceStandIns().getSSM();

		Group site = AudienceTestUtil.getSite("Weather");

		DDLRecord record = AudienceTestUtil.addRecord(
			site.getStagingGroup(), "ORGANIZATION_LIST", "organizationCode", "LHS", "organizationName",
			"Lincoln High School", "audienceProviderId", "3");

		FeedInitConfigUtil.init();

		JournalArticle audience = AudienceTestUtil.addArticle(
			site.getStagingGroup(), "AUDIENCE_COMPONENT", "component", "audiance", "AUDIANCE_CLOSINGS",
			"closing_status", "ACTIVE", "closing_provider", "BTI", "closing_organization_code", "LHS",
			"closing_audience_id", "lincoln-parents", "closing_newsletter_url", "http://localhost/closings");

		ClosingDetailDTO closing = new ClosingDetailDTO();

		closing.setOrganizationId("LHS");
		closing.setOrganizationName("Lincoln High School");
		closing.setStatusCode(2);
		closing.setStatusName("Closed");
		closing.setDateLineStr("2026-12-17");
		closing.setAudienceProviderId(3);

		final int sent = ssm.getMessages().size();
		final int logged = AudienceTestUtil.getNotificationLog().size();

		AudienceUtil.saveClosingDetailAndNotify(
			AudienceTestUtil.getFeedConfiguration("BTI", FeedContentTypeEnum.CONTENT_TYPE_CLOSINGS, site),
			site.getStagingGroup().getGroupId(), new OrganizationList(record), closing);

		ClosingDetail closingDetail = ClosingDetailLocalServiceUtil.getClosingDetailByOrganizationId(
			(int)record.getRecordId());

		assertEquals("Closed", closingDetail.getClosingStatusName());

		AudienceTestUtil.await(new Callable<Boolean>() {

			public Boolean call() throws Exception {
				return AudienceTestUtil.getNotificationLog().size() > logged;
			}

		});

		Map<String, String> message = ssm.getMessages().get(sent);

		assertEquals("lincoln-parents", message.get("txtAudienceGUID"));
		assertEquals("weather.com Closings Alert for Lincoln High School", message.get("txtSubject"));
		assertEquals("WEATHER.COM Closing Alert Lincoln High School %MARKETING% %STOP%", message.get("txtSMSMessageBody"));
		assertEquals(
			"http://localhost/closings?audienceComponentId=" + audience.getId() + "&audienceContentId=" +
				closingDetail.getClosingDetailId(),
			message.get("txtImportURL"));

		AudienceNotificationLog entry = AudienceTestUtil.getNotificationLog().get(logged);

		assertEquals(closingDetail.getClosingDetailId(), entry.getClosingDetailId());
		assertEquals(AudienceStatusEnum.SUCCESS.getName(), entry.getMsgStatus());
	}

}
