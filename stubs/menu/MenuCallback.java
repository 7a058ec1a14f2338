// Stand-in for appcompat MenuBuilder.Callback: item picks and mode changes of a MenuModel.
package menu;
import android.view.MenuItem;
import com.android.internal.view.menu.MenuBuilder;
public interface MenuCallback extends MenuBuilder.Callback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
    void onMenuModeChange(MenuModel menu);
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return onMenuItemSelected((MenuModel) menu, item);
    }
    default void onMenuModeChange(MenuBuilder menu) {
        onMenuModeChange((MenuModel) menu);
    }
}
