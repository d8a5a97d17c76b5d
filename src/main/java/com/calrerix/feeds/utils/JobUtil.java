/*
 * Runs a job by reflection: reads a class name and a method name from the Quartz data map, creates
 * an instance with its no-argument constructor, and calls that method with the company id, job
 * type and data map. When either name is missing nothing runs; any lookup, creation or call
 * failure is logged and rethrown as a JobExecutionException.
 */
package com.calrerix.feeds.utils;

import com.calrerix.feeds.enums.JobTypeEnum;
import com.calrerix.feeds.jobs.FeedJob;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionException;

public class JobUtil {
	/**
	 * Logs under the FeedJob category, not under this class.
	 */
	private static Log log = LogFactoryUtil.getLog(FeedJob.class);
	public static void invokeJob(long companyId, JobTypeEnum jobType, JobDataMap dataMap) throws JobExecutionException {
		String jobClassName = (String) dataMap.get("jobClassName");
		String jobExecuteMethodName = (String) dataMap.get("jobExecuteMethodName");
		if (jobClassName != null && jobExecuteMethodName != null) {
			try {
				Class<?> clazz = Class.forName(jobClassName);
				Method instanceFactoryMethod = clazz.getMethod(jobExecuteMethodName, long.class, JobTypeEnum.class,
						JobDataMap.class);
				instanceFactoryMethod.invoke(clazz.newInstance(), companyId, jobType, dataMap);
			} catch (InvocationTargetException ite) {
				log.error("Error occured when init " + jobType.getName() + " job", ite);
				throw new JobExecutionException(ite);
			} catch (Exception e) {
				log.error("Error occured when init " + jobType.getName() + " job", e);
				throw new JobExecutionException(e);
			}
		}
	}
}
