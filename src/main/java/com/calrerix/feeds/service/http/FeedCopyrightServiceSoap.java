/*
 * Empty class with no members, so it currently offers no operations.
 */
package com.calrerix.feeds.service.http;

public class FeedCopyrightServiceSoap {

}
