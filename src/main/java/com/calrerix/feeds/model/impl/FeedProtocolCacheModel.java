package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedProtocol;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedProtocol in entity cache.
 *
 * @see FeedProtocol
 * @generated
 */
public class FeedProtocolCacheModel implements CacheModel<FeedProtocol>,
	Serializable {
	@Override
	public String toString() {
		StringBundler sb = new StringBundler(7);

		sb.append("{feedProtocolId=");
		sb.append(feedProtocolId);
		sb.append(", feedProtocolName=");
		sb.append(feedProtocolName);
		sb.append(", feedProtocolDesc=");
		sb.append(feedProtocolDesc);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public FeedProtocol toEntityModel() {
		FeedProtocolImpl feedProtocolImpl = new FeedProtocolImpl();

		feedProtocolImpl.setFeedProtocolId(feedProtocolId);

		if (feedProtocolName == null) {
			feedProtocolImpl.setFeedProtocolName(StringPool.BLANK);
		}
		else {
			feedProtocolImpl.setFeedProtocolName(feedProtocolName);
		}

		if (feedProtocolDesc == null) {
			feedProtocolImpl.setFeedProtocolDesc(StringPool.BLANK);
		}
		else {
			feedProtocolImpl.setFeedProtocolDesc(feedProtocolDesc);
		}

		feedProtocolImpl.resetOriginalValues();

		return feedProtocolImpl;
	}

	public long feedProtocolId;
	public String feedProtocolName;
	public String feedProtocolDesc;
}
