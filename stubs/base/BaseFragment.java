// Stand-in for androidx Fragment: arguments o, view owner W, tag who; FragmentManager calls s (onCreate), t (onCreateView), B (onViewCreated).
package base;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentViewLifecycleOwner;
public class BaseFragment {
    public Bundle o;
    public FragmentViewLifecycleOwner W;
    public String who;
    public Activity host;
    public void s(Bundle savedState) {
    }
    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
    public void B() {
    }
    public final Activity E() {
        if (host == null) throw new IllegalStateException("Fragment not attached");
        return host;
    }
}
