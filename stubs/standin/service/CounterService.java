/*
 * Stands in for the portal's CounterLocalService: named counters kept in the portal's Counter table,
 * so that ids given to the plugin's rows stay unique across restarts on a lasting database.
 */
package standin.service;

import com.liferay.counter.model.Counter;
import com.liferay.counter.service.CounterLocalService;
import com.liferay.counter.service.CounterLocalServiceWrapper;
import com.liferay.portal.kernel.dao.db.DBFactoryUtil;
import com.liferay.portal.kernel.exception.SystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.sql.DataSource;

import standin.Unserved;

public class CounterService extends CounterLocalServiceWrapper {

	public CounterService(DataSource dataSource) throws Exception {
		super(Unserved.of(CounterLocalService.class));

		_dataSource = dataSource;

		try (Connection connection = dataSource.getConnection()) {
			if (!hasCounterTable(connection)) {
				DBFactoryUtil.getDB().runSQLTemplateString(
					"create table Counter (name VARCHAR(75) not null primary key, currentId LONG);", false, true);
			}
		}
	}

	@Override
	public long increment() throws SystemException {
		return increment(Counter.class.getName(), 1);
	}

	@Override
	public long increment(String name) throws SystemException {
		return increment(name, 1);
	}

	/**
	 * Each call writes to the Counter table: it adds size to the name's row, or inserts the row at
	 * size when missing, then reads the value back in one transaction. The portal's counter
	 * instead reserves blocks of ids in memory.
	 */
	@Override
	public synchronized long increment(String name, int size) throws SystemException {
		try (Connection connection = _dataSource.getConnection()) {
			connection.setAutoCommit(false);

			try {
				PreparedStatement ps = connection.prepareStatement(
					"update Counter set currentId = currentId + ? where name = ?");

				ps.setLong(1, size);
				ps.setString(2, name);

				if (ps.executeUpdate() == 0) {
					ps = connection.prepareStatement("insert into Counter (name, currentId) values (?, ?)");

					ps.setString(1, name);
					ps.setLong(2, size);
					ps.executeUpdate();
				}

				ps = connection.prepareStatement("select currentId from Counter where name = ?");

				ps.setString(1, name);

				ResultSet rs = ps.executeQuery();

				rs.next();

				long currentId = rs.getLong(1);

				connection.commit();

				return currentId;
			}
			catch (Exception e) {
				connection.rollback();

				throw e;
			}
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
	}

	protected boolean hasCounterTable(Connection connection) throws Exception {
		for (String tableName : new String[] {"Counter", "COUNTER", "counter"}) {
			if (connection.getMetaData().getTables(null, null, tableName, null).next()) {
				return true;
			}
		}

		return false;
	}

	private final DataSource _dataSource;

}
