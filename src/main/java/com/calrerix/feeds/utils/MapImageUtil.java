/*
 * Downloads a map image from the first related link of a journal article's map component, converts
 * it to one or more sizes, uploads each result and a thumbnail to netstorage, then writes the
 * image position back into the article's relatedProperties node. The public handleMapImage methods
 * set a thread principal and permission checker, build a MapComponentDTO from the article and hand
 * it to the private processing job. The job works out the next position in a cycle of 1 to 12,
 * then calls processMapImage, which calls uploadMapImage once per size, and finally
 * saveJobRelatedProperties. The DTO is shared state: processing sets resize, pass and thumbnail
 * fields on it, and the save step copies the thumbnail fields into the article.
 */
package com.calrerix.feeds.utils;

import com.calrerix.portlet.documentlibrary.dto.MapComponentDTO;
import com.calrerix.portlet.documentlibrary.store.protocol.HTTPProtocolTypeEnum;
import com.calrerix.portlet.documentlibrary.store.protocol.TPIntf;
import com.calrerix.portlet.documentlibrary.store.protocol.TransportProtocolTypeEnum;
import com.calrerix.portlet.documentlibrary.store.protocol.impl.NetstorageHelperImpl;
import com.calrerix.portlet.documentlibrary.store.tools.ImageToolUtil;
import com.calrerix.portlet.documentlibrary.store.tools.MediaPathUtil;
import com.calrerix.portlet.documentlibrary.store.tools.impl.ImageMagickImpl;
import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;
import com.calrerix.portlet.journal.service.WebContentLocalServiceUtil;
import com.calrerix.portlet.journal.util.JournalArticleDataUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.templateparser.TemplateNode;
import com.liferay.portal.kernel.util.DateFormatFactoryUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.model.User;
import com.liferay.portal.security.auth.PrincipalThreadLocal;
import com.liferay.portal.security.permission.PermissionCheckerFactoryUtil;
import com.liferay.portal.security.permission.PermissionThreadLocal;
import com.liferay.portal.service.CompanyLocalServiceUtil;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

@SuppressWarnings("unchecked")
public class MapImageUtil {

	private static Log _log = LogFactoryUtil.getLog(MapImageUtil.class);

	
		
	/*
	 *  
	 * Processes the Map image, resizes it to the configured sizes and 
	 * uploads the results to netstorage under the companyId, siteId and articleId.   
	 * 
	 */	
	private static void  handleMapImageProcessingJob(MapComponentDTO map , boolean isCMS, JournalArticle article )  throws Exception{

		
		/* 
		 * last.PositionId =1 , Next.PositionId = 2 and size=12
		 * 
		 * last.PositionId =11 , Next.PositionId = 12 and size =12
		 * 
		 * last.PositionId =12 , Next.PositionId = 1 and size =12
		 * 		
		 * */
	
		 // set the next image number. 
		long imageNumberValue = (map.getLastImageNumber()!=null)?map.getLastImageNumber() : 0 ;
		// Null counters count as zero, so a fresh component starts at position 1 with a total of
		// 1.
		long totalImages =  (map.getTotalImages()!=null)?map.getTotalImages() : 0 ;
		
		imageNumberValue=imageNumberValue+1;
		
		// set the total images count 
		if(totalImages != 12 ){
			// Until a full cycle has run, the total follows the position. Last 4 gives position 5
			// and total 5; last 12 gives 13, so the total is capped at 12. Once the total is 12 it
			// stays at 12.
			totalImages =  imageNumberValue > 12 ? 12 : imageNumberValue;
		}

		// set the initial position value 
		imageNumberValue = (imageNumberValue > 12 )?1:imageNumberValue;

		
		/*
		 * If looping is off and the single image property is set, only position 1 is used. 
		 * Otherwise positions 1 through 12 are cycled. 
		 * */
		
		Boolean loopOffSingeImg = null ;
		
		 // The flag is read twice; a null result means it is not configured, which is treated like
		 // false.
		 if(ConfigurationPropertyUtil.getInstance().getBoolean(map.getCompanyId(), map.getSiteId(), "MAP.IMAGE.LOOP.OFF.SINGLE.IMG") != null){
			 loopOffSingeImg =ConfigurationPropertyUtil.getInstance().getBoolean(map.getCompanyId(), map.getSiteId(), "MAP.IMAGE.LOOP.OFF.SINGLE.IMG");
		 }else if(_log.isDebugEnabled()){			 
			 _log.debug("GLOBAL PROPERTY : "+"MAP.IMAGE.LOOP.OFF.SINGLE.IMG"  +" is not availbale. In map component if loop flag off treating it as a single image would not work.");
		 }	
		
		
		// The single-image mode applies only when looping is off and the flag is explicitly true.
		// Position and total are then both pinned to 1.
		if (!map.isLooping() && (loopOffSingeImg != null &&  loopOffSingeImg) ){
			imageNumberValue = 1;
			totalImages= 1 ;
		}
		
		// With no related links nothing is downloaded and the saved position is not advanced.
		if(CollectionUtils.isNotEmpty(map.getRelatedLinks())) {
		
			// Only the first link is used as the image source.
			String imageUrl = map.getRelatedLinks().get(0);
	
			Boolean schedulerStatus = null ;
			
			 //  run only if is not scheduling or scheduling process is on 
			if(ConfigurationPropertyUtil.getInstance().getBoolean(map.getCompanyId(), map.getSiteId(), "RUN.MAP.IMAGE.SCHEDULING.PROCESS") != null){				
				schedulerStatus =  ConfigurationPropertyUtil.getInstance().getBoolean(map.getCompanyId(), map.getSiteId(), "RUN.MAP.IMAGE.SCHEDULING.PROCESS");				
			}else if(_log.isDebugEnabled()){			 
				_log.debug("GLOBAL PROPERTY : "+"RUN.MAP.IMAGE.SCHEDULING.PROCESS"  +" is not set.  Hence Schedulilng of Map Images processing  does not work." );
			}  
			
			 // Scheduled components run only when the scheduling flag is true. Unscheduled ones
			 // run whatever the flag says. An unset flag therefore skips every scheduled
			 // component.
			 if( ((schedulerStatus !=null&& schedulerStatus)|| !map.isScheduled())){
				try {
					// process map image starting with image number 
					processMapImage(imageNumberValue,imageUrl,map,isCMS);	
					
					// update the journal article data with the last Image number 
					saveJobRelatedProperties(map, imageNumberValue, totalImages, isCMS, article);
				}catch (Exception e) {
					// The save step comes after processing in the same try, so a failed download
					// or upload leaves the stored position unchanged before the exception is
					// rethrown.
					_log.error("Error occurred while processing map  image articleId : "+map.getArticleId());
					throw e;
				}
			} 
	
		}
	}
	
	
	
	/**
	 * Sets the thread principal and permission checker before the DTO is built, so later portal
	 * service calls on this thread have a user.
	 */
	public static void handleMapImage( JournalArticle article ,  boolean isCMS)  throws Exception{		
		if(_log.isInfoEnabled()){
		      _log.info("Map job executed handleMapImage!");
		}
		
		initPermissionChecker();
		MapComponentDTO map = QuartzJobUtil.getMapDataObject(article);

		handleMapImageProcessingJob(map, isCMS, article);
		
	}

	/**
	 * Loads the article by group and article id. A lookup failure is logged with its cause and
	 * rethrown as a plain Exception carrying only the article id.
	 */
	public static void handleMapImage(long groupId,String articleId  , boolean isCMS)  throws Exception{
		if(_log.isInfoEnabled()){
		      _log.info("Map job executed handleMapImage!");
		}		
		initPermissionChecker();	

		JournalArticle article ;
		try {
			article = JournalArticleLocalServiceUtil.getArticle(groupId, articleId);
		} catch (Exception e) {
			_log.error("Cannot get journal article {articleId: "+articleId+"}! PortalException occurs:", e);
			throw new  Exception("Cannot get journal article {articleId: "+articleId+"}!");
		}
				
		if(article == null){
			_log.error("Article is null!");
			throw new  Exception("Article is null!");
		}
		
	   handleMapImage(article,isCMS);
		
	}

	/**
	 * Downloads the image once and converts it to the base size plus each configured extra size,
	 * uploading each result. The method returns early on an empty size entry, and the finally
	 * block still runs.
	 */
	@SuppressWarnings("resource")
	private static void processMapImage(long imageNumber , String imageUrl ,final  MapComponentDTO map , boolean isCMS)  throws Exception {
		if(_log.isDebugEnabled()){
			_log.debug("begin : MapImageJob.processMapImage() for map component id : "
					+ map.getComponentId() +"  at : "+Calendar.getInstance().getTime());
		}
		
		// The extension is the uppercased text after the last dot. For ".../radar.png" at position
		// 3 this gives "<articleId>_Position3.PNG". A URL with no dot yields the whole URL as the
		// extension.
		String fileExt = imageUrl.substring(imageUrl.lastIndexOf('.')+1).toUpperCase();
		String fileName = map.getArticleId() + "_Position" + imageNumber + "." + fileExt;

		final ImageMagickImpl imageMagick = new ImageMagickImpl();

		TPIntf netStorage = null;
		String imagePath = null;
		InputStream connectionStream = null;
		
		try {
			_log.debug("Trying to download file from Link URL  in Map Component : "+ imageUrl );
			// Create a Object and pass URL
			final URL url = new URL(imageUrl);
			String protocol = url.getProtocol();
			// Only http and https URLs are accepted; any other scheme fails before a connection is
			// opened.
			if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
				throw new Exception("Unsupported protocol for map image URL : " + imageUrl);
			}

			// Object to open url
			final URLConnection connection = url.openConnection();
			connection.setUseCaches(true);
		
			/*SETTING CONNECTION TIME OUT*/
			String timeOutStr = isCMS?"TIMEOUT_HTTP_CMS_PHOTO":"TIMEOUT_HTTP_JOB_PHOTO";
			// CMS and job runs read different company-level timeout keys. A missing or
			// non-positive value leaves the connection's default timeouts.
			Integer timeout = ConfigurationPropertyUtil.getInstance().getInteger(map.getCompanyId(), 0L, timeOutStr);
			if(timeout != null && timeout > 0){
				
				connection.setConnectTimeout(timeout);
				connection.setReadTimeout(timeout);
			}
			
			int maxSizeAllowed = 0;
			Integer maxSizeAllowedTemp = ConfigurationPropertyUtil.getInstance().getInteger(map.getCompanyId(), 0L, "MAP.IMAGE.FILE.SIZE.MAX.LIMIT");
			
			// A missing or non-positive size limit aborts before anything is read.
			if(maxSizeAllowedTemp == null || maxSizeAllowedTemp <=0 ){
				throw new Exception("GLOBAL CONFIG PROPERTY :  "+"MAP.IMAGE.FILE.SIZE.MAX.LIMIT"+" is not set. Hence cannot process map images. ");
			}else{
				 maxSizeAllowed = maxSizeAllowedTemp;
			}
			
			
			// file size of the input stream obtained
			connectionStream = (connection != null) ? connection.getInputStream() : null;
			// getContentLength returns -1 when the server sends no length. In that case the size
			// check below fails and nothing is converted or uploaded, without an error. With a
			// limit of 500000, a length of 600000 is also skipped silently.
			int srcFileSize = (connectionStream != null)?connection.getContentLength():0; 
			
			if(srcFileSize >= 0 && srcFileSize <= maxSizeAllowed ){
			
				// Pass 0 is the base image. Sizes "360x360,640x640" give 1 + 2 = 3 passes, and
				// pass 1 writes "<articleId>_Position_360_360.PNG".
				int imageSizes = 1;
				if (map.isSupportMultipleSizes()) {
					// multiple resize factor config (format e.g 360x360,640x640)
					imageSizes += map.getMultipleImageSizes().trim().split(",").length;
				}
				// The list is split even when multiple sizes are off. Only pass 0 then runs, so
				// the array is never indexed.
				String[] multipleImageSizesArr = map.getMultipleImageSizes().trim().split(",");
				for (int i = 0; i < imageSizes; i++) {
					
					if (i != 0) {
						// travere the resize array
						int j = i - 1;
						// An empty entry, such as a trailing comma, ends the whole method and
						// skips any later sizes.
						if ("".equals(multipleImageSizesArr[j]) || multipleImageSizesArr[j] == null) {
							return;
						}
						fileName = map.getArticleId() + "_Position_"
								+ multipleImageSizesArr[j].split("x")[0]
								+ "_"
								+ multipleImageSizesArr[j].split("x")[1] + "."
								+ fileExt;
						// resize the image to the specified resize variables
						map.setResizeHeight(GetterUtil.getLong(multipleImageSizesArr[j].split("x")[1]));
						// Entries must have the form "WxH": index 0 is the width and index 1 the
						// height. An entry without an "x" throws ArrayIndexOutOfBoundsException.
						map.setResizeWidth(GetterUtil.getLong(multipleImageSizesArr[j].split("x")[0]));
					}else {
						// mark the first pass
						map.setFirstTime(true);
					}
					// Marks the last pass. The first-pass flag set above is never reset inside
					// this loop.
					if (i ==  imageSizes-1 ) {
						// to set end time
						map.setEndTime(true);
					}
					
					// The same connection stream object is passed on every pass.
					imagePath  = imageMagick.convertImageProcessing(map, connectionStream, fileName);

					// A blank result skips the upload for that size only.
					if(StringUtils.isNotBlank(imagePath)) {
						uploadMapImage(map,imagePath,isCMS);
					}
				}
		  }
		}catch (Exception e) {
			throw e;
		}finally{
			
			// The stream is closed here, and the parent directory of the last converted file is
			// removed. Directories from earlier passes are cleaned only if they share that parent.
			new NetstorageHelperImpl().returnNetstorageConnection(netStorage,map.getCompanyId(),map.getSiteId());
			if (connectionStream != null) {
				try {
					connectionStream.close();
				} catch (IOException ioe) {
					_log.warn("Error closing map image stream", ioe);
				}
			}
			if(StringUtils.isNotEmpty(imagePath)){
				if(_log.isDebugEnabled()){
					_log.debug("start : Cleaning up the temp file on netstorage");
				}				
				ImageToolUtil.cleanUp(new File(imagePath).getParentFile());
				if(_log.isDebugEnabled()){
					_log.debug("end : Cleaning up the temp file on netstorage");
				}					
			}		
		}
	}

	

	/**
	 * Uploads one converted file and its thumbnail into "<ftp photo path>/MAP/<articleId>". A true
	 * NETSTORAGE.HTTP.IMAGE.UPLOAD flag selects HTTP with POST; false or unset selects FTP with
	 * the PUT type.
	 */
	private static void uploadMapImage(MapComponentDTO map,String imagePath , boolean isCMS)  throws Exception{
		if(_log.isDebugEnabled()){
			_log.debug("start : Upload the processed image to netstorage");
		}
		TPIntf netStorage;
		boolean isHttp = Boolean.TRUE.equals(ConfigurationPropertyUtil.getInstance()
				.getBoolean(map.getCompanyId(), 0L, "NETSTORAGE.HTTP.IMAGE.UPLOAD"));
		
		netStorage = new NetstorageHelperImpl().getNetstorageConnectionForMap(map.getCompanyId(),map.getSiteId(),isCMS,
					isHttp ? TransportProtocolTypeEnum.TYPE_HTTP : TransportProtocolTypeEnum.TYPE_FTP,
							isHttp ? HTTPProtocolTypeEnum.POST : HTTPProtocolTypeEnum.PUT);
		
		if ((netStorage != null) && StringUtils.isNotBlank(imagePath)) {
			File tempBig = null;
			File tempThumbnail = null;
			FileInputStream fileInputStreamBig = null;
			FileInputStream fileInputStreamThumbnail = null;
			try {
				// upload the image
				tempBig = new File(imagePath);
				fileInputStreamBig = new FileInputStream(tempBig);
				
				String totaldirPath = new StringBuilder().append(MediaPathUtil.getFtpPhotoPath(map.getCompanyId(),map.getSiteId()))
						.append("/")
						.append("MAP")
						.append("/")
						.append(map.getArticleId()).toString();
				
				netStorage.uploadFile(fileInputStreamBig, tempBig.getName(), totaldirPath);
				// The thumbnail is expected beside the converted file and is found by replacing
				// the file name after the last "/". For example "/tmp/x/123_Position3.PNG" becomes
				// "/tmp/x/123_Thumbnail.<ext>". The path must contain "/", or substring throws.
				String thumbnailPath = new StringBuilder().append(imagePath.substring(0,imagePath.lastIndexOf("/")))
						.append("/")
						.append(map.getArticleId())
						.append("_Thumbnail")
						.append(".")
						.append(ImageToolUtil.getFileExt(imagePath)).toString();
				
				tempThumbnail = new File(thumbnailPath);
				fileInputStreamThumbnail = new FileInputStream(tempThumbnail);
				boolean isFileUploaded = netStorage.uploadFile(
						fileInputStreamThumbnail,tempThumbnail.getName() , totaldirPath);
				// The thumbnail URL is recorded on the DTO only after the thumbnail upload reports
				// success. It joins the site's dl_media_web_domain, the company-level HTTP photo
				// path, "/MAP/<articleId>/" and the thumbnail name.
				if(isFileUploaded){
					
					String siteImagePath = ConfigurationPropertyUtil.getInstance().getString(map.getCompanyId(), map.getSiteId(), "dl_media_web_domain");
					StringBuffer thumbnailUrl = new StringBuffer();
					thumbnailUrl.append(siteImagePath).append(MediaPathUtil.getHttpPhotoPath(map.getCompanyId()))
					.append("/").append("MAP").append("/")
					.append(map.getArticleId()).append("/");
					thumbnailUrl.append(map.getArticleId()).append("_Thumbnail")
					.append(".").append(ImageToolUtil.getFileExt(imagePath));
						
					map.setExistThumbnail(true);
					map.setThumbnailUrl(thumbnailUrl.toString());
				}			
				
			} catch (Exception e) {
				_log.error("Error occurred while uploading the file.");
				throw e;
			} finally {
				/* Closing the I/O streams */
				ImageToolUtil.closeInputStream(fileInputStreamBig);
				ImageToolUtil.closeInputStream(fileInputStreamThumbnail);
				// The connection is returned even when an upload throws.
				new NetstorageHelperImpl().returnNetstorageConnection(netStorage,map.getCompanyId(),map.getSiteId());
			}
		}
		if(_log.isDebugEnabled()){
			_log.debug("end : Upload the processed image to netstorage");
		}		
	}
	
	/**
	 * Collects the thumbnail state, position and total for the article. The update date is skipped
	 * only for runs that are both CMS and scheduled. Returns false for a null DTO, otherwise true
	 * once the map overload returns.
	 */
	public static boolean saveJobRelatedProperties(MapComponentDTO map , long lastImageNumber ,  long totalImages, boolean isCMS,JournalArticle article)  throws Exception{
		boolean saveFalg = false;
		if (map != null ) {
			try { 

				Map<String,Object>  mapProperties = new HashMap<String, Object>();
				/*******************************
				 * Save info related to job.
				 *******************************/
				mapProperties.put("isExistThumbnail", Boolean.valueOf(map.isExistThumbnail()));
				mapProperties.put("thumbnailUrl", map.getThumbnailUrl());
				mapProperties.put("lastImageNumber", lastImageNumber);
				mapProperties.put("totalImages", totalImages);
				
				// update the last update date only in case of the Normal flow. 
				if (!isCMS  || !map.isScheduled()){					 
					mapProperties.put("lastUpdateDate", getFormattedDate(new Date()));
				}
				
				 saveJobRelatedProperties(mapProperties , isCMS, article);
			
				 saveFalg = true;
			} catch (Exception e) {
				_log.error("saveJobRelatedProperties error!");
				throw e;
			}
		}
		return saveFalg;
	}
	/**
	 * A single static formatter is shared between threads, so getFormattedDate synchronizes on it.
	 */
	private static DateFormat dateFormat = DateFormatFactoryUtil.getSimpleDateFormat("yyyyMMddHHmmssSS", Locale.US);
	protected static String getFormattedDate(Date date) {
		synchronized (dateFormat) {
			return dateFormat.format(date);
		}
	}
	/**
	 * Writes each present key into the matching child of every relatedProperties node; absent keys
	 * leave their child unchanged. Non-CMS runs update the stored article and publish it as its
	 * owner in its group. CMS runs only set the nodes on the given article object. Returns true if
	 * at least one relatedProperties node was found, and false for a null or empty map.
	 */
	public static boolean saveJobRelatedProperties(Map<String,Object>  map,   boolean isCMS ,JournalArticle article)  throws Exception{
		boolean saveFalg = false;
		if (map != null  && map.size()>0 ) {
			try { 
				List<TemplateNode> dataList = JournalArticleDataUtil
						.getJournalDataNodeList(article);
				
					for (final TemplateNode node : dataList) {
						if ("relatedProperties"
								.equalsIgnoreCase(node.getName())) {
							
							if(map.containsKey("isExistThumbnail"))
								node.getChild("isExistThumbnail").put("data",
										String.valueOf(map.get("isExistThumbnail")));
							
							if(map.containsKey("thumbnailUrl"))
								node.getChild("thumbnailUrl").put("data",String.valueOf(map.get("thumbnailUrl")));
							
							if(map.containsKey("lastImageNumber"))
								node.getChild("lastImageNumber").put("data", String.valueOf(map.get("lastImageNumber")));
							
							if(map.containsKey("totalImages"))
								node.getChild("totalImages").put("data", String.valueOf(map.get("totalImages")));
							
							if(map.containsKey("lastUpdateDate"))
								node.getChild("lastUpdateDate").put("data", String.valueOf(map.get("lastUpdateDate")));
							
							if (!isCMS) {								
								JournalArticleDataUtil.updateJournalWithNodes(article, dataList);
								List<JournalArticle> articles = new ArrayList<JournalArticle>(
										1);
								articles.add(article);
								WebContentLocalServiceUtil.publishArticles(
										article.getUserId(),  article.getGroupId(),
										articles);	
							}else{
								JournalArticleDataUtil.setJournalDataNodes(article, dataList);
							}
							saveFalg = true;
						}
					}
				
			} catch (Exception e) {
				_log.error("saveJobRelatedProperties error!");
				throw e;
			}
		}	
		return saveFalg;
	}
	
	/**
	 * Uses the first company returned and a fixed account in it. An empty company list or a
	 * missing user throws. The principal is always overwritten, but a permission checker already
	 * set on the thread is kept.
	 */
	private static void initPermissionChecker() throws Exception {
		long companyId = CompanyLocalServiceUtil.getCompanies().get(0).getCompanyId();
		User user = UserLocalServiceUtil.getUserByEmailAddress(companyId, "test@feeds.example");
		PrincipalThreadLocal.setName(user.getUserId());
		PrincipalThreadLocal.setPassword(user.getPassword());

		if (PermissionThreadLocal.getPermissionChecker() == null) {
			PermissionThreadLocal.setPermissionChecker(PermissionCheckerFactoryUtil.create(UserLocalServiceUtil.getUser(user.getUserId()), true));
		}
	}
}
