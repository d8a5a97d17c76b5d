package com.calrerix.feeds.utils;

import com.calrerix.feeds.enums.JobTypeEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.portlet.documentlibrary.dto.MapComponentDTO;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.templateparser.TemplateNode;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.portlet.PortletContext;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;

/**
 * Static helpers that create, reschedule, query and delete the Quartz jobs behind feed schedules
 * and map-image articles. Feed jobs and triggers carry a "_" + feedId suffix on their names; every
 * method that builds a key must add it the same way, or lookups miss the job.
 */
public class QuartzJobUtil {
  private static Log _log = LogFactoryUtil.getLog(QuartzJobUtil.class);
  
  /**
   * Save the FeedJob
   *
   * @param scheduleDetail
   *            reference to ScheduleDetail object
   */
  public static void saveJobWithScheduleDetail(final ScheduleDetail scheduleDetail, Scheduler scheduler) {
    JobTypeEnum feedJobType = JobTypeEnum.FEED_JOB;
    Map<String, String> jobParams = new HashMap<String, String>(1);
    jobParams.put("feedId", String.valueOf(scheduleDetail.getFeedId()));
    // Company comes from the calling thread, so this must run on a thread where the company is
    // set.
    jobParams.put("companyId", String.valueOf(CompanyThreadLocal.getCompanyId()));
    jobParams.put("jobClassName", feedJobType.getActualClassName());
    jobParams.put("jobExecuteMethodName", feedJobType.getActualJobClassMethodName());
    
    // interval unit: 1 = minutes, 2 = hours, 3 = days; converted to milliseconds
    long interval = Long.valueOf(scheduleDetail.getInterval()
      * (scheduleDetail.getIntervalUnit() == 1 ? 60000L
        : (scheduleDetail.getIntervalUnit() == 2 ? 3600000L
          : (scheduleDetail.getIntervalUnit() == 3 ? 86400000L : 0L))));
    Calendar startDate = DateUtils.toCalendar(scheduleDetail.getScheduleStartDate());
    Calendar endDate = null;
    if (scheduleDetail.getScheduleEndDate() != null) {
      endDate = DateUtils.toCalendar(scheduleDetail.getScheduleEndDate());
    }

    // updateJob creates the job when none exists yet, so this serves both new and edited
    // schedules. An unknown unit gives an interval of 0, which builds a trigger that fires once.
    QuartzJobUtil.updateJob(scheduleDetail.getScheduleId(), feedJobType, startDate, endDate, interval, jobParams,
      scheduler);
  }


  /**
   * Create the map images job for a Journal Article
   * @param journalArticle
   *            reference to journal article
   * @param scheduler
   *            reference to quartz Scheduler object
   * @throws Exception
   */
  public static void scheduleMapImage(JournalArticle journalArticle, Scheduler scheduler, boolean isDeleteJob)
    throws Exception {
    MapComponentDTO map = null;
    try {
      map = getMapDataObject(journalArticle);
    } catch (Exception e1) {
      _log.error("can't convert JournalArticle to DTO!");
      throw new Exception(e1);
    }
    // A missing or zero loop defaults to 15 minutes, e.g. 15 * 60000 = 900000 ms.
    long loopTime = map.getLoopMinutes() == null || map.getLoopMinutes() == 0 ? 15 : map.getLoopMinutes(); 
    long loopTimeMillSecs = loopTime * 60000L;
    JobTypeEnum feedJobType = JobTypeEnum.MAP_JOB;
    Map<String, String> jobParams = new HashMap<String, String>(1);
    jobParams.put("groupId", String.valueOf(map.getSiteId()));
    jobParams.put("articleId", map.getArticleId());
    jobParams.put("jobClassName", feedJobType.getActualClassName());
    jobParams.put("jobExecuteMethodName", feedJobType.getActualJobClassMethodName());

    
    boolean changeInSchedule = false;
    boolean isExistInDatase = false;

    // This is string concatenation, not addition: site 10180 and article "12345" give 1018012345.
    // A non-numeric article id, or a result too long for a long, throws NumberFormatException.
    long jobId = Long.valueOf(map.getSiteId() + map.getArticleId());
    try {
      List<? extends Trigger> simTriggers = scheduler.getTriggersOfJob(new JobKey(SchedulerUtil.getJobName(jobId, JobTypeEnum.MAP_JOB),
        SchedulerUtil.getJobGroupName(JobTypeEnum.MAP_JOB)));
      if (CollectionUtils.isNotEmpty(simTriggers)) {
        // The cast holds because map jobs are only ever scheduled with an interval, which always
        // builds a SimpleTrigger.
        SimpleTrigger simpleTrigger = (SimpleTrigger) simTriggers.get(0);
        isExistInDatase = true;
        long triggerTime = simpleTrigger.getRepeatInterval();
        // Converts the stored interval back to minutes, e.g. 900000 / 60000 = 15.
        if (triggerTime / 60000L != map.getLoopMinutes()) {
          changeInSchedule = true;
        }
      }
    } catch (SchedulerException e) {
      // A lookup failure is treated as "no job", so a scheduled article falls through to creating
      // one.
      _log.error(map.getComponentId() + " is not exist in the database!");
    }

    // Create only when no job exists. A delete request or an unscheduled article removes an
    // existing job, and that check comes before the update branch. Reschedule only when the
    // interval differs.
    if (!isExistInDatase && map.isScheduled()) {
      scheduleJob(jobId, feedJobType, null, null, loopTimeMillSecs, jobParams, scheduler);
    } else if ((isExistInDatase && !map.isScheduled()) || (isDeleteJob && isExistInDatase)) {
      deleteJob(jobId, feedJobType, jobParams, scheduler);
    } else if (isExistInDatase && map.isScheduled() && changeInSchedule) {
      updateJob(jobId, feedJobType, null, null, loopTimeMillSecs, jobParams, scheduler);
    }

    // An unscheduled article has no job to produce its image, so it is generated here once.
    if (! isDeleteJob) { // for deleting no need for generating map image
      if (!map.isScheduled()) {
        MapImageUtil.handleMapImage(journalArticle, true);
      } 
    }
    

  }


  /**
   * A convenience method for scheduling job(s) aka quartz triggers
   * 
   * @param id
   *             unique id of this job
   * @param jobType
   *             type of the job to be scheduled
   * @param startDate
   *             for this job in local timezone
   * @param endDate
   *             for this job in local timezone
   * @param intervalOrRunTime
   *             interval or run time in milli seconds
   * @param params
   *             reference to Map object having all the job specific parameters
   * @param scheduler
   *             reference to the quartz scheduler object
   */
  public static void scheduleJob(Long id, JobTypeEnum jobType, Calendar startDate, Calendar endDate,
    Long intervalOrRunTime, Map<String, String> params, org.quartz.Scheduler scheduler) {
    QuartzJobUtil.scheduleJob(id, jobType, startDate, endDate, intervalOrRunTime, null, null, params, scheduler);
  }

  private static void updateJob(Long id, JobTypeEnum jobType, Calendar startDate, Calendar endDate,
    Long intervalOrRunTime, Map<String, String> params, org.quartz.Scheduler scheduler) {
    QuartzJobUtil.updateJob(id, jobType, startDate, endDate, intervalOrRunTime, null, null, params, scheduler);
  }

  /**
   * Reschedules the existing trigger in place. If the job is absent, it schedules a new one
   * instead. Scheduler and parse errors are logged only, so callers never see a failure.
   */
  private static void updateJob(Long id, JobTypeEnum jobType, Calendar startDate, Calendar endDate,
    Long intervalOrRunTime, String cronExpr, TimeZone timeZone, Map<String, String> params,
    org.quartz.Scheduler scheduler) {
    if (_log.isDebugEnabled()) {
      _log.debug("Entry: updateJob()");
    }

    try {
      JobDetail jobDetail = getJobDetail(id, jobType, false, scheduler, params);

      if (jobDetail == null) {
        scheduleJob(id, jobType, startDate, endDate, intervalOrRunTime, cronExpr, timeZone, params, scheduler);
      } else {
        String triggerName = SchedulerUtil.getTriggerName(id);
        String triggerGroupName = SchedulerUtil.getTriggerGroupName(jobType);
        if (jobType == JobTypeEnum.FEED_JOB) {
          triggerName = triggerName + "_" + params.get("feedId");
        }

        Trigger trigger = scheduler.getTrigger(new TriggerKey(triggerName, triggerGroupName));
        Trigger newTrigger = null;
        if (trigger instanceof SimpleTrigger) {
          TriggerBuilder triggerBuilder = trigger.getTriggerBuilder();
          // Reusing the old trigger's builder keeps its key and job. The start stays unchanged
          // when none is given, but the end is cleared when none is given. An interval of 0 means
          // a repeat count of 0, so the trigger fires once.
          newTrigger = triggerBuilder
            .startAt(startDate != null ? startDate.getTime() : trigger.getStartTime())
            .endAt(endDate != null ? endDate.getTime() : null)
            .withSchedule(
              SimpleScheduleBuilder
            .simpleSchedule()
            .withIntervalInMilliseconds(intervalOrRunTime != null ? intervalOrRunTime : 0)
            .withRepeatCount(
              intervalOrRunTime != null && intervalOrRunTime == 0 ? 0 : SimpleTrigger.REPEAT_INDEFINITELY)
            .withMisfireHandlingInstructionNextWithExistingCount()).build();
        } else if (trigger instanceof CronTrigger) {

          TriggerBuilder triggerBuilder = trigger.getTriggerBuilder();
          CronScheduleBuilder cronScheduleBuilder = null;

          if (cronExpr != null) {
            cronScheduleBuilder = CronScheduleBuilder.cronSchedule(cronExpr);
          } else {
            cronScheduleBuilder = CronScheduleBuilder.cronSchedule("");
          }

          if (timeZone != null) {
            cronScheduleBuilder.inTimeZone(timeZone);
          }

          // Unlike the simple branch, a cron trigger restarts from now when no start is given and
          // keeps its old end when no end is given.
          newTrigger = triggerBuilder.startAt(startDate != null ? startDate.getTime() : new Date())
            .endAt(endDate != null ? endDate.getTime() : trigger.getEndTime()).withSchedule(cronScheduleBuilder)
            .build();
        }

        scheduler.rescheduleJob(trigger.getKey(), newTrigger);
        if (_log.isDebugEnabled()) {
          _log.debug(String.format("%s is re-scheduled to fire at %s ", jobDetail.getKey().getName(),
            trigger.getNextFireTime()));
        }
      }

    } catch (ParseException e) {
      _log.error(e);
    } catch (SchedulerException e) {
      _log.error(e);
    }

    if (_log.isDebugEnabled()) {
      _log.debug("Exit: updateJob()");
    }
  }

  /**
   * With createNew, it builds an unsaved, non-durable job that Quartz drops once it has no
   * triggers. The job also requests recovery, so it re-runs if the scheduler dies mid-execution.
   * Otherwise it returns the stored job, or null.
   */
  private static JobDetail getJobDetail(Long scheduleId, JobTypeEnum jobType, boolean createNew,
    org.quartz.Scheduler scheduler, Map<String, String> params) throws org.quartz.SchedulerException {
    String jobName = SchedulerUtil.getJobName(scheduleId, jobType);
    String jobGroupName = SchedulerUtil.getJobGroupName(jobType);
    if (jobType == JobTypeEnum.FEED_JOB) {
      jobName = jobName + "_" + params.get("feedId");
    }
    if (createNew) {
      return JobBuilder.newJob(jobType.getClazz()).withIdentity(new JobKey(jobName, jobGroupName)).storeDurably(false)
        .requestRecovery(true).build();
    }

    return scheduler.getJobDetail(new JobKey(jobName, jobGroupName));
  }

  /**
   * A non-null interval builds a SimpleTrigger. A null interval builds a cron trigger from
   * cronExpr, in GMT unless a zone is given. Errors are logged, not rethrown.
   */
  private static void scheduleJob(Long id, JobTypeEnum jobType, Calendar startDate, Calendar endDate,
    Long intervalOrRunTime, String cronExpr, TimeZone timeZone, Map<String, String> params,
    org.quartz.Scheduler scheduler) {

    try {
      String triggerName = SchedulerUtil.getTriggerName(id);
      String triggerGroupName = SchedulerUtil.getTriggerGroupName(jobType);
      if (jobType == JobTypeEnum.FEED_JOB) {
        triggerName = triggerName + "_" + params.get("feedId");
      }
      JobDetail jobDetail = getJobDetail(id, jobType, true, scheduler, params);
      JobDataMap jobDataMap = jobDetail.getJobDataMap();
      jobDataMap.put("id", String.valueOf(id));
      jobDataMap.put("jobType", jobType.getName());

      if (params != null && params.size() > 0) {
        // Params are added after id and jobType, so same-named keys in params override them.
        jobDataMap.putAll(params);
      }

      String jobName = jobDetail.getKey().getName();
      Trigger trigger = null;

      if (intervalOrRunTime != null) {
        trigger = TriggerBuilder
          .newTrigger()
          .withIdentity(new TriggerKey(triggerName, triggerGroupName))
          .forJob(jobDetail)
          .startAt(startDate != null ? startDate.getTime() : new Date())
          .endAt(endDate != null ? endDate.getTime() : null)
          .withSchedule(
            SimpleScheduleBuilder
              .simpleSchedule()
              .withIntervalInMilliseconds(intervalOrRunTime != null ? intervalOrRunTime : 0)
              .withRepeatCount(
                intervalOrRunTime != null ? (intervalOrRunTime == 0 ? 0 : SimpleTrigger.REPEAT_INDEFINITELY) : 0)
              .withMisfireHandlingInstructionNextWithExistingCount()).build();
      } else {
        trigger = TriggerBuilder
          .newTrigger()
          .withIdentity(new TriggerKey(triggerName, triggerGroupName))
          .forJob(jobDetail)
          .startAt(startDate != null ? startDate.getTime() : new Date())
          .endAt(endDate != null ? endDate.getTime() : null)
          .withSchedule(
            CronScheduleBuilder.cronSchedule(cronExpr).inTimeZone(
              timeZone != null ? timeZone : TimeZone.getTimeZone("GMT"))).build();

      }

      // Quartz rejects a job key that already exists, which is why updateJob checks for the job
      // first.
      scheduler.scheduleJob(jobDetail, trigger);

      if (_log.isDebugEnabled()) {
        _log.debug(String.format("%s is scheduled to fire at %s ", jobName, trigger.getNextFireTime()));
      }
    } catch (SchedulerException e) {
      _log.error(e);
    } catch (ParseException e) {
      _log.error(e);
    }
  }

  public static Calendar getJobNextFireTime(Long id, JobTypeEnum jobType, Map<String, String> params,
    PortletContext pc) throws FeedServiceException {
    org.quartz.Scheduler scheduler = SchedulerUtil.getScheduler(pc);
    return getJobNextFireTime(id, jobType, params, scheduler);

  }

  /**
   * For FEED_JOB, params must hold feedId. It looks for the named trigger first and falls back to
   * the job's first trigger. It returns null when there is no trigger or no further firing.
   */
  public static Calendar getJobNextFireTime(Long id, JobTypeEnum jobType, Map<String, String> params, Scheduler scheduler)
    throws FeedServiceException {
    Calendar nextFireTime = null;

    String jobName = SchedulerUtil.getJobName(id, jobType);
    String jobGroupName = SchedulerUtil.getJobGroupName(jobType);
    String triggerName = SchedulerUtil.getTriggerName(id);
    String triggerGroupName = SchedulerUtil.getTriggerGroupName(jobType);
    if (jobType == JobTypeEnum.FEED_JOB) {
      triggerName = triggerName + "_" + params.get("feedId");
      jobName = jobName + "_" + params.get("feedId");
    }
    try {
      Trigger trigger = scheduler.getTrigger(new TriggerKey(triggerName, triggerGroupName));
      if (trigger == null) {
        List<? extends Trigger> triggers = scheduler.getTriggersOfJob(new JobKey(jobName, jobGroupName));
        if (triggers != null && triggers.size() > 0) {
          trigger = triggers.get(0);
        }
      }

      if (trigger != null && trigger.getNextFireTime() != null) {
        nextFireTime = DateUtil.getCalendar();
        nextFireTime.setTime(trigger.getNextFireTime());
      }

      return nextFireTime;

    } catch (SchedulerException e) {
      throw new FeedServiceException(e.getMessage(), e);
    }
  }

  /**
   * Only the job's first trigger is read. It returns null if that trigger has never fired.
   */
  public static Calendar getJobPreviousFireTime(Long id, JobTypeEnum jobType, Map<String, String> params,
    PortletContext pc) throws FeedServiceException {
    Calendar previousFireTime = null;

    try {
      Scheduler scheduler = SchedulerUtil.getScheduler(pc);
      String jobName = SchedulerUtil.getJobName(id, jobType);
      if (jobType == JobTypeEnum.FEED_JOB) {
        jobName = jobName + "_" + params.get("feedId");
      }
      String jobGroupName = SchedulerUtil.getJobGroupName(jobType);
      List<? extends Trigger> triggers = scheduler.getTriggersOfJob(new JobKey(jobName, jobGroupName));
      if (triggers != null && triggers.size() > 0) {
        if (triggers.get(0).getPreviousFireTime() != null) {
          previousFireTime = DateUtil.getCalendar();
          previousFireTime.setTime(triggers.get(0).getPreviousFireTime());
        }
      }
      return previousFireTime;

    } catch (SchedulerException e) {
      throw new FeedServiceException(e.getMessage(), e);
    }
  }

  /**
   * Does nothing when the job is absent. Deleting the job also removes its triggers.
   */
  public static void deleteJob(Long id, JobTypeEnum jobType, Map<String, String> params, Scheduler scheduler)
    throws FeedServiceException {
    if (_log.isDebugEnabled()) {
      _log.debug("Entry: deleteJob()");
    }

    try {

      JobDetail jobDetail = getJobDetail(id, jobType, false, scheduler, params);
      if (jobDetail != null) {
        scheduler.deleteJob(jobDetail.getKey());
      }

    } catch (SchedulerException e) {
      throw new FeedServiceException(e.getMessage(), e);
    }

    if (_log.isDebugEnabled()) {
      _log.debug("Exit: deleteJob()");
    }

  }
  
  /**
   * Flattens the article content into name/data pairs one level deep. A node's own entry is
   * written after its children's, and later nodes overwrite earlier ones with the same name.
   */
  public static MapComponentDTO getMapDataObject(JournalArticle article) throws Exception {
    MapComponentDTO mapComponentDTO = null;
    if (article == null) {
      _log.error("Article is null!");
      throw new Exception("Article is null!");
    }

    List<TemplateNode> dataList = JournalArticleDataUtil.getJournalDataNodeList(article);
    Map<String, String> articleDatas = new HashMap<String, String>();
    for (TemplateNode node : dataList) {
      List<TemplateNode> nodeChildrens = node.getChildren();
      if (CollectionUtils.isNotEmpty(nodeChildrens)) {
        for (TemplateNode nodeChildren : nodeChildrens) {
          articleDatas.put(nodeChildren.getName(), nodeChildren.getData());
        }
      }
      articleDatas.put(node.getName(), node.getData());
    }

    // Written last, so these article fields win over any content field with the same name. They
    // also make the map non-empty, so convertToDTO never returns null here.
    articleDatas.put("id", String.valueOf(article.getId()));
    articleDatas.put("groupId", String.valueOf(article.getGroupId()));
    articleDatas.put("companyId", String.valueOf(article.getCompanyId()));
    articleDatas.put("articleId", article.getArticleId());
    mapComponentDTO = convertToDTO(articleDatas);

    if (articleDatas.containsKey("linkCollection")) {
      List<String> relateLinks = getLinkUrl(articleDatas.get("linkCollection"));
      mapComponentDTO.setRelatedLinks(relateLinks);
    }

    return mapComponentDTO;
  }

  public static MapComponentDTO getMapDataObject(long groupId, String articleId) throws Exception {
    JournalArticle article = null;

    try {
      article = JournalArticleLocalServiceUtil.getArticle(groupId, articleId);
    } catch (Exception e) {
      _log.error("Cannot get journal article {articleId: " + articleId + "}! PortalException occurs:", e);
      throw new Exception("Cannot get journal article {articleId: " + articleId + "}!");
    }

    if (article == null) {
      _log.error("Article is null!");
      throw new Exception("Article is null!");
    }
    return getMapDataObject(article);
  }

  /**
   * Expects JSON like {"dataCollection":[{"groupid":..., "articleid":"..."}]}, with groupid read
   * as an Integer. Null data returns null rather than an empty list. One failed article lookup
   * aborts the whole list.
   */
  private static List<String> getLinkUrl(String data) throws Exception {
    List<String> list = null;

    if (data != null) {
      list = new ArrayList<String>();

      Map<String, List<Map<String, Object>>> map = (Map<String, List<Map<String, Object>>>) JSONUtil
        .convertJSONToObject(data, new HashMap<String, List<Map<String, Object>>>());

      if (map != null && map.containsKey("dataCollection")) {
        List<Map<String, Object>> listMap = map.get("dataCollection");

        if (CollectionUtils.isNotEmpty(listMap)) {
          long groupId = 0;
          String articleId = null;
          for (Map mapArticle : listMap) {
            groupId = ((Integer) mapArticle.get("groupid")).longValue();
            articleId = (String) mapArticle.get("articleid");
            list.add(getLinkData(groupId, articleId));
          }
        }
      }
    }

    return list;

  }


  private static String getLinkData(long groupId, String articleId) throws Exception {
    String url = null;
    JournalArticle article = null;

    try {
      article = JournalArticleLocalServiceUtil.getArticle(groupId, articleId);
    } catch (Exception e) {
      _log.error("Cannot get journal article {articleId: " + articleId + "}! PortalException occurs:", e);
      throw new Exception("Cannot get journal article {articleId: " + articleId + "}!");
    }

    if (article == null) {
      _log.error("Article is null!");
      throw new Exception("Article is null!");
    }

    List<TemplateNode> dataList = JournalArticleDataUtil.getJournalDataNodeList(article);

    // Only top-level nodes are searched. The first name matching link_url in any case wins, and
    // the result is null if none matches.
    for (TemplateNode node : dataList) {
      if ("link_url".equalsIgnoreCase(node.getName())) {
        url = node.getData();
        break;
      }
    }
    return url;
  }
  
  
  /**
   * This method converts the map of data to map object
   * 
   * @param map
   *            - Map
   * @return MapComponentDTO - DTO Object
   */
  public static MapComponentDTO convertToDTO(Map<String, String> map) {
    MapComponentDTO mapComponentDTO = null;

    if (MapUtils.isNotEmpty(map)) {
      mapComponentDTO = new MapComponentDTO();

      mapComponentDTO.setComponentId(Integer.valueOf(map.get("id")));
      mapComponentDTO.setImageUrl(map.get("relatedLink"));
      mapComponentDTO.setSiteId(Long.valueOf(map.get("groupId")));
      mapComponentDTO.setCompanyId(Long.valueOf(map.get("companyId")));
      mapComponentDTO.setScheduled(Boolean.valueOf(map.get("schedule")));
      mapComponentDTO.setArticleId(map.get("articleId"));

      mapComponentDTO.setCropping(Boolean.valueOf(map.get("cropping")));
      mapComponentDTO.setCropTop(GetterUtil.getLong(map.get("top")));
      mapComponentDTO.setCropBottom(GetterUtil.getLong(map.get("bottom")));
      mapComponentDTO.setCropLeft(GetterUtil.getLong(map.get("left")));
      mapComponentDTO.setCropRight(GetterUtil.getLong(map.get("right")));
      mapComponentDTO.setResize(Boolean.valueOf(map.get("imageResize")));
      mapComponentDTO.setResizeWidth(GetterUtil.getLong(map.get("width")));
      mapComponentDTO.setResizeHeight(GetterUtil.getLong(map.get("height")));
      mapComponentDTO.setQuality(Boolean.valueOf(map.get("imageQuality")));

      // Only set when present. A non-numeric value throws NumberFormatException.
      if (StringUtils.isNotEmpty(map.get("quality"))) {
        mapComponentDTO.setQualityPct(Long.valueOf(map.get("quality")));
      }

      mapComponentDTO.setLooping(Boolean.valueOf(map.get("loopingImage")));
      // A missing value becomes 0, which scheduleMapImage then treats as 15 minutes.
      mapComponentDTO.setLoopMinutes(GetterUtil.getLong(map.get("newFrameMinutes")));

      mapComponentDTO.setExistThumbnail(Boolean.valueOf(map.get("isExistThumbnail")));
      mapComponentDTO.setThumbnailUrl(map.get("thumbnailUrl"));
      mapComponentDTO.setLastImageNumber(GetterUtil.getLong(map.get("lastImageNumber")));
      mapComponentDTO.setTotalImages(GetterUtil.getLong(map.get("totalImages")));

      mapComponentDTO.setDisplayMap(Boolean.valueOf(map.get("displayMapControls")));
      mapComponentDTO.setSupportMultipleSizes(Boolean.valueOf(map.get("haveMultipleImageSizes")));
      mapComponentDTO.setMultipleImageSizes(map.get("multipleImageSizes"));
    }

    return mapComponentDTO;
  }
 
}
