/*
 * Concrete AudienceNotificationLog entity; all behaviour comes from
 * AudienceNotificationLogBaseImpl.
 */
package com.calrerix.feeds.model.impl;

public class AudienceNotificationLogImpl
	extends AudienceNotificationLogBaseImpl {
	public AudienceNotificationLogImpl() {
	}
}
