package com.calrerix.feeds.jobs.dto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One entry of a generic feed. The feed's eclipselink-oxm mapping declares its properties as
 * virtual ones (xml-virtual-access-methods get-method="get" set-method="put"), so any element can
 * be mapped to any key. The values are what the mapping makes of them: text, a list, or a list of
 * nested entries.
 */
public class FeedEntry {

	private Map<String, Object> properties = new HashMap<String, Object>();

	public Object get(String key) {
		return properties.get(key);
	}

	public void put(String key, Object value) {
		properties.put(key, value);
	}

	public String getString(String key) {
		Object value = get(key);
		return value == null ? null : value.toString();
	}

	/**
	 * Null when the key is absent or its text is not a whole number.
	 */
	public Integer getInteger(String key) {
		Object value = get(key);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		try {
			return value == null ? null : Integer.valueOf(value.toString().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Null when the key is absent or its text is not a number.
	 */
	public Double getDouble(String key) {
		Object value = get(key);
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		try {
			return value == null ? null : Double.valueOf(value.toString().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getList(String key) {
		return (List<T>) get(key);
	}
}
