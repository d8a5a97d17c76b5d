package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedCategory;
import com.calrerix.feeds.model.FeedCategoryMapping;
import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.calrerix.feeds.model.impl.FeedCategoryImpl;
import com.calrerix.feeds.model.impl.FeedCategoryMappingImpl;
import com.calrerix.feeds.service.base.FeedCategoryMappingLocalServiceBaseImpl;
import com.calrerix.feeds.service.persistence.FeedCategoryMappingPK;
import com.calrerix.feeds.service.persistence.FeedCategoryPK;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ListUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * The implementation of the feed category mapping local service.
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.calrerix.feeds.service.FeedCategoryMappingLocalService} interface.
 *  
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 *
 * @see com.calrerix.feeds.service.base.FeedCategoryMappingLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedCategoryMappingLocalServiceUtil
 */
public class FeedCategoryMappingLocalServiceImpl
	extends FeedCategoryMappingLocalServiceBaseImpl {

	/**
	 * Returns the number of distinct category names mapped for the feedId.
	 *
	 * @param feedId
	 * @return number of categories 
	 * @throws SystemException if a system exception occurred
	 */
	public int countCategoryMapping(long feedId) throws SystemException {
		// Stays 0 when the feed has no mappings. A non-empty result counts distinct names, not
		// rows.
		int count = 0;
		
		List<FeedCategoryMapping> list = feedCategoryMappingPersistence.findByFeedId(feedId);
		if (CollectionUtils.isNotEmpty(list)) {

			//unique the category names

			Set<String> set = new HashSet<String>();
			// Several mappings can share one name, one per subject category id, so names are
			// deduplicated. Rows (A,1), (A,2) and (B,3) give 2.
			for(FeedCategoryMapping mapping : list) {
				set.add(mapping.getFeedCategoryName());
			}

			return set.size();
		}
		return count;	
	}

	/**
	 * Returns the category mappings for the feed id and category name.
	 *
	 * @param feedId
	 * @param feedCategoryName
	 * @return category mapping
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedCategoryMapping> getFeedCategoryMappings(long feedId, String feedCategoryName)
		throws SystemException {

		return feedCategoryMappingPersistence.findByFeedIdAndFeedCategoryName(feedId, feedCategoryName);
	}
	
	/**
	 * Returns all the Feed Category Mappings corresponding to the  feed id.
	 *
	 * @param feedId
	 * @return category mapping
	 * @throws SystemException if a system exception occurred
	 */
	public List<FeedCategoryMapping> findByFeedId(Long feedId)
		throws SystemException {

		return feedCategoryMappingPersistence.findByFeedId(feedId);
	}

	/**
	 * Makes the stored categories and mappings of the feed match categoryMap, which maps each
	 * category name to the wanted subject category ids. Names missing from the map lose their
	 * mappings, their overrides and their category row. An empty map removes all of them.
	 */
	public void addOrUpdateFeedCategorMappings(long feedId, Map<String, List<Integer>> categoryMap) throws SystemException {

		// Snapshot of the feed's categories, taken before any change. Each name handled below is
		// struck from it, and whatever is left at the end is deleted.
		List<FeedCategory> feedCategorys = getFeedCategoryLocalService().getFeedCategoriesByFeedId(feedId);
		// add or update category mappings
		for (String feedCategoryName : categoryMap.keySet()) {

			List<FeedCategoryMapping> feedCategoryMappings  = getFeedCategoryMappings(feedId, feedCategoryName);
			List<Integer> categoryIdList = categoryMap.get(feedCategoryName);

			if (ArrayUtils.isEmpty(feedCategoryMappings.toArray())) {
				// add new categoryName
				// first look for the category name in feed category. If not there add
				FeedCategoryPK feedCategoryPK = new FeedCategoryPK(feedId, feedCategoryName);
				// The category row must exist before any mapping is added under its name.
				FeedCategory feedCategory = getFeedCategoryLocalService().fetchFeedCategory(feedCategoryPK);

				if (feedCategory == null) {
					feedCategory = new FeedCategoryImpl();
					feedCategory.setPrimaryKey(feedCategoryPK);
					getFeedCategoryLocalService().addFeedCategory(feedCategory);
				}
				// now add to category MAppings
				for(Integer categoryId : categoryIdList) {

					FeedCategoryMapping feedCategoryMapping = new FeedCategoryMappingImpl();
					feedCategoryMapping.setPrimaryKey(new FeedCategoryMappingPK(feedId, feedCategoryName, categoryId.intValue()));
					addFeedCategoryMapping(feedCategoryMapping);
				}

			} else {
				// compare the lists and add/delete from categorymapping table

				for(Integer categoryId : categoryIdList) {

					FeedCategoryMapping feedCategoryMapping = new FeedCategoryMappingImpl();
					feedCategoryMapping.setPrimaryKey(new FeedCategoryMappingPK(feedId, feedCategoryName, categoryId.intValue()));

					// Matching uses the model's equals against an object that carries only the
					// primary key (feedId, name, id). Example: stored 1, 2, 3 and wanted 2, 4 adds
					// 4, keeps 2, and leaves 1 and 3 to be deleted below.
					if (!ArrayUtils.contains(feedCategoryMappings.toArray(), feedCategoryMapping)) {
						addFeedCategoryMapping(feedCategoryMapping);
					} else {
						// Matched mappings are dropped from a copy, so the finder's list is never
						// changed. After the loop the list holds only stored mappings that were
						// not asked for. An empty id list therefore deletes every mapping of the
						// name.
						List<FeedCategoryMapping> temp = ListUtil.copy(feedCategoryMappings);
						ListUtil.remove(temp, feedCategoryMapping);
						feedCategoryMappings = temp;
					}
				}

				// delete from db anything remaining in feedCategoryMappings , as they are not in the user's choice of update
				if (!ArrayUtils.isEmpty(feedCategoryMappings.toArray())) {
					for (FeedCategoryMapping feedCategoryMapping : feedCategoryMappings) {
						deleteFeedCategoryMapping(feedCategoryMapping);
					}
				}

			}

			// keep this category out of the list of categories to be removed
			FeedCategory feedCategory = feedCategoryLocalService.fetchFeedCategory(new FeedCategoryPK(feedId, feedCategoryName));
			// Fetched after the add branch, so a category created above is also kept out of the
			// deletion list.
			if (feedCategory != null && ArrayUtils.isNotEmpty(feedCategorys.toArray())
					&& ArrayUtils.contains(feedCategorys.toArray(), feedCategory)) {

				List<FeedCategory> temp = ListUtil.copy(feedCategorys);
				ListUtil.remove(temp, feedCategory);
				feedCategorys = temp;
			}
		}

		// delete the remaining feedCategorys, they are not in the categoryMap
		if (ArrayUtils.isNotEmpty(feedCategorys.toArray())) {

			// Mappings and overrides under the name are removed first, and the category row last.
			for(FeedCategory feedCategory : feedCategorys) {

				// first delete mapping for this cat;
				List<FeedCategoryMapping> categoryMappings = getFeedCategoryMappings(feedId, feedCategory.getFeedCategoryName());
				for (FeedCategoryMapping feedCategoryMapping : categoryMappings) {
					deleteFeedCategoryMapping(feedCategoryMapping);
				}

				// delete overrides under this category name
				List<FeedCategoryMappingOverride> feedCategoryMappingOverrides = getFeedCategoryMappingOverrideLocalService().
						findByFeedIdAndFeedCategoryName(feedId, feedCategory.getFeedCategoryName());

				for (FeedCategoryMappingOverride feedCategoryMappingOverride : feedCategoryMappingOverrides) {
					getFeedCategoryMappingOverrideLocalService().deleteFeedCategoryMappingOverride(feedCategoryMappingOverride);
				}

				// delete the feed category
				getFeedCategoryLocalService().deleteFeedCategory(feedCategory);
			}
		}
	}
}
