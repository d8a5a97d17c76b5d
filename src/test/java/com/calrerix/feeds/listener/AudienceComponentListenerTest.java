/*
 * Follows one audience component article from add through update to delete, reading its
 * AudienceTarget under the key of article id and staging group id after each step. The add should
 * create a weather target, and a save that switches the content to closings should rewrite the
 * same target. Deleting the article should leave no target under that key.
 */
package com.calrerix.feeds.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calrerix.feeds.audience.AudienceTestUtil;
import com.calrerix.feeds.enums.AudienceContentTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.service.AudienceTargetLocalServiceUtil;
import com.calrerix.feeds.service.persistence.AudienceTargetPK;
import com.calrerix.portlet.epdata.media.generic.GenericJournalArticleDataUtil;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import org.junit.Test;

public class AudienceComponentListenerTest {

	@Test
	public void audienceTargetFollowsItsArticleThroughAddUpdateAndRemove() throws Exception {
		Group staging = AudienceTestUtil.getSite("Weather").getStagingGroup();

		JournalArticle article = AudienceTestUtil.addArticle(
			staging, "AUDIENCE_COMPONENT", "component", "audiance", "AUDIANCE_WEATHER", "weather_provider", "WDT",
			"weather_county_zone_collection", "18097,18057");

		AudienceTargetPK pk = new AudienceTargetPK(article.getArticleId(), staging.getGroupId());

		AudienceTarget target = AudienceTargetLocalServiceUtil.fetchAudienceTarget(pk);

		// Only the first county of the collection "18097,18057" is expected in stateFipsCountyId.
		// The provider and content type are stored as the enum values.
		assertEquals("18097", target.getStateFipsCountyId());
		assertEquals(AudienceProviderEnum.WDT.getValue(), target.getAudienceProviderId());
		assertEquals(AudienceContentTypeEnum.WEATHER.getValue(), target.getAudienceContentTypeId());

		// The same article made a closings audience of another organization

		article.setContent(article.getContent().replace("AUDIANCE_WEATHER", "AUDIANCE_CLOSINGS").replace(
			"weather_provider", "closing_provider").replace(
				"weather_county_zone_collection\" type=\"text\"><dynamic-content><![CDATA[18097,18057",
				"closing_organization_code\" type=\"text\"><dynamic-content><![CDATA[LINCOLN"));
		// The third replace matches the field name, its type attribute and the CDATA opening
		// together with the county list. If the stored XML were serialized differently, nothing
		// would be replaced and the closings assertions would fail.
		GenericJournalArticleDataUtil.saveArticle(article, null, null, null, null);

		target = AudienceTargetLocalServiceUtil.fetchAudienceTarget(pk);

		// The county from the weather version is expected to be cleared to an empty string, not
		// carried over, so the save rewrites every field of the target.
		assertEquals("LINCOLN", target.getAudienceOrgnId());
		assertEquals("", target.getStateFipsCountyId());
		assertEquals(AudienceContentTypeEnum.CLOSINGS.getValue(), target.getAudienceContentTypeId());

		JournalArticleLocalServiceUtil.deleteArticle(staging.getGroupId(), article.getArticleId(), new ServiceContext());

		// The target lives under the same key, so null here means the delete removed it, not that
		// the key changed.
		assertNull(AudienceTargetLocalServiceUtil.fetchAudienceTarget(pk));
	}

}
