/*
 * Concrete stateful job that fills CMSStatefulJob's executeJob hook by forwarding the id, type and
 * data map unchanged to JobUtil.invokeJob, logging entry and exit at debug level; it behaves like
 * MapImageJob apart from log text.
 */
package com.calrerix.feeds.jobs;

import com.calrerix.feeds.enums.JobTypeEnum;
import com.calrerix.feeds.utils.JobUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionException;

public class FeedJob extends CMSStatefulJob{

    private static Log log = LogFactoryUtil.getLog(FeedJob.class);

    @Override
    public void executeJob(long jobId, JobTypeEnum jobType, JobDataMap jobDataMap) throws JobExecutionException{
        if(log.isDebugEnabled()){log.debug("Entry: executeJob()");}

        JobUtil.invokeJob(jobId, jobType, jobDataMap);

        if(log.isDebugEnabled()){log.debug("Exit: executeJob()");}
    }
}
