package base;

import android.app.Activity;

import androidx.fragment.app.E_2;

// Base of the app's screens: an Activity with a fragment manager.
public class BaseActivity extends Activity {
    private E_2 fragmentManager;

    public E_2 getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new E_2(this);
        return fragmentManager;
    }
}
