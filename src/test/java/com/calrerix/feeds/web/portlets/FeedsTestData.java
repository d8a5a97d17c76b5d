package com.calrerix.feeds.web.portlets;

import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.impl.FeedImpl;
import com.calrerix.feeds.model.impl.FeedProviderImpl;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionLocalServiceUtil;
import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.calrerix.portlet.epdata.media.lookup.LookupDataUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.model.AssetVocabulary;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetVocabularyLocalServiceUtil;

import java.util.Collections;

/**
 * For tests: the rows the portlets' screens start from, stored through the plugin's services, and
 * the lookup data of the portal's other modules.
 */
public class FeedsTestData {

	/** A category of the company group's vocabulary Content. */
	public static long addAssetCategory(String name) throws Exception {
		ServiceContext serviceContext = new ServiceContext();

		// The context carries the company and scopes the new vocabulary and category to the
		// company group.
		serviceContext.setCompanyId(CompanyThreadLocal.getCompanyId());
		serviceContext.setScopeGroupId(getCompanyGroupId());

		// Each call adds a new vocabulary named Content in the default locale and puts the
		// category into it.
		AssetVocabulary vocabulary = AssetVocabularyLocalServiceUtil.addVocabulary(
			0, Collections.singletonMap(LocaleUtil.getDefault(), "Content"), null, null, serviceContext);

		return AssetCategoryLocalServiceUtil.addCategory(
			0, 0, Collections.singletonMap(LocaleUtil.getDefault(), name), null, vocabulary.getVocabularyId(), null,
			serviceContext).getCategoryId();
	}

	public static CopyrightBean addCopyright(String listName, String name) throws Exception {
		long companyId = CompanyThreadLocal.getCompanyId();

		CopyrightBean copyright = new CopyrightBean(_nextCopyrightId++, name);

		LookupDataUtil.getInstance().addCopyright(
			companyId, GroupLocalServiceUtil.getCompanyGroup(companyId).getGroupId(), listName, copyright);

		return copyright;
	}

	public static Feed addFeed(FeedProvider feedProvider, String name, long statusId) throws Exception {
		Feed feed = new FeedImpl();

		feed.setFeedName(name);
		feed.setFeedDesc(name);
		feed.setFeedURL("http://localhost/" + name);
		feed.setFeedProviderId(feedProvider.getFeedProviderId());
		feed.setFeedStatusId(statusId);
		feed.setFeedProtocolId(1);
		feed.setFeedFormatId(1);
		feed.setFeedContentTypeId(1);

		return FeedLocalServiceUtil.addFeed(feed);
	}

	public static FeedProvider addFeedProvider(String name, long feedProviderTypeId) throws Exception {
		FeedProvider feedProvider = new FeedProviderImpl();

		feedProvider.setFeedProviderName(name);
		feedProvider.setFeedProviderTypeId(feedProviderTypeId);
		feedProvider.setCompanyId(CompanyThreadLocal.getCompanyId());

		return FeedProviderLocalServiceUtil.addFeedProvider(feedProvider);
	}

	/** The company's one outbound provider, which the outbound screens need; deleted after the test with deleteFeedProvider. */
	public static FeedProvider addOutboundFeedProvider() throws Exception {
		// The provider is named Syndication and typed outbound; callers must delete it themselves.
		return addFeedProvider("Syndication", FeedSourceTypeEnum.TYPE_OUTBOUND.getValue());
	}

	public static long getCompanyGroupId() throws Exception {
		return GroupLocalServiceUtil.getCompanyGroup(CompanyThreadLocal.getCompanyId()).getGroupId();
	}

	public static long getSiteId(String name) throws Exception {
		return GroupLocalServiceUtil.getGroup(CompanyThreadLocal.getCompanyId(), name).getGroupId();
	}

	/** The site's subscription id, 0 when it has none yet. */
	public static long getFeedSubscriptionId(long siteId) throws Exception {
		try {
			return FeedSubscriptionLocalServiceUtil.findBySiteId(siteId).getFeedSubscriptionId();
		}
		catch (NoSuchFeedSubscriptionException nsfse) {
			// A site with no subscription yields 0, which tests then post as its subscription id.
			return 0;
		}
	}

	/**
	 * Shared by every caller in the JVM and never reset between tests.
	 */
	private static long _nextCopyrightId = 100;

}
