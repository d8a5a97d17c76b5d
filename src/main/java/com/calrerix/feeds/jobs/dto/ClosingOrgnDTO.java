package com.calrerix.feeds.jobs.dto;

import java.io.Serializable;

/**
 * The closing organization an audience target follows: the organization list record id, its code
 * and its name.
 */
public class ClosingOrgnDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String organizationCode;
	private String name;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
