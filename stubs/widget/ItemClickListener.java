// Stand-in for appcompat ActionMenuView.OnMenuItemClickListener: the menu view's I.
package widget;
public interface ItemClickListener {
}
