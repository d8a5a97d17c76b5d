/*
 * Concrete relation class with no members of its own; clone and toEntityModel create instances of
 * it.
 */
package com.calrerix.feeds.model.impl;

public class FeedProviderContentTypeRelationImpl
	extends FeedProviderContentTypeRelationBaseImpl {
}
