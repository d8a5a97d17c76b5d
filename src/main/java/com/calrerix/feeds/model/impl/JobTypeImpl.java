package com.calrerix.feeds.model.impl;

/**
 * The extended model implementation for the JobType service. Represents a row in the &quot;JOB_TYPE&quot; database table, with each column mapped to a property of this class.
 */
public class JobTypeImpl extends JobTypeBaseImpl {
}
