/*
 * Holds one named argument of an external content function, with its value, label, description and
 * an overridable flag, as a serializable bean.
 */
package com.calrerix.feeds.audience.dto;

import java.io.Serializable;

public class ExternalFunctionArgumentDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String description;
	private long extFunctionId;
	/**
	 * SSMAudienceConfiguration compares this exactly and case-sensitively against its parameter
	 * keys; a null or unknown name matches none, so the argument is ignored there.
	 */
	private String name;
	/**
	 * A Boolean wrapper, so an unset flag is null rather than false.
	 */
	private Boolean overridable;
	private long id;
	/**
	 * Stored under the matched key in SSMAudienceConfiguration's request map as is, null included.
	 */
	private String value;
	private String label;

	public ExternalFunctionArgumentDTO() {
		super();
	}

	public String getDescription() {
		return description;
	}

	public long getExtFunctionId() {
		return extFunctionId;
	}

	public String getName() {
		return name;
	}

	public long getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExtFunctionId(long extFunctionId) {
		this.extFunctionId = extFunctionId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Boolean getOverridable() {
		return overridable;
	}

	public void setOverridable(Boolean overridable) {
		this.overridable = overridable;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
