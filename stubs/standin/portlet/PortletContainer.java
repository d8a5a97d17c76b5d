/*
 * Part of the portal stand-in: the portal's portlet container and pages. Reads the plugin's
 * WEB-INF/portlet.xml and liferay-portlet.xml, starts each portlet, and serves it on a page of its own
 * (/portal/PORTLET-NAME, or /portal/control_panel/PORTLET-NAME in the Control Panel): an action URL runs
 * processAction, then render with the action's render parameters, in one HTTP request; views are
 * included through the servlet dispatcher (JSP with JSTL and the portlet 2.0 taglib). Each request acts
 * for the company and user of the settings, in the site of standin.site or of the doAsGroupId parameter,
 * with a ThemeDisplay under WebKeys.THEME_DISPLAY. The Control Panel menu lists the portlets that have a
 * control-panel-entry-category, each asked through its control-panel-entry-class, as the portal does.
 * The portal's own pages of ContentPages are served beside them.
 */
package standin.portlet;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.PropsKeys;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.model.Company;
import com.liferay.portal.model.Group;
import com.liferay.portal.model.Layout;
import com.liferay.portal.model.User;
import com.liferay.portal.model.impl.PortletImpl;
import com.liferay.portal.security.auth.CompanyThreadLocal;
import com.liferay.portal.security.permission.PermissionCheckerFactoryUtil;
import com.liferay.portal.service.CompanyLocalServiceUtil;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.LayoutLocalService;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.PropsUtil;
import com.liferay.portlet.ControlPanelEntry;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TimeZone;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletException;
import javax.servlet.SessionTrackingMode;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.apache.commons.lang.StringEscapeUtils;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.WebAppContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import standin.Unserved;
import standin.service.PortalServices;

public class PortletContainer extends HttpServlet {

	public static final String CONTROL_PANEL = "control_panel";

	public static final String PATH = "/portal";

	/** JSP support and the portlet container for the plugin's web application, before it starts. */
	public static void install(WebAppContext webAppContext, PortalServices services) throws Exception {
		webAppContext.setAttribute(
			"org.eclipse.jetty.containerInitializers",
			Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		webAppContext.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		webAppContext.addBean(new ServletContainerInitializersStarter(webAppContext), true);

		// The portal's tag libraries: JSTL (portal-dependency-jars) and the portlet 2.0 taglib

		for (Class<?> clazz : new Class<?>[] {
				javax.servlet.jsp.jstl.core.Config.class, org.apache.pluto.tags.DefineObjectsTag.class}) {

			URL url = clazz.getProtectionDomain().getCodeSource().getLocation();

			webAppContext.getMetaData().addContainerResource(Resource.newResource(url));
		}

		webAppContext.getSessionHandler().setSessionTrackingModes(Collections.singleton(SessionTrackingMode.COOKIE));

		services.register(LayoutLocalService.class, Unserved.partial(LayoutLocalService.class, new Layouts()));

		ServletHolder servletHolder = new ServletHolder(new PortletContainer(services));

		servletHolder.setInitOrder(1);

		webAppContext.addServlet(servletHolder, PATH + "/*");
	}

	/** The group's name on the pages. */
	public static String getName(Group group) {
		return group.isCompany() ? "Global" : group.getName();
	}

	public static PortletObjects.Invocation getInvocation() {
		return _invocation.get();
	}

	public PortletContainer(PortalServices services) {
		_services = services;
	}

	@Override
	public void destroy() {
		for (Window window : _windows.values()) {
			window._portlet.destroy();
		}
	}

	@Override
	public void init() throws ServletException {
		try {
			Map<String, Element> liferayPortlets = new LinkedHashMap<String, Element>();

			for (Element element : _elements(_read("/WEB-INF/liferay-portlet.xml"), "portlet")) {
				liferayPortlets.put(_text(element, "portlet-name"), element);
			}

			PortletContext portletContext = PortletObjects.newContext(getServletContext());

			for (Element element : _elements(_read("/WEB-INF/portlet.xml"), "portlet")) {
				Window window = new Window(element, liferayPortlets.get(_text(element, "portlet-name")), portletContext);

				_windows.put(window.getPortletName(), window);
			}
		}
		catch (Exception e) {
			throw new ServletException(e);
		}
	}

	/** The portal's pages (layouts): the stand-in's pages are not layouts, so a group has none. */
	public static class Layouts {

		public Layout fetchFirstLayout(long groupId, boolean privateLayout, long parentLayoutId) {
			return null;
		}

	}

	/** A portlet of the plugin, started from its portlet.xml and liferay-portlet.xml entries. */
	public class Window {

		public PortletConfig getPortletConfig() {
			return _portletConfig;
		}

		public String getPortletName() {
			return _portletName;
		}

		public String getURL(HttpServletRequest request) {
			return request.getContextPath() + request.getServletPath() + request.getPathInfo();
		}

		protected Window(Element element, Element liferayElement, PortletContext portletContext) throws Exception {
			_portletName = _text(element, "portlet-name");
			_title = _text(element, "title");

			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

			Map<String, String> initParameters = new LinkedHashMap<String, String>();

			for (Element initParam : _elements(element, "init-param")) {
				initParameters.put(_text(initParam, "name"), _text(initParam, "value"));
			}

			final ResourceBundle resourceBundle = ResourceBundle.getBundle(
				_text(element, "resource-bundle"), Locale.getDefault(), classLoader);

			// Only javax.portlet.title is laid over the plugin's bundle. The short title and
			// keywords, which the Portlet 2.0 specification also takes from portlet-info, come
			// only from the plugin's own bundle, if it has them.
			ResourceBundle portletResourceBundle = new ResourceBundle() {

				{
					setParent(resourceBundle);
				}

				@Override
				public Enumeration<String> getKeys() {
					Set<String> keys = new HashSet<String>(resourceBundle.keySet());

					keys.add(_TITLE);

					return Collections.enumeration(keys);
				}

				@Override
				protected Object handleGetObject(String key) {
					return _TITLE.equals(key) ? _title : null;
				}

			};

			_portletConfig = PortletObjects.newConfig(
				new PortletObjects.Config(_portletName, portletContext, initParameters, portletResourceBundle));

			_portlet = (Portlet)classLoader.loadClass(_text(element, "portlet-class")).newInstance();

			_portlet.init(_portletConfig);

			if (liferayElement != null) {
				_controlPanelEntryCategory = _text(liferayElement, "control-panel-entry-category");
				_controlPanelEntryWeight = GetterUtil.getDouble(_text(liferayElement, "control-panel-entry-weight"));

				String controlPanelEntryClass = _text(liferayElement, "control-panel-entry-class");

				if (controlPanelEntryClass != null) {
					_controlPanelEntry = (ControlPanelEntry)classLoader.loadClass(controlPanelEntryClass).newInstance();
				}
			}
		}

		private ControlPanelEntry _controlPanelEntry;
		private String _controlPanelEntryCategory;
		private double _controlPanelEntryWeight;
		private final Portlet _portlet;
		private final PortletConfig _portletConfig;
		private final String _portletName;
		private final String _title;

	}

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		String[] path = GetterUtil.getString(request.getPathInfo()).replaceAll("^/+|/+$", "").split("/");

		boolean controlPanel = path[0].equals(CONTROL_PANEL);
		String contentPage = ((path.length == 1) && ContentPages.isPage(path[0])) ? path[0] : null;

		Window window = _windows.get(path[path.length - 1]);

		if ((contentPage == null) && (((window == null) && (path[path.length - 1].length() > 0) && !path[path.length - 1].equals(CONTROL_PANEL)) ||
			(path.length > 2) || ((path.length == 2) && !controlPanel) ||
			(controlPanel && (window != null) && (window._controlPanelEntryCategory == null)))) {

			response.sendError(HttpServletResponse.SC_NOT_FOUND);

			return;
		}

		try {
			CompanyThreadLocal.setCompanyId(_getCompany().getCompanyId());

			String controlPanelCategory = (controlPanel && (window != null)) ? window._controlPanelEntryCategory : "";

			ThemeDisplay themeDisplay = _getThemeDisplay(request, controlPanelCategory);

			request.setAttribute(WebKeys.THEME_DISPLAY, themeDisplay);

			String title = "Portal";
			String content = "";
			int status = HttpServletResponse.SC_OK;

			if (window != null) {
				PortletObjects.Invocation invocation = new PortletObjects.Invocation(window, request, response);

				_invocation.set(invocation);

				try {
					String redirect = _invoke(invocation);

					if (redirect != null) {
						response.sendRedirect(redirect);

						return;
					}
				}
				catch (Exception e) {
					_log.error(window._portletName + " failed", e);

					// The exception's own text takes the portlet's place and the whole page gets
					// status 500. The portal instead shows its own error message in the portlet's
					// place.
					status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;

					invocation.response.getWriter().print(
						"<div class=\"portlet-msg-error\">" + _escape(String.valueOf(e)) + "</div>");
				}
				finally {
					_invocation.remove();
				}

				title = GetterUtil.getString(invocation.title, window._title);
				content = invocation.response.getString();
			}
			else if (contentPage != null) {
				String error = null;

				if (request.getMethod().equals("POST")) {
					try {
						response.sendRedirect(
							request.getRequestURI() + "?doAsGroupId=" + themeDisplay.getScopeGroupId() +
								ContentPages.process(request, themeDisplay));

						return;
					}
					catch (Exception e) {
						_log.error(contentPage + " failed", e);

						error = String.valueOf(e);
					}
				}

				title = ContentPages.getTitle(contentPage);
				content = ContentPages.render(contentPage, request, themeDisplay, _getGroups(themeDisplay), error);
			}

			response.setStatus(status);
			response.setContentType("text/html;charset=UTF-8");

			_writePage(
				request, response.getWriter(), themeDisplay, title, (window != null) ? window._portletName : contentPage,
				content);
		}
		catch (ServletException se) {
			throw se;
		}
		catch (IOException ioe) {
			throw ioe;
		}
		catch (Exception e) {
			throw new ServletException(e);
		}
	}

	private Company _getCompany() throws Exception {
		return CompanyLocalServiceUtil.getCompanyByWebId(PropsUtil.get(PropsKeys.COMPANY_DEFAULT_WEB_ID));
	}

	/** The company group, then each site and its staging group. */
	private List<Group> _getGroups(ThemeDisplay themeDisplay) throws Exception {
		List<Group> groups = new ArrayList<Group>();

		groups.add(GroupLocalServiceUtil.getGroup(themeDisplay.getCompanyGroupId()));

		for (String name : _services.getSetting("standin.sites").split(",")) {
			Group site = GroupLocalServiceUtil.getGroup(themeDisplay.getCompanyId(), name.trim());

			groups.add(site);

			if (site.hasStagingGroup()) {
				groups.add(site.getStagingGroup());
			}
		}

		return groups;
	}

	private ThemeDisplay _getThemeDisplay(HttpServletRequest request, String controlPanelCategory) throws Exception {
		final Company company = _getCompany();

		final User user = UserLocalServiceUtil.getUserByScreenName(
			company.getCompanyId(), _services.getSetting("standin.user.screen.name"));

		final Group companyGroup = GroupLocalServiceUtil.getCompanyGroup(company.getCompanyId());

		// These overrides and the setters below answer only for the company, company group, user,
		// scope group and a few display settings. The current page (layout and plid), theme and
		// portal URLs are never set, where the portal fills them for each request.
		ThemeDisplay themeDisplay = new ThemeDisplay() {

			@Override
			public Company getCompany() {
				return company;
			}

			@Override
			public long getCompanyGroupId() {
				return companyGroup.getGroupId();
			}

			@Override
			public long getCompanyId() {
				return company.getCompanyId();
			}

			@Override
			public User getUser() {
				return user;
			}

			@Override
			public long getUserId() {
				return user.getUserId();
			}

		};

		long scopeGroupId = GetterUtil.getLong(request.getParameter("doAsGroupId"));

		if (scopeGroupId <= 0) {
			scopeGroupId = GroupLocalServiceUtil.getGroup(
				company.getCompanyId(), _services.getSetting("standin.site")).getGroupId();
		}

		themeDisplay.setScopeGroupId(scopeGroupId);
		themeDisplay.setControlPanelCategory(controlPanelCategory);
		themeDisplay.setPermissionChecker(PermissionCheckerFactoryUtil.create(user));
		// The locale and time zone are the JVM's defaults, not the user's own settings as in the
		// portal.
		themeDisplay.setLocale(LocaleUtil.getDefault());
		themeDisplay.setTimeZone(TimeZone.getDefault());
		themeDisplay.setPathContext(request.getContextPath());

		return themeDisplay;
	}

	/** The portlet's action, when the URL is an action URL, then its render; the location to go to if the action redirects. */
	private String _invoke(PortletObjects.Invocation invocation) throws Exception {
		Window window = invocation.window;
		HttpServletRequest request = invocation.request;

		// A parameter keeps the name it was sent with. A name that starts with the portlet's
		// namespace is not stripped of it, as the portal would strip it.
		Map<String, String[]> parameters = new LinkedHashMap<String, String[]>();

		for (Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
			if (!entry.getKey().startsWith("p_p_") && !entry.getKey().equals("doAsGroupId")) {
				parameters.put(entry.getKey(), entry.getValue());
			}
		}

		request.setAttribute("javax.portlet.config", window._portletConfig);

		if (PortletObjects.LIFECYCLE_ACTION.equals(request.getParameter("p_p_lifecycle"))) {
			PortletObjects.Response response = new PortletObjects.Response(invocation);

			window._portlet.processAction(
				Unserved.partial(
					ActionRequest.class,
					new PortletObjects.Request(invocation, parameters, PortletRequest.ACTION_PHASE)),
				Unserved.partial(ActionResponse.class, response));

			if (response.getRedirectLocation() != null) {
				return response.getRedirectLocation();
			}

			parameters = response.getRenderParameterMap();
		}

		PortletObjects.Response response = new PortletObjects.Response(invocation);

		RenderRequest renderRequest = Unserved.partial(
			RenderRequest.class, new PortletObjects.Request(invocation, parameters, PortletRequest.RENDER_PHASE));

		try {
			window._portlet.render(renderRequest, Unserved.partial(RenderResponse.class, response));
		}
		finally {

			// As the portal's portlet template does once the portlet is shown

			SessionErrors.clear(renderRequest);
			SessionMessages.clear(renderRequest);
		}

		invocation.title = response.getTitle();

		return null;
	}

	private Document _read(String path) throws Exception {
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();

		documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		return documentBuilderFactory.newDocumentBuilder().parse(getServletContext().getResourceAsStream(path));
	}

	private void _writePage(
			HttpServletRequest request, PrintWriter writer, ThemeDisplay themeDisplay, String title, String page,
			String content)
		throws Exception {

		String base = request.getContextPath() + PATH + "/";
		String scope = (request.getParameter("doAsGroupId") != null) ?
			"?doAsGroupId=" + themeDisplay.getScopeGroupId() : "";

		writer.println("<!DOCTYPE html>");
		writer.println("<html><head><meta charset=\"UTF-8\"><title>" + _escape(title) + "</title>");
		writer.println(
			"<style>body{font-family:sans-serif;margin:1em}nav{margin-bottom:1em}nav a{margin-right:1em}" +
				"table{border-collapse:collapse}td,th{border:1px solid #ccc;padding:2px 6px;text-align:left}" +
				".portlet-msg-error{color:#a00}.portlet-msg-success{color:#070}label{display:block;margin-top:.4em}" +
				"section{border:1px solid #999;padding:1em}</style>");
		writer.println("</head><body>");

		writer.print("<header>" + _escape(themeDisplay.getUser().getFullName()) + " &middot; Site: ");

		for (Group group : _getGroups(themeDisplay)) {
			String name = getName(group);

			if (group.getGroupId() == themeDisplay.getScopeGroupId()) {
				writer.print("<b>" + _escape(name) + "</b> ");
			}
			else {
				writer.print(
					"<a href=\"" + request.getRequestURI() + "?doAsGroupId=" + group.getGroupId() + "\">" +
						_escape(name) + "</a> ");
			}
		}

		writer.println("</header>");

		writer.print("<nav>Pages: ");

		for (Window curWindow : _windows.values()) {
			writer.print("<a href=\"" + base + curWindow._portletName + scope + "\">" + _escape(curWindow._title) + "</a>");
		}

		for (String contentPage : new String[] {ContentPages.WEB_CONTENT, ContentPages.CATEGORIES}) {
			writer.print("<a href=\"" + base + contentPage + scope + "\">" + ContentPages.getTitle(contentPage) + "</a>");
		}

		writer.print("<br>Control Panel: ");

		List<Window> entries = new ArrayList<Window>();

		for (Window curWindow : _windows.values()) {
			if (curWindow._controlPanelEntryCategory != null) {
				entries.add(curWindow);
			}
		}

		// Entries are ordered by the category's name, alphabetically, and then by weight within
		// one category. The portal lays its Control Panel sections out in its own fixed order
		// instead, not alphabetically.
		Collections.sort(entries, new java.util.Comparator<Window>() {

			public int compare(Window window1, Window window2) {
				int value = window1._controlPanelEntryCategory.compareTo(window2._controlPanelEntryCategory);

				return (value != 0) ? value : Double.compare(window1._controlPanelEntryWeight, window2._controlPanelEntryWeight);
			}

		});

		for (Window entry : entries) {
			if (_isVisible(entry, themeDisplay)) {
				writer.print(
					"<a class=\"control-panel-entry\" href=\"" + base + CONTROL_PANEL + "/" + entry._portletName + scope +
						"\">" + _escape(entry._controlPanelEntryCategory + ": " + entry._title) + "</a>");
			}
		}

		writer.println("</nav>");

		if (page != null) {
			writer.println("<section id=\"portlet_" + page + "\"><h2>" + _escape(title) + "</h2>");
			writer.println(content);
			writer.println("</section>");
		}

		writer.println("</body></html>");
	}

	private boolean _isVisible(Window window, ThemeDisplay themeDisplay) {
		// A portlet with no control-panel-entry-class is always listed here, whereas the portal
		// asks a default entry instead.
		if (window._controlPanelEntry == null) {
			return true;
		}

		PortletImpl portlet = new PortletImpl(themeDisplay.getCompanyId(), window._portletName);

		portlet.setControlPanelEntryCategory(window._controlPanelEntryCategory);
		portlet.setControlPanelEntryWeight(window._controlPanelEntryWeight);

		try {
			return window._controlPanelEntry.isVisible(portlet, window._controlPanelEntryCategory, themeDisplay);
		}
		catch (Exception e) {

			// As PortalImpl.filterControlPanelPortlets: an entry that fails is left out

			_log.error(e, e);

			return false;
		}
	}

	private static String _escape(String text) {
		return StringEscapeUtils.escapeHtml(text);
	}

	private static List<Element> _elements(Object parent, String tagName) {
		NodeList nodeList = (parent instanceof Document) ?
			((Document)parent).getElementsByTagName(tagName) : ((Element)parent).getElementsByTagName(tagName);

		List<Element> elements = new ArrayList<Element>();

		for (int i = 0; i < nodeList.getLength(); i++) {
			elements.add((Element)nodeList.item(i));
		}

		return elements;
	}

	private static String _text(Element element, String tagName) {
		List<Element> elements = _elements(element, tagName);

		if (elements.isEmpty() || Validator.isNull(elements.get(0).getTextContent())) {
			return null;
		}

		return elements.get(0).getTextContent().trim();
	}

	private static final String _TITLE = "javax.portlet.title";

	private static Log _log = LogFactoryUtil.getLog(PortletContainer.class);

	private static ThreadLocal<PortletObjects.Invocation> _invocation = new ThreadLocal<PortletObjects.Invocation>();

	private final PortalServices _services;
	private final Map<String, Window> _windows = new LinkedHashMap<String, Window>();

}
