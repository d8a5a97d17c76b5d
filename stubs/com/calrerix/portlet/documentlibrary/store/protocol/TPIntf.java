package com.calrerix.portlet.documentlibrary.store.protocol;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the connection to the remote media store of a module of the same maker, which is
 * not available here.
 */
public interface TPIntf {

	/**
	 * Stores the stream as remoteDirPath/fileName; true when the store accepted it.
	 */
	public boolean uploadFile(InputStream in, String fileName, String remoteDirPath)
		throws IOException;

}
