package com.calrerix.feeds.jobs.adapter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.lang.StringUtils;

/**
 * Ensures that any URL does not have spaces.  If a URL with a space is encountered then the adapter will  convert
 * %20 for any spaces it finds.
 */
public class URLAdapter extends XmlAdapter<String, String> {

    @Override
    public String unmarshal(String s) throws Exception {
        String url = s;
        String fileName = "";

        // Only the last path segment, up to any query, is examined and rewritten.
        if (StringUtils.contains(url, "?")) {
            fileName = StringUtils.substring(url, url.lastIndexOf("/") + 1, url.indexOf("?"));
        } else {
            fileName = StringUtils.substring(url, url.lastIndexOf("/") + 1);
        }

        if (StringUtils.contains(fileName, " ")) {
            fileName = StringUtils.replace(fileName, " ", "%20");

            if (StringUtils.contains(url, "?")) {
                url = StringUtils.substring(url, 0, url.lastIndexOf("/") + 1) + fileName + StringUtils.substring(url, url.indexOf("?"));
            } else {
                url = StringUtils.substring(url, 0, url.lastIndexOf("/") + 1) + fileName;
            }
        }

        return url;
    }

    @Override
    public String marshal(String s) throws Exception {
        return null;
    }
}
