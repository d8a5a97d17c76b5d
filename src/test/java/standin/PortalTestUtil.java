/*
 * For tests: boots the portal stand-in once per test JVM, with the plugin deployed, on free ports of
 * localhost (unless the settings of the ports are set), and makes the test thread act for its company.
 */
package standin;

import com.liferay.portal.security.auth.CompanyThreadLocal;

public class PortalTestUtil {

	public static Portal start() throws Exception {
		for (String key : new String[] {"standin.http.port", "standin.ssm.port", "standin.ongage.port"}) {
			if (System.getProperty(key) == null) {
				System.setProperty(key, "0");
			}
		}

		if (System.getProperty("feeds.audience.jms.broker.url") == null) {
			System.setProperty("feeds.audience.jms.broker.url", "tcp://localhost:0");
		}

		Portal portal = Portal.start();

		CompanyThreadLocal.setCompanyId(portal.getServices().getCompanyId());

		return portal;
	}

}
