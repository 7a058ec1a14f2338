// Stand-in for a library provider.
package factories;
public interface Provider {
	Object provide();
}
