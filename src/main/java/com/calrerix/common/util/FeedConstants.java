/*
 * Holds the shared constants of the feed code: placeholder tokens for query text, the keys that
 * name inbound fields for video, story, image, closings and alert data, length limits, feed
 * exception codes, transport settings, date patterns, request-parameter fragments and
 * feed-property names. It has no methods and no mutable state. Each String and int field here is a
 * compile-time constant, which Java copies into every class that reads it. Changing one of these
 * values therefore needs those classes recompiled too. The two Long fields are not compile-time
 * constants and are read at run time.
 */
package com.calrerix.common.util;

/**
 * The class is final and every member is static, so callers read each value through the class
 * name, such as FeedConstants.MAX_ITEM_TOKEN.
 */
public final class FeedConstants {
	
	// magic key tokens for the query representation 
	public static final String SERVER_TIMEZONE = "GMT";
	/**
	 * Each token is a literal marker that a query text can carry until a plain string replace
	 * swaps in the real value, such as the last article number or a date bound. The markers differ
	 * from one another only in their inner words, so replacing one token leaves the others in
	 * place.
	 */
	public static final String LAST_RETRIVED_ARTICLE_NUMBER_TOKEN = "<@@@@DPG_LAST_RETRIVED_ARTICLE_NUMBER_TOKEN@@@@>";
	public static final String START_DATE_TIME_TOKEN = "<@@@@DPG_START_DATE_TIME_TOKEN@@@@>";
	public static final String END_DATE_TIME_TOKEN = "<@@@@DPG_END_DATE_TIME_TOKEN@@@@>";
	public static final String MAX_ITEM_TOKEN = "<@@@@DPG_MAX_ITEMS_TOKEN@@@@>";
	public static final String COLLARITY_AFFILIATE_ID = "<@@@@COLLARITY_AFFILIATE_ID@@@@>";
	//Feed user Role id
	public static final Long FEED_USER_ROLE = new Long(10);
	/**
	 *  ***** XPATH KEYS for CMS Object ******
	 */
	// video XPaths for mapping to INBOUND / CMS
	public static final String VIDEO_COLLECTION_INBOUND_XPATH_KEY = "video-collection";

	//video-collection Xpaths
	public static final String VIDEO_LOCATION_INBOUND_XPATH_KEY = "video-location";
	public static final String VIDEO_FORMAT_INBOUND_XPATH_KEY = "video-format";
	public static final String VIDEO_SIZE_HEIGHT_INBOUND_XPATH_KEY = "video-size-height";
	public static final String VIDEO_SIZE_WIDTH_INBOUND_XPATH_KEY = "video-size-width";
	public static final String VIDEO_BIT_RATE_INBOUND_XPATH_KEY = "video-bit-rate";
	public static final String VIDEO_LENGTH_INBOUND_XPATH_KEY = "video-length";
	public static final String VIDEO_SLUG_INBOUND_XPATH_KEY = "video-slug";
	public static final String VIDEO_CAPTION_INBOUND_XPATH_KEY = "video-caption";
	public static final String VIDEO_NAME_INBOUND_XPATH_KEY = "video-name";
	public static final String VIDEO_CREATED_DATE_INBOUND_XPATH_KEY = "video-created-date";
	public static final String VIDEO_LAST_EDITED_DATE_INBOUND_XPATH_KEY = "video-last-edited-date";
	public static final String VIDEO_THUMBNAIL_COLLECTION_INBOUND_XPATH_KEY = "video-thumbnail-collection";
	//video-ext-video-id
	public static final String VIDEO_EXT_VIDEO_ID_INBOUND_XPATH_KEY = "video-ext-video-id";

	public static final String MAP_COMPONENT = "MAP_COMPONENT";
	/**
	 * Limits grouped by content type. A 120-long headline exceeds STORY_HEADLINE_MAX_LENGTH by 20.
	 * Story and gallery headlines share the same numbers (100, 50, 250, 40, 500) but are separate
	 * fields, so one can change without the other.
	 */
	public static final int STORY_HEADLINE_MAX_LENGTH = 100;
	public static final int STORY_SUB_HEADLINE_MAX_LENGTH = 50;
	public static final int STORY_INTERNAL_KEYWORDS_MAX_LENGTH = 250;
	public static final int STORY_SHORT_HEADLINE_MAX_LENGTH = 40;
	public static final int STORY_LONG_ABSTRACT_MAX_LENGTH = 500;
	public static final int STORY_KEYWORDS_MAX_LENGTH = 250;
	public static final int STORY_DATELINE_MAX_LENGTH = 40;
	public static final int GALLERY_HEADLINE_MAX_LENGTH = 100;
	public static final int GALLERY_SUB_HEADLINE_MAX_LENGTH = 50;
	public static final int GALLERY_INTERNAL_KEYWORDS_MAX_LENGTH = 250;
	public static final int GALLERY_SHORT_HEADLINE_MAX_LENGTH = 40;
	public static final int GALLERY_LONG_ABSTRACT_MAX_LENGTH = 500;
	public static final int IMAGE_TITLE_MAX_LENGTH = 150;
	public static final int IMAGE_KEYWORD_MAX_LENGTH = 250;
	public static final int IMAGE_PHOTOGRAPHER_MAX_LENGTH = 75;
	public static final int IMAGE_CAPTION_MAX_LENGTH = 250;
	// nntp feed constants
	public static final int NNTP_DEFAULT_NUMBER_OF_STORIES = 100;
	public static final int NNTP_TIMES_TRY = 3;
	// story xpath keys
	public static final String FEED_STORY_CATEGORY_INBOUND_XPATH_KEY = "category";
	public static final String FEED_STORY_CLOB_INBOUND_XPATH_KEY = "story-clob";
	public static final String FEED_STORY_COPYRIGHT2_INBOUND_XPATH_KEY = "copyright2";
	public static final String FEED_STORY_BYLINE_INBOUND_XPATH_KEY = "byline";
	public static final String FEED_STORY_ADDITIONAL_AUTHOR_INBOUND_XPATH_KEY = "additional-author";
	public static final String FEED_STORY_KEYWORDS_INBOUND_XPATH_KEY = "keywords";
	public static final String FEED_STORY_LONG_ABSTRACT_INBOUND_XPATH_KEY = "long-abstract";
	public static final String FEED_STORY_SHORT_ABSTRACT_INBOUND_XPATH_KEY = "short-abstract";
	public static final String FEED_STORY_SUB_HEADLINE_INBOUND_XPATH_KEY = "sub-headline";
	public static final String FEED_STORY_SHORT_HEADLINE_INBOUND_XPATH_KEY = "short-headline";
	public static final String FEED_STORY_HEADLINE_INBOUND_XPATH_KEY = "headline";
	public static final String FEED_STORY_RELATED_STORY_LINK_COLLECTION_INBOUND_XPATH_KEY = "related-story-link-collection";
	public static final String FEED_STORY_RELATED_STORY_LINK_TEXT_INBOUND_XPATH_KEY = "related-story-link-text";
	public static final String FEED_STORY_RELATED_STORY_LINK_LOCATION_INBOUND_XPATH_KEY = "related-story-link-location";
	//feed article information
	public static final String FEED_STORY_TITLE_INBOUND_XPATH_KEY = "title";
	
	public static final String FEED_STORY_DATELINE_INBOUND_XPATH_KEY = "dateline";
	public static final String FEED_STORY_CITY_INBOUND_XPATH_KEY = "feed-story-city";
	public static final String FEED_STORY_STATE_PROV_INBOUND_XPATH_KEY = "feed-story-state-prov";
	public static final String FEED_STORY_COUNTRY_INBOUND_XPATH_KEY = "feed-story-country";
	
	public static final String FEED_STORY_AUTHOR_INBOUND_XPATH_KEY = "feed-story-author";
	//feed publisher information
	public static final String FEED_STORY_PUBLISHER_INBOUND_XPATH_KEY = "feed-publisher";
	// story tokens
	public static final String FEED_STORY_ID_INBOUND_XPATH_KEY = "ext-story-id";
	public static final String FEED_STORY_VERSION_INBOUND_XPATH_KEY = "ext-story-version";
	public static final String FEED_STORY_MANAGEMENT_ID_INBOUND_XPATH_KEY = "document-token";
	public static final String FEED_STORY_CREATED_DATE_INBOUND_XPATH_KEY = "created-date";
	/**
	 * Unlike its neighbours, this value uses an underscore, "refresh_rate". Lookups must match it
	 * character for character.
	 */
	public static final String FEED_STORY_REFRESH_RATE_INBOUND_XPATH_KEY = "refresh_rate"; 
	public static final String FEED_STORY_LAST_EDITED_DATE_INBOUND_XPATH_KEY = "last-edited-date";
	public static final String FEED_STORY_ORIGINAL_PUBLISHED_DATE_INBOUND_XPATH_KEY = "original-published-date";
	public static final String FEED_STORY_LAST_PUBLISHED_DATE_INBOUND_XPATH_KEY = "last-published-date";
	public static final String FEED_STORY_EXPIRE_DATE_INBOUND_XPATH_KEY = "expire-date";
	public static final String FEED_STORY_ARCHIVE_DATE_INBOUND_XPATH_KEY = "archive-date";
	public static final String FEED_STORY_DELETE_DATE_INBOUND_XPATH_KEY = "delete-date";
	public static final String FEED_STORY_ALERT_FLAG_INBOUND_XPATH_KEY = "alert-flag";
	public static final String FEED_STORY_BREAKING_FLAG_INBOUND_XPATH_KEY = "breaking-flag";
	public static final String FEED_STORY_RELATED_FEED_STORY_INBOUND_XPATH_KEY = "related-feed-story";
	// story and gallery metadata
	public static final String FEED_METADATA_LAST_ARTICLE_XPATH_KEY = "last.retrived.article.id";
	public static final String FEED_METADATA_MIN_DATE_TIME_KEY = "min.date.time";
	// Page object inbound xpath keys
	public static final String FEED_PAGE_NAME_XPATH_KEY = "page-name";
	public static final String FEED_PAGE_DESCRIPTION_XPATH_KEY = "pageDTO.desc";
	public static final String FEED_STORY_STATUS_STRING_XPATH_KEY = "storyCompDTO.feedStoryStatus";
	// NWS alert detail keys
	public static final String NWS_EFFECTIVE_DATE_INBOUND_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.effectiveDate";
	public static final String NWS_EXPIRE_DATE_INBOUND_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.expireDate";
	public static final String NWS_STATUS_INBOUND_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.status";
	public static final String NWS_MESSAGE_TYPE_INBOUND_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.messageType";
	public static final String NWS_URGENCY_INBOUND_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.urgency";
	public static final String NWS_SEVERITY_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.severity";
	public static final String NWS_CERTAINTY_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.certainty";
	public static final String NWS_EVENT_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.event";
	public static final String NWS_FROM_EMAIL_ADDR_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.fromEmailAddr";
	public static final String NWS_FORECAST_OFFICE_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.forecastOffice";
	public static final String NWS_INSTRUCTIONS_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.instructions";
	public static final String NWS_TARGET_AREA_XPATH_KEY = "storyCompDTO.nWSAlertDetailDTO.targetAreas";
	
	/**
	 * The first key names the whole weatherAlertDTO object. Every other key in the group adds one
	 * field name to that prefix, so "storyCompDTO.weatherAlertDTO" + ".provider" gives
	 * WEATHER_ALERT_PROVIDER_XPATH_KEY.
	 */
	public static final String WEATHER_ALERT_XPATH_KEY = "storyCompDTO.weatherAlertDTO";
	public static final String WEATHER_ALERT_PROVIDER_XPATH_KEY = "storyCompDTO.weatherAlertDTO.provider";
	public static final String WEATHER_ALERT_EFFECTIVE_DATE_XPATH_KEY = "storyCompDTO.weatherAlertDTO.effectiveDate";
	public static final String WEATHER_ALERT_EXPIRE_DATE_XPATH_KEY = "storyCompDTO.weatherAlertDTO.expireDate";
	public static final String WEATHER_ALERT_STATUS_XPATH_KEY = "storyCompDTO.weatherAlertDTO.status";
	public static final String WEATHER_ALERT_MESSAGE_TYPE_XPATH_KEY = "storyCompDTO.weatherAlertDTO.messageType";
	public static final String WEATHER_ALERT_URGENCY_XPATH_KEY = "storyCompDTO.weatherAlertDTO.urgency";
	public static final String WEATHER_ALERT_SEVERITY_XPATH_KEY = "storyCompDTO.weatherAlertDTO.severity";
	public static final String WEATHER_ALERT_CERTAINTY_XPATH_KEY = "storyCompDTO.weatherAlertDTO.certainty";
	public static final String WEATHER_ALERT_EVENT_XPATH_KEY = "storyCompDTO.weatherAlertDTO.event";
	public static final String WEATHER_ALERT_FROM_EMAIL_ADDR_XPATH_KEY = "storyCompDTO.weatherAlertDTO.fromEmailAddr";
	public static final String WEATHER_ALERT_FORECAST_OFFICE_XPATH_KEY = "storyCompDTO.weatherAlertDTO.forecastOffice";
	public static final String WEATHER_ALERT_INSTRUCTIONS_XPATH_KEY = "storyCompDTO.weatherAlertDTO.instructions";
	public static final String WEATHER_ALERT_TARGET_AREA_XPATH_KEY = "storyCompDTO.weatherAlertDTO.targetAreas";
	/**
	 * These four keys go one level deeper, under targetAreas.
	 * "storyCompDTO.weatherAlertDTO.targetAreas" + ".fips" gives the FIPS key, and name, timezone
	 * and state follow the same pattern.
	 */
	public static final String WEATHER_ALERT_TARGET_AREA_FIPS_XPATH_KEY = "storyCompDTO.weatherAlertDTO.targetAreas.fips";
	public static final String WEATHER_ALERT_TARGET_AREA_NAME_XPATH_KEY = "storyCompDTO.weatherAlertDTO.targetAreas.name";
	public static final String WEATHER_ALERT_TARGET_AREA_TIMEZONE_XPATH_KEY = "storyCompDTO.weatherAlertDTO.targetAreas.timezone";
	public static final String WEATHER_ALERT_TARGET_AREA_STATE_XPATH_KEY = "storyCompDTO.weatherAlertDTO.targetAreas.state";

// ************** CLOSINGS container attributes
	public static final String CLOSINGS_DETAIL_COLLECTION_XPATH_KEY = "closings-detail-collection";
	public static final String CLOSINGS_NUM_CLOSINGS_XPATH_KEY = "closings-num-closings";
	
	public static final String CLOSING_DETAIL_ORG_ID_XPATH_KEY = "closing-detail-org-id";

	public static final String CLOSING_DETAIL_ORG_NAME_XPATH_KEY = "closing-detail-org-name";

	/**
	 * Numbered variants append a digit to the base key: ORG1 gives "closing-detail-org-name1", up
	 * to ORG4 with "closing-detail-org-name4". The unnumbered ORG_NAME key has no digit, so all
	 * five stay distinct.
	 */
	public static final String CLOSING_DETAIL_ORG1_NAME_XPATH_KEY = "closing-detail-org-name1";
	
	public static final String CLOSING_DETAIL_ORG2_NAME_XPATH_KEY = "closing-detail-org-name2";

	public static final String CLOSING_DETAIL_ORG3_NAME_XPATH_KEY = "closing-detail-org-name3";

	public static final String CLOSING_DETAIL_ORG4_NAME_XPATH_KEY = "closing-detail-org-name4";
	
	public static final String CLOSING_DETAIL_DATELINE_XPATH_KEY = "closing-detail-dateline";

	public static final String CLOSING_DETAIL_COUNTY_XPATH_KEY = "closing-detail-county";

	public static final String CLOSING_DETAIL_STATE_XPATH_KEY = "closing-detail-state";

	public static final String CLOSING_DETAIL_STATUS_NAME_XPATH_KEY = "closing-detail-status-name";

	public static final String CLOSING_DETAIL_STATUS1_NAME_XPATH_KEY = "closing-detail-status-name1";

	public static final String CLOSING_DETAIL_STATUS2_NAME_XPATH_KEY = "closing-detail-status-name2";

	public static final String CLOSING_DETAIL_ALT_STATUS_TXT_XPATH_KEY = "closing-detail-alt-status-txt";

	public static final String CLOSING_DETAIL_ORG_URL_XPATH_KEY = "closing-detail-org-url";

	public static final String CLOSING_DETAIL_STATUS_CODE_XPATH_KEY = "closing-detail-status-code";

	public static final String CLOSING_DETAIL_STATUS_CODE1_XPATH_KEY = "closing-detail-status-code1";

	public static final String CLOSING_DETAIL_CATEGORY_XPATH_KEY = "closing-detail-category";
	
	public static final String CLOSING_DETAIL_COMMENTS_XPATH_KEY = "closing-detail-comments";

	public static final String CLOSING_DETAIL_COMMENTS1_XPATH_KEY = "closing-detail-comments1";
	
	public static final String CLOSING_DETAIL_COMMENTS2_XPATH_KEY = "closing-detail-comments2";
	
	// error code for the Feed Exception
	public static final int FEED_EXCEPTION_TRANSPORT_CLIENT_CONNECTION = 401;
	public static final int FEED_EXCEPTION_TRANSPORT_CLIENT_URL = 402;
	public static final int FEED_EXCEPTION_TRANSPORT_CLIENT_TIMEOUT = 403;
	public static final int FEED_EXCEPTION_TRANSPORT_CLIENT_NUM_TRY = 404;
	public static final int FEED_EXCEPTION_TRANSPORT_CLIENT_METHOD = 405;
	public static final int FEED_EXCEPTION_TRANSPORT_CLIENT_NODATA = 406;
	public static final int FEED_EXCEPTION_TRANSPORT_CLIENT_DISCONNECT = 407;
	public static final int FEED_EXCEPTION_TRANSPORT_CLIENT_WRITE = 408;
	public static final int FEED_EXCEPTION_TRANSFORM = 409;
	public static final int FEED_EXCEPTION_NO_XPATH_MAPPING = 410;
	public static final int FEED_EXCEPTION_UNSUPPORTED_TRANSPORT_PROTOCOL = 411;
	// image xpath keys
	public static final String IMAGE_SIZE_HEIGHT_INBOUND_XPATH_KEY = "image-size-height";
	public static final String IMAGE_SIZE_WIDTH_INBOUND_XPATH_KEY = "image-size-width";
	public static final String IMAGE_FORMAT_INBOUND_XPATH_KEY = "image-format";
	public static final String IMAGE_LOCATION_INBOUND_XPATH_KEY = "image-location";
	public static final String IMAGE_COLLECTION_INBOUND_XPATH_KEY = "image-collection";
	public static final String IMAGE_TITLE_INBOUND_XPATH_KEY = "image-title";
	public static final String IMAGE_NAME_INBOUND_XPATH_KEY = "image-name";
	public static final String IMAGE_DESCRIPTION_INBOUND_XPATH_KEY = "image-description";
	public static final String IMAGE_KEYWORDS_INBOUND_XPATH_KEY = "image-keywords";
	public static final String IMAGE_COPYRIGHT_INBOUND_XPATH_KEY = "image-copyright";
	public static final String IMAGE_CAPTION_INBOUND_XPATH_KEY = "image-caption";
	public static final String IMAGE_HEADLINE_INBOUND_XPATH_KEY = "image-headline";
	public static final String IMAGE_SOURCE_INBOUND_XPATH_KEY = "image-source";
	public static final String IMAGE_PHOTOGRAPHER_INBOUND_XPATH_KEY = "image-photographer";
	/**
	 * "story-updated" is placed among the image keys, but its value carries no image prefix.
	 */
	public static final String FEED_STORY_IS_UPDATED_TIME_XPATH_KEY = "story-updated";
	
	// transport constants
	public static final int HTTP_TIMES_TRY = 3;
	public static final int FTP_TIMES_TRY = 3;
	public static final int HTTP_DEFAULT_AUTH_PORT = 80;
	/**
	 * The string fields are setting names, such as "http_host" and "http_timeout". The int fields
	 * are fallback values: port 80 and a timeout of 5000. Setting names and defaults are separate
	 * fields, so a missing setting is filled from the matching default.
	 */
	public static final String HTTP_TRANSPORT_HOST = "http_host";
	public static final String HTTP_TRANSPORT_PORT = "http_port";
	public static final int HTTP_DEFAULT_TIMEOUT = 5000;
	public static final String HTTP_TRANSPORT_TIMEOUT = "http_timeout";
	public static final String HTTP_TRANSPORT_MAX_NUM_TRY_CONNECT = "http_max_num_try";
	public static final String HTTP_TRANSPORT_METHOD = "http_method";
	
	//Error messages for Feed
	public static final String ERR_MSG_FOR_NO_ENTITY = "Requested componentId not found in the system.";
	public static final String ERR_MSG_FOR_NO_RSS_FLAG = "Requested componentId is not available for Feed";
	/**
	 * Read as a java.text.SimpleDateFormat pattern, this gives an abbreviated day name, comma,
	 * two-digit day, abbreviated month, four-digit year, 24-hour time and a zone name. EEE and MMM
	 * follow the formatter's locale, so the names come out in English only under an English
	 * locale.
	 */
	public static final String DATE_RFC_822_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz"; 
	/**
	 * 'Z' is a quoted literal, so the formatter writes a Z without converting the time. The
	 * formatter's own zone decides the clock value printed. A single S prints milliseconds with no
	 * padding: 5 ms prints as ".5" and 250 ms as ".250".
	 */
	public static final String DATE_TIME_FORMAT_XS = "yyyy-MM-dd'T'HH:mm:ss.S'Z'";
	//Query constants
	//Query Param for Parametric Feed
	public static final String QRY_PARAM_START_TIME="startTime";
	public static final String QRY_PARAM_END_TIME="endTime";
	public static final String FEED_GENERATOR = "Generic Outbound Feed Generator.";
	/**
	 * 300l is a long literal, boxed to a Long holding 300. The lower-case l is the long suffix,
	 * not the digit one.
	 */
	public static final Long DEFAULT_FEED_TTL = 300l;
	/**
	 * The string "fwl_" with a trailing underscore; prefixing a value "123" gives "fwl_123".
	 */
	public static final String COLLARITY_AFFILIATE_PREFEIX = "fwl_";
	// Feed Parameter constants
		//Supported Date time format for request param
		public static final String REQ_PARAM_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.S'Z'";
		public static final String REQ_PARAM_CURRENT_DATE_TIME_FORMAT="yyyy-MM-dd'T'HH:mm:ss.S'Z'";
		//Query Param
		public static final String REQ_PARAM_SEQ_NUMBER="&sequenceNumber=";
		public static final String REQ_PARAM_MIN_DATE_TIME="&minDateTime=";
		public static final String REQ_PARAM_MAX_DATE_TIME="&maxDateTime=";
		public static final String REQ_PARAM_MAX_ITEMS="&maxItems=";
		/**
		 * The pattern matches a space, "xmlns", the fewest characters up to =", and the fewest
		 * characters up to the next quote. In <rss xmlns:dc="u" version="2"> it matches '
		 * xmlns:dc="u"', and replacing that with an empty string leaves <rss version="2">. A plain
		 * ' xmlns="u"' matches as well.
		 */
		public static final String REGULAR_EXPR_FOR_REPLACING_XMLNS=" xmlns(?:.*?)?=\".*?\"";
		/**
		 * The escaped quotes put the parameter name in double quotes inside the message: Mandatory
		 * request param "componentId" missing.
		 */
		public static final String ERR_MSG_FOR_MISSING_COMPONENT_ID_IN_REQ_PARAM = "Mandatory request param \"componentId\" missing.";
		public static final String ERR_MSG_FOR_MISSING_MODULE_ID_IN_REQ_PARAM = "Mandatory request param \"moduleId\" missing.";
		
		/**
		 * The spacing lets the pieces join cleanly: "News" + RSS_FEED + SITE + "Main" gives "News
		 * RSS Feed; Site: Main".
		 */
		public static final String RSS_FEED = " RSS Feed; ";
		public static final String SITE = "Site: ";
		/**
		 * Bare request-parameter names, matched exactly and case-sensitively by any map or servlet
		 * parameter lookup.
		 */
		public static final String QRY_PARAM_FEED_ID = "feedId";
		public static final String QRY_PARAM_SITE_ID = "siteId";
		public static final String QRY_PARAM_CATEGORY_ID = "categoryId";
		
		public static final String QRY_PARAM_STATUS = "status";
		
		
		public static final String QRY_PARAM_PAGE_ID = "pageId";
		public static final String QRY_PARAM_PAGE_IDS = "pageIds";
		public static final String QRY_PARAM_PAGE_TYPE_IDS = "pageTypeIds";
		public static final String QRY_PARAM_PAGE_TYPE_ID = "pageTypeId";
		public static final String QRY_PARAM_RANKING_GROUP_ID = "rankingGroupId";
		public static final String QRY_PARAM_MODULE_TYPE_ID = "moduleTypeId";
		public static final String QRY_PARAM_MOBILE_FLAG = "mobileFlag";
		/**
		 * The names differ from their field names: STARTING_REC_NUM reads "startIndex" and
		 * ENDING_REC_NUM reads "endIndex".
		 */
		public static final String QRY_PARAM_STARTING_REC_NUM = "startIndex";
		public static final String QRY_PARAM_ENDING_REC_NUM = "endIndex";
		public static final String QRY_PARAM_AUTHOR_STATUS = "authorStatus";
		/**
		 * Both separators carry surrounding spaces. Joining 1 and 2 with the comma gives "1, 2",
		 * and joining a and b with QRY_OR_IN gives "a OR b".
		 */
		public static final String QRY_COMMA_SEPERATOR = ", ";
		public static final String QRY_OR_IN = " OR ";
		
		
		
		public static final String COPY_RIGHT_NAME = "FEED_ARTICLE_COPYRIGHTS";
		/**
		 * Three level names that differ only in their digit, 1 to 3.
		 */
		public static final String LEVEL_1_CAT = "level1_cat";
		public static final String LEVEL_2_CAT = "level2_cat";
		public static final String LEVEL_3_CAT = "level3_cat";
		
		/* constants for Feed properties.*/
		public static final String NAME_FEED_PROPERTY = "FEED_PROPERTY";		
	    public static final String FEED_PROPERTY_NAME = "property_name";
	    public static final String FEED_PROPERTY_VALUE = "property_value";
		public static final String FEED_PROPERTY_TYPE = "property_type";
		public static final String FEED_PROPERTY_DATA_TYPE = "property_data_type";
		public static final String FEED_PROVIDER_TYPE = "feed_provider_type";
		public static final String FEED_PARAMETER_NAME = "parameter_name";
		/**
		 * The allowed values come in pairs: data type "text" or "select", property type
		 * "user_property" or "system_property", and provider type "outbound" or "inbound".
		 */
		public static final String FEED_PROPERTY_DATA_TYPE_TEXT = "text";
		public static final String FEED_PROPERTY_DATA_TYPE_SELECT = "select";
		public static final String FEED_PROPERTY_TYPE_USER = "user_property";
		public static final String FEED_PROPERTY_TYPE_SYSTEM = "system_property";
		public static final String FEED_PROVIDER_TYPE_OBFEED = "outbound";
		public static final String FEED_PROVIDER_TYPE_INFEED = "inbound";		
}
