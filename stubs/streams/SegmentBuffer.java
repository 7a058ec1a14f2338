// Stand-in for okio Buffer: a ring of segments.
package streams;
import java.nio.charset.Charset;
public class SegmentBuffer {
	public BufferSegment head;
	public long size;
	private final int seg;
	/**
	 * Segment size is set per buffer, while okio uses fixed 8192-byte segments and pools spent
	 * ones.
	 */
	public SegmentBuffer(int seg) {
		this.seg = seg;
	}
	public SegmentBuffer write(byte[] b) {
		for (int i = 0, n; i < b.length; i += n) {
			BufferSegment t = head == null ? null : head.prev;
			if (t == null || t.limit == seg) {
				BufferSegment s = new BufferSegment(seg);
				if (t == null) head = s.prev = s;
				else (s.prev = t).next = head.prev = s;
				(t = s).next = head;
			}
			n = Math.min(b.length - i, seg - t.limit);
			System.arraycopy(b, i, t.data, t.limit, n);
			t.limit += n;
			size += n;
		}
		return this;
	}
	public byte getByte(long i) {
		if (i < 0 || i >= size) throw new IndexOutOfBoundsException();
		BufferSegment s = head;
		for (; i >= s.limit - s.pos; s = s.next) i -= s.limit - s.pos;
		return s.data[s.pos + (int) i];
	}
	public String readString(long byteCount, Charset charset) {
		byte[] out = new byte[(int) byteCount];
		take(byteCount, out);
		return new String(out, charset);
	}
	public void skip(long byteCount) {
		take(byteCount, null);
	}
	private void take(long n, byte[] out) {
		if (n < 0 || n > size) throw new IndexOutOfBoundsException();
		for (int off = 0, c; n > 0; off += c, n -= c) {
			c = (int) Math.min(n, head.limit - head.pos);
			if (out != null) System.arraycopy(head.data, head.pos, out, off, c);
			size -= c;
			if ((head.pos += c) == head.limit) {
				BufferSegment next = head.next == head ? null : head.next;
				if (next != null) (next.prev = head.prev).next = next;
				head = next;
			}
		}
	}
}
