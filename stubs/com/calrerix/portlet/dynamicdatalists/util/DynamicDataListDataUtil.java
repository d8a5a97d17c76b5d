package com.calrerix.portlet.dynamicdatalists.util;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.dynamicdatalists.model.DDLRecordSet;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordSetLocalServiceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the dynamic data list helper of a module of the same maker, which is not available
 * here. It reads the portal's dynamic data lists.
 */
public class DynamicDataListDataUtil {

	/**
	 * The records of the group's record set whose key is that name; empty when there is none.
	 */
	public static List<DDLRecord> getRecordsByName(long companyId, long groupId, String recordSetName)
		throws SystemException {

		DDLRecordSet recordSet = DDLRecordSetLocalServiceUtil.fetchRecordSet(groupId, recordSetName);

		return (recordSet == null) ? new ArrayList<DDLRecord>() : recordSet.getRecords();
	}

}
