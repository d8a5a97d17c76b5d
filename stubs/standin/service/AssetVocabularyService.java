/*
 * Stands in for the portal's AssetVocabularyLocalService: the category vocabularies of each group, in
 * memory, named by their title in the default locale. A group without vocabularies gets the default
 * one (asset.vocabulary.default) when its vocabularies are asked for, as in the portal.
 */
package standin.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.PropsKeys;
import com.liferay.portal.model.Group;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portal.util.PropsUtil;
import com.liferay.portlet.asset.NoSuchVocabularyException;
import com.liferay.portlet.asset.model.AssetVocabulary;
import com.liferay.portlet.asset.model.impl.AssetVocabularyImpl;
import com.liferay.portlet.asset.service.AssetVocabularyLocalService;
import com.liferay.portlet.asset.service.AssetVocabularyLocalServiceWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import standin.Unserved;

public class AssetVocabularyService extends AssetVocabularyLocalServiceWrapper {

	public AssetVocabularyService(PortalServices services) {
		super(Unserved.of(AssetVocabularyLocalService.class));

		_services = services;
	}

	@Override
	public AssetVocabulary addVocabulary(
			long userId, Map<Locale, String> titleMap, Map<Locale, String> descriptionMap, String settings,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		Group group = GroupLocalServiceUtil.getGroup(serviceContext.getScopeGroupId());

		AssetVocabulary vocabulary = new AssetVocabularyImpl();

		// No check is made for a blank name or for one the group already has, though the portal
		// throws on both; so a group can hold two vocabularies of one name, and getGroupVocabulary
		// returns the one with the lowest id.
		vocabulary.setVocabularyId(_services.nextId());
		vocabulary.setGroupId(group.getGroupId());
		vocabulary.setCompanyId(group.getCompanyId());
		vocabulary.setUserId(userId);
		vocabulary.setCreateDate(new Date());
		vocabulary.setModifiedDate(vocabulary.getCreateDate());
		vocabulary.setName(titleMap.get(LocaleUtil.getDefault()));
		vocabulary.setTitleMap(titleMap, LocaleUtil.getDefault());
		vocabulary.setDescriptionMap(descriptionMap, LocaleUtil.getDefault());
		vocabulary.setSettings(settings);

		_vocabularies.put(vocabulary.getVocabularyId(), vocabulary);

		return vocabulary;
	}

	@Override
	public synchronized List<AssetVocabulary> getGroupVocabularies(long groupId)
		throws PortalException, SystemException {

		List<AssetVocabulary> vocabularies = new ArrayList<AssetVocabulary>();

		for (AssetVocabulary vocabulary : _vocabularies.values()) {
			if (vocabulary.getGroupId() == groupId) {
				vocabularies.add(vocabulary);
			}
		}

		if (!vocabularies.isEmpty()) {
			return vocabularies;
		}

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setScopeGroupId(groupId);

		AssetVocabulary vocabulary = addVocabulary(
			UserLocalServiceUtil.getDefaultUserId(GroupLocalServiceUtil.getGroup(groupId).getCompanyId()),
			Collections.singletonMap(LocaleUtil.getDefault(), PropsUtil.get(PropsKeys.ASSET_VOCABULARY_DEFAULT)),
			null, "", serviceContext);

		vocabularies.add(vocabulary);

		return vocabularies;
	}

	@Override
	public AssetVocabulary getGroupVocabulary(long groupId, String name) throws NoSuchVocabularyException {
		for (AssetVocabulary vocabulary : _vocabularies.values()) {
			if ((vocabulary.getGroupId() == groupId) && vocabulary.getName().equals(name)) {
				return vocabulary;
			}
		}

		throw new NoSuchVocabularyException("No AssetVocabulary exists with the key {groupId=" + groupId +
			", name=" + name + "}");
	}

	@Override
	public AssetVocabulary getVocabulary(long vocabularyId) throws NoSuchVocabularyException {
		AssetVocabulary vocabulary = _vocabularies.get(vocabularyId);

		if (vocabulary == null) {
			throw new NoSuchVocabularyException("No AssetVocabulary exists with the primary key " + vocabularyId);
		}

		return vocabulary;
	}

	private final PortalServices _services;
	private final Map<Long, AssetVocabulary> _vocabularies = new ConcurrentSkipListMap<Long, AssetVocabulary>();

}
