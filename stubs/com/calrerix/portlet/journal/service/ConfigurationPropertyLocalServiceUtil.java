package com.calrerix.portlet.journal.service;

import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;

/**
 * Stand-in for the configuration property service of a journal module of the same maker, which is
 * not available here. It reads the same properties as ConfigurationPropertyUtil.
 */
public class ConfigurationPropertyLocalServiceUtil {

	public static String getString(long companyId, long groupId, String key) {
		return ConfigurationPropertyUtil.getInstance().getString(companyId, groupId, key);
	}

	public static Integer getInteger(long companyId, long groupId, String key) {
		return ConfigurationPropertyUtil.getInstance().getInteger(companyId, groupId, key);
	}

}
