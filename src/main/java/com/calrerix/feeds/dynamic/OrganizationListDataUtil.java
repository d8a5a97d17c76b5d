/*
 * Looks up organization records held in dynamic data lists, either one by record id or through a
 * nested map keyed by group id, audience provider id and organization code.
 * getOrganizationMapByGroupId builds one group's part of such a map directly from the group's
 * ORGANIZATION_LIST record set. The two lookup methods instead read the map returned by
 * FeedInitConfigUtil.getOrganizationMap. A missing level anywhere along the way gives null rather
 * than an exception.
 */
package com.calrerix.feeds.dynamic;

import com.calrerix.feeds.utils.FeedInitConfigUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.dynamicdatalists.model.DDLRecordSet;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordLocalServiceUtil;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordSetLocalServiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class OrganizationListDataUtil {

	private static final Log _log = LogFactoryUtil
			.getLog(OrganizationListDataUtil.class);
	public static final String ORGANIZATION_LIST_STRUCTURE_NAME = "ORGANIZATION_LIST";

	/**
	 * Creates a fresh instance per call; no state is shared between instances.
	 */
	public static OrganizationListDataUtil getInstance() {
		return new OrganizationListDataUtil();
	}

	public OrganizationList getOrganizationList(long id) throws Exception {
		DDLRecord record = doGetOrganizationList(id);
		OrganizationList bean = populateOrganizationList(record);
		return bean;
	}

	/**
	 * Walks the three levels (group, then provider, then code) in turn. A miss at any level
	 * returns null, for example an unknown provider id under a known group.
	 */
	public OrganizationList getOrganizationListByOrganizationCodeAndaudienceProviderId(String organizationCode, Integer audienceProviderId,long groupId) {
		OrganizationList organizationList = null;
		
		// Map<groupId, Map<audienceProviderId,Map[organizationcode,OrganizationList]>>
		Map<Long, Map<Integer,Map<String, OrganizationList>>>  siteOrganizationMap = FeedInitConfigUtil.getOrganizationMap();

		if(siteOrganizationMap!=null) {
			Map<Integer,Map<String, OrganizationList>> audienceOrganizationMap = siteOrganizationMap.get(groupId);
			if(audienceOrganizationMap != null) {
				Map<String, OrganizationList> organizationListMap = audienceOrganizationMap.get(audienceProviderId);
				if(organizationListMap != null) {
					organizationList = organizationListMap.get(organizationCode);
				}
			}
		}	
		
		return organizationList;
	}
	
	
	/**
	 * Groups the beans by provider id, then by code: records (1, "A"), (1, "B") and (2, "A") give
	 * {1: {A, B}, 2: {A}}. Returns null when the set is missing, holds no records, or a lookup
	 * throws.
	 */
	public Map<Integer,Map<String, OrganizationList>>  getOrganizationMapByGroupId(long groupId) {
		Map<Integer,Map<String, OrganizationList>>   result = null;
		try {
			DDLRecordSet ddlRecordSet = DDLRecordSetLocalServiceUtil
					.getRecordSet(groupId, ORGANIZATION_LIST_STRUCTURE_NAME);
			List<OrganizationList> beans = null;
			if (ddlRecordSet != null) {
				List<DDLRecord> recordList = null;
				beans = new ArrayList<OrganizationList>();
				try {
					recordList = ddlRecordSet.getRecords();
				} catch (SystemException e) {
					recordList = null;
				}

				if (recordList != null) {
					for (DDLRecord record : recordList) {
						beans.add(populateOrganizationList(record));
					}
				}

			}
			 
			if(CollectionUtils.isNotEmpty(beans)) {
				result = new HashMap<Integer,Map<String, OrganizationList>>();
				Integer audienceProviderId  = null;
				Map<String, OrganizationList> audienceMap = null;
				for(OrganizationList entity:beans){
					audienceProviderId  = entity.getAudienceProviderId();
					// A record with a blank provider id has a null id and lands under the null
					// key, which HashMap allows.
					audienceMap = result.get(audienceProviderId);
					
					if(audienceMap == null) {
						audienceMap = new HashMap<String, OrganizationList>();
						result.put(audienceProviderId,audienceMap);
					}
					
					// Two records with the same provider id and code collide, and the one read
					// later replaces the earlier one.
					audienceMap.put(entity.getOrganizationCode(), entity);
				}
			}
			
		} catch (PortalException e) {
			_log.error(e);
			
		} catch (SystemException e) {
			_log.error(e);
		}

		return result;
	}
	
	/**
	 * Returns the code-to-organization map for one provider in one group, or null if either level
	 * is missing.
	 */
	public Map<String, OrganizationList> getOrganizationMapByGroupIdAndAudienceProviderId(long groupId,long audienceProviderId) {
		Map<String, OrganizationList> organizationListMap  = null;
		// Map<groupId, Map<audienceProviderId,Map[organizationcode,OrganizationList]>>
		Map<Long, Map<Integer,Map<String, OrganizationList>>>  siteOrganizationMap = FeedInitConfigUtil.getOrganizationMap();

		if(siteOrganizationMap!=null) {
			Map<Integer,Map<String, OrganizationList>> audienceOrganizationMap = siteOrganizationMap.get(groupId);
			if(audienceOrganizationMap != null) {
				// keys are Integer, so the long id must be looked up as an Integer
				organizationListMap = audienceOrganizationMap.get(Integer.valueOf((int) audienceProviderId));
			}
		}
		
		return organizationListMap;
		
	}
	
	
	/**
	 * Logs either Liferay exception and rewraps it in a plain Exception, the same way as the
	 * severity loader.
	 */
	protected DDLRecord doGetOrganizationList(long id) throws Exception {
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

	private OrganizationList populateOrganizationList(DDLRecord record) {
		OrganizationList bean = new OrganizationList(record);

		return bean;
	}

}
