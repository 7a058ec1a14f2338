// Stand-in for appcompat Toolbar.OnMenuItemClickListener (same as widget.ToolbarItemListener).
package menu;
public interface MenuItemClickListener extends widget.ToolbarItemListener {
}
