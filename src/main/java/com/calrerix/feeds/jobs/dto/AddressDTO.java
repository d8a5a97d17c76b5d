package com.calrerix.feeds.jobs.dto;

import java.io.Serializable;

/**
 * One address of a weather alert's address list.
 */
public class AddressDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String country;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
