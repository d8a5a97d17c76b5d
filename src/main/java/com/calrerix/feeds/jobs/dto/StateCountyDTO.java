/*
 * Identifies a county within a state, together with its county code, name and time-zone text, as a
 * serializable value that sorts naturally. Equality, hashing, ordering and the text form all cover
 * the same four fields in the same order: state, code, name, time zone. Two instances whose four
 * fields match are therefore equal, hash alike and compare as zero.
 */
package com.calrerix.feeds.jobs.dto;

import com.calrerix.feeds.enums.StateEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.CompareToBuilder;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class StateCountyDTO implements Comparable<StateCountyDTO>,
		Serializable {

	private static final long serialVersionUID = -4518782477990026790L;
	/**
	 * Package-private rather than private, so other classes in this package can read and write
	 * these fields without going through the setters.
	 */
	StateEnum state;
	String countyCode;
	String countyName;
	String countyTimeZone;

	public StateEnum getState() {
		return state;
	}

	public void setState(StateEnum state) {
		this.state = state;
	}

	public String getCountyCode() {
		return countyCode;
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	public String getCountyName() {
		return countyName;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public String getCountyTimeZone() {
		return countyTimeZone;
	}

	public void setCountyTimeZone(String countyTimeZone) {
		this.countyTimeZone = countyTimeZone;
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof StateCountyDTO)) {
			return false;
		}
		StateCountyDTO castOther = (StateCountyDTO) other;
		// Each field is compared with null-tolerant equality, so two objects with the same fields
		// left null are equal.
		return new EqualsBuilder().append(state, castOther.state)
				.append(countyCode, castOther.countyCode)
				.append(countyName, castOther.countyName)
				.append(countyTimeZone, castOther.countyTimeZone).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(state).append(countyCode)
				.append(countyName).append(countyTimeZone).toHashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("state", state)
				.append("countyCode", countyCode).append("countyName", countyName)
				.append("countyTimeZone", countyTimeZone).toString();
	}

	public int compareTo(StateCountyDTO other) {
		// Sorts by state first, then code, then name, then time zone; a field decides the order
		// only when every earlier field ties. The builder places a null before any non-null value,
		// and a null argument throws because its fields are read directly.
		return new CompareToBuilder().append(this.state, other.state)
				.append(this.countyCode, other.countyCode)
				.append(this.countyName, other.countyName)
				.append(this.countyTimeZone, other.countyTimeZone)
				.toComparison();
	}

}
