/*
 * Decides whether this portlet's entry shows in the Control Panel. The three-argument check hides
 * it under the content category and for company or user scope groups. Otherwise it defers to the
 * base class only when the user holds UPDATE on the scope group. The two-argument overload always
 * answers false.
 */
package com.calrerix.feeds.portlet;

import com.liferay.portal.model.Group;
import com.liferay.portal.model.Portlet;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.service.permission.GroupPermissionUtil;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.BaseControlPanelEntry;

/**
 * Determines whether the feed subscription entry is visible in the Control
 * Panel. It is hidden under the Content section.
 * 
 */
public class FeedSubscriptionControlPanelEntry extends BaseControlPanelEntry {

	@Override
	public boolean isVisible(Portlet portlet, String category,
			ThemeDisplay themeDisplay) throws Exception {
		String controlPanelCategory = themeDisplay.getControlPanelCategory();

		if (controlPanelCategory.equals("content")) {
			return false;
		}

		Group scopeGroup = themeDisplay.getScopeGroup();

		if (scopeGroup.isCompany() || scopeGroup.isUser()) {
			return false;
		}

		PermissionChecker permissionChecker = themeDisplay.getPermissionChecker();

		// The permission is checked against the current scope group id, so the same user can see
		// the entry on one site and not on another.
		if (GroupPermissionUtil.contains(permissionChecker,
				scopeGroup.getGroupId(), "UPDATE")) {

			return super.isVisible(portlet, category, themeDisplay);
		}

		return false;
	}

	public boolean isVisible(PermissionChecker permissionChecker, Portlet portlet)
	throws Exception {

		//disable this control panel menu
		return false;
	}
}
