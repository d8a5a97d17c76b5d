package com.calrerix.feeds.audience;

import com.calrerix.feeds.enums.AudienceContentTypeEnum;
import com.calrerix.feeds.enums.AudienceProviderEnum;

/**
 * Constructs the notification handler that is needed to send the
 * alert/closing news to audience, depending on the audience type and provider.
 */
public class AudienceNotifierFactory {

    /**
     * Returns null for WEATHER from the NWS provider, for BREAKINGNEWS unless exactly one of
     * pageType and structureId is set, and for any other type, so callers must check for null.
     */
    public static AudienceNotifier getNotifier(AudienceContentTypeEnum audienceType, AudienceProviderEnum provider, String pageType, String structureId) {

        AudienceNotifier notifier = null;

        // A null provider is not NWS, so it also gets the weather alert notifier.
        if(AudienceContentTypeEnum.WEATHER.equals(audienceType) && ! AudienceProviderEnum.NWS.equals(provider)) {
            notifier = new WeatherAlertNotifierImpl();
        }
        else if(AudienceContentTypeEnum.WEATHER.equals(audienceType) && AudienceProviderEnum.NWS.equals(provider)) {
            //TODO
            //Implement this
        }
        else if(AudienceContentTypeEnum.CLOSINGS.equals(audienceType)){
            notifier = new ClosingsNotifierImpl();
        }
        else if(AudienceContentTypeEnum.BREAKINGNEWS.equals(audienceType) && pageType != null && structureId == null) {
            notifier = new AudiencePageNotifierImpl();
        }
        else if (AudienceContentTypeEnum.BREAKINGNEWS.equals(audienceType) && pageType == null && structureId != null) {
            //TODO
            //implement this
        }

        return notifier;
    }
}
