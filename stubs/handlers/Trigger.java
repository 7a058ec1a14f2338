// Stand-in for a library action callback.
package handlers;
public interface Trigger {
	void fire();
}
