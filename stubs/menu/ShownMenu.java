// Stand-in for CascadingMenuPopup.CascadingMenuInfo.
package menu;
/**
 * Holds only the menu, unlike appcompat's CascadingMenuInfo, which also keeps its popup window and
 * position.
 */
public final class ShownMenu {
	public final MenuModel menu;
	public ShownMenu(MenuModel menu) {
		this.menu = menu;
	}
}
