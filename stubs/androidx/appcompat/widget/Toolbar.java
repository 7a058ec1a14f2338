// Stand-in for androidx.appcompat Toolbar: the platform toolbar with a menu view (j) filled from app:menu.
package androidx.appcompat.widget;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import androidx.fragment.app.x_2;
import common.ToolbarMenuListener;
import java.util.concurrent.CopyOnWriteArrayList;
import widget.ToolbarItemListener;
public class Toolbar extends android.widget.Toolbar {
    public final ActionMenuView j;
    public final Providers P = new Providers();
    public ToolbarItemListener R;
    public Toolbar(Context c, AttributeSet a) {
        super(c, a);
        j = new ActionMenuView(c);
        j.I = new ToolbarMenuListener(this);
        addView(j, new LayoutParams(-2, -2, Gravity.END));
        TypedArray t = c.obtainStyledAttributes(a, new int[]{getResources().getIdentifier("menu", "attr", c.getPackageName())});
        int menu = t.getResourceId(0, 0);
        t.recycle();
        if (menu != 0) inflateMenu(menu);
    }
    @Override
    public void inflateMenu(int id) {
        new MenuInflater(getContext()).inflate(id, j.menu);
        j.fill();
    }
    @Override
    public Menu getMenu() {
        return j.menu;
    }
    public void setOnMenuItemClickListener(ToolbarItemListener listener) {
        R = listener;
    }
    public static final class Providers {
        public final CopyOnWriteArrayList<x_2> l = new CopyOnWriteArrayList<>();
    }
}
