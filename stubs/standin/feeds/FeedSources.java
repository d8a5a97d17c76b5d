/*
 * Stands in for the feed providers' servers that the feed job pulls from (they cannot be had here):
 * an FTP server (Apache MINA FtpServer), an HTTP server (the JDK's) and an NNTP server (NntpServer),
 * each on localhost serving the files under its own folder of standin.feeds.dir, plus the folder
 * a directory feed reads. Ports, folder and login come from standin.properties.
 */
package standin.feeds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class FeedSources {

	public static FeedSources start(Properties settings) throws Exception {
		FeedSources feedSources = new FeedSources(settings);

		feedSources.startFtp();
		feedSources.startHttp();
		feedSources.startNntp();

		return feedSources;
	}

	/** The folder of one source: ftp (its root), http (its root), nntp (a folder per newsgroup) or directory. */
	public File getDir(String source) {
		return new File(_dir, source);
	}

	public int getFtpPort() {
		return _ftpPort;
	}

	public int getHttpPort() {
		return _httpServer.getAddress().getPort();
	}

	public int getNntpPort() {
		return _nntpServer.getPort();
	}

	public void stop() {
		_ftpServer.stop();
		_httpServer.stop(0);
		_nntpServer.stop();
	}

	protected FeedSources(Properties settings) {
		_settings = settings;
		_dir = new File(settings.getProperty("standin.feeds.dir"));
	}

	protected void startFtp() throws Exception {

		// The FTP server logs each command; only its errors are wanted

		for (String name : new String[] {"org.apache.ftpserver", "org.apache.mina"}) {
			Logger logger = Logger.getLogger(name);

			logger.setLevel(Level.SEVERE);
			_quietLoggers.add(logger);
		}

		FtpServerFactory serverFactory = new FtpServerFactory();
		ListenerFactory listenerFactory = new ListenerFactory();

		listenerFactory.setServerAddress("localhost");
		listenerFactory.setPort(getPort("standin.feeds.ftp.port"));

		serverFactory.addListener("default", listenerFactory.createListener());

		BaseUser user = new BaseUser();

		user.setName(_settings.getProperty("standin.feeds.user"));
		user.setPassword(_settings.getProperty("standin.feeds.password"));
		user.setHomeDirectory(mkdirs("ftp").getAbsolutePath());
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));

		serverFactory.setUserManager(new PropertiesUserManagerFactory().createUserManager());
		serverFactory.getUserManager().save(user);

		_ftpServer = serverFactory.createServer();
		_ftpServer.start();

		Listener listener = serverFactory.getListener("default");

		_ftpPort = listener.getPort();
	}

	/** GET /a/b.xml answers the file http/a/b.xml. */
	protected void startHttp() throws Exception {
		final File root = mkdirs("http").getCanonicalFile();

		_httpServer = HttpServer.create(new InetSocketAddress("localhost", getPort("standin.feeds.http.port")), 0);

		_httpServer.createContext("/", new HttpHandler() {

			public void handle(HttpExchange exchange) throws IOException {
				try {
					File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();

					if (!"GET".equals(exchange.getRequestMethod()) || !file.getPath().startsWith(root.getPath()) ||
						!file.isFile()) {

						exchange.sendResponseHeaders(404, -1);

						return;
					}

					byte[] bytes = Files.readAllBytes(file.toPath());
					String contentType = URLConnection.guessContentTypeFromName(file.getName());

					exchange.getResponseHeaders().set(
						"Content-Type", (contentType == null) ? "application/octet-stream" : contentType);
					exchange.sendResponseHeaders(200, bytes.length);

					try (OutputStream os = exchange.getResponseBody()) {
						os.write(bytes);
					}
				}
				finally {
					exchange.close();
				}
			}

		});

		// Each request on a thread of its own, as a web server answers: a download that its client
		// abandons blocks no other

		_httpServer.setExecutor(Executors.newCachedThreadPool());
		_httpServer.start();
	}

	protected void startNntp() throws Exception {
		_nntpServer = new NntpServer(
			mkdirs("nntp"), getPort("standin.feeds.nntp.port"), _settings.getProperty("standin.feeds.user"),
			_settings.getProperty("standin.feeds.password"));

		_nntpServer.start();

		mkdirs("directory");
	}

	private int getPort(String key) {
		return Integer.parseInt(_settings.getProperty(key));
	}

	private File mkdirs(String source) {
		File dir = getDir(source);

		dir.mkdirs();

		return dir;
	}

	private static List<Logger> _quietLoggers = new ArrayList<Logger>();

	private final File _dir;
	private FtpServer _ftpServer;
	private int _ftpPort;
	private HttpServer _httpServer;
	private NntpServer _nntpServer;
	private final Properties _settings;

}
