// Runs a write in a transaction, then bumps the Manga table's version so that live queries run again.
package app.transaction;

import android.database.sqlite.SQLiteDatabase;
import functions.UnaryFunction;
import in.dorlevex.ranobem.database.AppDatabase_Impl;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class TransactionCall implements Callable<Object> {
	final AppDatabase_Impl database;
	final UnaryFunction call;
	public TransactionCall(AppDatabase_Impl database, UnaryFunction call, Object continuation) {
		this.database = database;
		this.call = call;
	}
	public Object call() {
		SQLiteDatabase db = database.connection.db;
		db.beginTransaction();
		Object result;
		try {
			result = call.invoke(database.connection);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		database.getLibraryDao().validator.versions.updateTableVersions(Collections.singleton(0));
		return result;
	}
}
