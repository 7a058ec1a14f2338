// Stand-in for androidx ActivityResultCallback.
package results;
public interface ResultCallback {
	void onResult(Object result);
}
