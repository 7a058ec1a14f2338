// Stand-in for androidx.sqlite's SQLiteStatement: collects binds; step() moves through a query's rows, or runs other SQL once.
package sqlite;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public final class DbStatement implements AutoCloseable {
	final SQLiteDatabase db;
	final String sql;
	final Object[] args;
	Cursor cursor;
	DbStatement(SQLiteDatabase db, String sql) {
		this.db = db;
		this.sql = sql;
		args = new Object[sql.replaceAll("[^?]", "").length()];
	}
	public void bindNull(int index) { args[index - 1] = null; }
	public void bindText(String value, int index) { args[index - 1] = value; }
	public void bindLong(long value, int index) { args[index - 1] = value; }
	public boolean step() {
		int type = DatabaseUtils.getSqlStatementType(sql);
		if (type != DatabaseUtils.STATEMENT_SELECT && type != DatabaseUtils.STATEMENT_PRAGMA) {
			db.execSQL(sql, args);
			return false;
		}
		if (cursor == null) {
			String[] a = new String[args.length];
			// Every bind goes as text, and a null as the text "null", unlike androidx.sqlite,
			// which binds typed values.
			for (int i = 0; i < a.length; i++) a[i] = String.valueOf(args[i]);
			cursor = db.rawQuery(sql, a);
		}
		return cursor.moveToNext();
	}
	public long getLong(int column) { return cursor.getLong(column); }
	public String getText(int column) { return cursor.getString(column); }
	public void close() { if (cursor != null) cursor.close(); }
}
