package com.calrerix.feeds.enums;

/**
 * Units of SCHEDULE_DETAIL.INTERVAL_UNIT, as QuartzJobUtil turns them into milliseconds: 1 =
 * minutes, 2 = hours, 3 = days.
 */
public enum IntervalUnitTypeEnum
{

	TYPE_UNKNOWN("Unknown", 0),

	TYPE_MINUTES("Minutes", 1),

	TYPE_HOURS("Hours", 2),

	TYPE_DAYS("Days", 3);

	private String name;
	private int value;

	private IntervalUnitTypeEnum(String name, int value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	/**
	 * Any other unit gives TYPE_UNKNOWN rather than null.
	 */
	public static IntervalUnitTypeEnum getType(int value) {
		for (IntervalUnitTypeEnum type : IntervalUnitTypeEnum.values()) {
			if (type.value == value) {
				return type;
			}
		}
		return TYPE_UNKNOWN;
	}

}
