/*
 * Names the five HTTP request kinds, keeping multipart POST apart from plain POST; the constants
 * carry no data.
 */
package com.calrerix.feeds.enums;

public enum HTTPProtocolTypeEnum
{

	GET, POST, MULTIPART_POST, DELETE, PUT;
}
