// Stand-in for kotlinx.coroutines' StateFlowImpl of table versions: a successful swap tells the listeners (values are never null).
package flow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class VersionState {
	public static final AtomicReferenceFieldUpdater<VersionState, Object> VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(VersionState.class, Object.class, "value");
	public volatile Object value;
	public final List<Runnable> listeners = new CopyOnWriteArrayList<>();
	public VersionState(Object value) { this.value = value; }
	public boolean compareAndSet(Object expect, Object update) {
		if (!VALUE_UPDATER.compareAndSet(this, expect, update)) return false;
		for (Runnable r : listeners) r.run();
		return true;
	}
}
