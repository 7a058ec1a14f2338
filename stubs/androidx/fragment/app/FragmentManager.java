// Stand-in for androidx FragmentManager: adds fragments into a container view of the host activity.
package androidx.fragment.app;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import base.BaseFragment;
import java.util.ArrayDeque;
import java.util.HashMap;
public class FragmentManager {
    public final Activity host;
    public final ArrayDeque<LaunchedFragmentInfo> mRequestPermissions = new ArrayDeque<>();
    public final Store mFragmentStore = new Store();
    public FragmentManager(Activity host) {
        this.host = host;
    }
    /**
     * The fragment's lifecycle runs at once here, while the library's add is part of a transaction
     * applied only after commit.
     */
    public void add(int containerViewId, BaseFragment fragment, String who) {
        ViewGroup container = host.findViewById(containerViewId);
        fragment.who = who;
        fragment.host = host;
        mFragmentStore.put(who, fragment);
        fragment.onCreate(null);
        View view = fragment.onCreateView(host.getLayoutInflater(), container);
        if (view == null) return;
        container.addView(view);
        fragment.mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        fragment.onViewCreated();
    }
    public static final class Store extends HashMap<String, BaseFragment> {
        public BaseFragment findFragmentByWho(String who) {
            return get(who);
        }
    }
}
