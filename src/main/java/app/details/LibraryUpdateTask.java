/*
 * Applies one library change for a manga in a background task. It builds a MangaDaoCall with the
 * book and a mode, then runs it in a database transaction and blocks until it ends. Both branches
 * take the same steps and differ only in the mode.
 */
package app.details;

import app.coroutines.Blocking;
import app.dao.MangaDao;
import app.dao.MangaDaoCall;
import model.Manga;
import app.transaction.TransactionCall;

import in.dorlevex.ranobem.database.AppDatabase;
import in.dorlevex.ranobem.database.AppDatabase_Impl;

public final class LibraryUpdateTask implements Runnable {

    public final int action;
    public final Manga book;

    public LibraryUpdateTask(Manga book, int action){
        this.action = action;
        this.book = book;
    }

    @Override
    public final void run() {
        Manga result = this.book;
        // Action 0 gives mode 0 and any other action gives mode 1; ButtonClickListener sends 0
        // with its deleted toast and 1 with its added toast.
        if(action == 0){
            MangaDao dao = AppDatabase.getInstance().mangaDao();
            MangaDaoCall call = new MangaDaoCall(dao, result, 0);
            AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
            // Room's checks throw on the main thread or inside a suspending transaction, so the
            // task must run on an executor.
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            Blocking.runBlocking(new TransactionCall(database, call, null));
        } else{
            MangaDao dao = AppDatabase.getInstance().mangaDao();
            MangaDaoCall call = new MangaDaoCall(dao, result, 1);
            AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
            database.assertNotMainThread();
            database.assertNotSuspendingTransaction();
            Blocking.runBlocking(new TransactionCall(database, call, null));
        }
    }

}
