package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedCategory;
import com.calrerix.feeds.model.FeedCategoryMapping;
import com.calrerix.feeds.model.FeedProperty;
import com.calrerix.feeds.service.FeedCopyrightLocalServiceUtil;
import com.calrerix.feeds.service.FeedPropertyLocalServiceUtil;
import com.calrerix.feeds.service.base.FeedLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The implementation of the feed local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.calrerix.feeds.service.FeedLocalService} interface. <p> This is a local service. Methods of this service will not have security checks
 * based on the propagated JAAS credentials because this service can only be accessed from within the same VM. </p>
 * 
 * @see com.calrerix.feeds.service.base.FeedLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedLocalServiceUtil
 */
public class FeedLocalServiceImpl extends FeedLocalServiceBaseImpl {
    
    private static Log _log = LogFactoryUtil.getLog(FeedLocalServiceImpl.class);

    /**
     * Returns all the feed corresponding to the feed provider id.
     * 
     * @param feedProviderId
     * @return List feed object
     * @throws SystemException if a system exception occurred
     */
    public List<Feed> findFeedsByFeedProviderId(Long feedProviderId) throws SystemException {
        if (_log.isDebugEnabled()) {
            _log.debug("Entry: findByFeedProviderId():");
        }
        List<Feed> feeds = null;
        feeds = feedPersistence.findByFeedProviderId(feedProviderId);
        if (_log.isDebugEnabled()) {
            _log.debug("End: findByFeedProviderId(): ");
        }
        return feeds;
    }

    /**
     * Returns List of feed corresponding to the feed provide id & status id.
     * 
     * @param feedProviderId
     * @param feedStatusId
     * @return List
     * @throws SystemException if a system exception occurred
     */
    public List<Feed> findFeedsByFeedProviderIdAndStatusType(Long feedProviderId, Long feedStatusId) throws SystemException {
        if (_log.isDebugEnabled()) {
            _log.debug("Entry: findFeedsByFeedProviderIdAndStatusType():");
        }
        List<Feed> feeds = null;
        feeds = feedPersistence.findByFeedProviderIdAndFeedStatusId(feedProviderId, feedStatusId);
        if (_log.isDebugEnabled()) {
            _log.debug("End: findFeedsByFeedProviderIdAndStatusType(): ");
        }
        return feeds;
    }

    /**
     * Returns the feed corresponding to the status type.
     * 
     * @param feedStatusId
     * @return List
     * @throws SystemException if a system exception occurred
     */
    public List<Feed> findFeedsByStatusType(Long feedStatusId) throws SystemException {
        if (_log.isDebugEnabled()) {
            _log.debug("Entry: findFeedsByStatusType():");
        }
        List<Feed> feeds = null;
        feeds = feedPersistence.findByFeedStatusId(feedStatusId);
        if (_log.isDebugEnabled()) {
            _log.debug("End: findFeedsByStatusType(): ");
        }
        return feeds;
    }

    /**
     * get feed category names and it's mappings.
     * 
     * @param feedId
     * @return
     * @throws SystemException
     */
    public Map<String, String> getFeedCategories(long feedId) throws SystemException {
        if (_log.isDebugEnabled()) {
            _log.debug("Entry: getFeedCategories():");
        }
        // Stays null when the feed has no categories, so callers get null rather than an empty
        // map.
        Map<String, String> feedCategories = null;

        List<FeedCategory> feedCategoriesByFeedId = feedCategoryLocalService.getFeedCategoriesByFeedId(feedId);

        if (CollectionUtils.isNotEmpty(feedCategoriesByFeedId)) {
            feedCategories = new HashMap<String, String>(feedCategoriesByFeedId.size());

            FeedCategory feedCategory = null;
            for (int i = 0; i < feedCategoriesByFeedId.size(); i++) {
                feedCategory = feedCategoriesByFeedId.get(i);
                String feedCategoryName = feedCategory.getFeedCategoryName();
                List<FeedCategoryMapping> feedCategoryMappings = feedCategoryMappingLocalService.getFeedCategoryMappings(feedId, feedCategoryName);
                // Categories without any mapping are left out of the map.
                if (CollectionUtils.isNotEmpty(feedCategoryMappings)) {
                    List<Long> fcmIds = new ArrayList<Long>(feedCategoryMappings.size());
                    for (int j = 0; j < feedCategoryMappings.size(); j++) {
                        fcmIds.add(Long.valueOf(feedCategoryMappings.get(j).getSubjectCatgoryId()));
                    }
                    // Ids are joined in finder order: mappings 4 and 9 under name A give A ->
                    // "4,9".
                    String fcmStr = StringUtils.join(fcmIds, ",");
                    feedCategories.put(feedCategoryName, fcmStr);
                }
            }
        }
        if (_log.isDebugEnabled()) {
            _log.debug("End: getFeedCategories(): ");
        }

        return feedCategories;
    }

    /**
     * Adds or updates the feed and then its category mappings.
     * 
     * @param feed
     * @param categoryMap
     * @return the stored feed
     * @throws SystemException
     */
    public Feed addOrUpdateFeed(Feed feed, Map<String, List<Integer>> categoryMap) throws SystemException {
        // check if this record is in the DB already
        if (feed.getFeedId() > 0) {
            // if the model bean has already the id then update
            feed = updateFeed(feed);
        } else {
            // else it's an add
            feed = addFeed(feed);
        }
        // A feed id above 0 is treated as already stored and updated; any other id is added. This
        // runs after the save, so a new feed already carries the id assigned in addFeed when its
        // categories are written.
        getFeedCategoryLocalService().addCategoryCascade(feed, categoryMap);
        return feed;
    }

    /**
     * This method helps in deleting cascade the mappings corresponding to the feedId
     * 
     * @param feedId
     * @throws PortalException
     * @throws SystemException
     */
    public void deleteCascade(Long feedId) throws PortalException, SystemException {
        // delete mappings
        List<FeedCategoryMapping> feedCategoryMappingList = getFeedCategoryMappingLocalService().findByFeedId(feedId);
        for (FeedCategoryMapping feedCategoryMapping : feedCategoryMappingList) {
            getFeedCategoryMappingLocalService().deleteFeedCategoryMapping(feedCategoryMapping);
        }

        // delete feed category
        List<FeedCategory> feedCategoryList = getFeedCategoryLocalService().getFeedCategoriesByFeedId(feedId);
        for (FeedCategory feedCategory : feedCategoryList) {
            getFeedCategoryLocalService().deleteFeedCategory(feedCategory);
        }

        // delete primary feedcopy right
        FeedCopyrightLocalServiceUtil.deleteFeedCopyRightByFeedId(feedId);

        deleteFeed(feedId.longValue());
    }

    /**
     * Does nothing for an id of 0 or below. Otherwise it deletes the feed's properties before the
     * feed row.
     */
    public void deleteObFeedCascadeFeedProperty(long feedId) throws PortalException, SystemException {
        if (feedId > 0) {
            List<FeedProperty> feedProperties = FeedPropertyLocalServiceUtil.getFeedPropertiesByFeedId(feedId);
            for (FeedProperty feedProperty : feedProperties) {
                feedPropertyLocalService.deleteFeedProperty(feedProperty);
            }
            // feed Properties are deleted
            deleteFeed(feedId);
        }
    }

    /**
     * just an overide to increment the id before periststence
     */
    @Override
    public Feed addFeed(Feed feed) throws SystemException {
        // The id always comes from the counter keyed by the Feed class name and replaces any id
        // already set. For this reason addOrUpdateFeed calls this only for feeds whose id is not
        // above 0.
        long feedId = counterLocalService.increment(Feed.class.getName());

        feed.setPrimaryKey(feedId);
        return super.addFeed(feed);
    }
    
    /**
     * The finder returns a list, so several feeds may share one name. No match gives an empty
     * list.
     */
    public List<Feed> findFeedsByFeedName(String feedName) throws SystemException {
        return feedPersistence.findByFeedName(feedName);
    }
}
