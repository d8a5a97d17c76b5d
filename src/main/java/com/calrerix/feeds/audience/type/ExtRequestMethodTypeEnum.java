package com.calrerix.feeds.audience.type;

/**
 * HTTP method of a request to an external content function.
 */
public enum ExtRequestMethodTypeEnum
{
	GET, POST;
}
