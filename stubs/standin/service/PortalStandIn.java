/*
 * Stands in for the portal's PortalImpl behind PortalUtil, for the methods called: class name ids,
 * copying an action request's parameters to the render parameters and the check of a portlet's view
 * path.
 */
package standin.service;

import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.util.PropsValues;

import java.util.Enumeration;
import java.util.regex.Pattern;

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

	public boolean isValidResourceId(String resourceId) {
		return Validator.isNull(resourceId) || !_bannedResourceIdPattern.matcher(resourceId).matches();
	}

	private final Pattern _bannedResourceIdPattern = Pattern.compile(
		PropsValues.PORTLET_RESOURCE_ID_BANNED_PATHS_REGEXP, Pattern.CASE_INSENSITIVE);
	private final PortalServices _services;

}
