package com.calrerix.portlet.documentlibrary.store.protocol.impl;

import com.calrerix.portlet.documentlibrary.store.protocol.HTTPProtocolTypeEnum;
import com.calrerix.portlet.documentlibrary.store.protocol.TPIntf;
import com.calrerix.portlet.documentlibrary.store.protocol.TransportProtocolTypeEnum;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.net.URI;

/**
 * Stand-in for the media store (NetStorage) connection helper of a module of the same maker, which
 * is not available here. The store's address comes from the configuration property
 * NETSTORAGE.FTP.URL (ftp://user:password@host:port/base) or NETSTORAGE.HTTP.URL
 * (http://host:port/base) of the company or site. Each upload opens and closes its own
 * connection, so there is nothing to give back.
 */
public class NetstorageHelperImpl {

	/**
	 * Null when the store's address is not configured.
	 */
	public TPIntf getNetstorageConnectionForMap(long companyId, long siteId, boolean isCMS,
			TransportProtocolTypeEnum transportProtocolType, HTTPProtocolTypeEnum httpProtocolType)
		throws Exception {

		boolean ftp = transportProtocolType == TransportProtocolTypeEnum.TYPE_FTP;

		String key = ftp ? "NETSTORAGE.FTP.URL" : "NETSTORAGE.HTTP.URL";

		String url = ConfigurationPropertyUtil.getInstance().getString(companyId, siteId, key);

		if (url == null) {
			_log.error("Configuration property " + key + " is not set for company " + companyId + " and site " + siteId);

			return null;
		}

		return ftp ? new FTPNetstorage(new URI(url)) : new HTTPNetstorage(url, httpProtocolType.name());
	}

	public void returnNetstorageConnection(TPIntf netStorage, long companyId, long siteId) {
	}

	private static Log _log = LogFactoryUtil.getLog(NetstorageHelperImpl.class);

}
