/*
 * Stands in for the NetStorage media store the map image job uploads its images to (it cannot be had
 * here), on localhost: the NetStorage helper's HTTP upload, a POST or PUT of the file to {store}/{dir}/
 * {file name}, is kept, and a GET of that path serves it back, as the site's media domain serves it.
 * The company's NETSTORAGE.HTTP.URL and dl_media_web_domain point at it.
 */
package standin.media;

import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.IOUtils;

public class NetStorageServer implements HttpHandler {

	public static NetStorageServer start(int port, long companyId) throws IOException {
		HttpServer httpServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);

		NetStorageServer netStorageServer = new NetStorageServer(httpServer);

		httpServer.createContext("/", netStorageServer);
		httpServer.start();

		ConfigurationPropertyUtil.getInstance().setProperty(companyId, 0, "NETSTORAGE.HTTP.URL", netStorageServer.getURL());
		ConfigurationPropertyUtil.getInstance().setProperty(companyId, 0, "dl_media_web_domain", netStorageServer.getURL());

		return netStorageServer;
	}

	public String getURL() {
		return "http://localhost:" + _httpServer.getAddress().getPort();
	}

	public void handle(HttpExchange httpExchange) throws IOException {
		try {
			String method = httpExchange.getRequestMethod();
			String path = httpExchange.getRequestURI().getPath();

			if ("POST".equals(method) || "PUT".equals(method)) {
				_files.put(path, IOUtils.toByteArray(httpExchange.getRequestBody()));

				httpExchange.sendResponseHeaders(201, -1);
			}
			else if (!"GET".equals(method)) {
				httpExchange.sendResponseHeaders(405, -1);
			}
			else if (!_files.containsKey(path)) {
				httpExchange.sendResponseHeaders(404, -1);
			}
			else {
				byte[] bytes = _files.get(path);
				String contentType = URLConnection.guessContentTypeFromName(path);

				httpExchange.getResponseHeaders().set(
					"Content-Type", (contentType == null) ? "application/octet-stream" : contentType);
				httpExchange.sendResponseHeaders(200, bytes.length);

				try (OutputStream os = httpExchange.getResponseBody()) {
					os.write(bytes);
				}
			}
		}
		finally {
			httpExchange.close();
		}
	}

	private NetStorageServer(HttpServer httpServer) {
		_httpServer = httpServer;
	}

	private final Map<String, byte[]> _files = new ConcurrentHashMap<String, byte[]>();
	private final HttpServer _httpServer;

}
