// Stand-in for Room's InvalidationTracker: its table validator and the container of its live queries.
package storage;

import com.bumptech.glide.manager.j_2;

public final class LibraryDao {
	public final LibraryQueryRunner validator;
	public final j_2 container;
	public LibraryDao(LibraryQueryRunner runner) { validator = runner; container = new j_2(runner); }
}
