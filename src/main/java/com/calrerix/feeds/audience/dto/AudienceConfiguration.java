/*
 * Holds one AudienceSender reference in a serializable base class that OngageAudienceConfiguration
 * and SSMAudienceConfiguration extend with their own settings.
 */
package com.calrerix.feeds.audience.dto;

import com.calrerix.feeds.audience.sender.AudienceSender;

import java.io.Serializable;

public class AudienceConfiguration implements Serializable {
	private static final long serialVersionUID = 1L;
	protected AudienceSender audienceSender;	

	public AudienceSender getAudienceSender() {
		return audienceSender;
	}

	public void setAudienceSender(AudienceSender audienceSender) {
		this.audienceSender = audienceSender;
	}
}
