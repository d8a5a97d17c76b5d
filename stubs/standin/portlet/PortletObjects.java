/*
 * Part of the portal stand-in: the portal's implementations of the portlet 2.0 API (config, context,
 * requests, responses, URLs, session, request dispatcher), served as far as the plugin's portlets,
 * util-bridges' MVCPortlet and the portlet taglib call them. Requests and responses of a portlet share
 * the HTTP request and response of the portal page, as in the portal.
 */
package standin.portlet;

import com.liferay.portal.kernel.util.StringBundler;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.WindowState;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;
import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import standin.Unserved;

public class PortletObjects {

	public static final String LIFECYCLE_ACTION = "1";

	public static final String LIFECYCLE_RENDER = "0";

	/** The portal page being served to this thread: its HTTP request and the buffer of the portlet's output. */
	public static class Invocation {

		public Invocation(
			PortletContainer.Window window, HttpServletRequest request, HttpServletResponse response) {

			this.window = window;
			this.request = request;
			this.response = new BufferedResponse(response);
		}

		public final HttpServletRequest request;
		public final BufferedResponse response;
		public String title;
		public final PortletContainer.Window window;

	}

	public static class BufferedResponse extends HttpServletResponseWrapper {

		public BufferedResponse(HttpServletResponse response) {
			super(response);
		}

		public String getString() {
			_printWriter.flush();

			return _stringWriter.toString();
		}

		@Override
		public PrintWriter getWriter() {
			return _printWriter;
		}

		private final StringWriter _stringWriter = new StringWriter();
		private final PrintWriter _printWriter = new PrintWriter(_stringWriter);

	}

	public static class Config {

		public Config(
			String portletName, PortletContext portletContext, Map<String, String> initParameters,
			ResourceBundle resourceBundle) {

			_portletName = portletName;
			_portletContext = portletContext;
			_initParameters = initParameters;
			_resourceBundle = resourceBundle;
		}

		public Map<String, String[]> getContainerRuntimeOptions() {
			return Collections.emptyMap();
		}

		public String getDefaultNamespace() {
			return XMLConstants.NULL_NS_URI;
		}

		public String getInitParameter(String name) {
			return _initParameters.get(name);
		}

		public Enumeration<String> getInitParameterNames() {
			return Collections.enumeration(_initParameters.keySet());
		}

		public PortletContext getPortletContext() {
			return _portletContext;
		}

		public String getPortletName() {
			return _portletName;
		}

		public Enumeration<QName> getProcessingEventQNames() {
			return Collections.enumeration(Collections.<QName>emptyList());
		}

		public Enumeration<String> getPublicRenderParameterNames() {
			return Collections.enumeration(Collections.<String>emptyList());
		}

		public Enumeration<QName> getPublishingEventQNames() {
			return Collections.enumeration(Collections.<QName>emptyList());
		}

		/**
		 * The locale argument is ignored: the one bundle given to the constructor is returned for
		 * every locale. The portlet API instead returns the bundle for the requested locale.
		 */
		public ResourceBundle getResourceBundle(Locale locale) {
			return _resourceBundle;
		}

		public Enumeration<Locale> getSupportedLocales() {
			return Collections.enumeration(Collections.singletonList(Locale.getDefault()));
		}

		private final Map<String, String> _initParameters;
		private final PortletContext _portletContext;
		private final String _portletName;
		private final ResourceBundle _resourceBundle;

	}

	public static class Context {

		public Context(ServletContext servletContext) {
			_servletContext = servletContext;
		}

		public Object getAttribute(String name) {
			return _servletContext.getAttribute(name);
		}

		public Enumeration<String> getAttributeNames() {
			return _servletContext.getAttributeNames();
		}

		public String getInitParameter(String name) {
			return _servletContext.getInitParameter(name);
		}

		public Enumeration<String> getInitParameterNames() {
			return _servletContext.getInitParameterNames();
		}

		public int getMajorVersion() {
			return 2;
		}

		public int getMinorVersion() {
			return 0;
		}

		public String getMimeType(String file) {
			return _servletContext.getMimeType(file);
		}

		public String getPortletContextName() {
			return _servletContext.getServletContextName();
		}

		public String getRealPath(String path) {
			return _servletContext.getRealPath(path);
		}

		public PortletRequestDispatcher getRequestDispatcher(String path) {
			if (_servletContext.getRequestDispatcher(path) == null) {
				return null;
			}

			return Unserved.partial(PortletRequestDispatcher.class, new Dispatcher(_servletContext, path));
		}

		public URL getResource(String path) throws MalformedURLException {
			return _servletContext.getResource(path);
		}

		public InputStream getResourceAsStream(String path) {
			return _servletContext.getResourceAsStream(path);
		}

		public String getServerInfo() {
			return "Portal stand-in";
		}

		public void log(String message) {
			_servletContext.log(message);
		}

		public void log(String message, Throwable t) {
			_servletContext.log(message, t);
		}

		public void removeAttribute(String name) {
			_servletContext.removeAttribute(name);
		}

		public void setAttribute(String name, Object value) {
			_servletContext.setAttribute(name, value);
		}

		private final ServletContext _servletContext;

	}

	/** Includes a view of the plugin through the servlet dispatcher, the portlet's objects set as the JSR 286 request attributes. */
	public static class Dispatcher {

		public Dispatcher(ServletContext servletContext, String path) {
			_servletContext = servletContext;
			_path = path;
		}

		/**
		 * Forward only includes the view here. It neither clears the buffered output nor refuses a
		 * committed response, both of which a portlet container does before a forward.
		 */
		public void forward(PortletRequest portletRequest, PortletResponse portletResponse) throws IOException, PortletException {
			include(portletRequest, portletResponse);
		}

		public void include(PortletRequest portletRequest, PortletResponse portletResponse)
			throws IOException, PortletException {

			Invocation invocation = PortletContainer.getInvocation();

			HttpServletRequest request = invocation.request;

			request.setAttribute("javax.portlet.config", invocation.window.getPortletConfig());
			request.setAttribute("javax.portlet.request", portletRequest);
			request.setAttribute("javax.portlet.response", portletResponse);

			RequestDispatcher requestDispatcher = _servletContext.getRequestDispatcher(_path);

			try {
				requestDispatcher.include(
					new ParameterRequest(request, portletRequest.getParameterMap()), invocation.response);
			}
			catch (ServletException se) {
				throw new PortletException(se.getRootCause() != null ? se.getRootCause() : se);
			}
		}

		private final String _path;
		private final ServletContext _servletContext;

	}

	/** The HTTP request as the portlet's views see it: the portlet's parameters in place of the page's. */
	public static class ParameterRequest extends HttpServletRequestWrapper {

		public ParameterRequest(HttpServletRequest request, Map<String, String[]> parameters) {
			super(request);

			_parameters = parameters;
		}

		@Override
		public String getParameter(String name) {
			String[] values = _parameters.get(name);

			return ((values == null) || (values.length == 0)) ? null : values[0];
		}

		@Override
		public Map<String, String[]> getParameterMap() {
			return _parameters;
		}

		@Override
		public Enumeration<String> getParameterNames() {
			return Collections.enumeration(_parameters.keySet());
		}

		@Override
		public String[] getParameterValues(String name) {
			return _parameters.get(name);
		}

		private final Map<String, String[]> _parameters;

	}

	/** An action or render request of a portlet. */
	public static class Request {

		public Request(Invocation invocation, Map<String, String[]> parameters, String phase) {
			_invocation = invocation;
			_parameters = Collections.unmodifiableMap(new LinkedHashMap<String, String[]>(parameters));
			_phase = phase;
		}

		public Object getAttribute(String name) {
			if (PortletRequest.LIFECYCLE_PHASE.equals(name)) {
				return _phase;
			}

			return _invocation.request.getAttribute(name);
		}

		public Enumeration<String> getAttributeNames() {
			return _invocation.request.getAttributeNames();
		}

		public String getCharacterEncoding() {
			return _invocation.request.getCharacterEncoding();
		}

		public String getContextPath() {
			return _invocation.request.getContextPath();
		}

		/**
		 * This is always the JVM's default locale, not the locale of the client request as in the
		 * portlet API.
		 */
		public Locale getLocale() {
			return Locale.getDefault();
		}

		public Enumeration<Locale> getLocales() {
			return Collections.enumeration(Collections.singletonList(getLocale()));
		}

		public String getMethod() {
			return _invocation.request.getMethod();
		}

		public String getParameter(String name) {
			String[] values = _parameters.get(name);

			return ((values == null) || (values.length == 0)) ? null : values[0];
		}

		public Map<String, String[]> getParameterMap() {
			return _parameters;
		}

		public Enumeration<String> getParameterNames() {
			return Collections.enumeration(_parameters.keySet());
		}

		public String[] getParameterValues(String name) {
			return _parameters.get(name);
		}

		/**
		 * Portlet mode and window state are fixed at VIEW and NORMAL, whatever was requested.
		 */
		public PortletMode getPortletMode() {
			return PortletMode.VIEW;
		}

		public PortletSession getPortletSession() {
			return getPortletSession(true);
		}

		public PortletSession getPortletSession(boolean create) {
			HttpSession session = _invocation.request.getSession(create);

			if (session == null) {
				return null;
			}

			return Unserved.partial(
				PortletSession.class, new Session(session, _invocation.window.getPortletName(),
				_invocation.window.getPortletConfig().getPortletContext()));
		}

		/**
		 * This returns null, whereas the portlet API always gives a preferences object, so a
		 * caller that reads preferences fails here with a NullPointerException.
		 */
		public javax.portlet.PortletPreferences getPreferences() {
			return null;
		}

		public String getResponseContentType() {
			return "text/html";
		}

		public String getWindowID() {
			return _invocation.window.getPortletName();
		}

		public WindowState getWindowState() {
			return WindowState.NORMAL;
		}

		public boolean isSecure() {
			return _invocation.request.isSecure();
		}

		public void removeAttribute(String name) {
			_invocation.request.removeAttribute(name);
		}

		public void setAttribute(String name, Object value) {
			if (value == null) {
				_invocation.request.removeAttribute(name);
			}
			else {
				_invocation.request.setAttribute(name, value);
			}
		}

		private final Invocation _invocation;
		private final Map<String, String[]> _parameters;
		private final String _phase;

	}

	/** An action or render response of a portlet. */
	public static class Response {

		public Response(Invocation invocation) {
			_invocation = invocation;
		}

		public PortletURL createActionURL() {
			return new PortletURLImpl(_invocation, LIFECYCLE_ACTION);
		}

		public PortletURL createRenderURL() {
			return new PortletURLImpl(_invocation, LIFECYCLE_RENDER);
		}

		public String encodeURL(String path) {
			return _invocation.response.encodeURL(path);
		}

		/**
		 * Flushing does nothing here, and the content type is never stored: getContentType always
		 * answers text/html, whatever setContentType was given.
		 */
		public void flushBuffer() {
		}

		public String getCharacterEncoding() {
			return _invocation.response.getCharacterEncoding();
		}

		public String getContentType() {
			return "text/html";
		}

		public Locale getLocale() {
			return Locale.getDefault();
		}

		public String getNamespace() {
			return "_" + _invocation.window.getPortletName().replaceAll("[^A-Za-z0-9]", "") + "_";
		}

		public String getRedirectLocation() {
			return _redirectLocation;
		}

		public Map<String, String[]> getRenderParameterMap() {
			return _renderParameters;
		}

		public String getTitle() {
			return _title;
		}

		public PrintWriter getWriter() {
			return _invocation.response.getWriter();
		}

		/**
		 * Only the location is recorded, for getRedirectLocation; nothing is sent on the HTTP
		 * response here.
		 */
		public void sendRedirect(String location) {
			_redirectLocation = location;
		}

		public void setContentType(String contentType) {
		}

		public void setNextPossiblePortletModes(java.util.Collection<PortletMode> portletModes) {
		}

		public void setRenderParameter(String name, String value) {
			if ((name == null) || (value == null)) {
				throw new IllegalArgumentException();
			}

			setRenderParameter(name, new String[] {value});
		}

		public void setRenderParameter(String name, String[] values) {
			if ((name == null) || (values == null)) {
				throw new IllegalArgumentException();
			}

			_renderParameters.put(name, values);
		}

		public void setRenderParameters(Map<String, String[]> parameters) {
			_renderParameters.clear();
			_renderParameters.putAll(parameters);
		}

		public void setTitle(String title) {
			_title = title;
		}

		private final Invocation _invocation;
		private String _redirectLocation;
		private final Map<String, String[]> _renderParameters = new LinkedHashMap<String, String[]>();
		private String _title;

	}

	/** An action or render URL of a portlet: the portlet's own page of the portal, with the URL's parameters. */
	public static class PortletURLImpl implements PortletURL {

		public PortletURLImpl(Invocation invocation, String lifecycle) {
			_invocation = invocation;
			_lifecycle = lifecycle;
		}

		/**
		 * Properties, secure URLs and public render parameters throw UnsupportedOperationException
		 * in this stub, where the portlet API accepts them.
		 */
		public void addProperty(String key, String value) {
			throw new UnsupportedOperationException();
		}

		public Map<String, String[]> getParameterMap() {
			return _parameters;
		}

		public PortletMode getPortletMode() {
			return PortletMode.VIEW;
		}

		public WindowState getWindowState() {
			return WindowState.NORMAL;
		}

		public void removePublicRenderParameter(String name) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Unlike the portlet API, a null name is not rejected with IllegalArgumentException. It is
		 * stored and fails only later, when toString URL-encodes it.
		 */
		public void setParameter(String name, String value) {
			setParameter(name, new String[] {value});
		}

		public void setParameter(String name, String[] values) {
			_parameters.put(name, values);
		}

		public void setParameters(Map<String, String[]> parameters) {
			_parameters.clear();
			_parameters.putAll(parameters);
		}

		/**
		 * Mode and window state changes are ignored without error, so every URL still targets VIEW
		 * and NORMAL.
		 */
		public void setPortletMode(PortletMode portletMode) {
		}

		public void setProperty(String key, String value) {
			throw new UnsupportedOperationException();
		}

		public void setSecure(boolean secure) {
			throw new UnsupportedOperationException();
		}

		public void setWindowState(WindowState windowState) {
		}

		@Override
		public String toString() {
			StringBundler sb = new StringBundler();

			sb.append(_invocation.window.getURL(_invocation.request));
			sb.append("?p_p_lifecycle=");
			sb.append(_lifecycle);

			if (_invocation.request.getParameter("doAsGroupId") != null) {
				sb.append("&doAsGroupId=");
				sb.append(_encode(_invocation.request.getParameter("doAsGroupId")));
			}

			for (Map.Entry<String, String[]> entry : _parameters.entrySet()) {
				for (String value : entry.getValue()) {
					sb.append("&");
					sb.append(_encode(entry.getKey()));
					sb.append("=");
					sb.append(_encode(value));
				}
			}

			return sb.toString();
		}

		public void write(Writer writer) throws IOException {
			writer.write(toString());
		}

		/**
		 * Only ampersands are escaped, whereas XML escaping in the portlet API also covers
		 * less-than, greater-than, quotes and apostrophes.
		 */
		public void write(Writer writer, boolean escapeXML) throws IOException {
			writer.write(escapeXML ? toString().replace("&", "&amp;") : toString());
		}

		private final Invocation _invocation;
		private final String _lifecycle;
		private final Map<String, String[]> _parameters = new LinkedHashMap<String, String[]>();

	}

	/** The portlet's session: its portlet scope in the page's HTTP session, under the JSR 286 attribute names. */
	public static class Session {

		public Session(HttpSession session, String portletName, PortletContext portletContext) {
			_session = session;
			_prefix = "javax.portlet.p." + portletName + "?";
			_portletContext = portletContext;
		}

		public Object getAttribute(String name) {
			return getAttribute(name, PortletSession.PORTLET_SCOPE);
		}

		public Object getAttribute(String name, int scope) {
			return _session.getAttribute(_name(name, scope));
		}

		public Map<String, Object> getAttributeMap() {
			return getAttributeMap(PortletSession.PORTLET_SCOPE);
		}

		public Map<String, Object> getAttributeMap(int scope) {
			Map<String, Object> attributes = new HashMap<String, Object>();

			for (String name : Collections.list(getAttributeNames(scope))) {
				attributes.put(name, getAttribute(name, scope));
			}

			return attributes;
		}

		public Enumeration<String> getAttributeNames() {
			return getAttributeNames(PortletSession.PORTLET_SCOPE);
		}

		public Enumeration<String> getAttributeNames(int scope) {
			java.util.List<String> names = new java.util.ArrayList<String>();

			for (String name : Collections.list(_session.getAttributeNames())) {
				if (scope == PortletSession.APPLICATION_SCOPE) {
					names.add(name);
				}
				else if (name.startsWith(_prefix)) {
					names.add(name.substring(_prefix.length()));
				}
			}

			return Collections.enumeration(names);
		}

		public String getId() {
			return _session.getId();
		}

		public PortletContext getPortletContext() {
			return _portletContext;
		}

		public void removeAttribute(String name) {
			removeAttribute(name, PortletSession.PORTLET_SCOPE);
		}

		public void removeAttribute(String name, int scope) {
			_session.removeAttribute(_name(name, scope));
		}

		public void setAttribute(String name, Object value) {
			setAttribute(name, value, PortletSession.PORTLET_SCOPE);
		}

		public void setAttribute(String name, Object value, int scope) {
			_session.setAttribute(_name(name, scope), value);
		}

		private String _name(String name, int scope) {
			return (scope == PortletSession.APPLICATION_SCOPE) ? name : _prefix + name;
		}

		private final PortletContext _portletContext;
		private final String _prefix;
		private final HttpSession _session;

	}

	static PortletConfig newConfig(Config config) {
		return Unserved.partial(PortletConfig.class, config);
	}

	static PortletContext newContext(ServletContext servletContext) {
		return Unserved.partial(PortletContext.class, new Context(servletContext));
	}

	private static String _encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalStateException(uee);
		}
	}

}
