/*
 * Stands in for the portal's hot deploy manager (HotDeployImpl): hands a plugin's deploy and undeploy
 * events to the registered listeners, in order, with the plugin's class loader and context name set.
 */
package standin.deploy;

import com.liferay.portal.kernel.deploy.hot.HotDeploy;
import com.liferay.portal.kernel.deploy.hot.HotDeployEvent;
import com.liferay.portal.kernel.deploy.hot.HotDeployException;
import com.liferay.portal.kernel.deploy.hot.HotDeployListener;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletClassLoaderUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PluginHotDeploy implements HotDeploy {

	public void fireDeployEvent(HotDeployEvent hotDeployEvent) {
		_log.info("Deploying " + hotDeployEvent.getServletContextName());

		for (HotDeployListener hotDeployListener : _hotDeployListeners) {
			try {
				PortletClassLoaderUtil.setClassLoader(hotDeployEvent.getContextClassLoader());
				PortletClassLoaderUtil.setServletContextName(hotDeployEvent.getServletContextName());

				hotDeployListener.invokeDeploy(hotDeployEvent);
			}
			catch (HotDeployException hde) {

				// The stand-in stops at the first failure, so that a plugin that does not deploy stops the start

				throw new IllegalStateException(hde);
			}
			finally {
				PortletClassLoaderUtil.setClassLoader(null);
				PortletClassLoaderUtil.setServletContextName(null);
			}
		}
	}

	public void fireUndeployEvent(HotDeployEvent hotDeployEvent) {
		for (HotDeployListener hotDeployListener : _hotDeployListeners) {
			try {
				PortletClassLoaderUtil.setClassLoader(hotDeployEvent.getContextClassLoader());
				PortletClassLoaderUtil.setServletContextName(hotDeployEvent.getServletContextName());

				hotDeployListener.invokeUndeploy(hotDeployEvent);
			}
			catch (HotDeployException hde) {
				_log.error(hde, hde);
			}
			finally {
				PortletClassLoaderUtil.setClassLoader(null);
				PortletClassLoaderUtil.setServletContextName(null);
			}
		}
	}

	public void registerListener(HotDeployListener hotDeployListener) {
		_hotDeployListeners.add(hotDeployListener);
	}

	public void reset() {
		_hotDeployListeners.clear();
	}

	/**
	 * The flag is ignored, so an event fired before any listener is registered reaches no one;
	 * with the flag set, the portal's HotDeployImpl holds such early events and fires them once
	 * the portal is initialized.
	 */
	public void setCapturePrematureEvents(boolean capturePrematureEvents) {
	}

	public void unregisterListener(HotDeployListener hotDeployListener) {
		_hotDeployListeners.remove(hotDeployListener);
	}

	public void unregisterListeners() {
		_hotDeployListeners.clear();
	}

	private static Log _log = LogFactoryUtil.getLog(PluginHotDeploy.class);

	private List<HotDeployListener> _hotDeployListeners = new CopyOnWriteArrayList<HotDeployListener>();

}
