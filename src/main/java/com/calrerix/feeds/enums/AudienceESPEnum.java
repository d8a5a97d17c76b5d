package com.calrerix.feeds.enums;

import org.apache.commons.lang.StringUtils;

/**
 * The e-mail service providers an audience notification goes out through, as named in the
 * "audienceESP" field of a site's AUDIENCE_CONFIGURATION component.
 */
public enum AudienceESPEnum
{

	SSM, ONGAGE;

	/**
	 * Matches the name ignoring case and surrounding blanks. A null or unknown name gives null.
	 */
	public static AudienceESPEnum getType(String name) {
		for (AudienceESPEnum type : AudienceESPEnum.values()) {
			if (type.name().equalsIgnoreCase(StringUtils.trim(name))) {
				return type;
			}
		}
		return null;
	}

}
