// Stand-in for androidx AppCompatActivity: an Activity with a fragment manager.
package base;

import android.app.Activity;

import androidx.fragment.app.E_2;

public class BaseActivity extends Activity {
    private E_2 fragmentManager;

    public E_2 getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new E_2(this);
        return fragmentManager;
    }
}
