// Stand-in for Room's RoomOpenDelegate with its connection manager's open(): create, migrate (drop and create) or check, then open.
package androidx.emoji2.text;

import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import service.ValidationResult;
import sqlite.DbConnection;
import sqlite.DbStatement;

public abstract class g {
	final int version;
	final String[] hashes;
	public g(int version, String identityHash, String legacyHash) {
		this.version = version;
		hashes = new String[]{identityHash, legacyHash};
	}
	public abstract void a(DbConnection c);
	public abstract void c(DbConnection c);
	public abstract void r(DbConnection c);
	public abstract void s(DbConnection c);
	public abstract void t(DbConnection c);
	public abstract void u(DbConnection c);
	public abstract ValidationResult v(DbConnection c);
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
				if (old != 0) {
					u(c);
					c(c);
				}
				a(c);
				ValidationResult result = v(c);
				if (!result.valid) throw new IllegalStateException("Invalid schema: " + result.message);
				if (old == 0) r(c);
				else t(c);
				db.setVersion(version);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		s(c);
	}
}
