// Stand-in for Room's InvalidationTracker: its table validator and the container of its live queries.
package storage;

import androidx.room.InvalidationLiveDataContainer;

public final class LibraryDao {
	public final LibraryQueryRunner validator;
	public final InvalidationLiveDataContainer container;
	public LibraryDao(LibraryQueryRunner runner) { validator = runner; container = new InvalidationLiveDataContainer(runner); }
}
