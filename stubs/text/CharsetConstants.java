// Stand-in for kotlin Charsets.
package text;
public final class CharsetConstants {
	public static final java.nio.charset.Charset DEFAULT = java.nio.charset.StandardCharsets.UTF_8;
}
