/*
 * Numbers the feed formats (XML, RSS, NITF, two NewsML forms and JSON), each with a display name,
 * a long value and a third descriptive string read through getMimeType. Numbers or names map back
 * to a format, with TYPE_UNKNOWN as the fallback.
 */
package com.calrerix.feeds.enums;

public enum FeedFormatTypeEnum
{

	TYPE_UNKNOWN("Unknown", 0, ""),
	TYPE_XML("Custom XML", 1, "Custom XML"),
	TYPE_RSS("RSS", 2, "RSS"),
	TYPE_NITF("Atom-NITF XML", 3, "News Industry Text Format"),
	TYPE_NEWS_ML_1("Atom-NewsML1", 4, "NewsML - G1"),
	TYPE_NEWS_ML_2("Atom-NewsML-G2", 5, "NewsML-G2"),
	TYPE_JSON("JSON", 6, "JavaScript Object Notation");
	
	private String name;
	private long value;
	private String mimeType;
	
	private FeedFormatTypeEnum(String name, long value, String mimeType) {
		this.name = name;
		this.value = value;
		this.mimeType = mimeType;
	}
	
	 public static FeedFormatTypeEnum getType(Long value) {
		 // A null argument throws NullPointerException here; the switch, not the value field,
		 // decides the result, and intValue truncates to 32 bits, so only values whose low 32 bits
		 // read 1 to 6 map to a format.
		 switch (value.intValue()) 
		 {
			case 1: return TYPE_XML;
			case 2: return TYPE_RSS;
			case 3: return TYPE_NITF;
			case 4: return TYPE_NEWS_ML_1;
			case 5: return TYPE_NEWS_ML_2;
			case 6: return TYPE_JSON;
			default: return TYPE_UNKNOWN;
		}// END OF SWITCH
	 }
	 
	 public static FeedFormatTypeEnum getType(String name) {
	    	  FeedFormatTypeEnum[] types = FeedFormatTypeEnum.values();
	    	  for(FeedFormatTypeEnum type:types){
	    		  if(type.name.equals(name)){
	    			  return type;
	    		  }
	    	  }
	    	  return TYPE_UNKNOWN;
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

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

}
