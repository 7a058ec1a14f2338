/*
 * A ViewModel holding details-screen state: a ready signal, a selected index that starts at -1 and
 * a view state that starts null.
 */
package app.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DetailsViewModel extends ViewModel {

    public final MutableLiveData readyState = new MutableLiveData();

    public int selectedIndex = -1;

    public MutableLiveData viewState;
}
