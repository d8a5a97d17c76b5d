package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the ClosingDetail service. Represents a row in the &quot;CLOSING_DETAIL&quot; database table, with each column mapped to a property of this class.
 *
 * @see ClosingDetailModel
 * @see com.calrerix.feeds.model.impl.ClosingDetailImpl
 */
public interface ClosingDetail extends ClosingDetailModel, PersistedModel {
}
