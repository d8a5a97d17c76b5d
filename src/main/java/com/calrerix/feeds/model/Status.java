package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the Status service. Represents a row in the &quot;STATUS&quot; database table, with each column mapped to a property of this class.
 *
 * @see StatusModel
 * @see com.calrerix.feeds.model.impl.StatusImpl
 */
public interface Status extends StatusModel, PersistedModel {
}
