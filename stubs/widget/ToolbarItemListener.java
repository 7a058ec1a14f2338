// Stand-in for appcompat Toolbar.OnMenuItemClickListener: the toolbar's R; the menu delegate acts on it.
package widget;
public interface ToolbarItemListener {
}
