package com.calrerix.feeds.jobs.builder;

import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.config.FeedConfigurationDTO;
import com.calrerix.feeds.jobs.config.InBoundFeedConfiguration;
import com.calrerix.feeds.jobs.dto.FeedStoryDTO;
import com.calrerix.feeds.jobs.dto.ImageDTO;
import com.calrerix.portlet.asset.EPCategoryEnum;
import com.calrerix.portlet.epdata.media.assets.ImageBean;
import com.calrerix.portlet.epdata.media.lookup.CopyrightBean;
import com.calrerix.portlet.epdata.media.lookup.LookupDataUtil;
import com.calrerix.portlet.epdata.media.story.StoryBean;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.PortalClassLoaderUtil;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetCategoryProperty;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetCategoryPropertyLocalServiceUtil;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.service.DLFileEntryLocalServiceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.time.DateUtils;

public class FeedStoryBuilder {

    private static Log log = LogFactoryUtil.getLog(FeedStoryBuilder.class);

    public static ImageBean buildBasicImage(ImageDTO imageDTO,
                                            InBoundFeedConfiguration configDTO) throws Exception {

        // The file entry is created in memory with primary key 0 only so the image bean has a
        // model to wrap; nothing in this method stores it.
        DLFileEntry fileEntry = DLFileEntryLocalServiceUtil.createDLFileEntry(0);
        ImageBean imageBean = new ImageBean(fileEntry);
        // The image is placed in the configuration's global group rather than in a subscribed
        // site, so one image record can serve every site.
        imageBean.setGroupId(configDTO.getGlobalGroupId());
        imageBean.setUserId(configDTO.getFeedUser().getUserId());
        imageBean.setCompanyId(configDTO.getCompanyId());

        // map category
        try {
            List<AssetCategory> categoryList = new ArrayList<AssetCategory>(1);
            // Unlike story categories, the image category is loaded directly by the feed's default
            // category id, without per-site resolution. If this lookup throws, the image keeps no
            // categories and only the error is logged.
            AssetCategory assetCategory = AssetCategoryLocalServiceUtil.getAssetCategory(configDTO.getFeed().getFeedDefaultCategoryId());

            if (assetCategory != null)
                categoryList.add(assetCategory);
            imageBean.setCategories(categoryList);
        } catch (Exception e) {
            log.error("No image category mapping of :" + configDTO.getFeed().getFeedDefaultCategoryId());
        }

        // map media_copyright
        try {
            CopyrightBean copyright = LookupDataUtil.getInstance().getCopyright(configDTO.getFeed().getFeedCopyrightId());
            imageBean.setCopyright(copyright);
        } catch (Exception e) {
            log.error("No image copyright mapping of :" + configDTO.getFeed().getFeedCopyrightId());
        }

        return imageBean;
    }

    /**
     * One timestamp is used for both dates, so the publish date and the expiration base are equal.
     * autoPublish must be set, because it is unboxed. Example: with expirationDays 30, the
     * expiration is now plus 30 days. Values beyond int range change when cast.
     */
    public static void buildOverrideDate(StoryBean bean,
                                         FeedConfigurationDTO feedOverrideConfigDTO) {

        if (log.isDebugEnabled()) {
            log.debug("buildOverrideDate Begin:");
        }
        Date date = new Date();
        if (feedOverrideConfigDTO.getAutoPublish()) {
            bean.setPageOriginalPublishDate(date);
        }
        bean.setExpirationDate(DateUtils.addDays(date,
                (int) feedOverrideConfigDTO.getExpirationDays()));

        if (log.isDebugEnabled()) {
            log.debug("buildOverrideDate End.");
        }
    }

    /**
     * Each incoming category string is looked up in categoryiesMaps to get a list of global
     * category ids, and each id is resolved to the category of the bean's group. Example: "Sports"
     * mapped to [101, 102] adds up to two categories, one for each id that has a counterpart in
     * that group. Unmapped strings and ids that fail to load are logged and skipped.
     */
    public static void buildCategory(StoryBean bean,
                                     FeedStoryDTO feedStoryDTO, Map<String, List<Long>> categoryiesMaps, long defaultCategoryId)
            throws FeedServiceException {


        if (log.isDebugEnabled()) {
            log.debug("buildCategory Begin:");
        }


        // map category
        List<String> catCollection = feedStoryDTO.getCatCollection();

        // When the story carries no category strings, the bean's existing categories are left as
        // they are, and only the fallback below can change them.
        if (CollectionUtils.isNotEmpty(catCollection)) {
            List<AssetCategory> categoryList = new ArrayList<AssetCategory>(catCollection.size());

            for (String category : catCollection) {
                // categoryiesMaps must be non-null whenever catCollection is non-empty. A string
                // that is absent and one mapped to an empty list are treated the same way.
                List<Long> categoryMappings = categoryiesMaps.get(category);
                if (CollectionUtils.isEmpty(categoryMappings)) {
                    if (log.isInfoEnabled()) {
                        log.info("No feed category mapping set for: " + category);
                    }
                    continue;
                }

                for (int j = 0; j < categoryMappings.size(); j++) {

                    try {
                        AssetCategory assetCategory = getCategoryByStaticCatgId(categoryMappings.get(j), bean.getGroupId());

                        if (assetCategory != null)
                            categoryList.add(assetCategory);
                    } catch (Exception e) {
                        log.error("AssetCagetegory fail to be loaded :" + categoryMappings.get(j));
                    }
                }
            }

            // This replaces any categories already on the bean, even with an empty list, and an
            // empty list triggers the default fallback.
            bean.setCategories(categoryList);
        }

        // force to map default category id
        try {
            // If the default id has no counterpart in the bean's group, the lookup returns null
            // and the bean gets an empty list without any exception. Only a thrown lookup error
            // reaches the catch below.
            if (CollectionUtils.isEmpty(bean.getCategories())) {
                List<AssetCategory> categoryList = new ArrayList<AssetCategory>(1);
                AssetCategory assetCategory = getCategoryByStaticCatgId(defaultCategoryId, bean.getGroupId());
                if (assetCategory != null)
                    categoryList.add(assetCategory);

                bean.setCategories(categoryList);
            }
        } catch (Exception e) {
            log.error("AssetCagetegory fail to be loaded for feed default category:" + defaultCategoryId);
            // The message carries the story id, feed id, group and raw category list, so the log
            // shows why this site got no page.
            throw new FeedServiceException(
                    String.format("No Categories Mapped for Feed Story [%s], Feed Id [%s], Site Id [%s]. Incomming category string [%s]. "
                            + "Default Category Id [%s] is not mapped for this site, skipping page creation for current site.", feedStoryDTO.getExternalStoryId(),
                            feedStoryDTO.getFeedId(), bean.getGroupId(), feedStoryDTO.getCatCollection(), defaultCategoryId));
        }

        if (log.isDebugEnabled()) {
            log.debug("buildCategory End.");
        }
    }

    /**
     * In this overload the incoming strings are themselves global category ids, parsed with
     * Long.valueOf. Example: ["101", "abc"] resolves 101 and logs "abc" as a format error. Only
     * NumberFormatException, SystemException and PortalException are caught per entry, so any
     * other runtime exception stops the whole method.
     */
    public static void buildCategory(StoryBean bean, FeedStoryDTO feedStoryDTO, long defaultCategoryId) throws FeedServiceException {


        if (log.isDebugEnabled()) {
            log.debug("buildCategory Begin:");
        }


        // map category
        List<String> catCollection = feedStoryDTO.getCatCollection();

        if (CollectionUtils.isNotEmpty(catCollection)) {
            List<AssetCategory> categoryList = new ArrayList<AssetCategory>(catCollection.size());

            for (String category : catCollection) {
                AssetCategory assetCategory = null;
                try {
                    assetCategory = getCategoryByStaticCatgId(Long.valueOf(category), bean.getGroupId());
                } catch (NumberFormatException e) {
                    log.error("category Id format exception category id is : " + category);
                } catch (SystemException e) {
                    log.error("AssetCagetegory fail to be loaded : " + category
                            +  "error message is : " + e.getMessage());
                } catch (PortalException e) {
                    log.error("AssetCagetegory fail to be loaded : " + category
                            +  "error message is : " + e.getMessage());
                }
                if (assetCategory != null)
                    categoryList.add(assetCategory);
            }

            bean.setCategories(categoryList);
        }

        // force to map default category id
        try {
            if (CollectionUtils.isEmpty(bean.getCategories())) {
                List<AssetCategory> categoryList = new ArrayList<AssetCategory>(1);
                AssetCategory assetCategory = getCategoryByStaticCatgId(defaultCategoryId, bean.getGroupId());
                if (assetCategory != null)
                    categoryList.add(assetCategory);

                bean.setCategories(categoryList);
            }
        } catch (Exception e) {
            log.error("AssetCagetegory fail to be loaded for feed default category:" + defaultCategoryId);
            throw new FeedServiceException(
                    String.format("No Categories Mapped for Feed Story [%s], Feed Id [%s], Site Id [%s]. Incomming category string [%s]. "
                            + "Default Category Id [%s] is not mapped for this site, skipping page creation for current site.", feedStoryDTO.getExternalStoryId(),
                            feedStoryDTO.getFeedId(), bean.getGroupId(), feedStoryDTO.getCatCollection(), defaultCategoryId));
        }

        if (log.isDebugEnabled()) {
            log.debug("buildCategory End.");
        }
    }

    public static void buildCopyright(StoryBean bean, long copyrightId, String customCopyright) throws Exception {

        if (log.isDebugEnabled()) {
            log.debug("buildCopyright Begin:");
        }
        try {
            bean.setCustomCopyright(customCopyright);

            CopyrightBean copyright = LookupDataUtil.getInstance().getCopyright(copyrightId);
            bean.setCopyright(copyright);
        } catch (Exception e) {
            log.error("No copyright mapping of :" + copyrightId);
        }

        if (log.isDebugEnabled()) {
            log.debug("buildCopyright End.");
        }
    }

    /**
     * The method returns the first property-linked category whose groupId equals groupId, or null
     * if there is none or no property matches. Example: id 101 with properties on categories in
     * groups 20 and 30, asked for group 30, returns the group-30 category. If getCategory throws
     * for a property, the exception propagates and the remaining properties are not checked.
     */
    public static AssetCategory getCategoryByStaticCatgId(long defaultStaticCatgId, long groupId) throws SystemException, PortalException {
        AssetCategory category;
        List<AssetCategoryProperty> catgProperties = getCategoryProperty(defaultStaticCatgId, EPCategoryEnum.GLOBAL_CATEGORY_ID.getName());
        if (CollectionUtils.isNotEmpty(catgProperties)) {
            for (AssetCategoryProperty prop : catgProperties) {
                category = AssetCategoryLocalServiceUtil.getCategory(prop.getCategoryId());
                if (category.getGroupId() == groupId) {
                    return category;
                }
            }
        }
        return null;
    }

    /**
     * The query runs with the portal class loader so it can resolve the portal's
     * AssetCategoryProperty model. The id is compared as text, so 101 matches only a stored value
     * of exactly "101".
     */
    private static List<AssetCategoryProperty> getCategoryProperty(Long categortId, String key) throws SystemException {

        DynamicQuery dq = DynamicQueryFactoryUtil.forClass(AssetCategoryProperty.class, PortalClassLoaderUtil.getClassLoader());
        dq.add(PropertyFactoryUtil.forName("value").eq(String.valueOf(categortId)));
        dq.add(PropertyFactoryUtil.forName("key").eq(key));

        List<AssetCategoryProperty> globalCatgProperties = AssetCategoryPropertyLocalServiceUtil.dynamicQuery(dq);
        return globalCatgProperties;
    }

}
