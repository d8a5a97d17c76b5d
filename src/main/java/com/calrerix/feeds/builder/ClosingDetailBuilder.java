/*
 * Maps school and organization closing records between the feed's ClosingDetailDTO and the
 * persisted ClosingDetail entity. convertFromDTO builds a fresh entity from a DTO. To do so it
 * parses the dateline, picks a status code through extractStatusCode, and sets the expiry to the
 * current time plus a configured number of hours. transferClosingDetailEntityToDTO copies in the
 * other direction onto a DTO supplied by the caller. Along the way it resolves the linked
 * organization through OrganizationListDataUtil to fill the organization code, name and provider.
 * extractOrganizationName is a separate fallback picker over the DTO's five organization name
 * fields.
 */
package com.calrerix.feeds.builder;

import com.calrerix.feeds.dynamic.OrganizationList;
import com.calrerix.feeds.dynamic.OrganizationListDataUtil;
import com.calrerix.feeds.enums.AudienceProviderEnum;
import com.calrerix.feeds.jobs.config.InBoundFeedConfiguration;
import com.calrerix.feeds.jobs.dto.ClosingDetailDTO;
import com.calrerix.feeds.model.ClosingDetail;
import com.calrerix.feeds.model.impl.ClosingDetailImpl;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.liferay.portal.kernel.exception.SystemException;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class ClosingDetailBuilder {
        
        private static final String UNDER_SCORE = "_";
        
        /**
         * Convert from dto.
         *
         * @param closingDetailDTO the closing detail dto
         * @param groupId the group id
         * @param audienceProviderEnum the audience provider enum
         * @return the closing detail
         * @throws ParseException the parse exception
         * @throws SystemException 
         */
        public ClosingDetail convertFromDTO( ClosingDetailDTO closingDetailDTO,
                        long groupId, AudienceProviderEnum audienceProviderEnum ,InBoundFeedConfiguration config) throws ParseException, SystemException {
                // A new entity is built on every call. Its create and edit dates are both stamped
                // with the current time at conversion.
                ClosingDetail closingDetail = new ClosingDetailImpl();
                // updating closing detail table rows

                closingDetail.setClosingComments( closingDetailDTO.getComments() );
                closingDetail.setClosingCountyName( closingDetailDTO.getCounty());
                closingDetail.setClosingCreateDate( new Date() );

                // The patterns are tried in order: year-month-day first, then month/day/year.
                // ParseException is thrown when neither matches, and commons-lang rejects a null
                // string with IllegalArgumentException.
                Date dateLineRecieved = DateUtils.parseDate(closingDetailDTO.getDateLineStr(), new String[]{"yyyy-MM-dd","MM/dd/yyyy"});
                closingDetail.setClosingDateline( dateLineRecieved );
                closingDetail.setClosingEditDate( new Date() );
                closingDetail.setClosingHomePageUrl( closingDetailDTO
                                .getOrganizationURL() );
                closingDetail.setClosingStateName( closingDetailDTO.getState() );
                closingDetail.setOrganizationCategoryName(closingDetailDTO.getCategoryName());
                // The raw dateline text is kept next to the parsed Date, so the entity-to-DTO path
                // can hand back exactly what was received.
                closingDetail.setDateLineStr(closingDetailDTO.getDateLineStr());
                // At least one of the DTO's two status codes must be non-null, because the result
                // is unboxed on the next line.
                Integer statusCode = extractStatusCode(closingDetailDTO);
                closingDetail.setClosingStatusCode( new Long(statusCode.intValue()) );
                closingDetail.setClosingStatusName(closingDetailDTO.getStatusName());
                Integer inerval  = 0;
                // Any failure reading the property is printed and leaves the interval at 0, so
                // conversion still completes.
                try {
                	inerval = ConfigurationPropertyUtil
							.getInstance()
							.getInteger(config.getCompanyId(),
									config.getGlobalGroupId(),
									"AUDIENCE.SCHOOL.CLOSING.INTERVAL.IN.HOURS");
				} catch (Exception e) {
					e.printStackTrace();
				}
                // A missing property also means 0 hours, so the closing expires at the moment it
                // was converted.
                if(inerval == null){
                	inerval = 0;
                }
                // The expiry is counted from now, not from the dateline. For example, a configured
                // value of 24 expires the record 24 hours after conversion.
                Date expireDate = DateUtils.addHours(new Date(), inerval);
                closingDetail.setClosingExpireDate(expireDate);
                return closingDetail;

        }

        /**
         * Gets the site specific orgn id.
         *
         * @param groupId the group id
         * @param orgnId the orgn id
         * @return the site specific orgn id
         */
        private String getSiteSpecificOrgnId(long groupId, String orgnId) {
                // Joins the group and organization id with an underscore; for example group 100
                // and id "ABC" give "100_ABC".
                StringBuilder str = new StringBuilder();
                str.append(groupId).append( UNDER_SCORE).append(orgnId );

                return str.toString();
        }
        

        /**
         * Extract organization name.
         *
         * @param closingDetailDTO the closing detail dto
         * @return the string
         */
        public String extractOrganizationName(ClosingDetailDTO closingDetailDTO){
                // The first non-blank of the five name fields wins, in order name, name1 through
                // name4. For example, if name and name1 are blank and name2 is "X", the result is
                // "X". When all five are blank, the empty string is returned.
                String orgnName = "";
                if(StringUtils.isNotBlank(closingDetailDTO.getOrganizationName())){
                        orgnName = closingDetailDTO.getOrganizationName();
                }else if(StringUtils.isNotBlank(closingDetailDTO.getOrganizationName1()))
                {
                        orgnName = closingDetailDTO.getOrganizationName1();
                }
                else if(StringUtils.isNotBlank(closingDetailDTO.getOrganizationName2()))
                {
                        orgnName = closingDetailDTO.getOrganizationName2();
                }else if(StringUtils.isNotBlank(closingDetailDTO.getOrganizationName3()))
                {
                        orgnName = closingDetailDTO.getOrganizationName3();
                }
                else if(StringUtils.isNotBlank(closingDetailDTO.getOrganizationName4()))
                {
                        orgnName = closingDetailDTO.getOrganizationName4();
                }
                return orgnName;
        }
        
        /**
         * Extract status code.
         *
         * @param closingDetailDTO the closing detail dto
         * @return the integer
         */
        public Integer extractStatusCode(ClosingDetailDTO closingDetailDTO){
                // statusCode is preferred over statusCode1. Null is returned when both are null,
                // which convertFromDTO cannot accept.
                Integer statusCode = null;
                if(closingDetailDTO.getStatusCode() != null){
                        statusCode = closingDetailDTO.getStatusCode();
                }else if(closingDetailDTO.getStatusCode1() != null)
                {
                        statusCode = closingDetailDTO.getStatusCode1();
                }
                return statusCode;
                
        }
        
        /**
         * Writes into the caller's DTO, overwriting the fields it sets and leaving others as they
         * were.
         */
        public void transferClosingDetailEntityToDTO(ClosingDetail closingDetail,ClosingDetailDTO closingDetailDTO){
                closingDetailDTO.setId(closingDetail.getClosingDetailId());
                closingDetailDTO.setComments(closingDetail.getClosingComments());
                closingDetailDTO.setOrganizationURL(closingDetail.getClosingHomePageUrl());
                OrganizationList closingOrgn = null;
                // Any exception from the lookup is treated as "not found", so copying goes on
                // without organization data.
                try{
                	closingOrgn = OrganizationListDataUtil.getInstance().getOrganizationList( closingDetail.getOrganizationId());	
                }catch(Exception exp){
                	closingOrgn = null;
                }
                
                if(closingOrgn != null ){
                	// The DTO's organization id receives the organization code, not the entity's
                	// numeric organization id.
                	closingDetailDTO.setOrganizationId(closingOrgn.getOrganizationCode());
                	closingDetailDTO.setOrganizationName(closingOrgn.getOrganizationName());
                	closingDetailDTO.setAudienceProviderId(closingOrgn.getAudienceProviderId().intValue());
                }
                closingDetailDTO.setCounty(closingDetail.getClosingCountyName());
                closingDetailDTO.setDateLineStr(closingDetail.getDateLineStr());
                closingDetailDTO.setCategoryName(closingDetail.getOrganizationCategoryName());
                closingDetailDTO.setStatusName(closingDetail.getClosingStatusName());
                // The entity's long status code is narrowed to int for the DTO.
                closingDetailDTO.setStatusCode((int)closingDetail.getClosingStatusCode());
                closingDetailDTO.setExpiryDate(closingDetail.getClosingExpireDate());
                closingDetailDTO.setCreateDate(closingDetail.getClosingCreateDate());
                closingDetailDTO.setEditDate(closingDetail.getClosingEditDate());                
		}
}
