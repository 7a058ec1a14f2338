// Stand-in for Room's DBUtil.dropFtsSyncTriggers: the app has no FTS tables, so there is nothing to drop.
package androidx.room.util;

import sqlite.DbConnection;

public final class DBUtil {
	public static void dropFtsSyncTriggers(DbConnection connection) {
	}
}
