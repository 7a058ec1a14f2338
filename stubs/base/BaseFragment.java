// Stand-in for androidx Fragment: arguments, view owner and tag who; FragmentManager calls onCreate, onCreateView and onViewCreated.
package base;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentViewLifecycleOwner;
public class BaseFragment {
    public Bundle mArguments;
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    public String who;
    public Activity host;
    public void onCreate(Bundle savedState) {
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
    public void onViewCreated() {
    }
    public final Activity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment not attached");
        return host;
    }
}
