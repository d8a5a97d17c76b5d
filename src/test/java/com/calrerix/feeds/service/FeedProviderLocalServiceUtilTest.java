/*
 * Adds a feed provider for the started portal's company, finds it by id and by type and company,
 * then deletes it and checks that fetching it by id gives null.
 */
package com.calrerix.feeds.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.impl.FeedProviderImpl;

import java.util.Collections;

import org.junit.Test;

import standin.PortalTestUtil;

public class FeedProviderLocalServiceUtilTest {

	@Test
	public void feedProviderIsStoredFoundByTypeAndCompanyAndDeleted() throws Exception {
		// start() returns the running portal, whose services give the company id the provider must
		// carry for the company query to find it.
		long companyId = PortalTestUtil.start().getServices().getCompanyId();

		FeedProvider feedProvider = new FeedProviderImpl();
		feedProvider.setFeedProviderName("Wire");
		feedProvider.setFeedProviderTypeId(2);
		feedProvider.setCompanyId(companyId);
		feedProvider = FeedProviderLocalServiceUtil.addFeedProvider(feedProvider);
		long feedProviderId = feedProvider.getFeedProviderId();

		assertEquals(Collections.singletonList(feedProvider),
				FeedProviderLocalServiceUtil.getFeedProvidersByFeedProviderTypeIdAndCompanyId(companyId, 2));
		// The same company with type 3 finds nothing, so the query filters on the type and not
		// only on the company.
		assertTrue(FeedProviderLocalServiceUtil.getFeedProvidersByFeedProviderTypeIdAndCompanyId(companyId, 3).isEmpty());
		assertEquals("Wire", FeedProviderLocalServiceUtil.getFeedProvider(feedProviderId).getFeedProviderName());

		FeedProviderLocalServiceUtil.deleteFeedProvider(feedProviderId);
		assertNull(FeedProviderLocalServiceUtil.fetchFeedProvider(feedProviderId));
	}
}
