/*
 * Lists SQL column types; each constant's name is written directly into generated SQL as the
 * column type.
 */
package qc.kitk4t.chocolateapi.sql;

public enum CRowType 
{
	// Strings
	CHAR(),
	VARCHAR(),
	TEXT(),
	TINYTEXT(),
	MEDIUMTEXT(),
	LONGTEXT(),
	
	// Numbers
	TINYINT(),
	SMALLINT(),
	MEDIUMINT(),
	INT(),
	BIGINT(),
	
	// Decimals
	FLOAT(),
	DOUBLE(),
	DECIMAL(),
	
	// Dates
	DATE(),
	DATETIME(),
	TIMESTAMP(),
	TIME(),
	
	// Others
	ENUM(),
	SET();
}
