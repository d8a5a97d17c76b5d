/*
 * Stands in for the portal's DLFileEntryLocalService: document library file entries, in memory (their
 * description, type and size; the stand-in keeps no file content).
 */
package standin.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.documentlibrary.NoSuchFileEntryException;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.model.DLFileEntryConstants;
import com.liferay.portlet.documentlibrary.model.impl.DLFileEntryImpl;
import com.liferay.portlet.documentlibrary.service.DLFileEntryLocalService;
import com.liferay.portlet.documentlibrary.service.DLFileEntryLocalServiceWrapper;
import com.liferay.portlet.dynamicdatamapping.storage.Fields;
import com.liferay.portlet.expando.util.ExpandoBridgeFactoryUtil;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class DLFileEntryService extends DLFileEntryLocalServiceWrapper {

	public DLFileEntryService(PortalServices services) {
		super(Unserved.of(DLFileEntryLocalService.class));

		_services = services;
	}

	@Override
	public DLFileEntry addFileEntry(
			long userId, long groupId, long repositoryId, long folderId, String sourceFileName, String mimeType,
			String title, String description, String changeLog, long fileEntryTypeId, Map<String, Fields> fieldsMap,
			File file, InputStream is, long size, ServiceContext serviceContext)
		throws PortalException, SystemException {

		User user = UserLocalServiceUtil.getUser(userId);

		// Unlike the portal's addFileEntry, which also adds a draft file version and stores
		// fieldsMap as that version's metadata, this stub creates no file version and ignores
		// fieldsMap.
		DLFileEntry fileEntry = createDLFileEntry(_services.nextId());

		fileEntry.setGroupId(groupId);
		fileEntry.setCompanyId(user.getCompanyId());
		fileEntry.setUserId(userId);
		fileEntry.setUserName(user.getFullName());
		fileEntry.setCreateDate(serviceContext.getCreateDate(new Date()));
		fileEntry.setModifiedDate(serviceContext.getModifiedDate(new Date()));
		fileEntry.setRepositoryId(repositoryId);
		fileEntry.setFolderId(folderId);
		fileEntry.setName(String.valueOf(_services.nextId()));
		fileEntry.setExtension(sourceFileName.substring(sourceFileName.lastIndexOf('.') + 1).toLowerCase());
		fileEntry.setMimeType(mimeType);
		fileEntry.setTitle(title);
		fileEntry.setDescription(description);
		fileEntry.setFileEntryTypeId(fileEntryTypeId);
		fileEntry.setVersion(DLFileEntryConstants.VERSION_DEFAULT);
		fileEntry.setSize(size);

		ExpandoBridgeFactoryUtil.getExpandoBridge(
			fileEntry.getCompanyId(), DLFileEntry.class.getName(), fileEntry.getFileEntryId()).setAttributes(
				serviceContext);

		_fileEntries.put(fileEntry.getFileEntryId(), fileEntry);

		return fileEntry;
	}

	@Override
	public DLFileEntry createDLFileEntry(long fileEntryId) {
		DLFileEntry fileEntry = new DLFileEntryImpl();

		fileEntry.setNew(true);
		fileEntry.setPrimaryKey(fileEntryId);

		return fileEntry;
	}

	@Override
	public DLFileEntry getDLFileEntry(long fileEntryId) throws NoSuchFileEntryException {
		DLFileEntry fileEntry = _fileEntries.get(fileEntryId);

		if (fileEntry == null) {
			throw new NoSuchFileEntryException("No DLFileEntry exists with the primary key " + fileEntryId);
		}

		return fileEntry;
	}

	private final Map<Long, DLFileEntry> _fileEntries = new ConcurrentSkipListMap<Long, DLFileEntry>();
	private final PortalServices _services;

}
