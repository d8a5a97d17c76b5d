/*
 * Loads severity records from dynamic data lists and wraps each one in an AudienceSiteSeverity
 * bean. A single record can be fetched by its id, and failures there surface as a wrapped
 * exception. All records in a group's AUDIENCE_SITE_SEVERITY record set can also be read, and
 * there lookup failures are swallowed and give null.
 */
package com.calrerix.feeds.dynamic;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.dynamicdatalists.model.DDLRecordSet;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordLocalServiceUtil;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordSetLocalServiceUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class AudienceSiteSeverityDateUtil {

	private static final Log _log = LogFactoryUtil
			.getLog(AudienceSiteSeverityDateUtil.class);
	public static final String AUDIENCE_SITE_SEVERITY_STRUCTURE_NAME = "AUDIENCE_SITE_SEVERITY";

	/**
	 * Returns a new instance on each call; the class keeps no state, so any instance serves
	 * equally.
	 */
	public static AudienceSiteSeverityDateUtil getInstance() {
		return new AudienceSiteSeverityDateUtil();
	}

	public AudienceSiteSeverity getAudienceSiteSeverity(long id)
			throws Exception {
		DDLRecord record = doGetAudienceSiteSeverity(id);
		AudienceSiteSeverity bean = populateAudienceSiteSeverity(record);
		return bean;
	}

	/**
	 * Returns null, not an empty list, in three cases: the group has no such record set, the set
	 * or record lookup throws, or the set holds no records. Callers must check for null.
	 */
	public List<AudienceSiteSeverity> getAudienceSiteSeverityListByGroupId(
			long groupId) {

		List<AudienceSiteSeverity> beans = null;

		// get the set
		DDLRecordSet ddlRecordSet = null;
		try {
			ddlRecordSet = DDLRecordSetLocalServiceUtil.getRecordSet(groupId,
					AUDIENCE_SITE_SEVERITY_STRUCTURE_NAME);
		} catch (PortalException e) {
			ddlRecordSet = null;
		} catch (SystemException e) {
			ddlRecordSet = null;
		}

		if (ddlRecordSet != null) {
			// retrieve the records in this set
			List<DDLRecord> recordList = null;
			try {
				recordList = ddlRecordSet.getRecords();
			} catch (SystemException e) {
				recordList = null;
			}

			if (CollectionUtils.isNotEmpty(recordList)) {
				beans = new ArrayList<AudienceSiteSeverity>();
				for (DDLRecord record : recordList) {
					beans.add(populateAudienceSiteSeverity(record));
				}
			}

		}

		return beans;
	}

	/**
	 * Logs either Liferay exception and rethrows it wrapped in a plain Exception, so callers
	 * handle a single checked type.
	 */
	protected DDLRecord doGetAudienceSiteSeverity(long id) throws Exception {
		DDLRecord data = null;
		try {
			data = DDLRecordLocalServiceUtil.getDDLRecord(id);
		}

		catch (PortalException pe) {
			_log.error(pe);
			throw new Exception(pe);

		} catch (SystemException se) {
			_log.error(se);
			throw new Exception(se);
		}
		return data;
	}

	/**
	 * Each bean wraps the record it was built from, so its id and version read through to that
	 * record.
	 */
	private AudienceSiteSeverity populateAudienceSiteSeverity(DDLRecord record) {
		AudienceSiteSeverity bean = new AudienceSiteSeverity(record);

		return bean;
	}

}
