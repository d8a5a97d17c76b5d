/*
 * Stands in for the portal's AssetCategoryLocalService: the categories of each vocabulary, in memory,
 * with their "key:value" properties kept through AssetCategoryPropertyLocalService, as in the portal,
 * and the categories of the assets (journal articles) saved with them.
 */
package standin.service;

import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ListUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.NoSuchCategoryException;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetVocabulary;
import com.liferay.portlet.asset.model.impl.AssetCategoryImpl;
import com.liferay.portlet.asset.service.AssetCategoryLocalService;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceWrapper;
import com.liferay.portlet.asset.service.AssetCategoryPropertyLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetVocabularyLocalServiceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class AssetCategoryService extends AssetCategoryLocalServiceWrapper {

	public AssetCategoryService(PortalServices services) {
		super(Unserved.of(AssetCategoryLocalService.class));

		_services = services;
	}

	@Override
	public AssetCategory addCategory(
			long userId, long parentCategoryId, Map<Locale, String> titleMap, Map<Locale, String> descriptionMap,
			long vocabularyId, String[] categoryProperties, ServiceContext serviceContext)
		throws PortalException, SystemException {

		// The portal rejects a blank name, or one that a sibling in the vocabulary already has; no
		// such check is made here, so duplicates are kept side by side.
		AssetVocabulary vocabulary = AssetVocabularyLocalServiceUtil.getVocabulary(vocabularyId);

		AssetCategory category = new AssetCategoryImpl();

		category.setCategoryId(_services.nextId());
		category.setGroupId(vocabulary.getGroupId());
		category.setCompanyId(vocabulary.getCompanyId());
		category.setUserId(userId);
		category.setCreateDate(new Date());
		category.setModifiedDate(category.getCreateDate());
		category.setParentCategoryId(parentCategoryId);
		category.setName(titleMap.get(LocaleUtil.getDefault()));
		category.setTitleMap(titleMap, LocaleUtil.getDefault());
		category.setDescriptionMap(descriptionMap, LocaleUtil.getDefault());
		category.setVocabularyId(vocabularyId);

		_categories.put(category.getCategoryId(), category);

		if (categoryProperties != null) {
			for (String categoryProperty : categoryProperties) {
				String[] keyValue = StringUtil.split(categoryProperty, ':');

				if (keyValue.length == 2) {
					AssetCategoryPropertyLocalServiceUtil.addCategoryProperty(
						userId, category.getCategoryId(), keyValue[0], keyValue[1]);
				}
			}
		}

		return category;
	}

	@Override
	public AssetCategory getAssetCategory(long categoryId) throws NoSuchCategoryException {
		AssetCategory category = _categories.get(categoryId);

		if (category == null) {
			throw new NoSuchCategoryException("No AssetCategory exists with the primary key " + categoryId);
		}

		return category;
	}

	@Override
	public List<AssetCategory> getCategories(String className, long classPK) {
		List<AssetCategory> categories = new ArrayList<AssetCategory>();
		long[] categoryIds = _entryCategoryIds.get(className + "#" + classPK);

		for (long categoryId : (categoryIds == null) ? new long[0] : categoryIds) {
			AssetCategory category = _categories.get(categoryId);

			if (category != null) {
				categories.add(category);
			}
		}

		return categories;
	}

	@Override
	public AssetCategory getCategory(long categoryId) throws NoSuchCategoryException {
		return getAssetCategory(categoryId);
	}

	/** The categories of an asset (as the portal keeps them on its asset entry), from its service context. */
	public void setCategories(String className, long classPK, long[] categoryIds) {
		// The portal has no such method and keeps these ids on the asset entry; here a null array
		// leaves an asset's earlier categories in place.
		if (categoryIds != null) {
			_entryCategoryIds.put(className + "#" + classPK, categoryIds);
		}
	}

	@Override
	public List<AssetCategory> getVocabularyCategories(
		long vocabularyId, int start, int end, OrderByComparator obc) {

		List<AssetCategory> categories = new ArrayList<AssetCategory>();

		for (AssetCategory category : _categories.values()) {
			if (category.getVocabularyId() == vocabularyId) {
				categories.add(category);
			}
		}

		if (obc != null) {
			Collections.sort(categories, obc);
		}

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS)) {
			return categories;
		}

		return ListUtil.subList(categories, start, end);
	}

	private final Map<Long, AssetCategory> _categories = new ConcurrentSkipListMap<Long, AssetCategory>();
	private final Map<String, long[]> _entryCategoryIds = new ConcurrentHashMap<String, long[]>();
	private final PortalServices _services;

}
