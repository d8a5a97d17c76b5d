/*
 * Stands in for the portal's permission checking (PermissionCheckerFactoryUtil, GroupPermissionUtil).
 * The stand-in has no roles: a user may do anything in a site (group) he belongs to, and nothing
 * elsewhere; so he administers the sites he belongs to and no one is a company administrator.
 */
package standin.service;

import com.liferay.portal.model.Group;
import com.liferay.portal.model.User;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.service.UserLocalServiceUtil;

import standin.Unserved;

public class PermissionStandIn {

	public boolean contains(PermissionChecker permissionChecker, long groupId, String actionId) {
		return permissionChecker.hasPermission(groupId, Group.class.getName(), groupId, actionId);
	}

	public PermissionChecker create(User user) {
		return Unserved.partial(PermissionChecker.class, new Checker(user));
	}

	public static class Checker {

		public Checker(User user) {
			_user = user;
		}

		public boolean hasPermission(long groupId, String name, long primKey, String actionId) {
			return isGroupMember(groupId);
		}

		public boolean isCompanyAdmin() {
			return false;
		}

		public boolean isGroupAdmin(long groupId) {
			return isGroupMember(groupId);
		}

		public boolean isGroupMember(long groupId) {
			try {
				return UserLocalServiceUtil.hasGroupUser(groupId, _user.getUserId());
			}
			catch (Exception e) {
				return false;
			}
		}

		private final User _user;

	}

}
