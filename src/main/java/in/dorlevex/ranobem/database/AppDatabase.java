// The app's database, one per application; writes and live queries run on executor.
package in.dorlevex.ranobem.database;

import android.content.Context;
import app.dao.MangaDao;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppDatabase {
	public static ExecutorService executor = Executors.newSingleThreadExecutor();
	static AppDatabase instance;
	final Context context;
	final MangaDao dao = new MangaDao(this);
	AppDatabase(Context context) { this.context = context; }
	// Callers pass no Context, so the current application is asked for; a new application gets a new instance.
	public static synchronized AppDatabase getInstance() {
		Context app;
		try {
			app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		if (instance == null || instance.context != app) instance = new AppDatabase_Impl(app);
		return instance;
	}
	public MangaDao mangaDao() { return dao; }
	public MangaDao libraryDao() { return dao; }
}
