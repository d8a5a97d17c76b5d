/*
 * Gives the audience tests shared setup: starting the portal, finding a site by name, creating
 * articles and dynamic data list records, and building an inbound feed configuration. It can also
 * read the notification log directly from the database and poll until an asynchronous condition
 * holds. Field values are passed as alternating name and value strings.
 */
package com.calrerix.feeds.audience;

import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.jobs.config.InBoundFeedConfiguration;
import com.calrerix.feeds.jobs.dto.FeedDTO;
import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.impl.FeedProviderImpl;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.model.impl.AudienceNotificationLogImpl;
import com.liferay.portal.kernel.dao.jdbc.DataAccess;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.dynamicdatalists.model.DDLRecordSet;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordLocalServiceUtil;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordSetLocalServiceUtil;
import com.liferay.portlet.dynamicdatamapping.storage.Field;
import com.liferay.portlet.dynamicdatamapping.storage.Fields;
import com.liferay.portlet.journal.model.JournalArticle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.Portal;
import standin.PortalTestUtil;
import standin.audience.AudienceStandIns;

/**
 * For the audience tests: the portal stand-in, its sites (News sends through Ongage, Weather through
 * SSM) and articles made as an editor would.
 */
public class AudienceTestUtil {

	public static Portal start() throws Exception {
		return PortalTestUtil.start();
	}

	public static Group getSite(String name) throws Exception {
		// Looks the site up by name within the company of the portal returned by start().
		return GroupLocalServiceUtil.getGroup(start().getServices().getCompanyId(), name);
	}

	public static JournalArticle addArticle(Group group, String structureId, String type, String... fields)
		throws Exception {

		Map<String, String> map = new LinkedHashMap<String, String>();

		// Pairs are read in order, so "title", "Storm", "body", "Rain" gives {title=Storm,
		// body=Rain}. An odd count throws ArrayIndexOutOfBoundsException on the last name. A
		// repeated name keeps its first position but takes the last value.
		for (int i = 0; i < fields.length; i += 2) {
			map.put(fields[i], fields[i + 1]);
		}

		// The article is created by the test user found by email in the site's company.
		long userId = UserLocalServiceUtil.getUserByEmailAddress(
			group.getCompanyId(), "test@feeds.example").getUserId();

		// structureId is passed twice: once in its own position and again after the type.
		return AudienceStandIns.addArticle(userId, group, structureId, type, structureId, map);
	}

	/** A record of the group's dynamic data list (made when missing) with the given text fields. */
	public static DDLRecord addRecord(Group group, String recordSetKey, String... fields) throws Exception {
		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(group.getCompanyId());

		DDLRecordSet recordSet = DDLRecordSetLocalServiceUtil.fetchRecordSet(group.getGroupId(), recordSetKey);

		// A missing set is created on first use, so later calls with the same key add their
		// records to the same set.
		if (recordSet == null) {
			recordSet = DDLRecordSetLocalServiceUtil.addRecordSet(
				0, group.getGroupId(), 0, recordSetKey, null, null, 0, 0, serviceContext);
		}

		Fields ddmFields = new Fields();

		// Uses the same alternating name and value rule as addArticle; an odd count throws on the
		// last name.
		for (int i = 0; i < fields.length; i += 2) {
			ddmFields.put(new Field(fields[i], fields[i + 1]));
		}

		return DDLRecordLocalServiceUtil.addRecord(
			0, group.getGroupId(), recordSet.getRecordSetId(), 0, ddmFields, serviceContext);
	}

	/** The configuration of an automatically published feed of the provider, subscribed by the site, as the feed job makes it. */
	public static InBoundFeedConfiguration getFeedConfiguration(
			String providerName, FeedContentTypeEnum contentType, Group site)
		throws Exception {

		FeedProvider feedProvider = new FeedProviderImpl();

		feedProvider.setFeedProviderName(providerName);
		feedProvider.setCompanyId(site.getCompanyId());
		// Every call saves a new provider row, so repeated calls with the same name create
		// separate providers.
		feedProvider = FeedProviderLocalServiceUtil.addFeedProvider(feedProvider);

		FeedDTO feed = new FeedDTO();

		// No feed row is saved; the feed id simply reuses the provider's generated id.
		feed.setFeedId(feedProvider.getFeedProviderId());
		feed.setFeedProviderId(feedProvider.getFeedProviderId());
		feed.setContentType(contentType);
		feed.setAutoPublish(true);

		InBoundFeedConfiguration configuration = new InBoundFeedConfiguration();

		configuration.setFeed(feed);
		configuration.setCompanyId(site.getCompanyId());
		// The company's own group serves as the global group.
		configuration.setGlobalGroupId(GroupLocalServiceUtil.getCompanyGroup(site.getCompanyId()).getGroupId());
		// Exactly one site is subscribed: the one passed in.
		configuration.setSubscribedSites(Collections.singletonList(site.getGroupId()));

		return configuration;
	}

	/** The notification log, oldest first, read from the portal's database. */
	public static List<AudienceNotificationLog> getNotificationLog() throws Exception {
		List<AudienceNotificationLog> log = new ArrayList<AudienceNotificationLog>();

		// Try-with-resources closes the result set, the statement and then the connection, even
		// when reading fails.
		try (Connection con = DataAccess.getConnection();
				PreparedStatement ps = con.prepareStatement("select * from AUDIENCE_NOTIFICATION_LOG order by ID");
				ResultSet rs = ps.executeQuery()) {

			while (rs.next()) {
				// Only the listed columns are copied; the entry's own id and any other fields keep
				// their defaults.
				AudienceNotificationLog entry = new AudienceNotificationLogImpl();

				entry.setClosingDetailId(rs.getLong("CLOSING_DETAIL_ID"));
				entry.setPageId(rs.getLong("PAGE_ID"));
				entry.setWeatherAlertType(rs.getString("WEATHER_ALERT_TYPE"));
				entry.setMsgStatus(rs.getString("MSG_STATUS"));
				entry.setRetryCount(rs.getInt("RETRY_COUNT"));
				entry.setSsmRequestTimeStamp(rs.getTimestamp("SSM_REQUEST_TIME_STAMP"));
				entry.setSsmErrorMessage(rs.getString("SSM_ERROR_MESSAGE"));
				log.add(entry);
			}
		}

		return log;
	}

	/** Waits up to 20 seconds for the condition (a message on its way through the JMS broker). */
	public static void await(Callable<Boolean> condition) throws Exception {
		// Checks the condition up to 200 times, 100 ms apart. It returns quietly when time runs
		// out, so the caller has to assert the condition afterwards. An exception thrown by the
		// condition ends the wait at once.
		for (int i = 0; (i < 200) && !condition.call(); i++) {
			Thread.sleep(100);
		}
	}

}
