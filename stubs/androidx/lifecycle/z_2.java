// Stand-in for androidx.lifecycle LiveData's core: holds a value and tells its observers on the main thread.
package androidx.lifecycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class z_2 {
    public static final Object k = new Object();
    public volatile Object e = k;
    private final Map<Observer, Object> observers = new LinkedHashMap<>();

    public void d(Object owner, Observer observer) {
        if (observers.put(observer, owner) == null && observers.size() == 1) onActive();
        if (e != k) deliver(observer, owner);
    }

    public void h(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> h(value));
            return;
        }
        e = value;
        for (Map.Entry<Observer, Object> entry : new ArrayList<>(observers.entrySet())) deliver(entry.getKey(), entry.getValue());
    }

    private void deliver(Observer observer, Object owner) {
        if (owner instanceof Activity && ((Activity) owner).isDestroyed()) removeObserver(observer);
        else if (observers.containsKey(observer)) observer.onChanged(e);
    }

    public void removeObserver(Observer observer) {
        if (observers.remove(observer) != null && observers.isEmpty()) onInactive();
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }
}
