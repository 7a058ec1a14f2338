// Stand-in for Room's execSQL helper: runs one statement on a connection.
package com.bumptech.glide;

import sqlite.DbConnection;
import sqlite.DbStatement;

public final class d {
	public static void i(DbConnection connection, String sql) {
		try (DbStatement s = connection.prepare(sql)) {
			s.step();
		}
	}
}
