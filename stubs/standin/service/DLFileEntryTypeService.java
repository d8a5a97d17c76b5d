/*
 * Stands in for the portal's DLFileEntryTypeLocalService: document types of each group, in memory,
 * found by group and name.
 */
package standin.service;

import com.liferay.portal.model.Group;
import com.liferay.portlet.documentlibrary.NoSuchFileEntryTypeException;
import com.liferay.portlet.documentlibrary.model.DLFileEntryType;
import com.liferay.portlet.documentlibrary.model.impl.DLFileEntryTypeImpl;
import com.liferay.portlet.documentlibrary.service.DLFileEntryTypeLocalService;
import com.liferay.portlet.documentlibrary.service.DLFileEntryTypeLocalServiceWrapper;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class DLFileEntryTypeService extends DLFileEntryTypeLocalServiceWrapper {

	public DLFileEntryTypeService(PortalServices services) {
		super(Unserved.of(DLFileEntryTypeLocalService.class));

		_services = services;
	}

	/**
	 * This is not a portal method. The portal's addFileEntryType also takes a description and DDM
	 * structure IDs; a type added here has neither.
	 */
	public DLFileEntryType addFileEntryType(Group group, long userId, String name) {
		DLFileEntryType fileEntryType = new DLFileEntryTypeImpl();

		fileEntryType.setFileEntryTypeId(_services.nextId());
		fileEntryType.setGroupId(group.getGroupId());
		fileEntryType.setCompanyId(group.getCompanyId());
		fileEntryType.setUserId(userId);
		fileEntryType.setCreateDate(new Date());
		fileEntryType.setModifiedDate(fileEntryType.getCreateDate());
		fileEntryType.setName(name);

		_fileEntryTypes.put(fileEntryType.getFileEntryTypeId(), fileEntryType);

		return fileEntryType;
	}

	@Override
	public DLFileEntryType getFileEntryType(long fileEntryTypeId) throws NoSuchFileEntryTypeException {
		DLFileEntryType fileEntryType = _fileEntryTypes.get(fileEntryTypeId);

		if (fileEntryType == null) {
			throw new NoSuchFileEntryTypeException("No DLFileEntryType exists with the primary key " + fileEntryTypeId);
		}

		return fileEntryType;
	}

	@Override
	public DLFileEntryType getFileEntryType(long groupId, String name) throws NoSuchFileEntryTypeException {
		for (DLFileEntryType fileEntryType : _fileEntryTypes.values()) {
			if ((fileEntryType.getGroupId() == groupId) && fileEntryType.getName().equals(name)) {
				return fileEntryType;
			}
		}

		throw new NoSuchFileEntryTypeException("No DLFileEntryType exists with the key {groupId=" + groupId +
			", name=" + name + "}");
	}

	private final Map<Long, DLFileEntryType> _fileEntryTypes = new ConcurrentSkipListMap<Long, DLFileEntryType>();
	private final PortalServices _services;

}
