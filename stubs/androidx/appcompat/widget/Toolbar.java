// Stand-in for androidx.appcompat Toolbar: the platform toolbar with a menu view filled from app:menu.
package androidx.appcompat.widget;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import androidx.fragment.app.FragmentMenuProvider;
import common.ToolbarMenuListener;
import java.util.concurrent.CopyOnWriteArrayList;
import widget.ToolbarItemListener;
/**
 * Unlike appcompat's Toolbar, which extends ViewGroup, this stub extends the platform Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {
    public final ActionMenuView mMenuView;
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public ToolbarItemListener mOnMenuItemClickListener;
    public Toolbar(Context c, AttributeSet a) {
        super(c, a);
        // The menu view is created here at once, while appcompat's Toolbar creates it only when it
        // is first needed.
        mMenuView = new ActionMenuView(c);
        mMenuView.mOnMenuItemClickListener = new ToolbarMenuListener(this);
        addView(mMenuView, new LayoutParams(-2, -2, Gravity.END));
        TypedArray t = c.obtainStyledAttributes(a, new int[]{getResources().getIdentifier("menu", "attr", c.getPackageName())});
        int menu = t.getResourceId(0, 0);
        t.recycle();
        if (menu != 0) inflateMenu(menu);
    }
    @Override
    public void inflateMenu(int id) {
        new MenuInflater(getContext()).inflate(id, mMenuView.menu);
        mMenuView.fill();
    }
    @Override
    public Menu getMenu() {
        return mMenuView.menu;
    }
    public void setOnMenuItemClickListener(ToolbarItemListener listener) {
        mOnMenuItemClickListener = listener;
    }
    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList<FragmentMenuProvider> mMenuProviders = new CopyOnWriteArrayList<>();
    }
}
