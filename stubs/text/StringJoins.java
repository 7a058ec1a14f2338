// Stand-in for kotlin string concatenation.
package text;
public final class StringJoins {
	public static String concat(StringBuilder sb, String... parts) {
		for (String p : parts) sb.append(p);
		return sb.toString();
	}
}
