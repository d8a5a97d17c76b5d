package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.FeedSubscription;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.base.FeedSubscriptionLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * The implementation of the feed subscription local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.service.FeedSubscriptionLocalService} interface.
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 * @see FeedSubscriptionLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedSubscriptionLocalServiceUtil
 */
public class FeedSubscriptionLocalServiceImpl
    extends FeedSubscriptionLocalServiceBaseImpl {
	/**
	 * Find the Feed Subscriptions for the site
	 * 
	 * @param siteId
	 * @return FeedSubscription
	 * @throws NoSuchFeedSubscriptionException
	 * @throws SystemException
	 */
	public FeedSubscription findBySiteId(Long siteId) throws NoSuchFeedSubscriptionException, SystemException {
		return feedSubscriptionPersistence.findBySiteId(siteId);
	}

	/**
	 * Adds the feed subscription to the database. Also notifies the appropriate model listeners.
	 * 
	 * @param feedSubscription
	 *            the feed subscription
	 * @return the feed subscription that was added
	 * @throws SystemException
	 *             if a system exception occurred
	 */
	@Override
	public FeedSubscription addFeedSubscription(FeedSubscription feedSubscription) throws SystemException {
		// The key comes from the counter named after the model class, and any key already set on
		// the argument is overwritten.
		long feedSubscriptionId = counterLocalService.increment(FeedSubscription.class.getName());

		feedSubscription.setPrimaryKey(feedSubscriptionId);

		return super.addFeedSubscription(feedSubscription);
	}

	/**
	 * Returns the site's subscribed inbound feeds, sorted by name, as comma
	 * separated JSON objects, or null if there are none.
	 */
	public String getSubscribedFeedsBySite(long siteId) throws SystemException, NoSuchFeedSubscriptionException {
		// Null is returned both when no feed providers exist at all and when the site has no
		// subscribed inbound feeds.
		String result = null;
		List<Feed> feeds = new ArrayList<Feed>();
		FeedSubscription feedSubscription = null;

		// Retrieve All Feed Providers
		List<FeedProvider> allFeedProviders = FeedProviderLocalServiceUtil.getAllFeedProviders();

		if (CollectionUtils.isNotEmpty(allFeedProviders)) {
			// This throws NoSuchFeedSubscriptionException when the site has no subscription. It is
			// reached only when at least one feed provider exists.
			feedSubscription = this.findBySiteId(siteId);

			// Get All Feeds to which the site is subscribed
			List<FeedSubscriptionDetail> details = FeedSubscriptionDetailLocalServiceUtil
					.findByFeedSubscriptionId(feedSubscription.getFeedSubscriptionId());

			// Ids are held as Long, so the contains check below compares the autoboxed feed id by
			// value.
			List<Long> subscribedFeeds = new ArrayList<Long>(details.size());

			//Loop through details and put Feed Ids into subscribedFeeds
			for (FeedSubscriptionDetail detail : details) {

				Feed feed = FeedLocalServiceUtil.fetchFeed(detail.getFeedId());
				subscribedFeeds.add(Long.valueOf(feed.getFeedId()));
			}

			FeedProvider feedProvider = null;
			for (int i = 0; i < allFeedProviders.size(); i++) {
				feedProvider = allFeedProviders.get(i);

				List<Feed> findFeedsByFeedProviderId = FeedLocalServiceUtil.findFeedsByFeedProviderId(feedProvider
						.getFeedProviderId());

				if (findFeedsByFeedProviderId.size() > 0) {
					Feed findFeed = null;

					for (int j = 0; j < findFeedsByFeedProviderId.size(); j++) {
						findFeed = findFeedsByFeedProviderId.get(j);

						// Add the subscribed feeds of inbound feed providers
						if (feedProvider.getFeedProviderTypeId() == FeedSourceTypeEnum.TYPE_INBOUND.getValue()
								&& subscribedFeeds.contains(findFeed.getFeedId())) {
							feeds.add(findFeed);
						}
					}
				}

			}
		}

		if (CollectionUtils.isNotEmpty(feeds)) {

			// These fixed fields are appended to every entry, and the final brace closes each
			// entry's object.
			StringBuilder commonPropretySB = new StringBuilder();
			commonPropretySB.append("\"children\":null,\"operation\":\"CREATE_NEW\",\"groupId\":null,");
			commonPropretySB.append("\"userId\":null,\"companyId\":0,\"layoutId\":0,\"pageId\":0,");
			commonPropretySB.append("\"portletId\":null,\"categoryId\":0,\"saved\":false,\"defaultTemplatePageId\":0,");
			commonPropretySB.append("\"defaultTemplateCategoryId\":0,\"layoutPath\":null,\"sharedByReference\":false}");

			String commonPropretyString = commonPropretySB.toString();

			StringBuilder sb = new StringBuilder();
			// Entries are ordered by the natural String order of their names, which is
			// case-sensitive, so "Zeta" sorts before "alpha".
			Collections.sort(feeds, new Comparator<Feed>() {
				public int compare(Feed feed0, Feed feed1) {
					return feed0.getFeedName().compareTo(feed1.getFeedName());
				}
			});
			for (int i = 0; i < feeds.size(); i++) {
				Feed feed = feeds.get(i);
				sb.append("{\"name\"");
				sb.append(":\"");
				// Escape backslashes and quotes so the name stays inside the JSON string
				String feedName = feed.getFeedName();
				sb.append(feedName == null ? null : feedName.replace("\\", "\\\\").replace("\"", "\\\""));
				sb.append("\",");
				sb.append("\"id\"");
				sb.append(":\"");
				// The id is written as a JSON string, for example "id":"42", not as a number.
				sb.append(feed.getFeedId());
				sb.append("\",");
				sb.append(commonPropretyString);
				// Entries are joined by commas with no enclosing brackets. Two feeds give
				// {...},{...}, which a caller must wrap in [ ] to form a JSON array.
				if (i != feeds.size() - 1) {
					sb.append(",");
				}
			}
			result = sb.toString();
		}

		return result;

	}

}
