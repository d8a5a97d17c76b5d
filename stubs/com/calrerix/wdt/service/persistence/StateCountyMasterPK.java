package com.calrerix.wdt.service.persistence;

import java.io.Serializable;

/**
 * Stand-in for the county key of a weather data module of the same maker, which is not available
 * here: region id and county id.
 */
public class StateCountyMasterPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long regionId;

	private final String countyId;

	public StateCountyMasterPK(long regionId, String countyId) {
		this.regionId = regionId;
		this.countyId = countyId;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof StateCountyMasterPK)) {
			return false;
		}

		StateCountyMasterPK pk = (StateCountyMasterPK)obj;

		return (regionId == pk.regionId) && (countyId == null ? pk.countyId == null : countyId.equals(pk.countyId));
	}

	@Override
	public int hashCode() {
		return (int)regionId * 31 + (countyId == null ? 0 : countyId.hashCode());
	}

}
