// Stand-in for androidx.lifecycle.LiveData: holds a value and tells its observers on the main thread.
package androidx.lifecycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public volatile Object mData = NOT_SET;
    private final Map<Observer, Object> observers = new LinkedHashMap<>();

    public void observe(Object owner, Observer observer) {
        if (observers.put(observer, owner) == null && observers.size() == 1) onActive();
        if (mData != NOT_SET) deliver(observer, owner);
    }

    public void setValue(Object value) {
        // Off the main thread this stub posts the update instead, whereas androidx setValue throws
        // there and leaves posting to postValue.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
            return;
        }
        mData = value;
        for (Map.Entry<Observer, Object> entry : new ArrayList<>(observers.entrySet())) deliver(entry.getKey(), entry.getValue());
    }

    private void deliver(Observer observer, Object owner) {
        if (owner instanceof Activity && ((Activity) owner).isDestroyed()) removeObserver(observer);
        else if (observers.containsKey(observer)) observer.onChanged(mData);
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
