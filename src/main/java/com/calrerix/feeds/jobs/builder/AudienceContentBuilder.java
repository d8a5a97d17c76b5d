/*
 * Copies audience content fields between AudienceContentDTO and the AudienceContent entity in both
 * directions; the class holds no fields, so each call works only on its arguments. The
 * DTO-to-entity direction writes into an entity the caller supplies and leaves some entity fields
 * unchanged when the DTO value looks unset, while the entity-to-DTO direction builds a fresh DTO
 * and returns null for a null entity. Dates are cloned each way so the two objects never share a
 * mutable Date.
 */
package com.calrerix.feeds.jobs.builder;

import com.calrerix.feeds.enums.AlertTypeEnum;
import com.calrerix.feeds.jobs.dto.AudienceContentDTO;
import com.calrerix.feeds.model.AudienceContent;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * AudienceContentBuilder is a builder class that is responsible to build and return the
 * AudienceContent DTO or entity object to the caller
 */
public final class AudienceContentBuilder {

    /**
     * transfers the DTO object to the entity object
     *
     * @param audienceContentDTO - DTO(data transfer Object) of AudienceContent entity
     * @param audienceContent    - AudienceContent Entity model
     */
    public void transferAudienceContentDTOToEntity(AudienceContentDTO audienceContentDTO, AudienceContent audienceContent) {

        //set only valid values to the object
        if (audienceContentDTO.getAudienceId() > 0) {
            // Only ids greater than zero are copied; zero or negative DTO ids leave the entity's
            // current value in place, so an update cannot clear an id through this method.
            audienceContent.setAudienceId(audienceContentDTO.getAudienceId());
        }

        if (audienceContentDTO.getClosingDetailId() > 0) {
            audienceContent.setClosingDetailId(audienceContentDTO.getClosingDetailId());
        }

        if (audienceContentDTO.getSiteId() > 0) {
            audienceContent.setSiteId(audienceContentDTO.getSiteId());
        }

        if (audienceContentDTO.getStoryId() > 0) {
            audienceContent.setStoryId(audienceContentDTO.getStoryId());
        }

        // indicator
        audienceContent.setClosingStatusCode(audienceContentDTO.getClosingStatusCode());
        // Status code and auto mode are copied unconditionally, whatever their value.
        audienceContent.setAutoMode(audienceContentDTO.getAutoMode());

        // weather fields
        if (audienceContentDTO.getWeatherAlertType() != null) {
            // A null alert type leaves the entity's stored id alone; otherwise the enum's name is
            // stored, which the reverse method maps back through AlertTypeEnum.getType.
            audienceContent.setWeatherAlertTypeId(audienceContentDTO.getWeatherAlertType().getName());
        }
        // Unlike the fields above, story body is copied even when null or blank, overwriting
        // whatever the entity held.
        audienceContent.setStoryBody(audienceContentDTO.getStoryBody());

        //set the effective date and expiry date.
        audienceContent.setEffectiveDate(audienceContentDTO.getEffectiveDate() != null ? (Date) audienceContentDTO.getEffectiveDate().clone() : null);
        // A null date here clears the entity's date; the notified date is not copied in this
        // direction.
        audienceContent.setExpiryDate(audienceContentDTO.getExpiryDate() != null ?  (Date)audienceContentDTO.getExpiryDate().clone() : null);

    }

    /**
     * Builds AudienceContentDTO from AudienceContent entity
     *
     * @param audienceContent - AudienceContent is home grown model object
     */
    public AudienceContentDTO transferAudienceContentToAudienceContentDTO(AudienceContent audienceContent) {
        AudienceContentDTO audienceContentDTO = null;

        if(audienceContent != null) {
            audienceContentDTO = new AudienceContentDTO();

            //set only valid values to the object
            if(audienceContent.getId() > -1) {
                // This direction checks > -1, so an id of zero is copied, unlike the forward
                // method's > 0 check.
                audienceContentDTO.setId(audienceContent.getId());
            }

            if(audienceContent.getSiteId() > -1) {
                audienceContentDTO.setSiteId(audienceContent.getSiteId());
            }

            if(audienceContent.getStoryId() > -1) {
                audienceContentDTO.setStoryId(audienceContent.getStoryId());
            }

            if(audienceContent.getClosingDetailId() > -1) {
                audienceContentDTO.setClosingDetailId(audienceContent.getClosingDetailId());
            }

            // indicator
            audienceContentDTO.setClosingStatusCode(audienceContent.getClosingStatusCode());
            audienceContentDTO.setAutoMode(audienceContent.getAutoMode());

            // weather fields
            if(StringUtils.isNotBlank(audienceContent.getWeatherAlertTypeId())) {
                audienceContentDTO.setWeatherAlertType(AlertTypeEnum.getType(audienceContent.getWeatherAlertTypeId()));
            }

            // A blank story body is skipped, leaving the DTO's story body unset.
            if(StringUtils.isNotBlank(audienceContent.getStoryBody())) {
                audienceContentDTO.setStoryBody(audienceContent.getStoryBody());
            }

            if(audienceContent.getEffectiveDate()!= null) {
                audienceContentDTO.setEffectiveDate((Date)audienceContent.getEffectiveDate().clone());
            }

            if(audienceContent.getExpiryDate()!= null) {
                audienceContentDTO.setExpiryDate((Date) audienceContent.getExpiryDate().clone());
            }

            if(audienceContent.getNotifiedDate()!= null) {
                audienceContentDTO.setNotifiedDate((Date) audienceContent.getNotifiedDate().clone());
            }

            if(audienceContent.getAudienceId() > -1) {
                audienceContentDTO.setAudienceId(audienceContent.getAudienceId());
            }
        }

        return audienceContentDTO;
    }
}
