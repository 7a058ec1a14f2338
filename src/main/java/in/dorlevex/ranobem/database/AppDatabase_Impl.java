// AppDatabase over the file manga.db, opened through MangaOpenHelper.
package in.dorlevex.ranobem.database;

import android.content.Context;
import android.os.Looper;
import app.database.MangaOpenHelper;
import sqlite.DbConnection;
import storage.LibraryDao;
import storage.LibraryQueryRunner;

public final class AppDatabase_Impl extends AppDatabase {
	public DbConnection connection;
	LibraryDao tracker;
	AppDatabase_Impl(Context context) {
		super(context);
		// connection and tracker stay null until this open reaches
		// internalInitInvalidationTracker.
		new MangaOpenHelper(this).open(new DbConnection(context.openOrCreateDatabase("manga.db", 0, null)));
	}
	public void assertNotMainThread() {
		// Compares loopers, so any thread other than the main one passes.
		if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Cannot access database on the main thread");
	}
	public void assertNotSuspendingTransaction() {
		// Checks the shared connection, so starting a second transaction on it throws.
		if (connection.db.inTransaction()) throw new IllegalStateException("Already in a transaction");
	}
	// The open helper's last step, once the schema is in place.
	public void internalInitInvalidationTracker(DbConnection c) {
		connection = c;
		// The tracker is built over this connection and the class-wide single-thread executor, and
		// getLibraryDao returns this same instance each time.
		tracker = new LibraryDao(new LibraryQueryRunner(c, executor, "manga"));
	}
	public LibraryDao getLibraryDao() { return tracker; }
}
