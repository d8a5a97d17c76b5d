/*
 * Orders state-county records by state character code, then by county name, both ignoring case.
 */
package com.calrerix.feeds.portlet;

import com.calrerix.wdt.model.StateCountyMaster;

import java.util.Comparator;

class StateCountySortingComparator implements Comparator<StateCountyMaster>{

	public int compare(StateCountyMaster scm1, StateCountyMaster scm2) {
		// A null on either side compares as equal to the other record.
		if(scm1 == null || scm2 == null){
			return 0;
		}
		if(scm1.getStateCharCode().compareToIgnoreCase(scm2.getStateCharCode()) == 0){
			return scm1.getCountyName().compareToIgnoreCase(scm2.getCountyName());
		}else{
			return scm1.getStateCharCode().compareToIgnoreCase(scm2.getStateCharCode());
		}
	}
}
