/*
 * Wraps a CSqlConnection and uses its JDBC connection to check for and create databases and
 * tables. The check methods read JDBC metadata. The create methods build SQL text by concatenation
 * and run it as a plain statement. Every method prints SQLExceptions and returns false or nothing
 * instead of throwing.
 */
package qc.kitk4t.chocolateapi.sql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class CSqlInspector 
{
	private CSqlConnection sql;
	
	public CSqlInspector(CSqlConnection sqlconnection) 
	{
		sql = sqlconnection;
	}

	public boolean checkTable(String name)  
	{
		try 
		{
			// Looks in the connection's database. The name is a JDBC pattern, so % and _ match as wildcards.
			ResultSet results = sql.connection.getMetaData().getTables(sql.connection.getCatalog(), null, name, null);
			// The result is true as soon as any table matches.
			if (results.next()) 
			{
				return true;
			}
			return false;
		}
		catch (SQLException e) 
		{
			e.printStackTrace();
			return false;
		}
	}
	
	public void createTable(String name,List<CRow> list) 
	{
		List<String> rowsString = new ArrayList<String>();
		// The loop ends at the first null entry, so any columns after a null are left out.
		for (int i=0;(i < list.size() && list.get(i) != null);i++) 
		{
			CRow r = list.get(i);
			rowsString.add(" " + r.getName() + " " + r.getType().toString() + r.getData());
		}
		try (Statement statement = sql.connection.createStatement())
		{
			// For columns " a INT" and " b VARCHAR(20)", List.toString gives "[ a INT,  b
			// VARCHAR(20)]", and removing the brackets leaves CREATE TABLE t( a INT,  b
			// VARCHAR(20)).
			statement.executeUpdate("CREATE TABLE " + name + "(" + rowsString.toString().replace("]","").replace("[","") + ")");
		}
		catch (SQLException e) 
		{
			e.printStackTrace();
		}
	}
	
	public boolean checkBase(String name)  
	{
		try 
		{
			// Every catalog is compared; SQL errors are printed and give false.
			ResultSet results = sql.connection.getMetaData().getCatalogs();
			while (results.next()) 
			{
				// The match ignores case, so checkBase("Shop") finds a catalog named shop.
				if (results.getString(1).equalsIgnoreCase(name))
			    {
			    	return true;
			    }
			}
			return false;
		}
		catch (SQLException e) 
		{
			e.printStackTrace();
			return false;
		}
	}
	
	public void createBase(String name) 
	{
		try (Statement statement = sql.connection.createStatement())
		{
			statement.executeUpdate("CREATE DATABASE "+name);
		}
		catch (SQLException e) 
		{
			e.printStackTrace();
		}
	}
	
	public CSqlConnection getSql() 
	{
		return this.sql;
	}
}
