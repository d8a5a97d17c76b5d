package com.calrerix.portlet.documentlibrary.store.protocol;

/**
 * Stand-in for the HTTP methods of a media store module of the same maker, which is not available
 * here.
 */
public enum HTTPProtocolTypeEnum {

	POST, PUT

}
