package com.calrerix.portlet.documentlibrary.store.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * Stand-in for the image file helper of a media store module of the same maker, which is not
 * available here.
 */
public class ImageToolUtil {

	/**
	 * Deletes a temporary directory with everything in it.
	 */
	public static void cleanUp(File dir) {
		FileUtils.deleteQuietly(dir);
	}

	/**
	 * The extension without the dot: "a/b.PNG" gives "PNG".
	 */
	public static String getFileExt(String path) {
		return FilenameUtils.getExtension(path);
	}

	public static void closeInputStream(InputStream in) {
		if (in != null) {
			try {
				in.close();
			}
			catch (IOException ioe) {
			}
		}
	}

}
