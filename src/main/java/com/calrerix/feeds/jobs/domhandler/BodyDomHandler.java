/*
 * Lets JAXB bind an XML element to a String: JAXB writes the element into the StringWriter
 * returned from createUnmarshaller, getElement joins the inner content of each block element in
 * that text, and marshal wraps a String back into one block element with id Main.
 */
package com.calrerix.feeds.jobs.domhandler;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.annotation.DomHandler;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class BodyDomHandler implements DomHandler<String, StreamResult> {

    private static final String P_START_TAG = "<block id=\"Main\">";
    private static final String P_END_TAG = "</block>";

    @Override
    public StreamResult createUnmarshaller(ValidationEventHandler errorHandler) {
        // Each call gets a fresh writer, so getElement only ever sees the text of the element JAXB
        // just wrote into this result.
        return new StreamResult(new StringWriter());
    }

    @Override
    public String getElement(StreamResult streamResult) {
        final String xml = streamResult.getWriter().toString();

        // The pattern is non-greedy with DOTALL, so content may span lines and each match stops at
        // the first closing block tag; two blocks holding a and b give ab, and text with no block
        // gives an empty string.
        Pattern pattern = Pattern.compile("<block(.*?)>(.*?)</block>",Pattern.DOTALL);
        Matcher matcher = pattern.matcher(xml);
        StringBuffer bodyContentBuffer = new StringBuffer();
        while(matcher.find()) {
            bodyContentBuffer.append(matcher.group(2));
        }
        return bodyContentBuffer.toString();
    }

    @Override
    public Source marshal(String value, ValidationEventHandler errorHandler) {
        try {
            StreamSource streamSource = null;
            // Surrounding whitespace is dropped before wrapping; a null value fails in trim, and
            // that exception is rethrown inside a RuntimeException.
            String xml = P_START_TAG+value.trim()+P_END_TAG;
            final StringReader xmlReader = new StringReader(xml);
            streamSource = new StreamSource(xmlReader);
            return streamSource;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
