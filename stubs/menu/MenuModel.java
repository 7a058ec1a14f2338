// Stand-in for appcompat MenuBuilder: the platform menu builder.
package menu;
import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;
public class MenuModel extends MenuBuilder {
    public MenuModel(Context c) {
        super(c);
    }
}
