/*
 * Maps an AudienceESPEnum to a new sender instance: ONGAGE gives an OngageSender, and SSM, null or
 * any other value gives an SSMSender.
 */
package com.calrerix.feeds.audience.sender;

import com.calrerix.feeds.enums.AudienceESPEnum;

public class AudienceSenderFactory {

	/**
	 * Gets AudienceSender based on specified AudienceESPEnum.
	 * 
	 * @param esp
	 * @return
	 */
	public static AudienceSender<?> getSender(AudienceESPEnum esp) {
		AudienceSender<?> sender = null;

		if (AudienceESPEnum.SSM.equals(esp)) {
			sender = new SSMSender();
		}
		else if (AudienceESPEnum.ONGAGE.equals(esp)) {
			sender = new OngageSender();
		}
		else {
			sender = new SSMSender();
		}

		return sender;
	}
}
