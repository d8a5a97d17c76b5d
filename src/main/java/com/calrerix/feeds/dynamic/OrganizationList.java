/*
 * Maps a dynamic data list record for an organization (its code, name and audience provider id) to
 * a bean and back. setDDLData fills the fields from a string map, and getDDLData writes them back
 * into one. The id and version accessors delegate to the wrapped DDLRecord when one is present.
 */
package com.calrerix.feeds.dynamic;

import com.calrerix.portlet.epdata.DDLRecordBean;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class OrganizationList extends DDLRecordBean {

	private static final Log _log = LogFactoryUtil
			.getLog(OrganizationList.class);

	private static final long serialVersionUID = 1L;

	public static final String ORGANIZATION_CODE = "organizationCode";

	public static final String ORGANIZATION_NAME = "organizationName";

	public static final String AUDIENCE_PROVIDER_ID = "audienceProviderId";

	// property for ddl
	private String organizationCode;

	private String organizationName;

	/**
	 * Kept as an Integer so it can stay null when the record has no provider id.
	 * OrganizationListDataUtil uses it as a map key.
	 */
	private Integer audienceProviderId;
	
	public OrganizationList() {
	}
	
	public OrganizationList(DDLRecord ddlRecord) {
		super(ddlRecord);
	}
	
	public OrganizationList(DDLRecord ddlRecord, Map<String, String> dataMap) {
		super(ddlRecord,dataMap);
	}
	
	/**
	 * Creates the map when null. audienceProviderId must be set, because toString is called on it;
	 * a null code or name is simply stored as a null value.
	 */
	public Map<String, String> getDDLData(Map<String, String> dataMap) {
		if(dataMap == null ){
			dataMap = new HashMap<String, String>();
		}
		dataMap.put(ORGANIZATION_CODE, organizationCode);
		dataMap.put(ORGANIZATION_NAME, organizationName);
		dataMap.put(AUDIENCE_PROVIDER_ID, getAudienceProviderId().toString());
		return dataMap;
	}

	protected void setDDLData(Map<String, String> dataMap) {
	
		if (dataMap != null) {
			organizationCode = dataMap.get(ORGANIZATION_CODE);
			organizationName = dataMap.get(ORGANIZATION_NAME);
			try {
				String providerId = dataMap.get(AUDIENCE_PROVIDER_ID);
				
				// A blank or missing provider id is skipped, so audienceProviderId keeps its prior
				// value, which is null on a fresh bean.
				if(StringUtils.isNotBlank(providerId)) {
					// Removes all non-digits, so "P-07" becomes "07" and parses to 7. Text with no
					// digits becomes empty, and the resulting NumberFormatException is logged
					// below.
					providerId = providerId.replaceAll("\\D*", ""); 
					audienceProviderId = Integer.valueOf(providerId);
				}
				
				
			} catch (Exception e) {
				_log.error("parse the audience provicer id error the error message is : "+e.getMessage());
			}
		}
	}
	
	/**
	 * Returns null when no record is wrapped; setId and setVersion then do nothing.
	 */
	public Long getId() {
		if (getDdlRecord() != null) {
			return getDdlRecord().getRecordId();
		}
		return null;
	}

	public void setId(Long id) {
		if (getDdlRecord() != null) {
			getDdlRecord().setRecordId(id);
		}
	}

	public String getVersion() {
		if (getDdlRecord() != null) {
			return getDdlRecord().getVersion();
		}

		return null;
	}

	public void setVersion(String version) {
		if (getDdlRecord() != null) {
			getDdlRecord().setVersion(version);
		}
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public Integer getAudienceProviderId() {
		return audienceProviderId;
	}

	public void setAudienceProviderId(Integer audienceProviderId) {
		this.audienceProviderId = audienceProviderId;
	}

	

}
