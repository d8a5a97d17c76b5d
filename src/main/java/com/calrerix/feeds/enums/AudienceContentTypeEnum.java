/*
 * Lists the kinds of audience content, each with a display name, its own numeric value and the
 * number of the matching feed content type. It offers three lookups, and all of them return null
 * when nothing matches.
 */
package com.calrerix.feeds.enums;

/**
 * ENUM class to hold different audience respone content type.
 *
 *
 */
public enum AudienceContentTypeEnum
{
	UNKNOWN("Unknown", 0, 0), WEATHER("Weather", 1, 2), CLOSINGS("Closings", 2, 4), BREAKINGNEWS("Breaking News", 3, 0);
	
	private String name;
	private int value;
	private int feedContentType;
	
	private AudienceContentTypeEnum(String name, int value, int feedContentType) {
		this.name = name;
		this.value = value;
		this.setFeedContentType(feedContentType);
	}
	
	public String getName() {
		return name;
	}

	public static AudienceContentTypeEnum getType(int value) {
	    	  AudienceContentTypeEnum[] types = AudienceContentTypeEnum.values();
	    	  for(AudienceContentTypeEnum type:types){
	    		  if(type.getValue() == value){
	    			  return type;
	    		  }
	    	  }
	    	  return null;
	     }
	
	/**
	 * Finds the content kind linked to a feed content number: 2 gives WEATHER and 4 gives
	 * CLOSINGS, matching the values of those types in FeedContentTypeEnum.
	 */
	public static AudienceContentTypeEnum getTypeByFeedContentType(int feedType) {
    	  AudienceContentTypeEnum[] types = AudienceContentTypeEnum.values();
    	  for(AudienceContentTypeEnum type:types){
    		  // The feedType > 0 test keeps 0 from matching UNKNOWN or BREAKINGNEWS, which both
    		  // carry 0, so 0 and negative numbers give null.
    		  if(feedType > 0 && type.getFeedContentType() == feedType){
    			  return type;
    		  }
    	  }
    	  return null;
     }
	
	public static AudienceContentTypeEnum getType(String name) {
  	  AudienceContentTypeEnum[] types = AudienceContentTypeEnum.values();
  	  for(AudienceContentTypeEnum type:types){
  		  // Case-insensitive on the display name: "breaking news" gives BREAKINGNEWS, while
  		  // "BREAKINGNEWS" gives null, as does a null argument.
  		  if(type.name.equalsIgnoreCase(name)){
  			  return type;
  		  }
  	  }
  	  return null;
   }

	public int getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(int value) {
		this.value = value;
	}



	public int getFeedContentType() {
		return feedContentType;
	}

	public void setFeedContentType(int feedContentType) {
		this.feedContentType = feedContentType;
	}
	
	


}
