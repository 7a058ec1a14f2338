// View model of the browse screen: the shown manga (items) and page loads.
package browsing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import loader.BrowsePageLoader;

public class BrowseViewModel extends ViewModel {
    public MutableLiveData items;
    public Object loader; // the newest load; an older one's result is dropped

    public LiveData loadPage(int page, BrowsePageLoader loader) {
        MutableLiveData result = new MutableLiveData();
        this.loader = loader;
        loader.load(page, this, result);
        return result;
    }
}
