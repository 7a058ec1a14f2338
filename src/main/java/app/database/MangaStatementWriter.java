/*
 * Runs one write against the Manga table on a database connection. The constructor fixes the
 * operation kind and the Manga, and invoke, called with a DbConnection, either deletes that row by
 * id or inserts it. A null manga makes invoke do nothing, and both branches return null unless a
 * statement throws.
 */
package app.database;

import functions.UnaryFunction;

import model.Manga;

import resources.CloseUtils;

import sqlite.DbConnection;
import sqlite.DbStatement;

import support.MangaBinder;

public final class MangaStatementWriter implements UnaryFunction {
	public final int kind;
	public final Manga manga;

	public MangaStatementWriter(MultiTypeDelegate multiTypeDelegate, Manga manga, int i) {
		this.kind = i;
		this.manga = manga;
	}

	// kind 0 deletes the manga, any other kind inserts it
	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				DbConnection connection = (DbConnection) obj;
				Manga manga = this.manga;
				if (manga != null) {
					String str = "DELETE FROM `Manga` WHERE `id` = ?";
					DbStatement statement = connection.prepare(str);
					// If binding or stepping fails, the statement and the error go to
					// CloseUtils.closeFinally and the same error is rethrown; the success path
					// closes the statement itself after step.
					try {
						String str2 = manga.id;
						// A null id binds SQL NULL, and `id` = NULL is never true in SQL, so no
						// row is deleted.
						if (str2 == null) {
							statement.bindNull(1);
						} else {
							statement.bindText(str2, 1);
						}
						statement.step();
					} catch (Throwable e) {
						CloseUtils.closeFinally(statement, e);
						throw e;
					}
					statement.close();
					String str3 = "SELECT changes()";
					DbStatement changesStatement = connection.prepare(str3);
					try {
						changesStatement.step();
						changesStatement.getLong(0);
					} catch (Throwable e) {
						CloseUtils.closeFinally(changesStatement, e);
						throw e;
					}
					changesStatement.close();
				}
				return null;
			default:
				DbConnection connection2 = (DbConnection) obj;
				Manga manga2 = this.manga;
				if (manga2 != null) {
					// With INSERT OR ABORT, inserting an id that already exists fails on the
					// primary key and the error propagates. MangaBinder must bind the ten values
					// in this column order.
					String str4 = "INSERT OR ABORT INTO `Manga` (`id`,`name`,`url`,`cover`,`status`,`type`,`summary`,`author`,`rating`,`sourceId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
					DbStatement insertStatement = connection2.prepare(str4);
					try {
						MangaBinder.bind(insertStatement, manga2);
						insertStatement.step();
					} catch (Throwable e) {
						CloseUtils.closeFinally(insertStatement, e);
						throw e;
					}
					insertStatement.close();
				}
				return null;
		}
	}
}
