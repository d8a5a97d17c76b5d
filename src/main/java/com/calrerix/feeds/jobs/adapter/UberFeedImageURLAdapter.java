/*
 * JAXB adapter that rewrites image URLs between two size markers: unmarshal swaps the last
 * "_82_61." for "_640_480.", so "x_82_61.jpg" becomes "x_640_480.jpg", and returns the URL
 * untouched when the marker is absent; marshal does the reverse swap.
 */
package com.calrerix.feeds.jobs.adapter;

import com.calrerix.feeds.logger.FeedServiceLogger;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class UberFeedImageURLAdapter extends XmlAdapter<String, String> {
    private static FeedServiceLogger _log = FeedServiceLogger.getLogger(UberFeedImageURLAdapter.class);

    @Override
    public String unmarshal(String url) throws Exception {
        StringBuilder b = new StringBuilder(url);

        /*
         * Change URL to request bigger image : FROM = _82_61. and TO = _640_480.
         */
        if (url.lastIndexOf("_82_61.") < 0) {
            // No small-size marker was found, so there is nothing to rewrite.
            return url;
        }
        return b.replace(url.lastIndexOf("_82_61."), url.lastIndexOf("_82_61.") + "_82_61.".length(), "_640_480.").toString();
    }

    @Override
    public String marshal(String adString) throws Exception {
        StringBuilder b = new StringBuilder(adString);

        return b.replace(adString.lastIndexOf("_640_480."), adString.lastIndexOf("_640_480.") + "_640_480.".length(), "_82_61.").toString();
    }
}
