/*
 * Logs in from the URI's user info or anonymously, creates each missing directory of the URI path
 * plus remoteDirPath, then stores the file.
 */
package com.calrerix.portlet.documentlibrary.store.protocol.impl;

import com.calrerix.portlet.documentlibrary.store.protocol.TPIntf;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * Part of the stand-in NetstorageHelperImpl: uploads to an FTP server, creating the directories
 * it needs.
 */
class FTPNetstorage implements TPIntf {

	FTPNetstorage(URI uri) {
		this.uri = uri;
	}

	public boolean uploadFile(InputStream in, String fileName, String remoteDirPath) throws IOException {
		FTPClient client = new FTPClient();

		client.connect(uri.getHost(), (uri.getPort() > 0) ? uri.getPort() : FTP.DEFAULT_PORT);

		try {
			String[] userInfo = ((uri.getUserInfo() == null) ? "anonymous:" : uri.getUserInfo()).split(":", 2);

			if (!client.login(userInfo[0], (userInfo.length > 1) ? userInfo[1] : "")) {
				return false;
			}

			client.enterLocalPassiveMode();
			client.setFileType(FTP.BINARY_FILE_TYPE);

			String dirPath = ((uri.getPath() == null) ? "" : uri.getPath()) + "/" + remoteDirPath;

			client.changeWorkingDirectory("/");

			for (String dir : dirPath.split("/")) {
				if ((dir.length() > 0) && !client.changeWorkingDirectory(dir)) {
					client.makeDirectory(dir);

					if (!client.changeWorkingDirectory(dir)) {
						return false;
					}
				}
			}

			return client.storeFile(fileName, in);
		}
		finally {
			if (client.isConnected()) {
				client.disconnect();
			}
		}
	}

	private final URI uri;

}
