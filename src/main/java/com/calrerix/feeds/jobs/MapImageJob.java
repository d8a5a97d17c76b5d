/*
 * Concrete stateful job whose executeJob hook, called from CMSStatefulJob.execute, passes the id,
 * type and data map unchanged to JobUtil.invokeJob; its body matches FeedJob's, so the two differ
 * only in class name and in the debug messages it writes.
 */
package com.calrerix.feeds.jobs;

import com.calrerix.feeds.enums.JobTypeEnum;
import com.calrerix.feeds.utils.JobUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionException;

public class MapImageJob extends CMSStatefulJob {

    private static Log log = LogFactoryUtil.getLog(MapImageJob.class);

    @Override
    public void executeJob(long jobId, JobTypeEnum jobType, JobDataMap jobDataMap) throws JobExecutionException {

        if (log.isDebugEnabled()) {
            log.debug("Entry: MapImageJob->executeJob()");
        }

        JobUtil.invokeJob(jobId, jobType, jobDataMap);

        if (log.isDebugEnabled()) {
            log.debug("Exit: MapImageJob->executeJob()");
        }

    }
}
