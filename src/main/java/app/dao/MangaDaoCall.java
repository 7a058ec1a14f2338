// One manga write for a transaction: mode 1 inserts, 0 deletes.
package app.dao;

import app.database.MangaStatementWriter;
import functions.UnaryFunction;
import model.Manga;

public final class MangaDaoCall implements UnaryFunction {
	final Manga manga;
	final int mode;
	public MangaDaoCall(MangaDao dao, Manga manga, int mode) {
		this.manga = manga;
		this.mode = mode;
	}
	public Object invoke(Object connection) {
		return new MangaStatementWriter(null, manga, mode).invoke(connection);
	}
}
