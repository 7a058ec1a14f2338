// Stand-in for Room's DBUtil.dropFtsSyncTriggers: the app has no FTS tables, so there is nothing to drop.
package com.bumptech.glide;

import sqlite.DbConnection;

public final class e_2 {
	public static void d(DbConnection connection) {
	}
}
