/*
 * Declares accessors for one stored feed definition on top of Liferay's BaseModel. It covers
 * descriptive text, source URL and login settings, retention day counts, creator and modifier with
 * their dates, boolean switches, mapping and rule text, and long id columns. Each column is a
 * getter/setter pair, and String getters marked @AutoEscape are HTML-escaped when read through
 * Liferay's escaped-model wrapper; Feed adds PersistedModel on top.
 */
package com.calrerix.feeds.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

import java.util.Date;

/**
 * The base model interface for the Feed service. Represents a row in the &quot;FEED&quot; database table, with each column mapped to a property of this class.
 *
 * @see Feed
 * @see com.calrerix.feeds.model.impl.FeedImpl
 * @see com.calrerix.feeds.model.impl.FeedModelImpl
 */
public interface FeedModel extends BaseModel<Feed> {

	public long getPrimaryKey();

	public void setPrimaryKey(long primaryKey);

	public long getFeedId();

	public void setFeedId(long feedId);

	@AutoEscape
	public String getFeedName();

	public void setFeedName(String feedName);

	@AutoEscape
	public String getFeedDesc();

	public void setFeedDesc(String feedDesc);

	@AutoEscape
	public String getFeedURL();

	public void setFeedURL(String feedURL);

	/**
	 * The archive and expiration periods are whole day counts held as long, and no range is
	 * enforced at this level.
	 */
	public long getFeedArchiveDays();

	public void setFeedArchiveDays(long feedArchiveDays);

	public long getFeedExpirationDays();

	public void setFeedExpirationDays(long feedExpirationDays);

	@AutoEscape
	public String getFeedLastExtStoryId();

	public void setFeedLastExtStoryId(String feedLastExtStoryId);

	/**
	 * The creator and the modifier are each stored as a long id, and each has its own Date column.
	 */
	public long getFeedCreatedBy();

	public void setFeedCreatedBy(long feedCreatedBy);

	public Date getFeedCreateDate();

	public void setFeedCreateDate(Date feedCreateDate);

	public long getFeedModifiedBy();

	public void setFeedModifiedBy(long feedModifiedBy);

	public Date getFeedModifiedDate();

	public void setFeedModifiedDate(Date feedModifiedDate);

	/**
	 * Each boolean column has both a getX and an isX reader with a single setter, which covers
	 * both bean naming styles.
	 */
	public boolean getFeedAutoPublish();

	public boolean isFeedAutoPublish();

	public void setFeedAutoPublish(boolean feedAutoPublish);

	public boolean getFeedAutoGeoCode();

	public boolean isFeedAutoGeoCode();

	public void setFeedAutoGeoCode(boolean feedAutoGeoCode);

	public long getFeedDefaultCategoryId();

	public void setFeedDefaultCategoryId(long feedDefaultCategoryId);

	/**
	 * feedCopyrightId is a single long, while FeedCopyrightModel stores its rows under a composite
	 * FeedCopyrightPK.
	 */
	public long getFeedCopyrightId();

	public void setFeedCopyrightId(long feedCopyrightId);

	public Date getFeedLastUpdatedTime();

	public void setFeedLastUpdatedTime(Date feedLastUpdatedTime);

	public boolean getFeedStoryEditable();

	public boolean isFeedStoryEditable();

	public void setFeedStoryEditable(boolean feedStoryEditable);

	@AutoEscape
	public String getFeedLoginUrl();

	public void setFeedLoginUrl(String feedLoginUrl);

	@AutoEscape
	public String getFeedLoginUserId();

	public void setFeedLoginUserId(String feedLoginUserId);

	@AutoEscape
	public String getFeedLoginPassword();

	public void setFeedLoginPassword(String feedLoginPassword);

	@AutoEscape
	public String getFeedMapping();

	public void setFeedMapping(String feedMapping);

	@AutoEscape
	public String getFeedRule();

	public void setFeedRule(String feedRule);

	@AutoEscape
	public String getFeedRuleKnowledgeBase();

	public void setFeedRuleKnowledgeBase(String feedRuleKnowledgeBase);

	public long getFeedNbrows();

	public void setFeedNbrows(long feedNbrows);

	public boolean getFeedAuthentication();

	public boolean isFeedAuthentication();

	public void setFeedAuthentication(boolean feedAuthentication);

	@AutoEscape
	public String getArchiveDir();

	public void setArchiveDir(String archiveDir);

	@AutoEscape
	public String getFileFilters();

	public void setFileFilters(String fileFilters);

	/**
	 * The six trailing id columns are long, the same type as the primary keys of
	 * FeedProviderModel, FeedFormatModel, FeedProtocolModel and FeedContentTypeModel in this
	 * package.
	 */
	public long getFeedProviderId();

	public void setFeedProviderId(long feedProviderId);

	public long getFeedFormatId();

	public void setFeedFormatId(long feedFormatId);

	public long getFeedStatusId();

	public void setFeedStatusId(long feedStatusId);

	public long getFeedProtocolId();

	public void setFeedProtocolId(long feedProtocolId);

	public long getFeedContentTypeId();

	public void setFeedContentTypeId(long feedContentTypeId);

	public long getFeedSecurityTypeId();

	public void setFeedSecurityTypeId(long feedSecurityTypeId);

}
