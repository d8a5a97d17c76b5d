package com.calrerix.feeds.jobs.dto;

import java.io.Serializable;

/**
 * A weather alert story as the audience module renders it: the story's body and headline and its
 * alert.
 */
public class WeatherAlertStoryDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String body;
	private String headline;
	private WeatherAlertDTO weatherAlertDTO;

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public WeatherAlertDTO getWeatherAlertDTO() {
		return weatherAlertDTO;
	}

	public void setWeatherAlertDTO(WeatherAlertDTO weatherAlertDTO) {
		this.weatherAlertDTO = weatherAlertDTO;
	}
}
