/*
 * Opens a MySQL connection over JDBC from a host, port, database name and credentials, and keeps
 * it in a public field for other code.
 */
package qc.kitk4t.chocolateapi.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class CSqlConnection
{
	public Connection connection;
	
	public CSqlConnection(String host, int port, String database, String user, String password) throws SQLException
	{
		connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
	}
}
