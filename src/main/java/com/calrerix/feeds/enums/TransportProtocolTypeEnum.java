package com.calrerix.feeds.enums;

public enum TransportProtocolTypeEnum
{

	/**
	 * This is the only capitalised name, and getType(String) matches case exactly. So "unknown"
	 * does not find this constant.
	 */
	TYPE_UNKNOWN("Unknown",0),
	
	/** The type http. */
	TYPE_HTTP("http",1),
	
	/** The type nntp. */
	TYPE_NNTP("nntp",2),
	
	/** The type ftp. */
	TYPE_FTP("ftp",3),
	
	/** The type directory. */
	TYPE_DIRECTORY("directory",4);
	
	
	/**
	 * Instantiates a new transport protocol type enum.
	 *
	 * @param name the name
	 * @param value the value
	 */
	private TransportProtocolTypeEnum(String name,int value){
		this.name=name;
		this.value=value;
	}
	
	/** The name. */
	private String name;
	
	/** The value. */
	private int value;

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sets the value.
	 *
	 * @param value the new value
	 */
	public void setValue(int value) {
		this.value = value;
	}
	
	/**
	 * Gets the type.
	 *
	 * @param type the type
	 * @return the type
	 */
	public static TransportProtocolTypeEnum getType(Long type){
		// A null type throws on unboxing. 0 and every unlisted value give TYPE_UNKNOWN. intValue
		// truncates longs that are out of int range before the switch.
		switch (type.intValue()) {

		case 1:
			return TYPE_HTTP;

		case 2:
			return TYPE_NNTP;

		case 3:
			return TYPE_FTP;

		case 4:
			return TYPE_DIRECTORY;

		default:
			return TYPE_UNKNOWN;
		}
	}
	
	/**
	 * Gets the type.
	 *
	 * @param transportProtocolType the transport protocol type
	 * @return the transport protocol type enum
	 */
	public static TransportProtocolTypeEnum getType(String transportProtocolType){
		// The match is exact and case-sensitive, so "HTTP" returns null. Unlike getType(Long), an
		// unmatched name returns null rather than TYPE_UNKNOWN.
		for(TransportProtocolTypeEnum contestantRankingType:TransportProtocolTypeEnum.values()){
			if(contestantRankingType.getName().equals(transportProtocolType)) return contestantRankingType;
		}
		return null;
	}
	
	
}
