// Stand-in for androidx FragmentManager's pending permission request: the asking fragment's who and request code.
package androidx.fragment.app;
public final class LaunchedFragmentInfo {
    public final String mWho;
    public final int requestCode;
    public LaunchedFragmentInfo(String who, int requestCode) {
        this.mWho = who;
        this.requestCode = requestCode;
    }
}
