/*
 * Maps one dynamic data list record, holding a severity id and an alert name, to a bean and back.
 * setDDLData reads the two fields from a string map, and getDDLData writes them into one. The id
 * and version accessors pass straight through to the wrapped DDLRecord, if there is one.
 */
package com.calrerix.feeds.dynamic;

import com.calrerix.portlet.epdata.DDLRecordBean;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;

import java.util.HashMap;
import java.util.Map;

public class AudienceSiteSeverity extends DDLRecordBean{

	private static final Log _log = LogFactoryUtil
			.getLog(AudienceSiteSeverity.class);

	private static final long serialVersionUID = 1L;

	/**
	 * Keys of the record's data map; they must match the field names of the list's structure.
	 */
	public static final String AUDIENCESITESEVERITY_SEVERITY_ID = "severityId";
	
	public static final String AUDIENCESITESEVERITY_ALERTN_NAME = "alertName";
	
	// property for ddl
	private Long severityId;
	private String alertName;

	public AudienceSiteSeverity() {
	}
	
	public AudienceSiteSeverity(DDLRecord ddlRecord) {
		super(ddlRecord);
	}
	
	public AudienceSiteSeverity(DDLRecord ddlRecord, Map<String, String> dataMap) {
		super(ddlRecord,dataMap);
	}
	
	/**
	 * Adds both fields to the given map, creating the map when null, and returns it. severityId
	 * and alertName must both be set first, because toString is called on each.
	 */
	public Map<String, String> getDDLData(Map<String, String> dataMap) {
		if(dataMap == null ){
			dataMap = new HashMap<String, String>();
		}
		dataMap.put(AUDIENCESITESEVERITY_SEVERITY_ID, severityId.toString());
		dataMap.put(AUDIENCESITESEVERITY_ALERTN_NAME, alertName.toString());
		return dataMap;
	}

	protected void setDDLData(Map<String, String> dataMap) {
	
		if (dataMap != null) {
			try {
				String severityID = dataMap
						.get(AUDIENCESITESEVERITY_SEVERITY_ID);
				// Strips every non-digit before parsing, so "#42" becomes "42". A null value, or
				// one with no digits, throws and is caught below, which leaves severityId
				// unchanged.
				severityID = severityID.replaceAll("\\D*", ""); 
				severityId = Long.valueOf(severityID);
			} catch (Exception e) {
				_log.error("parse the audience provicer id error the error message is : "+e.getMessage());
			}
			// This read is outside the try, so alertName is set even when the id fails to parse.
			alertName = dataMap.get(AUDIENCESITESEVERITY_ALERTN_NAME);
		 
		}
	}	
	
	/**
	 * Returns null when no record is wrapped; in that case setId and the version accessors also do
	 * nothing or return null.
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

	/**
	 * @return the severityId
	 */
	public Long getSeverityId() {
		return severityId;
	}

	/**
	 * @param severityId
	 *            the severityId to set
	 */
	public void setSeverityId(Long severityId) {
		this.severityId = severityId;
	}

	/**
	 * @return the alertName
	 */
	public String getAlertName() {
		return alertName;
	}

	/**
	 * @param alertName
	 *            the alertName to set
	 */
	public void setAlertName(String alertName) {
		this.alertName = alertName;
	}
	
}
