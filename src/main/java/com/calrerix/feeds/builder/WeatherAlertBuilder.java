/*
 * Copies weather alert data between WeatherAlertDTO and the WeatherAlert entity, and fills in
 * target area rows. transferDTOToEntity turns Calendars into Dates and enums into a name and a
 * numeric id. transferEntityToDTO does the reverse, then loads the alert's target areas by journal
 * article id and builds an address list from their county names. transferTargetAreaDTOsToEntities
 * sets the county on an existing target area row, and takes region and state from the first
 * matching state county master. Each method changes the objects it is given rather than returning
 * new ones.
 */
package com.calrerix.feeds.builder;

import com.calrerix.feeds.enums.AlertTypeEnum;
import com.calrerix.feeds.enums.SeverityTypeEnum;
import com.calrerix.feeds.jobs.dto.AddressDTO;
import com.calrerix.feeds.jobs.dto.StateCountyDTO;
import com.calrerix.feeds.jobs.dto.WeatherAlertDTO;
import com.calrerix.wdt.model.StateCountyMaster;
import com.calrerix.wdt.model.WeatherAlert;
import com.calrerix.wdt.model.WeatherAlertTargetAreas;
import com.calrerix.wdt.service.StateCountyMasterLocalServiceUtil;
import com.calrerix.wdt.service.WeatherAlertTargetAreasLocalServiceUtil;
import com.calrerix.wdt.service.persistence.StateCountyMasterPK;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * WeatherAlertBuilder that builds Entities out of the DTOs
 * 
 */
public class WeatherAlertBuilder {
    /**
     * Used only to report a failed target area load in transferEntityToDTO.
     */
    private static Log log = LogFactoryUtil.getLog(WeatherAlertBuilder.class);
    /**
     * transfer AlertWeatherDTO to AlertWeather.
     * 
     * @param alertWeatherDTO
     *            the alert weather dto
     * @param alertWeather
     *            the alert weather
     */
    public void transferDTOToEntity(WeatherAlertDTO alertWeatherDTO,WeatherAlert alertWeather) {
        // Only the entity is null-checked; the DTO, its event and its severity must be non-null,
        // because they are dereferenced directly.
        if ( alertWeather != null) {

            alertWeather.setAlertName( alertWeatherDTO.getEvent().getName() );
            // A Calendar becomes a Date through getTime; a missing date stays null on the entity.
            alertWeather.setEffectiveDate( alertWeatherDTO.getEffectiveDate() != null ? alertWeatherDTO
                            .getEffectiveDate().getTime() : null );
            alertWeather.setExpireDate( alertWeatherDTO.getExpireDate() != null ? alertWeatherDTO
                            .getExpireDate().getTime() : null );
            alertWeather.setForecastOffice( alertWeatherDTO.getForecastOffice() );
            alertWeather.setFromEmailAddr( alertWeatherDTO.getFromEmailAddr() );
            alertWeather.setInstructions( alertWeatherDTO.getInstructions() );
            // Severity is stored as the enum's numeric value; transferEntityToDTO maps it back
            // with SeverityTypeEnum.getType.
            alertWeather.setSeverityId(alertWeatherDTO.getSeverity().getValue());

        }
    }

	/**
	 * transfer AlerTargetAreaDTO to WeatherAlertTargetAreas.
	 * 
	 * @param targetArea
	 *            the alert target area dto
	 * @throws SystemException
	 */
	public void transferTargetAreaDTOsToEntities(StateCountyDTO targetArea,
			WeatherAlertTargetAreas targetAreasOld) throws SystemException {

		// Does nothing when the row is null; targetArea itself must be non-null.
		if (targetAreasOld != null) {
			targetAreasOld.setCountyId(targetArea.getCountyCode());
			// The county code is both stored on the row and used as the lookup key. Region and
			// state are updated only when a match exists, so otherwise the row keeps its earlier
			// values.
			List<StateCountyMaster> stateCountyMsterList = StateCountyMasterLocalServiceUtil
					.getStateCountyByFtsCountyId(targetArea.getCountyCode());
			if (CollectionUtils.isNotEmpty(stateCountyMsterList)) {
				// Only the first matching master row supplies region and state.
				StateCountyMaster stateCountyMaster = stateCountyMsterList
						.iterator().next();
				targetAreasOld.setRegionId(stateCountyMaster.getRegionId());
				targetAreasOld.setStateCharCode(stateCountyMaster
						.getStateCharCode());
			}

		}

	}

    /**
     * Transfer entity to dto.
     * 
     * @param alertWeatherDto
     *            the alert weather dto
     * @param alertWeather
     *            the alert weather
     */
    public void transferEntityToDTO(WeatherAlertDTO alertWeatherDto,WeatherAlert alertWeather) {
        // Both objects must be present; otherwise the DTO is left untouched.
        if ( alertWeather != null && alertWeatherDto != null ) {
            String alertName = alertWeather.getAlertName();
            // The stored alert name is mapped back to the event enum, the reverse of the getName
            // call in transferDTOToEntity.
            alertWeatherDto.setEvent( AlertTypeEnum.getType( alertName ) );
            // DateUtils.toCalendar wraps the Date in a Calendar using the default time zone and
            // locale; a null date stays null.
            alertWeatherDto.setEffectiveDate( alertWeather.getEffectiveDate() != null ? DateUtils.toCalendar(alertWeather
                    .getEffectiveDate()) : null );
            alertWeatherDto.setExpireDate( alertWeather.getExpireDate() != null ? DateUtils
                            .toCalendar(alertWeather.getExpireDate()) : null );
            alertWeatherDto.setForecastOffice( alertWeather.getForecastOffice() );
            alertWeatherDto.setFromEmailAddr( alertWeather.getFromEmailAddr() );
            alertWeatherDto.setInstructions( alertWeather.getInstructions() );
            alertWeatherDto.setSeverity(SeverityTypeEnum.getType(alertWeather.getSeverityId()));
            
            //set Address List
                List<WeatherAlertTargetAreas> targetAreas = null;
                // A load failure is logged and treated like no target areas.
                try{
                        targetAreas = WeatherAlertTargetAreasLocalServiceUtil
                                        .getTargetAreasByArticleId(alertWeather.getJournalArticleId());
                }catch(SystemException sysExp){
                        log.error("Failed to load target areas for article " + alertWeather.getJournalArticleId(), sysExp);
                        targetAreas = null;
                }
                
                        // With no target areas, setAddressList is not called, so the DTO keeps
                        // whatever address list it already had.
                        if(CollectionUtils.isNotEmpty(targetAreas)){
                                List<AddressDTO> addressList = new ArrayList<AddressDTO>( targetAreas.size() );
                                for(WeatherAlertTargetAreas wetherAlertTargetArea:targetAreas){
                                        //get the County name
                                        StateCountyMaster stateCountyMaster = null;
                                        try{
                                                // Looks up by the composite key of region and county
                                                // from the row. Rows that fail or find nothing are
                                                // skipped, so the list can be shorter than
                                                // targetAreas.
                                                stateCountyMaster = StateCountyMasterLocalServiceUtil.fetchStateCountyMaster( new StateCountyMasterPK(wetherAlertTargetArea.getRegionId(),wetherAlertTargetArea.getCountyId()));
                                        }catch(SystemException e){
                                                stateCountyMaster = null;
                                        }
                                        if(stateCountyMaster != null){
                                                AddressDTO address = new AddressDTO();
                                                // The county name of each matched area is what is
                                                // carried on the address, through setCountry.
                                                address.setCountry(stateCountyMaster.getCountyName());
                                                addressList.add(address);
                                        }
                                }
                                // The list replaces any earlier one; it may be empty if no area
                                // resolved.
                                alertWeatherDto.setAddressList(addressList);
                        }
                }
                
            }

     
}
