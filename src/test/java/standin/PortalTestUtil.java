/*
 * For tests: boots the portal stand-in once per test JVM, with the plugin deployed, on a free port of
 * localhost (unless standin.http.port is set), and makes the test thread act for its company.
 */
package standin;

import com.liferay.portal.security.auth.CompanyThreadLocal;

public class PortalTestUtil {

	public static Portal start() throws Exception {
		if (System.getProperty("standin.http.port") == null) {
			System.setProperty("standin.http.port", "0");
		}

		Portal portal = Portal.start();

		CompanyThreadLocal.setCompanyId(portal.getServices().getCompanyId());

		return portal;
	}

}
