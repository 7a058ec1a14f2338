// Stand-in for androidx FragmentViewLifecycleOwner: the owner of observers tied to a fragment's view.
package androidx.fragment.app;
public final class FragmentViewLifecycleOwner {
}
