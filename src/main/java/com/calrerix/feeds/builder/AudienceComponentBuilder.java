/*
 * Turns a CMS journal article that describes an audience into an AudienceComponentDTO. The
 * article's content is read as a string map, and its "audiance" value picks which prefixed fields
 * are read: weather fields or closing fields. A target is then resolved from that choice. For
 * weather, it is the first county id looked up in the state county master. For closings, it is an
 * organization found by code, provider and the article's group. The two public helpers map those
 * looked-up entities into target DTOs, and each returns an empty DTO when given null.
 */
package com.calrerix.feeds.builder;

import com.calrerix.feeds.dynamic.OrganizationList;
import com.calrerix.feeds.dynamic.OrganizationListDataUtil;
import com.calrerix.feeds.enums.AudienceContentTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.enums.StateEnum;
import com.calrerix.feeds.jobs.dto.AudienceComponentDTO;
import com.calrerix.feeds.jobs.dto.AudienceTargetDTO;
import com.calrerix.feeds.jobs.dto.ClosingOrgnDTO;
import com.calrerix.feeds.jobs.dto.StateCountyDTO;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The Class AudienceComponentBuilder.
 */
public class AudienceComponentBuilder {
	
	/**
	 * Transfer full entity to dto.
	 *
	 * @param audienceJournalArticle the audience JournalArticle
	 * @return the audience component dto
	 */
	public static AudienceComponentDTO transferFullEntityToDTO(JournalArticle audienceJournalArticle) {
		// Stays null only when the article is null; otherwise a DTO is always built and returned.
		AudienceComponentDTO audienceComponentDTO = null;
		if (audienceJournalArticle != null) {
			audienceComponentDTO = new AudienceComponentDTO();
			Map<String, String> dataMap = JournalArticleDataUtil
					.getJournalDataStringMap(audienceJournalArticle);
			// This value chooses the branch below. Any other value keeps the defaults: empty URL,
			// name and id, status SUSPENDED, no content type, provider UNKNOWN and an empty
			// target.
			String audianceType = JournalArticleDataUtil
					.getStringFromContentMap(dataMap, "audiance");

			String newsLetterURL = "";
			String audienceName = "";
			String audienceId = "";
			// With this default, an article of unrecognised type comes out inactive, because only
			// "ACTIVE" sets the flag later.
			String status = "SUSPENDED";
			String audienceProvider = AudienceProviderEnum.UNKNOWN.getName();
			AudienceTargetDTO audienceTarget = new AudienceTargetDTO();
			if (audianceType.equals("AUDIANCE_WEATHER")) {
				newsLetterURL = JournalArticleDataUtil.getStringFromContentMap(
						dataMap, "weather_newsletter_url");
				audienceName = JournalArticleDataUtil.getStringFromContentMap(
						dataMap, "weather_audience_name");
				audienceId = JournalArticleDataUtil.getStringFromContentMap(
						dataMap, "weather_audience_id");
				status = JournalArticleDataUtil.getStringFromContentMap(dataMap,
						"weather_status");
				audienceComponentDTO
						.setAudienceContentType(AudienceContentTypeEnum.WEATHER);
				audienceProvider = JournalArticleDataUtil
						.getStringFromContentMap(dataMap, "weather_provider");
				// Holds a comma-separated list of county ids, of which only the first is used. For
				// example "c1,c2,c3" looks up only "c1".
				String weather_county_zone_collection = JournalArticleDataUtil
						.getStringFromContentMap(dataMap,
								"weather_county_zone_collection");
				if (StringUtils
						.isNotBlank(weather_county_zone_collection)) {
					String[] weather_county_zone_collections = StringUtils
							.split(weather_county_zone_collection, ",");
					// StringUtils.split drops empty tokens, so a non-blank value like ",," gives
					// an empty array and no lookup is made.
					if (ArrayUtils.isNotEmpty(weather_county_zone_collections)) {
						String weatherCountyId = weather_county_zone_collections[0];
						try {
							List<StateCountyMaster> stateCountyMasterList = StateCountyMasterLocalServiceUtil
									.getStateCountyByFtsCountyId(weatherCountyId);
							// Several master rows may match one county id; only the first is
							// turned into the target's state and county.
							if (CollectionUtils.isNotEmpty(stateCountyMasterList)) {
								audienceTarget
										.setStateCounty(buildStateCountyCode(stateCountyMasterList
												.get(0)));

							}
						} catch (SystemException e1) {
							// there is no target area set
						}
					}

				}
			} else if (audianceType.equals("AUDIANCE_CLOSINGS")) {
				newsLetterURL = JournalArticleDataUtil.getStringFromContentMap(
						dataMap, "closing_newsletter_url");
				audienceName = JournalArticleDataUtil.getStringFromContentMap(
						dataMap, "closing_audience_name");
				audienceId = JournalArticleDataUtil.getStringFromContentMap(
						dataMap, "closing_audience_id");
				status = JournalArticleDataUtil.getStringFromContentMap(dataMap,
						"closing_status");
				// audience content type
				audienceComponentDTO
						.setAudienceContentType(AudienceContentTypeEnum.CLOSINGS);
				// provider
				audienceProvider = JournalArticleDataUtil
						.getStringFromContentMap(dataMap, "closing_provider");
				// The provider name is turned into the enum here because the organization lookup
				// needs its numeric value, cast to int.
				AudienceProviderEnum audienceProviderEnum = AudienceProviderEnum
						.getType(audienceProvider);

				String orgnCode = JournalArticleDataUtil
						.getStringFromContentMap(dataMap,
								"closing_organization_code");

				OrganizationList closignOrgnEntity = null;

				// The lookup is scoped by organization code, provider and the article's group, so
				// the same code under another site or provider resolves to a different row or to
				// none.
				closignOrgnEntity = OrganizationListDataUtil
						.getInstance()
						.getOrganizationListByOrganizationCodeAndaudienceProviderId(
								orgnCode,
								(int) audienceProviderEnum.getValue(),
								audienceJournalArticle.getGroupId());
				// When nothing matches, the closing organization on the target stays unset.
				if (closignOrgnEntity != null) {
					audienceTarget.setClosingOrgn(getClosingOrgnDTO(closignOrgnEntity));
				}

			}
			audienceComponentDTO.setGroupId(audienceJournalArticle.getGroupId());
			audienceComponentDTO.setAudienceURL(newsLetterURL);
			audienceComponentDTO.setAudienceName(audienceName);
			audienceComponentDTO.setAudienceRefId(audienceId);
			// The comparison is exact and case-sensitive, so a status of "active" leaves the
			// component inactive.
			boolean active = false;
			if (status.equals("ACTIVE")) {
				active = true;
			}
			audienceComponentDTO.setActive(active);
			// for site specific audience CMS content it is always auto mode
			audienceComponentDTO.setAutoMode(true);
			// The numeric content type id is copied only when one of the two branches set a
			// content type.
			if (audienceComponentDTO.getAudienceContentType() != null) {
				audienceComponentDTO.setAudienceContentTypeId(audienceComponentDTO
						.getAudienceContentType().getValue());
			}

			// The provider is stored by converting its name string, whether that name came from
			// the article or is the UNKNOWN default.
			audienceComponentDTO.setAudienceProvider(AudienceProviderEnum
					.getType(audienceProvider));
			audienceComponentDTO.setAudienceTarget(audienceTarget);
		}
		return audienceComponentDTO;
	}
	
	/**
	 * Builds the state county code.
	 *
	 * @param stateCountyMsater the state county msater
	 * @return the state county dto
	 */
	public static StateCountyDTO buildStateCountyCode(
			StateCountyMaster stateCountyMsater) {
		// A new DTO is always returned; null input gives one with no state, county code or name.
		StateCountyDTO stateCountyDto = new StateCountyDTO();
		if (stateCountyMsater != null) {
			// The county code stored is the master's FTS county id, the same key the weather
			// branch above looks up by.
			StateEnum stateEnum = StateEnum.getTypeByCode(stateCountyMsater
					.getStateCharCode());
			stateCountyDto.setState(stateEnum);
			stateCountyDto.setCountyCode(stateCountyMsater.getFtsCountyId());
			stateCountyDto.setCountyName(stateCountyMsater.getCountyName());
		}
		return stateCountyDto;
	}
	
	/**
	 * Gets the closing orgn dto.
	 *
	 * @param closignOrgnEntity the closign orgn entity
	 * @return the closing orgn dto
	 */
	public static ClosingOrgnDTO getClosingOrgnDTO(
			OrganizationList closignOrgnEntity) {
		// As with the state county helper, null input yields an empty DTO rather than null.
		ClosingOrgnDTO closingOrgnDTO = new ClosingOrgnDTO();
		if (closignOrgnEntity != null) {
			closingOrgnDTO.setId(closignOrgnEntity.getId());
			closingOrgnDTO.setOrganizationCode(closignOrgnEntity
					.getOrganizationCode());
			closingOrgnDTO.setName(closignOrgnEntity.getOrganizationName());
		}
		return closingOrgnDTO;
	}

}
