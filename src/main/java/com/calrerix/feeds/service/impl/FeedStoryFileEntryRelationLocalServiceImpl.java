package com.calrerix.feeds.service.impl;

import com.calrerix.feeds.model.FeedStoryFileEntryRelation;
import com.calrerix.feeds.service.base.FeedStoryFileEntryRelationLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.SystemException;

import java.util.List;

/**
 * <p>
 * This is a local service. Methods of this service will not have security checks based on the propagated JAAS credentials because this service can only be accessed from within the same VM.
 * </p>
 *
 * @see com.calrerix.feeds.service.base.FeedStoryFileEntryRelationLocalServiceBaseImpl
 */
public class FeedStoryFileEntryRelationLocalServiceImpl
    extends FeedStoryFileEntryRelationLocalServiceBaseImpl {
    /**
     * Matches on feed id and external story id across all file entry types. The overload below
     * narrows the match to one type.
     */
    public List<FeedStoryFileEntryRelation> getFeedStoryFileEntries(long feedId, String extStoryId)
        throws SystemException {
        return feedStoryFileEntryRelationPersistence.findByFeedIdAndExtStoryId(feedId,
            extStoryId);
    }

    /**
     * Same lookup as above, but only relations whose file entry type id also equals
     * fileEntryTypeId are returned.
     */
    public List<FeedStoryFileEntryRelation> getFeedStoryFileEntries(long feedId,
        String extStoryId, long fileEntryTypeId) throws SystemException {
        return feedStoryFileEntryRelationPersistence.findByFeedIdAndExtStoryIdAndFileTypeId(feedId,
            extStoryId, fileEntryTypeId);
    }
}
