// Stand-in for androidx.lifecycle.Observer under its short name, whose k is onChanged.
package androidx.lifecycle;

public interface B_2 extends Observer {
    void k(Object value);

    default void onChanged(Object value) {
        k(value);
    }
}
