/*
 * Sets up and checks the SQLite schema for a single Manga table at schema version 1 through Room's
 * open-delegate hooks. createAllTables builds the table and records the identity hash in
 * room_master_table, and dropAllTables removes the Manga table again. onValidateSchema rebuilds
 * the expected column layout and compares it with what the open connection reports. onOpen starts
 * the database's invalidation tracker, onPreMigrate drops FTS sync triggers before a migration
 * runs, and onCreate and onPostMigrate do nothing.
 */
package app.database;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;

import dbutil.TableInfoReader;

import in.dorlevex.ranobem.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

import schema.TableColumn;
import schema.TableInfo;

import service.ValidationResult;

import sqlite.DbConnection;

public final class MangaOpenHelper extends RoomOpenDelegate {
	public final AppDatabase_Impl database;

	public MangaOpenHelper(AppDatabase_Impl database) {
		// The first hash is the one written into room_master_table in createAllTables(); keep them in step when
		// the schema changes.
		super(1, "57fcdccc76f2bf4d8b114fa16ea4539b", "8a64e618e868302d6eb7d934a9af22bb");
		this.database = database;
	}

	@Override
	public final void createAllTables(DbConnection connection) {
		// The three NOT NULL columns here (id, rating, sourceId) are exactly the ones whose last
		// TableColumn argument is true in onValidateSchema, and the two lists must stay matched.
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Manga` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT, `cover` TEXT, `status` TEXT, `type` TEXT, `summary` TEXT, `author` TEXT, `rating` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
		SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		// The row id is fixed, so INSERT OR REPLACE overwrites the same single row on every run
		// instead of adding another.
		SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57fcdccc76f2bf4d8b114fa16ea4539b')");
	}

	@Override
	public final void dropAllTables(DbConnection connection) {
		// Only the Manga table is dropped; room_master_table and its hash row are left in place.
		SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Manga`");
	}

	@Override
	public final void onCreate(DbConnection connection) {
	}

	@Override
	public final void onOpen(DbConnection connection) {
		// Runs on every open, so the invalidation tracker is bound to each new connection before
		// queries use it.
		this.database.internalInitInvalidationTracker(connection);
	}

	@Override
	public final void onPostMigrate(DbConnection connection) {
	}

	@Override
	public final void onPreMigrate(DbConnection connection) {
		DBUtil.dropFtsSyncTriggers(connection);
	}

	@Override
	public final ValidationResult onValidateSchema(DbConnection connection) {
		// The initial capacity of 10 matches the ten columns put below.
		HashMap<String, TableColumn> hashMap = new HashMap<>(10);
		// Each entry must agree with the CREATE TABLE in createAllTables(); only id carries a leading 1,
		// matching its PRIMARY KEY. A change on one side alone makes validation fail.
		hashMap.put("id", new TableColumn(1, 1, "id", "TEXT", null, true));
		hashMap.put("name", new TableColumn(0, 1, "name", "TEXT", null, false));
		hashMap.put("url", new TableColumn(0, 1, "url", "TEXT", null, false));
		hashMap.put("cover", new TableColumn(0, 1, "cover", "TEXT", null, false));
		hashMap.put("status", new TableColumn(0, 1, "status", "TEXT", null, false));
		hashMap.put("type", new TableColumn(0, 1, "type", "TEXT", null, false));
		hashMap.put("summary", new TableColumn(0, 1, "summary", "TEXT", null, false));
		hashMap.put("author", new TableColumn(0, 1, "author", "TEXT", null, false));
		hashMap.put("rating", new TableColumn(0, 1, "rating", "INTEGER", null, true));
		hashMap.put("sourceId", new TableColumn(0, 1, "sourceId", "INTEGER", null, true));
		HashSet hashSet = new HashSet<>(0);
		HashSet hashSet2 = new HashSet<>(0);
		TableInfo expected = new TableInfo("Manga", hashMap, hashSet, hashSet2);
		// Reads the layout of Manga as it actually exists on this connection, for comparison with
		// the layout built above.
		TableInfo found = TableInfoReader.read(connection, "Manga");
		if (!expected.equals(found)) {
			// On a mismatch the message carries both layouts, so the differing column can be found
			// in the logs; a match returns true with no message.
			return new ValidationResult(false, "Manga(in.dorlevex.core.models.Manga).\n Expected:\n" + expected + "\n Found:\n" + found);
		}
		return new ValidationResult(true, null);
	}
}
