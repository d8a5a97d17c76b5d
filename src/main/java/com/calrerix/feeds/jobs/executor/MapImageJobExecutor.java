package com.calrerix.feeds.jobs.executor;

import com.calrerix.feeds.enums.JobTypeEnum;
import com.calrerix.feeds.utils.MapImageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import org.quartz.JobDataMap;

/**
 * Runs a map image job: renders the map component article named by the job's groupId and
 * articleId, and publishes the result (MapImageUtil, job mode).
 */
public class MapImageJobExecutor {

	private static Log _log = LogFactoryUtil.getLog(MapImageJobExecutor.class);

	public void executeJob(long jobId, JobTypeEnum jobType, JobDataMap jobDataMap) throws Exception {
		long groupId = jobDataMap.getLongFromString("groupId");
		String articleId = jobDataMap.getString("articleId");

		if (_log.isDebugEnabled()) {
			_log.debug("Map image job " + jobId + " for article " + articleId + " of group " + groupId);
		}

		MapImageUtil.handleMapImage(groupId, articleId, false);
	}

}
