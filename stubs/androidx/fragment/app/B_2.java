// Stand-in for androidx FragmentManager's pending permission request: the asking fragment's who (j) and request code.
package androidx.fragment.app;
public final class B_2 {
    public final String j;
    public final int requestCode;
    public B_2(String who, int requestCode) {
        this.j = who;
        this.requestCode = requestCode;
    }
}
