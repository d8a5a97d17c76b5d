package com.calrerix.feeds.enums;

/**
 * The constant's value is the same text as its name.
 */
public class StructureTypeConstants {

	/** The breaking news alerts. */
	public static final String BREAKING_NEWS_ALERTS = "BREAKING_NEWS_ALERTS";
   
}
