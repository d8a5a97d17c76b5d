/*
 * Names the outside sources of audience content, each with a display name and a numeric value. It
 * maps numbers or names back to a provider, falling back to UNKNOWN rather than null.
 */
package com.calrerix.feeds.enums;

/**
 * ENUM class to hold various audience providers.
 *
 *
 */
public enum AudienceProviderEnum
{
	UNKNOWN("Unknown", 0), NWS("National Weather Service", 1), WDT("WDT", 2), BTI("BTI", 3), NEWS_TICKER("NewsTicker", 4);
	
	private String name;
	private long value;
	
	private AudienceProviderEnum(String name, long value) {
		this.name = name;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}

	public static AudienceProviderEnum getType(long value) {
	    	  AudienceProviderEnum[] types = AudienceProviderEnum.values();
	    	  for(AudienceProviderEnum type:types){
	    		  if(type.getValue() == value){
	    			  return type;
	    		  }
	    	  }
	    	  return UNKNOWN;
	     }
	
	public static AudienceProviderEnum getType(String name) {
    	  AudienceProviderEnum[] types = AudienceProviderEnum.values();
    	  for(AudienceProviderEnum type:types){
    		  // Matches the display name, ignoring case, so "national weather service" gives NWS
    		  // but "NWS" gives UNKNOWN; a null name also gives UNKNOWN.
    		  if(type.name.equalsIgnoreCase(name)){
    			  return type;
    		  }
    	  }
    	  return UNKNOWN;
     }

	public long getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}


}
