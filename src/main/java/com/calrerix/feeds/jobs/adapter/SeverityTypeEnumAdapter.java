/*
 * JAXB adapter that turns an XML string into a SeverityTypeEnum through SeverityTypeEnum.getType,
 * handing the value back typed as Object.
 */
package com.calrerix.feeds.jobs.adapter;

import com.calrerix.feeds.enums.SeverityTypeEnum;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SeverityTypeEnumAdapter extends XmlAdapter<String, Object> {


    public Object unmarshal (String object) throws Exception{
        return SeverityTypeEnum.getType(object);
    }

    public String marshal (Object object) throws Exception{
        return null;
    }
}
