/*
 * Stands in for the portal's GroupLocalService: company groups, sites and their staging groups, in
 * memory. A live group is a site that has a staging group (liveGroupId of the staging group).
 */
package standin.service;

import com.liferay.portal.NoSuchGroupException;
import com.liferay.portal.model.Company;
import com.liferay.portal.model.Group;
import com.liferay.portal.model.GroupConstants;
import com.liferay.portal.model.impl.GroupImpl;
import com.liferay.portal.service.GroupLocalService;
import com.liferay.portal.service.GroupLocalServiceWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class GroupService extends GroupLocalServiceWrapper {

	public GroupService(PortalServices services) {
		super(Unserved.of(GroupLocalService.class));

		_services = services;
	}

	/**
	 * This is not a portal method. Every group added here is active and of the open site type,
	 * with no description. Its friendly URL is not checked for clashes, whereas the portal's
	 * addGroup rejects a friendly URL already in use.
	 */
	public Group addGroup(
		long companyId, long userId, String className, long classPK, long liveGroupId, String name, boolean site) {

		long groupId = _services.nextId();

		Group group = new GroupImpl();

		group.setGroupId(groupId);
		group.setCompanyId(companyId);
		group.setCreatorUserId(userId);
		group.setClassNameId(_services.getClassNameId(className));
		group.setClassPK((classPK > 0) ? classPK : groupId);
		group.setLiveGroupId(liveGroupId);
		group.setName(name);
		group.setType(GroupConstants.TYPE_SITE_OPEN);
		group.setFriendlyURL("/" + name.toLowerCase().replaceAll("[^a-z0-9]+", "-"));
		group.setSite(site);
		group.setActive(true);

		_groups.put(groupId, group);

		return group;
	}

	@Override
	public Group fetchGroup(long groupId) {
		return _groups.get(groupId);
	}

	@Override
	public Group fetchGroup(long companyId, String name) {
		for (Group group : _groups.values()) {
			if ((group.getCompanyId() == companyId) && group.getName().equals(name)) {
				return group;
			}
		}

		return null;
	}

	@Override
	public Group getCompanyGroup(long companyId) throws NoSuchGroupException {
		long classNameId = _services.getClassNameId(Company.class.getName());

		for (Group group : _groups.values()) {
			if ((group.getClassNameId() == classNameId) && (group.getClassPK() == companyId)) {
				return group;
			}
		}

		throw new NoSuchGroupException("No Group exists with the key {companyId=" + companyId + "}");
	}

	@Override
	public Group getGroup(long groupId) throws NoSuchGroupException {
		Group group = _groups.get(groupId);

		if (group == null) {
			throw new NoSuchGroupException("No Group exists with the primary key " + groupId);
		}

		return group;
	}

	@Override
	public Group getGroup(long companyId, String name) throws NoSuchGroupException {
		Group group = fetchGroup(companyId, name);

		if (group == null) {
			throw new NoSuchGroupException(
				"No Group exists with the key {companyId=" + companyId + ", name=" + name + "}");
		}

		return group;
	}

	@Override
	public List<Group> getLiveGroups() {
		List<Group> liveGroups = new ArrayList<Group>();

		for (Group group : _groups.values()) {
			if (hasStagingGroup(group.getGroupId())) {
				liveGroups.add(group);
			}
		}

		return liveGroups;
	}

	@Override
	public Group getStagingGroup(long liveGroupId) throws NoSuchGroupException {
		for (Group group : _groups.values()) {
			if (group.getLiveGroupId() == liveGroupId) {
				return group;
			}
		}

		throw new NoSuchGroupException("No Group exists with the key {liveGroupId=" + liveGroupId + "}");
	}

	@Override
	public boolean hasStagingGroup(long liveGroupId) {
		for (Group group : _groups.values()) {
			if (group.getLiveGroupId() == liveGroupId) {
				return true;
			}
		}

		return false;
	}

	private final Map<Long, Group> _groups = new ConcurrentSkipListMap<Long, Group>();
	private final PortalServices _services;

}
