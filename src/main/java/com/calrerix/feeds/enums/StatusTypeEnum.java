package com.calrerix.feeds.enums;

/**
 * The Enum StatusTypeEnum.
 *
 */
public enum StatusTypeEnum
{		
	
	/** The type off. */
	TYPE_OFF("Off",0L),
	
	/** The type on. */
	TYPE_ON("On",1L),
	
	/** The type active. */
	TYPE_ACTIVE("Active",2L),
	
	/** The type idle. */
	TYPE_IDLE("Idle",3L),
	
	/** The type pub. */
	TYPE_PUB("Published",5L),
	
	/** The type unpub. */
	TYPE_UNPUB("Unpublished",4L),
	
	/** The type success. */
	TYPE_SUCCESS("Success",11L),
	
	/** The type failed. */
	TYPE_FAILED("Failed",12L),
	
	/** The type pending. */
	TYPE_PENDING("Pending",17L),
	
	/** The type trash. */
	TYPE_TRASH("Trash",18L);
	
	private StatusTypeEnum(String name,long value) {
		this.name=name;
		this.value=value;
	}
	
	private long value;
	private String name;
	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public long getValue() {
		return value;
	}
	
	/**
	 * @param value The value to set.
	 */
	public void setValue(long value) {
		this.value = value;
	}
	
	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * The match ignores case. A null or unmatched name returns null, so callers must check the
	 * result.
	 */
	public static StatusTypeEnum getType(String portView) {
		for (StatusTypeEnum pView : StatusTypeEnum.values()) {
			if (pView.name.equalsIgnoreCase(portView)) {
				return pView;
			}
		}
		return null;
	}
	
	/**
	 * An unknown value returns null.
	 */
	public static StatusTypeEnum getType(long portView) {
		for (StatusTypeEnum pView : StatusTypeEnum.values()) {
			if (pView.value==portView) {
				return pView;
			}
		}
		return null;
	}		
	
	
}
