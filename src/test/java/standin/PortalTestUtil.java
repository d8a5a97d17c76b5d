/*
 * For tests: boots the portal stand-in once per test JVM, with the plugin deployed, on a free port of
 * localhost (unless standin.http.port is set; the same for the ports of the feed sources), and makes
 * the test thread act for its company; counts rows.
 */
package standin;

import com.liferay.portal.kernel.dao.jdbc.DataAccess;
import com.liferay.portal.security.auth.CompanyThreadLocal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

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

	/**
	 * The number the query counts on the portal's database, read past the plugin's caches.
	 */
	public static long count(String sql, Object... params) throws Exception {
		try (Connection con = DataAccess.getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}

			try (ResultSet rs = ps.executeQuery()) {
				rs.next();

				return rs.getLong(1);
			}
		}
	}

}
