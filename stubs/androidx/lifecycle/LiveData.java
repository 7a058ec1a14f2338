// Stand-in for androidx.lifecycle.LiveData.
package androidx.lifecycle;

public class LiveData extends z_2 {
    public void observe(Object owner, Observer observer) {
        d(owner, observer);
    }
}
