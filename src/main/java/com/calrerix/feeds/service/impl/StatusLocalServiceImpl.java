/*
 * Declares no members, so all behaviour comes from StatusLocalServiceBaseImpl.
 */
package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.service.base.StatusLocalServiceBaseImpl;

public class StatusLocalServiceImpl extends StatusLocalServiceBaseImpl {
    
}
