package com.calrerix.feeds.model;

import com.calrerix.feeds.service.persistence.AudienceTargetPK;
import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.model.BaseModel;

/**
 * The base model interface for the AudienceTarget service. Represents a row in the &quot;AUDIENCE_TARGET&quot; database table, with each column mapped to a property of this class.
 *
 * @see AudienceTarget
 * @see com.calrerix.feeds.model.impl.AudienceTargetImpl
 * @see com.calrerix.feeds.model.impl.AudienceTargetModelImpl
 */
public interface AudienceTargetModel extends BaseModel<AudienceTarget> {

	public AudienceTargetPK getPrimaryKey();

	public void setPrimaryKey(AudienceTargetPK primaryKey);

	@AutoEscape
	public String getJournalArticleId();

	public void setJournalArticleId(String journalArticleId);

	public long getGroupId();

	public void setGroupId(long groupId);

	@AutoEscape
	public String getAudienceOrgnId();

	public void setAudienceOrgnId(String audienceOrgnId);

	@AutoEscape
	public String getStateFipsCountyId();

	public void setStateFipsCountyId(String stateFipsCountyId);

	public long getAudienceProviderId();

	public void setAudienceProviderId(long audienceProviderId);

	public int getAudienceContentTypeId();

	public void setAudienceContentTypeId(int audienceContentTypeId);

}
