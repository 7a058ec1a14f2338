// Stand-in for appcompat Toolbar's menu view item listener: ties the menu view to its toolbar.
package common;
import widget.ItemClickListener;
public final class ToolbarMenuListener implements ItemClickListener {
    public final Object toolbar;
    public ToolbarMenuListener(Object toolbar) {
        this.toolbar = toolbar;
    }
}
