// Stand-in for Room's RoomOpenDelegate, with its connection manager's open(): create, migrate (drop and create) or check, then open.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import service.ValidationResult;
import sqlite.DbConnection;
import sqlite.DbStatement;

public abstract class RoomOpenDelegate {
	final int version;
	final String[] hashes;
	public RoomOpenDelegate(int version, String identityHash, String legacyHash) {
		this.version = version;
		hashes = new String[]{identityHash, legacyHash};
	}
	public abstract void createAllTables(DbConnection c);
	public abstract void dropAllTables(DbConnection c);
	public abstract void onCreate(DbConnection c);
	public abstract void onOpen(DbConnection c);
	public abstract void onPostMigrate(DbConnection c);
	public abstract void onPreMigrate(DbConnection c);
	public abstract ValidationResult onValidateSchema(DbConnection c);
	public void open(DbConnection c) {
		SQLiteDatabase db = c.db;
		int old = db.getVersion();
		db.beginTransaction();
		try {
			if (old == version) {
				try (DbStatement st = c.prepare("SELECT identity_hash FROM room_master_table")) {
					if (!st.step() || !Arrays.asList(hashes).contains(st.getText(0))) throw new IllegalStateException("Schema changed without a new version");
				}
			} else {
				// Here any version change drops and recreates every table, whereas Room runs
				// migrations and drops tables only when destructive fallback is enabled.
				if (old != 0) {
					onPreMigrate(c);
					dropAllTables(c);
				}
				createAllTables(c);
				ValidationResult result = onValidateSchema(c);
				if (!result.valid) throw new IllegalStateException("Invalid schema: " + result.message);
				if (old == 0) onCreate(c);
				else onPostMigrate(c);
				db.setVersion(version);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		onOpen(c);
	}
}
