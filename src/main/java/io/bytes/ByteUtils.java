/*
 * Byte-level helpers over a SegmentBuffer, a chain of segments that wraps back to its head.
 * readLine takes the newline index found by the caller and reads up to it. selectPrefix walks a
 * flat int trie from SelectOptions across segment boundaries to find which option the buffered
 * bytes start with.
 */
package io.bytes;

import streams.BufferSegment;
import streams.SegmentBuffer;
import streams.SelectOptions;
import text.CharsetConstants;

public abstract class ByteUtils {
  /**
   * Index n holds the lowercase hex digit for n, so index 10 gives the byte for 'a'.
   */
  public static final byte[] HEX_DIGITS;

  static {
    byte[] bytes = "0123456789abcdef".getBytes(CharsetConstants.DEFAULT);
    HEX_DIGITS = bytes;
  }

  // Reads the text before the newline at the given index and skips the line ending,
  // dropping a carriage return that comes right before the newline.
  public static final String readLine(long maxUInt, SegmentBuffer source) {
    // A newline at index 0 has no byte before it, so the check is skipped and index -1 is never
    // read.
    if (maxUInt > 0) {
      long maxUInt2 = maxUInt - 1;
      if (source.getByte(maxUInt2) == 13) {
        String result = source.readString(maxUInt2, CharsetConstants.DEFAULT);
        source.skip(2L);
        return result;
      }
    }
    // Example: for "ab\n" and index 2, the byte at 1 is 'b', so two bytes "ab" are read and one
    // byte is skipped; for "ab\r\n" and index 3, the branch above reads "ab" and skips two.
    String result = source.readString(maxUInt, CharsetConstants.DEFAULT);
    source.skip(1L);
    return result;
  }

  // Walks the options trie over the buffered segments. Returns the index of the matched
  // option, -1 when none matches, or -2 when allowTruncated is set and the data ends mid-match.
  public static final int selectPrefix(SegmentBuffer source, SelectOptions options, boolean allowTruncated) {
    BufferSegment head = source.head;
    if (head != null) {
      int pos = head.pos;
      int limit = head.limit;
      byte[] data = head.data;
      BufferSegment segment = head;
      int prefixIndex = -1;
      int triePos = 0;
      // Each trie node starts with a size and an option index (-1 if none). A negative size -n is
      // followed by n bytes to match in turn, then one next step. A positive size n is followed by
      // n choice bytes, then n next steps. A next step of 0 or more is the result, and a negative
      // one is the negated position of the next node. Example: trie [-2, -1, 'a', 'b', 0] on "ab"
      // matches 'a' at 2 and 'b' at 3, then returns trie[4] = 0.
      navigate: while (true) {
        int nextTriePos = triePos + 1;
        int[] trie = options.trie;
        int scanOrPrefixSize = trie[triePos];
        triePos += 2;
        int possiblePrefixIndex = trie[nextTriePos];
        if (possiblePrefixIndex != -1) {
          prefixIndex = possiblePrefixIndex;
        }
        // A null segment means the data ran out at a node boundary; the last option index seen is
        // still recorded just above.
        if (segment == null) {
          break;
        }
        int nextStep;
        int nextPos;
        if (scanOrPrefixSize < 0) {
          // A run of bytes that must all match in order.
          int prefixEnd = scanOrPrefixSize * -1 + triePos;
          while (true) {
            nextPos = pos + 1;
            int value = data[pos] & 0xff;
            int followingTriePos = triePos + 1;
            if (value != trie[triePos]) {
              return prefixIndex;
            }
            boolean lastByte = followingTriePos == prefixEnd;
            if (nextPos == limit) {
              segment = segment.next;
              nextPos = segment.pos;
              limit = segment.limit;
              data = segment.data;
              // Returning to head means every buffered byte has been read; ending before the run
              // is complete counts as a truncated match.
              if (segment == head) {
                if (!lastByte) {
                  break navigate;
                }
                segment = null;
              }
            }
            if (lastByte) {
              nextStep = trie[followingTriePos];
              break;
            }
            pos = nextPos;
            triePos = followingTriePos;
          }
        } else {
          // A choice between several single bytes.
          nextPos = pos + 1;
          int value = data[pos] & 0xff;
          int choicesEnd = triePos + scanOrPrefixSize;
          while (true) {
            if (triePos == choicesEnd) {
              return prefixIndex;
            }
            if (value == trie[triePos]) {
              nextStep = trie[triePos + scanOrPrefixSize];
              if (nextPos == limit) {
                segment = segment.next;
                nextPos = segment.pos;
                limit = segment.limit;
                data = segment.data;
                // Wrapping to head marks the data as used up, so the next node can only record its
                // option index before the loop stops.
                if (segment == head) {
                  segment = null;
                }
              }
              break;
            }
            triePos++;
          }
        }
        if (nextStep >= 0) {
          return nextStep;
        }
        // A negative step is the negated start of the next node; reading continues from the byte
        // after the one just matched.
        triePos = -nextStep;
        pos = nextPos;
      }
      if (allowTruncated) {
        return -2;
      }
      return prefixIndex;
    }
    // An empty buffer matches nothing, and can only report -2 when truncation is allowed.
    if (!allowTruncated) {
      return -1;
    }
    return -2;
  }
}
