/*
 * Numbers the kinds of feed content, each with a display name and a long value, and turns a stored
 * number or name back into a constant, defaulting to CONTENT_TYPE_UNKNOWN. The values are not
 * contiguous: 1 to 8, then 201, 301, 302 and 1000.
 */
package com.calrerix.feeds.enums;

public enum FeedContentTypeEnum
{

	CONTENT_TYPE_UNKNOWN("Unknown", 0),
	CONTENT_TYPE_NEWS("News", 1),
	CONTENT_TYPE_WEATHER("Weather", 2),
	CONTENT_TYPE_TOPICS("Topics", 3),
	CONTENT_TYPE_CLOSINGS("Closings", 4),
	CONTENT_TYPE_ENTERTAINMENT("Entertainment", 5),
	CONTENT_TYPE_SPORTS("Sports", 6),
	CONTENT_TYPE_PRODUCT("Product", 7),
	CONTENT_TYPE_PRODUCT_CATEGORY("Product Category", 8),
	CONTENT_TYPE_MUTLI_URL("MutliURL", 201),
	CONTENT_TYPE_GENERIC("Generic Feed", 1000),
	CONTENT_TYPE_IMAGE("Image", 301),
	CONTENT_TYPE_VIDEO("Video", 302);
	
	private String name;
	private long value;
	
	private FeedContentTypeEnum(String name, long value) {
		this.name = name;
		this.value = value;
	}
	
	 /**
	  * Any number not held above gives CONTENT_TYPE_UNKNOWN. A null argument throws
	  * NullPointerException.
	  */
	 public static FeedContentTypeEnum getType(Long value) {
		 // The switch repeats the numbers rather than reading the value field, so setValue does
		 // not change what this lookup returns; intValue keeps only the low 32 bits, so
		 // 4294967297L becomes 1 and yields CONTENT_TYPE_NEWS.
		 switch (value.intValue()) 
		 {
			case 1: return CONTENT_TYPE_NEWS;
			case 2: return CONTENT_TYPE_WEATHER;
			case 3: return CONTENT_TYPE_TOPICS;
			case 4: return CONTENT_TYPE_CLOSINGS;
			case 5: return CONTENT_TYPE_ENTERTAINMENT;
			case 6: return CONTENT_TYPE_SPORTS;
			case 7: return CONTENT_TYPE_PRODUCT;
			case 8: return CONTENT_TYPE_PRODUCT_CATEGORY;
			case 201: return CONTENT_TYPE_MUTLI_URL;
			case 1000: return CONTENT_TYPE_GENERIC;
			case 301: return CONTENT_TYPE_IMAGE;
			case 302: return CONTENT_TYPE_VIDEO;
			default: return CONTENT_TYPE_UNKNOWN;
		}// END OF SWITCH
	 }
	 
	 public static FeedContentTypeEnum getType(String name) {
	    	  FeedContentTypeEnum[] types = FeedContentTypeEnum.values();
	    	  for(FeedContentTypeEnum type:types){
	    		  // Exact, case-sensitive match on the display name: "Weather" gives
	    		  // CONTENT_TYPE_WEATHER, while "weather" gives CONTENT_TYPE_UNKNOWN.
	    		  if(type.name.equals(name)){
	    			  return type;
	    		  }
	    	  }
	    	  return CONTENT_TYPE_UNKNOWN;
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
