// DAO of the Manga table: get(id) is a live value of the stored manga, or null.
package app.dao;

import androidx.lifecycle.MutableLiveData;
import in.dorlevex.ranobem.database.AppDatabase;
import in.dorlevex.ranobem.database.AppDatabase_Impl;
import mapper.LibraryRowMapper;
import storage.LibraryDao;
import storage.LibraryLiveQuery;

public final class MangaDao {
	public final AppDatabase database;
	public MangaDao(AppDatabase database) { this.database = database; }
	public MutableLiveData get(String id) {
		LibraryDao t = ((AppDatabase_Impl) database).getLibraryDao();
		return new LibraryLiveQuery(t.validator, t.container, new String[]{"Manga"}, new LibraryRowMapper(0, id));
	}
}
