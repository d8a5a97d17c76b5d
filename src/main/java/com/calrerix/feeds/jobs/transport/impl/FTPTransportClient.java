/*
 * Fetches feed files and single media files from an FTP server and archives handled files there by
 * renaming them on the server. One FTPClient is kept across calls. Each public entry point
 * connects through initClient when needed and works relative to the configured URI. getFeedXML,
 * processMediaReference and the list form of archiving disconnect when done. Directory traversal
 * depends on the server's working directory, so the change-directory calls in readRecursively must
 * stay balanced. I/O failures are turned into FeedServiceException.
 */
package com.calrerix.feeds.jobs.transport.impl;

import com.calrerix.feeds.exceptions.FeedServiceException;
import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.calrerix.feeds.jobs.transport.ClientData;
import com.calrerix.feeds.jobs.transport.TransportClient;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.DateUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPCommand;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPListParseEngine;
import org.apache.commons.net.ftp.FTPReply;

public class FTPTransportClient  implements TransportClient {
    private static Log BASE_LOG = LogFactoryUtil.getLog(FTPTransportClient.class);
    
    /**
     * Created lazily and reused. Its working directory is shared state that the read and archive
     * methods move around.
     */
    private FTPClient client;
    private TransportConfigDTO config;
    
    public FTPTransportClient(TransportConfigDTO config){
    	
    	this.config = config;
    }
    
    private void initClient() throws FeedServiceException{
        
        if (client==null){
            
            client = new FTPClient();
        }
        if (!client.isConnected()){
            
            // Attempts start at 1 and run while the count stays within maxReTries. An IOException
            // is logged and rethrown as FeedServiceException if it happens on attempt
            // NO_OF_CONNECTION_RE_TRYS or later; otherwise the next attempt runs. A reply after
            // login that is not a positive completion disconnects and throws FeedServiceException.
            int times=1;
            boolean success=false;
            while(times<=config.getMaxReTries()&&!success){
	            try{
	                //connect
	            	client.connect(config.getLoginConfig().getHost(), config.getPort() > 0 ? config.getPort() : FTP.DEFAULT_PORT);
	                success=client.login(config.getLoginConfig().getUserid(), config.getLoginConfig().getPassword());
	                int replyCode = client.getReplyCode();
	                if (!FTPReply.isPositiveCompletion(replyCode)) {
	                    client.disconnect();
	                    throw new FeedServiceException("");
	                }
	                
	            	// Passive mode is a client-side setting, so it is applied again on each new
	            	// connection.
	            	if(config.isPassive()) {
	            		client.enterLocalPassiveMode();
	            	}
	            }catch (IOException ex) {
	                
	                BASE_LOG.error(ex);
	                
	                if(times>=NO_OF_CONNECTION_RE_TRYS){
	                    
	                    throw new FeedServiceException(ex.getMessage(), ex);
	                }
	            }finally {
	                
	                times++;
	            }
            }
        }
    }
    

    /**
     * This method will be used to get the XML data.
     * 
     */
    public ClientData getFeedXML() throws FeedServiceException {
        
    	ClientData clientData =new ClientData();
    	
        if (client==null||client!=null&&!client.isConnected()){
            
            initClient();
        }
        
        try {
            
            // If the URI directory cannot be entered, the result has no data and no FILENAME_LIST,
            // and no error is raised.
            if (client.changeWorkingDirectory(config.getURI())) {
                
            	try {
	            	// For example, URI "/in/feed" gives parent "/in" and name "feed", while
	            	// "/feed" gives an empty parent that is replaced by "/". A URI with no slash
	            	// throws here, and the catch below only logs it.
	            	String parentFolder = config.getURI().substring(0, config.getURI().lastIndexOf("/"));
	            	if(StringUtils.isBlank(parentFolder)) {
	            		
	            		parentFolder = "/";
	            	}
	            	
	            	FTPFile[] listDirectories = client.listDirectories(parentFolder);
            	
	            	for(int i = 0; i< listDirectories.length; i++) {
	            		
	            		if(listDirectories[i].getName().equals(config.getURI().substring(config.getURI().lastIndexOf("/") + 1))) {
	            			// The timestamp is the Calendar that the server's listing reports for
	            			// the URI directory itself.
	            			clientData.addMetaInfo(ClientData.LAST_UPDATED_TIME, listDirectories[i].getTimestamp());
	            			break;
	            		}
	            		
	            	}
            	}
            	catch(Exception ex) {
            		
            		// Failing to find the time is not fatal, and the files are still read.
            		BASE_LOG.error("Error occured when getting last updated time", ex);
            	}
            	
            	// Starts from "." because the working directory is already the URI, so recorded
            	// names look like "./sub/a.xml".
            	List<String>fileNames=readRecursively(null,".",clientData);
            	
            	clientData.addMetaInfo(ClientData.FILENAME_LIST, fileNames);
            }
        }catch (IOException ex) {
            disconnectClient();
            
            throw new FeedServiceException(ex.getMessage(), ex);
        }
        
        //disconnect the client the there by stale client objects will not be laying around.
        disconnectClient();
        
    	return clientData;
    }
    
    private List<String>readRecursively(String parentDirName,String dirName,ClientData clientData) throws IOException {
    	
    	String currentPath = StringUtils.trimToNull(parentDirName)!=null?parentDirName+"/"+dirName:dirName;
    	
    	List<String>fileNames=new ArrayList<String>();
    	
        if (client.changeWorkingDirectory(dirName)) {
            
            FTPListParseEngine engine = client.initiateListParsing();
            
            while(engine.hasNext()){
                
                // Here maxOfFiles is only the listing page size. Pages are read until the engine
                // runs out, so every entry is visited.
                FTPFile[] remoteFiles=engine.getNext(config.getMaxOfFiles());
                // One buffer per page, reset before each file and after each successful download.
                ByteArrayOutputStream outStream=new ByteArrayOutputStream();
                
                for(int i=0;i<remoteFiles.length;i++){
                    FTPFile ftpFile = remoteFiles[i];
                    
                    if(ftpFile.isFile()) {
	                    outStream.reset();
	                    // A failed or refused download is skipped without error.
	                    if(isValid(ftpFile)&&client.retrieveFile(ftpFile.getName(), outStream)){
	                        clientData.getData().add(outStream.toByteArray());	
	                        
	                        fileNames.add(currentPath+"/"+ftpFile.getName());
	                        outStream.reset();
	                    }
	                }
                    else if(ftpFile.isDirectory()&&!(client.printWorkingDirectory()+"/"+ftpFile.getName()).equals(config.getArchiveDir())) {
                    	
                    	fileNames.addAll(readRecursively(currentPath,ftpFile.getName(),clientData));
                    }
                }
            }
            // back to the directory this call started in, so the caller's files and siblings
            // are read where they are
            client.changeToParentDirectory();
        }
        
        return fileNames;
    }
    
    
    private List<String>readImage(String parentDirName,String dirName,String imageName,ClientData clientData) throws IOException {
    	
    	String currentPath = StringUtils.trimToNull(parentDirName)!=null?parentDirName+"/"+dirName:dirName;
    	
       	List<String>fileNames=new ArrayList<String>();
        
        // Only the URI directory is searched, with no descent into subdirectories, and names match
        // case-insensitively.
        if (client.changeWorkingDirectory(dirName)) {
            
            FTPListParseEngine engine = client.initiateListParsing();
            
            while(engine.hasNext()){
                
                // Each listing page holds up to maxOfImages entries.
                FTPFile[] remoteFiles=engine.getNext(config.getMaxOfImages());
                ByteArrayOutputStream outStream=new ByteArrayOutputStream();
                    
                for(int i=0;i<remoteFiles.length;i++){
                    
                    if(remoteFiles[i].isFile()&&remoteFiles[i].getName().equalsIgnoreCase(imageName)){
                        
                        if(client.retrieveFile(remoteFiles[i].getName(), outStream)){
                            
                            clientData.getData().add(outStream.toByteArray());	
                            fileNames.add(currentPath+"/"+remoteFiles[i].getName());
                            outStream.reset();
                        }
                    }
                }
            }
        }
        
        return fileNames;
    }
    
    
    private boolean isValid(FTPFile file) {
        
        boolean valid=false;
        

        // Follows the same filter rule as the directory client: a null filter accepts all names,
        // otherwise the whole name must match.
        valid=config.getFileFilterRex()==null||(config.getFileFilterRex()!=null&&file.getName().matches(config.getFileFilterRex()));
        
        if (config.getLastUpdatedTime()!=null){
            
            // Files older than the configured last updated time are rejected. A file with an equal
            // timestamp still passes.
            int compareResult=DateUtil.compareTo(file.getTimestamp().getTime(), config.getLastUpdatedTime().getTime());
            
            if(compareResult<0){
                
                valid=false;
            }
        }
        
        return valid;
    }
    
    /**
     * This method will be used to save download file into archive directory.
     * 
     * @param fileNames - files to archive
     */
    public void archiveFiles(String fromDirectory, String toDirectory,List<String> fileNames) throws FeedServiceException {
        
        // Disconnects after the whole list, even when one move throws and the remaining files are
        // skipped.
        try {
            if(fileNames!=null&&fileNames.size()>0){
                
                for(String fileName:fileNames){
                    
                    archiveFile(fromDirectory, toDirectory, fileName);
                }
            }
        } finally {
            disconnectClient();
        }
    }
    
    public void archiveFile(String fromDirectory, String toDirectory,String fileName) throws FeedServiceException {
    	
        // Connects if needed. This single-file form leaves the connection open afterwards.
        if (client==null||client!=null&&!client.isConnected()){
            initClient();
        }
        
        if(StringUtils.isBlank(fromDirectory)) {
        	
        	fromDirectory = config.getURI();
        }
        
        if(StringUtils.isBlank(toDirectory)) {
        	
        	toDirectory = config.getArchiveDir();
        }
        
        // Names from getFeedXML start with "./", so everything up to the first slash is dropped:
        // "./sub/a.xml" becomes "sub/a.xml". A name like ".hidden" with no slash stays unchanged,
        // because indexOf gives -1.
        if(fileName.startsWith(".")){
            
            fileName=fileName.substring(fileName.indexOf('/')+1);
        }
        
        // The file keeps its subdirectory under the archive directory ("sub/a.xml" goes to
        // archive/sub). If that directory cannot be created, the file is skipped without error.
        String toFileDirectory=(toDirectory+"/"+fileName).substring(0,(toDirectory+"/"+fileName).lastIndexOf('/'));
        if(!existDirectory(toFileDirectory)&&!makeDirectory(toFileDirectory)){
            
            return;
        }
        
        try{
            
            // The rename happens on the server. An IOException or a rejected rename is turned
            // into FeedServiceException.
            if(!FTPReply.isPositiveIntermediate(client.sendCommand(FTPCommand.RNFR,fromDirectory+"/"+fileName))
                    ||!FTPReply.isPositiveCompletion(client.sendCommand(FTPCommand.RNTO,toDirectory+"/"+fileName))){
                throw new FeedServiceException(client.getReplyString());
            }
        }catch(IOException ex){
            
            throw new FeedServiceException(ex.getMessage(), ex);
        }
    }
    
    public void archiveFile(List<String> fileNames) throws FeedServiceException {
        
        archiveFiles(null, null, fileNames);
    }
    
    public void archiveFile(String fileName) throws FeedServiceException {
    	
        archiveFile(null, null, fileName);
    }
    
    /**
     * 
     * This method will disconnect the client object from connection.
     * 
     */
    public void disconnectClient() {
        
        // Does nothing when there is no open connection. A disconnect error is logged, not thrown.
        if (client!=null&&client.isConnected()){
            
            try {
                
                client.disconnect();
            }catch (IOException ex) {
                
                BASE_LOG.error(ex);
            }
        }
    }
    
    /**
     * Closes a connection that is still open when the object is garbage collected, for example
     * after a single-file archiveFile call.
     */
    @Override
    protected void finalize() throws Throwable {
    	
    	try {
    		
			disconnectClient();
    	}
    	finally {
    		
    		super.finalize();
    	}
	}
    
    /**
     * This method will be used to get image by name
     * 
     */
	public ClientData processMediaReference(
			String mediaLocationName_thisWillBeTheImageNameInAFPCase)
			throws FeedServiceException {
		
    	ClientData clientData = new ClientData ();
            
        if (client==null||client!=null&&!client.isConnected()){
            
            initClient();
        }
        
        try {
        	
        	// Binary mode keeps image bytes unchanged, whereas ASCII mode may rewrite line
        	// endings.
        	client.setFileType(FTP.BINARY_FILE_TYPE);
            
            if(client.changeWorkingDirectory(config.getURI())){
                
                // FILENAME_LIST is set only when the URI directory can be entered. Names look like
                // "./photo.jpg".
                clientData.addMetaInfo(ClientData.FILENAME_LIST,readImage(null, ".", mediaLocationName_thisWillBeTheImageNameInAFPCase, clientData));
            }
            
        }catch(IOException ex){
            disconnectClient();
            
            BASE_LOG.error(ex.getMessage());
            
            // Unlike in getFeedXML, the IOException is not attached as the cause.
            throw new FeedServiceException(ex.getMessage());
        }
        
        //disconnect the client the there by stale client objects will not be laying around.
        disconnectClient();
        
    	return clientData;
	}
	
	
	public boolean existDirectory(String path) throws FeedServiceException{
	    
	    boolean flag = false;
	    
	    try{
	        // Probes a path by trying to enter it, then returns to the saved directory so the
	        // caller's position does not change.
	        String currentWorkingDirectory=client.printWorkingDirectory();
	        flag=client.changeWorkingDirectory(path);
	        client.changeWorkingDirectory(currentWorkingDirectory);
	    }catch(IOException ex){
	        
	        BASE_LOG.error(ex.getMessage());
	        throw new FeedServiceException(ex.getMessage());
	    }
	    
	    return flag;
	}
	
    public boolean makeDirectory(String pathName) throws FeedServiceException {
        
        boolean flag = true;
        
        try{
            // First tries to create the full path in one command, which a server may refuse when
            // parent directories are missing.
            flag=client.makeDirectory(pathName);
        }catch(IOException ex){
            
            BASE_LOG.error(ex.getMessage());
            
            throw new FeedServiceException(ex.getMessage());
        }
        
        // The fallback walks the segments from the root, creating only the missing ones:
        // "/arch/sub/x" tries "/arch", then "/arch/sub", then "/arch/sub/x". A relative path is
        // rebuilt with a leading slash. The result is that of the last create attempted.
        if(!flag){
            String dirPath = "";
            String[] paths = pathName.split("/");
            for (int i = 0; i < paths.length; i++) {
                if (paths[i].length() > 0) {
                    dirPath += "/" + paths[i];
                    if (!existDirectory(dirPath)) {
                        try {
                            flag=client.makeDirectory(dirPath);
                        } catch (IOException ex) {
                            
                            BASE_LOG.error(ex.getMessage());
                            
                            throw new FeedServiceException(ex.getMessage());
                        }
                    }
                }
            }
        }
        
        return flag;
    }
}
