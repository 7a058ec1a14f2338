// Stand-in for OkHttp Util.
package httputil;
public final class HttpUtil {
	public static final String CLIENT_NAME = "OkHttp";
}
