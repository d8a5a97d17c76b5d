/*
 * Stands in for the Second Street Media send function that SSMSender posts to (the functionURL of a
 * site's AUDIENCE_CONFIGURATION): one POST route taking the form of an e-mail/SMS alert. Each form is
 * recorded; the answer is "OK <message number>" when the form names the affiliate this service knows
 * (txtAffiliateGUID), an audience, a message name, a subject and the URL to import the newsletter
 * from, and "Fail: ..." naming what is missing or unknown otherwise.
 */
package standin.audience;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.Validator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

public class SSMServer implements HttpHandler {

	public static final String PATH = "/ssm/send";

	public static SSMServer start(int port, String affiliateGUID) throws IOException {
		HttpServer httpServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);

		SSMServer ssmServer = new SSMServer(httpServer, affiliateGUID);

		httpServer.createContext(PATH, ssmServer);
		httpServer.start();

		return ssmServer;
	}

	/** The forms received, in order; a field sent without "=" has a null value. */
	public List<Map<String, String>> getMessages() {
		return _messages;
	}

	public String getURL() {
		return "http://localhost:" + _httpServer.getAddress().getPort() + PATH;
	}

	public void handle(HttpExchange httpExchange) throws IOException {
		if (!"POST".equals(httpExchange.getRequestMethod())) {
			_answer(httpExchange, 405, "Fail: POST only");

			return;
		}

		Map<String, String> form = new LinkedHashMap<String, String>();

		Scanner scanner = new Scanner(httpExchange.getRequestBody(), "UTF-8").useDelimiter("\\A");

		for (String pair : (scanner.hasNext() ? scanner.next() : "").split("&")) {
			if (pair.length() > 0) {
				int pos = pair.indexOf('=');

				form.put(
					URLDecoder.decode((pos < 0) ? pair : pair.substring(0, pos), "UTF-8"),
					(pos < 0) ? null : URLDecoder.decode(pair.substring(pos + 1), "UTF-8"));
			}
		}

		_messages.add(form);

		String answer;

		if (!_affiliateGUID.equals(form.get("txtAffiliateGUID"))) {
			answer = "Fail: unknown affiliate " + form.get("txtAffiliateGUID");
		}
		else {
			answer = "OK " + _messages.size();

			for (String name : _REQUIRED) {
				if (Validator.isNull(form.get(name))) {
					answer = "Fail: " + name + " is missing";

					break;
				}
			}
		}

		_log.info(form.get("txtSubject") + " to audience " + form.get("txtAudienceGUID") + ": " + answer);

		_answer(httpExchange, 200, answer);
	}

	private SSMServer(HttpServer httpServer, String affiliateGUID) {
		_httpServer = httpServer;
		_affiliateGUID = affiliateGUID;
	}

	private void _answer(HttpExchange httpExchange, int status, String answer) throws IOException {
		byte[] bytes = answer.getBytes("UTF-8");

		httpExchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		httpExchange.sendResponseHeaders(status, bytes.length);

		OutputStream os = httpExchange.getResponseBody();

		os.write(bytes);
		os.close();
	}

	private static final String[] _REQUIRED = {
		"txtAudienceGUID", "txtMessageName", "txtSubject", "txtImportURL"
	};

	private static Log _log = LogFactoryUtil.getLog(SSMServer.class);

	private final String _affiliateGUID;
	private final HttpServer _httpServer;
	private final List<Map<String, String>> _messages = new CopyOnWriteArrayList<Map<String, String>>();

}
