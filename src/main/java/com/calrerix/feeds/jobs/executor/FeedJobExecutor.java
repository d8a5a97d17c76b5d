/*
 * Imports one scheduled feed into every site subscribed to it and records the run on the schedule
 * detail. executeJob resolves the company and feed, then importFeed builds one
 * InBoundFeedConfiguration per run. That configuration holds the feed DTO, the transport settings,
 * the feed user and, for each subscribed site, its settings and category mappings. Each fetched
 * document is unmarshalled with each site's mapping and filtered by that site's rules, then handed
 * to story, entry or closings import depending on the root type and content type. JAXB contexts
 * and Drools knowledge bases are cached by their text on the instance, and the feed's fetch
 * position is saved only when every document reached every site.
 */
package com.calrerix.feeds.jobs.executor;

import com.calrerix.common.util.FeedConstants;
import com.calrerix.feeds.NoSuchFeedSubscriptionException;
import com.calrerix.feeds.builder.WeatherAlertBuilder;
import com.calrerix.feeds.dynamic.OrganizationList;
import com.calrerix.feeds.dynamic.OrganizationListDataUtil;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.enums.AuthenticationTypeEnum;
import com.calrerix.feeds.enums.FeedContentTypeEnum;
import com.calrerix.feeds.enums.FeedFormatTypeEnum;
import com.calrerix.feeds.enums.JobTypeEnum;
import com.calrerix.feeds.enums.StatusTypeEnum;
import com.calrerix.feeds.enums.TransportProtocolTypeEnum;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.audience.ClosingsBusinessHelper;
import com.calrerix.feeds.jobs.builder.FeedStoryBuilder;
import com.calrerix.feeds.jobs.config.FeedConfigurationDTO;
import com.calrerix.feeds.jobs.config.InBoundFeedConfiguration;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.jobs.dto.FeedDTO;
import com.calrerix.feeds.jobs.dto.FeedEntry;
import com.calrerix.feeds.jobs.dto.FeedStoryDTO;
import com.calrerix.feeds.jobs.dto.ImageDTO;
import com.calrerix.feeds.jobs.dto.InBoundWireFeedDTO;
import com.calrerix.feeds.jobs.dto.SecurityConfigDTO;
import com.calrerix.feeds.jobs.dto.StateCountyDTO;
import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.calrerix.feeds.jobs.transport.ClientData;
import com.calrerix.feeds.jobs.transport.TransportClient;
import com.calrerix.feeds.jobs.transport.TransportFactory;
import com.calrerix.feeds.jobs.utils.TransformUtil;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.model.Feed;
import com.calrerix.feeds.model.FeedCategoryMapping;
import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.model.ScheduleDetail;
import com.calrerix.feeds.service.FeedCategoryMappingLocalServiceUtil;
import com.calrerix.feeds.service.FeedCategoryMappingOverrideLocalServiceUtil;
import com.calrerix.feeds.service.FeedFormatLocalServiceUtil;
import com.calrerix.feeds.service.FeedLocalServiceUtil;
import com.calrerix.feeds.service.FeedProviderLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionDetailLocalServiceUtil;
import com.calrerix.feeds.service.FeedSubscriptionLocalServiceUtil;
import com.calrerix.feeds.service.InboundFeedContentLocalServiceUtil;
import com.calrerix.feeds.service.ScheduleDetailLocalServiceUtil;
import com.calrerix.feeds.service.helper.FeedSubscriptionServiceHelper;
import com.calrerix.feeds.service.persistence.FeedSubscriptionDetailPK;
import com.calrerix.feeds.service.persistence.ScheduleDetailPK;
import com.calrerix.feeds.utils.AudienceUtil;
import com.calrerix.feeds.utils.DroolsUtil;
import com.calrerix.feeds.utils.FeedInitConfigUtil;
import com.calrerix.feeds.utils.GenericFeedHelper;
import com.calrerix.feeds.utils.UserUtil;
import com.calrerix.feeds.web.controller.restful.FeedValidateController;
import com.calrerix.feeds.vo.FeedSubscriptionDetailVO;
import com.calrerix.portlet.epdata.media.assets.MediaBean;
import com.calrerix.portlet.epdata.media.assets.MediaDataUtil;
import com.calrerix.portlet.epdata.media.assets.VideoBean;
import com.calrerix.portlet.epdata.media.story.GalleryBean;
import com.calrerix.portlet.epdata.media.story.StoryBean;
import com.calrerix.portlet.epdata.media.story.StoryDataUtil;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.model.Group;
import com.liferay.portal.model.User;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.drools.KnowledgeBase;
import org.drools.runtime.StatefulKnowledgeSession;
import org.quartz.JobDataMap;

/**
 * Runs one feed's import for FeedJob (through JobUtil): fetches the feed's documents through its
 * transport, unmarshals each with the mapping in force for each subscribed site (MOXy), keeps what
 * the site's rules keep (Drools) and stores it in that site: stories as journal articles with their
 * categories and images, weather alerts and closings handed on to AudienceUtil. The files of the
 * documents imported into every site are archived, and the schedule detail records the run's
 * dates and status.
 */
public class FeedJobExecutor {

	private static final FeedServiceLogger log = FeedServiceLogger.getLogger(FeedJobExecutor.class);

	/**
	 * A generic document's entries: the list of FeedEntry its mapping puts under this key.
	 */
	private static final String ENTRIES = "entries";

	/**
	 * Filled lazily by unmarshal, keyed by the whole mapping text, so sites whose mappings are
	 * identical share one context; entries are never removed and last as long as this executor.
	 */
	private final Map<String, JAXBContext> jaxbContexts = new HashMap<String, JAXBContext>();

	/**
	 * Filled lazily by applyRules, keyed by the serialized knowledge text, so sites with the same
	 * rule text reuse one deserialized base for the life of this executor.
	 */
	private final Map<String, KnowledgeBase> knowledgeBases = new HashMap<String, KnowledgeBase>();

	/**
	 * @param scheduleId the schedule of the job (its "id"); the feed and company come from the map
	 */
	public void executeJob(long scheduleId, JobTypeEnum jobType, JobDataMap jobDataMap) throws Exception {
		// GetterUtil.getLong yields 0 for a missing or unparsable value, so a job without
		// companyId falls into the fallback below.
		long feedId = GetterUtil.getLong(jobDataMap.getString("feedId"));
		long companyId = GetterUtil.getLong(jobDataMap.getString("companyId"));

		// Schedules saved off a request thread carry company 0
		if (companyId == 0) {
			companyId = FeedInitConfigUtil.getCompanyId();
		}

		// Set before any service call so that services reading the company from the thread see
		// this run's company.
		CompanyThreadLocal.setCompanyId(companyId);

		Feed feed = FeedLocalServiceUtil.getFeed(feedId);

		// A switched-off feed returns before the schedule detail is read, so its last-run dates
		// and status keep their previous values.
		if (feed.getFeedStatusId() != StatusTypeEnum.TYPE_ON.getValue()) {
			log.info("Feed [%s] is not switched on; nothing imported", feedId);

			return;
		}

		// fetch returns null when the feed has no detail row for this schedule; the import still
		// runs, but nothing is recorded for it.
		ScheduleDetail scheduleDetail = ScheduleDetailLocalServiceUtil.fetchScheduleDetail(new ScheduleDetailPK(feedId, scheduleId));
		Date startDate = new Date();
		// Starts as failed, so both an exception and a false return from importFeed leave FAILED;
		// only a true return turns it into SUCCESS.
		StatusTypeEnum status = StatusTypeEnum.TYPE_FAILED;

		try {
			if (importFeed(feed, companyId)) {
				status = StatusTypeEnum.TYPE_SUCCESS;
			}
		}
		catch (Exception e) {
			// The exception is logged and not rethrown, so the job itself does not fail and the
			// outcome shows only in the recorded status; exceptions thrown before this try, such
			// as from getFeed, still propagate.
			log.error(e, "Feed [%s] run failed: %s", feedId, e.getMessage());
		}
		finally {
			// Written in finally so that even a failed run gets its start, end and status; an
			// exception from updateScheduleDetail itself propagates to the caller.
			if (scheduleDetail != null) {
				scheduleDetail.setLastRunStartDate(startDate);
				scheduleDetail.setLastRunEndDate(new Date());
				scheduleDetail.setScheduleDetailStatusId(status.getValue());

				ScheduleDetailLocalServiceUtil.updateScheduleDetail(scheduleDetail);
			}
		}

		log.info("Feed [%s] run ended: %s", feedId, status.getName());
	}

	/**
	 * @return false when a document could not be imported into every site; such files stay where
	 *         they are, for the next run
	 */
	@SuppressWarnings("unchecked")
	private boolean importFeed(Feed feed, long companyId) throws Exception {
		// Everything later (sites, mappings, rules, transport) comes from this one configuration,
		// so settings changed during the run only apply from the next run.
		InBoundFeedConfiguration config = buildConfiguration(feed, companyId);

		// Returning true here means the transport is never contacted, nothing is archived and the
		// fetch position is not saved, yet the run is recorded as a success.
		if (config.getSubscribedSites().isEmpty()) {
			log.info("Feed [%s] has no subscribed site; nothing fetched", feed.getFeedId());

			return true;
		}

		TransportClient client = TransportFactory.getTransportClient(config.getTransportConfigDTO());

		if (client == null) {
			throw new FeedServiceException("No transport for protocol " + config.getFeed().getFeedProtocol());
		}

		// The documents are fetched in one call; when FILENAME_LIST is present, its element i
		// names the document at index i of getData.
		ClientData clientData = client.getFeedXML();
		List<String> fileNames = (List<String>)clientData.getMetaInfo(ClientData.FILENAME_LIST);
		List<String> importedFileNames = new ArrayList<String>();
		boolean success = true;

		for (int i = 0; i < clientData.getData().size(); i++) {
			// Without a file list a document is named by its 1-based index for the log only, e.g.
			// the third document logs as "3".
			String documentName = (fileNames != null) ? fileNames.get(i) : String.valueOf(i + 1);
			boolean imported = true;

			// Each site imports the document on its own, so a failure in one site does not keep
			// the document from the remaining sites; it only marks it as not fully imported.
			for (Long groupId : config.getSubscribedSites()) {
				try {
					importDocument(config, client, groupId, clientData.getData().get(i));
				}
				catch (Exception e) {
					imported = false;

					log.error(e, "Feed [%s]: document [%s] not imported into site [%s]: %s", feed.getFeedId(), documentName, groupId,
						e.getMessage());
				}
			}

			// Only documents that reached every site are collected for archiving, and with no file
			// names nothing can be archived at all.
			if (imported && (fileNames != null)) {
				importedFileNames.add(fileNames.get(i));
			}

			// Once one document fails, success stays false, but the loop still imports the
			// remaining documents.
			success = success && imported;
		}

		// isArchiveFiles is true only when the feed has a non-blank archive directory, as set in
		// buildTransportConfig.
		if (config.getTransportConfigDTO().isArchiveFiles() && !importedFileNames.isEmpty()) {
			client.archiveFile(importedFileNames);
		}

		if (success) {
			// Saving only on full success makes a run with any failed document start again from
			// the previous position, so already imported documents are fetched again and handled
			// by the update checks of importStory and importEntry.
			saveFeedPosition(feed, clientData);
		}

		return success;
	}

	/**
	 * Remembers where the source stands, so the next run fetches only what is newer: the FTP
	 * directory's time and the last NNTP article.
	 */
	private void saveFeedPosition(Feed feed, ClientData clientData) throws Exception {
		// Either value may be absent, depending on what the transport put into the client data.
		Calendar lastUpdatedTime = (Calendar)clientData.getMetaInfo(ClientData.LAST_UPDATED_TIME);
		Long lastArticle = (Long)clientData.getMetaInfo(ClientData.LAST_RETRIVED_ARTICLE_ID);

		// With neither value present the feed row is not written at all.
		if ((lastUpdatedTime == null) && (lastArticle == null)) {
			return;
		}

		if (lastUpdatedTime != null) {
			feed.setFeedLastUpdatedTime(lastUpdatedTime.getTime());
		}

		if (lastArticle != null) {
			feed.setFeedLastExtStoryId(String.valueOf(lastArticle));
		}

		// Persists the Feed model itself; the FeedDTO in the configuration keeps the old position
		// for the rest of this run.
		FeedLocalServiceUtil.updateFeed(feed);
	}

	private void importDocument(InBoundFeedConfiguration config, TransportClient client, long groupId, byte[] data)
		throws Exception {

		// Every subscribed site has an entry here, because buildConfiguration adds the site to
		// both collections together.
		FeedConfigurationDTO siteConfig = config.getFeedConfigurationDTOWithSiteId().get(groupId);
		Object root = unmarshal(siteConfig.getFeedMapping(), data);

		// The root type follows the mapping: a generic mapping yields a FeedEntry whose entries
		// list holds the items, while any other mapping yields an InBoundWireFeedDTO.
		if (root instanceof FeedEntry) {
			for (FeedEntry entry : applyRules(siteConfig, ((FeedEntry)root).<FeedEntry>getList(ENTRIES))) {
				importEntry(config, client, groupId, entry);
			}
		}
		else if (config.getFeed().getContentType() == FeedContentTypeEnum.CONTENT_TYPE_CLOSINGS) {
			// A closings feed reads the closing details of the wire root; every other non-generic
			// feed reads its stories.
			importClosings(config, groupId, applyRules(siteConfig, ((InBoundWireFeedDTO)root).getClosingDetails()));
		}
		else {
			for (FeedStoryDTO story : applyRules(siteConfig, ((InBoundWireFeedDTO)root).getFeedStories())) {
				importStory(config, client, groupId, story);
			}
		}
	}

	/**
	 * One JAXB context per mapping text and run; a generic mapping's root is a FeedEntry, any other
	 * an InBoundWireFeedDTO.
	 */
	private Object unmarshal(String feedMapping, byte[] data) throws Exception {
		// The exception is caught by importFeed for this site alone and marks the document as not
		// imported.
		if (StringUtils.isBlank(feedMapping)) {
			throw new FeedServiceException("The feed has no mapping");
		}

		JAXBContext jaxbContext = jaxbContexts.get(feedMapping);

		if (jaxbContext == null) {
			Map<String, Object> properties = new HashMap<String, Object>(1);

			// MOXy reads the external mapping metadata from this property; the mapping text is
			// encoded as UTF-8 bytes before being handed over as a stream source.
			properties.put("eclipselink-oxm-xml", new StreamSource(new ByteArrayInputStream(feedMapping.getBytes("UTF-8"))));

			// The context covers the com.calrerix.feeds.jobs.dto package, whose classes are loaded
			// through FeedEntry's class loader, with the mapping above layered on them.
			jaxbContext = JAXBContext.newInstance("com.calrerix.feeds.jobs.dto", FeedEntry.class.getClassLoader(), properties);

			jaxbContexts.put(feedMapping, jaxbContext);
		}

		// Only the context is cached; a new unmarshaller is created for each document.
		return jaxbContext.createUnmarshaller().unmarshal(new ByteArrayInputStream(data));
	}

	/**
	 * The facts the site's rules leave in working memory, in their order; a rule drops one by
	 * retracting it and may change the others. Without rules every fact is kept.
	 */
	private <T> List<T> applyRules(FeedConfigurationDTO siteConfig, List<T> facts) throws Exception {
		// A document without the expected list imports nothing rather than failing.
		if (facts == null) {
			return Collections.emptyList();
		}

		String knowledge = siteConfig.getFeedRuleSerializedKnowledge();

		// With no rules, or nothing to filter, the same list instance is returned without copying.
		if (StringUtils.isBlank(knowledge) || facts.isEmpty()) {
			return facts;
		}

		KnowledgeBase knowledgeBase = knowledgeBases.get(knowledge);

		if (knowledgeBase == null) {
			knowledgeBase = DroolsUtil.deserializeRule(knowledge);

			knowledgeBases.put(knowledge, knowledgeBase);
		}

		// A fresh stateful session per call, disposed in finally even when a rule throws, so no
		// facts carry over between documents or sites.
		StatefulKnowledgeSession session = knowledgeBase.newStatefulKnowledgeSession();

		try {
			for (T fact : facts) {
				session.insert(fact);
			}

			session.fireAllRules();

			List<T> kept = new ArrayList<T>(facts.size());

			for (T fact : facts) {
				// A retracted fact no longer has a handle, so it is dropped while the input order
				// is kept: for facts A, B and C with B retracted, the result is A and C. The facts
				// are the same objects the rules worked on, so their changes are kept too.
				if (session.getFactHandle(fact) != null) {
					kept.add(fact);
				}
			}

			return kept;
		}
		finally {
			session.dispose();
		}
	}

	/**
	 * A story of a news or weather feed. A story already in the site is updated only when the feed
	 * asks for updates.
	 */
	private void importStory(InBoundFeedConfiguration config, TransportClient client, long groupId, FeedStoryDTO story)
		throws Exception {

		FeedDTO feed = config.getFeed();
		FeedConfigurationDTO siteConfig = config.getFeedConfigurationDTOWithSiteId().get(groupId);

		// Stamped before the relation lookup and before the story is saved or passed on to
		// AudienceUtil.
		story.setFeedId(feed.getFeedId());

		FeedStoryJournalArticleRelations relation = GenericFeedHelper.getfeedStoryJournalArticleRelations(
			config, story.getExternalStoryId(), groupId);

		// An existing story with updates switched off is skipped without error, and the document
		// still counts as imported.
		if ((relation != null) && !feed.isNeedUpdate()) {
			return;
		}

		// A scratch bean used only to collect the categories FeedStoryBuilder derives for this
		// site from the site's category mapping and default category; the real bean comes from
		// getStoryBean.
		StoryBean categorized = new StoryBean();

		categorized.getJournalArticle().setGroupId(groupId);

		FeedStoryBuilder.buildCategory(
			categorized, story, config.getAllFeedCategoriesMapping().get(groupId), siteConfig.getDefaultCategoryId());

		StoryBean bean = getStoryBean(config, groupId, relation, categorized.getCategories(), false);

		// The images go through the generic helper, as entries of a media entry of the story
		FeedEntry medias = new FeedEntry();
		// The story's images are turned into entries with the keys location, imageTitle and
		// caption, the shape the generic image helper reads.
		List<FeedEntry> images = new ArrayList<FeedEntry>();

		if (story.getImages() != null) {
			for (ImageDTO image : story.getImages()) {
				FeedEntry imageEntry = new FeedEntry();

				imageEntry.put("location", image.getLocation());
				imageEntry.put("imageTitle", image.getTitle());
				imageEntry.put("caption", image.getCaption());

				images.add(imageEntry);
			}
		}

		medias.put("externalStoryId", story.getExternalStoryId());
		medias.put("images", images);

		// fillStory reads the saved media from this same entry under imageBeans, so the entry
		// object is passed on to it unchanged.
		GenericFeedHelper.processFeedImages(config, medias, client);

		fillStory(config, bean, groupId, story.getHeadline(), story.getBody(), medias);

		// Decided before a new relation is created below, so it still tells whether the story
		// existed before this run.
		boolean update = relation != null;

		if (relation == null) {
			relation = GenericFeedHelper.newFeedStoryJournalArticleRelations(config, medias, groupId);
		}

		// Only a weather feed whose story carries an alert stores the alert with the story; any
		// other story takes the plain cascade below.
		if ((feed.getContentType() == FeedContentTypeEnum.CONTENT_TYPE_WEATHER) && (story.getWeatherAlertDTO() != null)) {
			WeatherAlertBuilder weatherAlertBuilder = new WeatherAlertBuilder();
			WeatherAlert alert = new WeatherAlert();
			List<WeatherAlertTargetAreas> targetAreas = new ArrayList<WeatherAlertTargetAreas>();

			weatherAlertBuilder.transferDTOToEntity(story.getWeatherAlertDTO(), alert);

			for (StateCountyDTO targetAreaDTO : story.getWeatherAlertDTO().getTargetAreas()) {
				WeatherAlertTargetAreas targetArea = new WeatherAlertTargetAreas();

				weatherAlertBuilder.transferTargetAreaDTOsToEntities(targetAreaDTO, targetArea);

				targetAreas.add(targetArea);
			}

			InboundFeedContentLocalServiceUtil.addOrUpdateFeedStoryCascade(relation, bean, update, alert, targetAreas);

			// Copied after the cascade save, so the alert message sent next carries the stored
			// article's ids.
			story.setId(bean.getJournalArticle().getId());
			story.setStoryArticleId(bean.getArticleId());

			AudienceUtil.sendMessageForWeatherAlert(story, alert, targetAreas, config);
		}
		else {
			InboundFeedContentLocalServiceUtil.addOrUpdateFeedStoryCascade(relation, bean, update);
		}
	}

	/**
	 * An entry of a generic, image or video feed. An entry already in the site is updated only
	 * when its version is newer; an image feed's entries are galleries.
	 */
	private void importEntry(InBoundFeedConfiguration config, TransportClient client, long groupId, FeedEntry entry)
		throws Exception {

		FeedConfigurationDTO siteConfig = config.getFeedConfigurationDTOWithSiteId().get(groupId);

		// Added before anything else reads the entry, so every helper and the new relation see the
		// feed's id.
		entry.put("feedId", config.getFeed().getFeedId());

		FeedStoryJournalArticleRelations relation = GenericFeedHelper.getfeedStoryJournalArticleRelations(
			config, entry.getString("externalStoryId"), groupId);

		// Per the method's own rule, the helper compares the entry against the stored relation,
		// and an entry that is not newer is skipped without error.
		if ((relation != null) && !GenericFeedHelper.isNeedUpdate(entry, relation)) {
			return;
		}

		List<AssetCategory> categories = GenericFeedHelper.getCategories(
			groupId, entry, config.getAllFeedCategoriesMapping().get(groupId), siteConfig.getDefaultCategoryId());

		// Only an image feed's entries become galleries; video and generic entries become stories.
		boolean gallery = config.getFeed().getContentType() == FeedContentTypeEnum.CONTENT_TYPE_IMAGE;

		StoryBean bean = getStoryBean(config, groupId, relation, categories, gallery);

		GenericFeedHelper.processFeedImages(config, entry, client);
		GenericFeedHelper.processFeedVideo(config, entry, client);

		fillStory(config, bean, groupId, entry.getString("headline"), entry.getString("body"), entry);

		boolean update = relation != null;

		if (relation == null) {
			relation = GenericFeedHelper.newFeedStoryJournalArticleRelations(config, entry, groupId);
		}

		// Set on both new and updated relations, so the next run compares the incoming version
		// against this one.
		relation.setVersion(entry.getDouble("version"));

		if (gallery) {
			// The cast holds because getStoryBean returns a gallery bean whenever gallery is true.
			InboundFeedContentLocalServiceUtil.addOrUpdateFeedGalleryCascade(relation, (GalleryBean)bean, update);
		}
		else {
			InboundFeedContentLocalServiceUtil.addOrUpdateFeedStoryCascade(relation, bean, update);
		}
	}

	/**
	 * The stored story of the relation, or a new one started from the site's default story (or
	 * gallery) of its first category; either way with the given categories.
	 */
	private StoryBean getStoryBean(InBoundFeedConfiguration config, long groupId, FeedStoryJournalArticleRelations relation,
			List<AssetCategory> categories, boolean gallery)
		throws Exception {

		StoryBean bean;

		if (relation != null) {
			// The relation stores the article id; the article's primary key, which StoryDataUtil
			// loads by, is looked up within the site.
			long id = JournalArticleLocalServiceUtil.getArticle(groupId, relation.getJournalArticleId()).getId();

			bean = gallery ? StoryDataUtil.getInstance().getGallery(id) : StoryDataUtil.getInstance().getStory(id);
		}
		else {
			// The default story or gallery is chosen by the first category only, and by null when
			// there are no categories.
			AssetCategory category = CollectionUtils.isEmpty(categories) ? null : categories.get(0);

			bean = gallery ? GenericFeedHelper.getDefaultGallery(category, config, groupId) : GenericFeedHelper.getDefaultStory(
				category, config, groupId);
		}

		// For a stored story the new categories replace its previous ones.
		bean.setCategories(categories);

		return bean;
	}

	/**
	 * The article of the story in the site, by the feed's user: headline, body and the images and
	 * videos saved for it (the medias' "imageBeans" and "videoBeans"), then the site's dates and
	 * the feed's copyright.
	 */
	private void fillStory(InBoundFeedConfiguration config, StoryBean bean, long groupId, String headline, String body,
			FeedEntry medias)
		throws Exception {

		User feedUser = config.getFeedUser();
		JournalArticle article = bean.getJournalArticle();

		article.setCompanyId(config.getCompanyId());
		article.setGroupId(groupId);
		article.setUserId(feedUser.getUserId());
		article.setUserName(feedUser.getFullName());
		// Only the title is cut to STORY_HEADLINE_MAX_LENGTH at a word boundary; the full headline
		// still goes into the content.
		article.setTitle(
			TransformUtil.truncateToWordBoundary(headline, FeedConstants.STORY_HEADLINE_MAX_LENGTH), LocaleUtil.getDefault());

		String languageId = LocaleUtil.toLanguageId(LocaleUtil.getDefault());
		StringBuilder content = new StringBuilder();

		// Builds the article content as structure XML with the default locale as both the
		// available and the default locale.
		content.append("<?xml version=\"1.0\"?><root available-locales=\"").append(languageId);
		content.append("\" default-locale=\"").append(languageId).append("\">");

		appendElement(content, "headline", "text", headline);
		appendElement(content, "body", "text_area", body);

		List<MediaBean> mediaBeans = new ArrayList<MediaBean>();

		// Missing keys mean the entry has no saved media of that kind; images come first, then
		// videos, each in list order.
		if (medias.get("imageBeans") != null) {
			mediaBeans.addAll(medias.<MediaBean>getList("imageBeans"));
		}

		if (medias.get("videoBeans") != null) {
			mediaBeans.addAll(medias.<MediaBean>getList("videoBeans"));
		}

		for (MediaBean mediaBean : mediaBeans) {
			appendElement(
				content, (mediaBean instanceof VideoBean) ? "video" : "image", "document_library",
				MediaDataUtil.getDocumentLibraryStructureRepresentation(mediaBean.getId()));
		}

		// The whole content is replaced, so on an update any content edited in the stored article
		// is overwritten by the feed's values.
		article.setContent(content.append("</root>").toString());

		FeedStoryBuilder.buildOverrideDate(bean, config.getFeedConfigurationDTOWithSiteId().get(groupId));
		FeedStoryBuilder.buildCopyright(bean, config.getFeed().getFeedCopyrightId(), null);
	}

	private static void appendElement(StringBuilder content, String name, String type, String data) {
		content.append("<dynamic-element name=\"").append(name).append("\" type=\"").append(type);
		content.append("\" index-type=\"\"><dynamic-content><![CDATA[");
		// A null value becomes empty, and each "]]>" is split across two CDATA sections so the
		// section does not end early: "a]]>b" becomes "a]]]]><![CDATA[>b", which reads back as
		// a]]>b.
		content.append(StringUtils.replace(StringUtils.defaultString(data), "]]>", "]]]]><![CDATA[>"));
		content.append("]]></dynamic-content></dynamic-element>");
	}

	/**
	 * The closings of a closings feed, each for the organization of its code among the site's
	 * organizations of the feed's audience provider.
	 */
	private void importClosings(InBoundFeedConfiguration config, long groupId, List<ClosingDetailDTO> closings)
		throws Exception {

		// Checked for each site and each document, so a failing configuration fails every site's
		// import of the document.
		if (!ClosingsBusinessHelper.validateFeedConfig(config)) {
			throw new FeedServiceException("A closings feed must be subscribed by exactly one site");
		}

		// The provider's name picks the audience provider whose value is stamped on each closing
		// and used in the organization lookup.
		AudienceProviderEnum audienceProvider = AudienceProviderEnum.getType(
			FeedProviderLocalServiceUtil.getFeedProvider(config.getFeed().getFeedProviderId()).getFeedProviderName());

		for (ClosingDetailDTO closing : closings) {
			closing.setAudienceProviderId(audienceProvider.getValue());

			// Organizations are matched by the closing's organization code, the provider and the
			// site; the provider value is narrowed to an int for this lookup.
			OrganizationList organizationList =
				OrganizationListDataUtil.getInstance().getOrganizationListByOrganizationCodeAndaudienceProviderId(
					closing.getOrganizationId(), (int)audienceProvider.getValue(), groupId);

			// An unknown organization skips only that closing and does not fail the document.
			if (organizationList == null) {
				log.info(
					"Feed [%s]: no organization [%s] of provider [%s] in site [%s]; closing skipped", config.getFeed().getFeedId(),
					closing.getOrganizationId(), audienceProvider.getName(), groupId);

				continue;
			}

			AudienceUtil.saveClosingDetailAndNotify(config, groupId, organizationList, closing);
		}
	}

	/**
	 * The feed, its transport, user and sites: each site with a subscription to the feed gets its
	 * settings (the subscription's overrides in force) and its category mappings (the
	 * subscription's override of a category replacing the feed's).
	 */
	private InBoundFeedConfiguration buildConfiguration(Feed feed, long companyId) throws Exception {
		InBoundFeedConfiguration config = new InBoundFeedConfiguration();
		FeedDTO feedDTO = buildFeedDTO(feed);

		config.setFeed(feedDTO);
		config.setCompanyId(companyId);
		// Fixed once per run, so every document and site of the run shares the same current time.
		config.setCurrentDateTime(Calendar.getInstance());
		config.setGlobalGroupId(FeedInitConfigUtil.getGlobalGroupIdByCompanyId(companyId));
		config.setTransportConfigDTO(buildTransportConfig(feedDTO));

		String providerName = FeedProviderLocalServiceUtil.getFeedProvider(feed.getFeedProviderId()).getFeedProviderName();

		// The user returned here authors every article of the run (see fillStory) and goes into
		// each site's settings.
		config.setFeedUser(UserUtil.addUser(companyId, providerName));

		Map<String, List<Long>> feedCategoriesMapping = new HashMap<String, List<Long>>();

		// Feed-wide mappings grouped by feed category name; repeated names collect all their
		// category ids in one list.
		for (FeedCategoryMapping mapping : FeedCategoryMappingLocalServiceUtil.findByFeedId(feed.getFeedId())) {
			addCategoryMapping(feedCategoriesMapping, mapping.getFeedCategoryName(), mapping.getSubjectCatgoryId());
		}

		List<Long> subscribedSites = new ArrayList<Long>();
		Map<Long, FeedConfigurationDTO> siteConfigs = new HashMap<Long, FeedConfigurationDTO>();
		Map<Long, Map<String, List<Long>>> categoriesMappings = new HashMap<Long, Map<String, List<Long>>>();
		List<Group> sites = FeedInitConfigUtil.getAllSites();

		// A null site list is treated as no sites, which makes importFeed return without fetching.
		for (Group site : (sites == null) ? Collections.<Group>emptyList() : sites) {
			long feedSubscriptionId;

			try {
				feedSubscriptionId = FeedSubscriptionLocalServiceUtil.findBySiteId(site.getGroupId()).getFeedSubscriptionId();
			}
			catch (NoSuchFeedSubscriptionException e) {
				continue;
			}

			FeedSubscriptionDetail detail = FeedSubscriptionDetailLocalServiceUtil.fetchFeedSubscriptionDetail(
				new FeedSubscriptionDetailPK(feed.getFeedId(), feedSubscriptionId));

			// A subscription that does not include this feed is skipped, so the site is not added
			// to the subscribed sites.
			if (detail == null) {
				continue;
			}

			subscribedSites.add(site.getGroupId());
			siteConfigs.put(site.getGroupId(), buildSiteConfig(feed, feedDTO, detail, site.getGroupId(), config.getFeedUser()));

			// The per-site map starts as a copy of the feed's map, and each override replaces the
			// whole list of its category name: feed "Sports" to 10 and 11 with override "Sports"
			// to 20 gives just 20.
			Map<String, List<Long>> categoriesMapping = new HashMap<String, List<Long>>(feedCategoriesMapping);
			Map<String, List<Long>> overrides = new HashMap<String, List<Long>>();

			for (FeedCategoryMappingOverride override :
					FeedCategoryMappingOverrideLocalServiceUtil.findByFeedIdAndFeedSubscriptionId(feed.getFeedId(), feedSubscriptionId)) {

				addCategoryMapping(overrides, override.getFeedCategoryName(), override.getSubjectCatgoryId());
			}

			categoriesMapping.putAll(overrides);
			categoriesMappings.put(site.getGroupId(), categoriesMapping);
		}

		config.setSubscribedSites(subscribedSites);
		config.setFeedConfigurationDTOWithSiteId(siteConfigs);
		config.setAllFeedCategoriesMapping(categoriesMappings);
		// Computed last because it takes the whole configuration, including the subscribed sites
		// and their settings.
		config.setAudienceConfig(AudienceUtil.getConfigForWeatherAlerts(config));

		return config;
	}

	/**
	 * Adds the id to the list of the category name, creating that list on first use, so duplicates
	 * are kept.
	 */
	private static void addCategoryMapping(Map<String, List<Long>> categoriesMapping, String feedCategoryName, long categoryId) {
		List<Long> categoryIds = categoriesMapping.get(feedCategoryName);

		if (categoryIds == null) {
			categoryIds = new ArrayList<Long>();

			categoriesMapping.put(feedCategoryName, categoryIds);
		}

		categoryIds.add(categoryId);
	}

	private static FeedConfigurationDTO buildSiteConfig(Feed feed, FeedDTO feedDTO, FeedSubscriptionDetail detail, long groupId,
			User feedUser)
		throws Exception {

		// Most settings come from this value object, while the override flags, the rule knowledge
		// and the mapping are read from the detail row directly.
		FeedSubscriptionDetailVO detailVO = FeedSubscriptionServiceHelper.getFeedSubscriptionDetailVO(
			detail.getFeedId(), detail.getFeedSubscriptionId());
		FeedConfigurationDTO siteConfig = new FeedConfigurationDTO();

		siteConfig.setFeedId(feed.getFeedId());
		siteConfig.setFeedSubscriptionId(detail.getFeedSubscriptionId());
		siteConfig.setGroupId(groupId);
		siteConfig.setUserId(feedUser.getUserId());
		siteConfig.setAutoPublish(detailVO.getFeedAutoPublish());
		siteConfig.setFeedAutoGeoCode(detailVO.getFeedAutoGeoCode());
		siteConfig.setExpirationDays(detailVO.getFeedExpirationDays());
		siteConfig.setDefaultCategoryId(detailVO.getFeedDefaulatCategoryId());
		siteConfig.setFeedCategoryOverride(detail.getFeedCategoryOverride());
		siteConfig.setFeedStoryEditable(detail.getFeedStoryEditable());
		siteConfig.setFeedFormatId(detailVO.getFeedFormatId());
		siteConfig.setRule(detailVO.getFeedRule());
		// The override flags choose the subscription's rule text and mapping over the feed's; an
		// unflagged site uses the mapping resolved in buildFeedDTO.
		siteConfig.setFeedRuleSerializedKnowledge(
			detail.getFeedRuleOverride() ? detail.getFeedRuleKnowledgeBase() : feed.getFeedRuleKnowledgeBase());
		siteConfig.setFeedMapping(detail.getFeedMappingOverride() ? detail.getFeedMapping() : feedDTO.getFeedMapping());

		return siteConfig;
	}

	/**
	 * A custom XML feed carries its own mapping; every other format uses its FeedFormat's.
	 */
	private static FeedDTO buildFeedDTO(Feed feed) throws Exception {
		FeedDTO feedDTO = new FeedDTO();

		feedDTO.setFeedId(feed.getFeedId());
		feedDTO.setFeedName(feed.getFeedName());
		feedDTO.setFeedURL(feed.getFeedURL());
		feedDTO.setFeedProviderId(feed.getFeedProviderId());
		feedDTO.setFeedCopyrightId(feed.getFeedCopyrightId());
		feedDTO.setAutoPublish(feed.getFeedAutoPublish());
		feedDTO.setAutoGeoCode(feed.getFeedAutoGeoCode());
		feedDTO.setExpirationDays(feed.getFeedExpirationDays());
		feedDTO.setArchiveDays(feed.getFeedArchiveDays());
		feedDTO.setFeedDefaultCategoryId(feed.getFeedDefaultCategoryId());
		feedDTO.setStoryEditable(feed.getFeedStoryEditable());
		feedDTO.setFeedLoginURL(feed.getFeedLoginUrl());
		feedDTO.setFeedLoginUser(feed.getFeedLoginUserId());
		feedDTO.setFeedLoginPassword(feed.getFeedLoginPassword());
		feedDTO.setStatus(StatusTypeEnum.getType(feed.getFeedStatusId()));
		feedDTO.setContentType(FeedContentTypeEnum.getType(feed.getFeedContentTypeId()));
		feedDTO.setFeedFormat(FeedFormatTypeEnum.getType(feed.getFeedFormatId()));
		feedDTO.setFeedProtocol(TransportProtocolTypeEnum.getType(feed.getFeedProtocolId()));
		feedDTO.setAuthenticationType(AuthenticationTypeEnum.getType(feed.getFeedSecurityTypeId()));
		feedDTO.setFeedLastExtStoryId(feed.getFeedLastExtStoryId());
		// Converted to a Calendar for the transport; a feed that has never saved a position keeps
		// null.
		feedDTO.setFeedLastUpdatedTime(
			(feed.getFeedLastUpdatedTime() != null) ? DateUtils.toCalendar(feed.getFeedLastUpdatedTime()) : null);
		feedDTO.setFeedNbRows(feed.getFeedNbrows());
		feedDTO.setFeedRule(feed.getFeedRule());
		feedDTO.setFeedRuleSerializedKnowledge(feed.getFeedRuleKnowledgeBase());
		feedDTO.setArchiveDir(feed.getArchiveDir());
		feedDTO.setFileFilters(feed.getFileFilters());
		// Only TYPE_XML takes the feed's own mapping; every other format loads its FeedFormat row,
		// so a missing format row fails the whole run.
		feedDTO.setFeedMapping(
			(feedDTO.getFeedFormat() == FeedFormatTypeEnum.TYPE_XML) ? feed.getFeedMapping()
				: FeedFormatLocalServiceUtil.getFeedFormat(feed.getFeedFormatId()).getFeedMapping());

		return feedDTO;
	}

	/**
	 * The URL is the transport's URI (an HTTP URL, an FTP directory, a newsgroup or a local
	 * directory), its query tokens dropped as the mapping check drops them; the login host may
	 * name a port ("host:port"), split as the mapping check splits it.
	 */
	private static TransportConfigDTO buildTransportConfig(FeedDTO feedDTO) {
		TransportConfigDTO transportConfig = new TransportConfigDTO();
		SecurityConfigDTO loginConfig = new SecurityConfigDTO();

		loginConfig.setAuthenticationType(feedDTO.getAuthenticationType());
		// The helper fills both the transport and the login settings from the login URL.
		FeedValidateController.setLoginHost(transportConfig, loginConfig, feedDTO.getFeedLoginURL());
		loginConfig.setUserid(feedDTO.getFeedLoginUser());
		loginConfig.setPassword(feedDTO.getFeedLoginPassword());

		transportConfig.setProtocolType(feedDTO.getFeedProtocol());
		// A null URL becomes empty before every match of the pattern is removed.
		transportConfig.setURI(StringUtils.defaultString(feedDTO.getFeedURL()).replaceAll(FeedValidateController.patternStr, ""));
		transportConfig.setAuthType(feedDTO.getAuthenticationType());
		transportConfig.setLoginConfig(loginConfig);
		transportConfig.setArchiveDir(StringUtils.trimToNull(feedDTO.getArchiveDir()));
		// Archiving is switched on exactly when a non-blank archive directory remains after
		// trimming.
		transportConfig.setArchiveFiles(transportConfig.getArchiveDir() != null);
		transportConfig.setFileFilterRex(StringUtils.trimToNull(feedDTO.getFileFilters()));
		transportConfig.setLastUpdatedTime(feedDTO.getFeedLastUpdatedTime());

		if (StringUtils.isNotBlank(feedDTO.getFeedLastExtStoryId())) {
			// GetterUtil turns a non-numeric stored id into 0.
			transportConfig.setLastRetrivedArticleNumber(GetterUtil.getLong(feedDTO.getFeedLastExtStoryId()));
		}

		// A row count of 0 or less leaves the transport's file limit unset.
		if (feedDTO.getFeedNbRows() > 0) {
			transportConfig.setMaxOfFiles(feedDTO.getFeedNbRows().intValue());
		}

		return transportConfig;
	}

}
