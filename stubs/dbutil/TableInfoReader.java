// Stand-in for Room's TableInfo.read: a TableInfo from the table's PRAGMA table_info rows.
package dbutil;

import java.util.HashMap;
import schema.TableColumn;
import schema.TableInfo;
import sqlite.DbConnection;
import sqlite.DbStatement;

public final class TableInfoReader {
	public static TableInfo read(DbConnection connection, String table) {
		HashMap<String, TableColumn> columns = new HashMap<>();
		try (DbStatement s = connection.prepare("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)")) {
			s.bindText(table, 1);
			while (s.step()) columns.put(s.getText(0), new TableColumn((int) s.getLong(4), 2, s.getText(0), s.getText(1), s.getText(3), s.getLong(2) != 0));
		}
		// Foreign keys and indices are not read, unlike Room, which reads both.
		return new TableInfo(table, columns, null, null);
	}
}
