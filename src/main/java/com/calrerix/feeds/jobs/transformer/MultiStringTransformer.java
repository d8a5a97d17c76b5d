/*
 * Builds a single attribute string from all columns of an EclipseLink transformation mapping,
 * joined by a comma and a space, with null columns dropped. The write direction returns null.
 * initialize stores the mapping whose field list drives each read, so it has to be called first.
 */
package com.calrerix.feeds.jobs.transformer;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.persistence.internal.helper.DatabaseField;
import org.eclipse.persistence.mappings.foundation.AbstractTransformationMapping;
import org.eclipse.persistence.mappings.transformers.AttributeTransformer;
import org.eclipse.persistence.mappings.transformers.FieldTransformer;
import org.eclipse.persistence.sessions.Record;
import org.eclipse.persistence.sessions.Session;

public class MultiStringTransformer implements AttributeTransformer, FieldTransformer {

	private static final long serialVersionUID = 6529411592726812652L;

	private AbstractTransformationMapping mapping;
	
	@Override
	public void initialize(AbstractTransformationMapping mapping) {
		this.mapping = mapping;
	}

	@Override
	public Object buildAttributeValue(Record record, Object object, Session session) {
		
		// A missing row gives an empty string, not null.
		if (record == null) {
			
			return "";
		}

		List<String>fieldValues=new ArrayList<String>();

		for (DatabaseField field : this.mapping.getFields()) {
			
			fieldValues.add((String)record.get(field));
		}

		// For example, "Chicago", null and "IL" become "Chicago, IL". Each value must be a String
		// or the cast above throws.
		return Joiner.on(", ").skipNulls().join(fieldValues);
	}

	@Override
	public Object buildFieldValue(Object instance, String fieldName, Session session) {

		return null;
	}
}
