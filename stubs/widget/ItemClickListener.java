// Stand-in for appcompat ActionMenuView.OnMenuItemClickListener.
package widget;
public interface ItemClickListener {
}
