/*
 * For tests: a browser of the portal stand-in's pages. Renders a portlet or posts to one of its
 * actions over HTTP, keeping the session cookie, as a user's browser does.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class PortletClient {

	public PortletClient(Portal portal, String portletName) {
		_url = portal.getURL() + "/portal/" + portletName;
	}

	/** Posts the action's parameters (name, value, ...) to the portlet's action URL; the page rendered after it. */
	public Page action(String actionName, String... parameters) throws Exception {
		return request("p_p_lifecycle=1&javax.portlet.action=" + actionName, parameters);
	}

	/** The portlet's page, rendered with the parameters (name, value, ...). */
	public Page render(String... parameters) throws Exception {
		return request("p_p_lifecycle=0", parameters);
	}

	public PortletClient scope(long groupId) {
		_scope = "&doAsGroupId=" + groupId;

		return this;
	}

	public static class Page {

		public boolean contains(String text) {
			return body.contains(text);
		}

		public String body;
		public int status;

	}

	protected Page request(String query, String[] parameters) throws Exception {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < parameters.length; i += 2) {
			if (sb.length() > 0) {
				sb.append('&');
			}

			sb.append(URLEncoder.encode(parameters[i], "UTF-8"));
			sb.append('=');
			sb.append(URLEncoder.encode(parameters[i + 1], "UTF-8"));
		}

		HttpURLConnection connection = (HttpURLConnection)new URL(_url + "?" + query + _scope).openConnection();

		connection.setInstanceFollowRedirects(false);

		if (_cookie != null) {
			connection.setRequestProperty("Cookie", _cookie);
		}

		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

		try (OutputStream os = connection.getOutputStream()) {
			os.write(sb.toString().getBytes("UTF-8"));
		}

		Page page = new Page();

		page.status = connection.getResponseCode();

		String cookie = connection.getHeaderField("Set-Cookie");

		if (cookie != null) {
			_cookie = cookie.split(";")[0];
		}

		InputStream is = (page.status < 400) ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		byte[] buffer = new byte[8192];

		for (int length; (length = is.read(buffer)) > 0;) {
			baos.write(buffer, 0, length);
		}

		page.body = baos.toString("UTF-8");

		return page;
	}

	private String _cookie;
	private String _scope = "";
	private final String _url;

}
