// Stand-in for FragmentManager's menu provider on a toolbar's menu host: the manager prepares the menu and may take an item.
package androidx.fragment.app;
public final class FragmentMenuProvider {
    public final MenuDispatcher fragmentManager;
    public FragmentMenuProvider(MenuDispatcher fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
    public interface MenuDispatcher {
        void dispatchPrepareOptionsMenu();
        boolean dispatchOptionsItemSelected();
    }
}
