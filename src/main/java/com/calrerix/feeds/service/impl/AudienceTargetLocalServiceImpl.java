package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.enums.AudienceContentTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.model.AudienceTarget;
import com.calrerix.feeds.model.impl.AudienceTargetImpl;
import com.calrerix.feeds.service.AudienceTargetLocalServiceUtil;
import com.calrerix.feeds.service.base.AudienceTargetLocalServiceBaseImpl;
import com.calrerix.feeds.service.persistence.AudienceTargetPK;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portlet.journal.model.JournalArticle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The implementation of the audience target local service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into
 * the {@link com.calrerix.feeds.service.AudienceTargetLocalService} interface.
 * 
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this
 * service can only be accessed from within the same VM.
 * </p>
 * 
 * @see com.calrerix.feeds.service.base.AudienceTargetLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.AudienceTargetLocalServiceUtil
 */
public class AudienceTargetLocalServiceImpl extends AudienceTargetLocalServiceBaseImpl {

	/**
	 * This method gets all the matching audience target for a given county.
	 * 
	 * @param countyId
	 * @return
	 */
	public List<AudienceTarget> getAudienceTargetByStateCountyId(String countyId) {
		// An empty id, a failed lookup or no match all yield a new empty list, never null. A
		// SystemException is logged, not thrown.
		if (StringUtils.isNotEmpty(countyId)) {
			List<AudienceTarget> targets = null;
			try {
				targets = audienceTargetPersistence.findByCountyId(countyId, AudienceContentTypeEnum.WEATHER.getValue());
			} catch (SystemException e) {
				_log.error("Error when get audience targets by countyId", e);
			}
			if (CollectionUtils.isNotEmpty(targets)) {
				return targets;
			}
		}
		return new ArrayList<AudienceTarget>();
	}

	public List<AudienceTarget> getAudienceTargetByOrganizationIdAndProviderId(String orgId, long providerId) {
		if (StringUtils.isNotEmpty(orgId)) {
			List<AudienceTarget> targets = null;
			try {
				// Only closings targets of the given provider match. Failures are logged and give
				// an empty list.
				targets = audienceTargetPersistence.findByOrgnizationIdProviderId(orgId, providerId, AudienceContentTypeEnum.CLOSINGS.getValue());
			} catch (SystemException e) {
				_log.error("Error when get audience targets by countyId", e);
			}
			if (CollectionUtils.isNotEmpty(targets)) {
				return targets;
			}
		}
		return new ArrayList<AudienceTarget>();
	}

	/**
	 * Adds or updates the audience target described by the given journal
	 * article. Returns null if the article is not a weather or closings
	 * audience article.
	 * 
	 * @param article
	 * @throws SystemException
	 */
	public AudienceTarget updateAudienceTarget(JournalArticle article) throws SystemException {
		if (article != null) {
			// The target is built fresh, so an update replaces every stored field. That includes
			// clearing a county or organization code the article no longer carries.
			AudienceTarget target = new AudienceTargetImpl();
			target.setGroupId(article.getGroupId());
			target.setJournalArticleId(article.getArticleId());
			Map<String, String> dataMap = JournalArticleDataUtil.getJournalDataStringMap(article);
			// The data keys and type values are spelled as they are stored in the article,
			// "audiance" included.
			String audienceType = dataMap.get("audiance");
			AudienceTargetPK pk = new AudienceTargetPK();
			pk.setGroupId(article.getGroupId());
			pk.setJournalArticleId(article.getArticleId());
			boolean isNew = false;
			String audienceProviderName = null;
			// Whether the row exists, keyed by group id and article id, decides add or update.
			if (AudienceTargetLocalServiceUtil.fetchAudienceTarget(pk) == null) {
				isNew = true;
			}
			if ("AUDIANCE_WEATHER".equals(audienceType)) {
				target.setAudienceContentTypeId(AudienceContentTypeEnum.WEATHER.getValue());
				String audienceCounty = dataMap.get("weather_county_zone_collection");
				if (StringUtils.isNotBlank(audienceCounty)) {
					String counties[] = StringUtils.split(audienceCounty, ",");
					if (ArrayUtils.isNotEmpty(counties)) {
						// Only the first comma-separated county is kept, and the rest are ignored.
						// For example, "A,B" stores "A".
						String county = counties[0];
						if (StringUtils.isNotEmpty(county)) {
							target.setStateFipsCountyId(county);
						}
					}
				}
				audienceProviderName = dataMap.get("weather_provider");
			} else if ("AUDIANCE_CLOSINGS".equals(audienceType)) {
				target.setAudienceContentTypeId(AudienceContentTypeEnum.CLOSINGS.getValue());
				String audienceOrganizationCode = dataMap.get("closing_organization_code");
				if (StringUtils.isNotEmpty(audienceOrganizationCode)) {
					target.setAudienceOrgnId(audienceOrganizationCode);
				}
				audienceProviderName = dataMap.get("closing_provider");
			}else{
				// Articles of any other audience type are neither stored nor updated.
				return null;
			}
			// The provider is resolved by name for both weather and closings targets.
			target.setAudienceProviderId(AudienceProviderEnum.getType(audienceProviderName).getValue());
			if (isNew) {
				return super.addAudienceTarget(target);
			} else {
				return super.updateAudienceTarget(target);
			}

		}
		return null;
	}

	public List<String> getAllAudienceCounties() throws SystemException {
		List<String> allAudienceCounties = new ArrayList<String>();
		// Only weather targets are read. Duplicate county ids are kept, and empty ones are
		// skipped.
		List<AudienceTarget> targets = audienceTargetPersistence.findByContentTypeId(AudienceContentTypeEnum.WEATHER.getValue());
		if (CollectionUtils.isNotEmpty(targets)) {
			for (AudienceTarget target : targets) {
				if (StringUtils.isNotEmpty(target.getStateFipsCountyId())) {
					allAudienceCounties.add(target.getStateFipsCountyId());
				}
			}
		}
		return allAudienceCounties;
	}

	public List<String> getAudienceCountiesByGroupId(long groupId) throws SystemException {
		List<String> allAudienceCounties = new ArrayList<String>();
		// This is the same rule as getAllAudienceCounties, limited to one group.
		List<AudienceTarget> targets = audienceTargetPersistence.findByContentTypeIdAndGroupId(AudienceContentTypeEnum.WEATHER.getValue(), groupId);
		if (CollectionUtils.isNotEmpty(targets)) {
			for (AudienceTarget target : targets) {
				if (StringUtils.isNotEmpty(target.getStateFipsCountyId())) {
					allAudienceCounties.add(target.getStateFipsCountyId());
				}
			}
		}
		return allAudienceCounties;
	}

	private static Log _log = LogFactoryUtil.getLog(AudienceTargetLocalServiceImpl.class);
}
