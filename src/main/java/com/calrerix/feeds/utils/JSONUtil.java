/*
 * Converts between JSON text and Java objects with Jackson's ObjectMapper, mainly for maps from
 * category name to category ids. stringToMap reads a JSON object whose values are comma-separated
 * id strings. getFeedCategories takes such a map, looks up each id's category name and serialises
 * the result as a FeedCategoryVO list through CollectionToString. convertJSONToObject is the
 * generic form: it ignores unknown properties and returns null on failure.
 */
package com.calrerix.feeds.utils;

import com.calrerix.feeds.vo.FeedCategoryVO;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class JSONUtil {
	
	private static Log log = LogFactoryUtil.getLog(JSONUtil.class);
	
	/**
	 * For example, {"news":"1,2,3"} becomes news → [1, 2, 3], with key order kept by the
	 * LinkedHashMap. Null or empty input gives null. Each value must be a JSON string, and every
	 * piece must parse as an integer, or the call throws.
	 */
	public static Map<String,List<Integer>> stringToMap(String jsonStr) throws JsonParseException, JsonMappingException, IOException{
		if(StringUtils.isNotEmpty(jsonStr)){
			ObjectMapper objectMapper = new ObjectMapper();
			@SuppressWarnings("unchecked")
			Map<String,String> readValue = objectMapper.readValue(jsonStr, LinkedHashMap.class);
			
			Map<String,List<Integer>> result = new LinkedHashMap<String,List<Integer>>();
			for(Iterator<String> iterator = readValue.keySet().iterator();iterator.hasNext();){
				String key = iterator.next();
				String value = readValue.get(key);
				// StringUtils.split drops empty tokens, so "1,,2" yields [1, 2].
				String[] values = StringUtils.split(value, ",");
				
				List<Integer> categoryIds = new ArrayList<Integer>();
				for(String categoryId : values){
					categoryIds.add(Integer.valueOf(categoryId));
				}
				
				result.put(key, categoryIds);
		
			}
			
			return result;
		}
		
		return null;
	}
	
	/**
	 * For each entry, the ids are joined with commas (for example [4, 7] becomes "4,7") and the
	 * looked-up names are joined with "_CATEGORY_". An id with no matching category throws, and an
	 * empty map gives null.
	 */
	public static String getFeedCategories(Map<String,List<Integer>> categoryMap) throws PortalException, SystemException, JsonGenerationException, JsonMappingException, IOException{
		
		List<FeedCategoryVO> feedCategoryVOs = new ArrayList<FeedCategoryVO>(categoryMap.size());
		
		FeedCategoryVO feedCategoryVO = null;
		for(Map.Entry<String, List<Integer>> entry : categoryMap.entrySet()){
			feedCategoryVO = new FeedCategoryVO();
			feedCategoryVO.setCategoryName(entry.getKey());
			feedCategoryVO.setIds(StringUtils.join(entry.getValue(), ","));
			
			List<String> fcmNames = new ArrayList<String>(entry.getValue().size());
			for(Integer id : entry.getValue()){
				AssetCategory assetCategory = AssetCategoryLocalServiceUtil.getAssetCategory(id);
				fcmNames.add(assetCategory.getName());
			}
			
			feedCategoryVO.setNames(StringUtils.join(fcmNames, "_CATEGORY_"));
			
			feedCategoryVOs.add(feedCategoryVO);
		}
		
			
		return CollectionToString(feedCategoryVOs);
	}
	
	/**
	 * A null or empty collection gives null rather than "[]".
	 */
	public static String CollectionToString(Collection<?> collection) throws JsonGenerationException, JsonMappingException, IOException{
		if(CollectionUtils.isNotEmpty(collection)){
			ObjectMapper objectMapper = new ObjectMapper();
			return objectMapper.writeValueAsString(collection);
		}
		
		return null;
	}
	
	/**
	 * o is used only for its runtime class; a new instance is returned and o is not filled in. Any
	 * failure, including a null o, is logged and gives null.
	 */
	public static Object convertJSONToObject(String jsonText, Object o){
		try{
			ObjectMapper m = new ObjectMapper();			
			m.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			return m.readValue(jsonText, o.getClass());
		}catch(Exception e){
			log.error("Failed to convert json to object", e);
		}		
		
		return null;
	}
}
