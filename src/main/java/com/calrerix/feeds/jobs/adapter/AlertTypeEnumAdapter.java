/*
 * JAXB adapter that turns an XML string into an AlertTypeEnum through AlertTypeEnum.getType,
 * handing the value back typed as Object.
 */
package com.calrerix.feeds.jobs.adapter;

import com.calrerix.feeds.enums.AlertTypeEnum;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AlertTypeEnumAdapter extends XmlAdapter<String, Object> {


    public Object unmarshal (String object) throws Exception{
        return AlertTypeEnum.getType(object);
    }

    public String marshal (Object object) throws Exception{
        return null;
    }
}
