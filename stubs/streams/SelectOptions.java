// Stand-in for okio Options: the trie ByteUtils.selectPrefix walks.
package streams;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
public final class SelectOptions {
	public final int[] trie;
	private final List<Integer> t = new ArrayList<>(), idx = new ArrayList<>();
	private final byte[][] o;
	// An option starting with an earlier one is never selected: left out.
	public SelectOptions(byte[]... options) {
		o = options;
		next:
		for (int i = 0; i < o.length; i++) {
			for (int j : idx) if (Arrays.equals(o[i], 0, Math.min(o[i].length, o[j].length), o[j], 0, o[j].length)) continue next;
			idx.add(i);
		}
		idx.sort((x, y) -> Arrays.compareUnsigned(o[x], o[y]));
		// With no options at all, build reads idx.get(0) and throws, while okio returns an empty
		// Options.
		build(0, 0, idx.size());
		trie = t.stream().mapToInt(Integer::intValue).toArray();
	}
	private byte[] s(int i) {
		return o[idx.get(i)];
	}
	private int build(int off, int from, int to) {
		int at = t.size(), n = 0;
		t.add(0);
		t.add(off == s(from).length ? idx.get(from++) : -1);
		byte[] a = s(from), z = s(to - 1);
		if (a[off] != z[off]) {
			List<Integer> starts = new ArrayList<>();
			for (int i = from; i < to; i++) if (i == from || s(i)[off] != s(i - 1)[off]) {
				starts.add(i);
				t.add(s(i)[off] & 0xff);
			}
			n = starts.size();
			starts.add(to);
			for (int k = 0; k < n; k++) t.add(0);
			for (int k = 0, p = t.size() - n; k < n; k++) {
				int b = starts.get(k), e = starts.get(k + 1);
				t.set(p + k, b + 1 == e && off + 1 == s(b).length ? idx.get(b) : -build(off + 1, b, e));
			}
		} else {
			while (off + n < Math.min(a.length, z.length) && a[off + n] == z[off + n]) t.add(a[off + n++] & 0xff);
			t.add(0);
			t.set(t.size() - 1, from + 1 == to ? idx.get(from) : -build(off + n, from, to));
			n = -n;
		}
		t.set(at, n);
		return at;
	}
}
