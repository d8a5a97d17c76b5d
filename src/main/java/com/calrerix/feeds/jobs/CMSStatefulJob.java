/*
 * Quartz entry point for stateful jobs: the final execute reads the "jobType" and "id" entries of
 * the job's data map and passes them, with the map itself, to the executeJob hook, which
 * subclasses override and which does nothing here.
 */
package com.calrerix.feeds.jobs;

import com.calrerix.feeds.enums.JobTypeEnum;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;

public class CMSStatefulJob implements StatefulJob {

    private static Log log = LogFactoryUtil.getLog(CMSStatefulJob.class);

    public final void execute(JobExecutionContext context) throws JobExecutionException {

        if(log.isDebugEnabled()){
            log.debug("Entry: execute()");
        }

        JobDataMap jobDataMap = context.getJobDetail().getJobDataMap();
        JobTypeEnum jobType = JobTypeEnum.getType(jobDataMap.getString("jobType"));

        this.executeJob(jobDataMap.getLongFromString("id"), jobType, jobDataMap);

        if(log.isDebugEnabled()){
            log.debug("Exit: execute()");
        }
    }

    /**
     * The default hook is empty, so scheduling this class directly runs nothing.
     */
    public void executeJob(long jobId, JobTypeEnum jobType, JobDataMap jobDataMap) throws JobExecutionException{}
}
