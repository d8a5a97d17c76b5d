/*
 * Part of the portal stand-in: the data that the plugin's screens and jobs read and that the portal's
 * and the maker's other modules' own screens make (copyright lists, US counties, a site's county list
 * and the company's state, the outbound feed properties, the "Content" categories of the company
 * group and of each site, the audience severities and organizations of each site's staging group),
 * before the plugin deploys, as they stand when the portal starts; and the company's one outbound feed
 * provider, which the plugin's screens cannot make. Made from the standin.data.* settings by the start
 * command, so that a browser can use every screen and job; the tests make their own.
 */
package standin.portlet;

import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.enums.FeedSourceTypeEnum;
import com.calrerix.feeds.model.FeedProvider;
import com.calrerix.feeds.model.impl.FeedProviderImpl;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.portlet.asset.EPCategoryEnum;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.calrerix.portlet.epdata.media.lookup.LookupDataUtil;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetVocabularyLocalServiceUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.dynamicdatalists.model.DDLRecordSet;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordLocalServiceUtil;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordSetLocalServiceUtil;
import com.liferay.portlet.dynamicdatamapping.storage.Field;
import com.liferay.portlet.dynamicdatamapping.storage.Fields;

import java.util.Collections;

import standin.service.PortalServices;

public class ScreenData {

	public static void add(PortalServices services) throws Exception {
		long companyId = services.getCompanyId();
		long companyGroupId = GroupLocalServiceUtil.getCompanyGroup(companyId).getGroupId();
		long siteId = GroupLocalServiceUtil.getGroup(companyId, services.getSetting("standin.site")).getGroupId();

		long copyrightId = 1;

		for (String listName : new String[] {"FEED_ARTICLE_COPYRIGHTS", "MEDIA_COPYRIGHTS"}) {
			for (String name : StringUtil.split(services.getSetting("standin.data.copyrights." + listName))) {
				LookupDataUtil.getInstance().addCopyright(
					companyId, companyGroupId, listName, new CopyrightBean(copyrightId++, name));
			}
		}

		for (String county : StringUtil.split(services.getSetting("standin.data.counties"))) {
			String[] parts = county.split(" ", 3);

			StateCountyMasterLocalServiceUtil.addStateCountyMaster(
				new StateCountyMaster(1, parts[0].substring(2), parts[0], parts[1], parts[2]));
		}

		for (String countyId : StringUtil.split(services.getSetting("standin.data.site.counties"))) {
			addRecord(companyId, siteId, "WDT_SITE_STATE_COUNTY_LIST", "stateFipsCountyId", countyId);
		}

		ConfigurationPropertyUtil.getInstance().setProperty(
			companyId, 0, "SITE.STATE.CHAR.CODE", services.getSetting("standin.data.state"));

		for (String property : StringUtil.split(services.getSetting("standin.data.feed.properties"))) {
			String[] parts = property.split(":", 4);

			addRecord(
				companyId, companyGroupId, "FEED_PROPERTY", "property_name", parts[0], "parameter_name", parts[1],
				"property_data_type", "[\"" + parts[2] + "\"]", "property_value", parts[3], "property_type",
				"[\"user_property\"]", "feed_provider_type", "[\"outbound\"]");
		}

		for (String severity : StringUtil.split(services.getSetting("standin.data.audience.severities"))) {
			String[] parts = severity.split(":", 3);

			addRecord(
				companyId, getStagingGroupId(companyId, parts[0]), "AUDIENCE_SITE_SEVERITY", "severityId", parts[1],
				"alertName", parts[2]);
		}

		for (String organization : StringUtil.split(services.getSetting("standin.data.audience.organizations"))) {
			String[] parts = organization.split(":", 4);

			addRecord(
				companyId, getStagingGroupId(companyId, parts[0]), "ORGANIZATION_LIST", "organizationCode", parts[1],
				"organizationName", parts[2], "audienceProviderId",
				String.valueOf(AudienceProviderEnum.valueOf(parts[3]).getValue()));
		}

		// The "Content" vocabulary of the company group and of each site; a site's category points at
		// the company group's one of its name through its global_category_id property

		String[] categories = StringUtil.split(services.getSetting("standin.data.categories"));
		long[] globalCategoryIds = addCategories(companyGroupId, categories, null);

		for (String site : StringUtil.split(services.getSetting("standin.sites"))) {
			addCategories(
				GroupLocalServiceUtil.getGroup(companyId, site).getGroupId(), categories, globalCategoryIds);
		}
	}

	/** The company's outbound feed provider, once the plugin is deployed. */
	public static void addFeedProvider(PortalServices services) throws Exception {
		long companyId = services.getCompanyId();

		String outboundFeedProvider = services.getSetting("standin.data.outbound.feed.provider");

		if (Validator.isNotNull(outboundFeedProvider) &&
			FeedProviderLocalServiceUtil.getFeedProvidersByFeedProviderTypeIdAndCompanyId(
				companyId, FeedSourceTypeEnum.TYPE_OUTBOUND.getValue()).isEmpty()) {

			FeedProvider feedProvider = new FeedProviderImpl();

			feedProvider.setFeedProviderName(outboundFeedProvider);
			feedProvider.setFeedProviderTypeId(FeedSourceTypeEnum.TYPE_OUTBOUND.getValue());
			feedProvider.setCompanyId(companyId);

			FeedProviderLocalServiceUtil.addFeedProvider(feedProvider);
		}
	}

	/** The group's "Content" vocabulary with the categories of the names, each pointing at its global one when given; their ids. */
	private static long[] addCategories(long groupId, String[] names, long[] globalCategoryIds) throws Exception {
		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setScopeGroupId(groupId);

		long vocabularyId = AssetVocabularyLocalServiceUtil.addVocabulary(
			0, Collections.singletonMap(LocaleUtil.getDefault(), EPCategoryEnum.VOCAB_CONTENT.getName()), null, null,
			serviceContext).getVocabularyId();

		long[] categoryIds = new long[names.length];

		for (int i = 0; i < names.length; i++) {
			categoryIds[i] = AssetCategoryLocalServiceUtil.addCategory(
				0, 0, Collections.singletonMap(LocaleUtil.getDefault(), names[i]), null, vocabularyId,
				(globalCategoryIds == null) ? null : new String[] {
					EPCategoryEnum.GLOBAL_CATEGORY_ID.getName() + ":" + globalCategoryIds[i]},
				serviceContext).getCategoryId();
		}

		return categoryIds;
	}

	private static long getStagingGroupId(long companyId, String site) throws Exception {
		return GroupLocalServiceUtil.getGroup(companyId, site).getStagingGroup().getGroupId();
	}

	/** A record of the group's dynamic data list of that key (made when missing), with the fields (name, value, ...). */
	public static DDLRecord addRecord(long companyId, long groupId, String recordSetKey, String... fields)
		throws Exception {

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(companyId);

		DDLRecordSet recordSet = DDLRecordSetLocalServiceUtil.fetchRecordSet(groupId, recordSetKey);

		if (recordSet == null) {
			recordSet = DDLRecordSetLocalServiceUtil.addRecordSet(
				0, groupId, 0, recordSetKey, null, null, 0, 0, serviceContext);
		}

		Fields ddmFields = new Fields();

		for (int i = 0; i < fields.length; i += 2) {
			ddmFields.put(new Field(fields[i], fields[i + 1]));
		}

		return DDLRecordLocalServiceUtil.addRecord(0, groupId, recordSet.getRecordSetId(), 0, ddmFields, serviceContext);
	}

}
