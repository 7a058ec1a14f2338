// Stand-in for Room's InvalidationLiveDataContainer: holds what its live queries run on.
package androidx.room;

public final class InvalidationLiveDataContainer {
	public final Object database;
	public InvalidationLiveDataContainer(Object database) { this.database = database; }
}
