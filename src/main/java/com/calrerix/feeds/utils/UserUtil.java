/*
 * Creates a Liferay portal user from one name string, deriving the screen name and email address
 * from it and giving each such user the same fixed password and profile values. If the screen name
 * or email already exists, it returns the existing user found by that key instead. A blank name
 * returns null without calling the service.
 */
package com.calrerix.feeds.utils;

import com.liferay.portal.DuplicateUserEmailAddressException;
import com.liferay.portal.DuplicateUserScreenNameException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.UserLocalServiceUtil;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class UserUtil {

	private static Log _log = LogFactoryUtil.getLog(UserUtil.class);
	private static String emailAddressSuffix = "@users.example";
	private static String defaultPassword = "<DEFAULT_PASSWORD>";
	
	/* This method creates the user, or looks up the existing one, and returns the user object */
	public static User addUser(long companyId, String firstName) throws PortalException, SystemException {
		if (StringUtils.isBlank(firstName)) { return null; }
		User user = null;

		// Each run of whitespace, together with any periods just before it, becomes one hyphen, so
		// Ab  Cd. Ef becomes ab-cd-ef; periods not followed by whitespace stay.
		String screenName = firstName.trim().toLowerCase().replaceAll("[.]*\\s+", "-");

		String emailAddress = screenName.replace("-", ".") + emailAddressSuffix;

		boolean autoPassword = false;
		String password1 = defaultPassword;
		String password2 = defaultPassword;
		boolean autoScreenName = false;
		String openId = "";
		Locale locale = Locale.getDefault();
		
		String middleName = null;
		String lastName = null;	
		int prefixId = 0;
		int suffixId = 0;
		boolean male = false;
		int birthdayMonth = 0;
		int birthdayDay = 1;
		int birthdayYear = 1970;
		boolean sendEmail = false;
		
		String jobTitle = null;
		long creatorUserId = 0l;
		long facebookId = 0l;
		
		// With these empty arrays the new user joins no groups, roles, user groups or
		// organizations.
		long[] groupIds = {};
		long[] roleIds = {};
		long[] userGroupIds = {};
		long[] organizationIds = {};
		
		ServiceContext serviceContext = new ServiceContext();
		
		try {
			// On a duplicate screen name the user is looked up by screen name, and on a duplicate
			// email by email, so the returned user may not match the requested name. Its password
			// is not changed here, and any other exception propagates.
			user = UserLocalServiceUtil.addUser(creatorUserId, companyId, autoPassword, password1, password2,
					autoScreenName, screenName, emailAddress, facebookId, openId, locale, firstName,
					middleName, lastName, prefixId, suffixId, male, birthdayMonth, birthdayDay, 
					birthdayYear, jobTitle, groupIds, organizationIds, roleIds, userGroupIds, sendEmail, serviceContext);
		} catch (final DuplicateUserScreenNameException dsn) {
			_log.warn("User already exists.");
			user = UserLocalServiceUtil.getUserByScreenName(companyId, screenName);
		} catch (final DuplicateUserEmailAddressException dea) {
			_log.warn("User already exists.");
			user = UserLocalServiceUtil.getUserByEmailAddress(companyId, emailAddress); 
		}
  
		return user;
	}
}
