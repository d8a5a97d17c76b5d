/*
 * Stands in for the portal's UserLocalService: the users of each company, in memory, with their site
 * memberships. Screen names and e-mail addresses are kept in lower case and unique per company.
 */
package standin.service;

import com.liferay.portal.DuplicateUserEmailAddressException;
import com.liferay.portal.DuplicateUserScreenNameException;
import com.liferay.portal.NoSuchUserException;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.util.PwdGenerator;
import com.liferay.portal.model.User;
import com.liferay.portal.model.impl.UserImpl;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.UserLocalService;
import com.liferay.portal.service.UserLocalServiceWrapper;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class UserService extends UserLocalServiceWrapper {

	public UserService(PortalServices services) {
		super(Unserved.of(UserLocalService.class));

		_services = services;
	}

	/**
	 * Unlike the portal's UserLocalServiceImpl, which validates the password pair and the names,
	 * encrypts the password, creates a contact and can send the password e-mail, this stub only
	 * checks for a duplicate screen name or e-mail address in the company and stores the password
	 * as given; it ignores password2, sendEmail, serviceContext, the gender, birthday, prefix and
	 * suffix and the organization, role and user group ids, and keeps only groupIds as site
	 * memberships.
	 */
	@Override
	public synchronized User addUser(
			long creatorUserId, long companyId, boolean autoPassword, String password1, String password2,
			boolean autoScreenName, String screenName, String emailAddress, long facebookId, String openId,
			Locale locale, String firstName, String middleName, String lastName, int prefixId, int suffixId,
			boolean male, int birthdayMonth, int birthdayDay, int birthdayYear, String jobTitle, long[] groupIds,
			long[] organizationIds, long[] roleIds, long[] userGroupIds, boolean sendEmail,
			ServiceContext serviceContext)
		throws DuplicateUserEmailAddressException, DuplicateUserScreenNameException {

		emailAddress = emailAddress.trim().toLowerCase();

		if (autoScreenName) {
			screenName = emailAddress.substring(0, emailAddress.indexOf('@'));
		}

		screenName = screenName.trim().toLowerCase();

		if (fetchUserByScreenName(companyId, screenName) != null) {
			throw new DuplicateUserScreenNameException(screenName);
		}

		if (fetchUserByEmailAddress(companyId, emailAddress) != null) {
			throw new DuplicateUserEmailAddressException(emailAddress);
		}

		User user = new UserImpl();

		user.setUserId(_services.nextId());
		user.setCompanyId(companyId);
		user.setCreateDate(new Date());
		user.setPassword(autoPassword ? PwdGenerator.getPassword() : password1);
		user.setScreenName(screenName);
		user.setEmailAddress(emailAddress);
		user.setFacebookId(facebookId);
		user.setOpenId(openId);
		user.setLanguageId(LocaleUtil.toLanguageId((locale != null) ? locale : LocaleUtil.getDefault()));
		user.setFirstName(firstName);
		user.setMiddleName(middleName);
		user.setLastName(lastName);
		user.setJobTitle(jobTitle);

		_users.put(user.getUserId(), user);
		_groupIds.put(user.getUserId(), (groupIds != null) ? groupIds.clone() : new long[0]);

		return user;
	}

	@Override
	public User fetchUser(long userId) {
		return _users.get(userId);
	}

	@Override
	public User fetchUserByEmailAddress(long companyId, String emailAddress) {
		for (User user : _users.values()) {
			if ((user.getCompanyId() == companyId) && user.getEmailAddress().equalsIgnoreCase(emailAddress.trim())) {
				return user;
			}
		}

		return null;
	}

	@Override
	public User fetchUserByScreenName(long companyId, String screenName) {
		for (User user : _users.values()) {
			if ((user.getCompanyId() == companyId) && user.getScreenName().equalsIgnoreCase(screenName.trim())) {
				return user;
			}
		}

		return null;
	}

	@Override
	public User getDefaultUser(long companyId) throws NoSuchUserException {
		for (User user : _users.values()) {
			if ((user.getCompanyId() == companyId) && user.isDefaultUser()) {
				return user;
			}
		}

		throw new NoSuchUserException("No default user exists for the company " + companyId);
	}

	@Override
	public long getDefaultUserId(long companyId) throws NoSuchUserException {
		return getDefaultUser(companyId).getUserId();
	}

	@Override
	public User getUser(long userId) throws NoSuchUserException {
		User user = _users.get(userId);

		if (user == null) {
			throw new NoSuchUserException("No User exists with the primary key " + userId);
		}

		return user;
	}

	@Override
	public User getUserByEmailAddress(long companyId, String emailAddress) throws NoSuchUserException {
		User user = fetchUserByEmailAddress(companyId, emailAddress);

		if (user == null) {
			throw new NoSuchUserException("No User exists with the key {companyId=" + companyId +
				", emailAddress=" + emailAddress + "}");
		}

		return user;
	}

	@Override
	public User getUserByScreenName(long companyId, String screenName) throws NoSuchUserException {
		User user = fetchUserByScreenName(companyId, screenName);

		if (user == null) {
			throw new NoSuchUserException("No User exists with the key {companyId=" + companyId +
				", screenName=" + screenName + "}");
		}

		return user;
	}

	@Override
	public boolean hasGroupUser(long groupId, long userId) {
		long[] groupIds = _groupIds.get(userId);

		return (groupIds != null) && ArrayUtil.contains(groupIds, groupId);
	}

	private final Map<Long, long[]> _groupIds = new ConcurrentHashMap<Long, long[]>();
	private final PortalServices _services;
	private final Map<Long, User> _users = new ConcurrentSkipListMap<Long, User>();

}
