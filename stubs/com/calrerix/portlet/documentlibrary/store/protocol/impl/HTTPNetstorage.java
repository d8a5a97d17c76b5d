package com.calrerix.portlet.documentlibrary.store.protocol.impl;

import com.calrerix.portlet.documentlibrary.store.protocol.TPIntf;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;

/**
 * Part of the stand-in NetstorageHelperImpl: sends the file as the body of a POST or PUT to
 * {base URL}/{remote dir}/{file name}.
 */
class HTTPNetstorage implements TPIntf {

	HTTPNetstorage(String baseUrl, String method) {
		this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
		this.method = method;
	}

	public boolean uploadFile(InputStream in, String fileName, String remoteDirPath) throws IOException {
		String dirPath = remoteDirPath.startsWith("/") ? remoteDirPath : "/" + remoteDirPath;

		HttpURLConnection connection = (HttpURLConnection)new URL(baseUrl + dirPath + "/" + fileName).openConnection();

		try {
			connection.setRequestMethod(method);
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			connection.setDoOutput(true);

			OutputStream out = connection.getOutputStream();

			try {
				IOUtils.copy(in, out);
			}
			finally {
				out.close();
			}

			int responseCode = connection.getResponseCode();

			return (responseCode >= 200) && (responseCode < 300);
		}
		finally {
			connection.disconnect();
		}
	}

	private final String baseUrl;

	private final String method;

}
