// Stand-in for Room's tracking LiveData: while observed, runs its query off the main thread, and again when its tables' versions change.
package storage;

import androidx.lifecycle.MutableLiveData;
import androidx.room.InvalidationLiveDataContainer;
import flow.VersionState;
import functions.UnaryFunction;

public final class LibraryLiveQuery extends MutableLiveData implements Runnable {
	final LibraryQueryRunner runner;
	final UnaryFunction mapper;
	final int[] ids;
	int seen;
	public LibraryLiveQuery(LibraryQueryRunner runner, InvalidationLiveDataContainer container, String[] tables, UnaryFunction mapper) {
		this.runner = runner;
		this.mapper = mapper;
		ids = runner.validateTables(tables);
	}
	VersionState state() { return (VersionState) runner.versions.target; }
	protected void onActive() {
		state().listeners.add(this);
		seen = -1;
		runner.executor.execute(this);
	}
	protected void onInactive() { state().listeners.remove(this); }
	// Versions only grow, so a new sum means one of our tables changed.
	public synchronized void run() {
		int sum = 0;
		for (int id : ids) sum += ((int[]) state().value)[id];
		if (sum == seen) return;
		seen = sum;
		setValue(runner.query(mapper));
	}
}
