/*
 * Supports inbound feed jobs by linking external stories to site content and media to stored
 * files. It records which external story maps to which journal article per feed and site. It
 * resolves an entry's categories, either through global category properties or by a "/"-separated
 * vocabulary path, creating missing categories, and finds a fallback default article to prefill
 * story and gallery beans. It downloads image and video media through a TransportClient, saves
 * them as document library beans and records file-entry relations keyed by feed, external story id
 * and file entry type, so later runs reuse them instead of downloading again. Data passes between
 * calls in FeedEntry maps, e.g. "images", "videos", "imageBeans", "videoBeans" and
 * "extraCategoryIds".
 */
package com.calrerix.feeds.utils;

import com.calrerix.feeds.bean.CategoryBean;
import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.config.InBoundFeedConfiguration;
import com.calrerix.feeds.jobs.dto.FeedDTO;
import com.calrerix.feeds.jobs.dto.FeedEntry;
import com.calrerix.feeds.jobs.transport.ClientData;
import com.calrerix.feeds.jobs.transport.TransportClient;
import com.calrerix.feeds.jobs.utils.TransformUtil;
import com.calrerix.feeds.logger.FeedServiceLogger;
import com.calrerix.feeds.model.FeedStoryFileEntryRelation;
import com.calrerix.feeds.model.FeedStoryJournalArticleRelations;
import com.calrerix.feeds.model.impl.FeedStoryFileEntryRelationImpl;
import com.calrerix.feeds.model.impl.FeedStoryJournalArticleRelationsImpl;
import com.calrerix.feeds.service.FeedStoryFileEntryRelationLocalServiceUtil;
import com.calrerix.feeds.service.FeedStoryJournalArticleRelationsLocalServiceUtil;
import com.calrerix.feeds.service.persistence.FeedStoryJournalArticleRelationsPK;
import com.calrerix.portlet.asset.AssetDataUtil;
import com.calrerix.portlet.asset.EPCategoryEnum;
import com.calrerix.portlet.epdata.media.assets.ImageBean;
import com.calrerix.portlet.epdata.media.assets.MediaBean;
import com.calrerix.portlet.epdata.media.assets.MediaDataUtil;
import com.calrerix.portlet.epdata.media.assets.VideoBean;
import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.calrerix.portlet.epdata.media.lookup.LookupDataUtil;
import com.calrerix.portlet.epdata.media.story.GalleryBean;
import com.calrerix.portlet.epdata.media.story.StoryBean;
import com.calrerix.portlet.epdata.media.story.StoryDataUtil;
import com.calrerix.portlet.journal.model.ExtJournalArticle;
import com.calrerix.portlet.journal.service.ConfigurationPropertyLocalServiceUtil;
import com.calrerix.portlet.journal.service.ExtJournalArticleLocalServiceUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.util.PortalClassLoaderUtil;
import com.liferay.portal.model.Group;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetCategoryProperty;
import com.liferay.portlet.asset.model.AssetVocabulary;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetCategoryPropertyLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetVocabularyLocalServiceUtil;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.model.DLFileEntryType;
import com.liferay.portlet.documentlibrary.service.DLFileEntryLocalServiceUtil;
import com.liferay.portlet.documentlibrary.service.DLFileEntryTypeLocalServiceUtil;

import java.io.ByteArrayInputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

/**
 * This class contains useful methods to work with Common Feed objects
 * 
 */
public class GenericFeedHelper {
    private static final FeedServiceLogger log = FeedServiceLogger.getLogger(GenericFeedHelper.class.getName());
    /**
     * Used by buildBasicVideoBean when the entry's "height" is missing or below 1.
     */
    private static final int DEFAULT_VIDEO_HEIGHT = 240;
    /**
     * Used by buildBasicVideoBean when the entry's "width" is missing or below 1.
     */
    private static final int DEFAULT_VIDEO_WIDTH = 320;
    /**
     * Matches every character that is not whitespace, an ASCII letter, a digit, a hyphen or an
     * underscore; buildBasicImageBean deletes these from "imageTitle" before building a stored
     * title.
     */
    private static Pattern exceptSpecialCharacter = Pattern.compile("[^\\sA-Za-z0-9-_]");

    /**
     * Retrieves FeedStoryJournalArticleRelations instance
     * 
     * @param config
     * @param externalStoryId
     * @param groupId
     * @return FeedStoryJournalArticleRelations instance
     * @throws SystemException
     */
    public static FeedStoryJournalArticleRelations getfeedStoryJournalArticleRelations(InBoundFeedConfiguration config, String externalStoryId,
            long groupId) throws SystemException {
        FeedDTO feedConfig = config.getFeed();
        // The key combines this configuration's feed id, the site group id and the external story
        // id, so a match is specific to one feed on one site; a story imported by another feed of
        // the same provider is not found here.
        FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK = new FeedStoryJournalArticleRelationsPK(feedConfig.getFeedId(), groupId,
                externalStoryId);
        // Retrieving the entry by its primary key
        FeedStoryJournalArticleRelations feedStoryJournalArticleRelations = FeedStoryJournalArticleRelationsLocalServiceUtil
                .fetchFeedStoryJournalArticleRelations(feedStoryJournalArticleRelationsPK);
        // May be null when no row has this key; isNeedUpdate accepts null and then reports that an
        // update is needed.
        return feedStoryJournalArticleRelations;
    }

    /**
     * 
     * @param feedProviderId
     * @param externalStoryId
     * @param groupId
     * @throws SystemException
     */
    public static FeedStoryJournalArticleRelations getfeedStoryJournalArticleRelations(long feedProviderId, String externalStoryId, long groupId)
            throws SystemException {
        // Stays null when the query returns nothing, which callers must handle.
        FeedStoryJournalArticleRelations feedStoryJournalArticleRelation = null;
        //Retrieve entries by provider id, site id, and externalStoryId, regardless of what feed they came from
        List<FeedStoryJournalArticleRelations> relations = FeedStoryJournalArticleRelationsLocalServiceUtil
                .getFeedStoryJournalArticleRelationses(feedProviderId, groupId, externalStoryId);
        if (CollectionUtils.isNotEmpty(relations)) {
            // There are possible results, but since this is in regards to the
            // same
            // story, all of these entries should be correct.
            // Just getting the first one in the list
            feedStoryJournalArticleRelation = relations.get(0);
        }
        return feedStoryJournalArticleRelation;
    }

    /**
     * Returns a new instance of the relation object between a FeedStory and a
     * JournalArticle
     * 
     * @param config
     * @param feedEntry
     * @param groupId
     */
    public static FeedStoryJournalArticleRelations newFeedStoryJournalArticleRelations(InBoundFeedConfiguration config, FeedEntry feedEntry,
            long groupId) {
        FeedDTO feedConfig = config.getFeed();
        FeedStoryJournalArticleRelations feedStoryJournalArticleRelations = new FeedStoryJournalArticleRelationsImpl();
        // The key takes the story id from the entry's "externalStoryId" value, so that value must
        // be present before this is called or the key holds null.
        FeedStoryJournalArticleRelationsPK feedStoryJournalArticleRelationsPK = new FeedStoryJournalArticleRelationsPK(feedConfig.getFeedId(), groupId,
                (String) feedEntry.get("externalStoryId"));
        feedStoryJournalArticleRelations.setPrimaryKey(feedStoryJournalArticleRelationsPK);
        // Copying the provider id lets the provider-based lookup overload find this row later,
        // even when another feed of the provider asks.
        feedStoryJournalArticleRelations.setFeedProviderId(feedConfig.getFeedProviderId());

        // The object is only built here; nothing in this method persists it, so the caller is
        // responsible for saving it.
        return feedStoryJournalArticleRelations;
    }

    /**
     * Retrieves the corresponding categories by using the global static
     * category model If no categories are referenced by the incomming XML,
     * retrieves the default category
     * 
     * @param groupId
     * @param feedEntry
     * @param categoryiesMaps
     * @param defaultCategoryId
     * @return
     * @throws FeedServiceException
     */
    public static List<AssetCategory> getCategories(long groupId, FeedEntry feedEntry, Map<String, List<Long>> categoryiesMaps, long defaultCategoryId)
            throws FeedServiceException {
        if (log.isDebugEnabled()) {
            log.debug("Begin getCategories()");
        }
        List<AssetCategory> categoryList = new ArrayList<AssetCategory>();
        // Each string in "catCollection" is a feed-side category name used as a key into
        // categoryiesMaps.
        List<String> catCollection = (List<String>) feedEntry.get("catCollection");
        // Checking set of incomming categories from the incomming XML
        if (CollectionUtils.isNotEmpty(catCollection)) {
            // The list is sized to the number of incoming names; one name can still add several
            // categories, or none.
            categoryList = new ArrayList<AssetCategory>(catCollection.size());
            for (String category : catCollection) {
                // A name maps to a list of global static category ids, because one feed category
                // can stand for several site categories. For example "Sports" -> [10, 11] where 10
                // resolves in this group and 11 only in another site yields one category.
                List<Long> categoryMappings = categoryiesMaps.get(category);
                if (CollectionUtils.isEmpty(categoryMappings)) {
                    if (log.isInfoEnabled()) {
                        log.info("No feed category mapping set for: " + category);
                    }
                } else {
                    for (int j = 0; j < categoryMappings.size(); j++) {
                        try {
                            AssetCategory assetCategory = getCategoryByStaticCatgId(categoryMappings.get(j), groupId);
                            if (assetCategory != null) {
                                categoryList.add(assetCategory);
                            }
                        } catch (Exception e) {
                            log.error("AssetCagetegory fail to be loaded :" + categoryMappings.get(j));
                        }
                    }
                }

            }

        }

        // The default is tried only when no mapping produced a category. If the default resolves
        // to null, the method returns an empty list without throwing; the exception below is
        // raised only when the lookup itself fails.
        try {
            // If no categories were found, try adding the default one
            if (CollectionUtils.isEmpty(categoryList)) {
                AssetCategory assetCategory = getCategoryByStaticCatgId(defaultCategoryId, groupId);
                if (assetCategory != null) {
                    categoryList.add(assetCategory);
                }

            }
        } catch (Exception e) {
            log.error("AssetCagetegory fail to be loaded for feed default category:" + defaultCategoryId);
            // The message tells the caller to skip page creation for this site; the exception
            // replaces the original cause, which only reaches the log as the default id.
            throw new FeedServiceException(String.format(
                    "No Categories Mapped for Feed Story [%s], Feed Id [%s], Site Id [%s]. Incomming category string [%s]. Default Category Id [%s] is not mapped for this site, skipping page creation for current site.",
                    feedEntry.get("externalStoryId"), feedEntry.get("feedId"), groupId, feedEntry.get("catCollection"), defaultCategoryId));

        }
        if (log.isDebugEnabled()) {
            log.debug("End getCategories()");
        }
        return categoryList;
    }

    /**
     * 
     * @param groupId
     * @param feedEntry
     * @param vocabularyName
     * @param userId
     * @param defaultCategoryId
     * @return
     * @throws FeedServiceException
     */
    public static List<AssetCategory> getCategories(long groupId, FeedEntry feedEntry, String vocabularyName, long userId, long defaultCategoryId)
            throws FeedServiceException {
        if (log.isDebugEnabled()) {
            log.debug("Begin getCategories()");
        }
        List<AssetCategory> categoryList = new ArrayList<AssetCategory>();
        // In this overload each string is a category path such as "News/Local", resolved against
        // the named vocabulary instead of a mapping table.
        List<String> catCollection = (List<String>) feedEntry.get("catCollection");
        // Checking set of incomming categories from the incomming XML
        if (CollectionUtils.isNotEmpty(catCollection)) {
            // A set is used because several paths can share ancestors, e.g. "News/Local" and
            // "News/World" both resolve "News", which must be added once.
            Set<AssetCategory> categorySet = new HashSet<AssetCategory>();
            Set<String> extraCategoryIds = new HashSet<String>();
            for (String category : catCollection) {
                // The string is HTML-unescaped before splitting, so an encoded "&amp;" in a name
                // is compared as "&". Splitting drops empty segments, so "News//Local" yields
                // ["News", "Local"].
                String[] categoryTree = StringUtils.split(HtmlUtil.unescape(category), "/");
                AssetCategory assetCategory = CategoryUtil.getAssetCategoryByChain(groupId, vocabularyName, categoryTree);
                if (assetCategory == null) {
                    // When the full path does not exist, a bean describing it is built for this
                    // user and saved, which creates the missing category in the vocabulary.
                    CategoryBean categoryBean = CategoryUtil.getCategoryBean(groupId, vocabularyName, userId, categoryTree);
                    if (categoryBean != null) {
                        try {
                            CategoryUtil.doSaveCategory(categoryBean);
                        } catch (PortalException e) {
                            log.error("Create category failed: " + category);
                        } catch (SystemException e) {
                            log.error("Create category failed: " + category);
                        }
                    }
                    // The lookup is repeated after the save attempt; if saving failed or no bean
                    // was built, the result is still null and this path adds nothing.
                    assetCategory = CategoryUtil.getAssetCategoryByChain(groupId, vocabularyName, categoryTree);

                }
                if (assetCategory != null) {
                    // Every prefix of the path is resolved in turn: for ["News", "Local"] first
                    // ["News"], then ["News", "Local"]. So ancestors are assigned along with the
                    // leaf.
                    for (int i = 0; i < categoryTree.length; i++) {

                        String[] categoryInloop = (String[]) ArrayUtils.subarray(categoryTree, 0, i + 1);
                        AssetCategory cat = CategoryUtil.getAssetCategoryByChain(groupId, vocabularyName, categoryInloop);
                        if (cat != null) {
                            // Prefixes that resolve to a different category than the full path are
                            // ancestors; their ids are collected separately so the caller can tell
                            // them apart from the leaf.
                            if (!cat.equals(assetCategory)) {
                                extraCategoryIds.add(String.valueOf(cat.getCategoryId()));
                            }
                            categorySet.add(cat);
                        }
                    }
                }
            }
            // The list takes the set's iteration order, so categories do not follow the order of
            // the incoming paths.
            categoryList.addAll(categorySet);
            // saves category ids separated by , into feed entry
            feedEntry.put("extraCategoryIds", StringUtils.join(extraCategoryIds.toArray(), ","));
        }

        // Same fallback as the mapping overload: the default is tried only when no path resolved,
        // and only a failing lookup raises FeedServiceException.
        try {
            // If no categories were found, try adding the default one
            if (CollectionUtils.isEmpty(categoryList)) {
                AssetCategory assetCategory = getCategoryByStaticCatgId(defaultCategoryId, groupId);
                if (assetCategory != null) {
                    categoryList.add(assetCategory);
                }

            }
        } catch (Exception e) {
            log.error("AssetCagetegory fail to be loaded for feed default category:" + defaultCategoryId);
            throw new FeedServiceException(String.format(
                    "No Categories Mapped for Feed Story [%s], Feed Id [%s], Site Id [%s]. Incomming category string [%s]. Default Category Id [%s] is not mapped for this site, skipping page creation for current site.",
                    feedEntry.get("externalStoryId"), feedEntry.get("feedId"), groupId, feedEntry.get("catCollection"), defaultCategoryId));

        }
        if (log.isDebugEnabled()) {
            log.debug("End getCategories()");
        }
        return categoryList;
    }

    /**
     * Gets the Global static categories and returns the mapped one for the
     * specific group.
     * 
     * @param defaultStaticCatgId
     * @param groupId
     * @return
     * @throws SystemException
     * @throws PortalException
     */
    public static AssetCategory getCategoryByStaticCatgId(long defaultStaticCatgId, long groupId) throws SystemException, PortalException {
        // A site-specific category points back to its global category through a property whose key
        // is the GLOBAL_CATEGORY_ID name and whose value is the global id. Those properties are
        // collected here, and each one's category is then checked against the group.
        List<AssetCategoryProperty> catgProperties = getCategoryProperty(defaultStaticCatgId, EPCategoryEnum.GLOBAL_CATEGORY_ID.getName());
        if (CollectionUtils.isNotEmpty(catgProperties)) {
            for (AssetCategoryProperty prop : catgProperties) {
                AssetCategory category = AssetCategoryLocalServiceUtil.getCategory(prop.getCategoryId());
                // Properties are checked in query order and the first category in the requested
                // group wins; the result is null when no property exists or none belongs to the
                // group.
                if (category.getGroupId() == groupId) {
                    return category;
                }
            }
        }
        return null;
    }

    /**
     * Gets the global properties with given key of the category
     * 
     * @param categortId
     * @param key
     * @return
     * @throws SystemException
     */
    public static List<AssetCategoryProperty> getCategoryProperty(Long categortId, String key) throws SystemException {
        // The portal class loader is passed because AssetCategoryProperty is a portal entity that
        // this plugin code queries dynamically.
        DynamicQuery dq = DynamicQueryFactoryUtil.forClass(AssetCategoryProperty.class, PortalClassLoaderUtil.getClassLoader());
        // Property values are stored as text, so the id is converted to its decimal string and
        // matched exactly, e.g. 42 matches only the value "42".
        dq.add(PropertyFactoryUtil.forName("value").eq(String.valueOf(categortId)));
        dq.add(PropertyFactoryUtil.forName("key").eq(key));
        List<AssetCategoryProperty> globalCatgProperties = AssetCategoryPropertyLocalServiceUtil.dynamicQuery(dq);

        return globalCatgProperties;
    }

    /**
     * Returns the default StoryBean for a provided category from the same Feed
     * 
     * @param category
     * @param config
     * @param groupId
     * @return
     */
    public static StoryBean getDefaultStory(AssetCategory category, InBoundFeedConfiguration config, long groupId) {
        // The result is never null: a null category, a missing default article or a failed load
        // all end in an empty StoryBean.
        StoryBean defaultStory = null;
        if (category != null) {
            ExtJournalArticle defaultArticle = getDefaultExtJournalArticle(category, config, groupId);
            // if a default ExtJournalArticle is found, get its StoryBean
            if (defaultArticle != null) {
                try {
                    // The default article's id is used to load the full story bean that serves as
                    // a template.
                    defaultStory = StoryDataUtil.getInstance().getStory(defaultArticle.getId());
                } catch (Exception e) {
                    log.error("Error get default feed story: " + e.getMessage());
                }
                if (defaultStory != null) {
                    // The loaded story is stripped of properties that must not carry over,
                    // including its categories, before the caller fills it with feed data.
                    setDefaultStoryProperties(defaultStory, config);
                }
            }
        }
        return defaultStory != null ? defaultStory : new StoryBean();
    }

    /**
     * This is to get the gallery based on the category and other metadata as
     * defined in the normal use of <getDefaultStory> but for galleries
     * instead.
     * 
     * @param category
     * @param config
     * @param groupId
     * @return
     */
    public static GalleryBean getDefaultGallery(AssetCategory category, InBoundFeedConfiguration config, long groupId) {
        // Works like getDefaultStory, but loads the default article as a gallery and falls back to
        // an empty GalleryBean.
        GalleryBean defaultGallery = null;
        if (category != null) {
            ExtJournalArticle defaultArticle = getDefaultExtJournalArticle(category, config, groupId);
            // if a default ExtJournalArticle is found, get its GalleryBean
            if (defaultArticle != null) {
                try {
                    defaultGallery = StoryDataUtil.getInstance().getGallery(defaultArticle.getId());
                } catch (Exception e) {
                    log.error("Error get default feed story: " + e.getMessage());
                }
                if (defaultGallery != null) {
                    setDefaultGalleryProperties(defaultGallery, config);
                }
            }
        }
        return defaultGallery != null ? defaultGallery : new GalleryBean();
    }

    /**
     * Returns the default ExtJournalArticle for a given category based on a set
     * of parameters
     * 
     * @param category
     * @param config
     * @param groupId
     * @return
     */
    public static ExtJournalArticle getDefaultExtJournalArticle(AssetCategory category, InBoundFeedConfiguration config, long groupId) {
        // Tries up to eight lookups in order, each only while no article has been found yet: feed
        // default for the category, for its parent, and for the site's configured default
        // category; any feed default in the group; then non-feed "story" defaults for the
        // category, its parent and the site default category; finally any "story" default in the
        // group. The category must not be null, since its id is read directly.
        ExtJournalArticle defaultArticle = null;
        // find the default jounarl article with the same PRIMARY category
        try {
            // Each step catches its own exceptions and only logs them, so a failing step falls
            // through to the next one instead of ending the search.
            defaultArticle = ExtJournalArticleLocalServiceUtil.findDefaultByGroupFeedPrimaryCategoryExtJournalArticle(groupId, config.getFeed().getFeedId(),
                    category.getCategoryId());
        } catch (SystemException e) {
            log.error("Error get default feed story in step 1: " + e.getMessage());
        }
        // if no default ExtJournalArticle is found, try the parent category
        try {
            // A parent id above zero means the category has a parent; top-level categories skip
            // this step.
            if (defaultArticle == null && category.getParentCategoryId() > 0)
                defaultArticle = ExtJournalArticleLocalServiceUtil.findDefaultByGroupFeedPrimaryCategoryExtJournalArticle(groupId, config.getFeed().getFeedId(),
                        category.getParentCategoryId());
        } catch (SystemException e) {
            log.error("Error get default feed story in step 2: " + e.getMessage());
        }

        // try getting the "DEFAULT_CATEGORY" configuration property of the group
        Group group = null;
        String defaultCategoryName = null;
        AssetVocabulary vocab = null;
        AssetCategory tempDefaultCategory = null;
        try {
            group = GroupLocalServiceUtil.getGroup(groupId);
            if (group != null) {
                // The "DEFAULT_CATEGORY" property holds a category name for this company and
                // group; when it is empty, steps 3 and 7 are skipped.
                defaultCategoryName = ConfigurationPropertyLocalServiceUtil.getString(group.getCompanyId(), groupId, "DEFAULT_CATEGORY");
                if (StringUtils.isNotEmpty(defaultCategoryName)) {
                    // The name is resolved inside the group's content vocabulary; any failure in
                    // this block, including a missing group or vocabulary, is logged and leaves
                    // tempDefaultCategory null.
                    vocab = AssetVocabularyLocalServiceUtil.getGroupVocabulary(group.getGroupId(), EPCategoryEnum.VOCAB_CONTENT.getName());
                    tempDefaultCategory = AssetDataUtil.findCategoryByGroupName(group.getGroupId(), vocab.getVocabularyId(), defaultCategoryName);
                }
            }
        } catch (Exception e) {
            log.error("can't get defalut category in group" + (group != null ? group.getName() : String.valueOf(groupId)) + " error message is : "
                    + e.getMessage());
        }
        try {
            if (defaultArticle == null && tempDefaultCategory != null) {
                defaultArticle = ExtJournalArticleLocalServiceUtil.findDefaultByGroupFeedPrimaryCategoryExtJournalArticle(groupId, config.getFeed().getFeedId(),
                        tempDefaultCategory.getCategoryId());
            }

        } catch (Exception e) {
            log.error("Error get default feed story in step 3: " + e.getMessage());
        }

        // If no default story has been found at this point,
        // attempting to find ANY default Story bean
        if (defaultArticle == null) {
            try {
                // At this point the category no longer matters: the first default article for this
                // group and feed is accepted.
                defaultArticle = ExtJournalArticleLocalServiceUtil.findFirstDefaultByGroupFeedExtJournalArticle(groupId, config.getFeed().getFeedId());
            } catch (SystemException e) {
                log.error("Error get default feed story in step 4: " + e.getMessage());
            }
        }

        if (defaultArticle == null) {
            try {
                // From here on the searches drop the feed id and look for articles flagged as
                // defaults of type "story" in the group, taking the first one returned.
                List<ExtJournalArticle> articles = ExtJournalArticleLocalServiceUtil.findByDefaultTypePrimaryCat(true, groupId,
                        "story", category.getCategoryId());
                if (CollectionUtils.isNotEmpty(articles)) {
                    defaultArticle = articles.get(0);
                }
            } catch (SystemException e) {
                log.error("Error get default feed story in step 5: " + e.getMessage());
            }
        }

        try {
            if (defaultArticle == null && category.getParentCategoryId() > 0) {
                List<ExtJournalArticle> articles = ExtJournalArticleLocalServiceUtil.findByDefaultTypePrimaryCat(true, groupId,
                        "story", category.getParentCategoryId());
                if (CollectionUtils.isNotEmpty(articles)) {
                    defaultArticle = articles.get(0);
                }
            }
        } catch (SystemException e) {
            log.error("Error get default feed story in step 6: " + e.getMessage());
        }

        try {
            if (defaultArticle == null && tempDefaultCategory != null) {
                List<ExtJournalArticle> articles = ExtJournalArticleLocalServiceUtil.findByDefaultTypePrimaryCat(true, groupId,
                        "story", tempDefaultCategory.getCategoryId());
                if (CollectionUtils.isNotEmpty(articles)) {
                    defaultArticle = articles.get(0);
                }
            }

        } catch (Exception e) {
            log.error("Error get default feed story in step 7: " + e.getMessage());
        }

        if (defaultArticle == null) {
            try {
                // Last resort: any default "story" article in the group, regardless of category.
                // The method returns null only if this also finds nothing.
                List<ExtJournalArticle> articles = ExtJournalArticleLocalServiceUtil.findByDefaultType(true, groupId, "story");
                if (CollectionUtils.isNotEmpty(articles)) {
                    defaultArticle = articles.get(0);
                }
            } catch (SystemException e) {
                log.error("Error get default feed story in step 8: " + e.getMessage());
            }

        }
        return defaultArticle;
    }

    /**
     * Clears the properties of a story that should NOT be defaulted
     * when picking up a default story
     * 
     * @param defaultStory
     * @param config
     */
    public static void setDefaultStoryProperties(StoryBean defaultStory, InBoundFeedConfiguration config) {
        if (defaultStory != null) {
            // After the shared clearing, the category fields are also reset, because the feed
            // entry's own categories are applied separately and must not be replaced by the
            // default article's.
            StoryDataUtil.getInstance().clearPropertiesFromDefault(defaultStory);
            // Overriding some of the specific categories since these have
            // already been set
            defaultStory.setCategories(null);
            defaultStory.setCategoryIds(null);
            defaultStory.setPrimaryCategory(null);
            // The primary category id uses 0 rather than null to mark "no primary category".
            defaultStory.setPrimaryCategoryId(0);
        }
    }

    /**
     * This is for setting gallery properties when using the default ones.
     * 
     * @param defaultGallery
     * @param config
     */
    public static void setDefaultGalleryProperties(GalleryBean defaultGallery, InBoundFeedConfiguration config) {
        if (defaultGallery != null) {
            // Galleries get the same clearing as stories, so the default gallery's categories do
            // not replace those resolved from the feed.
            StoryDataUtil.getInstance().clearPropertiesFromDefault(defaultGallery);
            // Overriding some of the specific categories since these have
            // already been set
            defaultGallery.setCategories(null);
            defaultGallery.setCategoryIds(null);
            defaultGallery.setPrimaryCategory(null);
            defaultGallery.setPrimaryCategoryId(0);
        }
    }

    /**
     * Checks if the story already exists and if needs to be re-created
     * 
     * @param feedEntry
     * @param feedStoryJournalArticleRelations
     * @return
     * @throws SystemException
     */
    public static boolean isNeedUpdate(FeedEntry feedEntry, FeedStoryJournalArticleRelations feedStoryJournalArticleRelations) throws SystemException {
        // The default is to update; it is skipped only when both the stored relation and the
        // incoming entry carry a version and the incoming one is not newer.
        boolean isNeedUpdate = true;
        if (feedStoryJournalArticleRelations != null && feedStoryJournalArticleRelations.getVersion() != null && feedEntry != null
                && feedEntry.get("version") != null) {
            // For example stored 2.0 with incoming "2.0" or "1.5" skips the update, while "2.1"
            // triggers it. A "version" string that is not numeric makes Double.valueOf throw
            // NumberFormatException out of this method.
            if (Double.valueOf(feedEntry.getString("version")) <= feedStoryJournalArticleRelations.getVersion()) {
                isNeedUpdate = false;
            }
        }
        return isNeedUpdate;
    }

    /**
     * Returns the CopyrightBean matching the provided Id
     * 
     * @param copyrightId
     * @return
     */
    public static CopyrightBean getCopyright(long copyrightId) {
        if (log.isDebugEnabled()) {
            log.debug("getCopyright Begin:");
        }
        CopyrightBean copyright = null;
        try {
            copyright = LookupDataUtil.getInstance().getCopyright(copyrightId);
        } catch (Exception e) {
            log.error("No copyright mapping of :" + copyrightId);
        }
        if (log.isDebugEnabled()) {
            log.debug("buildCopyright End.");
        }
        return copyright;
    }

    /**
     * @param feedEntry
     * @param mediaType
     */
    @SuppressWarnings("unchecked")
    public static List<FeedEntry> getFeedMedias(FeedEntry feedEntry, String mediaType) {
        // The "medias" value must be an ArrayList of FeedEntry, or the cast fails.
        List<FeedEntry> allMedias = ((ArrayList<FeedEntry>) feedEntry.get("medias"));
        // The result is null, not an empty list, when the entry has no medias; then nothing is
        // stored on the entry either.
        List<FeedEntry> medias = null;
        if (CollectionUtils.isNotEmpty(allMedias)) {
            medias = new ArrayList<FeedEntry>();
            // loop thru and add medias based on incoming type to output list
            String imageType = "image";
            String videoType = "video";
            String imageFeedEntry = "images";
            String videoFeedEntry = "videos";
            for (FeedEntry mediaFeedEntry : allMedias) {
                // mediaType is compared case-sensitively with "Image" and "Video", while each
                // media's "type" is matched by a case-insensitive substring, e.g. "image/jpeg" or
                // "IMAGE" counts as an image. Any other mediaType produces an empty list.
                if ("Image".equals(mediaType)
                        && StringUtils.containsIgnoreCase(mediaFeedEntry.getString("type"), imageType)) {
                    medias.add(mediaFeedEntry);
                } else if ("Video".equals(mediaType)
                        && StringUtils.containsIgnoreCase(mediaFeedEntry.getString("type"), videoType)) {
                    medias.add(mediaFeedEntry);
                }
            }

            // The filtered list is stored under "images" or "videos", which processFeedImages and
            // processFeedVideo read first before filtering again.
            if ("Image".equals(mediaType)) {
                feedEntry.put(imageFeedEntry, medias);
            } else if ("Video".equals(mediaType)) {
                feedEntry.put(videoFeedEntry, medias);
            }
        }
        return medias;
    }

    /**
     * @param config
     * @param feedEntry
     * @param client
     */
    public static void processFeedImages(InBoundFeedConfiguration config, FeedEntry feedEntry, TransportClient client) {
        if (log.isDebugEnabled()) {
            log.debug("Begin process processFeedImage()");
        }
        FeedDTO feedDTO = config.getFeed();
        long feedId = feedDTO.getFeedId();
        String extStoryId = (String) feedEntry.get("externalStoryId");
        // Media records are created in the configuration's global group rather than in a single
        // site.
        long groupId = config.getGlobalGroupId();
        try {
            @SuppressWarnings("unchecked")
            List<FeedEntry> images = (List<FeedEntry>) feedEntry.get("images");
            if (CollectionUtils.isEmpty(images)) {
                images = getFeedMedias(feedEntry, "Image");
            }
            if (CollectionUtils.isNotEmpty(images)) {
                // Existing files are found through the file-entry relations saved for this feed
                // and external story, keyed by their source location.
                Map<String, MediaBean> existingMediaBeans = getExistingDLFileEntries(feedId, extStoryId, "Image", groupId);
                List<ImageBean> imageBeans = new ArrayList<ImageBean>(images.size());
                // The list is placed on the entry before it is filled, so the entry keeps whatever
                // beans were added even if a later image throws.
                feedEntry.put("imageBeans", imageBeans);
                // Reuse is all-or-nothing: if any image relation exists for this story, every
                // stored image is reused and no image in the current entry is downloaded.
                if (MapUtils.isEmpty(existingMediaBeans)) {
                    for (FeedEntry imageFeedEntry : images) {
                        ImageBean imageBean = createNewImageDLFileEntry(extStoryId, feedDTO.getFeedId(), imageFeedEntry, client,
                                feedDTO.getFeedDefaultCategoryId(), feedDTO.getFeedCopyrightId(), config.getFeedUser().getUserId(), groupId, config
                                        .getFeedUser().getCompanyId());
                        // Only beans with a positive id, i.e. ones the save assigned an id to, are
                        // kept and recorded as relations. A failed or skipped download leaves no
                        // relation, so a later run with no relations for the story downloads
                        // again.
                        if (imageBean != null && imageBean.getId() > 0) {
                            imageBeans.add(imageBean);
                            saveFeedStoryFileEntryRelation(feedId, extStoryId, imageBean.getId(), "Image",
                                    imageFeedEntry.getString("location"), groupId);
                        }
                    }
                } else {
                    // Reused beans follow the map's key order, not the order of the entry's
                    // images.
                    Iterator<String> iterator = existingMediaBeans.keySet().iterator();
                    while (iterator.hasNext()) {
                        imageBeans.add((ImageBean) existingMediaBeans.get(iterator.next()));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including from the relation lookup, is logged and swallowed, so callers
            // receive no signal beyond a missing or partial "imageBeans" list.
            log.error(e, "Unable to create images for story. feedId: [%s], extStoryId: [%s]", feedId, extStoryId);
        }

        if (log.isDebugEnabled()) {
            log.debug("End process processFeedImage()");
        }
    }

    /**
     * @param extStoryId
     * @param feedId
     * @param imageEntry
     * @param client
     */
    public static ImageBean createNewImageDLFileEntry(String extStoryId, long feedId, FeedEntry imageEntry, TransportClient client, long categoryId,
            long copyrightId, long userId, long groupId, long companyId) {
        if (log.isDebugEnabled()) {
            log.debug("Begin process createNewImageDLFileEntry()");
        }
        ImageBean imageBean = null;
        try {
            // The client resolves the entry's "location" into downloaded content; a null result or
            // empty data makes the method return null without building anything.
            ClientData clientData = client.processMediaReference(imageEntry.getString("location"));
            if (clientData != null && CollectionUtils.isNotEmpty(clientData.getData())) {
                imageBean = buildBasicImageBean(imageEntry, categoryId, copyrightId, userId, groupId, companyId);
                if (imageBean != null) {
                    // Only the first element of the returned data is used, and it is expected to
                    // hold the image bytes.
                    imageBean.setSourceInputStream(new ByteArrayInputStream((byte[]) clientData.getData().iterator().next()));
                    if (log.isDebugEnabled()) {
                        log.debug("Begin save image: image location: [%s], image name: [%s], image title: [%s]", imageEntry.getString("location"),
                                imageBean.getName(), imageBean.getTitle());
                    }
                    // Saving is what gives the bean an id; if an exception occurs after the bean
                    // was built, the unsaved bean is still returned, which is why callers check
                    // for a positive id.
                    MediaDataUtil.getInstance().saveImage(imageBean);
                    if (log.isDebugEnabled()) {
                        log.debug(
                                "End save image: image Id: [%s], image location: [%s], image name: [%s], image title: [%s]",
                                imageBean.getId(),
                                imageEntry.getString("location"),
                                imageBean.getName(),
                                imageBean.getTitle());
                    }
                } else {
                    log.error("Unable to create image bean.");
                }
            }
        } catch (Exception e) {
            // Exceptions are logged with the feed and story ids and not rethrown; the method then
            // returns whatever bean was built, possibly null.
            log.error(e, "Unable to create images for story. feedId: [%s], extStoryId: [%s]", feedId, extStoryId);
        }
        if (log.isDebugEnabled()) {
            log.debug("End process createNewImageDLFileEntry()");
        }
        return imageBean;
    }

    /**
     * @param imageFeedEntry
     * @param groupId
     * @param userId
     * @return
     * @throws Exception
     */
    private static ImageBean buildBasicImageBean(FeedEntry imageFeedEntry, long feedDefaultCategoryId, long feedCopyrightId, long userId, long groupId,
            long companyId) throws Exception {
        // Returns null when "location" is blank; otherwise the bean is built from the URL and the
        // entry's optional fields.
        ImageBean imageBean = null;
        String location = imageFeedEntry.getString("location");
        if (StringUtils.isNotBlank(location)) {
            // An unsaved file entry object with id 0 backs the bean until the image is saved.
            DLFileEntry fileEntry = DLFileEntryLocalServiceUtil.createDLFileEntry(0L);
            imageBean = new ImageBean(fileEntry);
            String imageFileName = location.substring(location.lastIndexOf("/") + 1).trim();
            if (location.lastIndexOf("?") > 0) {
                imageFileName = location.substring(location.lastIndexOf("/") + 1, location.lastIndexOf("?")).trim();
            }
            // A name without a dot gets ".jpg", e.g. "photo" becomes "photo.jpg", so the stored
            // file always has an extension.
            if (StringUtils.isNotBlank(imageFileName) && imageFileName.indexOf(".") < 0) {
                imageFileName = imageFileName.concat(".jpg");
            }

            // The title base is the part before the first dot, e.g. "photo.png" gives "photo".
            String title = StringUtils.substringBefore(imageFileName, ".");
            imageBean.setGroupId(groupId);
            imageBean.setUserId(userId);
            imageBean.setCompanyId(companyId);
            String fileName = imageFeedEntry.getString("fileName");
            // The title is chosen in priority order: an explicit "fileName" with a random number,
            // then "imageTitle" with a timestamp, then the URL name with a timestamp. The suffix
            // keeps titles distinct across imports of the same name.
            String imageTitle = StringUtils.EMPTY;
            if (StringUtils.isNotBlank(fileName)) {
                Random randomGenerator = new Random();
                DecimalFormat df = new DecimalFormat("00000000");
                // The random value lies from 0 to 99999999 and is zero-padded to eight digits,
                // e.g. 42517 becomes "00042517", so "beach" gives "beach00042517".
                String timeStr = df.format(randomGenerator.nextInt(100000000));
                imageTitle = fileName + timeStr;
            } else if (StringUtils.isNotBlank(imageFeedEntry.getString("imageTitle"))) {
                final String timestamp = DateFormatUtils.format(Calendar.getInstance().getTimeInMillis(), "yyyyMMddHHmmss", TimeZone.getTimeZone("GMT"));
                // Characters outside the allowed set are removed before the GMT timestamp is
                // appended, e.g. "Sun set!" becomes "Sun set_" followed by fourteen digits in
                // yyyyMMddHHmmss form.
                imageTitle = exceptSpecialCharacter.matcher(imageFeedEntry.getString("imageTitle")).replaceAll(StringUtils.EMPTY) + '_' + timestamp;
            } else {
                final String timestamp = DateFormatUtils.format(Calendar.getInstance().getTimeInMillis(), "yyyyMMddHHmmss", TimeZone.getTimeZone("GMT"));
                imageTitle = title + '_' + timestamp;
            }

            // The title is cut to at most 150 characters at a word boundary, which can shorten or
            // remove the random or timestamp suffix of a long title.
            imageBean.setTitle(TransformUtil.truncateToWordBoundary(imageTitle, 150));
            // If file name have extension, dont't add extension file name
            if (StringUtils.isNotBlank(fileName)) {
                if (fileName.indexOf(".") < 0) {
                    imageBean.setName(fileName + ".jpg");
                } else {
                    imageBean.setName(fileName);
                }
            } else if (StringUtils.isNotBlank(imageFileName)) {
                imageBean.setName(imageFileName);
            }

            setImageCaption(imageBean, imageFeedEntry, groupId, companyId);
            // The headline keeps the raw "imageTitle", unlike the title, which has special
            // characters removed.
            if (StringUtils.isNotBlank(imageFeedEntry.getString("imageTitle"))) {
                imageBean.setHeadline(imageFeedEntry.getString("imageTitle"));
            }

            if (StringUtils.isNotBlank(imageFeedEntry.getString("useCustomImageCopyright"))
                    && StringUtils.isNotBlank(imageFeedEntry.getString("imageCopyright"))) {

                try {
                    List<CopyrightBean> copyrights = LookupDataUtil.getInstance().getCopyrights(companyId, 0L, "MEDIA_COPYRIGHTS");
                    if (CollectionUtils.isNotEmpty(copyrights)) {
                        for (CopyrightBean copyrightBean : copyrights) {
                            if ("Custom".equals(copyrightBean.getName().trim())) {
                                imageBean.setCopyrightId(String.valueOf(copyrightBean.getId()));
                                imageBean.setCopyright(copyrightBean);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    log.error("Error to load enterprise copyrights");
                }
                // add custom copyright(imageCopyright)
                imageBean.setCustomCopyright(imageFeedEntry.getString("imageCopyright"));
            }

            String imageKeyword = imageFeedEntry.getString("imageKeyword");
            if (StringUtils.isNotBlank(imageKeyword)) {
                // Keywords are limited to 250 characters at a word boundary.
                imageBean.setKeywords(TransformUtil.truncateToWordBoundary(imageKeyword, 250));
            }

            try {
                List<AssetCategory> categoryList = new ArrayList<AssetCategory>(1);
                // Images always get the feed's default category only; a lookup failure is logged
                // and leaves the image without categories.
                AssetCategory assetCategory = AssetCategoryLocalServiceUtil.getAssetCategory(feedDefaultCategoryId);
                categoryList.add(assetCategory);
                imageBean.setCategories(categoryList);
            } catch (Exception e) {
                log.error("No image category mapping of :" + feedDefaultCategoryId);
            }

            String photographer = imageFeedEntry.getString("photographer");
            if (StringUtils.isNotBlank(photographer)) {
                // The photographer credit is limited to 75 characters at a word boundary.
                imageBean.setPhotographer(TransformUtil.truncateToWordBoundary(photographer, 75));
            }

            // feed copyright is only used when no custom copyright is requested
            try {
                if (StringUtils.isBlank(imageFeedEntry.getString("useCustomImageCopyright"))) {
                    CopyrightBean copyright = LookupDataUtil.getInstance().getCopyright(feedCopyrightId);
                    imageBean.setCopyright(copyright);
                }
            } catch (Exception e) {
                log.error("No image copyright mapping of :" + feedCopyrightId);
            }
        }

        return imageBean;
    }

    /**
     * @param feedId
     * @param extStoryId
     * @param mediaType
     * @param groupId
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public static Map<String, MediaBean> getExistingDLFileEntries(long feedId, String extStoryId, String mediaType, long groupId)
            throws PortalException, SystemException {
        Map<String, MediaBean> videoBeans = new HashMap<String, MediaBean>();
        // File entry types are looked up by name ("Image" or "Video") in the company's global
        // group, which is the same lookup saveFeedStoryFileEntryRelation uses, so the type ids
        // match.
        long globalGroupId = GroupLocalServiceUtil.getCompanyGroup(CompanyThreadLocal.getCompanyId()).getGroupId();
        DLFileEntryType fileEntryType = DLFileEntryTypeLocalServiceUtil.getFileEntryType(globalGroupId, mediaType);
        long fileEntryTypeId = fileEntryType.getFileEntryTypeId();
        // Relations are filtered by feed id, external story id and type, so images and videos of
        // the same story are kept apart.
        List<FeedStoryFileEntryRelation> feedStoryFileEntries = FeedStoryFileEntryRelationLocalServiceUtil.getFeedStoryFileEntries(feedId, extStoryId,
                fileEntryTypeId);
        if (CollectionUtils.isNotEmpty(feedStoryFileEntries)) {
            for (FeedStoryFileEntryRelation feedStoryFileEntryRelation : feedStoryFileEntries) {
                MediaBean media = null;
                // Each relation's file entry is reloaded and converted to the bean type requested;
                // any exception from these lookups propagates to the caller.
                if ("Video".equals(mediaType)) {
                    media = MediaDataUtil.getVideoBeanFromDLFileEntry(DLFileEntryLocalServiceUtil.getDLFileEntry(feedStoryFileEntryRelation.getFileEntryId()));
                } else if ("Image".equals(mediaType)) {
                    media = MediaDataUtil.getImageBeanFromDLFileEntry(DLFileEntryLocalServiceUtil.getDLFileEntry(feedStoryFileEntryRelation.getFileEntryId()));
                }
                // Entries are keyed by the source location stored in the relation, so two
                // relations with the same location collapse into one map entry.
                videoBeans.put(feedStoryFileEntryRelation.getFeedFileEntryLocation(), media);
            }
        }

        return videoBeans;
    }

    /**
     * Saves the relation between a feed story and a document library file entry
     * 
     * @param feedId
     * @param extStoryId
     * @param fileEntryId
     * @param mediaType
     * @param location
     * @param groupId
     * @throws SystemException
     * @throws PortalException
     */
    public static FeedStoryFileEntryRelation saveFeedStoryFileEntryRelation(long feedId, String extStoryId, long fileEntryId, String mediaType,
            String location, long groupId) throws SystemException, PortalException {
        FeedStoryFileEntryRelation feedStoryFileEntryRelation = new FeedStoryFileEntryRelationImpl();
        feedStoryFileEntryRelation.setFeedId(feedId);
        feedStoryFileEntryRelation.setExtStoryId(extStoryId);
        feedStoryFileEntryRelation.setFileEntryId(fileEntryId);
        // The type id comes from the same global-group lookup as in getExistingDLFileEntries;
        // mediaType must name an existing file entry type there.
        long globalGroupId = GroupLocalServiceUtil.getCompanyGroup(CompanyThreadLocal.getCompanyId()).getGroupId();
        feedStoryFileEntryRelation.setFileEntryTypeId(DLFileEntryTypeLocalServiceUtil.getFileEntryType(globalGroupId, mediaType).getFileEntryTypeId());
        feedStoryFileEntryRelation.setFeedFileEntryLocation(location);
        // The stored location is the key later used when the saved media is reused.
        return FeedStoryFileEntryRelationLocalServiceUtil.addFeedStoryFileEntryRelation(feedStoryFileEntryRelation);
    }

    /**
     * @param config
     * @param feedEntry
     * @param client
     */
    public static void processFeedVideo(InBoundFeedConfiguration config, FeedEntry feedEntry, TransportClient client) {
        if (log.isDebugEnabled()) {
            log.debug("Begin process processFeedVideo()");
        }
        FeedDTO feed = config.getFeed();
        long feedId = feed.getFeedId();
        String extStoryId = (String) feedEntry.get("externalStoryId");
        // As for images, videos are stored in the configuration's global group.
        long groupId = config.getGlobalGroupId();
        try {
            @SuppressWarnings("unchecked")
            List<FeedEntry> videos = (List<FeedEntry>) feedEntry.get("videos");
            if (CollectionUtils.isEmpty(videos)) {
                videos = getFeedMedias(feedEntry, "Video");
            }

            if (CollectionUtils.isNotEmpty(videos)) {
                Map<String, MediaBean> existingMediaBeans = getExistingDLFileEntries(feedId, extStoryId, "Video", groupId);
                List<VideoBean> videoBeans = new ArrayList<VideoBean>(videos.size());
                feedEntry.put("videoBeans", videoBeans);
                // Reuse is all-or-nothing, as for images: any existing video relation for the
                // story makes every stored video be reused and nothing be downloaded.
                if (MapUtils.isEmpty(existingMediaBeans)) {
                    for (FeedEntry videoFeedEntry : videos) {
                        VideoBean videoBean = createNewVideoDLFileEntry(extStoryId, feed.getFeedId(), videoFeedEntry, client, feed.getFeedDefaultCategoryId(),
                                feed.getFeedCopyrightId(), config.getFeedUser().getUserId(), groupId, config.getFeedUser().getCompanyId());
                        // Only saved videos, which have a positive id, are kept and get a relation
                        // row.
                        if (videoBean != null && videoBean.getId() > 0) {
                            videoBeans.add(videoBean);
                            saveFeedStoryFileEntryRelation(feedId, extStoryId, videoBean.getId(), "Video",
                                    videoFeedEntry.getString("location"), groupId);
                        }
                    }
                } else {
                    Iterator<String> iterator = existingMediaBeans.keySet().iterator();
                    while (iterator.hasNext()) {
                        videoBeans.add((VideoBean) existingMediaBeans.get(iterator.next()));
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged and swallowed; "videoBeans" may then be empty or partial.
            log.error(e, "Unable to create videos for story. feedId: [%s], extStoryId: [%s]", feedId, extStoryId);
        }

        if (log.isDebugEnabled()) {
            log.debug("End process processFeedVideo()");
        }
    }

    /**
     * @param extStoryId
     * @param feedId
     * @param videoFeedEntry
     * @param client
     * @param defaultCategoryId
     * @param defaultCopyrightId
     * @param userId
     * @param groupId
     * @param companyId
     * @return
     */
    public static VideoBean createNewVideoDLFileEntry(String extStoryId, long feedId, FeedEntry videoFeedEntry, TransportClient client, long defaultCategoryId,
            long defaultCopyrightId, long userId, long groupId, long companyId) {
        if (log.isDebugEnabled()) {
            log.debug("Begin process createNewVideoDLFileEntry()");
        }
        VideoBean videoBean = null;
        try {
            String videoPath = videoFeedEntry.getString("location");
            // A blank "location" returns null without contacting the client.
            if (StringUtils.isNotBlank(videoPath)) {
                ClientData clientData = client.processMediaReference(videoPath);
                if (clientData != null && CollectionUtils.isNotEmpty(clientData.getData())) {
                    videoBean = buildBasicVideoBean(videoFeedEntry, defaultCategoryId, defaultCopyrightId, userId, groupId, companyId, videoPath);
                    if (videoBean != null) {
                        // As with images, the first element of the downloaded data supplies the
                        // video bytes.
                        videoBean.setSourceInputStream(new ByteArrayInputStream((byte[]) clientData.getData().iterator().next()));
                        // handle video thumbnails
                        List<Long> thumbnailIds = processThumbnails(videoFeedEntry, extStoryId, feedId, client, defaultCategoryId, defaultCopyrightId, userId,
                                groupId, companyId);
                        if (CollectionUtils.isNotEmpty(thumbnailIds)) {
                            List<String> thumbnails = new ArrayList<String>();
                            for (Long thumbnailId : thumbnailIds) {
                                // Each thumbnail's file entry id is converted to its document
                                // library representation, and that list becomes the video's
                                // thumbnails.
                                thumbnails.add(MediaDataUtil.getDocumentLibraryStructureRepresentation(thumbnailId));
                            }
                            videoBean.setThumbnails(thumbnails);
                        }

                        MediaDataUtil.getInstance().saveVideo(videoBean);
                    }
                }
            }
        } catch (Exception e) {
            log.error(e, "Unable to create video for story. feedId: [%s], extStoryId: [%s]", feedId, extStoryId);
        }
        if (log.isDebugEnabled()) {
            log.debug("End process createNewVideoDLFileEntry()");
        }
        return videoBean;
    }

    /**
     * @param videoFeedEntry
     * @param defaultCategoryId
     * @param defaultCopyrightId
     * @param userId
     * @param groupId
     * @param companyId
     * @param videoPath
     * @return
     */
    private static VideoBean buildBasicVideoBean(FeedEntry videoFeedEntry, long defaultCategoryId, long defaultCopyrightId, long userId, long groupId,
            long companyId, String videoPath) {
        // An unsaved file entry object with id 0 backs the bean until the video is saved.
        DLFileEntry fileEntry = DLFileEntryLocalServiceUtil.createDLFileEntry(0L);
        VideoBean videoBean = new VideoBean(fileEntry);
        // set basic properties
        videoBean.setGroupId(groupId);
        videoBean.setCompanyId(companyId);
        videoBean.setUserId(userId);
        videoBean.setVideoTitle(videoFeedEntry.getString("title"));
        videoBean.setDescription(videoFeedEntry.getString("description"));
        videoBean.setKeywords(videoFeedEntry.getString("keywords"));
        videoBean.setCaption(videoFeedEntry.getString("caption"));
        videoBean.setVideographer(videoFeedEntry.getString("videoGrapher"));
        // Text fields are copied from the entry as they are, with no truncation, unlike the image
        // fields.
        videoBean.setVideoLength(videoFeedEntry.getDouble("videoLength"));
        videoBean.setFolderId(0L);
        // The GMT timestamp makes the title distinct per import, e.g. "clip" becomes "clip_"
        // followed by fourteen digits.
        final String timestamp = DateFormatUtils.format(Calendar.getInstance().getTimeInMillis(), "yyyyMMddHHmmss", TimeZone.getTimeZone("GMT"));
        // videoPath could have parameters, remove for file name
        String videoPathWithoutQuery = videoPath;
        if (videoPath.lastIndexOf("?") > 0) {
            videoPathWithoutQuery = videoPath.substring(0, videoPath.lastIndexOf("?")).trim();
        }

        // append a timestamp to generate a unique video title
        videoBean.setTitle(getFileNameByURL(videoPathWithoutQuery, false) + '_' + timestamp);
        videoBean.setName(getFileNameByURL(videoPathWithoutQuery, true));

        Integer videoWidth = videoFeedEntry.getInteger("width");
        // Missing, zero or negative widths fall back to the default, so the stored width is at
        // least 1.
        if (videoWidth == null || (videoWidth != null && videoWidth < 1)) {
            // If width value not present in the xml then default value of 320 is
            // assigned for html video tag
            videoBean.setVideoWidth(new Double(DEFAULT_VIDEO_WIDTH));
        } else {
            videoBean.setVideoWidth(new Double(videoWidth));
        }
        Integer videoHeight = videoFeedEntry.getInteger("height");
        // Height follows the same rule as width, falling back to the default when it is below 1.
        if (videoHeight == null || (videoHeight != null && videoHeight < 1)) {
            // If height value not present in the xml then default value of 240 is
            // assigned for html video tag
            videoBean.setVideoHeight(new Double(DEFAULT_VIDEO_HEIGHT));
        } else {
            videoBean.setVideoHeight(new Double(videoHeight));
        }

        // set the mapped category ids
        List<AssetCategory> categories = getMappedCategory(videoFeedEntry.getList("categories"), defaultCategoryId, groupId, companyId);
        videoBean.setCategories(categories);

        // set the first thumbnail as thumbnail URL of the video bean
        List<String> thumbnails = videoFeedEntry.getList("thumbnails");
        if (CollectionUtils.isNotEmpty(thumbnails)) {
            // The first thumbnail's source URL is stored as the video's thumbnail URL; the saved
            // thumbnail images are referenced separately through setThumbnails.
            videoBean.setThumbnailURL(thumbnails.iterator().next());
        }
        return videoBean;
    }

    /**
     * 
     * @param path
     * @param withExtName
     * @return
     */
    private static String getFileNameByURL(String path, boolean withExtName) {
        // FilenameUtils takes the text after the last "/" or "\"; getBaseName also removes the
        // extension, e.g. "/v/clip.mp4" gives "clip.mp4" or "clip".
        return withExtName ? FilenameUtils.getName(path) : FilenameUtils.getBaseName(path);
    }

    /**
     * @param catgs
     * @param defaultCategoryId
     * @param groupId
     * @param companyId
     * @return
     */
    private static List<AssetCategory> getMappedCategory(List<Long> catgs, long defaultCategoryId, Long groupId, Long companyId) {
        List<AssetCategory> categories = new ArrayList<AssetCategory>();
        AssetCategory catDto = null;
        if (CollectionUtils.isNotEmpty(catgs)) {
            // Each value is used as an asset category id; ids that fail to load are logged and
            // skipped, and repeated ids are added only once through the contains check.
            for (Long category : catgs) {
                try {
                    catDto = AssetCategoryLocalServiceUtil.getAssetCategory(category);

                    if (catDto == null) {
                        if (log.isInfoEnabled()) {
                            log.info("Could not get the mapped category for the external id { " + category + " }");
                        }
                    }
                    if (catDto != null && !categories.contains(catDto)) {
                        categories.add(catDto);
                    }
                } catch (PortalException e) {
                    log.error("Error when get AssetCategory by id");
                } catch (SystemException e) {
                    log.error("Error when get AssetCategory by id");
                }
            }
        } else {
            if (log.isInfoEnabled()) {
                log.info("No category found in integration XML!");
            }
        }
        // The default category is added only when no listed id resolved; if it also fails, the
        // returned list is empty.
        if (CollectionUtils.isEmpty(categories)) {
            try {
                AssetCategory assetCategory = AssetCategoryLocalServiceUtil.getAssetCategory(defaultCategoryId);
                categories.add(assetCategory);
            } catch (Exception e) {
                log.error("error occured when get defalut category from global prop");
            }

        }
        return categories;
    }

    /**
     * Creates an image file entry for each thumbnail of the video
     * 
     * @param videoFeedEntry
     * @param extStoryId
     * @param feedId
     * @param client
     * @return ids of the created file entries
     */

    private static List<Long> processThumbnails(FeedEntry videoFeedEntry, String extStoryId, long feedId, TransportClient client, long categoryId,
            long copyrightId, long userId, long groupId, long companyId) {
        List<Long> thumbnailDLFileEntryIds = new ArrayList<Long>();

        // Each non-empty thumbnail URL becomes its own image entry; the video entry's "thumbnails"
        // list is expected to hold strings.
        List<String> images = videoFeedEntry.getList("thumbnails");
        if (CollectionUtils.isNotEmpty(images)) {
            for (String imagePath : images) {
                if (StringUtils.isNotEmpty(imagePath)) {
                    FeedEntry thumbnailFeedEntry = new FeedEntry();
                    thumbnailFeedEntry.put("location", imagePath);
                    ImageBean imageBean = createNewImageDLFileEntry(extStoryId, feedId, thumbnailFeedEntry, client, categoryId, copyrightId, userId, groupId,
                            companyId);
                    // Success is judged by the file entry id on the bean's backing entry being
                    // positive; otherwise the thumbnail is logged and left out of the returned
                    // ids.
                    if (imageBean != null && imageBean.getDlFileEntry().getFileEntryId() > 0) {
                        imageBean.setDescription(videoFeedEntry.getString("description"));
                        // The id is taken from the bean's file entry once the image has been
                        // saved.
                        thumbnailDLFileEntryIds.add(imageBean.getDlFileEntry().getFileEntryId());
                    } else {
                        log.error("VideoStudio Thumbnail Save did not return DLFileEntryid : " + imagePath);
                    }

                }
            }
        }
        // The list may be empty but is never null, which createNewVideoDLFileEntry checks before
        // setting thumbnails.
        return thumbnailDLFileEntryIds;
    }

    /**
     * replace @@SPACE@@ with space,and replace right single quotation mark with
     * single quote
     * 
     * @param caption
     * @return return the processed image caption
     */
    private static String processSpecialCharForImageCaption(String caption) {
        final String p = "@@SPACE@@";
        final String space = " ";
        // The values are the code points of the right single quotation mark (8217) and the plain
        // apostrophe (39).
        char specialSingleQuote = 8217;
        char replaceChar = 39;
        try {
            // replaceAll treats the marker as a regular expression, which matches literally since
            // it holds no metacharacters. Markers are replaced before trimming, so spaces they
            // produce at either end are trimmed.
            caption = caption.replaceAll(p, space);
            // For example "Bob’s@@SPACE@@dog" becomes "Bob's dog".
            char[] chars = caption.trim().toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] == specialSingleQuote) {
                    chars[i] = replaceChar;
                }
            }
            return new String(chars);
        } catch (Exception e) {
            // A null caption makes the replacement throw; the error is logged and the caption is
            // returned as it came in.
            log.error("Error occured in process image caption: {caption: }" + caption, e);
        }
        return caption;
    }

    /**
     * @param imageBean
     * @param imageFeedEntry
     * @param groupId
     * @param companyId
     * @throws Exception
     */
    private static void setImageCaption(ImageBean imageBean, FeedEntry imageFeedEntry, long groupId, long companyId) throws Exception {

        // The caption limit comes from the company and group property and is 250 when the property
        // yields no value.
        Integer maxPhotoCaptionSize = GetterUtil.getInteger(ConfigurationPropertyLocalServiceUtil.getInteger(companyId, groupId, "MEDIA_PHOTO_MAX_CAPTION_SIZE"),
                250);
        String imageCaption = imageFeedEntry.getString("caption");

        // A single "caption" string takes precedence: it is cleaned and cut at a word boundary to
        // the limit, and "imageCaptionList" is then ignored.
        if (StringUtils.isNotBlank(imageCaption)) {
            imageBean.setCaption(TransformUtil.truncateToWordBoundary(processSpecialCharForImageCaption(imageCaption), maxPhotoCaptionSize));
        } else {
            List<String> imageCaptionList = imageFeedEntry.getList("imageCaptionList");
            if (CollectionUtils.isNotEmpty(imageCaptionList)) {
                int totalLength = 0;
                StringBuilder formattedImageCaption = new StringBuilder();
                // Paragraphs are wrapped in p tags; the length count covers paragraph text only,
                // not the tags.
                for (String imageCaptionparagraph : imageCaptionList) {
                    // check whether can paste the whole paragraph to the caption
                    if (totalLength + imageCaptionparagraph.length() < maxPhotoCaptionSize) {
                        formattedImageCaption.append("<p>");
                        formattedImageCaption.append(imageCaptionparagraph);
                        formattedImageCaption.append("</p>");
                        totalLength += imageCaptionparagraph.length();
                    } else {
                        // Because totalLength only grows while it stays below the limit, the
                        // remaining length here is always at least 1.
                        int remainingLength = maxPhotoCaptionSize - totalLength;
                        formattedImageCaption.append("<p>");
                        formattedImageCaption.append(TransformUtil.truncateToWordBoundary(imageCaptionparagraph, remainingLength));
                        formattedImageCaption.append("</p>");
                        // Stopping after the truncated paragraph keeps the caption text within the
                        // limit; later paragraphs are dropped.
                        break;
                    }
                }
                // The paragraph list reaches the caption without the special-character processing
                // that applies to a single caption.
                imageBean.setCaption(formattedImageCaption.toString());
            }
        }
    }

}
