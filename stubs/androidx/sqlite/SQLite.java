// Stand-in for androidx.sqlite's execSQL helper: runs one statement on a connection.
package androidx.sqlite;

import sqlite.DbConnection;
import sqlite.DbStatement;

public final class SQLite {
	public static void execSQL(DbConnection connection, String sql) {
		try (DbStatement s = connection.prepare(sql)) {
			s.step();
		}
	}
}
