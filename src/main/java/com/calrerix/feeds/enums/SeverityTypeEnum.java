package com.calrerix.feeds.enums;

/**
 * Numeric values follow the declaration order, from UNKNOWN at 0 to MINOR at 4.
 */
public enum SeverityTypeEnum {


	/**
	 *
	 * Severity refers to the potential for imminent threat to life and/or property
	 * described by following enumerations:
	 *
	 * The phrases are set up as enumeration in the following order: EXTREME, SEVERE, MODERATE  and  MINOR
	 *
	 *    UNKNOWN     The element's severity is unknown.
	 *
	 *    EXTREME     Extraordinary threat to life or property
	 *
	 *    SEVERE      Significant threat to life or property
	 *
	 *    MODERATE    Possible threat to life or property
	 *    MINOR       Minimal threat to life or property
	 *
	 */


	UNKNOWN("Unknown", 0), EXTREME("Extreme", 1),SEVERE("Severe", 2), MODERATE("Moderate", 3), MINOR("Minor", 4);

	private  String name;
	private long  value;

	private SeverityTypeEnum(String value, long _value) {
		this.name = value;
		this.value = _value;
	}


	/**
	 * A null type throws on unboxing. Values outside 0-4 give UNKNOWN. intValue keeps only the low
	 * 32 bits, so 4294967297L becomes 1 and maps to EXTREME.
	 */
	public static SeverityTypeEnum getType(Long type) {
		switch (type.intValue()) {
		case 0:
			return UNKNOWN;
		case 1:
			return EXTREME;
		case 2:
			return SEVERE;
		case 3:
			return MODERATE;
		case 4:
			return MINOR;
		default:
			return UNKNOWN;
		}
	}

	/**
	 * The match ignores case. A null or unmatched name gives UNKNOWN, not null.
	 */
	public static SeverityTypeEnum getType(String name) {
		for (SeverityTypeEnum type : SeverityTypeEnum.values()) {
			if (type.name.equalsIgnoreCase(name)) {
				return type;
			}
		}
		return UNKNOWN;
	}


	public String getName() {
		return name;
	}

	public long getValue() {
		return value;
	}
	public void setName(String name) {
		this.name = name;
	}

	public void setValue(long value) {
		this.value = value;
	}

}
