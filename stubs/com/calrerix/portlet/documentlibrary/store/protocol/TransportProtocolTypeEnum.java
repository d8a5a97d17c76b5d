package com.calrerix.portlet.documentlibrary.store.protocol;

/**
 * Stand-in for the transports of a media store module of the same maker, which is not available
 * here.
 */
public enum TransportProtocolTypeEnum {

	TYPE_HTTP, TYPE_FTP

}
