// Stand-in for appcompat MenuItemHoverListener.
package widget;
import menu.MenuEntry;
import menu.MenuModel;
public interface HoverListener {
	void onItemHoverEnter(MenuModel menu, MenuEntry entry);
	void onItemHoverExit(MenuModel menu, MenuEntry entry);
}
