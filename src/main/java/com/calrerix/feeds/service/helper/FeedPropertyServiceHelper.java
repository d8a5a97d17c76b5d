/*
 * Converts between stored feed properties and value objects, and reads property definitions from
 * data-list records. Reads look up each stored property's data-list record by its record id and
 * take the property type, the data type and sometimes the name from that record. Saving reconciles
 * a submitted set of properties against the feed's stored ones, adding, updating and deleting
 * according to entity equality. Several data-list field values arrive wrapped in double quotes,
 * and each read keeps only the text between the first and last quote.
 */
package com.calrerix.feeds.service.helper;

import com.calrerix.feeds.model.FeedProperty;
import com.calrerix.feeds.model.impl.FeedPropertyImpl;
import com.calrerix.feeds.service.FeedPropertyLocalServiceUtil;
import com.calrerix.feeds.vo.DDLFeedPropertyVO;
import com.calrerix.feeds.vo.FeedPropertyMasterVO;
import com.calrerix.feeds.vo.FeedPropertyVO;
import com.calrerix.portlet.dynamicdatalists.util.DynamicDataListDataUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordLocalServiceUtil;
import com.liferay.portlet.dynamicdatamapping.storage.Field;
import com.liferay.portlet.dynamicdatamapping.storage.Fields;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class FeedPropertyServiceHelper {
	
	public static List<FeedPropertyVO> getFeedUserProperties(long feedId) throws Exception{ 
		// Keeps only properties whose record's property_type, after quote stripping, is
		// user_property; the system variant below works the same way with system_property.
		return getFeedPropertiesByFeedIdAndType(feedId, "user_property");
	}
	
	public static List<FeedPropertyVO> getFeedSystemProperties(long feedId) throws Exception{ 
		return getFeedPropertiesByFeedIdAndType(feedId, "system_property");
	}
	
	
	/**
	 * Does nothing when masterVO is null or holds no properties, so an empty submission never
	 * deletes stored properties. Otherwise each VO is stamped with feedId and copied into a fresh
	 * entity before the stored and submitted sets are compared.
	 */
	public static void saveOrUpdateFeedProperties(long feedId, FeedPropertyMasterVO masterVO) throws Exception{
		List<FeedProperty> existFeedProperties = FeedPropertyLocalServiceUtil.getFeedPropertiesByFeedId(feedId);
		List<FeedProperty> newFeedProperties = new ArrayList<FeedProperty>();
		
		if(masterVO != null && CollectionUtils.isNotEmpty(masterVO.getFeedProperties())) {
			for(FeedPropertyVO propertyVO : masterVO.getFeedProperties()) {
				FeedProperty entity = new FeedPropertyImpl();
				propertyVO.setFeedId(feedId);
				transforVOToEntity(propertyVO, entity);
				newFeedProperties.add(entity);
			}
			
			// Membership in these sets and in both lists relies on FeedProperty's equals and
			// hashCode, and duplicates among the submitted properties collapse into one entry.
			Set<FeedProperty> updateProperties = new HashSet<FeedProperty>();
			Set<FeedProperty> deleteProperties = new HashSet<FeedProperty>();
			Set<FeedProperty> addProperties = new HashSet<FeedProperty>();
			
			// A stored property absent from the submission is deleted. For example, stored {a, b}
			// with submitted {b, c} deletes a, updates b and adds c.
			for(FeedProperty property : existFeedProperties) {
				if(newFeedProperties.contains(property) == false) {
					deleteProperties.add(property);
				}
			}
			
			for(FeedProperty property : newFeedProperties) {
				// The entity passed to the update is the new one built from the VO, not the stored
				// instance.
				if(existFeedProperties.contains(property)){
					updateProperties.add(property);
				} else {
					addProperties.add(property);
				}
			}
			
			for (Iterator<FeedProperty> it = addProperties.iterator(); it.hasNext();) {
				FeedPropertyLocalServiceUtil.addFeedProperty(it.next());
			}
			
			for (Iterator<FeedProperty> it = updateProperties.iterator(); it.hasNext();) {
				FeedPropertyLocalServiceUtil.updateFeedProperty(it.next());
			}
			
			for (Iterator<FeedProperty> it = deleteProperties.iterator(); it.hasNext();) {
				FeedPropertyLocalServiceUtil.deleteFeedProperty(it.next());
			}
		}
	}
	
	/**
	 * The feed id is taken from the VO, so callers must set it on the VO first, as
	 * saveOrUpdateFeedProperties does.
	 */
	private static void transforVOToEntity(FeedPropertyVO vo, FeedProperty entity){
		entity.setFeedId(vo.getFeedId());
		entity.setFeedPropertyName(vo.getFeedPropertyName());
		entity.setFeedPropertyRequired(vo.isFeedPropertyRequired());
		entity.setRecordId(vo.getRecordId());
		entity.setFeedPropertyValue(vo.getFeedPropertyValue());
	}
	

	
	/**
	 * Loads every stored property of the feed, fetches each one's data-list record, and keeps
	 * those whose quote-stripped property_type equals propertyType. The property name comes from
	 * the stored property, not from the record.
	 */
	private static List<FeedPropertyVO> getFeedPropertiesByFeedIdAndType(long feedId, String propertyType) throws Exception{ 
		List<FeedProperty> feedProperties = FeedPropertyLocalServiceUtil.getFeedPropertiesByFeedId(feedId);
		List<FeedPropertyVO> feedPropertyVOs = new ArrayList<FeedPropertyVO>();
		if(CollectionUtils.isNotEmpty(feedProperties)) {
			for(FeedProperty property : feedProperties) {
				DDLRecord record = DDLRecordLocalServiceUtil.getDDLRecord(property.getRecordId());
				// String.valueOf turns a missing field into the text "null", which matches neither
				// type, so such properties are skipped.
				String recordPropertyType = String.valueOf(record.getFieldValue("property_type"));
				if(recordPropertyType.indexOf("\"")!= -1){
					// Keeps the text between the first and last double quote; for example, a value
					// ["user_property"] becomes user_property.
					recordPropertyType = recordPropertyType.substring(recordPropertyType.indexOf("\"") + 1, recordPropertyType.lastIndexOf("\""));
				}
				if(propertyType.equals(recordPropertyType)){
					FeedPropertyVO vo = new FeedPropertyVO();
					vo.setFeedId(property.getFeedId());
					vo.setFeedPropertyName(property.getFeedPropertyName());
					vo.setFeedPropertyRequired(property.isFeedPropertyRequired());
					vo.setFeedPropertyValue(property.getFeedPropertyValue());
					vo.setRecordId(property.getRecordId());
					// Unlike the property type, a missing data type stays null here.
					String dataType = Objects.toString(record.getFieldValue("property_data_type"), null);
					if(dataType != null && dataType.indexOf("\"")!= -1){
						dataType = dataType.substring(dataType.indexOf("\"") + 1, dataType.lastIndexOf("\""));
					}
					vo.setPropertyDataType(dataType);
					feedPropertyVOs.add(vo);
				}
			}
		}
		return feedPropertyVOs;
	}
	
	/**
	 * Returns every stored property of the feed regardless of type, taking the name from the
	 * record's property_name field rather than from the stored property.
	 */
	public static List<FeedPropertyVO> getFeedPropertiesByFeedId(long feedId) throws Exception{
		List<FeedProperty> feedProperties = FeedPropertyLocalServiceUtil.getFeedPropertiesByFeedId(feedId);
		List<FeedPropertyVO> feedPropertyVOs = new ArrayList<FeedPropertyVO>();
		if(CollectionUtils.isNotEmpty(feedProperties)){
			for(FeedProperty property : feedProperties) {
				DDLRecord record = DDLRecordLocalServiceUtil.getDDLRecord(property.getRecordId());
				FeedPropertyVO vo = new FeedPropertyVO();
				vo.setFeedId(property.getFeedId());
				vo.setFeedPropertyName(record.getFieldValue("property_name").toString());
				vo.setFeedPropertyRequired(property.isFeedPropertyRequired());
				vo.setFeedPropertyValue(property.getFeedPropertyValue());
				vo.setRecordId(property.getRecordId());
				String dataType = record.getFieldValue("property_data_type").toString();
				if(dataType.indexOf("\"")!= -1){
					dataType = dataType.substring(dataType.indexOf("\"") + 1, dataType.lastIndexOf("\""));
				}
				vo.setPropertyDataType(dataType);
				feedPropertyVOs.add(vo);
			}
		}
		return feedPropertyVOs;
	}
	
	
	public static List<DDLFeedPropertyVO> getDDLOBFeedProperties(long companyId, long groupId) throws Exception {
		// "outbound" is matched against each record's quote-stripped feed_provider_type.
		return getDDLFeedPropertiesByFeedProviderType(companyId, groupId, "outbound");
	}
	
	public static List<DDLFeedPropertyVO> getDDLFeedPropertiesByFeedProviderType(long companyId, long groupId, String feedProviderType) throws Exception {
		// Reads every record of the site's FEED_PROPERTY data list and keeps those whose
		// quote-stripped feed_provider_type equals feedProviderType; records without that field
		// never match.
		List<DDLRecord> records = DynamicDataListDataUtil.getRecordsByName(companyId, groupId, "FEED_PROPERTY");
		List<DDLFeedPropertyVO> feedProperties = new ArrayList<DDLFeedPropertyVO>();
		if (CollectionUtils.isNotEmpty(records)) {
			for (DDLRecord record : records) {
				String providerType = (String) record.getFieldValue("feed_provider_type");
				if(providerType != null && providerType.indexOf("\"") != -1)
					providerType = providerType.substring(providerType.indexOf("\"") + 1, providerType.lastIndexOf("\""));
				if(feedProviderType.equals(providerType)) {
					DDLFeedPropertyVO fpVO = new DDLFeedPropertyVO();
					Fields fields = record.getFields();
					// Fills the VO by field name and ignores fields with any other name; a field
					// that is absent leaves its VO property unset. Data type, property type,
					// parameter name and provider type are quote-stripped, while name and value
					// are kept as stored.
					for(Iterator<Field> fieldItr =  fields.iterator();fieldItr.hasNext();){
						Field field = fieldItr.next();
						if("property_name".equals(field.getName())){
							fpVO.setPropertyName(field.getValue().toString());
						}else if("property_value".equals(field.getName())){
							fpVO.setPropertyValue(field.getValue().toString());
						}else if("property_data_type".equals(field.getName())){
							String tempStr = field.getValue().toString();
							if(tempStr.indexOf("\"")!= -1){
								tempStr = tempStr.substring(tempStr.indexOf("\"") + 1, tempStr.lastIndexOf("\""));
							}
							fpVO.setPropertyDataType(tempStr);
						}else if("property_type".equals(field.getName())){
							
							String tempStr = field.getValue().toString();
							if(tempStr.indexOf("\"")!= -1){
								tempStr = tempStr.substring(tempStr.indexOf("\"") + 1, tempStr.lastIndexOf("\""));
							}
							fpVO.setPropertyType(tempStr);
						}else if("parameter_name".equals(field.getName())){
							String tempStr = field.getValue().toString();
							if(tempStr.indexOf("\"")!= -1){
								tempStr = tempStr.substring(tempStr.indexOf("\"") + 1, tempStr.lastIndexOf("\""));
							}
							fpVO.setParameterName(tempStr);
						}else if("feed_provider_type".equals(field.getName())){
							String tempStr = field.getValue().toString();
							if(tempStr.indexOf("\"")!= -1){
								tempStr = tempStr.substring(tempStr.indexOf("\"") + 1, tempStr.lastIndexOf("\""));
							}
							fpVO.setFeedProviderType(tempStr);
						}
					}
					// This is the same record id that stored feed properties hold and that the
					// readers above use to fetch the record.
					fpVO.setRecordId(record.getRecordId());
					feedProperties.add(fpVO);
				}
			}
		}
		return feedProperties;
	}
}
