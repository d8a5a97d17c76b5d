package com.calrerix.feeds.enums;

/**
 * Login schemes of a feed source, by FEED.FEED_SECURITY_TYPE_ID. 0 is no login: the edit form
 * sends 0 when no security type is picked, and only a positive id carries host, user and password.
 */
public enum AuthenticationTypeEnum
{

	TYPE_NONE(0L),

	TYPE_BASIC(1L),

	/** HTTP digest authentication. */
	TYPE_DIGIT(2L),

	TYPE_NTLM(3L);

	private long value;

	private AuthenticationTypeEnum(long value) {
		this.value = value;
	}

	/**
	 * An unknown id gives TYPE_NONE, never null, so the transport clients always find a scheme.
	 */
	public static AuthenticationTypeEnum getType(Long value) {
		for (AuthenticationTypeEnum type : AuthenticationTypeEnum.values()) {
			if (value != null && type.value == value) {
				return type;
			}
		}
		return TYPE_NONE;
	}

}
