/*
 * Maps the protocol type in a transport configuration to a new client for that protocol, built
 * around the same configuration object.
 */
package com.calrerix.feeds.jobs.transport;

import com.calrerix.feeds.jobs.dto.TransportConfigDTO;
import com.calrerix.feeds.jobs.transport.impl.DirectoryTransportClient;
import com.calrerix.feeds.jobs.transport.impl.FTPTransportClient;
import com.calrerix.feeds.jobs.transport.impl.HTTPTransportClient;
import com.calrerix.feeds.jobs.transport.impl.NNTPTransportClient;

public class TransportFactory {
	
	public static TransportClient getTransportClient(TransportConfigDTO config) {
		// A protocol type with no case here gives null, and a null type makes the switch throw
		// NullPointerException.
		switch (config.getProtocolType()) {
			case TYPE_HTTP:
				return new HTTPTransportClient(config);
			
			case TYPE_NNTP:
				return new NNTPTransportClient(config);
				
			case TYPE_FTP:
				return new FTPTransportClient(config);
			
			case TYPE_DIRECTORY:
				return new DirectoryTransportClient(config);
		}
		
		return null;
	}
}
