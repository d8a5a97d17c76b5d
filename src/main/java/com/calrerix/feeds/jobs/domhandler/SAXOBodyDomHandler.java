/*
 * Turns the NITF paragraphs that JAXB writes into the result's StringWriter into plain p elements;
 * it only reads, and marshal produces nothing.
 */
package com.calrerix.feeds.jobs.domhandler;

import java.io.StringWriter;

import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.annotation.DomHandler;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamResult;

public class SAXOBodyDomHandler implements DomHandler<String, StreamResult> {

    /**
     * Matched as an exact string, so a paragraph with another style or attribute order keeps its
     * nitf:p start tag while its end tag is still replaced.
     */
    private static final String P_START_TAG = "<nitf:p xmlns:nitf=\"http://iptc.org/std/NITF/2006-10-18/\" style=\"@BC Bodycopy\">";
    private static final String P_END_TAG = "</nitf:p>";

    @Override
    public StreamResult createUnmarshaller(ValidationEventHandler errorHandler) {
        return new StreamResult(new StringWriter());
    }

    @Override
    public String getElement(StreamResult streamResult) {
        final String xml = streamResult.getWriter().toString();
        // Slices from the first start tag through the end of the last end tag, so two matching
        // paragraphs holding A and B become two p elements holding A and B; with no start tag
        // after position 0, the result is null.
        int start = xml.indexOf(P_START_TAG);
        int end = xml.lastIndexOf(P_END_TAG) + P_END_TAG.length();
        String value = null;
        if (start > 0 && start < end) {
            value = xml.substring(start, end).replace(P_START_TAG, "<p>").replace(P_END_TAG, "</p>");
        }
        return value;
    }

    @Override
    public Source marshal(String value, ValidationEventHandler errorHandler) {
        // Marshalling is not supported
        return null;
    }
}
