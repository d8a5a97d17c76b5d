/*
 * Builds the two county lists that the county picker view shows. Candidate counties come from the
 * site's county data list, with each record resolved to its first master record by county id. If
 * none resolve, every county of the state named in a site configuration property is used instead.
 * Counties already in the group's audience are resolved the same way and removed from the
 * candidates by county id. Both lists are then sorted by state and county and put on the request,
 * with null standing for an empty list.
 */
package com.calrerix.feeds.portlet;

import com.calrerix.feeds.service.AudienceTargetLocalServiceUtil;
import com.calrerix.portlet.dynamicdatalists.util.DynamicDataListDataUtil;
import com.calrerix.portlet.journal.service.ConfigurationPropertyLocalServiceUtil;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class WdtCountyPickerForAudiencePortlet extends MVCPortlet{
	
	private static Log _log = LogFactoryUtil.getLog(WdtCountyPickerForAudiencePortlet.class);
	
	
	/**
	 * Key of the per-site configuration property that holds the fallback state code.
	 */
	private static final String CONFIGURATION_PROPERTY_STATE_CODE = "SITE.STATE.CHAR.CODE";
	
	@Override
	public void doView(RenderRequest renderRequest, RenderResponse renderResponse) throws PortletException, IOException {
		ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute(WebKeys.THEME_DISPLAY);

		Long companyId = themeDisplay.getCompany().getCompanyId();

		Long groupId = themeDisplay.getScopeGroupId();
		
		List<StateCountyMaster> stateCountyMasterList = new ArrayList<StateCountyMaster>();
		List<StateCountyMaster> alreadyAudienceCountyList = null;
		

		//get WDT_SITE_STATE_COUNTY_LIST county list 
		try {
			// Each record carries a stateFipsCountyId string; a failure on one record is logged
			// and skipped so the remaining records still load.
			List<DDLRecord> records = DynamicDataListDataUtil.getRecordsByName(companyId, groupId, "WDT_SITE_STATE_COUNTY_LIST");
			if (CollectionUtils.isNotEmpty(records)) {
				for (DDLRecord record : records) {
					try {
						String countyId = (String) record.getFieldValue("stateFipsCountyId");
						List<StateCountyMaster> masters = StateCountyMasterLocalServiceUtil.getStateCountyByFtsCountyId(countyId);
						
						if (CollectionUtils.isNotEmpty(masters)) {				
							// When several masters match one county id, only the first is kept.
							stateCountyMasterList.add(masters.get(0));
						}
					} catch (Exception e) {
						_log.error("Error getting county", e);
					}
				}
			}
		} catch (Exception e) {
			_log.error("Exception occurs while getting stateCountyMasterList ", e);
		}
		
		//if stateCountyMasterList is empty get it from configuration propperty list CONFIGURATION_PROPERTY_STATE_CODE
		if(CollectionUtils.isEmpty(stateCountyMasterList)){
			String stateCharCode = null;
			try {
				stateCharCode = ConfigurationPropertyLocalServiceUtil.getString(companyId, groupId, CONFIGURATION_PROPERTY_STATE_CODE);
			} catch (Exception e) {
				_log.error("Exception occurs while getting configuration property : " + CONFIGURATION_PROPERTY_STATE_CODE, e);
			}
			
			if(StringUtils.isNotEmpty(stateCharCode)){
				try {
					List<StateCountyMaster> masters = StateCountyMasterLocalServiceUtil.getStateCountyByStateCode(stateCharCode);
					if(CollectionUtils.isNotEmpty(masters)){
						stateCountyMasterList.addAll(masters);
					}
				} catch (SystemException e) {
					// A failed lookup leaves the candidate list empty, so the view receives null
					// for it.
					_log.error(e);
				}
			}
		}
		
		
		//Get current group id's feed audience county list
		List<String> alreadyAudienceCounties = null;
		try {
			// If this lookup fails, the id list stays null, the audience list stays null and no
			// candidate is filtered out.
			alreadyAudienceCounties = AudienceTargetLocalServiceUtil.getAudienceCountiesByGroupId(groupId);
		} catch (SystemException e) {
			_log.error("get audience county error the group id is " + groupId +  " and the message is "+e.getMessage());
		}
		
		
		if(CollectionUtils.isNotEmpty(alreadyAudienceCounties)){
			// Ids that resolve to no master are dropped, so this list can be shorter than the id
			// list it came from.
			alreadyAudienceCountyList = new ArrayList<StateCountyMaster>(alreadyAudienceCounties.size());
			for(String countyId : alreadyAudienceCounties){
				List<StateCountyMaster> stateCounties  = null;
				try {
					stateCounties = StateCountyMasterLocalServiceUtil.getStateCountyByFtsCountyId(countyId);
				} catch (SystemException e) {
					_log.error("Error getting county the county Id is : " + countyId + " and error message is " + e);
				}
				
				if(CollectionUtils.isNotEmpty(stateCounties)){
					alreadyAudienceCountyList.add(stateCounties.get(0));
				}
			}
		}

		//filter out stateCountyMasterList make it only contain the un audience county
		stateCountyMasterList = getUnAudienceStateCounty(stateCountyMasterList, alreadyAudienceCountyList);
		
		// Empty lists are replaced by null for both attributes, so the view must test for null
		// rather than for emptiness.
		if(CollectionUtils.isEmpty(stateCountyMasterList)){
			stateCountyMasterList = null;
		}else{
			Collections.sort(stateCountyMasterList, new StateCountySortingComparator());
		}
		
		if(CollectionUtils.isEmpty(alreadyAudienceCountyList)){
			alreadyAudienceCountyList = null;
		}else{
			Collections.sort(alreadyAudienceCountyList, new StateCountySortingComparator());
		}
		
		renderRequest.setAttribute("stateCountyMasterList", stateCountyMasterList);
		renderRequest.setAttribute("alreadyAudienceCountyMasterList", alreadyAudienceCountyList);
		
		super.doView(renderRequest, renderResponse);
	}

	/**
	 * Returns the candidates whose getFtsCountyId value matches that of no audience county, using
	 * a nested scan whose cost is candidates times audience entries. For example, candidates A, B,
	 * C with audience B gives A, C. With no audience counties, the input list itself is returned
	 * rather than a copy.
	 */
	private List<StateCountyMaster> getUnAudienceStateCounty(
			List<StateCountyMaster> allStateCountyMaster,
			List<StateCountyMaster> alreadyAudienceStateCountyMaster) {
		List<StateCountyMaster> result = null;
		if(CollectionUtils.isNotEmpty(alreadyAudienceStateCountyMaster)){
			result = new ArrayList<StateCountyMaster>();
			for(StateCountyMaster county : allStateCountyMaster){
				boolean isContain = false;
				for(StateCountyMaster audienceCounty  : alreadyAudienceStateCountyMaster){
					if(county.getFtsCountyId().equals(audienceCounty.getFtsCountyId())){
						isContain = true;
						break;
					}
				}
				if(!isContain){
					result.add(county);
				}
				
			}
		}else{
			result = allStateCountyMaster;
		}
		
		return result;
	}
}
