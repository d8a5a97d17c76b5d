package com.calrerix.portlet.epdata.media.assets;

import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.service.DLFileEntryLocalServiceUtil;
import com.liferay.portlet.documentlibrary.service.DLFileEntryTypeLocalServiceUtil;

import java.io.ByteArrayInputStream;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Stand-in for the media data helper of a media module of the same maker, which is not available
 * here. It stores images and videos as portal document library entries of the file entry type
 * "Image" or "Video" of the bean's group; keywords become tags, the other metadata custom
 * attributes of the entry.
 */
public class MediaDataUtil {

	public static MediaDataUtil getInstance() {
		return _instance;
	}

	public static ImageBean getImageBeanFromDLFileEntry(DLFileEntry dlFileEntry) {
		return new ImageBean(dlFileEntry);
	}

	public static VideoBean getVideoBeanFromDLFileEntry(DLFileEntry dlFileEntry) {
		return new VideoBean(dlFileEntry);
	}

	/**
	 * The reference a journal article keeps to a document library entry:
	 * /documents/{groupId}/{folderId}/{title}/{uuid}.
	 */
	public static String getDocumentLibraryStructureRepresentation(Long fileEntryId) throws Exception {
		DLFileEntry dlFileEntry = DLFileEntryLocalServiceUtil.getDLFileEntry(fileEntryId);

		return "/documents/" + dlFileEntry.getGroupId() + "/" + dlFileEntry.getFolderId() + "/"
			+ URLEncoder.encode(dlFileEntry.getTitle(), "UTF-8").replace("+", "%20") + "/" + dlFileEntry.getUuid();
	}

	public void saveImage(ImageBean imageBean) throws Exception {
		_save(imageBean, "Image");
	}

	public void saveVideo(VideoBean videoBean) throws Exception {
		_save(videoBean, "Video");
	}

	private void _save(MediaBean bean, String fileEntryTypeName) throws Exception {
		byte[] bytes = IOUtils.toByteArray(bean.sourceInputStream);

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(bean.companyId);
		serviceContext.setScopeGroupId(bean.groupId);
		serviceContext.setUserId(bean.userId);
		serviceContext.setAddGroupPermissions(true);
		serviceContext.setAddGuestPermissions(true);
		serviceContext.setAssetCategoryIds(_getCategoryIds(bean.categories));
		serviceContext.setAssetTagNames(_getTagNames(bean.keywords));
		serviceContext.setExpandoBridgeAttributes(bean.getAttributes());

		long fileEntryTypeId = DLFileEntryTypeLocalServiceUtil.getFileEntryType(bean.groupId, fileEntryTypeName).getFileEntryTypeId();

		String mimeType = URLConnection.guessContentTypeFromName(bean.name);

		bean.dlFileEntry = DLFileEntryLocalServiceUtil.addFileEntry(
			bean.userId, bean.groupId, bean.groupId, bean.folderId, bean.name, (mimeType == null) ? "application/octet-stream" : mimeType,
			bean.title, bean.description, "", fileEntryTypeId, null, null, new ByteArrayInputStream(bytes), bytes.length,
			serviceContext);
	}

	private long[] _getCategoryIds(List<AssetCategory> categories) {
		if (categories == null) {
			return new long[0];
		}

		long[] categoryIds = new long[categories.size()];

		for (int i = 0; i < categoryIds.length; i++) {
			categoryIds[i] = categories.get(i).getCategoryId();
		}

		return categoryIds;
	}

	private String[] _getTagNames(String keywords) {
		List<String> tagNames = new ArrayList<String>();

		if (keywords != null) {
			for (String keyword : keywords.split(",")) {
				if (keyword.trim().length() > 0) {
					tagNames.add(keyword.trim());
				}
			}
		}

		return tagNames.toArray(new String[tagNames.size()]);
	}

	private static final MediaDataUtil _instance = new MediaDataUtil();

}
