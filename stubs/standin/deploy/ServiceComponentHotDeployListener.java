/*
 * Stands in for the service component part of the portal's PluginPackageHotDeployListener and
 * ServiceComponentLocalService: with build.auto.upgrade in the plugin's service.properties, the plugin's
 * WEB-INF/sql files (tables, sequences, indexes) are run on the portal's database, template types
 * turned into the database's own. Statements that fail (a table already there) are logged and skipped.
 */
package standin.deploy;

import com.liferay.portal.kernel.configuration.Configuration;
import com.liferay.portal.kernel.configuration.ConfigurationFactoryUtil;
import com.liferay.portal.kernel.dao.db.DBFactoryUtil;
import com.liferay.portal.kernel.deploy.hot.BaseHotDeployListener;
import com.liferay.portal.kernel.deploy.hot.HotDeployEvent;
import com.liferay.portal.kernel.deploy.hot.HotDeployException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.InputStream;

import javax.servlet.ServletContext;

public class ServiceComponentHotDeployListener extends BaseHotDeployListener {

	public void invokeDeploy(HotDeployEvent hotDeployEvent) throws HotDeployException {
		try {
			Configuration configuration = ConfigurationFactoryUtil.getConfiguration(
				hotDeployEvent.getContextClassLoader(), "service");

			String buildNamespace = configuration.get("build.namespace");

			if (Validator.isNull(buildNamespace) ||
				!GetterUtil.getBoolean(configuration.get("build.auto.upgrade"), true)) {

				return;
			}

			_log.info("Creating the tables of " + buildNamespace);

			ServletContext servletContext = hotDeployEvent.getServletContext();

			for (String name : new String[] {"tables.sql", "sequences.sql", "indexes.sql"}) {
				InputStream is = servletContext.getResourceAsStream("/WEB-INF/sql/" + name);

				if (is != null) {
					DBFactoryUtil.getDB().runSQLTemplateString(StringUtil.read(is), false, false);
				}
			}
		}
		catch (Exception e) {
			throwHotDeployException(hotDeployEvent, "Error creating the tables of ", e);
		}
	}

	public void invokeUndeploy(HotDeployEvent hotDeployEvent) {
	}

	private static Log _log = LogFactoryUtil.getLog(ServiceComponentHotDeployListener.class);

}
