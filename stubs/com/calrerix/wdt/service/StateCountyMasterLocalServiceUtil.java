package com.calrerix.wdt.service;

import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.service.persistence.StateCountyMasterPK;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the county master service of a weather data module of the same maker, which is not
 * available here. The real module read its own table; here the counties are held in memory and
 * filled with addStateCountyMaster.
 */
public class StateCountyMasterLocalServiceUtil {

	public static synchronized void addStateCountyMaster(StateCountyMaster stateCountyMaster) {
		_counties.put(stateCountyMaster.getPrimaryKey(), stateCountyMaster);
	}

	public static synchronized StateCountyMaster fetchStateCountyMaster(StateCountyMasterPK pk)
		throws SystemException {

		return _counties.get(pk);
	}

	public static synchronized List<StateCountyMaster> getStateCountyByFtsCountyId(String ftsCountyId)
		throws SystemException {

		List<StateCountyMaster> result = new ArrayList<StateCountyMaster>();

		for (StateCountyMaster county : _counties.values()) {
			if (county.getFtsCountyId().equals(ftsCountyId)) {
				result.add(county);
			}
		}

		return result;
	}

	public static synchronized List<StateCountyMaster> getStateCountyByStateCode(String stateCharCode)
		throws SystemException {

		List<StateCountyMaster> result = new ArrayList<StateCountyMaster>();

		for (StateCountyMaster county : _counties.values()) {
			if (county.getStateCharCode().equalsIgnoreCase(stateCharCode)) {
				result.add(county);
			}
		}

		return result;
	}

	private static final Map<StateCountyMasterPK, StateCountyMaster> _counties =
		new LinkedHashMap<StateCountyMasterPK, StateCountyMaster>();

}
