package com.calrerix.portlet.epdata.media.configuration;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the configuration properties of a media module of the same maker, which is not
 * available here. The real module kept them in its own table; here they are held in memory, keyed
 * by company, group and key. A value set for group 0 applies to every group of the company that
 * has no value of its own. Unset keys read as null.
 */
public class ConfigurationPropertyUtil {

	public static ConfigurationPropertyUtil getInstance() {
		return _instance;
	}

	public void setProperty(long companyId, long groupId, String key, String value) {
		if (value == null) {
			_properties.remove(_key(companyId, groupId, key));
		}
		else {
			_properties.put(_key(companyId, groupId, key), value);
		}
	}

	public String getString(long companyId, long groupId, String key) {

		// Callers on a thread of no company (CompanyThreadLocal 0, as a JMS listener's) pass company 0
		// with a group of the company

		if ((companyId == 0) && (groupId != 0)) {
			try {
				Group group = GroupLocalServiceUtil.fetchGroup(groupId);

				if (group != null) {
					companyId = group.getCompanyId();
				}
			}
			catch (SystemException se) {
				throw new IllegalStateException(se);
			}
		}

		String value = _properties.get(_key(companyId, groupId, key));

		if ((value == null) && (groupId != 0)) {
			value = _properties.get(_key(companyId, 0, key));
		}

		return value;
	}

	public Integer getInteger(long companyId, long groupId, String key) {
		String value = getString(companyId, groupId, key);

		return Validator.isNull(value) ? null : Integer.valueOf(value.trim());
	}

	public Boolean getBoolean(long companyId, long groupId, String key) {
		String value = getString(companyId, groupId, key);

		return Validator.isNull(value) ? null : GetterUtil.getBoolean(value.trim());
	}

	private String _key(long companyId, long groupId, String key) {
		return companyId + "/" + groupId + "/" + key;
	}

	private static final ConfigurationPropertyUtil _instance = new ConfigurationPropertyUtil();

	private final Map<String, String> _properties = new ConcurrentHashMap<String, String>();

}
