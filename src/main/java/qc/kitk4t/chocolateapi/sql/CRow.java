/*
 * Describes one column by its name, SQL type, optional size and default value, and writes it to
 * the database when constructed. If the table is absent, the table is created with this column
 * alone. Otherwise the column is added with ALTER TABLE.
 */
package qc.kitk4t.chocolateapi.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;

public class CRow 
{
	private String name;
	private CRowType type;
	private int data;
	private Object defaultValue;
	
	public CRow(CSqlInspector sql,String tableName,String name,CRowType type,int data,Object defaultValue) 
	{
		this.name = name;
		this.type = type;
		this.data = data;
		this.defaultValue = defaultValue;
		if (!sql.checkTable(tableName)) 
		{
			// The create path goes through createTable, which writes only the name, type and size,
			// so the NOT NULL default is applied only when the column is added to an existing
			// table.
			sql.createTable(tableName,Arrays.asList(this));
		}
		else 
		{
			// The default value is bound as a parameter, while the table name, column name and
			// type are joined into the SQL text; errors are printed, not thrown.
			try (PreparedStatement statement = sql.getSql().connection.prepareStatement("ALTER TABLE "+tableName +" ADD "+ name + " " + type.name() + getData() + " NOT NULL DEFAULT(?)"))
			{
				statement.setObject(1, defaultValue);
				statement.executeUpdate();
			}
			catch(SQLException e) 
			{
				e.printStackTrace();
			}
		}
	}

	public String getName() 
	{
		return name;
	}

	public CRowType getType() 
	{
		return type;
	}
	
	/**
	 * Gives the size suffix for the type: data 255 gives "(255)", and zero gives an empty string.
	 */
	public String getData() 
	{
		if (data != 0) 
		{
			return "(" + data + ")";
		}
		return "";
	}
	
	public Object getDefaultValue() 
	{
		return defaultValue;
	}
}
