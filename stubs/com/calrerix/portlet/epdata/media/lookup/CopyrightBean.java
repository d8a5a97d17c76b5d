package com.calrerix.portlet.epdata.media.lookup;

import java.io.Serializable;

/**
 * Stand-in for a copyright lookup entry of a media module of the same maker, which is not
 * available here.
 */
public class CopyrightBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long id;

	private final String name;

	public CopyrightBean(long id, String name) {
		this.id = id;
		this.name = name;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

}
