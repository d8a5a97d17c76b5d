package com.calrerix.portlet.documentlibrary.store.tools;

/**
 * Stand-in for the media path helper of a media store module of the same maker, which is not
 * available here. Photos of a company are kept under /photos/{companyId} in the media store, and
 * are served under the same path below the site's media domain.
 */
public class MediaPathUtil {

	public static String getFtpPhotoPath(long companyId, long siteId) {
		return getHttpPhotoPath(companyId);
	}

	public static String getHttpPhotoPath(long companyId) {
		return "/photos/" + companyId;
	}

}
