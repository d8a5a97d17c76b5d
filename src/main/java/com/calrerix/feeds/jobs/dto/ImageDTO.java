package com.calrerix.feeds.jobs.dto;

/**
 * An image of a typed (non-generic) feed story.
 */
public class ImageDTO {
}
