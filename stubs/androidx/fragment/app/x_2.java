// Stand-in for a menu provider on a toolbar's menu host: a prepares the menu (s) and may take an item (o).
package androidx.fragment.app;
public final class x_2 {
    public final Steps a;
    public x_2(Steps a) {
        this.a = a;
    }
    public interface Steps {
        void s();
        boolean o();
    }
}
