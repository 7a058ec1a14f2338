// Stand-in for an androidx fragment action.
package androidx.fragment.app;
public abstract class P_2 {
	public abstract void a();
}
