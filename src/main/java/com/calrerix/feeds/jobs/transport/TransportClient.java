/*
 * Defines the operations that transport clients offer: fetching feed files, fetching one media
 * file by name, and moving processed files into an archive location, with failures reported as
 * FeedServiceException. It also holds connection and content-type constants.
 */
package com.calrerix.feeds.jobs.transport;

import com.calrerix.feeds.exceptions.FeedServiceException;

import java.util.List;

public interface TransportClient {

   ClientData getFeedXML() throws FeedServiceException;
   
   ClientData processMediaReference(String imageName) throws FeedServiceException;
   
   void archiveFiles(String fromDirectory, String toDirectory, List<String> files) throws FeedServiceException;

   void archiveFile(String fromDirectory, String toDirectory, String file) throws FeedServiceException;
   
   void archiveFile(List<String> files) throws FeedServiceException;
   
   void archiveFile(String file) throws FeedServiceException;
   
   /**
    * FTPTransportClient rethrows a connect failure once its attempt count reaches this value.
    */
   int NO_OF_CONNECTION_RE_TRYS = 3;
   int DEFAULT_CONNECTION_TIMEOUT = 5000;
   int DEFAULT_NUMBER_OF_STORIES = 100;
   int MMS_SCHEME = 1;
   int HTTP_DEFAULT_AUTH_PORT = 80;
   int DEFAULT_NUMBER_OF_IMAGES = 100;
   int HTTP_SCHEME = 0;
   String HEADER_CONTENT_TYPE = "Content-Type";
   String CONTENT_TYPE_JSON = "application/json";
   
}
