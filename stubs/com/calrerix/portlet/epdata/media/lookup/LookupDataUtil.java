package com.calrerix.portlet.epdata.media.lookup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the lookup lists of a media module of the same maker, which is not available here.
 * The real module kept them in its own tables; here the copyright lists ("MEDIA_COPYRIGHTS",
 * "FEED_ARTICLE_COPYRIGHTS", ...) are held in memory per company, group and list name. A list of
 * group 0 serves every group of the company that has none of its own.
 */
public class LookupDataUtil {

	public static LookupDataUtil getInstance() {
		return _instance;
	}

	public synchronized void addCopyright(long companyId, long groupId, String listName, CopyrightBean copyright) {
		String key = _key(companyId, groupId, listName);

		List<CopyrightBean> copyrights = _copyrights.get(key);

		if (copyrights == null) {
			copyrights = new ArrayList<CopyrightBean>();

			_copyrights.put(key, copyrights);
		}

		copyrights.add(copyright);
	}

	public synchronized CopyrightBean getCopyright(long copyrightId) {
		for (List<CopyrightBean> copyrights : _copyrights.values()) {
			for (CopyrightBean copyright : copyrights) {
				if (copyright.getId() == copyrightId) {
					return copyright;
				}
			}
		}

		return null;
	}

	public synchronized List<CopyrightBean> getCopyrights(long companyId, long groupId, String listName) {
		List<CopyrightBean> copyrights = _copyrights.get(_key(companyId, groupId, listName));

		if (copyrights == null) {
			copyrights = _copyrights.get(_key(companyId, 0, listName));
		}

		return copyrights == null ? new ArrayList<CopyrightBean>() : new ArrayList<CopyrightBean>(copyrights);
	}

	private String _key(long companyId, long groupId, String listName) {
		return companyId + "/" + groupId + "/" + listName;
	}

	private static final LookupDataUtil _instance = new LookupDataUtil();

	private final Map<String, List<CopyrightBean>> _copyrights = new LinkedHashMap<String, List<CopyrightBean>>();

}
