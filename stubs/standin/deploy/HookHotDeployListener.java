/*
 * Stands in for the portal's HookHotDeployListener, for the parts of a hook the portal stand-in serves:
 * the plugin's WEB-INF/liferay-hook.xml names a portal-properties file whose model listeners
 * (value.object.listener.<model>) are registered with the stand-in's services and whose
 * application.startup.events run once for each company, in that order, as in the portal.
 */
package standin.deploy;

import com.liferay.portal.kernel.configuration.Configuration;
import com.liferay.portal.kernel.configuration.ConfigurationFactoryUtil;
import com.liferay.portal.kernel.deploy.hot.BaseHotDeployListener;
import com.liferay.portal.kernel.deploy.hot.HotDeployEvent;
import com.liferay.portal.kernel.deploy.hot.HotDeployException;
import com.liferay.portal.kernel.events.SimpleAction;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.PropsKeys;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.BaseModel;
import com.liferay.portal.model.ModelListener;
import com.liferay.portal.security.auth.CompanyThreadLocal;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import standin.service.PortalServices;

public class HookHotDeployListener extends BaseHotDeployListener {

	public HookHotDeployListener(PortalServices services) {
		_services = services;
	}

	public void invokeDeploy(HotDeployEvent hotDeployEvent) throws HotDeployException {
		try {
			doInvokeDeploy(hotDeployEvent);
		}
		catch (Exception e) {
			throwHotDeployException(hotDeployEvent, "Error registering hook for ", e);
		}
	}

	/**
	 * All listeners this object registered are dropped whatever plugin is undeployed, because one
	 * list holds them; the portal's HookHotDeployListener keeps them per servlet context name and
	 * removes only those of the plugin being undeployed.
	 */
	public void invokeUndeploy(HotDeployEvent hotDeployEvent) {
		for (ModelListener<BaseModel<?>> modelListener : _modelListeners) {
			_services.unregisterModelListener(modelListener);
		}

		_modelListeners.clear();
	}

	@SuppressWarnings("unchecked")
	protected void doInvokeDeploy(HotDeployEvent hotDeployEvent) throws Exception {
		InputStream is = hotDeployEvent.getServletContext().getResourceAsStream("/WEB-INF/liferay-hook.xml");

		if (is == null) {
			return;
		}

		_log.info("Registering hook for " + hotDeployEvent.getServletContextName());

		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();

		// The portal reads its DTDs locally; the stand-in reads none

		documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		Document document = documentBuilderFactory.newDocumentBuilder().parse(is);

		NodeList nodeList = document.getDocumentElement().getElementsByTagName("portal-properties");

		String portalPropertiesLocation = (nodeList.getLength() == 0) ? null : nodeList.item(0).getTextContent().trim();

		if (Validator.isNull(portalPropertiesLocation)) {
			return;
		}

		ClassLoader portletClassLoader = hotDeployEvent.getContextClassLoader();

		Configuration configuration = ConfigurationFactoryUtil.getConfiguration(
			portletClassLoader, portalPropertiesLocation.replaceFirst("\\.properties$", ""));

		Properties portalProperties = configuration.getProperties();

		// Only value.object.listener keys and application.startup.events are read here; the
		// portal's listener also applies the hook's other portal properties, which this stub
		// ignores.
		for (String key : portalProperties.stringPropertyNames()) {
			if (!key.startsWith(_VALUE_OBJECT_LISTENER)) {
				continue;
			}

			for (String className : StringUtil.split(portalProperties.getProperty(key))) {
				ModelListener<BaseModel<?>> modelListener = (ModelListener<BaseModel<?>>)newInstance(
					portletClassLoader, ModelListener.class, className);

				_services.registerModelListener(key.substring(_VALUE_OBJECT_LISTENER.length()), modelListener);
				_modelListeners.add(modelListener);
			}
		}

		long companyId = CompanyThreadLocal.getCompanyId();

		try {
			for (String className :
					StringUtil.split(portalProperties.getProperty(PropsKeys.APPLICATION_STARTUP_EVENTS))) {

				SimpleAction simpleAction = (SimpleAction)portletClassLoader.loadClass(className).newInstance();

				for (long curCompanyId : _services.getCompanyIds()) {
					CompanyThreadLocal.setCompanyId(curCompanyId);

					simpleAction.run(new String[] {String.valueOf(curCompanyId)});
				}
			}
		}
		finally {
			CompanyThreadLocal.setCompanyId(companyId);
		}
	}

	private static final String _VALUE_OBJECT_LISTENER = "value.object.listener.";

	private static Log _log = LogFactoryUtil.getLog(HookHotDeployListener.class);

	private List<ModelListener<BaseModel<?>>> _modelListeners = new ArrayList<ModelListener<BaseModel<?>>>();
	private PortalServices _services;

}
