package com.calrerix.feeds.audience;

import com.calrerix.feeds.model.AudienceNotificationLog;
import com.calrerix.feeds.service.persistence.AudienceNotificationLogPersistence;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;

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
		return GroupLocalServiceUtil.getGroup(start().getServices().getCompanyId(), name);
	}

	public static JournalArticle addArticle(Group group, String structureId, String type, String... fields)
		throws Exception {

		Map<String, String> map = new LinkedHashMap<String, String>();

		for (int i = 0; i < fields.length; i += 2) {
			map.put(fields[i], fields[i + 1]);
		}

		long userId = UserLocalServiceUtil.getUserByEmailAddress(
			group.getCompanyId(), "test@feeds.example").getUserId();

		return AudienceStandIns.addArticle(userId, group, structureId, type, structureId, map);
	}

	/** The notification log, oldest first. */
	public static List<AudienceNotificationLog> getNotificationLog() throws Exception {
		AudienceNotificationLogPersistence persistence = (AudienceNotificationLogPersistence)PortletBeanLocatorUtil.locate(
			"feeds-portlet", AudienceNotificationLogPersistence.class.getName());

		return persistence.findAll();
	}

	/** Waits up to 20 seconds for the condition (a message on its way through the JMS broker). */
	public static void await(Callable<Boolean> condition) throws Exception {
		for (int i = 0; (i < 200) && !condition.call(); i++) {
			Thread.sleep(100);
		}
	}

}
