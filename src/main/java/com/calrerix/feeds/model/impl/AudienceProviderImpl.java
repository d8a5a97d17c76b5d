/*
 * Concrete AudienceProvider entity; all behaviour comes from AudienceProviderBaseImpl and
 * AudienceProviderModelImpl.
 */
package com.calrerix.feeds.model.impl;

public class AudienceProviderImpl extends AudienceProviderBaseImpl {
	public AudienceProviderImpl() {
	}
}
