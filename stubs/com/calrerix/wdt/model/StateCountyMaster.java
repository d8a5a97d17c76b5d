package com.calrerix.wdt.model;

import com.calrerix.wdt.service.persistence.StateCountyMasterPK;

import java.io.Serializable;

/**
 * Stand-in for the US county master row of a weather data module of the same maker, which is not
 * available here.
 */
public class StateCountyMaster implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long regionId;

	private final String countyId;

	private final String ftsCountyId;

	private final String stateCharCode;

	private final String countyName;

	/**
	 * ftsCountyId is the state and county FIPS code ("48201"), stateCharCode the postal code ("TX").
	 */
	public StateCountyMaster(long regionId, String countyId, String ftsCountyId, String stateCharCode, String countyName) {
		this.regionId = regionId;
		this.countyId = countyId;
		this.ftsCountyId = ftsCountyId;
		this.stateCharCode = stateCharCode;
		this.countyName = countyName;
	}

	public StateCountyMasterPK getPrimaryKey() {
		return new StateCountyMasterPK(regionId, countyId);
	}

	public long getRegionId() {
		return regionId;
	}

	public String getFtsCountyId() {
		return ftsCountyId;
	}

	public String getStateCharCode() {
		return stateCharCode;
	}

	public String getCountyName() {
		return countyName;
	}

}
