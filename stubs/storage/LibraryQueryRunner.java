// Stand-in for Room's trigger-based invalidation tracker: the tables, their versions (a flow.VersionState), and queries.
package storage;

import app.database.MultiTypeDelegate;
import functions.UnaryFunction;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;
import sqlite.DbConnection;

public final class LibraryQueryRunner {
	final DbConnection connection;
	final Executor executor;
	final String[] tables;
	public final MultiTypeDelegate versions;
	public LibraryQueryRunner(DbConnection connection, Executor executor, String... tables) {
		this.connection = connection;
		this.executor = executor;
		this.tables = tables;
		versions = new MultiTypeDelegate(tables.length);
	}
	/**
	 * Names are matched to tables only, without Room's expansion of views to their tables.
	 */
	public int[] validateTables(String[] names) {
		int[] ids = new int[names.length];
		for (int i = 0; i < names.length; i++)
			if ((ids[i] = Arrays.asList(tables).indexOf(names[i].toLowerCase(Locale.US))) < 0) throw new IllegalArgumentException("There is no table with name " + names[i]);
		return ids;
	}
	Object query(UnaryFunction mapper) { return mapper.invoke(connection); }
}
