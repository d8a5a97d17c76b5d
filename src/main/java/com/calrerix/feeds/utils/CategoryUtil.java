/*
 * Saves a tree of category names as asset categories in two places, the company's global group and
 * a site group. getCategoryBean turns a path of names into a single-chain CategoryBean tree. The
 * public doSaveCategory climbs to the root, resolves the vocabulary by the same name in both
 * groups, and hands off to the private overload. That overload finds or creates each node first in
 * the global vocabulary and then in the site vocabulary, then recurses into the children. Category
 * ids are written back onto the beans, so a child reads its parent's ids after the parent is
 * saved. getAssetCategoryByChain and getAssetCategory look up existing categories by a
 * root-to-leaf name path or by a single name.
 */
package com.calrerix.feeds.utils;

import com.calrerix.feeds.bean.CategoryBean;
import com.calrerix.portlet.journal.service.JournalArticleCategoryLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.NoSuchCategoryException;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetVocabulary;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetVocabularyLocalServiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * 文章与分类之间的 utils&nbsp;
 */
public class CategoryUtil {
	
	/**
	 * Shared by all static methods.
	 */
	private static Log _log = LogFactoryUtil.getLog(CategoryUtil.class);

	/**
	 * 保存分类
	 * @param categoryBean
	 * @throws PortalException
	 * @throws SystemException
	 */
	public static void doSaveCategory(CategoryBean categoryBean)
			throws PortalException, SystemException {

		// A null bean is ignored without logging.
		if (null == categoryBean) {
			return;
		}

		//父的
		while (true) {
			// Climbs to the root so the whole tree is saved whichever node was passed in. Parents
			// must be saved before their children, whose lookups read the parent's ids.
			if (null == categoryBean.getParent()) {
				break;
			}
			categoryBean = categoryBean.getParent();
		}

		// Depends on CompanyThreadLocal holding the current company.
		long globalGroupId = FeedInitConfigUtil.getGlobalGroupIdByCompanyId(CompanyThreadLocal.getCompanyId());
		AssetVocabulary globalVocabulary = null;
		AssetVocabulary siteVocabulary = null;

		try {

			globalVocabulary = AssetVocabularyLocalServiceUtil
					.getGroupVocabulary(globalGroupId,
							categoryBean.getVocabularyName());

		} catch (PortalException e) {
			
			_log.warn("can't get vocabulary in group : " + globalGroupId +
					" vocabulary name is : " + categoryBean.getVocabularyName() + 
					" the error message is : " + e.getMessage());
			
			return;
		} catch (SystemException e) {
			
			_log.warn("can't get vocabulary in group : " + globalGroupId +
					" vocabulary name is : " + categoryBean.getVocabularyName() + 
					" the error message is : " + e.getMessage());
			
			return;
		}

		// If either vocabulary cannot be resolved, the method logs a warning and returns without
		// saving anything or throwing.
		try {

			// TODO : You have to create vocabularys yourself first
			siteVocabulary = AssetVocabularyLocalServiceUtil
					.getGroupVocabulary(categoryBean.getGroupId(),
							categoryBean.getVocabularyName());

		} catch (PortalException e) {
			
			_log.warn("can't get vocabulary in group : " + categoryBean.getGroupId() +
					" vocabulary name is : " + categoryBean.getVocabularyName() + 
					" the error message is : " + e.getMessage());
			
			return;
			
		} catch (SystemException e) {
			
			_log.warn("can't get vocabulary in group : " + categoryBean.getGroupId() +
					" vocabulary name is : " + categoryBean.getVocabularyName() + 
					" the error message is : " + e.getMessage());
			
			return;
			
		}
		
		
		if(globalVocabulary == null || siteVocabulary == null) {
			return;
		}

		doSaveCategory(categoryBean, globalVocabulary, siteVocabulary);
	}

	/**
	 * 保存分类
	 * @param categoryBean
	 * @param globalVocabulary
	 * @param siteVocabulary
	 * @throws PortalException
	 * @throws SystemException
	 */
	private static void doSaveCategory(CategoryBean categoryBean,
			AssetVocabulary globalVocabulary, AssetVocabulary siteVocabulary)
			throws PortalException, SystemException {

		// Steps run in a fixed order: the global category, then the site category (which needs the
		// global id), then the children.
		AssetCategory globalCategory = null;
		AssetCategory siteCategory = null;
		ServiceContext serviceContext = null;

		long globalGroupId = FeedInitConfigUtil.getGlobalGroupIdByCompanyId(CompanyThreadLocal.getCompanyId());
		long companyId = CompanyThreadLocal.getCompanyId();

		try {
		try {
			// A parent's stored global id is used when present. Zero means either no parent or a
			// parent id that has not been set yet.
			long globalParentCategoryId = null != categoryBean.getParent() ? categoryBean
					.getParent().getGlobalCategoryId() : 0;

			// Rebuilds the ancestor path by name to find the parent. For bean C under B under A,
			// the names collect as [B, A], are reversed to [A, B], and the chain lookup returns B.
			if (globalParentCategoryId == 0) {
				// 如果没有全局分类 则通过父分类得到

				List<String> parentCategoryNames = new ArrayList<String>();

				CategoryBean parentCategoryBean = null;
				parentCategoryBean = categoryBean.getParent();

				while (true) {
					if (null == parentCategoryBean) {
						break;
					}
					parentCategoryNames.add(parentCategoryBean
							.getCategoryName());
					parentCategoryBean = parentCategoryBean.getParent();
				}

				if (CollectionUtils.isNotEmpty(parentCategoryNames)) {

					String[] parentCategoryChain = parentCategoryNames
							.toArray(new String[0]);
					ArrayUtils.reverse(parentCategoryChain);

					AssetCategory globalParentCategory = getAssetCategoryByChain(
							globalGroupId, globalVocabulary.getName(),
							parentCategoryChain);

					if (null != globalParentCategory) {
						globalParentCategoryId = globalParentCategory
								.getCategoryId();
					}

				}
			}

			// A missing category raises NoSuchCategoryException, which is caught below.
			// globalCategory then stays null and the category is created.
			globalCategory = JournalArticleCategoryLocalServiceUtil.getCategory(globalGroupId,
					globalVocabulary.getVocabularyId(),
					categoryBean.getCategoryName(), globalParentCategoryId);

		} catch (com.liferay.portlet.asset.NoSuchCategoryException e) {
			// The category cannot be found
			_log.warn("can't get find global category : " + categoryBean.getCategoryName());
		}

		if (null == globalCategory) {
			//则添加新分类

			//创建服务上下文对象
			serviceContext = new ServiceContext();

			//设置组id
			serviceContext.setScopeGroupId(globalGroupId);

			//设置公司id
			serviceContext.setCompanyId(companyId);

			// Creation takes the parent bean's stored global id, which the recursion set when the
			// parent was processed.
			if (null != categoryBean.getParent()) {
				
				
				globalCategory = AssetCategoryLocalServiceUtil
						.addCategory(categoryBean.getUserId(),
								categoryBean.getParent()
										.getGlobalCategoryId(),
								toMap(categoryBean.getCategoryName()), null,
								globalVocabulary.getVocabularyId(),
								null, serviceContext);
			} else {
				// addCategory(long userId, long parentCategoryId, Map<Locale,String> titleMap, Map<Locale,String> descriptionMap, long vocabularyId, String[] categoryProperties, ServiceContext serviceContext)
				// Adds an category to the vocabulary.
				
				globalCategory = AssetCategoryLocalServiceUtil
						.addCategory(categoryBean.getUserId(), 0,
								toMap(categoryBean.getCategoryName()), null,
								globalVocabulary.getVocabularyId(),
								null, serviceContext);
			}

		}

		// Storing the id lets the children skip the chain lookup.
		if (null != globalCategory) {
			categoryBean.setGlobalCategoryId(globalCategory.getCategoryId());

		}

		try {
			// Mirrors the global lookup, but uses the parent's site id and searches the bean's own
			// group.
			long siteParentCategoryId = null != categoryBean.getParent() ? categoryBean
					.getParent().getCategoryId() : 0;

			if (siteParentCategoryId == 0) {

				List<String> parentCategoryNames = new ArrayList<String>();

				CategoryBean parentCategoryBean = null;
				parentCategoryBean = categoryBean.getParent();

				while (true) {
					if (null == parentCategoryBean) {
						break;
					}
					parentCategoryNames.add(parentCategoryBean
							.getCategoryName());
					parentCategoryBean = parentCategoryBean.getParent();
				}

				if (CollectionUtils.isNotEmpty(parentCategoryNames)) {

					String[] parentCategoryChain = parentCategoryNames
							.toArray(new String[0]);
					ArrayUtils.reverse(parentCategoryChain);

					AssetCategory parentCategory = getAssetCategoryByChain(
							categoryBean.getGroupId(),
							siteVocabulary.getName(), parentCategoryChain);

					if (null != parentCategory) {
						siteParentCategoryId = parentCategory.getCategoryId();
					}
				}

			}

			siteCategory = JournalArticleCategoryLocalServiceUtil.getCategory(
					categoryBean.getGroupId(),
					siteVocabulary.getVocabularyId(),
					categoryBean.getCategoryName(), siteParentCategoryId);

		} catch (com.liferay.portlet.asset.NoSuchCategoryException e) {
			// The category cannot be found
			_log.warn("can't get find group category : " + 
					categoryBean.getCategoryName() + " group id is : " + categoryBean.getGroupId());
		}

		// A site category is created only once a global one exists. Its property links to the
		// global one; a global id of 123 gives "global_category_id:123".
		if (null != globalCategory && null == siteCategory) {

			serviceContext = new ServiceContext();
			serviceContext.setScopeGroupId(categoryBean.getGroupId());
			serviceContext.setCompanyId(companyId);

			String categoryProperty = "global_category_id:"
					+ globalCategory.getCategoryId();
			String[] categoryProperties = { categoryProperty };

			if (null != categoryBean.getParent()) {
				siteCategory = AssetCategoryLocalServiceUtil.addCategory(
						categoryBean.getUserId(), categoryBean.getParent()
								.getCategoryId(),
						toMap(categoryBean.getCategoryName()), null,
						siteVocabulary.getVocabularyId(), categoryProperties,
						serviceContext);
			} else {
				siteCategory = AssetCategoryLocalServiceUtil.addCategory(
						categoryBean.getUserId(), 0,
						toMap(categoryBean.getCategoryName()), null,
						siteVocabulary.getVocabularyId(), categoryProperties,
						serviceContext);
			}

		}

		if (null != siteCategory) {
			categoryBean.setCategoryId(siteCategory.getCategoryId());
		}
		} catch (PortalException e) {
			_log.error("A error occur in doSaveCategory:categoryBean's name : " + 
					categoryBean.getCategoryName() + ", error infomation is : " + e.getMessage());
			throw e;
		} catch (SystemException e) {
			_log.error("A error occur in doSaveCategory:categoryBean's name : " + 
					categoryBean.getCategoryName() + ", error infomation is : " + e.getMessage());
			throw e;
			
		}

		// Children are processed only after this node's ids are set, so the traversal runs
		// depth-first, parent before child.
		if (CollectionUtils.isNotEmpty(categoryBean.getChildren())) {
			//递归到每个
			for (CategoryBean childCategoryBean : categoryBean.getChildren()) {
				doSaveCategory(childCategoryBean, globalVocabulary, siteVocabulary);
			}
		}
	}

	/**
	 * 通过链获取分类bean
	 * @param groupId
	 * @param vocabularyName
	 * @param categories
	 * @return
	 */
	public static AssetCategory getAssetCategoryByChain(long groupId,
			String vocabularyName, String... categories) {

		// Returns null if the vocabulary is missing, if any name in the path is missing, or if the
		// first match is not top-level. Otherwise it returns the category for the last name. An
		// empty path returns null.
		AssetCategory assetCategory = null;
		AssetVocabulary assetVocabulary = null;

		try {

			assetVocabulary = AssetVocabularyLocalServiceUtil.getGroupVocabulary(groupId, vocabularyName);

		} catch (PortalException e) {
			_log.warn("can't get vocabulary in group : " + groupId +
					" vocabulary name is : " + vocabularyName + 
					" the error message is : " + e.getMessage());

			return null;
		} catch (SystemException e) {
			_log.warn("can't get vocabulary in group : " + groupId +
					" vocabulary name is : " + vocabularyName + 
					" the error message is : " + e.getMessage());

			return null;
		}

		if(assetVocabulary == null) {
			
			_log.warn("can't get vocabulary in group : " + groupId +
					" vocabulary name is : " + vocabularyName);
			
			return null;
		}
		
		// Each step looks up the next name under the previous match's id, starting from zero for
		// the first name.
		long parentCategoryId = 0;

		for (int i = 0; i < categories.length; i++) {
			// Names are trimmed, so " Sports " matches "Sports".
			String category = categories[i].trim();

			try {

				assetCategory = JournalArticleCategoryLocalServiceUtil.getCategory(groupId, assetVocabulary.getVocabularyId(), category, parentCategoryId);
				
				// A null match ends the loop, and the null is returned.
				if (null == assetCategory) {
					break;
				}

				// 分类不是第一和父 则返回null
				if (assetCategory != null && i == 0) {
					// The path must start at a top-level category. A first match that has a parent
					// makes the whole lookup fail.
					if (assetCategory.getParentCategoryId() != 0) {
						return null;
					}
				}
				
				parentCategoryId = assetCategory.getCategoryId();
			}  catch (NoSuchCategoryException e) {
				_log.warn("can't find category in group : " + groupId +
						" category : " + category);
				return null;
			} catch (PortalException e) {
				_log.error("A error occur in getAssetCategoryByChain:categoryBean's name:" + category +
						"error infomation is : " + e.getMessage());
				
				return null;
			} catch (SystemException e) {
				_log.error("A error occur in getAssetCategoryByChain:categoryBean's name:" + category +
						"error infomation is : " + e.getMessage());
				
				return null;
			}
		}

		return assetCategory;
	}

	/**
	 * 获取AssetCategory 通过 groupId 为了获取 vocabularyId， 和 categoryName
	 * @param groupId
	 * @param vocabularyName
	 * @param categoryName
	 * @return
	 */
	public static AssetCategory getAssetCategory(long groupId,
			String vocabularyName, String categoryName) {
		
		// Looks up the name within the vocabulary without a parent id, so it is not tied to any
		// level of the hierarchy. The vocabulary-missing and error cases return null, as in the
		// chain lookup.
		AssetCategory assetCategory = null;
		AssetVocabulary assetVocabulary = null;

		try {

			assetVocabulary = AssetVocabularyLocalServiceUtil.getGroupVocabulary(groupId, vocabularyName);

		} catch (PortalException e) {
			_log.warn("can't get vocabulary in group : " + groupId +
					" vocabulary name is : " + vocabularyName + 
					" the error message is : " + e.getMessage());

			return null;
		} catch (SystemException e) {
			_log.warn("can't get vocabulary in group : " + groupId +
					" vocabulary name is : " + vocabularyName + 
					" the error message is : " + e.getMessage());

			return null;
		}
		
		if(assetVocabulary == null) {
			_log.warn("can't get vocabulary in group : " + groupId +
					" vocabulary name is : " + vocabularyName);
			
			return null;
		}
		
		try {

			assetCategory = JournalArticleCategoryLocalServiceUtil.getCategory(groupId,
					assetVocabulary.getVocabularyId(), categoryName);
			
			return assetCategory;
			
		}  catch (NoSuchCategoryException e) {
			
			_log.warn("can't find category in group : " + groupId +
					" category : " + categoryName);
			return null;
		} catch (PortalException e) {
			_log.error("A error occur in getAssetCategoryByChain:categoryBean's name:" + categoryName +
					"error infomation is : " + e.getMessage());
			
			return null;
		} catch (SystemException e) {
			_log.error("A error occur in getAssetCategoryByChain:categoryBean's name:" + categoryName +
					"error infomation is : " + e.getMessage());
			
			return null;
		}
		
	}

	/**
	 * Builds a linear chain: ["A", "B", "C"] gives A, with the single child B, with the single
	 * child C. Each child points back to its parent. An empty array returns null, and names are
	 * trimmed.
	 */
	public static CategoryBean getCategoryBean(long groupId,
			String vocabularyName, long userId, String... categories) {

		CategoryBean bean = null;

		if (categories.length > 0) {
			bean = new CategoryBean();
			bean.setCategoryName(categories[0].trim());
			bean.setGroupId(groupId);
			bean.setUserId(userId);
			bean.setVocabularyName(vocabularyName);

			if (categories.length > 1) {

				List<CategoryBean> list = new ArrayList<CategoryBean>();

				// Copies the tail after the first name, so each recursive call handles one level
				// fewer.
				String[] subCategories = (String[]) ArrayUtil.clone(categories, 1, categories.length);

				CategoryBean child = getCategoryBean(groupId, vocabularyName,
						userId, subCategories);

				// The list always holds exactly one child, because the input is a single path.
				list.add(child);

				for (CategoryBean childBean : list) {
					childBean.setParent(bean);

				}

				bean.setChildren(list);

			}

		}

		return bean;
	}

	/**
	 * A null value gives null and an empty string gives an empty map. Any other value gives one
	 * entry keyed by the JVM default locale.
	 */
	public static Map<Locale, String> toMap(String value) {
		if (value == null) {
			return null;
		}
		else {
			Map<Locale, String> map = new HashMap<Locale, String>();
			if (value != null && !value.isEmpty()) {
				map.put(Locale.getDefault(), value);
			}
			return map;
		}
	}
}
