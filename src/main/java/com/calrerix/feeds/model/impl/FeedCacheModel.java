package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.Feed;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;
import java.util.Date;

/**
 * The cache model class for representing Feed in entity cache.
 *
 * @see Feed
 * @generated
 */
public class FeedCacheModel implements CacheModel<Feed>, Serializable {
    @Override
    public String toString() {
        StringBundler sb = new StringBundler(67);

        sb.append("{feedId=");
        sb.append(feedId);
        sb.append(", feedName=");
        sb.append(feedName);
        sb.append(", feedDesc=");
        sb.append(feedDesc);
        sb.append(", feedURL=");
        sb.append(feedURL);
        sb.append(", feedArchiveDays=");
        sb.append(feedArchiveDays);
        sb.append(", feedExpirationDays=");
        sb.append(feedExpirationDays);
        sb.append(", feedLastExtStoryId=");
        sb.append(feedLastExtStoryId);
        sb.append(", feedCreatedBy=");
        sb.append(feedCreatedBy);
        sb.append(", feedCreateDate=");
        sb.append(feedCreateDate);
        sb.append(", feedModifiedBy=");
        sb.append(feedModifiedBy);
        sb.append(", feedModifiedDate=");
        sb.append(feedModifiedDate);
        sb.append(", feedAutoPublish=");
        sb.append(feedAutoPublish);
        sb.append(", feedAutoGeoCode=");
        sb.append(feedAutoGeoCode);
        sb.append(", feedDefaultCategoryId=");
        sb.append(feedDefaultCategoryId);
        sb.append(", feedCopyrightId=");
        sb.append(feedCopyrightId);
        sb.append(", feedLastUpdatedTime=");
        sb.append(feedLastUpdatedTime);
        sb.append(", feedStoryEditable=");
        sb.append(feedStoryEditable);
        sb.append(", feedLoginUrl=");
        sb.append(feedLoginUrl);
        sb.append(", feedLoginUserId=");
        sb.append(feedLoginUserId);
        sb.append(", feedLoginPassword=");
        sb.append("********");
        sb.append(", feedMapping=");
        sb.append(feedMapping);
        sb.append(", feedRule=");
        sb.append(feedRule);
        sb.append(", feedRuleKnowledgeBase=");
        sb.append(feedRuleKnowledgeBase);
        sb.append(", feedNbrows=");
        sb.append(feedNbrows);
        sb.append(", feedAuthentication=");
        sb.append(feedAuthentication);
        sb.append(", archiveDir=");
        sb.append(archiveDir);
        sb.append(", fileFilters=");
        sb.append(fileFilters);
        sb.append(", feedProviderId=");
        sb.append(feedProviderId);
        sb.append(", feedFormatId=");
        sb.append(feedFormatId);
        sb.append(", feedStatusId=");
        sb.append(feedStatusId);
        sb.append(", feedProtocolId=");
        sb.append(feedProtocolId);
        sb.append(", feedContentTypeId=");
        sb.append(feedContentTypeId);
        sb.append(", feedSecurityTypeId=");
        sb.append(feedSecurityTypeId);
        sb.append("}");

        return sb.toString();
    }

    public Feed toEntityModel() {
        FeedImpl feedImpl = new FeedImpl();

        feedImpl.setFeedId(feedId);

        if (feedName == null) {
            feedImpl.setFeedName(StringPool.BLANK);
        } else {
            feedImpl.setFeedName(feedName);
        }

        if (feedDesc == null) {
            feedImpl.setFeedDesc(StringPool.BLANK);
        } else {
            feedImpl.setFeedDesc(feedDesc);
        }

        if (feedURL == null) {
            feedImpl.setFeedURL(StringPool.BLANK);
        } else {
            feedImpl.setFeedURL(feedURL);
        }

        feedImpl.setFeedArchiveDays(feedArchiveDays);
        feedImpl.setFeedExpirationDays(feedExpirationDays);

        if (feedLastExtStoryId == null) {
            feedImpl.setFeedLastExtStoryId(StringPool.BLANK);
        } else {
            feedImpl.setFeedLastExtStoryId(feedLastExtStoryId);
        }

        feedImpl.setFeedCreatedBy(feedCreatedBy);

        if (feedCreateDate == Long.MIN_VALUE) {
            feedImpl.setFeedCreateDate(null);
        } else {
            feedImpl.setFeedCreateDate(new Date(feedCreateDate));
        }

        feedImpl.setFeedModifiedBy(feedModifiedBy);

        if (feedModifiedDate == Long.MIN_VALUE) {
            feedImpl.setFeedModifiedDate(null);
        } else {
            feedImpl.setFeedModifiedDate(new Date(feedModifiedDate));
        }

        feedImpl.setFeedAutoPublish(feedAutoPublish);
        feedImpl.setFeedAutoGeoCode(feedAutoGeoCode);
        feedImpl.setFeedDefaultCategoryId(feedDefaultCategoryId);
        feedImpl.setFeedCopyrightId(feedCopyrightId);

        if (feedLastUpdatedTime == Long.MIN_VALUE) {
            feedImpl.setFeedLastUpdatedTime(null);
        } else {
            feedImpl.setFeedLastUpdatedTime(new Date(feedLastUpdatedTime));
        }

        feedImpl.setFeedStoryEditable(feedStoryEditable);

        if (feedLoginUrl == null) {
            feedImpl.setFeedLoginUrl(StringPool.BLANK);
        } else {
            feedImpl.setFeedLoginUrl(feedLoginUrl);
        }

        if (feedLoginUserId == null) {
            feedImpl.setFeedLoginUserId(StringPool.BLANK);
        } else {
            feedImpl.setFeedLoginUserId(feedLoginUserId);
        }

        if (feedLoginPassword == null) {
            feedImpl.setFeedLoginPassword(StringPool.BLANK);
        } else {
            feedImpl.setFeedLoginPassword(feedLoginPassword);
        }

        if (feedMapping == null) {
            feedImpl.setFeedMapping(StringPool.BLANK);
        } else {
            feedImpl.setFeedMapping(feedMapping);
        }

        if (feedRule == null) {
            feedImpl.setFeedRule(StringPool.BLANK);
        } else {
            feedImpl.setFeedRule(feedRule);
        }

        if (feedRuleKnowledgeBase == null) {
            feedImpl.setFeedRuleKnowledgeBase(StringPool.BLANK);
        } else {
            feedImpl.setFeedRuleKnowledgeBase(feedRuleKnowledgeBase);
        }

        feedImpl.setFeedNbrows(feedNbrows);
        feedImpl.setFeedAuthentication(feedAuthentication);

        if (archiveDir == null) {
            feedImpl.setArchiveDir(StringPool.BLANK);
        } else {
            feedImpl.setArchiveDir(archiveDir);
        }

        if (fileFilters == null) {
            feedImpl.setFileFilters(StringPool.BLANK);
        } else {
            feedImpl.setFileFilters(fileFilters);
        }

        feedImpl.setFeedProviderId(feedProviderId);
        feedImpl.setFeedFormatId(feedFormatId);
        feedImpl.setFeedStatusId(feedStatusId);
        feedImpl.setFeedProtocolId(feedProtocolId);
        feedImpl.setFeedContentTypeId(feedContentTypeId);
        feedImpl.setFeedSecurityTypeId(feedSecurityTypeId);

        feedImpl.resetOriginalValues();

        return feedImpl;
    }

    public long feedId;
    public String feedName;
    public String feedDesc;
    public String feedURL;
    public long feedArchiveDays;
    public long feedExpirationDays;
    public String feedLastExtStoryId;
    public long feedCreatedBy;
    public long feedCreateDate;
    public long feedModifiedBy;
    public long feedModifiedDate;
    public boolean feedAutoPublish;
    public boolean feedAutoGeoCode;
    public long feedDefaultCategoryId;
    public long feedCopyrightId;
    public long feedLastUpdatedTime;
    public boolean feedStoryEditable;
    public String feedLoginUrl;
    public String feedLoginUserId;
    public String feedLoginPassword;
    public String feedMapping;
    public String feedRule;
    public String feedRuleKnowledgeBase;
    public long feedNbrows;
    public boolean feedAuthentication;
    public String archiveDir;
    public String fileFilters;
    public long feedProviderId;
    public long feedFormatId;
    public long feedStatusId;
    public long feedProtocolId;
    public long feedContentTypeId;
    public long feedSecurityTypeId;
}
