/*
 * Reads feed files from a local directory tree rooted at the configured URI and moves handled
 * files into the archive directory. getFeedXML walks the tree depth first through readRecursively,
 * adding file bytes to one shared ClientData. It returns names relative to the root, in the form
 * that archiveFile(String) expects. processMediaReference loads a single named file and refuses
 * paths that resolve outside the root. Failures surface as FeedServiceException.
 */
package com.calrerix.feeds.jobs.transport.impl;

import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.calrerix.feeds.jobs.transport.ClientData;
import com.calrerix.feeds.jobs.transport.TransportClient;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class DirectoryTransportClient implements TransportClient {
	
	private final static Log BASE_LOG = LogFactoryUtil.getLog(FTPTransportClient.class);
	
	private TransportConfigDTO config;
	
	public DirectoryTransportClient(TransportConfigDTO config){
		
		this.config = config;
	}
	
	public ClientData getFeedXML() throws FeedServiceException {
		
		ClientData clientData =new ClientData();
		
		List<String>fileNames=readRecursively(null,config.getURI(),clientData);
		
		clientData.addMetaInfo(ClientData.FILENAME_LIST, fileNames);
		
		return clientData;
	}
	
	private List<String>readRecursively(String parentDirName,String dirName,ClientData clientData) throws FeedServiceException {
		
		// For example, parent "/feeds" and dir "sub" give "/feeds/sub". At the top level the
		// parent is null, so the URI is used alone.
		String currentPath = StringUtils.trimToNull(parentDirName)!=null?parentDirName+"/"+dirName:dirName;
		
		List<String>fileNames=new ArrayList<String>();
		
        File dataDirectory = new File(currentPath);
        
        if (dataDirectory.exists()) {

            File[] listFiles = dataDirectory.listFiles();

            if (ArrayUtils.isNotEmpty(listFiles)) {

            	// With sorting on, the newest files come first, which decides which entries
            	// survive the cap below.
            	if(config.isSortByFileDateDesc()) {
            		
            		Arrays.sort(listFiles, new FileDateComparator());
            	}
            	
            	// The maxOfFiles cap counts every entry in this directory, subdirectories
            	// included, and applies separately in each directory of the tree.
            	for (int i = 0;i < listFiles.length && i < config.getMaxOfFiles(); i++) {
            		
            		File file = listFiles[i];

            		if (file.isFile()) {
            			
            			String fileName=file.getName();
            			
            			if(isValid(fileName)) {

            				try {
            					
            					clientData.getData().add(FileUtils.readFileToByteArray(file));
            					// Names are relative to the root: with URI "/feeds", a.xml in
            					// /feeds/sub is recorded as "/sub/a.xml". Bytes and names are
            					// added in the same traversal order, so the two lists stay
            					// aligned.
            					fileNames.add(StringUtils.removeStart(currentPath, config.getURI())+"/"+fileName);
            				}
            				catch (IOException e) {
            					
            					throw new FeedServiceException(e.getMessage(), e);
            				}
            			}
            		}
            		else if(!file.getAbsolutePath().equals(config.getArchiveDir())) {
            			
            			fileNames.addAll(readRecursively(currentPath,file.getName(),clientData));
            		}
            	}
            }
        }
        else {
        	
        	// A root or subdirectory that does not exist fails the whole read. An existing but
        	// empty directory simply yields no names.
        	throw new FeedServiceException("the url is invalid!");
        }
		
		return fileNames;
	}
	
	private boolean isValid(String name) {
		
		// With no filter, every name is accepted. Otherwise the regex must match the whole name,
		// so ".*\.xml" accepts "a.xml" but not "a.xml.bak".
		return config.getFileFilterRex()==null||config.getFileFilterRex()!=null&&name.matches(config.getFileFilterRex());
	}
	
	
	@Override
	public ClientData processMediaReference(String imageLocationName)
			throws FeedServiceException {
		
		ClientData clientData =new ClientData();
		
		List<String>fileNames=readImage(config.getURI(),imageLocationName,clientData);
		
		clientData.addMetaInfo(ClientData.FILENAME_LIST, fileNames);
		
		return clientData;
	}
	
	private List<String>readImage(String parentDirName,String fileName,ClientData clientData) throws FeedServiceException {
		
		String currentPath = StringUtils.trimToNull(parentDirName)!=null?parentDirName+"/"+fileName:fileName;
		
		List<String>fileNames=new ArrayList<String>();
		
        File file = new File(currentPath);
        
        // The check uses canonical paths, so a name like "../other/x.jpg" that leaves the root is
        // rejected. With a blank root, no check is made.
        if (StringUtils.trimToNull(parentDirName)!=null && !isInsideDirectory(new File(parentDirName), file)) {
        	
        	throw new FeedServiceException("the url is invalid!");
        }
        
        if (file.exists()) {

    		try {
					
    			clientData.getData().add(FileUtils.readFileToByteArray(file));
    			// The name is recorded exactly as the caller passed it.
    			fileNames.add(fileName);
    		}
    		catch (IOException e) {
					
    			throw new FeedServiceException(e.getMessage(), e);
    		}
        }
        else {
        	
        	throw new FeedServiceException("the url is invalid!");
        }
		
        return fileNames;
	}
	
	private boolean isInsideDirectory(File baseDir, File file) throws FeedServiceException {
		
		try {
			
			String basePath = baseDir.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			
			// Appending the separator stops a sibling such as /feeds2 from passing as inside
			// /feeds. The base directory itself also fails the test.
			return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
		}
		catch (IOException e) {
			
			throw new FeedServiceException(e.getMessage(), e);
		}
	}
	
	
	@Override
	public void archiveFiles(String fromDirectory, String toDirectory,
			List<String> files) throws FeedServiceException {
		
		// A null or empty list does nothing. The first failing move stops the loop and leaves the
		// later files where they are.
		if(CollectionUtils.isNotEmpty(files)) {
			
			for(String file: files) {
				
				archiveFile(fromDirectory, toDirectory, file);
			}
		}
	}

	/**
	 * Orders files newest first by modification time. Equal times compare as 0.
	 */
	private final static class FileDateComparator implements Comparator<File> {

		public int compare(File o1, File o2) {
		
			if(o1.lastModified()>o2.lastModified()) {
				return -1;
			}
			else if(o1.lastModified()<o2.lastModified()) {
				return 1;
			}
			
			return 0;
		}
	}
	
	public void archiveFile(String fromDirectory, String toDirectory,
			String file) throws FeedServiceException {
		
		// A new formatter is created on each call, so no SimpleDateFormat instance, which is not
		// thread-safe, is shared.
		SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss"); 
		
		try {
			
			File fromFile=new File(fromDirectory+"/"+file);
			
			// Files are moved flat into the archive directory, so the copy to check is the one of
			// the same name there.
			File toFile=new File(toDirectory+"/"+fromFile.getName());
			
			if(toFile.exists()) {
				
				 // An earlier copy already in the archive is renamed with a yyyyMMddHHmmss
				 // timestamp put in front of its name, which frees the plain name for the incoming
				 // file.
				 File renameName = new File(toDirectory+"/"+DATE_FORMAT.format(new Date())+fromFile.getName()); 
				 toFile.renameTo(renameName);
			}
			
			// The archive directory is created if it is missing. Once the move succeeds, the
			// source file is gone.
			FileUtils.moveFileToDirectory(fromFile, new File(toDirectory), true);
		}
		catch(IOException e) {
			
			throw new FeedServiceException(e.getMessage(), e);
		}
	}
	
	public void archiveFile(List<String> files) throws FeedServiceException {
		
		if(CollectionUtils.isNotEmpty(files)) {
			
			for(String file: files) {
				
				archiveFile(file);
			}
		}
	}
	
	public void archiveFile(String file) throws FeedServiceException {
		
		// Uses the root and archive directory from the configuration, matching the root-relative
		// names that getFeedXML returns.
		String fromDirectory=config.getURI();
		String toDirectory=config.getArchiveDir();
		
		archiveFile(fromDirectory, toDirectory, file);
	}
	
}
