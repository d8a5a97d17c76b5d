/*
 * Caches portal-wide lookups in static fields: the company id, the global group id, the live and
 * staging site lists, and an organization map for each staging site. init has to keep its order,
 * because the global group lookup uses the company id and the organization map reads the staging
 * sites. Apart from getCompanyId, the getters only return the cached values, so they give 0 or
 * null until init succeeds. Every failure is logged rather than thrown, and the fields keep
 * whatever they held before.
 */
package com.calrerix.feeds.utils;

import com.calrerix.feeds.dynamic.OrganizationList;
import com.calrerix.feeds.dynamic.OrganizationListDataUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.model.Company;
import com.liferay.portal.model.Group;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.service.CompanyLocalServiceUtil;
import com.liferay.portal.service.GroupLocalServiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class FeedInitConfigUtil {
	private static Log LOG = LogFactoryUtil.getLog(FeedInitConfigUtil.class);
	/**
	 * 0 means not yet resolved; getCompanyId retries the lookup while it is still 0.
	 */
	private static long _companyId = 0;
	private static long _globalGroupId = 0;
	
	private static List<Group> _allSites;
	private static List<Group> _liveSites;
	private static List<Group> _stagingSites;
	
	/**
	 * Keyed by staging group id; each value is the map that OrganizationListDataUtil returns for
	 * that group.
	 */
	private static Map<Long,Map<Integer,Map<String,OrganizationList>>> _organizationMap;
	
	public static void init() {
		initCompanyId();
		initGlobalGroupId();
		initSites();
		initOrganizationMap();
	}
	
	public static long getCompanyId() {
		if (_companyId == 0) {
			initCompanyId();
		}
		return _companyId;
	}
	
	public static long getGlobalGroupId() {
		return _globalGroupId;
	}
	
	public static List<Group> getAllSites(){
		return _allSites;
	}
	public static List<Group> getLiveSites(){
		return _liveSites;
	}
	public static List<Group> getStagingSites(){
		return _stagingSites;
	}
	
	public static Map<Long,Map<Integer,Map<String,OrganizationList>>> getOrganizationMap(){
		return _organizationMap;
	}
	
	private static void initCompanyId() {
		try {
			// Reads the thread-local company first and falls back to looking up the company.web.id
			// property when that gives 0.
			_companyId = CompanyThreadLocal.getCompanyId();
			if (_companyId == 0) {
				String companyIdStr = PropsUtil.get("company.web.id");
				Company company = CompanyLocalServiceUtil.getCompanyByWebId(companyIdStr);
				if (company != null) {
					_companyId = company.getCompanyId();
				}
			}
		} catch(Exception e) {
			LOG.error("cannot get global company id. make sure config is already in property file."+e);
		}
	}
	
	private static void initGlobalGroupId() {
		try {
			Group globalGroup = GroupLocalServiceUtil.getCompanyGroup(getCompanyId());
			if (globalGroup != null) {
				_globalGroupId = globalGroup.getGroupId();
			}
		} catch(Exception e) {
			LOG.error("cannot get global group id:"+e);
		}
	}

	/**
	 * Does not use or change the cached _globalGroupId. A companyId of 0 means the cached company,
	 * and 0 is returned if the lookup fails.
	 */
	public static long getGlobalGroupIdByCompanyId(long companyId) {
		long groupId = 0;
		try {
			if(companyId == 0) {
				companyId = getCompanyId();
			}
			Group globalGroup = GroupLocalServiceUtil.getCompanyGroup(companyId);
			if (globalGroup != null) {
				groupId = globalGroup.getGroupId();
			}
		} catch(Exception e) {
			LOG.error("cannot get global group id:"+e);
		}
		return groupId;
	}



	private static void initOrganizationMap() {
		try {
			// Only staging sites are read. Groups with empty maps are left out, and the field is
			// replaced only after the whole loop succeeds. Errors are logged, keeping the
			// previous map or null.
			List<Group> organizationsGroups = getStagingSites(); 
			// A null or empty staging list leaves _organizationMap unchanged.
			if(CollectionUtils.isNotEmpty(organizationsGroups)){
				
				Map<Long,Map<Integer,Map<String,OrganizationList>>> siteOrganizationMap =new HashMap<Long,Map<Integer,Map<String,OrganizationList>>>();
				for(Group group : organizationsGroups){
					// Null entries are skipped; the staging list can hold them because initSites
					// adds whatever getStagingGroup returns.
					if(group == null) {
						continue;
					}
					Map<Integer,Map<String,OrganizationList>> organizationMapByGroupId = OrganizationListDataUtil.getInstance().getOrganizationMapByGroupId(group.getGroupId());
					if(MapUtils.isNotEmpty(organizationMapByGroupId)) {
						siteOrganizationMap.put(group.getGroupId(), organizationMapByGroupId);
					}					
				}
				
				_organizationMap = siteOrganizationMap;
			}
		} catch (Exception e) {
			LOG.error("Error occured when init organization map",e);
		}
	}
	
	private static void initSites() {
		try {
			_liveSites = GroupLocalServiceUtil.getLiveGroups();
			if(CollectionUtils.isNotEmpty(_liveSites)){
				int size = _liveSites.size();
				// One staging entry is added per live group, in the same order. If the live list
				// is empty, the staging and all-site lists keep their previous values.
				_stagingSites = new ArrayList<Group>(size);
				for(Group liveGroup : _liveSites){
					_stagingSites.add(liveGroup.getStagingGroup());
				}
				
				// Live sites come first and staging sites follow; the capacity is sized for both.
				_allSites = new ArrayList<Group>(size*2);
				_allSites.addAll(_liveSites);
				_allSites.addAll(_stagingSites);
			}			
		} catch (Exception e) {
			LOG.error("Error occured when init sites",e);
		}
	}
}
