/*
 * Stands in for the portal's Expando (custom fields) behind ExpandoBridgeFactoryUtil: the custom
 * attribute values of each model object (company, class name, primary key), in memory.
 */
package standin.service;

import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.expando.model.ExpandoBridge;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.Unserved;

public class ExpandoStandIn {

	public ExpandoBridge getExpandoBridge(long companyId, String className) {
		return getExpandoBridge(companyId, className, 0);
	}

	public ExpandoBridge getExpandoBridge(long companyId, String className, long classPK) {
		String key = companyId + "/" + className + "/" + classPK;

		Map<String, Serializable> attributes = _attributes.get(key);

		if (attributes == null) {
			_attributes.putIfAbsent(key, new ConcurrentHashMap<String, Serializable>());

			attributes = _attributes.get(key);
		}

		return Unserved.partial(ExpandoBridge.class, new Bridge(attributes));
	}

	public static class Bridge {

		public Bridge(Map<String, Serializable> attributes) {
			_attributes = attributes;
		}

		public Serializable getAttribute(String name) {
			return _attributes.get(name);
		}

		public Map<String, Serializable> getAttributes() {
			return new HashMap<String, Serializable>(_attributes);
		}

		/**
		 * Values are stored under any name. The portal keeps an Expando value only for a column
		 * already added to the class's table.
		 */
		public void setAttributes(Map<String, Serializable> attributes) {
			if (attributes != null) {
				_attributes.putAll(attributes);
			}
		}

		public void setAttributes(ServiceContext serviceContext) {
			setAttributes(serviceContext.getExpandoBridgeAttributes());
		}

		private final Map<String, Serializable> _attributes;

	}

	private final ConcurrentHashMap<String, Map<String, Serializable>> _attributes =
		new ConcurrentHashMap<String, Map<String, Serializable>>();

}
