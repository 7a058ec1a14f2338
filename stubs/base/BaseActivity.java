// Stand-in for androidx AppCompatActivity: an Activity with a fragment manager.
package base;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class BaseActivity extends Activity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(this);
        return fragmentManager;
    }
}
