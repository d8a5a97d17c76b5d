/*
 * Stands in for the servers of the map image job: the web server a map image is downloaded from (the
 * image source: the files of a directory, by name) and the NetStorage media store the rendered images
 * are uploaded to (it keeps what is POSTed or PUT to a path and serves it back on GET). Both listen on
 * localhost; the company's configuration (NETSTORAGE.HTTP.URL, dl_media_web_domain) points at the store.
 */
package standin.media;

import com.calrerix.portlet.epdata.media.configuration.ConfigurationPropertyUtil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.IOUtils;

public class MediaServers {

	public MediaServers(Properties settings, long companyId) throws IOException {
		_imageSourceDir = new File(settings.getProperty("standin.image.source.dir"));

		_imageSourceDir.mkdirs();

		_imageSource = _start(settings.getProperty("standin.image.source.port"), new HttpHandler() {

			public void handle(HttpExchange exchange) throws IOException {
				File file = new File(_imageSourceDir, exchange.getRequestURI().getPath());

				if (!_isGet(exchange) || !file.isFile() || exchange.getRequestURI().getPath().contains("..")) {
					_send(exchange, _isGet(exchange) ? 404 : 405, null);
				}
				else {
					exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(file.getName()));

					_send(exchange, 200, Files.readAllBytes(file.toPath()));
				}
			}

		});

		_netStorage = _start(settings.getProperty("standin.netstorage.port"), new HttpHandler() {

			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				String method = exchange.getRequestMethod();

				if (method.equals("POST") || method.equals("PUT")) {
					_stored.put(path, IOUtils.toByteArray(exchange.getRequestBody()));

					_send(exchange, 201, null);
				}
				else if (!_isGet(exchange)) {
					_send(exchange, 405, null);
				}
				else if (_stored.containsKey(path)) {
					exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(path));

					_send(exchange, 200, _stored.get(path));
				}
				else {
					_send(exchange, 404, null);
				}
			}

		});

		ConfigurationPropertyUtil.getInstance().setProperty(companyId, 0, "NETSTORAGE.HTTP.URL", getNetStorageURL());
		ConfigurationPropertyUtil.getInstance().setProperty(companyId, 0, "dl_media_web_domain", getNetStorageURL());
	}

	/** The directory whose files the image source serves, at {image source URL}/{file name}. */
	public File getImageSourceDir() {
		return _imageSourceDir;
	}

	public String getImageSourceURL() {
		return _getURL(_imageSource);
	}

	public String getNetStorageURL() {
		return _getURL(_netStorage);
	}

	private static String _getURL(HttpServer server) {
		return "http://localhost:" + server.getAddress().getPort();
	}

	private static boolean _isGet(HttpExchange exchange) {
		return exchange.getRequestMethod().equals("GET");
	}

	private static void _send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, (body == null) ? -1 : body.length);

		if (body != null) {
			OutputStream out = exchange.getResponseBody();

			out.write(body);
			out.close();
		}

		exchange.close();
	}

	private static HttpServer _start(String port, HttpHandler handler) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(port)), 0);

		server.createContext("/", handler);
		server.start();

		return server;
	}

	private final HttpServer _imageSource;
	private final File _imageSourceDir;
	private final HttpServer _netStorage;
	private final Map<String, byte[]> _stored = new ConcurrentHashMap<String, byte[]>();

}
