package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.service.base.FeedProviderLocalServiceBaseImpl;
import com.calrerix.portlet.journal.service.ConfigurationPropertyLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * The implementation of the feed provider local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.calrerix.feeds.service.FeedProviderLocalService} interface.
 * 
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 * 
 * @see FeedProviderLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedProviderLocalServiceUtil
 */
public class FeedProviderLocalServiceImpl extends FeedProviderLocalServiceBaseImpl {
	
	/**
	 * Configuration key whose value lists feed provider names to hide, separated by semicolons.
	 */
	private static final String UNUSED_FEED_PROVIDERS = "unused_inbound_feed_provider";

	/**
	 * Returns all the feed providers
	 * 
	 * @return The feed providers
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedProvider> getAllFeedProviders() throws SystemException {
		return feedProviderPersistence.findAll();
	}
	
	/**
	 * Adds the feed provider to the database. Also notifies the appropriate model listeners.
	 * 
	 * @param feedProvider the feed provider
	 * @return the feed provider that was added
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public FeedProvider addFeedProvider(FeedProvider feedProvider) throws SystemException {
		// The key comes from the counter named after the model class, so ids are unique across all
		// feed providers; any key already set on the argument is overwritten.
		long feedProviderId = counterLocalService.increment(FeedProvider.class.getName());

		feedProvider.setPrimaryKey(feedProviderId);

		return super.addFeedProvider(feedProvider);
	}

	/**
	 * Returns the feed providers of the feedProviderTypeId
	 * 
	 * @param feedProviderTypeId
	 *            the feed provider type Id
	 * @return the feed providers for the Feed Provider
	 * @throws SystemException
	 *             if a system exception occurred
	 */
	@Deprecated
	public List<FeedProvider> getFeedProvidersByProviderType(long feedProviderTypeId) throws SystemException {
		
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getFeedProvidersBySourceId():");
		}
		
		List<FeedProvider> feedProviders = feedProviderPersistence.findByFeedProviderTypeId(feedProviderTypeId);
		if (_log.isDebugEnabled()) {
			_log.debug("End: getFeedProvidersBySourceId(): ");
		}
		return feedProviders;
	}
	
	/**
	 * Returns the feed providers of the companyId
	 * 
	 * @param companyId
	 *            the Company Id
	 * @return the feed providers for the Feed Provider
	 * @throws SystemException
	 *             if a system exception occurred
	 */
	public List<FeedProvider> getFeedProvidersByCompanyId(long companyId) throws SystemException {
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getFeedProvidersByCompanyId():");
		}
		
		List<FeedProvider> feedProviders = feedProviderPersistence.findByCompanyId(companyId);
		if (_log.isDebugEnabled()) {
			_log.debug("End: getFeedProvidersByCompanyId(): ");
		}
		return feedProviders;
	}
	
	/**
	 * Returns the feed providers for the feedProviderTypeId in the companyId.
	 * However, this method will filter out any unused feedProvider (
	 * determined by Global Configuration Property: unused_inbound_feed_provider )
	 * @param companyId
	 *            Company Id
	 * @param feedProviderTypeId
	 *            Feed Provider Type Id
	 * @return the Feed Providers for the Company
	 * @throws SystemException
	 *             if a system exception occurred
	 */
	public List<FeedProvider> getFeedProvidersByFeedProviderTypeIdAndCompanyId(
			long companyId, long feedProviderTypeId) throws SystemException {
		
		if (_log.isDebugEnabled()) {
			_log.debug("Entry: getFeedProvidersByFeedProviderTypeIdAndCompanyId():");
		}
		List<FeedProvider> feedProviders = 
				feedProviderPersistence.findByFeedProviderTypeIdAndCompanyId(feedProviderTypeId, companyId);
		if (_log.isDebugEnabled()) {
			_log.debug("End: getFeedProvidersByFeedProviderTypeIdAndCompanyId(): ");
		}
		// The lookup returns every match and hidden providers are removed only afterwards, so
		// callers of this method never see providers named in the configuration property.
		return filterUnusedInboundFeedProviders(companyId, feedProviders);
	}
	
	/**
	 * Returns the input list itself when it is null or empty, or when the property could not be
	 * read. Otherwise it returns a new list, in the original order, without providers whose name
	 * exactly equals an entry. For example, "a;b" hides "a" and "b" but not " b" or "A", since
	 * entries are not trimmed.
	 */
	private List<FeedProvider> filterUnusedInboundFeedProviders(long companyId,
			List<FeedProvider> feedProviderList) {
		List<FeedProvider> feedProviders = null;
		if (CollectionUtils.isNotEmpty(feedProviderList)){
			String[] unusedInboundFeedProviderArr = getUnusedInboundFeedProviders(companyId);
			if (unusedInboundFeedProviderArr != null) {
				feedProviders = new ArrayList<FeedProvider>();
				for (FeedProvider feedProvider : feedProviderList) {
					boolean isUnsuedFeedProviderFlag = false;
					for (String unusedFeedprovider : unusedInboundFeedProviderArr) {
						if (unusedFeedprovider.equals(feedProvider.getFeedProviderName())) {
							isUnsuedFeedProviderFlag = true;
						}
					}
					if (!isUnsuedFeedProviderFlag) {
						feedProviders.add(feedProvider);
					}
				}
				feedProviderList = feedProviders;
			}
		}
		return feedProviderList;
	}
	
	/**
	 * Any failure, including a missing company group, is logged and then treated as "no property",
	 * so nothing is filtered and the lookup still succeeds.
	 */
	private  String[] getUnusedInboundFeedProviders(long companyId) {
		String unusedInboundFeedProvider = null;
		try {
			Group companyGroup = GroupLocalServiceUtil.getCompanyGroup(companyId);
			unusedInboundFeedProvider = ConfigurationPropertyLocalServiceUtil
					.getString(companyId, companyGroup.getGroupId(), UNUSED_FEED_PROVIDERS);
		} catch (Exception e) {
			_log.error("Error when fetch global configuration property" +
					"[key:" + UNUSED_FEED_PROVIDERS + "].");
		}
		// split drops trailing empty entries, so "a;b;" gives {"a", "b"}. A missing value yields
		// null rather than an empty array.
		return (unusedInboundFeedProvider != null 
				? unusedInboundFeedProvider.split(";") : null);
	}
	
	
	/** Logger instance.*/
	private static Log _log = LogFactoryUtil.getLog(FeedProviderLocalServiceBaseImpl.class);
}
