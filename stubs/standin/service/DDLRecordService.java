/*
 * Stands in for the portal's DDLRecordLocalService and its storage engine (StorageEngineUtil): the
 * records of dynamic data lists and their field values, in memory.
 */
package standin.service;

import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.dynamicdatalists.NoSuchRecordException;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.dynamicdatalists.model.impl.DDLRecordImpl;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordLocalService;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordLocalServiceWrapper;
import com.liferay.portlet.dynamicdatamapping.StorageException;
import com.liferay.portlet.dynamicdatamapping.storage.Fields;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class DDLRecordService extends DDLRecordLocalServiceWrapper {

	public DDLRecordService(PortalServices services) {
		super(Unserved.of(DDLRecordLocalService.class));

		_services = services;
	}

	@Override
	public DDLRecord addRecord(
		long userId, long groupId, long recordSetId, int displayIndex, Fields fields, ServiceContext serviceContext) {

		// Unlike the portal, no record version, workflow or structure check is made, and the
		// company id comes from the service context rather than from the user, who is never looked
		// up.
		DDLRecord record = new DDLRecordImpl();

		record.setRecordId(_services.nextId());
		record.setGroupId(groupId);
		record.setCompanyId(serviceContext.getCompanyId());
		record.setUserId(userId);
		record.setCreateDate(new Date());
		record.setModifiedDate(record.getCreateDate());
		record.setDDMStorageId(create(fields));
		record.setRecordSetId(recordSetId);
		record.setDisplayIndex(displayIndex);

		_records.put(record.getRecordId(), record);

		return record;
	}

	/** Stores the field values as the storage engine does, and returns their storage id. */
	protected long create(Fields fields) {
		long storageId = _services.nextId();

		_fields.put(storageId, fields);

		return storageId;
	}

	@Override
	public DDLRecord getDDLRecord(long recordId) throws NoSuchRecordException {
		DDLRecord record = _records.get(recordId);

		if (record == null) {
			throw new NoSuchRecordException("No DDLRecord exists with the primary key " + recordId);
		}

		return record;
	}

	/** StorageEngine: the field values of a storage id. */
	public Fields getFields(long classPK) throws StorageException {
		Fields fields = _fields.get(classPK);

		if (fields == null) {
			throw new StorageException("No fields are stored with the id " + classPK);
		}

		return fields;
	}

	@Override
	public List<DDLRecord> getRecords(long recordSetId) {
		List<DDLRecord> records = new ArrayList<DDLRecord>();

		for (DDLRecord record : _records.values()) {
			if (record.getRecordSetId() == recordSetId) {
				records.add(record);
			}
		}

		return records;
	}

	private final Map<Long, Fields> _fields = new ConcurrentHashMap<Long, Fields>();
	private final Map<Long, DDLRecord> _records = new ConcurrentSkipListMap<Long, DDLRecord>();
	private final PortalServices _services;

}
