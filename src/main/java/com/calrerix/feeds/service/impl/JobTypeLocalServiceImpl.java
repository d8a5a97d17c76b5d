/*
 * Declares no members, so all behaviour comes from JobTypeLocalServiceBaseImpl.
 */
package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.service.base.JobTypeLocalServiceBaseImpl;

public class JobTypeLocalServiceImpl extends JobTypeLocalServiceBaseImpl {
	
}
