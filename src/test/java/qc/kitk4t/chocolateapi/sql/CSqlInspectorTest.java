/*
 * Checks CSqlInspector against a running MySQL server: creating and finding databases, and
 * building tables and columns through CRow and createTable, read back from JDBC metadata.
 * Connection settings come from db.* system properties or DB_* environment variables, with local
 * defaults, and the test database is dropped before and after every test.
 */
package qc.kitk4t.chocolateapi.sql;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CSqlInspectorTest {

    private static final String BASE = "chocolate_test";

    private static String setting(String name, String fallback) {
        // A system property wins over the environment: db.host is read first, then DB_HOST, then
        // the fallback.
        String value = System.getProperty("db." + name, System.getenv("DB_" + name.toUpperCase()));
        return value == null ? fallback : value;
    }

    private static CSqlInspector connect(String database) throws Exception {
        return new CSqlInspector(new CSqlConnection(setting("host", "127.0.0.1"), Integer.parseInt(setting("port", "3306")), database, setting("user", "chocolate"), setting("password", "chocolate")));
    }

    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @Before
    @After
    public void dropBase() throws Exception {
        // Stderr goes to a buffer so tests can check what CSqlInspector prints there.
        System.setErr(new PrintStream(err, true));
        connect("").getSql().connection.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + BASE);
    }

    private static List<String> columns(CSqlInspector sql, String table) throws Exception {
        List<String> columns = new ArrayList<>();
        ResultSet results = sql.getSql().connection.getMetaData().getColumns(BASE, null, table, null);
        while (results.next()) {
            // Each entry reads name, type and size run together, for example "id INT10".
            columns.add(results.getString("COLUMN_NAME") + " " + results.getString("TYPE_NAME") + results.getInt("COLUMN_SIZE"));
        }
        return columns;
    }

    @Test
    public void databasesAreCreatedAndFound() throws Exception {
        CSqlInspector sql = connect("");
        sql.createBase(BASE);
        assertTrue(sql.checkBase(BASE));
        assertFalse(sql.checkBase("chocolate_missing"));
        sql.createBase(BASE);
        // Creating an existing database prints MySQL's "database exists" error to stderr rather
        // than throwing.
        assertTrue(err.toString(), err.toString().contains("database exists"));
    }

    @Test
    public void tablesAndColumnsAreCreated() throws Exception {
        connect("").createBase(BASE);
        CSqlInspector sql = connect(BASE);
        // Creating the first CRow also creates the probe table; INT is given size 11 but metadata
        // reports 10, as the assertion expects.
        CRow id = new CRow(sql, "probe", "id", CRowType.INT, 11, 0);
        assertTrue(sql.checkTable("probe"));
        assertEquals(Arrays.asList("id INT10"), columns(sql, "probe"));
        // A second CRow adds its column to the existing table without writing anything to stderr.
        CRow name = new CRow(sql, "probe", "name", CRowType.VARCHAR, 32, "none");
        assertEquals("", err.toString());
        assertEquals(Arrays.asList("id INT10", "name VARCHAR32"), columns(sql, "probe"));

        // createTable takes its columns from the rows given, so players gets the same two columns
        // as probe.
        sql.createTable("players", Arrays.asList(id, name));
        assertTrue(sql.checkTable("players"));
        // mysql.db stands in another database.
        assertFalse(sql.checkTable("db"));
        assertEquals(Arrays.asList("id INT10", "name VARCHAR32"), columns(sql, "players"));
    }
}
