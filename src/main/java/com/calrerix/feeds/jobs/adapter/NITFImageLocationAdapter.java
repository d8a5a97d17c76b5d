package com.calrerix.feeds.jobs.adapter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.lang.StringUtils;

/**
 * Properly parses a NITFFile URL to create the proper ImageLocation string
 */
public class NITFImageLocationAdapter extends XmlAdapter<String, String> {

    @Override
    public String unmarshal(String v) throws Exception {
        if (StringUtils.contains(v, "/")) {
            v = StringUtils.substringAfterLast(v, "/");
        }

        return v;
    }

    @Override
    public String marshal(String s) throws Exception {
        return null;
    }
}
