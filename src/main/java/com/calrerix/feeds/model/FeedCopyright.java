package com.calrerix.feeds.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the FeedCopyright service. Represents a row in the &quot;FEED_COPYRIGHT&quot; database table, with each column mapped to a property of this class.
 *
 * @see FeedCopyrightModel
 * @see com.calrerix.feeds.model.impl.FeedCopyrightImpl
 */
public interface FeedCopyright extends FeedCopyrightModel, PersistedModel {
}
