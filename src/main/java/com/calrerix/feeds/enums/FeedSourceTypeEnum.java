package com.calrerix.feeds.enums;

/**
 * Feed provider types, by the id stored as FEED_PROVIDER.FEED_PROVIDER_TYPE_ID: inbound providers
 * deliver feeds that are collected here, outbound providers are the feeds served from here.
 */
public enum FeedSourceTypeEnum
{

	TYPE_INBOUND(1L),

	TYPE_OUTBOUND(2L);

	private long value;

	private FeedSourceTypeEnum(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}

}
