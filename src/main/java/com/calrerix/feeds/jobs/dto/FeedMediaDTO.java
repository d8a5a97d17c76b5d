/*
 * Marker type with no fields or methods, so instances carry no data.
 */
package com.calrerix.feeds.jobs.dto;

public class FeedMediaDTO {
}
