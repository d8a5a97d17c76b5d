package com.calrerix.feeds.jobs.dto;

/**
 * Root object of a typed (non-generic) feed document, unmarshalled through the feed's mapping.
 */
public class InBoundWireFeedDTO {
}
