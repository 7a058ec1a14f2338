// Reads Manga rows: kind 1 all as a List, kind 0 the one with the given id, or null.
package mapper;

import functions.UnaryFunction;
import java.util.ArrayList;
import model.Manga;
import sqlite.DbConnection;
import sqlite.DbStatement;

public final class LibraryRowMapper implements UnaryFunction {
	final int kind;
	final String id;
	public LibraryRowMapper(int kind) { this(kind, null); }
	public LibraryRowMapper(int kind, String id) { this.kind = kind; this.id = id; }
	public Object invoke(Object connection) {
		ArrayList<Manga> list = new ArrayList<>();
		// Kind 1 reads the whole table; any other kind filters on id, bound to the single
		// placeholder.
		try (DbStatement s = ((DbConnection) connection).prepare(kind == 1 ? "SELECT * FROM `Manga`" : "SELECT * FROM `Manga` WHERE `id` = ?")) {
			if (kind != 1) s.bindText(id, 1);
			while (s.step()) {
				Manga m = new Manga();
				// Columns are read by position 0 to 9, so this order must match the table's column
				// order.
				m.id = s.getText(0);
				m.title = s.getText(1);
				m.url = s.getText(2);
				m.coverUrl = s.getText(3);
				m.status = s.getText(4);
				m.type = s.getText(5);
				m.description = s.getText(6);
				m.author = s.getText(7);
				m.rating = (int) s.getLong(8);
				m.sourceId = (int) s.getLong(9);
				list.add(m);
			}
		}
		// Kind 1 always returns a list, possibly empty; any other kind returns the first matching
		// row, or null when none matches.
		return kind == 1 ? list : list.isEmpty() ? null : list.get(0);
	}
}
