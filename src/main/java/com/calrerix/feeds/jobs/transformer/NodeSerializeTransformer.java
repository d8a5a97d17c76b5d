/*
 * Serializes every column of an EclipseLink transformation mapping into a run of HTML paragraphs,
 * one <p>…</p> per column in field order, and writes nothing back to the row. initialize stores
 * the mapping that supplies the columns and must be called before buildAttributeValue.
 */
package com.calrerix.feeds.jobs.transformer;

import org.apache.commons.lang.StringUtils;
import org.eclipse.persistence.internal.helper.DatabaseField;
import org.eclipse.persistence.mappings.foundation.AbstractTransformationMapping;
import org.eclipse.persistence.mappings.transformers.AttributeTransformer;
import org.eclipse.persistence.mappings.transformers.FieldTransformer;
import org.eclipse.persistence.sessions.Record;
import org.eclipse.persistence.sessions.Session;

public class NodeSerializeTransformer implements AttributeTransformer, FieldTransformer {

	private static final long serialVersionUID = 6529411592726812652L;

	private AbstractTransformationMapping mapping;
	
	@Override
	public void initialize(AbstractTransformationMapping mapping) {
		this.mapping = mapping;
	}

	@Override
	public Object buildAttributeValue(Record record, Object object, Session session) {
		// A missing row gives an empty string, not one empty paragraph per column.
		if (record == null) {
			return "";
		}

		StringBuilder captionBuilder = new StringBuilder();

		for (DatabaseField field : this.mapping.getFields()) {
			captionBuilder.append("<p>");
			// Unlike the joining transformers, a null column is not skipped; it is written
			// as an empty paragraph.
			captionBuilder.append(StringUtils.defaultString((String)record.get(field)));
			captionBuilder.append("</p>");
		}

		// For example, the columns "Line one" and null give "<p>Line one</p><p></p>". Text is
		// appended as it is, with no HTML escaping.
		return captionBuilder.toString();
	}

	@Override
	public Object buildFieldValue(Object instance, String fieldName, Session session) {

		return null;
	}

}
