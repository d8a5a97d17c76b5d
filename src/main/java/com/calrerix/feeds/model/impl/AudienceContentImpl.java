/*
 * Concrete AudienceContent entity; all behaviour is inherited from AudienceContentBaseImpl.
 */
package com.calrerix.feeds.model.impl;

public class AudienceContentImpl extends AudienceContentBaseImpl {
	public AudienceContentImpl() {
	}
}
