/*
 * Stands in for the Ongage API that OngageSender posts to (emailsAPIUrl and mailingAPIUrl of a site's
 * AUDIENCE_CONFIGURATION): POST /ongage/api/emails makes an e-mail message from its JSON, POST
 * /ongage/api/mailings makes a mailing of made e-mail messages to segments. Both want the account's
 * credentials in the headers X_USERNAME, X_PASSWORD and X_ACCOUNT_CODE and answer
 * {"metadata":{"error":false},"payload":{"id":..}}; wrong credentials get 401, a request missing what
 * it needs (or naming an e-mail message never made) gets 400 with metadata.error true.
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
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.codehaus.jackson.map.ObjectMapper;

public class OngageServer implements HttpHandler {

	public static final String PATH = "/ongage/api/";

	public static OngageServer start(int port, String userName, String password, String accountCode)
		throws IOException {

		HttpServer httpServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);

		OngageServer ongageServer = new OngageServer(httpServer, new String[] {userName, password, accountCode});

		httpServer.createContext(PATH, ongageServer);
		httpServer.start();

		return ongageServer;
	}

	/** The e-mail messages made, in order; the id of each is its position plus one. */
	public List<Map<String, Object>> getEmails() {
		return _emails;
	}

	/** The mailings made, in order. */
	public List<Map<String, Object>> getMailings() {
		return _mailings;
	}

	public String getURL() {
		return "http://localhost:" + _httpServer.getAddress().getPort() + PATH;
	}

	@SuppressWarnings("unchecked")
	public void handle(HttpExchange httpExchange) throws IOException {
		String route = httpExchange.getRequestURI().getPath().substring(PATH.length());

		// Only the two POST routes are served; any other method or path gets 404 here, whereas the
		// real Ongage API also answers other requests, such as a GET listing of e-mail messages.
		if (!"POST".equals(httpExchange.getRequestMethod()) ||
			(!route.equals("emails") && !route.equals("mailings"))) {

			_answer(httpExchange, 404, "No such route: " + httpExchange.getRequestMethod() + " " + route);

			return;
		}

		for (int i = 0; i < _CREDENTIALS.length; i++) {
			if (!_credentials[i].equals(httpExchange.getRequestHeaders().getFirst(_CREDENTIALS[i]))) {
				_answer(httpExchange, 401, "Wrong " + _CREDENTIALS[i]);

				return;
			}
		}

		Map<String, Object> request = null;

		try {
			request = _objectMapper.readValue(httpExchange.getRequestBody(), LinkedHashMap.class);
		}
		catch (IOException ioe) {
			_answer(httpExchange, 400, "Not JSON: " + ioe.getMessage());

			return;
		}

		List<Map<String, Object>> made = route.equals("emails") ? _emails : _mailings;

		String missing = route.equals("emails") ? _missing(request, _EMAIL_FIELDS) : _missing(request, _MAILING_FIELDS);

		if ((missing == null) && route.equals("mailings")) {
			for (Object emailId : (Collection<Object>)request.get("email_message")) {
				if (!(emailId instanceof Number) || (((Number)emailId).intValue() < 1) ||
					(((Number)emailId).intValue() > _emails.size())) {

					missing = "email_message " + emailId;
				}
			}
		}

		if (missing != null) {
			_answer(httpExchange, 400, "Fail: missing or unknown " + missing);

			return;
		}

		synchronized (made) {
			made.add(request);

			// Ids here are list positions counted from 1 and start again with each new server, so
			// they match nothing on a real Ongage account.
			request.put("id", made.size());
		}

		_log.info(route + " " + request.get("id") + ": " + request.get("name"));

		Map<String, Object> payload = new LinkedHashMap<String, Object>();

		payload.put("id", request.get("id"));

		_answer(httpExchange, 200, false, payload);
	}

	private OngageServer(HttpServer httpServer, String[] credentials) {
		_httpServer = httpServer;
		_credentials = credentials;
	}

	private void _answer(HttpExchange httpExchange, int status, boolean error, Map<String, Object> payload)
		throws IOException {

		Map<String, Object> metadata = new LinkedHashMap<String, Object>();

		metadata.put("error", error);

		Map<String, Object> answer = new LinkedHashMap<String, Object>();

		answer.put("metadata", metadata);
		answer.put("payload", payload);

		byte[] bytes = _objectMapper.writeValueAsBytes(answer);

		httpExchange.getResponseHeaders().set("Content-Type", "application/json");
		httpExchange.sendResponseHeaders(status, bytes.length);

		OutputStream os = httpExchange.getResponseBody();

		os.write(bytes);
		os.close();
	}

	private void _answer(HttpExchange httpExchange, int status, String message) throws IOException {
		Map<String, Object> payload = new LinkedHashMap<String, Object>();

		payload.put("code", status);
		payload.put("message", message);

		_log.info(message);

		_answer(httpExchange, status, true, payload);
	}

	private String _missing(Map<String, Object> request, String[] fields) {
		for (String field : fields) {
			Object value = request.get(field);

			if ((value == null) || Validator.isNull(value.toString()) ||
				((value instanceof Collection) && ((Collection<?>)value).isEmpty())) {

				return field;
			}
		}

		return null;
	}

	private static final String[] _CREDENTIALS = {"X_USERNAME", "X_PASSWORD", "X_ACCOUNT_CODE"};

	private static final String[] _EMAIL_FIELDS = {"type", "parent_id", "name", "subject", "content_html"};

	private static final String[] _MAILING_FIELDS = {"name", "segments", "distribution", "email_message"};

	private static Log _log = LogFactoryUtil.getLog(OngageServer.class);

	private final String[] _credentials;
	private final List<Map<String, Object>> _emails = new CopyOnWriteArrayList<Map<String, Object>>();
	private final HttpServer _httpServer;
	private final List<Map<String, Object>> _mailings = new CopyOnWriteArrayList<Map<String, Object>>();
	private final ObjectMapper _objectMapper = new ObjectMapper();

}
