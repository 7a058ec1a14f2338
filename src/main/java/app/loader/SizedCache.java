// LRU cache of at most maxSize entries.
package app.loader;
import java.util.LinkedHashMap;
import java.util.Map;
public class SizedCache extends LinkedHashMap {
	private final long maxSize;
	public SizedCache(int kind, long maxSize) {
		super(16, 0.75f, true);
		this.maxSize = maxSize;
	}
	protected boolean removeEldestEntry(Map.Entry eldest) {
		return size() > maxSize;
	}
}
