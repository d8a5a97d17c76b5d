/*
 * Drives the feed validation REST endpoints over HTTP and checks their JSON replies, which carry a
 * statusCode of 0 or -1 and a response text. Rule validation accepts a sound rule and rejects a
 * broken or blank one. Mapping validation fetches a feed, from a local HTTP server started once
 * for the class or from an FTP directory, and checks the mapping's root element and content type
 * against it. The server counts its fetches so a test can show that blank input is answered
 * without fetching, and the post helper requires HTTP 200 before returning the raw reply.
 */
package com.calrerix.feeds.web.controller.restful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Portal;
import standin.PortalTestUtil;
import standin.feeds.FeedSources;

public class FeedValidateControllerTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// The portal supplies both the REST base URL and the FTP feed directory the tests write
		// into.
		Portal portal = PortalTestUtil.start();

		_feedSources = portal.getFeedSources();
		_url = portal.getURL() + "/rest/feed/";

		// Port 0 lets the system pick a free port, read back below for the feed URL; a backlog of
		// 0 uses the system default.
		_feedServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);

		// The only context is /news.xml, so a request for any other path gets no feed.
		_feedServer.createContext("/news.xml", new HttpHandler() {

			public void handle(HttpExchange exchange) throws java.io.IOException {
				// Counting every request is what lets a test show that no fetch took place.
				_fetches.incrementAndGet();

				byte[] bytes = _FEED.getBytes("UTF-8");

				// The exact byte length is declared, so the body is sent with a fixed length and
				// closing the stream ends the exchange.
				exchange.sendResponseHeaders(200, bytes.length);

				OutputStream os = exchange.getResponseBody();

				os.write(bytes);
				os.close();
			}

		});
		_feedServer.start();

		_feedUrl = "http://localhost:" + _feedServer.getAddress().getPort() + "/news.xml";
	}

	@AfterClass
	public static void tearDown() {
		// stop(0) closes the server without waiting for open exchanges.
		_feedServer.stop(0);
	}

	@Test
	public void validateFeedRules() throws Exception {
		// A well-formed rule gets statusCode 0 and an empty response.
		assertEquals(
			"{\"statusCode\":0,\"response\":\"\"}",
			post("validateFeedRules", "feedRules", "rule \"all\"\nwhen\n\t$s : String()\nthen\n\tSystem.out.println($s);\nend"));
	}

	@Test
	public void validateFeedRulesRejectsBrokenAndBlankRules() throws Exception {
		Map<String, Object> reply = json(post("validateFeedRules", "feedRules", "rule \"broken\" when $s : String( then end"));

		assertEquals(-1, reply.get("statusCode"));
		// The reply's text is also the assertion message, so a mismatch shows what the endpoint
		// said.
		assertTrue((String)reply.get("response"), ((String)reply.get("response")).contains("rule \"broken\""));

		// A blank rule is rejected with an empty response, unlike the broken one whose response
		// quotes the rule.
		assertEquals("{\"statusCode\":-1,\"response\":\"\"}", post("validateFeedRules", "feedRules", " "));
	}

	@Test
	public void validateMapping() throws Exception {
		assertEquals(0, json(validateMapping(_ENTRY_MAPPING, _feedUrl, "1000")).get("statusCode"));
	}

	@Test
	public void validateMappingChecksTheRootAndTheTypeOfTheContent() throws Exception {

		// A mapping whose root element is not the feed's

		Map<String, Object> reply = json(validateMapping(_ENTRY_MAPPING.replace("\"rss\"", "\"feed\""), _feedUrl, "1000"));

		assertEquals(-1, reply.get("statusCode"));
		assertTrue((String)reply.get("response"), ((String)reply.get("response")).contains("root element rss"));

		// A typed content type reads the feed as InBoundWireFeedDTO, media as FeedEntry; the URL's placeholder
		// tokens are left out

		assertEquals(-1, json(validateMapping(_ENTRY_MAPPING, _feedUrl, "1")).get("statusCode"));
		assertEquals(0, json(validateMapping(_WIRE_MAPPING, _feedUrl + "<@@@@lastUpdated@@@@>", "1")).get("statusCode"));
		assertEquals(-1, json(validateMapping(_WIRE_MAPPING, _feedUrl, "301")).get("statusCode"));
	}

	@Test
	public void validateMappingAnswersMissingFieldsAndFeedsWithoutFetching() throws Exception {
		// The count is read first so the check below can show that blank input never reached the
		// feed server.
		int fetches = _fetches.get();

		assertEquals("{\"statusCode\":-1,\"response\":\"\"}", validateMapping(" ", _feedUrl, "1000"));
		assertEquals("{\"statusCode\":-1,\"response\":\"\"}", validateMapping(_ENTRY_MAPPING, "", "1000"));
		assertEquals(fetches, _fetches.get());

		// Replacing news by none gives /none.xml, which the server does not serve; the error names
		// that file.
		Map<String, Object> reply = json(validateMapping(_ENTRY_MAPPING, _feedUrl.replace("news", "none"), "1000"));

		assertEquals(-1, reply.get("statusCode"));
		assertTrue((String)reply.get("response"), ((String)reply.get("response")).contains("none.xml"));
	}

	@Test
	public void validateMappingOfAnFtpFeedOnAPort() throws Exception {
		// The feed is written under validate-news in the FTP directory, which feedUrl names as
		// /validate-news.
		FileUtils.writeStringToFile(new File(_feedSources.getDir("ftp"), "validate-news/news.xml"), _FEED, "UTF-8");

		// feedProtocol 3 with a host name that includes the FTP port and the account's user and
		// password reads the same feed over FTP.
		assertEquals(
			"{\"statusCode\":0,\"response\":\"\"}",
			post(
				"validateMapping", "feedMapping", _ENTRY_MAPPING, "feedProtocol", "3", "feedUrl", "/validate-news",
				"contentType", "1000", "authenticationSelection", "1", "hostName",
				"localhost:" + _feedSources.getFtpPort(), "userName", "feeds", "password", "feeds"));
	}

	/**
	 * Parses a reply into a map; small numbers come back as Integer, which is why statusCode is
	 * compared with int literals.
	 */
	protected static Map<String, Object> json(String body) throws Exception {
		return new ObjectMapper().readValue(body, Map.class);
	}

	/**
	 * params alternate name and value, so an odd count throws ArrayIndexOutOfBoundsException; only
	 * the values are URL-encoded.
	 */
	protected static String post(String path, String... params) throws Exception {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.length; i += 2) {
			sb.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}

		HttpURLConnection connection = (HttpURLConnection)new URL(_url + path).openConnection();

		connection.setDoOutput(true);
		connection.getOutputStream().write(sb.toString().getBytes("UTF-8"));

		// A non-200 status fails here before the body is read.
		assertEquals(200, connection.getResponseCode());

		InputStream is = connection.getInputStream();

		try {
			return IOUtils.toString(is, "UTF-8");
		}
		finally {
			is.close();
		}
	}

	/**
	 * Every plain mapping check uses feedProtocol 1 with an http URL to the local server.
	 */
	protected static String validateMapping(String feedMapping, String feedUrl, String contentType) throws Exception {
		return post(
			"validateMapping", "feedMapping", feedMapping, "feedProtocol", "1", "feedUrl", feedUrl, "contentType",
			contentType);
	}

	/**
	 * Binds FeedEntry with get and put as virtual accessors, rss as the root element and the
	 * channel title as its only attribute.
	 */
	private static final String _ENTRY_MAPPING =
		"<xml-bindings xmlns=\"http://www.eclipse.org/eclipselink/xsds/persistence/oxm\" " +
			"package-name=\"com.calrerix.feeds.jobs.dto\"><java-types><java-type name=\"FeedEntry\">" +
				"<xml-virtual-access-methods get-method=\"get\" set-method=\"put\"/><xml-root-element name=\"rss\"/>" +
					"<java-attributes><xml-element java-attribute=\"title\" xml-path=\"channel/title/text()\" " +
						"type=\"java.lang.String\"/></java-attributes></java-type></java-types></xml-bindings>";

	/**
	 * One channel with a title and one item, matching the rss root both mappings name.
	 */
	private static final String _FEED =
		"<rss version=\"2.0\"><channel><title>Local news</title><item><guid>n-1</guid><title>Bridge reopens</title>" +
			"</item></channel></rss>";

	/**
	 * Binds InBoundWireFeedDTO to the same rss root with no attributes.
	 */
	private static final String _WIRE_MAPPING =
		"<xml-bindings xmlns=\"http://www.eclipse.org/eclipselink/xsds/persistence/oxm\" " +
			"package-name=\"com.calrerix.feeds.jobs.dto\"><java-types><java-type name=\"InBoundWireFeedDTO\">" +
				"<xml-root-element name=\"rss\"/></java-type></java-types></xml-bindings>";

	private static HttpServer _feedServer;
	/**
	 * Atomic because the handler runs on the server's threads while the tests read the count.
	 */
	private static final AtomicInteger _fetches = new AtomicInteger();
	private static FeedSources _feedSources;
	private static String _feedUrl;
	private static String _url;

}
