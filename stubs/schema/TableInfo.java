// Stand-in for Room's TableInfo: a table's name and columns (foreign keys and indices are not compared).
package schema;

import java.util.Map;
import java.util.Set;

public final class TableInfo {
	final String name;
	final Map<String, TableColumn> columns;
	public TableInfo(String name, Map<String, TableColumn> columns, Set foreignKeys, Set indices) { this.name = name; this.columns = columns; }
	public boolean equals(Object o) { return o instanceof TableInfo && ((TableInfo) o).name.equals(name) && ((TableInfo) o).columns.equals(columns); }
	public String toString() { return "TableInfo{name='" + name + "', columns=" + columns + "}"; }
}
