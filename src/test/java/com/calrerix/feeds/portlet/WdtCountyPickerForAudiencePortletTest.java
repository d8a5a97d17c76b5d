/*
 * Checks which counties the county picker offers. setUp starts the portal once for the class and
 * adds four counties, two in TX and two in OK, which both tests share. With a site list where one
 * county already has an AudienceTarget, the picker should offer the rest under Available Counties,
 * sorted by state and then name, and show the targeted one under Targeted Counties. With only
 * SITE.STATE.CHAR.CODE set, it should offer that state's counties alone.
 */
package com.calrerix.feeds.portlet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrerix.feeds.enums.AudienceContentTypeEnum;
import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.model.impl.AudienceTargetImpl;
import com.calrerix.feeds.service.AudienceTargetLocalServiceUtil;
import com.calrerix.feeds.web.portlets.FeedsTestData;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Portal;
import standin.PortalTestUtil;
import standin.PortletClient;
import standin.portlet.ScreenData;

public class WdtCountyPickerForAudiencePortletTest {

	@BeforeClass
	public static void setUp() throws Exception {
		_portal = PortalTestUtil.start();

		// The third value is the two-digit state prefix followed by the county code. The site list
		// and AudienceTarget below refer to counties by that five-digit value.
		StateCountyMasterLocalServiceUtil.addStateCountyMaster(new StateCountyMaster(1, "201", "48201", "TX", "Harris"));
		StateCountyMasterLocalServiceUtil.addStateCountyMaster(new StateCountyMaster(1, "113", "48113", "TX", "Dallas"));
		StateCountyMasterLocalServiceUtil.addStateCountyMaster(new StateCountyMaster(1, "109", "40109", "OK", "Oklahoma"));
		StateCountyMasterLocalServiceUtil.addStateCountyMaster(new StateCountyMaster(1, "143", "40143", "OK", "Tulsa"));
	}

	@Test
	public void showsTheSitesCountiesNotYetTargetedAndThoseTargeted() throws Exception {
		long siteId = FeedsTestData.getSiteId("News");

		// Added out of order, so the ordering assertion checks the picker's own sort rather than
		// insertion order.
		for (String countyId : new String[] {"40109", "48201", "48113"}) {
			ScreenData.addRecord(
				CompanyThreadLocal.getCompanyId(), siteId, "WDT_SITE_STATE_COUNTY_LIST", "stateFipsCountyId", countyId);
		}

		AudienceTarget audienceTarget = new AudienceTargetImpl();

		audienceTarget.setGroupId(siteId);
		audienceTarget.setJournalArticleId("AUDIENCE-1");
		audienceTarget.setStateFipsCountyId("48201");
		audienceTarget.setAudienceContentTypeId(AudienceContentTypeEnum.WEATHER.getValue());

		AudienceTargetLocalServiceUtil.addAudienceTarget(audienceTarget);

		String body = new PortletClient(_portal, "wdt-county-picker-for-audience").render().body;

		// Splits the page at the two headings, with the targeted part running to the end. If a
		// heading is missing, indexOf gives -1 and substring throws.
		String available = body.substring(body.indexOf("Available Counties"), body.indexOf("Targeted Counties"));
		String targeted = body.substring(body.indexOf("Targeted Counties"));

		// OK sorts before TX, so Oklahoma should come before Dallas, and Harris should appear only
		// in the targeted part.
		assertTrue(available.indexOf("OK - Oklahoma") < available.indexOf("TX - Dallas"));
		assertFalse(available.contains("Harris"));
		assertTrue(targeted.contains("TX - Harris"));
	}

	@Test
	public void withoutTheSitesListItOffersTheCountiesOfTheSitesState() throws Exception {
		long siteId = FeedsTestData.getSiteId("Weather");

		ConfigurationPropertyUtil.getInstance().setProperty(
			CompanyThreadLocal.getCompanyId(), siteId, "SITE.STATE.CHAR.CODE", "OK");

		String body = new PortletClient(_portal, "wdt-county-picker-for-audience").scope(siteId).render().body;

		// Only OK counties should appear, in name order, since the state code comes from the
		// site's configuration.
		assertTrue(body.indexOf("OK - Oklahoma") < body.indexOf("OK - Tulsa"));
		assertFalse(body.contains("TX - "));
	}

	/**
	 * Set once in setUp and used by both tests.
	 */
	private static Portal _portal;

}
