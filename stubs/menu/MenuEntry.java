// Stand-in for appcompat MenuItemImpl.
package menu;
public class MenuEntry {
	public MenuModel subMenu;
}
