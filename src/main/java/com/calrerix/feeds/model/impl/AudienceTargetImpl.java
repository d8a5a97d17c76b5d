/*
 * Concrete AudienceTarget entity; all behaviour comes from AudienceTargetBaseImpl.
 */
package com.calrerix.feeds.model.impl;

public class AudienceTargetImpl extends AudienceTargetBaseImpl {
	public AudienceTargetImpl() {
	}
}
