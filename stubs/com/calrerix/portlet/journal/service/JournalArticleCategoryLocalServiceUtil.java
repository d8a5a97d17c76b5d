package com.calrerix.portlet.journal.service;

import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portlet.asset.NoSuchCategoryException;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;

/**
 * Stand-in for the article category service of a journal module of the same maker, which is not
 * available here. It finds categories by name over the portal's asset categories.
 */
public class JournalArticleCategoryLocalServiceUtil {

	/**
	 * The category of the group and vocabulary with that name, at any level.
	 */
	public static AssetCategory getCategory(long groupId, long vocabularyId, String name)
		throws PortalException, SystemException {

		return _getCategory(groupId, vocabularyId, name, -1);
	}

	/**
	 * The category of the group and vocabulary with that name under that parent (0: top level).
	 */
	public static AssetCategory getCategory(long groupId, long vocabularyId, String name, long parentCategoryId)
		throws PortalException, SystemException {

		return _getCategory(groupId, vocabularyId, name, parentCategoryId);
	}

	private static AssetCategory _getCategory(long groupId, long vocabularyId, String name, long parentCategoryId)
		throws PortalException, SystemException {

		for (AssetCategory category : AssetCategoryLocalServiceUtil.getVocabularyCategories(vocabularyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null)) {
			if ((category.getGroupId() == groupId) && category.getName().equals(name)
					&& ((parentCategoryId < 0) || (category.getParentCategoryId() == parentCategoryId))) {

				return category;
			}
		}

		throw new NoSuchCategoryException("No category " + name + " in vocabulary " + vocabularyId + " of group " + groupId);
	}

}
