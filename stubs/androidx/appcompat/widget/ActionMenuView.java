// Stand-in for androidx.appcompat ActionMenuView: owns the menu and shows its items as tappable titles.
package androidx.appcompat.widget;
import android.content.Context;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.database.MultiTypeDelegate;
import menu.MenuModel;
import widget.ItemClickListener;
import widget.MenuPresenter;
public class ActionMenuView extends LinearLayout {
    public MultiTypeDelegate mMenuBuilderCallback;
    public ItemClickListener mOnMenuItemClickListener;
    public MenuPresenter mPresenter;
    public final MenuModel menu;
    public ActionMenuView(Context c) {
        super(c);
        menu = new MenuModel(c);
        menu.setCallback(new MultiTypeDelegate(24, this));
    }
    public void fill() {
        removeAllViews();
        // Every item is shown here, including ones the library would move to the overflow menu.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView v = new TextView(getContext());
            v.setId(item.getItemId());
            v.setText(item.getTitle());
            v.setPadding(24, 24, 24, 24);
            v.setOnClickListener(x -> menu.performItemAction(item, 0));
            addView(v);
        }
    }
}
