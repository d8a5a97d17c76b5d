package com.calrerix.portlet.epdata;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portlet.dynamicdatalists.model.DDLRecord;
import com.liferay.portlet.dynamicdatamapping.storage.Field;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the dynamic data list record bean of a data module of the same maker, which is not
 * available here. Subclasses read and write their own fields as a name-to-text map.
 */
public abstract class DDLRecordBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private DDLRecord ddlRecord;

	public DDLRecordBean() {
	}

	/**
	 * Fills the bean from the record's field values, as text.
	 */
	public DDLRecordBean(DDLRecord ddlRecord) {
		this.ddlRecord = ddlRecord;

		Map<String, String> dataMap = new HashMap<String, String>();

		try {
			for (Iterator<Field> iterator = ddlRecord.getFields().iterator(); iterator.hasNext();) {
				Field field = iterator.next();

				dataMap.put(field.getName(), (field.getValue() == null) ? null : String.valueOf(field.getValue()));
			}
		}
		catch (Exception e) {
			_log.error("Unable to read the fields of record " + ddlRecord.getRecordId(), e);
		}

		setDDLData(dataMap);
	}

	public DDLRecordBean(DDLRecord ddlRecord, Map<String, String> dataMap) {
		this.ddlRecord = ddlRecord;

		setDDLData(dataMap);
	}

	public DDLRecord getDdlRecord() {
		return ddlRecord;
	}

	public abstract Map<String, String> getDDLData(Map<String, String> dataMap);

	protected abstract void setDDLData(Map<String, String> dataMap);

	private static Log _log = LogFactoryUtil.getLog(DDLRecordBean.class);

}
