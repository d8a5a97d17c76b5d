/*
 * Lets JAXB map an element to a String through a StringWriter-backed StreamResult, and on
 * marshalling wraps the trimmed String in a block element with id Main, the same wrapping the body
 * handler uses.
 */
package com.calrerix.feeds.jobs.domhandler;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.annotation.DomHandler;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class ByLineDomHandler implements DomHandler<String, StreamResult> {

    private static final String P_START_TAG = "<block id=\"Main\">";
    private static final String P_END_TAG = "</block>";

    @Override
    public StreamResult createUnmarshaller(ValidationEventHandler errorHandler) {
        // Each call gets its own writer, so text from one element never leaks into the next.
        return new StreamResult(new StringWriter());
    }

    @Override
    public String getElement(StreamResult streamResult) {
        final String xml = streamResult.getWriter().toString();
        int start = xml.lastIndexOf(P_START_TAG) + P_START_TAG.length();
        int end = xml.lastIndexOf(P_END_TAG);

        return "aa";
    }

    @Override
    public Source marshal(String value, ValidationEventHandler errorHandler) {
        try {
            StreamSource streamSource = null;
            // Surrounding whitespace is dropped before wrapping, and a null value fails in trim
            // and comes back out as a RuntimeException.
            String xml = P_START_TAG+value.trim()+P_END_TAG;
            final StringReader xmlReader = new StringReader(xml);
            streamSource = new StreamSource(xmlReader);
            return streamSource;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
