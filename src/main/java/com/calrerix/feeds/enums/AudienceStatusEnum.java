/*
 * Lists outcomes of an audience call, each with a message and a number from 1 to 9. Lookups by
 * number or by message return null when nothing matches.
 */
package com.calrerix.feeds.enums;

/**
 * ENUM class to hold audience calling status.
 *
 *
 */
public enum AudienceStatusEnum
{
	FAILURE("Failure", 1),
	SUCCESS("Success", 2),
	CONTENT_CHANGED("Content changed in retry.", 3),
	AUDINECE_CONFIG_NOT_FOUND("Audinece Config (3rd Party Component) not found.", 4),
	NO_VALID_AUDIENCE("Valid Audience Not Avaliable.", 5),
	AUDIENCE_CONTENT_EXPIRED("Audience Content Expired.", 6),
	AUDIENCE_CONTENT_NULL("Audience Content is Null.", 7),
	SSM_RESPONSE_BLANK("SSM Response string length is zero characters. ", 8),
	REQUEST_FAILED("Request Failed", 9);
	
	private String name;
	private int value;
	
	private AudienceStatusEnum(String name,int value) {
		this.name = name;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}

	/**
	 * No status has value 0, so getType(0) returns null, as does any number outside 1 to 9;
	 * getType(2) gives SUCCESS.
	 */
	public static AudienceStatusEnum getType(int value) {
	    	  AudienceStatusEnum[] types = AudienceStatusEnum.values();
	    	  for(AudienceStatusEnum type:types){
	    		  if(type.getValue() == value){
	    			  return type;
	    		  }
	    	  }
	    	  return null;
	     }
	
	public static AudienceStatusEnum getType(String name) {
  	  AudienceStatusEnum[] types = AudienceStatusEnum.values();
  	  for(AudienceStatusEnum type:types){
		  // Compares the full message text, punctuation included, ignoring only case, so "success"
		  // matches SUCCESS but "Success." does not.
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
	
	

}
