// Stand-in for okio Segment.
package streams;
public final class BufferSegment {
	public final byte[] data;
	public int pos, limit;
	public BufferSegment next, prev;
	/**
	 * Takes any array size and has no shared or owner flags, unlike okio, whose segments hold 8192
	 * bytes and track both.
	 */
	public BufferSegment(int size) {
		data = new byte[size];
	}
}
