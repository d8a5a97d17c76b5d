package com.calrerix.feeds.model.impl;

import com.calrerix.feeds.model.FeedSecurityType;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.model.CacheModel;

import java.io.Serializable;

/**
 * The cache model class for representing FeedSecurityType in entity cache.
 *
 * @see FeedSecurityType
 * @generated
 */
public class FeedSecurityTypeCacheModel implements CacheModel<FeedSecurityType>,
	Serializable {
	public long feedSecurityTypeId;
	public String feedSecurityTypeDesc;
	public String feedSecurityTypeName;

	@Override
	public String toString() {
		StringBundler sb = new StringBundler(7);

		sb.append("{feedSecurityTypeId=");
		sb.append(feedSecurityTypeId);
		sb.append(", feedSecurityTypeDesc=");
		sb.append(feedSecurityTypeDesc);
		sb.append(", feedSecurityTypeName=");
		sb.append(feedSecurityTypeName);
		sb.append("}");

		return sb.toString();
	}

	public FeedSecurityType toEntityModel() {
		FeedSecurityTypeImpl feedSecurityTypeImpl = new FeedSecurityTypeImpl();

		feedSecurityTypeImpl.setFeedSecurityTypeId(feedSecurityTypeId);

		if (feedSecurityTypeDesc == null) {
			feedSecurityTypeImpl.setFeedSecurityTypeDesc(StringPool.BLANK);
		}
		else {
			feedSecurityTypeImpl.setFeedSecurityTypeDesc(feedSecurityTypeDesc);
		}

		if (feedSecurityTypeName == null) {
			feedSecurityTypeImpl.setFeedSecurityTypeName(StringPool.BLANK);
		}
		else {
			feedSecurityTypeImpl.setFeedSecurityTypeName(feedSecurityTypeName);
		}

		feedSecurityTypeImpl.resetOriginalValues();

		return feedSecurityTypeImpl;
	}
}
