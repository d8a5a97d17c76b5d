/*
 * Holds shared string constants: the identifier of an audience structure, the names of its
 * weather, closing and breaking-news fields, the type names, the status values and a page id
 * placeholder token. Code that reads or writes these fields refers to the names through this
 * class, so a field is renamed in one place.
 */
package com.calrerix.feeds.constant;

public class AudienceStructureConstant {
	public static final String AUDIENCE_STRUCTURE_ID = "AUDIENCE_COMPONENT";
	public static final String AUDIENCE_COUNTY_NAME = "weather_county_zone_collection";
	public static final String AUDIENCE_WEATHER_PROVIDER = "weather_provider";
	public static final String AUDIENCE_WEATHER_AUDIENCE_ID = "weather_audience_id";
	public static final String AUDIENCE_WEATHER_NEWSLETTER_URL = "weather_newsletter_url";
	public static final String AUDIENCE_WEATHER_STATUS = "weather_status";
	public static final String AUDIENCE_WEATHER_AUDIENCE_NAME = "weather_audience_name";
	public static final String AUDIENCE_TYPE = "audiance";
	public static final String AUDIENCE_CLOSING_TYPE_NAME = "AUDIANCE_CLOSINGS";
	public static final String AUDIENCE_WEATHER_TYPE_NAME = "AUDIANCE_WEATHER";
	/**
	 * Values expected in the weather, closing and breaking-news status fields. ACTIVE and
	 * SUSPENDED are the only two defined here.
	 */
	public static final String AUDIENCE_STATUS_ACTIVE = "ACTIVE";
	public static final String AUDIENCE_STATUS_SUSPENDED = "SUSPENDED";
	public static final String AUDIENCE_SENDER = "audienceESP";
	public static final String AUDIENCE_CLOSING_PROVIDER = "closing_provider";
	public static final String AUDIENCE_CLOSING_AUDIENCE_ID = "closing_audience_id";
	public static final String AUDIENCE_CLOSING_NEWSLETTER_URL = "closing_newsletter_url";
	public static final String AUDIENCE_CLOSING_AUDIENCE_NAME = "closing_audience_name";
	public static final String AUDIENCE_CLOSING_STATUS = "closing_status";
	public static final String AUDIENCE_ORGANIZATION_CODE = "closing_organization_code";
	public static final String AUDIENCE_BREAKING_NEWS_AUDIENCE_ID = "breaking_news_audience_id";
	public static final String AUDIENCE_BREAKING__NEWS_NEWSLETTER_URL = "breaking_news_newsletter_url";
	public static final String AUDIENCE_BREAKING_NEWS_STATUS = "breaking_news_status";
	public static final String BREAKING_NEWS_SEGMENT_ID = "breaking_news_segmentId";
	public static final String BREAKING_NEWS_CONTENT_HTML = "breaking_news_contentHTML" ;
	/**
	 * The at-signs are part of the token, so any match or replacement must use the whole string
	 * and not just pageId.
	 */
	public static final String PAGE_ID_PLACEHOLDER ="@pageId@";
}
