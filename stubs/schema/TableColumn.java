// Stand-in for Room's TableInfo.Column: equal when name, type affinity, notNull and primary key position agree.
package schema;

import java.util.Locale;

public final class TableColumn {
	final int pk, affinity;
	final String name, type;
	final boolean notNull;
	public TableColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
		pk = primaryKeyPosition;
		this.name = name;
		this.type = type;
		this.notNull = notNull;
		String t = type == null ? "BLOB" : type.toUpperCase(Locale.US);
		affinity = t.contains("INT") ? 3 : t.matches(".*(CHAR|CLOB|TEXT).*") ? 2 : t.contains("BLOB") ? 5 : t.matches(".*(REAL|FLOA|DOUB).*") ? 4 : 1;
	}
	/**
	 * The default value is not compared, while Room checks it when one side comes from the entity.
	 */
	public boolean equals(Object o) {
		TableColumn c = o instanceof TableColumn ? (TableColumn) o : null;
		return c != null && c.pk == pk && c.name.equals(name) && c.notNull == notNull && c.affinity == affinity;
	}
	public String toString() { return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + pk + "}"; }
}
