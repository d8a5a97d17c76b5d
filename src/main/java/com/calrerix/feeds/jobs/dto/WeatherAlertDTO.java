/*
 * Describes one weather alert: its effective and expiry times, sender address, forecast office,
 * event type, instructions, severity, audience provider, the state/county areas it targets and an
 * optional address list. The type is a plain serializable holder with no validation; fields stay
 * as set. It defines no equals or hashCode, so two alerts are equal only when they are the same
 * instance, whatever their ids. toString lists every field except addressList, one per line.
 */
package com.calrerix.feeds.jobs.dto;

import com.calrerix.feeds.enums.AlertTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.enums.SeverityTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class WeatherAlertDTO implements Serializable {

	/**
	 * Fixed at 1, so serialized forms stay compatible only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private Calendar effectiveDate;
	private Calendar expireDate;
	private String fromEmailAddr;
	private String forecastOffice;
	private AlertTypeEnum event;
	private String instructions;

	/**
	 * Starts as an empty list, so callers can add areas without first calling setTargetAreas.
	 */
	private List<StateCountyDTO> targetAreas = new ArrayList<StateCountyDTO>();
	private SeverityTypeEnum severity;
	/**
	 * Primitive, so an alert whose id was never set reports 0, not null.
	 */
	private long id;
	
 
	/**
	 * Unlike targetAreas, this list starts null and stays null until setAddressList is called.
	 */
	private List<AddressDTO> addressList ;
	
	private AudienceProviderEnum provider;

	public List<StateCountyDTO> getTargetAreas() {
		return targetAreas;
	}

	/**
	 * Stores the given list itself, so it may be set to null and getTargetAreas would then return
	 * null.
	 */
	public void setTargetAreas(List<StateCountyDTO> targetAreas) {
		this.targetAreas = targetAreas;
	}

	public SeverityTypeEnum getSeverity() {
		return severity;
	}

	public void setSeverity(SeverityTypeEnum severity) {
		this.severity = severity;
	}

	public AlertTypeEnum getEvent() {
		return event;
	}

	public void setEvent(AlertTypeEnum event) {
		this.event = event;
	}

	public AudienceProviderEnum getProvider() {
		return provider;
	}

	public void setProvider(AudienceProviderEnum provider) {
		this.provider = provider;
	}

	public Calendar getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Calendar effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Calendar getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Calendar expireDate) {
		this.expireDate = expireDate;
	}

	public String getFromEmailAddr() {
		return fromEmailAddr;
	}

	public void setFromEmailAddr(String fromEmailAddr) {
		this.fromEmailAddr = fromEmailAddr;
	}

	public String getForecastOffice() {
		return forecastOffice;
	}

	public void setForecastOffice(String forecastOffice) {
		this.forecastOffice = forecastOffice;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Static accessor that exposes the serialization version constant, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// MULTI_LINE_STYLE prints each field on its own line; targetAreas appears through each
		// StateCountyDTO's own toString.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("effectiveDate", effectiveDate)
				.append("expireDate", expireDate)
				.append("fromEmailAddr", fromEmailAddr)
				.append("forecastOffice", forecastOffice)
				.append("event", event)
				.append("instructions", instructions)
				.append("targetAreas", targetAreas).append("severity", severity)
				.append("id", id).append("provider", provider).toString();
	}

	public List<AddressDTO> getAddressList() {
		return addressList;
	}

	public void setAddressList(List<AddressDTO> addressList) {
		this.addressList = addressList;
	}


}
