/*
 * Stands in for the portal's PortalImpl behind PortalUtil, for the methods called: class name ids
 * and copying an action request's parameters to the render parameters.
 */
package standin.service;

import java.util.Enumeration;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

public class PortalStandIn {

	public PortalStandIn(PortalServices services) {
		_services = services;
	}

	public void copyRequestParameters(ActionRequest actionRequest, ActionResponse actionResponse) {
		Enumeration<String> names = actionRequest.getParameterNames();

		while (names.hasMoreElements()) {
			String name = names.nextElement();

			if (actionResponse.getRenderParameterMap().get(name) == null) {
				actionResponse.setRenderParameter(name, actionRequest.getParameterValues(name));
			}
		}
	}

	public long getClassNameId(Class<?> clazz) {
		return _services.getClassNameId(clazz.getName());
	}

	public long getClassNameId(String value) {
		return _services.getClassNameId(value);
	}

	private final PortalServices _services;

}
