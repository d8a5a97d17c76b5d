/*
 * Ties each scheduled job kind to a numeric id, a name, a Quartz Job class, and the class name and
 * method name of its executor. The executor names are kept as strings, so this enum holds no
 * compile-time reference to the executor classes. Three getType overloads find a kind by job
 * class, name or id, each returning null when nothing matches.
 */
package com.calrerix.feeds.enums;

import com.calrerix.feeds.jobs.FeedJob;
import com.calrerix.feeds.jobs.MapImageJob;

import org.quartz.Job;

/**
 * Enum for job types and their executor metadata.
 *
 *
 */
public enum JobTypeEnum {

	FEED_JOB(1, "Feed", FeedJob.class, "com.calrerix.feeds.jobs.executor.FeedJobExecutor", "executeJob"),
	MAP_JOB(2, "Map_Image_Processing_Job", MapImageJob.class, "com.calrerix.feeds.jobs.executor.MapImageJobExecutor", "executeJob");

	private long id;
	private String name;
	private Class<? extends Job> clazz;

	private String actualClassName;
	private String actualJobClassMethodName;

	private JobTypeEnum(long id, String name, Class<? extends Job> clazz, String actualClassName, String actualJobClassMethodName) {
		this.id = id;
		this.name = name;
		this.clazz = clazz;
		this.actualClassName = actualClassName;
		this.actualJobClassMethodName = actualJobClassMethodName;
	}

	public long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public Class<? extends Job> getClazz() {
		return this.clazz;
	}

	public String getActualClassName() {
		return actualClassName;
	}

	public String getActualJobClassMethodName() {
		return actualJobClassMethodName;
	}

	public static JobTypeEnum getType(Class<? extends Job> clazz) {
		for (JobTypeEnum jobType : JobTypeEnum.values()) {
			// Compares fully qualified class names rather than Class objects, so the same class
			// loaded by another class loader still matches; a null clazz throws
			// NullPointerException.
			if (jobType.getClazz().getName().equals(clazz.getName())) {
				return jobType;
			}
		}
		return null;
	}

	public static JobTypeEnum getType(String jobName) {
		for (JobTypeEnum jobType : JobTypeEnum.values()) {
			// Exact match on the job name: "Map_Image_Processing_Job" gives MAP_JOB, while
			// "MAP_JOB" gives null.
			if (jobType.getName().equals(jobName)) {
				return jobType;
			}
		}
		return null;
	}

	public static JobTypeEnum getType(long jobTypeId) {
		for (JobTypeEnum jobType : JobTypeEnum.values()) {
			if (jobType.getId() == jobTypeId) {
				return jobType;
			}
		}
		return null;
	}
}
