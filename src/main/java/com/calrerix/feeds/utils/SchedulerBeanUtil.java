package com.calrerix.feeds.utils;

import org.quartz.Scheduler;

/**
 * Utility wrapper class around quartz scheduler instance. 
 *
 */
public class SchedulerBeanUtil {
  
  public static Scheduler scheduler;
  
  public static Scheduler getScheduler() {
    return scheduler;
  }
  
  /**
   * Instance setter for injection that writes the shared static field; getScheduler returns null
   * until it runs.
   */
  public void setScheduler(Scheduler scheduler) {
    SchedulerBeanUtil.scheduler = scheduler;
  }

}
