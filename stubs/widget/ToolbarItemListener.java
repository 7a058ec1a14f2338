// Stand-in for appcompat Toolbar.OnMenuItemClickListener; the menu delegate acts on it.
package widget;
public interface ToolbarItemListener {
}
