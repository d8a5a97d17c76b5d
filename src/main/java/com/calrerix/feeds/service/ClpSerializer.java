package com.calrerix.feeds.service;

/**
 * Names the servlet context the plugin's services are registered under.
 */
public class ClpSerializer {

	public static String getServletContextName() {
		return _SERVLET_CONTEXT_NAME;
	}

	private static final String _SERVLET_CONTEXT_NAME = "feeds-portlet";

}
