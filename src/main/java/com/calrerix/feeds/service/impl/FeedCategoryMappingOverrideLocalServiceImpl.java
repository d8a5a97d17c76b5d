package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedCategory;
import com.calrerix.feeds.model.FeedCategoryMapping;
import com.calrerix.feeds.model.FeedCategoryMappingOverride;
import com.calrerix.feeds.model.FeedSubscriptionDetail;
import com.calrerix.feeds.model.impl.FeedCategoryMappingOverrideImpl;
import com.calrerix.feeds.service.base.FeedCategoryMappingOverrideLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * The implementation of the feed category mapping override local service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are
 * added, rerun ServiceBuilder to copy their definitions into the
 * {@link com.calrerix.feeds.service.FeedCategoryMappingOverrideLocalService} interface.
 *
 * <p>
 * This is a local service. Methods of this service will not have security
 * checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM.
 * </p>
 *
 * @see com.calrerix.feeds.service.base.FeedCategoryMappingOverrideLocalServiceBaseImpl
 * @see com.calrerix.feeds.service.FeedCategoryMappingOverrideLocalServiceUtil
 */
public class FeedCategoryMappingOverrideLocalServiceImpl
	extends FeedCategoryMappingOverrideLocalServiceBaseImpl {

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedCategoryName(Long feedId, String feedCategoryName) throws SystemException {
		return feedCategoryMappingOverridePersistence.findByFeedIdAndFeedCategoryName(feedId, feedCategoryName);
	}

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionId(Long feedId,
			Long feedSubscriptionId) throws SystemException {
		return feedCategoryMappingOverridePersistence.findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId);
	}

	public List<FeedCategoryMappingOverride> findByFeedIdAndFeedSubscriptionIdAndCategoryName(Long feedId,
			Long feedSubscriptionId, String feedCategoryName) throws SystemException {
		return feedCategoryMappingOverridePersistence.findByFeedIdAndFeedCategoryNameAndfeedSubscriptionId(feedId,feedCategoryName,feedSubscriptionId);
	}
	
	/*
	 *For the updating the user override 
	 */
	public void addOrUpdateCategoryOverride(FeedSubscriptionDetail detail,
			Map<String, List<Integer>> categoryMap) throws SystemException{
		// Uses the subscription's own override flag, so nothing changes when that flag is off.
		addOrUpdateCategoryOverride(detail.getFeedId(), detail.getFeedSubscriptionId() ,detail.getFeedCategoryOverride(), categoryMap);
	}

	/*
	 *For the updating the user feedsubscription override flag 
	 */
	
	public void addOrUpdateCategoryOverride(
			Long feedId,Long feedSubscriptionId,Boolean overrideFlag,
			Map<String, List<Integer>> categoryMap) throws SystemException{
		
		//if the override flag is set, store overrides for the categories whose selection differs from the feed mapping
		if(overrideFlag){
			// Existing overrides of the subscription are cleared before rebuilding, so a rerun
			// leaves no stale rows. When the flag is off this block is skipped and the old
			// overrides stay.
			List<FeedCategoryMappingOverride> feedCategoryMappingOverrides = findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId);
			for (FeedCategoryMappingOverride feedCategoryMappingOverride : feedCategoryMappingOverrides) {
				deleteFeedCategoryMappingOverride(feedCategoryMappingOverride);
			}
			//get the categoryList from feedCategory ,master record of category available at the feed level
			List<FeedCategory> feedCategoryList = getFeedCategoryLocalService().getFeedCategoriesByFeedId(feedId);

			// Only categories known at feed level are considered. Names in categoryMap that the
			// feed lacks are ignored.
			for(FeedCategory feedCategory : feedCategoryList){

				List<FeedCategoryMapping> feedCategoryMappingList = getFeedCategoryMappingLocalService().getFeedCategoryMappings(feedId, feedCategory.getFeedCategoryName());

				// skip categories whose selection matches the feed mapping
				if(isMappingDateSame(categoryMap.get(feedCategory.getFeedCategoryName()),feedCategoryMappingList)){
					continue;
				}

				List<Integer> categoryIdList = categoryMap.get(feedCategory.getFeedCategoryName());

				// A category that differs from the feed mapping but has no wanted ids stores
				// nothing.
				if(CollectionUtils.isNotEmpty(categoryIdList)){
					for(Integer categoryId : categoryIdList){
						FeedCategoryMappingOverride feedCategoryMappingOverride = new FeedCategoryMappingOverrideImpl();
						feedCategoryMappingOverride.setFeedId(feedId);
						feedCategoryMappingOverride.setFeedSubscriptionId(feedSubscriptionId);
						feedCategoryMappingOverride.setFeedCategoryName(feedCategory.getFeedCategoryName());
						feedCategoryMappingOverride.setSubjectCatgoryId(categoryId);
						addFeedCategoryMappingOverride(feedCategoryMappingOverride);
					}
				}
			}
		}

	}
	
	/**
	 * True only when both lists are non-null, have the same size, and every mapped id occurs in
	 * the wanted list. Order does not matter, so wanted [3, 1] matches mapped [1, 3]. Two empty
	 * lists match; a null wanted list never does.
	 */
	private Boolean isMappingDateSame(List<Integer> categoryOverrideList,List<FeedCategoryMapping> feedCategoryMappingList){
		boolean flag = false;
		if(categoryOverrideList!=null && feedCategoryMappingList!=null && categoryOverrideList.size()==feedCategoryMappingList.size()){
			flag=true;
			for(int i = 0;i<feedCategoryMappingList.size();i++){
				long feedCategoryMappingId = feedCategoryMappingList.get(i).getSubjectCatgoryId();
				for(int j =0 ;j<categoryOverrideList.size();j++){
					// An Integer compared with a long is unboxed, so this compares values, not
					// references.
					if(categoryOverrideList.get(j)== feedCategoryMappingId){
						break;
					}else if(j==categoryOverrideList.size()-1 ){
						flag=false;
						return flag;
					}
				}
			}
		}
		return flag;
	}

	/**
	 * Replaces the overrides of the subscription with every id in categoryMap, without comparing
	 * against the feed mapping.
	 */
	public void addOrUpdateCategoryOverride(Long feedId,
			Long feedSubscriptionId, Map<String, List<Integer>> categoryMap)
			throws SystemException {

		List<FeedCategoryMappingOverride> feedCategoryMappingOverrides = findByFeedIdAndFeedSubscriptionId(feedId, feedSubscriptionId);
		for (FeedCategoryMappingOverride feedCategoryMappingOverride : feedCategoryMappingOverrides) {
			deleteFeedCategoryMappingOverride(feedCategoryMappingOverride);
		}

		FeedCategoryMappingOverride feedCategoryMappingOverride = null;

		// if there are no values just return
		if (!(categoryMap != null && categoryMap.size() > 0)) {
			return;
		}

		for(String categoryName : categoryMap.keySet()){

			List<Integer> categoryIdList = categoryMap.get(categoryName);

			for(Integer categoryId : categoryIdList){

				feedCategoryMappingOverride = new FeedCategoryMappingOverrideImpl();
				feedCategoryMappingOverride.setFeedId(feedId);
				feedCategoryMappingOverride.setFeedSubscriptionId(feedSubscriptionId);
				feedCategoryMappingOverride.setFeedCategoryName(categoryName);
				feedCategoryMappingOverride.setSubjectCatgoryId(categoryId);
				addFeedCategoryMappingOverride(feedCategoryMappingOverride);
			}
		}
	}
	
	
	
}
