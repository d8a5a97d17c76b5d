package com.calrerix.feeds.enums;

/**
 * US states, the District of Columbia and the inhabited territories, named by their two-letter
 * postal code (the state char code of the weather county tables), in code order.
 */
public enum StateEnum
{

	AK, AL, AR, AS, AZ, CA, CO, CT, DC, DE, FL, GA, GU, HI, IA, ID, IL, IN, KS, KY, LA, MA, MD, ME,
	MI, MN, MO, MP, MS, MT, NC, ND, NE, NH, NJ, NM, NV, NY, OH, OK, OR, PA, PR, RI, SC, SD, TN, TX,
	UT, VA, VI, VT, WA, WI, WV, WY;

	/**
	 * Matches the postal code ignoring case. A null or unknown code gives null.
	 */
	public static StateEnum getTypeByCode(String code) {
		for (StateEnum state : StateEnum.values()) {
			if (state.name().equalsIgnoreCase(code)) {
				return state;
			}
		}
		return null;
	}

}
