package com.calrerix.portlet.asset;

import com.calrerix.portlet.journal.service.JournalArticleCategoryLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portlet.asset.NoSuchCategoryException;
import com.liferay.portlet.asset.model.AssetCategory;

/**
 * Stand-in for the asset helper of an asset module of the same maker, which is not available here.
 */
public class AssetDataUtil {

	/**
	 * The category of the group and vocabulary with that name, or null.
	 */
	public static AssetCategory findCategoryByGroupName(long groupId, long vocabularyId, String categoryName)
		throws PortalException, SystemException {

		try {
			return JournalArticleCategoryLocalServiceUtil.getCategory(groupId, vocabularyId, categoryName);
		}
		catch (NoSuchCategoryException nsce) {
			return null;
		}
	}

}
