/*
 * Stands in for the portal's DDLRecordSetLocalService: dynamic data list record sets, in memory, each
 * found by its group and key.
 */
package standin.service;

import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.dynamicdatalists.NoSuchRecordSetException;
import com.liferay.portlet.dynamicdatalists.model.DDLRecordSet;
import com.liferay.portlet.dynamicdatalists.model.impl.DDLRecordSetImpl;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordSetLocalService;
import com.liferay.portlet.dynamicdatalists.service.DDLRecordSetLocalServiceWrapper;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class DDLRecordSetService extends DDLRecordSetLocalServiceWrapper {

	public DDLRecordSetService(PortalServices services) {
		super(Unserved.of(DDLRecordSetLocalService.class));

		_services = services;
	}

	@Override
	public DDLRecordSet addRecordSet(
		long userId, long groupId, long ddmStructureId, String recordSetKey, Map<Locale, String> nameMap,
		Map<Locale, String> descriptionMap, int minDisplayRows, int scope, ServiceContext serviceContext) {

		DDLRecordSet recordSet = new DDLRecordSetImpl();

		recordSet.setRecordSetId(_services.nextId());
		recordSet.setGroupId(groupId);
		recordSet.setCompanyId(serviceContext.getCompanyId());
		recordSet.setUserId(userId);
		recordSet.setCreateDate(new Date());
		recordSet.setModifiedDate(recordSet.getCreateDate());
		recordSet.setDDMStructureId(ddmStructureId);
		// The portal's service rejects a record set key already used in the group; this stub
		// checks nothing, so adding the same key twice stores two record sets, and fetchRecordSet
		// returns whichever comes first in ID order.
		recordSet.setRecordSetKey(recordSetKey.trim().toUpperCase());
		recordSet.setNameMap(nameMap, LocaleUtil.getDefault());
		recordSet.setDescriptionMap(descriptionMap, LocaleUtil.getDefault());
		recordSet.setMinDisplayRows(minDisplayRows);
		recordSet.setScope(scope);

		_recordSets.put(recordSet.getRecordSetId(), recordSet);

		return recordSet;
	}

	@Override
	public DDLRecordSet fetchRecordSet(long groupId, String recordSetKey) {
		for (DDLRecordSet recordSet : _recordSets.values()) {
			if ((recordSet.getGroupId() == groupId) && recordSet.getRecordSetKey().equalsIgnoreCase(recordSetKey)) {
				return recordSet;
			}
		}

		return null;
	}

	@Override
	public DDLRecordSet getRecordSet(long recordSetId) throws NoSuchRecordSetException {
		DDLRecordSet recordSet = _recordSets.get(recordSetId);

		if (recordSet == null) {
			throw new NoSuchRecordSetException("No DDLRecordSet exists with the primary key " + recordSetId);
		}

		return recordSet;
	}

	@Override
	public DDLRecordSet getRecordSet(long groupId, String recordSetKey) throws NoSuchRecordSetException {
		DDLRecordSet recordSet = fetchRecordSet(groupId, recordSetKey);

		if (recordSet == null) {
			throw new NoSuchRecordSetException("No DDLRecordSet exists with the key {groupId=" + groupId +
				", recordSetKey=" + recordSetKey + "}");
		}

		return recordSet;
	}

	private final Map<Long, DDLRecordSet> _recordSets = new ConcurrentSkipListMap<Long, DDLRecordSet>();
	private final PortalServices _services;

}
