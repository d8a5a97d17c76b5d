/*
 * Concrete provider class with no members of its own; all of its behaviour comes from
 * FeedProviderBaseImpl.
 */
package com.calrerix.feeds.model.impl;

public class FeedProviderImpl extends FeedProviderBaseImpl {
}
