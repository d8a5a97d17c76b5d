package com.calrerix.portlet.epdata.media.service;

import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.calrerix.portlet.epdata.media.lookup.LookupDataUtil;

import java.util.List;

/**
 * Stand-in for the lookup service of a media module of the same maker, which is not available
 * here. It reads the lists of LookupDataUtil.
 */
public class LookupDataLocalServiceUtil {

	public static List<CopyrightBean> getCopyrights(long companyId, long groupId, String listName) {
		return LookupDataUtil.getInstance().getCopyrights(companyId, groupId, listName);
	}

}
