/*
 * For tests: boots the portal stand-in once per test JVM, with the plugin deployed, on a free port of
 * localhost (unless standin.http.port is set; the same for the ports of the feed sources), and makes
 * the test thread act for its company.
 */
package standin;

import com.liferay.portal.security.auth.CompanyThreadLocal;

public class PortalTestUtil {

	public static Portal start() throws Exception {
		for (String key : new String[] {"standin.http.port", "standin.feeds.ftp.port", "standin.feeds.http.port", "standin.feeds.nntp.port"}) {
			if (System.getProperty(key) == null) {
				System.setProperty(key, "0");
			}
		}

		Portal portal = Portal.start();

		CompanyThreadLocal.setCompanyId(portal.getServices().getCompanyId());

		return portal;
	}

}
